// Stand-in for the game, as a client with its own server: loads the mod, then drives one ServerLevel by commands read from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		ModLoader.renderers.renderers.forEach((type, renderer) -> System.out.println("renderer " + type + ": " + renderer));
		ServerLevel level = new ServerLevel();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			String[] a = line.trim().split("\\s+");
			try {
				switch (a[0]) {
					// Minecraft has no /player command; this one moves the named player, creating
					// and adding one when none exists.
					case "/player" -> {
						ServerPlayer player = (ServerPlayer) level.entities.stream().filter(e -> e instanceof ServerPlayer p && p.name.equals(a[1])).findFirst()
								.orElseGet(() -> new ServerPlayer(level, a[1]));
						player.f_8906_.m_9774_(d(a[2]), d(a[3]), d(a[4]), a.length > 5 ? (float) d(a[5]) : player.m_146908_(), a.length > 6 ? (float) d(a[6]) : player.m_146909_());
						if (!level.entities.contains(player))
							level.m_7967_(player);
					}
					case "/setblock" -> {
						// Only these three block names are accepted, unlike Minecraft's /setblock,
						// which takes any registered block.
						if (!List.of("stone", "water", "air").contains(a[4]))
							throw new IllegalArgumentException("no block " + a[4]);
						level.setBlock(BlockPos.m_274561_(d(a[1]), d(a[2]), d(a[3])), new BlockState(a[4]));
					}
					case "/summon" -> Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1])), "no entity type " + a[1])
							.m_262496_(level, BlockPos.m_274561_(d(a[2]), d(a[3]), d(a[4])), MobSpawnType.COMMAND);
					case "/tick" -> {
						for (int i = Integer.parseInt(a[1]); i > 0; i--)
							level.tick();
					}
					case "/list" -> level.entities.forEach(e -> System.out.println(e + " at " + e.position()
							+ (e instanceof LivingEntity living ? ", health " + living.m_21223_() + ", effects " + living.effects.values() : "") + ", data " + e.m_20088_()));
					default -> System.out.println("unknown command: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("cannot run " + line + ": " + e);
			}
		}
	}

	private static double d(String number) {
		return Double.parseDouble(number);
	}
}

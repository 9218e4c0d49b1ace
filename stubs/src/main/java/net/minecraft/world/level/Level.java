// Stand-in for Minecraft's Level: its entities and a sparse map of stone and water (air elsewhere). A plain Level is a client level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private int nextId;

	public boolean m_5776_() {
		return true;
	}

	public void log(String line) {
		System.out.println(line);
		log.add(line);
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, BlockState.AIR);
	}

	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).equals(BlockState.AIR);
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.box().intersects(box) && filter.test(e)).toList();
	}

	public RegistryAccess m_9598_() {
		return new RegistryAccess();
	}

	public boolean m_7967_(Entity entity) {
		// Ids are given on adding and counted per level, unlike Minecraft, which numbers each
		// entity from one global counter when it is created.
		entity.id = ++nextId;
		entities.add(entity);
		log("spawned " + entity + " at " + entity.position());
		return true;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		log("sound " + sound + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		log("local sound " + sound + " at " + BlockPos.m_274561_(x, y, z));
	}

	public BlockHitResult m_45547_(ClipContext clip) {
		Vec3 step = clip.to().m_82549_(clip.from().m_82490_(-1)).m_82490_(0.001);
		// Samples 1001 points along the ray, unlike Minecraft's exact walk through blocks, so a
		// block the ray only clips can be missed.
		for (int i = 0; i <= 1000; i++) {
			Vec3 at = clip.from().m_82549_(step.m_82490_(i));
			BlockPos pos = BlockPos.m_274561_(at.x(), at.y(), at.z());
			BlockState state = m_8055_(pos);
			if (state.m_60815_() || clip.fluid() == ClipContext.Fluid.ANY && state.equals(BlockState.WATER))
				return new BlockHitResult(pos);
		}
		return new BlockHitResult(BlockPos.m_274561_(clip.to().x(), clip.to().y(), clip.to().z()));
	}
}

/*
 * Runs once when a sitting entity first spawns. If any player is in the 999-size box, it plays a
 * noise at the nearest player and turns the entity's eyes toward that player. It is then lifted a
 * block when its own block passes the state check. Finally a random draw either keeps it or swaps
 * it for a walking entity at the same spot.
 */
package net.mcreator.shadowoffanus.procedures;

import java.util.Comparator;

import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AboFanusSittingOnInitialEntitySpawnProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		Entity n_ply = null;
		double ply_x = 0;
		double ply_y = 0;
		double ply_z = 0;

		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
			// Nearest player by squared distance to (x,y,z).
			n_ply = (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null));
			ply_x = n_ply.m_20185_();
			ply_y = n_ply.m_20186_();
			ply_z = n_ply.m_20189_();
			// The server broadcasts the sound at the player's block, while the client plays it
			// locally; both use volume 1.5.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(ply_x, ply_y, ply_z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("shadow_of_fanus:abo_fanus_noise")), SoundSource.PLAYERS, 1.5f, 1);
				} else {
					_level.m_7785_(ply_x, ply_y, ply_z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("shadow_of_fanus:abo_fanus_noise")), SoundSource.PLAYERS,
							1.5f, 1, false);
				}
			}
			// Aims at the player's position plus 1.6 on y rather than at their feet.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(n_ply.m_20185_(), n_ply.m_20186_() + 1.6, n_ply.m_20189_()));
		}
		// Same one-block lift as the tick procedure; for a ServerPlayer the move also goes through
		// f_8906_.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
			entity.m_6021_(x, (y + 1), z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, (y + 1), z, entity.m_146908_(), entity.m_146909_());
		}
		// The draw spans 0 to 10 and must exceed 3 to swap. When it does, a walking entity is
		// spawned at (x,y,z) with zero motion and this one is removed on the server. Lower draws
		// keep the sitting entity.
		if (Mth.m_216263_(RandomSource.m_216327_(), 0, 10) > 3) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = ShadowOfFanusModEntities.ABO_FANUS_WALK.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}

/*
 * Searches for a spawn point away from players. The invisible entity is raised by the shared
 * spawner_tries count, turned to a random yaw, and casts a 36-block ray to pick a spot. If a
 * player is near that spot, it spawns a replacement spawner and bumps the count. Otherwise it
 * spawns a FALL_SPAWNER at the spot and resets the count. At 100 tries the count resets with
 * nothing spawned, and every path removes this entity on the server.
 */
package net.mcreator.shadowoffanus.procedures;

import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.mcreator.shadowoffanus.network.ShadowOfFanusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpawnerOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		
		double dis;
		double spawn_x;
		double spawn_y;
		double spawn_z;
		double min_dis;

		// The ray length is 36. min_dis 40 is the full width of the player check box, so 20 blocks
		// each way.
		dis = 36;
		min_dis = 40;
		entity.m_6842_(true);
		// spawner_tries is a shared map variable, so each retry sits one block higher than the
		// last; for example, 3 tries places the entity at y+3.
		entity.m_6021_(x, y + ShadowOfFanusModVariables.MapVariables.get(world).spawner_tries, z);
		if(entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(x, y + ShadowOfFanusModVariables.MapVariables.get(world).spawner_tries, z, entity.m_146908_(), entity.m_146909_());
		// A random yaw with zero pitch keeps the ray horizontal.
		entity.m_146922_((float) Mth.m_216263_(RandomSource.m_216327_(), 0, 360));
		entity.m_146926_(0);
		// Body, head and previous-tick rotations are set to the new yaw as well, so no part is
		// left on the old facing.
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		// Casts a ray from the eyes along the view for 36 blocks, stopping at block outlines and
		// at any fluid; the resulting block position is the candidate. The trace is recomputed for
		// each of x, y and z.
		spawn_x = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(dis)),
				ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity)).m_82425_().m_123341_();
		spawn_y = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(dis)),
				ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity)).m_82425_().m_123342_();
		spawn_z = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(dis)),
				ClipContext.Block.OUTLINE, ClipContext.Fluid.ANY, entity)).m_82425_().m_123343_();
		// The check uses the original y, not spawn_y. If that block passes, the spot shifts one
		// block onto a neighbour that passes m_46859_, trying +x before -x and +z before -z. An
		// axis with neither stays unchanged.
		if (world.m_8055_(BlockPos.m_274561_(spawn_x, y, spawn_z)).m_60815_()) {
			if (world.m_46859_(BlockPos.m_274561_(spawn_x + 1, y, spawn_z))) {
				spawn_x += 1;
			} else if (world.m_46859_(BlockPos.m_274561_(spawn_x - 1, y, spawn_z))) {
				spawn_x = spawn_x - 1;
			}
			if (world.m_46859_(BlockPos.m_274561_(spawn_x, y, spawn_z + 1))) {
				spawn_z += 1;
			} else if (world.m_46859_(BlockPos.m_274561_(spawn_x, y, spawn_z - 1))) {
				spawn_z = spawn_z - 1;
			}
		}
		// Caps the search at 100 tries; at 100 or more the final branch resets the count without
		// spawning.
		if (ShadowOfFanusModVariables.MapVariables.get(world).spawner_tries < 100) {
			// Any player inside the box marks the candidate as too close.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(spawn_x, y, spawn_z), min_dis, min_dis, min_dis),
					e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					// The replacement is placed at (x,y,z), not at the candidate, so the next
					// attempt starts from the same base position.
					Entity entityToSpawn = ShadowOfFanusModEntities.SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// The incremented count is stored and synced before removal, so the replacement is
				// raised one block higher on its tick.
				ShadowOfFanusModVariables.MapVariables.get(world).spawner_tries = ShadowOfFanusModVariables.MapVariables.get(world).spawner_tries + 1;
				ShadowOfFanusModVariables.MapVariables.get(world).syncData(world);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			else {
				if (world instanceof ServerLevel _level) {
					// No player is near, so FALL_SPAWNER is placed at the candidate, at the
					// spawner's own y.
					Entity entityToSpawn = ShadowOfFanusModEntities.FALL_SPAWNER.get().m_262496_(_level, BlockPos.m_274561_(spawn_x, y, spawn_z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// Success resets the count so the next search starts at base height.
				ShadowOfFanusModVariables.MapVariables.get(world).spawner_tries = 0;
				ShadowOfFanusModVariables.MapVariables.get(world).syncData(world);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		else {
			// Giving up after 100 tries also resets the count, so later spawners start from zero.
			ShadowOfFanusModVariables.MapVariables.get(world).spawner_tries = 0;
			ShadowOfFanusModVariables.MapVariables.get(world).syncData(world);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}

/*
 * Tick logic for a walking entity. It paths toward the nearest player at speed 1 and faces them.
 * Once any player is inside a 38-wide box around it, it spawns an ABO_FANUS entity at its spot and
 * removes itself on the server. It is also lifted one block whenever m_5830_ reports true.
 */
package net.mcreator.shadowoffanus.procedures;

import java.util.Comparator;

import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AboFanusWalkOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		Entity n_ply = null;
		double spd = 0;
		double ply_x = 0;
		double ply_y = 0;
		double ply_z = 0;

		// Speed passed to the navigation call below.
		spd = 1;
		entity.m_8127_();
		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
			n_ply = (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null));
			ply_x = n_ply.m_20185_();
			ply_y = n_ply.m_20186_();
			ply_z = n_ply.m_20189_();
			// Only Mob instances have navigation; other entities just turn to look.
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26519_(ply_x, ply_y, ply_z, spd);
			// Looks at the player's position raised by 1.6 on y.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(n_ply.m_20185_(), n_ply.m_20186_() + 1.6, n_ply.m_20189_()));
			// A 38-wide box means a player within 19 blocks on each axis. Beyond that the entity
			// keeps walking.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 38, 38, 38), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ShadowOfFanusModEntities.ABO_FANUS.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Uses m_5830_ rather than the block-state check the sitting procedures use. For a
		// ServerPlayer the move is also sent through f_8906_.
		if (entity.m_5830_()) {
			entity.m_6021_(x, (y + 1), z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, (y + 1), z, entity.m_146908_(), entity.m_146909_());
		}
	}
}

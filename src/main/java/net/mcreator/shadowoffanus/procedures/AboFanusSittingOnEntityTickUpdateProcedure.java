/*
 * Runs each tick for a sitting entity and finds the nearest player, then traces that player's line
 * of sight out to the entity's distance. If a player is close, or the sight line ends near a
 * sitting entity, the player gets two effects, a jumpscare sound and 2 damage, and this entity is
 * removed on the server. Afterwards, whether or not that happened, the entity is lifted one block
 * when the block at its position passes the state check.
 */
package net.mcreator.shadowoffanus.procedures;

import java.util.Comparator;

import net.mcreator.shadowoffanus.entity.AboFanusSittingEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AboFanusSittingOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		Entity n_ply = null;
		double ply_x = 0;
		double ply_y = 0;
		double ply_z = 0;
		double dis = 0;
		double ply_look_x = 0;
		double ply_look_y = 0;
		double ply_look_z = 0;

		// The 999-size box around (x,y,z) acts as "any player in range". The query runs again
		// below to pick the player, so that list is not empty there.
		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
			// Sorting by squared distance to (x,y,z) puts the nearest player first, and findFirst
			// yields it.
			n_ply = (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null));
			ply_x = n_ply.m_20185_();
			ply_y = n_ply.m_20186_();
			ply_z = n_ply.m_20189_();
			// Straight-line distance from player to entity. For example, a player 3 blocks off on
			// x and 4 on z at equal height gives dis 5, so the sight ray below is exactly as long
			// as the gap to the entity.
			dis = Math.sqrt((ply_y - entity.m_20186_()) * (ply_y - entity.m_20186_()) + (ply_z - entity.m_20189_()) * (ply_z - entity.m_20189_())
					+ (ply_x - entity.m_20185_()) * (ply_x - entity.m_20185_()));
			// Casts a ray from the player's eyes along their view direction for length dis,
			// stopping at block outlines and ignoring fluids, and takes the block position of the
			// result. The same trace is repeated to get y and z.
			ply_look_x = n_ply.m_9236_().m_45547_(new ClipContext(n_ply.m_20299_(1), n_ply.m_20299_(1).m_82549_(n_ply.m_20252_(1).m_82490_(dis)),
					ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, n_ply)).m_82425_().m_123341_();
			ply_look_y = n_ply.m_9236_().m_45547_(new ClipContext(n_ply.m_20299_(1), n_ply.m_20299_(1).m_82549_(n_ply.m_20252_(1).m_82490_(dis)),
					ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, n_ply)).m_82425_().m_123342_();
			ply_look_z = n_ply.m_9236_().m_45547_(new ClipContext(n_ply.m_20299_(1), n_ply.m_20299_(1).m_82549_(n_ply.m_20252_(1).m_82490_(dis)),
					ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, n_ply)).m_82425_().m_123343_();
			// Triggers when any player is inside the 8-wide box around (x,y,z), or when the
			// looked-at point lies inside a 3-wide box around some sitting entity, which need not
			// be this one.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8), e -> true).isEmpty()
					|| !world.m_6443_(AboFanusSittingEntity.class, AABB.m_165882_(new Vec3(ply_look_x, ply_look_y, ply_look_z), 3, 3, 3), e -> true).isEmpty()) {
				// Effects are applied only on the server, each lasting 100 ticks, with amplifiers
				// 8 and 1 and both flags false.
				if (n_ply instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 8, false, false));
				if (n_ply instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false));
				// On the server the sound is played to those near the player's block. The other
				// branch plays it locally at the player's coordinates.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(ply_x, ply_y, ply_z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("shadow_of_fanus:abo_fanus_jumpscare")), SoundSource.PLAYERS, 1.2f, 1);
					} else {
						_level.m_7785_(ply_x, ply_y, ply_z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("shadow_of_fanus:abo_fanus_jumpscare")),
								SoundSource.PLAYERS, 1.2f, 1, false);
					}
				}
				// Deals 2 damage, using a damage type looked up in the world's registry.
				n_ply.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 2);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// If the block state at (x,y,z) passes the check, the entity is moved up one block. For a
		// ServerPlayer the move is also sent through f_8906_.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
			entity.m_6021_(x, (y + 1), z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, (y + 1), z, entity.m_146908_(), entity.m_146909_());
		}
	}
}

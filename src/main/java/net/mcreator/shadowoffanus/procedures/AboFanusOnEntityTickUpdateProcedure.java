/*
 * Runs one step of the AboFanusEntity chase: it finds the player nearest to (x, y, z) in a
 * 999-wide box, paths toward them, pushes the mob up out of water or toward a player far above,
 * and faces them. Synced data flags carry state between calls: DATA_got_ply marks that a player is
 * within a 5-wide box, DATA_play_chase_sound is a one-shot trigger, and DATA_timer_kill and
 * DATA_timer_despawn count down by one per call. While a player is caught, both sides are held
 * with an effect and the mob stays three blocks along x from them. When timer_kill goes below
 * zero, the player takes 9999 damage and the mob is removed; otherwise timer_despawn counts down
 * and removes the mob once negative.
 */
package net.mcreator.shadowoffanus.procedures;

import java.util.Comparator;

import net.mcreator.shadowoffanus.entity.AboFanusEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AboFanusOnEntityTickUpdateProcedure {
    /**
     * A null entity does nothing; x, y, z are read as the mob's position and serve as the center
     * of each search box, the command origin and the target of the unstuck move.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        Entity n_ply = null;
        Entity victim = null;
        double spd = 0;
        double ply_x = 0;
        double ply_y = 0;
        double ply_z = 0;
        double y_dis = 0;
        double x_dis = 0;
        double z_dis = 0;
        spd = 1.1;
        entity.m_8127_();
        // The same wide query runs twice, once to test for emptiness and once to pick the nearest
        // player; with no player in range, only the unstuck and despawn steps at the end run.
        if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).isEmpty()) {
            n_ply = world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 999, 999, 999), e -> true).stream()
                    .sorted(new Object() {
                        Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                            return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                        }
                    }.compareDistOf(x, y, z)).findFirst().orElse(null);
            ply_x = n_ply.m_20185_();
            ply_y = n_ply.m_20186_();
            ply_z = n_ply.m_20189_();
            // While DATA_got_ply is false, the rotation calls act on n_ply, which is the
            // nearest player and not this entity. Each tick they add a random value in [-1.0,
            // 1.0], and this mob paths to that player's position at spd.
            if (!(entity instanceof AboFanusEntity _datEntL
                    && _datEntL.m_20088_().m_135370_(AboFanusEntity.DATA_got_ply))) {
                n_ply.m_146922_((float) (n_ply.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -1.0, 1.0)));
                n_ply.m_146926_(n_ply.m_146909_());
                n_ply.m_5618_(n_ply.m_146908_());
                n_ply.m_5616_(n_ply.m_146908_());
                n_ply.f_19859_ = n_ply.m_146908_();
                n_ply.f_19860_ = n_ply.m_146909_();
                if (n_ply instanceof LivingEntity _entity) {
                    _entity.f_20884_ = _entity.m_146908_();
                    _entity.f_20886_ = _entity.m_146908_();
                }
                if (entity instanceof Mob _entity)
                    _entity.m_21573_().m_26519_(ply_x, ply_y, ply_z, spd);
            }
            // The sound plays at the player's block, through m_5594_ on a server level or m_7785_
            // on a client level, and the flag is then cleared so later calls do not replay it.
            if (entity instanceof AboFanusEntity _datEntL && _datEntL.m_20088_().m_135370_(AboFanusEntity.DATA_play_chase_sound)) {
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(n_ply.m_20185_(), n_ply.m_20186_(), n_ply.m_20189_()),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("shadow_of_fanus:abo_fanus_chase")), SoundSource.PLAYERS, 1, 1);
                    } else {
                        _level.m_7785_(n_ply.m_20185_(), n_ply.m_20186_(), n_ply.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("shadow_of_fanus:abo_fanus_chase")), SoundSource.PLAYERS, 1, 1, false);
                    }
                }
                if (entity instanceof AboFanusEntity _datEntSetL)
                    _datEntSetL.m_20088_().m_135381_(AboFanusEntity.DATA_play_chase_sound, false);
            }
            // DATA_got_ply is recomputed on every call from this 5-wide box, so it falls back to
            // false as soon as no player is close, and that also lets the despawn countdown
            // resume.
            if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()) {
                victim = n_ply;
                if (entity instanceof AboFanusEntity _datEntSetL)
                    _datEntSetL.m_20088_().m_135381_(AboFanusEntity.DATA_got_ply, true);
            } else {
                spd = 0;
                if (entity instanceof AboFanusEntity _datEntSetL)
                    _datEntSetL.m_20088_().m_135381_(AboFanusEntity.DATA_got_ply, false);
            }
            // The push is one eleventh of the offset toward the player plus 0.4 upward; for
            // example, a mob at x=10 with the player at x=21 gives x_dis=(10-21)/11=-1, negated to
            // +1.
            if (entity.m_20069_()) {
                x_dis = (entity.m_20185_() - n_ply.m_20185_()) / 11;
                z_dis = (entity.m_20189_() - n_ply.m_20189_()) / 11;
                entity.m_20256_(new Vec3(x_dis * -1, 0.4, z_dis * -1));
            }
            // This applies only when the player is more than 7 above; with the mob at y=60 and the
            // player at y=76, y_dis=16 gives a vertical push of 16/8=2.0, and a horizontal gap of
            // 15.8 gives 2.0 as well.
            if (entity.m_20186_() + 7 < n_ply.m_20186_()) {
                y_dis = n_ply.m_20186_() - entity.m_20186_();
                x_dis = (entity.m_20185_() - n_ply.m_20185_()) / 7.9;
                z_dis = (entity.m_20189_() - n_ply.m_20189_()) / 7.9;
                // The player's y minus y_dis equals the mob's own y, so the 26-wide box sits at
                // the player's x and z but at the mob's height; the push also needs the block
                // under (x, y, z) to fail m_46859_.
                if (!world.m_6443_(AboFanusEntity.class, AABB.m_165882_(new Vec3(n_ply.m_20185_(), n_ply.m_20186_() - y_dis, n_ply.m_20189_()), 26, 26, 26), e -> true).isEmpty()
                        && !world.m_46859_(BlockPos.m_274561_(x, y - 1, z)))
                    entity.m_20256_(new Vec3(x_dis * -1, y_dis / 8, z_dis * -1));
            }
            // The eye anchor is aimed 1.6 above the player's feet.
            entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(n_ply.m_20185_(), n_ply.m_20186_() + 1.6, n_ply.m_20189_()));
        }
        // victim is set only when the 5-wide box held a player during this same call, so a flag
        // left over from an earlier call cannot start the grab.
        if (victim != null) {
            if (entity instanceof AboFanusEntity _datEntL ? _datEntL.m_20088_().m_135370_(AboFanusEntity.DATA_got_ply) : false) {
                spd = 0;
                // Both victim and mob get f_19597_ for 30 ticks at amplifier 99, renewed on every
                // call while the grab lasts.
                if (victim instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 99, false, false));
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 99, false, false));
                // The victim turns toward a point 1.8 above the mob's tick position, and the mob
                // is then moved to the victim's x + 3 at the same y and z.
                victim.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y + 1.8, z));
                entity.m_6021_(victim.m_20185_() + 3, victim.m_20186_(), victim.m_20189_());
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_(victim.m_20185_() + 3, victim.m_20186_(), victim.m_20189_(), entity.m_146908_(), entity.m_146909_());
                // This decrements once per call while the grab holds; starting at 3, the values
                // run 2, 1, 0, -1, so the kill branch runs on the fourth call.
                if (entity instanceof AboFanusEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(AboFanusEntity.DATA_timer_kill, (entity instanceof AboFanusEntity _datEntI ? _datEntI.m_20088_().m_135370_(AboFanusEntity.DATA_timer_kill) : 0) - 1);
                if (entity instanceof AboFanusEntity) {
                    ((AboFanusEntity) entity).setAnimation("stare");
                }
                if ((entity instanceof AboFanusEntity _datEntI ? _datEntI.m_20088_().m_135370_(AboFanusEntity.DATA_timer_kill) : 0) < 0) {
                    // Stops the chase sound for all players with a server command at permission
                    // level 4, sourced at (x, y, z); on a client level this is skipped.
                    if (world instanceof ServerLevel _level)
                        _level.m_7654_().m_129892_()
                                .m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
                                        Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/stopsound @a player shadow_of_fanus:abo_fanus_chase");
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(n_ply.m_20185_(), n_ply.m_20186_(), n_ply.m_20189_()),
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("shadow_of_fanus:abo_fanus_despawn")), SoundSource.PLAYERS, 1, 1);
                        } else {
                            _level.m_7785_(n_ply.m_20185_(), n_ply.m_20186_(), n_ply.m_20189_(),
                                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("shadow_of_fanus:abo_fanus_despawn")), SoundSource.PLAYERS, 1, 1, false);
                        }
                    }
                    // The 9999 damage uses the DamageTypes.f_268433_ entry looked up in the
                    // world's damage type registry.
                    victim.m_6469_(new DamageSource(
                            world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 9999);
                    // Removal happens only on the server side, and the unstuck and timer steps
                    // below still run for the rest of this call.
                    if (!entity.m_9236_().m_5776_())
                        entity.m_146870_();
                }
            }
        }
        // When m_5830_ holds, the mob is moved to one block above (x, y, z).
        if (entity.m_5830_()) {
            entity.m_6021_(x, y + 1, z);
            if (entity instanceof ServerPlayer _serverPlayer)
                _serverPlayer.f_8906_.m_9774_(x, y + 1, z, entity.m_146908_(), entity.m_146909_());
        }
        // timer_despawn drops only on calls where DATA_got_ply is false, including calls with no
        // player in the wide box, so the countdown pauses while a player is held.
        if ((entity instanceof AboFanusEntity _datEntI ? _datEntI.m_20088_().m_135370_(AboFanusEntity.DATA_timer_despawn) : 0) < 0) {
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        } else {
            if (!(entity instanceof AboFanusEntity _datEntL ? _datEntL.m_20088_().m_135370_(AboFanusEntity.DATA_got_ply) : false)) {
                if (entity instanceof AboFanusEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(AboFanusEntity.DATA_timer_despawn, (entity instanceof AboFanusEntity _datEntI ? _datEntI.m_20088_().m_135370_(AboFanusEntity.DATA_timer_despawn) : 0) - 1);
            }
        }
    }
}

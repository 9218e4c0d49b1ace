/*
 * Defines the chasing monster. Besides the base monster state it carries five synced values: a
 * caught-player flag, a play-chase-sound flag, a kill timer starting at 100, a despawn timer
 * starting at 1200 and an animation name. All behaviour is left to
 * AboFanusOnEntityTickUpdateProcedure, called once per tick after the base tick. That procedure
 * reaches these values through the public accessors and setAnimation, so they are the state shared
 * with it.
 */
package net.mcreator.shadowoffanus.entity;

import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.mcreator.shadowoffanus.procedures.AboFanusOnEntityTickUpdateProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class AboFanusEntity extends Monster {
	public static final EntityDataAccessor<Boolean> DATA_got_ply = SynchedEntityData.m_135353_(AboFanusEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_play_chase_sound = SynchedEntityData.m_135353_(AboFanusEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Counted down while a player is held. AboFanusTest reads 99 after the first held tick and
	 * sees the kill on the 101st: 100 → 99, then 99 more ticks to 0, then one more.
	 */
	public static final EntityDataAccessor<Integer> DATA_timer_kill = SynchedEntityData.m_135353_(AboFanusEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Counts down only while no player is held. AboFanusTest sees 1200 → 1199 on the tick after
	 * the hold ends, and it stays frozen during a hold.
	 */
	public static final EntityDataAccessor<Integer> DATA_timer_despawn = SynchedEntityData.m_135353_(AboFanusEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Holds "undefined" until something calls setAnimation; AboFanusTest reads "stare" during a
	 * hold.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AboFanusEntity.class, EntityDataSerializers.f_135030_);

	public AboFanusEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ShadowOfFanusModEntities.ABO_FANUS.get(), world);
	}

	public AboFanusEntity(EntityType<AboFanusEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_got_ply, false);
		this.f_19804_.m_135372_(DATA_play_chase_sound, true);
		this.f_19804_.m_135372_(DATA_timer_kill, 100);
		this.f_19804_.m_135372_(DATA_timer_despawn, 1200);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		AboFanusOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * Starts from the base mob attributes, which give the 20 health ShadowOfFanusModTest checks,
	 * and sets one more to 0.3.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3);
	}
}

/*
 * Monster with no synced data whose whole behaviour sits in SpawnerOnEntityTickUpdateProcedure,
 * run every tick. SpawnerTest sees that procedure retry by replacing the entity while a player is
 * near, and count the attempts in the saved spawner_tries value.
 */
package net.mcreator.shadowoffanus.entity;

import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.mcreator.shadowoffanus.procedures.SpawnerOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SpawnerEntity extends Monster {
	public SpawnerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ShadowOfFanusModEntities.SPAWNER.get(), world);
	}

	public SpawnerEntity(EntityType<SpawnerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick. SpawnerTest sees each replacement start one block higher than
		// the one before.
		SpawnerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3);
	}
}

/*
 * Monster with no synced data and no per-tick procedure of its own: it offers only the
 * constructors for the registry and the spawn packet, plus the shared attribute builder.
 * SpawnerTest sees one appear near the wall a spawner's ray hit.
 */
package net.mcreator.shadowoffanus.entity;

import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FallSpawnerEntity extends Monster {
	public FallSpawnerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ShadowOfFanusModEntities.FALL_SPAWNER.get(), world);
	}

	public FallSpawnerEntity(EntityType<FallSpawnerEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.3);
	}
}

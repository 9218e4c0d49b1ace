// Stand-in for Minecraft's LivingEntity: attributes from its type (without them it cannot be created), health and kept effects.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public float f_20884_, f_20886_;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (type.attributes == null)
			throw new IllegalStateException("entity type " + type + " has no attributes");
		health = (float) attribute(Attributes.f_22276_);
	}

	public double attribute(Attribute attribute) {
		return type.attributes.values().getOrDefault(attribute, 0.0);
	}

	public float m_21223_() {
		return health;
	}

	/**
	 * Replaces any effect of the same kind, unlike Minecraft, which may refuse it or merge it with
	 * the old one.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect(), effect);
		m_9236_().log("effect " + effect + " on " + this);
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		health = Math.max(0, health - amount);
		m_9236_().log(this + " hurt by " + source + " for " + amount + ", health " + health);
		return true;
	}
}

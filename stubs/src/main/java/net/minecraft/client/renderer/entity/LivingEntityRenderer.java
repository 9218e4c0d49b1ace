// Stand-in for Minecraft's LivingEntityRenderer: draws nothing, only applies the scale.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M> extends EntityRenderer<T> {
	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
	}

	/**
	 * Stores nothing, unlike Minecraft, which adds the layer to those drawn.
	 */
	public boolean m_115326_(Object layer) {
		return true;
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	@Override
	public void render(T entity, PoseStack poseStack) {
		m_7546_(entity, poseStack, 1);
	}
}

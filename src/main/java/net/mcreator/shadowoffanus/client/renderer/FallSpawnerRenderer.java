/*
 * Draws FallSpawnerEntity with a humanoid model made from context.m_174023_(ModelLayers.f_171162_)
 * and adds a humanoid armor layer fed by two more model layers. m_7546_ passes 0.1 on all three
 * axes to the pose stack. m_5478_ points every entity at the same entity_empty.png texture.
 */
package net.mcreator.shadowoffanus.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.shadowoffanus.entity.FallSpawnerEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class FallSpawnerRenderer extends HumanoidMobRenderer<FallSpawnerEntity, HumanoidModel<FallSpawnerEntity>> {
    public FallSpawnerRenderer(EntityRendererProvider.Context context) {
        // The 0.5f is the shadow radius HumanoidMobRenderer takes alongside the model, and the
        // f_171162_ layer is the same one SpawnerRenderer uses.
        super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        m_115326_(new HumanoidArmorLayer<FallSpawnerEntity, HumanoidModel<FallSpawnerEntity>, HumanoidModel<FallSpawnerEntity>>(this,
                new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }

    @Override
    protected void m_7546_(FallSpawnerEntity entity, PoseStack poseStack, float partialTick) {
        // The factor is equal on every axis, so proportions are kept, and it touches only drawing,
        // not the 0.6 by 0.3 size set in ShadowOfFanusModEntities.
        poseStack.m_85841_(0.1f, 0.1f, 0.1f);
    }

    @Override
    public ResourceLocation m_5478_(FallSpawnerEntity entity) {
        // The entity argument is ignored and a new ResourceLocation is built on each call, so all
        // instances share one texture.
        return new ResourceLocation("shadow_of_fanus:textures/entities/entity_empty.png");
    }
}

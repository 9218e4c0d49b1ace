/*
 * Draws SpawnerEntity exactly as FallSpawnerRenderer draws its entity: the same humanoid and armor
 * model layers, the same uniform 0.1 factor on the pose stack in m_7546_, and the same
 * entity_empty.png texture for every instance.
 */
package net.mcreator.shadowoffanus.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.shadowoffanus.entity.SpawnerEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class SpawnerRenderer extends HumanoidMobRenderer<SpawnerEntity, HumanoidModel<SpawnerEntity>> {
    public SpawnerRenderer(EntityRendererProvider.Context context) {
        // The 0.5f passed with the model is HumanoidMobRenderer's shadow radius.
        super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        m_115326_(new HumanoidArmorLayer<SpawnerEntity, HumanoidModel<SpawnerEntity>, HumanoidModel<SpawnerEntity>>(this,
                new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }

    @Override
    protected void m_7546_(SpawnerEntity entity, PoseStack poseStack, float partialTick) {
        // One factor for x, y and z, applied on each render call; the 0.6 by 0.3 entity size
        // registered for SPAWNER is separate and unaffected.
        poseStack.m_85841_(0.1f, 0.1f, 0.1f);
    }

    @Override
    public ResourceLocation m_5478_(SpawnerEntity entity) {
        // Independent of the entity passed in, so every SpawnerEntity resolves to the same
        // resource path.
        return new ResourceLocation("shadow_of_fanus:textures/entities/entity_empty.png");
    }
}

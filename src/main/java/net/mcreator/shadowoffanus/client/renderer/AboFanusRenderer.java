/*
 * Draws AboFanusEntity as a humanoid. The main model is built from one model layer with a 0.5
 * shadow radius. An armor layer gets two more humanoid models from two further layers, plus the
 * context's model manager. Nothing in the synced entity state reaches this renderer.
 */
package net.mcreator.shadowoffanus.client.renderer;

import net.mcreator.shadowoffanus.entity.AboFanusEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class AboFanusRenderer extends HumanoidMobRenderer<AboFanusEntity, HumanoidModel<AboFanusEntity>> {
	public AboFanusRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		m_115326_(new HumanoidArmorLayer<AboFanusEntity, HumanoidModel<AboFanusEntity>, HumanoidModel<AboFanusEntity>>(this,
				new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(AboFanusEntity entity) {
		// Every instance gets this one texture, resolved under the mod's namespace.
		// ShadowOfFanusModTest requires it to be found for the type.
		return new ResourceLocation("shadow_of_fanus:textures/entities/abo_fanus.png");
	}
}

// Stand-in for Forge's EntityRenderersEvent: builds each renderer and tries it on an entity of its type in a client level.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public final Map<EntityType<?>, Registered> renderers = new LinkedHashMap<>();
		private final Level level = new Level();

		/**
		 * Forge only stores the provider for the game to use later, while this builds the renderer
		 * at once and renders a new entity in a stub level.
		 */
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			EntityRenderer<T> renderer = provider.create(new EntityRendererProvider.Context());
			T entity = type.create(level);
			PoseStack pose = new PoseStack();
			renderer.render(entity, pose);
			ResourceLocation texture = renderer.m_5478_(entity);
			boolean found = getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
			renderers.put(type, new Registered(renderer, texture, found, pose.scale[0]));
		}

		public record Registered(EntityRenderer<?> renderer, ResourceLocation texture, boolean found, float scale) {
			@Override
			public String toString() {
				return renderer.getClass().getSimpleName() + ", texture " + texture + (found ? " found" : " MISSING") + ", scale " + scale;
			}
		}
	}
}

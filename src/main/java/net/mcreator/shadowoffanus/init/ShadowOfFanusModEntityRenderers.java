/*
 * Client-only handler that, on the renderer registration event, maps each entity type from
 * ShadowOfFanusModEntities to its renderer constructor, such as SpawnerRenderer::new. The game
 * calls those constructors later with a renderer context.
 */
package net.mcreator.shadowoffanus.init;

import net.mcreator.shadowoffanus.client.renderer.AboFanusRenderer;
import net.mcreator.shadowoffanus.client.renderer.AboFanusSittingRenderer;
import net.mcreator.shadowoffanus.client.renderer.AboFanusWalkRenderer;
import net.mcreator.shadowoffanus.client.renderer.FallSpawnerRenderer;
import net.mcreator.shadowoffanus.client.renderer.SpawnerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers, where the client renderer classes are
 * not available.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ShadowOfFanusModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each get() needs the entity registry to have fired, which is done before renderers are
        // registered.
        event.registerEntityRenderer(ShadowOfFanusModEntities.ABO_FANUS.get(), AboFanusRenderer::new);
        event.registerEntityRenderer(ShadowOfFanusModEntities.ABO_FANUS_SITTING.get(), AboFanusSittingRenderer::new);
        event.registerEntityRenderer(ShadowOfFanusModEntities.ABO_FANUS_WALK.get(), AboFanusWalkRenderer::new);
        event.registerEntityRenderer(ShadowOfFanusModEntities.SPAWNER.get(), SpawnerRenderer::new);
        event.registerEntityRenderer(ShadowOfFanusModEntities.FALL_SPAWNER.get(), FallSpawnerRenderer::new);
    }
}

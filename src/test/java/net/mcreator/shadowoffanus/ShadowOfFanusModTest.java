/*
 * Checks what loading the mod leaves behind: the exact, ordered keys in the entity-type and sound
 * registries, and a living entity with 20 health from every type. It also expects one common-setup
 * task and, for every type, a renderer whose texture is found. That renderer's scale must be 0.1
 * for the two spawner types and 1 for the rest.
 */
package net.mcreator.shadowoffanus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ShadowOfFanusModTest {
	@Test
	void loadingRegistersTypesSoundsAttributesAndCommonSetup() throws Exception {
		ModWorld world = new ModWorld();
		// List equality compares iteration order too, so reordering the registrations fails this
		// even with the same keys.
		assertEquals(List.of("shadow_of_fanus:abo_fanus", "shadow_of_fanus:abo_fanus_sitting", "shadow_of_fanus:abo_fanus_walk", "shadow_of_fanus:spawner",
				"shadow_of_fanus:fall_spawner"), ForgeRegistries.ENTITY_TYPES.getKeys().stream().map(Object::toString).toList());
		assertEquals(List.of("shadow_of_fanus:abo_fanus_chase", "shadow_of_fanus:abo_fanus_noise", "shadow_of_fanus:abo_fanus_despawn",
				"shadow_of_fanus:abo_fanus_jumpscare"), ForgeRegistries.SOUND_EVENTS.getKeys().stream().map(Object::toString).toList());
		// Each created entity is cast to LivingEntity and must report 20 health, the value the
		// shared attribute builders start from.
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getKeys().stream().map(ForgeRegistries.ENTITY_TYPES::getValue).toList())
			assertEquals(20, ((LivingEntity) type.create(world.level)).m_21223_(), type + " has its attributes");
		// Exactly one task at common setup; a second enqueued task fails this.
		assertEquals(1, ModLoader.setup.work.size(), "the init calls are enqueued at common setup");
	}

	@Test
	void everyTypeHasARendererWhoseTextureExists() throws Exception {
		new ModWorld();
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getKeys().stream().map(ForgeRegistries.ENTITY_TYPES::getValue).toList()) {
			EntityRenderersEvent.RegisterRenderers.Registered renderer = ModLoader.renderers.renderers.get(type);
			assertTrue(renderer != null && renderer.found(), type + ": " + renderer);
			// A type counts as a spawner when its key contains "spawner", which matches both
			// spawner and fall_spawner; those two expect scale 0.1.
			assertEquals(type.toString().contains("spawner") ? 0.1f : 1f, renderer.scale(), type.toString());
		}
	}
}

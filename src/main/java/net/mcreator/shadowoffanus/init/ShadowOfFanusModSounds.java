/*
 * Registers the mod's four sound events under shadow_of_fanus, each built lazily from a
 * ResourceLocation whose path equals its registry name.
 */
package net.mcreator.shadowoffanus.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ShadowOfFanusModSounds {
    /**
     * The tick procedure looks up the chase and despawn sounds by id through
     * ForgeRegistries.SOUND_EVENTS, not through these fields, so a renamed id has to be changed in
     * those strings too.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "shadow_of_fanus");
    public static final RegistryObject<SoundEvent> ABO_FANUS_CHASE = REGISTRY.register("abo_fanus_chase",
            () -> SoundEvent.m_262824_(new ResourceLocation("shadow_of_fanus", "abo_fanus_chase")));
    public static final RegistryObject<SoundEvent> ABO_FANUS_NOISE = REGISTRY.register("abo_fanus_noise",
            () -> SoundEvent.m_262824_(new ResourceLocation("shadow_of_fanus", "abo_fanus_noise")));
    public static final RegistryObject<SoundEvent> ABO_FANUS_DESPAWN = REGISTRY.register("abo_fanus_despawn",
            () -> SoundEvent.m_262824_(new ResourceLocation("shadow_of_fanus", "abo_fanus_despawn")));
    public static final RegistryObject<SoundEvent> ABO_FANUS_JUMPSCARE = REGISTRY.register("abo_fanus_jumpscare",
            () -> SoundEvent.m_262824_(new ResourceLocation("shadow_of_fanus", "abo_fanus_jumpscare")));
}

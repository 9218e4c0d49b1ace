/*
 * Registers the mod's sound and entity registers on the mod event bus while the mod is
 * constructed, so their entries exist once the game fills its registries.
 */
package net.mcreator.shadowoffanus;

import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.mcreator.shadowoffanus.init.ShadowOfFanusModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("shadow_of_fanus")
public class ShadowOfFanusMod {
	public ShadowOfFanusMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ShadowOfFanusModSounds.REGISTRY.register(bus);
		ShadowOfFanusModEntities.REGISTRY.register(bus);
	}
}

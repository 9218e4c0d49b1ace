// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public record DamageSource(Holder<DamageType> type) {
	@Override
	public String toString() {
		// Prints the key's path; Minecraft prints DamageSource (msgId).
		return ((Holder.Reference<DamageType>) type).key().location().path();
	}
}

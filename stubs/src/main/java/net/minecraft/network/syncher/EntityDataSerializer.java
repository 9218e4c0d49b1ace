// Stand-in for Minecraft's EntityDataSerializer: only names the value's type.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(Class<T> type) {
}

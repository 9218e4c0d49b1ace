// Stand-in for Minecraft's BlockState: stone, water or air.
package net.minecraft.world.level.block.state;

public record BlockState(String name) {
	public static final BlockState AIR = new BlockState("air"), STONE = new BlockState("stone"), WATER = new BlockState("water");

	public boolean m_60815_() {
		return equals(STONE);
	}
}

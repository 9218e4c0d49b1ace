// Stand-in for Minecraft's MinecraftServer: one level, the overworld.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final Commands commands = new Commands();

	public MinecraftServer(ServerLevel overworld) {
		this.overworld = overworld;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}
}

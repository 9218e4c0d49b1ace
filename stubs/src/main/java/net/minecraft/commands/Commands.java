// Stand-in for Minecraft's Commands: there is no command engine, a command is only logged.
package net.minecraft.commands;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		source.level.log("command " + command);
		return 1;
	}
}

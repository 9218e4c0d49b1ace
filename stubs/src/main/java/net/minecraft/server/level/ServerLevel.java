// Stand-in for Minecraft's ServerLevel: the server side of a Level, with its server, saved data and tick.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server = new MinecraftServer(this);
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	@Override
	public boolean m_5776_() {
		return false;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/**
	 * Only living entities tick here, unlike Minecraft, which ticks every entity; the Forge living
	 * tick event is posted here, not by the entity.
	 */
	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			if (!(entity instanceof LivingEntity living) || entity.removed)
				continue;
			MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
			if (!entity.removed)
				entity.m_8119_();
			if (!entity.removed && entity instanceof Mob mob)
				mob.m_21573_().tick();
		}
	}
}

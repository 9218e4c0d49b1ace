package net.mcreator.shadowoffanus;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * Test world around a single ServerLevel. Constructing it loads the mod first, so registry objects
 * resolve in every helper. Helpers place players and entities, advance ticks, count logged lines
 * holding a text and list entities of a class. Tests observe sounds, commands and damage through
 * the level's log.
 */
class ModWorld {
	final ServerLevel level = new ServerLevel();

	ModWorld() throws Exception {
		ModLoader.load();
	}

	ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.m_6021_(x, y, z);
		level.m_7967_(player);
		return player;
	}

	<T extends Entity> T summon(RegistryObject<EntityType<T>> type, double x, double y, double z) {
		// The position goes through a BlockPos with the COMMAND spawn reason; the tests see the
		// entity land on the block centre, 10 → 10.5.
		return type.get().m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.COMMAND);
	}

	// add places an entity without its spawn hook, summon goes through the type's spawn.
	<T extends Entity> T add(RegistryObject<EntityType<T>> type, double x, double y, double z) {
		// The position is kept as given: add(…, 0.5, 64, 0.5) stays at 0.5.
		T entity = type.get().create(level);
		entity.m_6021_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	long logged(String text) {
		// Counts matching lines, not occurrences: a line holding the text twice counts once.
		return level.log.stream().filter(line -> line.contains(text)).count();
	}

	<T> List<T> all(Class<T> type) {
		// A snapshot in the level's entity order; tests take get(0) as the first of a class.
		return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}
}

/*
 * Follows the spawner's retry loop through the saved spawner_tries counter. While a player is
 * near, each tick removes the spawner, places a new one one block higher and raises the counter.
 * Once no player is near, the counter resets and a FallSpawnerEntity appears at the wall a ray
 * hit. A counter already at 100 ends the loop with nothing left.
 */
package net.mcreator.shadowoffanus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.shadowoffanus.entity.FallSpawnerEntity;
import net.mcreator.shadowoffanus.entity.SpawnerEntity;
import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.mcreator.shadowoffanus.network.ShadowOfFanusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;

class SpawnerTest {
	@Test
	void aSpawnerRetriesNearAPlayerAndSpawnsAFallSpawnerAwayFromPlayers() throws Exception {
		ModWorld world = new ModWorld();
		// Builds a stone ring only where max(|x|, |z|) is 3, rows y 60 to 79. Inner columns never
		// enter the y loop, so rays from the centre meet a wall within a few blocks.
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				for (int y = 60; y < 80 && Math.max(Math.abs(x), Math.abs(z)) == 3; y++)
					world.level.setBlock(new BlockPos(x, y, z), BlockState.STONE);
		ServerPlayer player = world.player(1, 64, 1);
		SpawnerEntity spawner = world.summon(ShadowOfFanusModEntities.SPAWNER, 0, 64, 0);
		world.tick(1);
		// The first spawner ends removed and invisible, tries goes 0 → 1, and its replacement
		// stands at y 64.
		assertTrue(spawner.removed && spawner.invisible);
		assertEquals(1, ShadowOfFanusModVariables.MapVariables.get(world.level).spawner_tries);
		SpawnerEntity next = world.all(SpawnerEntity.class).get(0);
		assertEquals(64, next.m_20186_());
		world.tick(1);
		// The second try moves up, 64 → 65, and tries reaches 2; with the player still near, no
		// fall spawner yet.
		assertEquals(65, next.m_20186_(), "casts from one block higher");
		assertEquals(2, ShadowOfFanusModVariables.MapVariables.get(world.level).spawner_tries);
		assertTrue(world.all(FallSpawnerEntity.class).isEmpty());
		// With the player 1000 blocks away, tries resets to 0, no spawner remains, and the fall
		// spawner lies within 6 blocks of the ring's centre.
		player.m_6021_(1000, 64, 0);
		world.tick(1);
		assertEquals(0, ShadowOfFanusModVariables.MapVariables.get(world.level).spawner_tries);
		assertTrue(world.all(SpawnerEntity.class).isEmpty());
		FallSpawnerEntity fall = world.all(FallSpawnerEntity.class).get(0);
		assertTrue(fall.m_20275_(0.5, 64, 0.5) < 6 * 6, "spawned at the wall the ray hit");
	}

	@Test
	void aSpawnerStopsAfter100Tries() throws Exception {
		ModWorld world = new ModWorld();
		// Starting at 100 tries, one tick removes the spawner, resets the counter and leaves no
		// entity at all.
		ShadowOfFanusModVariables.MapVariables.get(world.level).spawner_tries = 100;
		SpawnerEntity spawner = world.summon(ShadowOfFanusModEntities.SPAWNER, 0, 64, 0);
		world.tick(1);
		assertTrue(spawner.removed);
		assertEquals(0, ShadowOfFanusModVariables.MapVariables.get(world.level).spawner_tries);
		assertTrue(world.level.entities.isEmpty());
	}
}

/*
 * Drives the three Abo Fanus forms through a ModWorld and asserts what can be observed: position,
 * synced data, effects, health, removal, and the sound and command lines the level logs. Tests
 * that need the spawn hook use summon; tests of tick behaviour mostly use add, so no random spawn
 * outcome interferes. Each test builds its own world.
 */
package net.mcreator.shadowoffanus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.shadowoffanus.entity.AboFanusEntity;
import net.mcreator.shadowoffanus.entity.AboFanusSittingEntity;
import net.mcreator.shadowoffanus.entity.AboFanusWalkEntity;
import net.mcreator.shadowoffanus.init.ShadowOfFanusModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.state.BlockState;

class AboFanusTest {
	@Test
	void chaseHoldsTheNearestPlayerAndKillsOnThe101stHeldTick() throws Exception {
		// Summoned 10 blocks from the player and centred on its block at 10.5, it moves 1.1 × 0.3
		// toward the player in one tick: 10.5 − 0.33 ≈ 10.17.
		ModWorld world = new ModWorld();
		ServerPlayer player = world.player(0, 64, 0);
		AboFanusEntity abo = world.summon(ShadowOfFanusModEntities.ABO_FANUS, 10, 64, 0);
		world.tick(1);
		assertEquals(10.5 - 1.1 * 0.3, abo.m_20185_(), 0.01);
		// At most 40 more ticks for the hold to start, so a chase that never catches the player
		// fails rather than looping forever.
		for (int i = 0; i < 40 && !abo.m_20088_().m_135370_(AboFanusEntity.DATA_got_ply); i++)
			world.tick(1);
		// The first held tick has already taken one off the kill timer: 100 → 99.
		assertEquals(99, abo.m_20088_().m_135370_(AboFanusEntity.DATA_timer_kill));
		// The player and the entity get the same effect for 30 ticks at amplifier 99, neither
		// ambient nor showing particles.
		assertEquals(new MobEffectInstance(MobEffects.f_19597_, 30, 99, false, false), player.effects.get(MobEffects.f_19597_));
		assertEquals(new MobEffectInstance(MobEffects.f_19597_, 30, 99, false, false), abo.effects.get(MobEffects.f_19597_));
		// Held about 3 blocks from the player along x, within 0.34, and exactly on the player's z.
		assertEquals(3, abo.m_20185_() - player.m_20185_(), 0.34);
		assertEquals(player.m_20189_(), abo.m_20189_());
		assertEquals("stare", abo.m_20088_().m_135370_(AboFanusEntity.ANIMATION));
		int despawn = abo.m_20088_().m_135370_(AboFanusEntity.DATA_timer_despawn);
		// 99 more held ticks bring the kill timer from 99 to 0 without removal, with no despawn
		// sound yet and the despawn timer unchanged.
		world.tick(99);
		assertFalse(abo.removed);
		assertEquals(despawn, abo.m_20088_().m_135370_(AboFanusEntity.DATA_timer_despawn), "the hold pauses the despawn timer");
		assertEquals(0, world.logged("abo_fanus_despawn"));
		// The 101st held tick removes the entity, stops the chase sound for all players, plays the
		// despawn sound at the player's block and hurts the player for 9999.
		world.tick(1);
		assertTrue(abo.removed);
		assertEquals(1, world.logged("command /stopsound @a player shadow_of_fanus:abo_fanus_chase"));
		assertEquals(1, world.logged("sound shadow_of_fanus:abo_fanus_despawn at [0, 64, 0]"));
		assertEquals(1, world.logged("Steve hurt by generic for 9999.0"));
		assertEquals(1, world.logged("sound shadow_of_fanus:abo_fanus_chase"), "the chase sound plays once");
	}

	@Test
	void holdEndsWhenThePlayerLeavesTheFiveBoxAndTheDespawnTimerRunsOut() throws Exception {
		// Two blocks away the first tick already holds. Teleporting the player 100 blocks away
		// ends the hold, and the despawn timer resumes: 1200 → 1199.
		ModWorld world = new ModWorld();
		ServerPlayer player = world.player(0, 64, 0);
		AboFanusEntity abo = world.add(ShadowOfFanusModEntities.ABO_FANUS, 2, 64, 0);
		world.tick(1);
		assertTrue(abo.m_20088_().m_135370_(AboFanusEntity.DATA_got_ply));
		player.m_6021_(100, 64, 0);
		world.tick(1);
		assertFalse(abo.m_20088_().m_135370_(AboFanusEntity.DATA_got_ply));
		assertEquals(1199, abo.m_20088_().m_135370_(AboFanusEntity.DATA_timer_despawn));
		abo.m_20088_().m_135381_(AboFanusEntity.DATA_timer_despawn, 1);
		// With the timer set to 1, two ticks take it to 0 and −1; removal comes only on the third.
		world.tick(2);
		assertFalse(abo.removed);
		world.tick(1);
		assertTrue(abo.removed);
	}

	@Test
	void anEntityInAnOccludingBlockIsLiftedOneBlock() throws Exception {
		ModWorld world = new ModWorld();
		AboFanusEntity abo = world.add(ShadowOfFanusModEntities.ABO_FANUS, 0.5, 64, 0.5);
		AboFanusSittingEntity sitting = world.add(ShadowOfFanusModEntities.ABO_FANUS_SITTING, 5.5, 64, 0.5);
		// Stone at head height for one entity and at foot level for the other; after one tick both
		// stand one block up, at y 65.
		world.level.setBlock(new BlockPos(0, 65, 0), BlockState.STONE);
		world.level.setBlock(new BlockPos(5, 64, 0), BlockState.STONE);
		world.tick(1);
		assertEquals(65, abo.m_20186_());
		assertEquals(65, sitting.m_20186_());
	}

	@Test
	void aSummonedSittingEntityMakesANoiseFacesThePlayerAndIsSometimesReplacedByAWalker() throws Exception {
		ModWorld world = new ModWorld();
		world.player(0, 64, 0);
		boolean stayed = false, replaced = false;
		int tries = 0;
		// Replacement by a walker is random, so up to 200 summons are made until both outcomes
		// appear. A replaced entity must leave the level while exactly one walker is added, and
		// every summon, kept or replaced, logs one noise.
		while (!(stayed && replaced) && tries++ < 200) {
			int walkers = world.all(AboFanusWalkEntity.class).size();
			AboFanusSittingEntity sitting = world.summon(ShadowOfFanusModEntities.ABO_FANUS_SITTING, 5, 64, 0);
			// A look vector with x below −0.9 points back toward the player at the origin.
			assertTrue(sitting.m_20252_(1).x() < -0.9, "faces the player");
			assertEquals(sitting.removed ? walkers + 1 : walkers, world.all(AboFanusWalkEntity.class).size());
			assertEquals(!sitting.removed, world.level.entities.contains(sitting));
			stayed |= !sitting.removed;
			replaced |= sitting.removed;
		}
		assertTrue(stayed && replaced);
		assertEquals(tries, world.logged("sound shadow_of_fanus:abo_fanus_noise at [0, 64, 0]"));
		// The walker takes the replaced entity's block centre, 5.5.
		assertEquals(5.5, world.all(AboFanusWalkEntity.class).get(0).m_20185_());
	}

	@Test
	void aPlayerInsideTheEightBoxGetsTheJumpscare() throws Exception {
		ModWorld world = new ModWorld();
		// A player 3 blocks away is inside the eight box. One tick removes the sitting entity,
		// gives two 100-tick effects, plays the jumpscare at the player's block and takes 2
		// health: 20 → 18.
		ServerPlayer player = world.player(3, 64, 0);
		AboFanusSittingEntity sitting = world.add(ShadowOfFanusModEntities.ABO_FANUS_SITTING, 0.5, 64, 0.5);
		world.tick(1);
		assertTrue(sitting.removed);
		assertEquals(new MobEffectInstance(MobEffects.f_19610_, 100, 8, false, false), player.effects.get(MobEffects.f_19610_));
		assertEquals(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false), player.effects.get(MobEffects.f_19597_));
		assertEquals(1, world.logged("sound shadow_of_fanus:abo_fanus_jumpscare at [3, 64, 0]"));
		assertEquals(18, player.m_21223_());
	}

	@Test
	void fromFarAwayOnlyTheLookRaySetsOffTheJumpscare() throws Exception {
		ModWorld world = new ModWorld();
		ServerPlayer player = world.player(20, 64, 0);
		AboFanusSittingEntity sitting = world.add(ShadowOfFanusModEntities.ABO_FANUS_SITTING, 0.5, 64, 0.5);
		// At 20 blocks the box does not reach. Yaw −90 faces +x, away from the entity at 0.5, so
		// nothing happens; once the player looks at its position, the next tick sets off the
		// jumpscare.
		player.m_146922_(-90);
		world.tick(1);
		assertFalse(sitting.removed);
		assertTrue(player.effects.isEmpty());
		player.m_7618_(EntityAnchorArgument.Anchor.EYES, sitting.position());
		world.tick(1);
		assertTrue(sitting.removed);
		assertEquals(18, player.m_21223_());
	}

	@Test
	void aWalkerPathsToThePlayerAndBecomesAboFanusInsideThe38Box() throws Exception {
		ModWorld world = new ModWorld();
		world.player(0, 64, 0);
		// A walker 30 blocks out moves 0.3 in its first tick, 30.5 → 30.2. The loop checks that no
		// AboFanusEntity exists before the replacement, which must happen within 100 ticks at an x
		// below 19.3.
		AboFanusWalkEntity walker = world.summon(ShadowOfFanusModEntities.ABO_FANUS_WALK, 30, 64, 0);
		world.tick(1);
		assertEquals(30.5 - 0.3, walker.m_20185_(), 0.01);
		for (int i = 0; i < 100 && !walker.removed; i++) {
			assertTrue(world.all(AboFanusEntity.class).isEmpty());
			world.tick(1);
		}
		assertTrue(walker.removed);
		assertTrue(walker.m_20185_() < 19.3);
		// The new AboFanusEntity sits at the centre of the block the walker was in.
		assertEquals(Math.floor(walker.m_20185_()) + 0.5, world.all(AboFanusEntity.class).get(0).m_20185_());
	}

	@Test
	void sittingAndWalkingEntitiesDespawnOnceTheirTimerIsBelowZero() throws Exception {
		ModWorld world = new ModWorld();
		AboFanusSittingEntity sitting = world.add(ShadowOfFanusModEntities.ABO_FANUS_SITTING, 0.5, 64, 0.5);
		AboFanusWalkEntity walker = world.add(ShadowOfFanusModEntities.ABO_FANUS_WALK, 5.5, 64, 0.5);
		// Both timers at 2: three ticks take them to −1 without removal, and the fourth removes
		// both.
		sitting.m_20088_().m_135381_(AboFanusSittingEntity.DATA_timer_despawn, 2);
		walker.m_20088_().m_135381_(AboFanusWalkEntity.DATA_timer_despawn, 2);
		world.tick(3);
		assertFalse(sitting.removed || walker.removed);
		world.tick(1);
		assertTrue(sitting.removed && walker.removed);
	}
}

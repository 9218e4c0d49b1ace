/*
 * Keeps one world-wide counter, spawner_tries, as saved data written as a double under its own
 * key. On a server, get loads or creates the instance through the server's data storage under
 * DATA_NAME, so every server level shares one copy. On a client it returns a single in-memory
 * instance that is never saved.
 */
package net.mcreator.shadowoffanus.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class ShadowOfFanusModVariables {
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "shadow_of_fanus_mapvars";
		public double spawner_tries = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A missing key reads as 0, so a save without the value starts with no tries.
			spawner_tries = nbt.m_128459_("spawner_tries");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("spawner_tries", spawner_tries);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Only marks the data dirty so it is written at the next save; clients are not told.
			this.m_77762_();
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Loads from the stored tag when present, otherwise creates a fresh instance with
				// tries at 0.
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}

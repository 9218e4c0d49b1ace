/*
 * Counts down a synced despawn timer on every living-entity tick for sitting and walking entities,
 * and removes either one once its timer drops below zero. Other entity types pass through
 * untouched. execute(Entity) runs the same logic with no event.
 */
package net.mcreator.shadowoffanus.procedures;

import javax.annotation.Nullable;

import net.mcreator.shadowoffanus.entity.AboFanusSittingEntity;
import net.mcreator.shadowoffanus.entity.AboFanusWalkEntity;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DespawnAboFanusProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Each living entity's tick lands here, and the type checks below filter out all but the
		// two entity kinds.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each entity type keeps its own DATA_timer_despawn key; otherwise the two branches are
		// identical.
		if (entity instanceof AboFanusSittingEntity) {
			// The timer only goes below zero after a decrement. A timer starting at N is
			// decremented N+1 times and the entity is removed on tick N+2; for example 0 becomes
			// -1, and the next tick removes it.
			if ((entity instanceof AboFanusSittingEntity _datEntI ? _datEntI.m_20088_().m_135370_(AboFanusSittingEntity.DATA_timer_despawn) : 0) < 0) {
				// Only removal is limited to the server; the decrement in the else branch has no
				// side check.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				if (entity instanceof AboFanusSittingEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AboFanusSittingEntity.DATA_timer_despawn, (entity instanceof AboFanusSittingEntity _datEntI
							? _datEntI.m_20088_().m_135370_(AboFanusSittingEntity.DATA_timer_despawn)
							: 0) - 1);
			}
		} else if (entity instanceof AboFanusWalkEntity) {
			if ((entity instanceof AboFanusWalkEntity _datEntI ? _datEntI.m_20088_().m_135370_(AboFanusWalkEntity.DATA_timer_despawn) : 0) < 0) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				if (entity instanceof AboFanusWalkEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AboFanusWalkEntity.DATA_timer_despawn,
							(entity instanceof AboFanusWalkEntity _datEntI ? _datEntI.m_20088_().m_135370_(AboFanusWalkEntity.DATA_timer_despawn) : 0) - 1);
			}
		}
	}
}

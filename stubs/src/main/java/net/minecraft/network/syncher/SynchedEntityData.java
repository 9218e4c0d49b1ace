// Stand-in for Minecraft's SynchedEntityData: one value per accessor, printed by accessor name.
package net.minecraft.network.syncher;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static int nextId;
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/**
	 * One global counter, unlike Minecraft, which counts ids per entity class, going on from its
	 * superclass's last id.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(nextId++, serializer);
	}

	/**
	 * No duplicate check, unlike Minecraft, which throws.
	 */
	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		values.put(accessor, value);
	}

	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		return accessor.serializer().type().cast(values.get(accessor));
	}

	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
		values.put(accessor, value);
	}

	@Override
	public String toString() {
		StringJoiner names = new StringJoiner(", ", "{", "}");
		for (Field field : entity.getClass().getFields())
			try {
				if (field.getType() == EntityDataAccessor.class && values.containsKey(field.get(null)))
					names.add(field.getName() + "=" + values.get(field.get(null)));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		return names.toString();
	}
}

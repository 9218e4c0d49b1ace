// Stand-in for Minecraft's Player: a named living entity, 0.6 by 1.8 with eyes at 1.62 and 20 health.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20712_("player");
	static {
		// Only max health, unlike Minecraft's player, whose attributes include movement speed 0.1.
		TYPE.attributes = Mob.m_21552_().m_22265_();
	}
	public final String name;

	public Player(Level level, String name) {
		super(TYPE, level);
		this.name = name;
	}

	@Override
	protected double eyeHeight() {
		return 1.62;
	}

	@Override
	public String toString() {
		return name;
	}
}

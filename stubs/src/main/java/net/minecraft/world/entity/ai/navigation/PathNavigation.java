// Stand-in for Minecraft's PathNavigation: no path finding, each tick the mob steps straight toward its target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speed;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * Always true, unlike Minecraft, which gives false when no path is found.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) {
		target = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public void tick() {
		if (target == null)
			return;
		double step = speed * mob.attribute(Attributes.f_22279_), distance = Math.sqrt(mob.m_20275_(target.x(), target.y(), target.z()));
		Vec3 next = distance <= step ? target : mob.position().m_82549_(target.m_82549_(mob.position().m_82490_(-1)).m_82490_(step / distance));
		mob.m_6021_(next.x(), next.y(), next.z());
		if (next == target)
			target = null;
	}
}

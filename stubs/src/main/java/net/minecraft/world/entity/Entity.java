// Stand-in for Minecraft's Entity: position, rotation, a box of its type's size and synched data. Motion is stored, not applied.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public float f_19859_, f_19860_;
	public float yBodyRot, yHeadRot;
	public int id;
	public boolean removed, invisible;
	public Vec3 motion = new Vec3(0, 0, 0);
	public final EntityType<?> type;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
	private final Level level;
	private double x, y, z;
	private float yRot, xRot;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	protected void m_8097_() {
	}

	public void m_8119_() {
		m_6075_();
	}

	public void m_6075_() {
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public AABB box() {
		return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2);
	}

	public double m_20275_(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5618_(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	public void m_5616_(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	public void m_8127_() {
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	/**
	 * Only the block at the feet counts, unlike Minecraft, which tracks fluid height over the
	 * whole box.
	 */
	public boolean m_20069_() {
		return level.m_8055_(BlockPos.m_274561_(x, y, z)).equals(BlockState.WATER);
	}

	public boolean m_5830_() {
		Vec3 eye = m_20299_(1);
		return level.m_8055_(BlockPos.m_274561_(eye.x(), eye.y(), eye.z())).m_60815_();
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void m_20334_(double x, double y, double z) {
		motion = new Vec3(x, y, z);
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_20299_(1) : position();
		double dx = target.x() - from.x(), dy = target.y() - from.y(), dz = target.z() - from.z();
		xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		// Angles are not wrapped to -180..180, unlike Minecraft's lookAt.
		yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
		yHeadRot = f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public void m_146870_() {
		removed = true;
		level.entities.remove(this);
		level.log("discarded " + this);
	}

	public Level m_9236_() {
		return level;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	protected double eyeHeight() {
		return 0.85 * type.height;
	}

	/**
	 * partialTick is ignored here and in the view vector; Minecraft blends in last tick's position
	 * and angles for values below 1.
	 */
	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + eyeHeight(), z);
	}

	public Vec3 m_20252_(float partialTick) {
		double yaw = Math.toRadians(-yRot), pitch = Math.toRadians(xRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	@Override
	public String toString() {
		return type + "#" + id;
	}
}

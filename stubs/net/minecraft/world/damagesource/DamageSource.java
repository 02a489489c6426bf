// Stand-in for DamageSource.
package net.minecraft.world.damagesource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private ResourceLocation type;
	private DamageType damageType;
	private Entity causingEntity;
	public DamageSource(String type, String msgId, Entity causingEntity) {
		this.type = ResourceLocation.withDefaultNamespace(type);
		this.damageType = new DamageType(msgId);
		this.causingEntity = causingEntity;
	}
	public String getMsgId() { return damageType.msgId(); }
	public Entity getEntity() { return causingEntity; }
	public boolean is(TagKey<DamageType> tag) { return tag.contains(type); }
}

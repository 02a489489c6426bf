// Stand-in for ServerLevel.
package net.minecraft.server.level;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel getLevel() { return this; }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
	/**
	 * Records the particle and returns count; the real method sends packets and returns how many
	 * players received them.
	 */
	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count,
														 double xDist, double yDist, double zDist, double speed) {
		particles.add(particle);
		return count;
	}
	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved()) continue;
			entity.tick();
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
		entities.removeIf(Entity::isRemoved);
	}
}

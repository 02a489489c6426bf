// Stand-in for @EventBusSubscriber.
package net.neoforged.fml.common;
import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
	/**
	 * Has no side value, unlike NeoForge's.
	 */
	String modid();
}

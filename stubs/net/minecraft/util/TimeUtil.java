// Stand-in for TimeUtil.
package net.minecraft.util;
import net.minecraft.util.valueproviders.UniformInt;

public class TimeUtil {
	public static UniformInt rangeOfSeconds(int min, int max) { return UniformInt.of(min * 20, max * 20); }
}

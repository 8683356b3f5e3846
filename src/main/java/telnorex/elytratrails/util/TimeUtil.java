package telnorex.elytratrails.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class TimeUtil {
    private static long tickCounter = 0L;

    /**
     * Call once; each call registers another listener, so ticks would be counted twice.
     */
    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            // Game time does not advance while the client is paused
            if (client.method_1493()) {
                return;
            }
            tickCounter++;
        });
    }

    // Elapsed game time in milliseconds, including the partial tick, at 20 ticks per second
    public static long currentMillis() {
        // With 40 ticks and 0.5 added, (40000 + 500) / 20 gives 2025 ms.
        return (tickCounter*1000L + (long)(class_310.method_1551().method_61966().method_60637(false)*1000F))/20L;
    }

    public static long currentNanos() {
        // Resolution stays at whole milliseconds.
        return currentMillis()*1000000L;
    }
}

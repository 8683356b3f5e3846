// Stand-in: Fabric API's client tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.class_310;

public class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    /**
     * A plain list here; Fabric's Event dispatches through invoker() instead.
     */
    public static class Event extends ArrayList<EndTick> {
        public void register(EndTick listener) {
            add(listener);
        }
    }
}

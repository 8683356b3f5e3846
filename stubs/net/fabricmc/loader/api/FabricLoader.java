// Stand-in: Fabric loader.
package net.fabricmc.loader.api;

import java.util.HashSet;
import java.util.Set;

public class FabricLoader {
    public static final Set<String> LOADED_MODS = new HashSet<>();

    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public boolean isModLoaded(String id) {
        return LOADED_MODS.contains(id);
    }
}

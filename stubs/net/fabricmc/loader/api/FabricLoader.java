// Stand-in: Fabric loader.
package net.fabricmc.loader.api;

import java.util.HashSet;
import java.util.Set;

public interface FabricLoader {
    Set<String> LOADED_MODS = new HashSet<>();

    static FabricLoader getInstance() {
        // Loaded here means listed in LOADED_MODS, not loaded by Fabric.
        return LOADED_MODS::contains;
    }

    boolean isModLoaded(String id);
}

/*
 * One shared instance, reached through getConfig(), holds the client player settings;
 * trailMovesWithElytraAngle is a public mutable flag that starts true.
 */
package telnorex.elytratrails.config;

public class ConfigManager {
    private static final ConfigManager CONFIG = new ConfigManager();
    public final ClientPlayerConfig clientPlayerConfig = new ClientPlayerConfig();

    public static ConfigManager getConfig() {
        return CONFIG;
    }

    public static class ClientPlayerConfig {
        public boolean trailMovesWithElytraAngle = true;
    }
}

package telnorex.elytratrails.config;

public class ConfigManager {
    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static class Config {
        public final ClientPlayerConfig clientPlayerConfig = new ClientPlayerConfig();
    }

    public static class ClientPlayerConfig {
        public boolean trailMovesWithElytraAngle = true;
    }
}

// Stand-in: game client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public Object field_1687;
    public class_757 field_1773;
    public boolean paused;
    public float partialTick;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_1493() {
        return paused;
    }

    public class_9779 method_61966() {
        // Returns the live partialTick whatever ignoreFreeze is, unlike Minecraft's counter, which
        // consults it.
        return tickDelta -> partialTick;
    }
}

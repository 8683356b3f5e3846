package telnorex.elytratrails.util;

public class FrameCounterUtil {
    // Counted up by each frame that renders the world.
    public static int frameId = 0;
}

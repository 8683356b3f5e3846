/*
 * A single global, mutable frame number, frameId, starting at 0.
 */
package telnorex.elytratrails.util;

public class FrameCounterUtil {
    public static int frameId;
}

/*
 * Holds the single WingtipSampler shared by every caller of getWingtipSampler().
 */
package telnorex.elytratrails.rendering;

public class TrailSystem {
    private static final WingtipSampler WINGTIP_SAMPLER = new WingtipSampler();

    public static WingtipSampler getWingtipSampler() {
        return WINGTIP_SAMPLER;
    }
}

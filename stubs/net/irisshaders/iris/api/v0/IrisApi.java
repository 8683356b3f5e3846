// Stand-in: shader mod's API.
package net.irisshaders.iris.api.v0;

public class IrisApi {
    public static boolean shadowPass;

    public static IrisApi getInstance() {
        return new IrisApi();
    }

    /**
     * A flag that tests set, not Iris's real pass state.
     */
    public boolean isRenderingShadowPass() {
        return shadowPass;
    }
}

/*
 * True only inside an Iris shadow pass; the loader check comes first, so IrisApi is consulted only
 * when a mod with the id iris is loaded.
 */
package telnorex.elytratrails.util;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;

public class ShaderChecksUtil {
    public static boolean isShadowPass() {
        return FabricLoader.getInstance().isModLoaded("iris") && IrisApi.getInstance().isRenderingShadowPass();
    }
}

/*
 * Client entrypoint whose only startup work is calling TimeUtil.init().
 */
package telnorex.elytratrails;

import telnorex.elytratrails.util.TimeUtil;

import net.fabricmc.api.ClientModInitializer;

public class ElytraTrailsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        TimeUtil.init();
    }
}

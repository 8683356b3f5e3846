/*
 * Advances the shared FrameCounterUtil.frameId at the start of method_3192. ElytraLayerMixin
 * compares this id per entity to limit wing-tip captures to one per frame.
 */
package telnorex.elytratrails.mixin.client;

import telnorex.elytratrails.util.FrameCounterUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
@Environment(EnvType.CLIENT)
public class GameRendererMixin {
    @Inject(method = "method_3192", at = @At("HEAD"))
    private void elytratrails$onFrameStart(class_9779 deltaTracker, boolean renderLevel, CallbackInfo ci) {
        // Count only frames that render the world.
        if (renderLevel) {
            // The counter is bumped at HEAD, before the level renders, so every capture in that
            // frame sees the same new id.
            FrameCounterUtil.frameId++;
        }
    }
}

/*
 * Records where the two wing tips of the elytra model land in world space, once per entity per
 * frame, and passes them to the trail system. A hook runs just before method_17161 calls
 * method_27952. It reads the left and right wing parts through the model accessor and scales each
 * tip's local X by an openness value taken from the left wing. It then moves each tip through the
 * pose stack and its part, offsets it by the camera position, and sends both points to the
 * wing-tip sampler. A static map of entity id to frame id, checked against the counter that
 * GameRendererMixin advances, blocks repeat captures within one frame.
 */
package telnorex.elytratrails.mixin.client;

import telnorex.elytratrails.accessor.ElytraLayerAccessor;
import telnorex.elytratrails.config.ConfigManager;
import telnorex.elytratrails.rendering.TrailSystem;
import telnorex.elytratrails.util.FrameCounterUtil;
import telnorex.elytratrails.util.ModelTransformationUtil;
import telnorex.elytratrails.util.ShaderChecksUtil;

import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_563;
import net.minecraft.class_630;
import net.minecraft.class_979;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_979.class)
@Environment(EnvType.CLIENT)
public class ElytraLayerMixin implements ElytraLayerAccessor {
    /**
     * Model instance owned by the layer. The capture hook casts it to
     * EquipmentElytraModelAccessor, so a model without that interface fails there with a
     * ClassCastException.
     */
    @Shadow
    @Final
    private class_563<?> field_4852;

    /**
     * Static, so all layer instances share it: entity id mapped to the frame id of that entity's
     * last capture.
     */
    @Unique
    private static final Int2IntOpenHashMap lastCapturedFrameByEntityId = new Int2IntOpenHashMap();

    @Inject(
            method = "method_17161",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_918;method_27952(Lnet/minecraft/class_4597;Lnet/minecraft/class_1921;Z)Lnet/minecraft/class_4588;"
            )
    )
    private void elytratrails$captureElytraWingTips(
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            class_1309 entity,
            float limbSwing,
            float limbSwingAmount,
            float partialTicks,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            CallbackInfo ci
    ) {
        class_310 minecraft = class_310.method_1551();
        // Returns before any frame bookkeeping when field_1687 is null.
        if (minecraft.field_1687 == null) return;

        // Skip capturing during shader shadow passes.
        if (ShaderChecksUtil.isShadowPass()) return;

        EquipmentElytraModelAccessor elytraAccessor = (EquipmentElytraModelAccessor) elytratrails$getModel();

        class_630 leftWingPart = elytraAccessor.elytratrails$getLeftWing();
        class_630 rightWingPart = elytraAccessor.elytratrails$getRightWing();

        // Only capture once per entity per frame.
        int entityId = entity.method_5628();
        int currentFrameId = FrameCounterUtil.frameId;
        // The Integer.MIN_VALUE default lets an entity's first call pass the check.
        int lastCapturedFrameId = lastCapturedFrameByEntityId.getOrDefault(entityId, Integer.MIN_VALUE);
        if (lastCapturedFrameId == currentFrameId) return;
        lastCapturedFrameByEntityId.put(entityId, currentFrameId);

        // Openness is read from the left wing only and then applied to both tips.
        float wingOpenness = ModelTransformationUtil.computeWingOpenness(leftWingPart);

        class_243 leftWingTipLocal = ModelTransformationUtil.computeWingTipLocal(leftWingPart, true);
        class_243 rightWingTipLocal = ModelTransformationUtil.computeWingTipLocal(rightWingPart, false);

        float localTipXScale = 1.0f;
        if (ConfigManager.getConfig().clientPlayerConfig.trailMovesWithElytraAngle) {
            // When the option is on, the scale comes from method_16439 with bounds 0.33 and 1.0.
            // Otherwise it stays 1.0 and the tips keep their full local X.
            localTipXScale = class_3532.method_16439(wingOpenness, 0.33f, 1.0f);
        }
        // Apply the closed-wing scaling only to the local X coordinate (lateral span).
        leftWingTipLocal = new class_243(leftWingTipLocal.field_1352 * localTipXScale, leftWingTipLocal.field_1351, leftWingTipLocal.field_1350);
        rightWingTipLocal = new class_243(rightWingTipLocal.field_1352 * localTipXScale, rightWingTipLocal.field_1351, rightWingTipLocal.field_1350);

        // Each tip goes through the current pose stack and its own part's transform, giving a
        // position relative to the camera.
        class_243 leftWingTipView = ModelTransformationUtil.transformLocalPointThroughPart(poseStack, leftWingPart, leftWingTipLocal);
        class_243 rightWingTipView = ModelTransformationUtil.transformLocalPointThroughPart(poseStack, rightWingPart, rightWingTipLocal);

        // Adding the camera position turns the camera-relative tips into world coordinates for the
        // sampler.
        class_243 cameraPos = minecraft.field_1773.method_19418().method_19326();
        class_243 leftWingTipWorld = leftWingTipView.method_1019(cameraPos);
        class_243 rightWingTipWorld = rightWingTipView.method_1019(cameraPos);

        TrailSystem.getWingtipSampler().insertWingTips(entityId, leftWingTipWorld, rightWingTipWorld);
    }

    /**
     * Implements ElytraLayerAccessor by returning the shadowed model.
     */
    @Override
    public class_563<?> elytratrails$getModel() {
        return field_4852;
    }
}

/*
 * Wing-tip geometry: roll turned into a 0 to 1 openness, a fixed tip point in the part's space,
 * and that point carried through a pose and a part's pivot and rotation.
 */
package telnorex.elytratrails.util;

import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_630;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class ModelTransformationUtil {
    // 0 folded (roll 15 degrees), 1 spread (90).
    public static float computeWingOpenness(class_630 wing) {
        // Linear in the absolute roll between the two angles, then clamped: a roll of 0.6981317
        // (40 degrees) gives 0.436 / 1.309 = 1/3, and a roll of 0 gives 0.
        return Math.max(0, Math.min(1, (Math.abs(wing.field_3674) - 0.2617994f) / (1.5707964f - 0.2617994f)));
    }

    // The wing box's outer lower corner, in blocks.
    public static class_243 computeWingTipLocal(class_630 wing, boolean left) {
        return new class_243((left ? -10 : 10) / 16.0, 20 / 16.0, 1 / 16.0);
    }

    public static class_243 transformLocalPointThroughPart(class_4587 pose, class_630 part, class_243 local) {
        // Copies the pose matrix so the pose itself is left unchanged, then applies the pivot
        // (pixels / 16 = blocks) and the rotation; with an identity pose, a pivot x of 5 px and a
        // roll of -π/2, the left tip (-0.625, 1.25, 0.0625) becomes (1.5625, 0.625, 0.0625).
        Vector3f point = new Matrix4f(pose.method_23760().method_23761())
                .translate(part.field_3657 / 16, part.field_3656 / 16, part.field_3655 / 16)
                .rotateZYX(part.field_3674, part.field_3675, part.field_3654)
                .transformPosition(new Vector3f((float) local.field_1352, (float) local.field_1351, (float) local.field_1350));
        return new class_243(point.x, point.y, point.z);
    }
}

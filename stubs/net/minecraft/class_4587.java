// Stand-in: pose stack; method_23760() is its top entry.
package net.minecraft;

import org.joml.Matrix4f;

public record class_4587(class_4665 method_23760) {
    public record class_4665(Matrix4f method_23761) {
    }
}

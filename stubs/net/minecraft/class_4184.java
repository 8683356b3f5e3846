// Stand-in: camera; method_19326() is its position.
package net.minecraft;

public record class_4184(class_243 method_19326) {
}

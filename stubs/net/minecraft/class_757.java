// Stand-in: game renderer; method_19418() is its camera.
package net.minecraft;

public record class_757(class_4184 method_19418) {
}

// Stand-in: elytra model.
package net.minecraft;

public class class_563<T> {
}

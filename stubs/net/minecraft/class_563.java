// Stand-in for the game's elytra model.
package net.minecraft;

public class class_563<T> {
}

// Stand-in for the game's elytra feature renderer.
package net.minecraft;

public class class_979 {
}

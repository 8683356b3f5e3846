// Stand-in: elytra feature renderer.
package net.minecraft;

public class class_979 {
}

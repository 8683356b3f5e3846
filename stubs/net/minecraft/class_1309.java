// Stand-in: living entity; method_5628() is its id.
package net.minecraft;

public record class_1309(int method_5628) {
}

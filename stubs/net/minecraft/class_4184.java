// Stand-in: camera.
package net.minecraft;

public class class_4184 {
    public class_243 pos;

    public class_243 method_19326() {
        return pos;
    }
}

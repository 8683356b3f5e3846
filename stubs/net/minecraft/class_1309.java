// Stand-in: living entity.
package net.minecraft;

public class class_1309 {
    public final int id;

    public class_1309(int id) {
        this.id = id;
    }

    public int method_5628() {
        return id;
    }
}

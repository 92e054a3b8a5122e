// Stand-in for Minecraft's entity: an id and a position.
package net.minecraft;

public class class_1297 {
    private static int lastId;
    private final int id = ++lastId;
    private final class_1299 type;
    private double x, y, z;

    /**
     * The world argument is ignored here, unlike Minecraft, where the entity keeps it.
     */
    public class_1297(class_1299 type, class_638 world) {
        this.type = type;
    }

    public int method_5628() {
        return id;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return type.name() + " " + id + " at " + x + " " + y + " " + z;
    }
}

// Stand-in for Minecraft's living entity: dead once its health is 0.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20.0f;

    public class_1309(class_1299 type, class_638 world) {
        super(type, world);
    }

    public boolean method_29504() {
        return health <= 0.0f;
    }
}

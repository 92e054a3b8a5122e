// Stand-in for Minecraft's lightning bolt, which can be only a visual effect.
package net.minecraft;

public class class_1538 extends class_1297 {
    private boolean cosmetic;

    public class_1538(class_1299 type, class_638 world) {
        super(type, world);
    }

    public void method_29498(boolean cosmetic) {
        this.cosmetic = cosmetic;
    }

    @Override
    public String toString() {
        return super.toString() + (cosmetic ? " cosmetic" : "");
    }
}

// Stand-in for Minecraft's slider. It shares the button's box and label; a click sets its value
// from the mouse's x.
package net.minecraft;

public abstract class class_357 extends class_4185 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message, null);
        method_46434(x, y, width, height);
        this.field_22753 = value;
    }

    @Override
    protected void onClick(double mouseX) {
        field_22753 = Math.min(1.0, Math.max(0.0, (mouseX - x) / width));
        method_25344();
        method_25346();
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}

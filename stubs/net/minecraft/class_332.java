// Stand-in for Minecraft's draw context: each draw is shown as a line.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        class_310.show("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        class_310.show("item " + stack.item().name() + " " + x + " " + y);
    }

    public void label(class_2561 text, int x, int y) {
        class_310.show("label " + text.text() + " " + x + " " + y);
    }
}

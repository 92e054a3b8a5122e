// Stand-in for Minecraft's screen: laid out at the window's size, draws its background and then its
// drawn children, and hands a click to the first child that takes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 title;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    private final List<class_4185> drawables = new ArrayList<>();
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        drawables.clear();
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37063(class_4185 widget) {
        drawables.add(widget);
        children.add(widget);
    }

    protected void method_25429(class_364 child) {
        children.add(child);
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_25420(graphics, mouseX, mouseY, partialTick);
        for (class_4185 widget : drawables) widget.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    /** The default background: opaque black over the whole screen. */
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.method_25294(0, 0, field_22789, field_22790, 0xFF000000);
    }

    public boolean method_25421() {
        return true;
    }

    public boolean click(double x, double y) {
        for (class_364 child : children) if (child.click(x, y)) return true;
        return false;
    }
}

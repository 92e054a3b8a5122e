// Stand-in for Minecraft's GUI element: something that may take a mouse click.
package net.minecraft;

public interface class_364 {
    /** A left click at x, y; true when this element took it. */
    default boolean click(double x, double y) {
        return false;
    }
}

// Stand-in for Minecraft's registry holder, which wraps a value.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}

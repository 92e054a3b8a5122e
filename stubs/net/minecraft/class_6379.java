// Stand-in for Minecraft's selectable GUI element, which the narrator reads.
package net.minecraft;

public interface class_6379 {
}

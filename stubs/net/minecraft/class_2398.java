// Stand-in for Minecraft's particle types, each named by its field.
package net.minecraft;

public class class_2398 {
    /**
     * Particle types are plain strings here, unlike Minecraft, where they are particle-type
     * objects.
     */
    public static final String
            field_11204 = "field_11204",
            field_11207 = "field_11207",
            field_11209 = "field_11209",
            field_11211 = "field_11211",
            field_11214 = "field_11214",
            field_11216 = "field_11216",
            field_11220 = "field_11220",
            field_11221 = "field_11221",
            field_11231 = "field_11231",
            field_11239 = "field_11239",
            field_11240 = "field_11240",
            field_11242 = "field_11242",
            field_23114 = "field_23114",
            field_28013 = "field_28013",
            field_28479 = "field_28479",
            field_38908 = "field_38908";
}

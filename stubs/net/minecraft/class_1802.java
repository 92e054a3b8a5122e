// Stand-in for Minecraft's items, each named by its field.
package net.minecraft;

public class class_1802 {
    /**
     * Only twenty items exist here, each just a name, unlike Minecraft's full list of item
     * objects.
     */
    public static final class_1792
            field_19044 = new class_1792("field_19044"),
            field_22016 = new class_1792("field_22016"),
            field_27051 = new class_1792("field_27051"),
            field_38746 = new class_1792("field_38746"),
            field_8056 = new class_1792("field_8056"),
            field_8077 = new class_1792("field_8077"),
            field_8187 = new class_1792("field_8187"),
            field_8281 = new class_1792("field_8281"),
            field_8287 = new class_1792("field_8287"),
            field_8288 = new class_1792("field_8288"),
            field_8317 = new class_1792("field_8317"),
            field_8449 = new class_1792("field_8449"),
            field_8543 = new class_1792("field_8543"),
            field_8601 = new class_1792("field_8601"),
            field_8613 = new class_1792("field_8613"),
            field_8626 = new class_1792("field_8626"),
            field_8687 = new class_1792("field_8687"),
            field_8705 = new class_1792("field_8705"),
            field_8725 = new class_1792("field_8725"),
            field_8884 = new class_1792("field_8884");
}

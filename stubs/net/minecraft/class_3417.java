// Stand-in for Minecraft's sound events, each named by its field. As in the game, some are held
// in a class_6880 holder, here the explosion sound.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_15152 = new class_6880<>(new class_3414("field_15152"));
    public static final class_3414
            field_14576 = new class_3414("field_14576"),
            field_14610 = new class_3414("field_14610"),
            field_14627 = new class_3414("field_14627"),
            field_14671 = new class_3414("field_14671"),
            field_14709 = new class_3414("field_14709"),
            field_14716 = new class_3414("field_14716"),
            field_14815 = new class_3414("field_14815"),
            field_14821 = new class_3414("field_14821"),
            field_14865 = new class_3414("field_14865"),
            field_14931 = new class_3414("field_14931"),
            field_14946 = new class_3414("field_14946"),
            field_14981 = new class_3414("field_14981"),
            field_15115 = new class_3414("field_15115"),
            field_15165 = new class_3414("field_15165"),
            field_19197 = new class_3414("field_19197"),
            field_23060 = new class_3414("field_23060"),
            field_26980 = new class_3414("field_26980"),
            field_38830 = new class_3414("field_38830");
}

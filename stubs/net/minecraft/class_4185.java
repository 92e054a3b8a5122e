// Stand-in for Minecraft's button: a labelled box that runs its action when clicked inside. It is its
// own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 implements class_364, class_6379 {
    protected int x, y, width, height;
    private class_2561 message;
    private final Consumer<class_4185> onPress;

    protected class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Building returns this same object here, not a new button.
     */
    public class_4185 method_46431() {
        return this;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.label(message, x, y);
    }

    @Override
    public boolean click(double mouseX, double mouseY) {
        // Unlike Minecraft, the click ignores whether the button is active or visible and plays no
        // click sound.
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onClick(mouseX);
        class_310.show("clicked " + message.text());
        return true;
    }

    protected void onClick(double mouseX) {
        onPress.accept(this);
    }
}

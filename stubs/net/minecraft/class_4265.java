// Stand-in for Minecraft's list of entries: rows from its y in itemHeight steps, centred at the row
// width, with no scrolling. A click goes to the row under the mouse.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4265<E extends class_4265.class_4266<E>> implements class_364 {
    private final List<E> entries = new ArrayList<>();
    private final int width;
    private final int y;
    private final int itemHeight;
    private E focused;

    /**
     * The client and height are ignored here.
     */
    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        this.width = width;
        this.y = y;
        this.itemHeight = itemHeight;
    }

    protected void method_25321(E entry) {
        entries.add(entry);
    }

    public abstract int method_25322();

    public class_364 method_25399() {
        return focused;
    }

    public E method_25336() {
        return focused;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        int rowWidth = method_25322();
        int x = width / 2 - rowWidth / 2;
        for (int i = 0; i < entries.size(); i++) {
            int rowY = y + i * itemHeight;
            boolean hovered = mouseX >= x && mouseX < x + rowWidth && mouseY >= rowY && mouseY < rowY + itemHeight;
            entries.get(i).method_25343(graphics, i, rowY, x, rowWidth, itemHeight, mouseX, mouseY, hovered, partialTick);
        }
    }

    @Override
    public boolean click(double mouseX, double mouseY) {
        // Unlike Minecraft, the row comes from y alone, so a click at any x reaches it; with y 30
        // and itemHeight 20, mouseY 95 gives row 3.
        int row = (int) Math.floor((mouseY - y) / itemHeight);
        if (row < 0 || row >= entries.size()) return false;
        focused = entries.get(row);
        return focused.click(mouseX, mouseY);
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);

        public abstract List<? extends class_6379> method_37025();

        public abstract List<? extends class_364> method_25396();

        @Override
        public boolean click(double mouseX, double mouseY) {
            for (class_364 child : method_25396()) if (child.click(mouseX, mouseY)) return true;
            return false;
        }
    }
}

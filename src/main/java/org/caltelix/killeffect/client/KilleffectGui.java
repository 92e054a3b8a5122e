/*
 * Settings screen for the kill effect: a volume slider at the top and a scrolling two-column list
 * of effect buttons beneath it. Both controls write straight into the static fields of
 * KilleffectClient and call saveConfig on every change. method_25426 builds the slider and list
 * each time the screen initializes. method_25394 draws a translucent backdrop, then the list, then
 * what the superclass draws. Each row owns two buttons with item icons and repositions them every
 * frame from the coordinates the list passes in.
 */
package org.caltelix.killeffect.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class KilleffectGui extends class_437 {
    /**
     * Null until method_25426 runs, which is why method_25394 checks it.
     */
    private EffectList list;

    public KilleffectGui() {
        super(class_2561.method_30163("Kill Effects Settings"));
    }

    @Override
    protected void method_25426() {
        // The slider is 150 wide and centered: x is half the width minus 75, so 125 on a 400-wide
        // screen. Its start value is the current volume.
        this.method_37063(new class_357(this.field_22789 / 2 - 75, 5, 150, 20,
                class_2561.method_30163("Volume"), KilleffectClient.soundVolume) {
            {
                // Shows the current percentage from the start, not only after a change.
                this.method_25346();
            }
            @Override
            protected void method_25346() {
                // A value of 0.456 shows "Volume: 45%", because the cast truncates rather than
                // rounds.
                this.method_25355(class_2561.method_30163("Volume: " + (int) (this.field_22753 * 100) + "%"));
            }
            @Override
            protected void method_25344() {
                // Saves on every value change, so dragging the slider rewrites the file many
                // times.
                KilleffectClient.soundVolume = (float) this.field_22753;
                KilleffectClient.saveConfig();
            }
        });

        // List starts at y 30 below the slider and fills the rest of the height. Rows are 25 high,
        // leaving 5 pixels between the 20-pixel buttons.
        this.list = new EffectList(this.field_22787, this.field_22789, this.field_22790 - 30, 30, 25);
        // Registered with method_25429 instead of method_37063 like the slider, and drawn by hand
        // in method_25394 below.
        this.method_25429(this.list);
    }

    // 先填滿半透明黑色背景，再繪製效果清單
    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Integer.MIN_VALUE is 0x80000000, which is alpha 0x80 with black color channels: the
        // half-transparent fill.
        graphics.method_25294(0, 0, this.field_22789, this.field_22790, Integer.MIN_VALUE);
        if (this.list != null) {
            this.list.method_25394(graphics, mouseX, mouseY, partialTick);
        }
        // Runs after the list, so whatever the superclass draws, such as the slider, appears on
        // top of it.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    // 不繪製預設背景
    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    public boolean method_25421() { return false; }

    /**
     * Ten rows of two names give 20 choices: None, Random and the 18 names of ALL_EFFECTS. Each
     * name must match a string KilleffectClient compares against, or the choice only plays the
     * default sound.
     */
    @Environment(EnvType.CLIENT)
    class EffectList extends class_4265<EffectRowEntry> {
        public EffectList(class_310 minecraft, int width, int height, int y, int itemHeight) {
            super(minecraft, width, height, y, itemHeight);
            addRow("None", class_1802.field_8077, "Random", class_1802.field_8287);
            addRow("Totem", class_1802.field_8288, "Dragon", class_1802.field_8613);
            addRow("Lightning", class_1802.field_27051, "Fire", class_1802.field_8884);
            addRow("Explosion", class_1802.field_8626, "Sonic", class_1802.field_38746);
            addRow("Blood", class_1802.field_8725, "Lava", class_1802.field_8187);
            addRow("Void", class_1802.field_8281, "Glow", class_1802.field_8601);
            addRow("Emerald", class_1802.field_8687, "Soul", class_1802.field_22016);
            addRow("Snow", class_1802.field_8543, "Cloud", class_1802.field_19044);
            addRow("Portal", class_1802.field_8449, "Rain", class_1802.field_8705);
            addRow("Happy", class_1802.field_8317, "EndRod", class_1802.field_8056);
        }

        /**
         * Wraps each item in a new stack that is used only as the row icon.
         */
        private void addRow(String name1, class_1792 item1, String name2, class_1792 item2) {
            this.method_25321(new EffectRowEntry(name1, new class_1799(item1), name2, new class_1799(item2)));
        }

        /**
         * Fixed 260-pixel row width; buttons sit at offsets 25 and 145, so the second 80-wide
         * button ends at 225.
         */
        @Override
        public int method_25322() { return 260; }

        @Override
        public @Nullable class_364 method_25399() {
            return super.method_25336();
        }
    }

    @Environment(EnvType.CLIENT)
    class EffectRowEntry extends class_4265.class_4266<EffectRowEntry> {
        private final class_4185 button1;
        private final class_4185 button2;
        private final class_1799 icon1;
        private final class_1799 icon2;

        /**
         * Buttons start at 0,0 and are moved every frame in method_25343; each click sets
         * currentEffect to its name and saves at once.
         */
        public EffectRowEntry(String name1, class_1799 stack1, String name2, class_1799 stack2) {
            this.icon1 = stack1;
            this.icon2 = stack2;

            this.button1 = class_4185.method_46430(class_2561.method_30163(name1), b -> {
                KilleffectClient.currentEffect = name1;
                KilleffectClient.saveConfig();
            }).method_46434(0, 0, 80, 20).method_46431();

            this.button2 = class_4185.method_46430(class_2561.method_30163(name2), b -> {
                KilleffectClient.currentEffect = name2;
                KilleffectClient.saveConfig();
            }).method_46434(0, 0, 80, 20).method_46431();
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            // Icons sit 22 pixels left of their button and 2 down. For row x 100, the first button
            // is at 125 with its icon at 103, and the second button is at 245 with its icon at
            // 223.
            int x1 = x + 25;
            this.button1.method_46421(x1);
            this.button1.method_46419(y);
            this.button1.method_25394(context, mouseX, mouseY, tickDelta);
            context.method_51427(this.icon1, x1 - 22, y + 2);

            int x2 = x + 145;
            this.button2.method_46421(x2);
            this.button2.method_46419(y);
            this.button2.method_25394(context, mouseX, mouseY, tickDelta);
            context.method_51427(this.icon2, x2 - 22, y + 2);
        }

        // 供旁白使用的元件清單
        @Override
        public List<? extends class_6379> method_37025() {
            return List.of(this.button1, this.button2);
        }

        @Override
        public List<? extends class_364> method_25396() {
            // These are the same button objects as in the narration list above, exposed as the
            // row's children.
            return List.of(this.button1, this.button2);
        }
    }
}

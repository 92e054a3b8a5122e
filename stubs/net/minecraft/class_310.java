// Stand-in for Minecraft's client. It keeps what the game would show as lines in shown, for the
// launcher to print and a test to read.
package net.minecraft;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public final List<String> shown = new ArrayList<>();
    public final File field_1697;
    public final int width;
    public final int height;
    public class_638 field_1687;
    public class_1297 field_1724;
    public class_437 screen;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public class_310(File gameDir, int width, int height) {
        this.field_1697 = gameDir;
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public static void show(String line) {
        instance.shown.add(line);
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        screen.init(this, width, height);
        show("screen " + screen.title.text());
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One client tick: the tasks queued before it, then the end-of-tick listeners. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}

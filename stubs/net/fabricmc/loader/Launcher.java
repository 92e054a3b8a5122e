// Stand-in for the host, Minecraft with Fabric Loader: creates the game, loads the mod's entrypoints
// from fabric.mod.json, then plays the commands on standard input and prints what the game shows.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        File gameDir = new File(args.length > 0 ? args[0] : "run");
        new File(gameDir, "config").mkdirs();
        // 400 x 300 holds the slider and all ten rows of the settings list.
        class_310 client = new class_310(gameDir, 400, 300);
        joinWorld(client);
        if (args.length > 1 && args[1].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (Object e : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(generator);
            generator.packs.forEach(pack -> pack.providers.forEach(Runnable::run));
            int providers = generator.packs.stream().mapToInt(pack -> pack.providers.size()).sum();
            System.out.println("datagen: " + generator.packs.size() + " pack(s), " + providers + " provider(s)");
            return;
        }
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            class_638 world = client.field_1687;
            switch (w[0]) {
                case "spawn" -> {
                    class_1309 entity = new class_1309(new class_1299("living"), world);
                    entity.method_24203(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
                    world.method_53875(entity);
                }
                case "kill" -> ((class_1309) world.method_8469(Integer.parseInt(w[1]))).health = 0.0f;
                case "remove" -> world.method_18112().remove(world.method_8469(Integer.parseInt(w[1])));
                // GLFW's code for a letter key is its upper-case character.
                case "press" -> KeyBindingHelper.BY_CODE.get((int) w[1].toUpperCase().charAt(0)).press();
                case "tick" -> {
                    for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) client.tick();
                }
                case "menu" -> {
                    client.field_1687 = null;
                    client.field_1724 = null;
                }
                case "world" -> joinWorld(client);
                case "render" -> client.screen.method_25394(new class_332(), 0, 0, 0.0f);
                case "click" -> client.screen.click(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                default -> System.out.println("unknown command: " + line);
            }
            client.shown.forEach(System.out::println);
            client.shown.clear();
        }
    }

    private static void joinWorld(class_310 client) {
        client.field_1687 = new class_638();
        client.field_1724 = new class_1297(new class_1299("player"), client.field_1687);
    }

    /** Runs the main, then the client entrypoints, as the game starts; returns the main ones. */
    public static List<Object> start() throws Exception {
        // Each call creates and runs fresh instances, unlike Fabric Loader, which does this once
        // per launch.
        List<Object> main = entrypoints("main");
        for (Object e : main) ((ModInitializer) e).onInitialize();
        for (Object e : entrypoints("client")) ((ClientModInitializer) e).onInitializeClient();
        return main;
    }

    /** Creates the classes that fabric.mod.json names for one entrypoint, in their order. */
    public static List<Object> entrypoints(String key) throws Exception {
        List<Object> created = new ArrayList<>();
        try (InputStreamReader json = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))) {
            // Each entry is read as a plain class name; Fabric Loader also accepts an entry
            // written as an object with a value and an adapter, which getAsString here cannot
            // read.
            for (JsonElement name : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
            }
        }
        return created;
    }
}

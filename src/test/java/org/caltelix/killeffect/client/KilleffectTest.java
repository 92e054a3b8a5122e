package org.caltelix.killeffect.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.caltelix.killeffect.Killeffect;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod as the launcher does, from fabric.mod.json, on one client and game folder. */
class KilleffectTest {
    /**
     * Building the client makes it the static instance that every stub draw, world and screen call
     * writes into, so all tests read this one list; its 400 x 300 size is the full-screen fill the
     * screen test expects.
     */
    static final class_310 client = new class_310(new File("target/game"), 400, 300);
    static final File config = new File("target/game/config/killeffect.json");

    @BeforeEach
    void start() throws Exception {
        config.getParentFile().mkdirs();
        // The file is deleted so each test starts without saved settings; the exact JSON checked
        // after a click depends on this.
        config.delete();
        client.field_1687 = new class_638();
        client.field_1724 = new class_1297(null, client.field_1687);
        // Launcher.start registers again on each call, so without this the listeners from earlier
        // starts would stay and also run on every tick.
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        Launcher.start();
        // Any lines from starting up are dropped, so a test sees only what its own steps show.
        client.shown.clear();
    }

    /**
     * The read drains the list, so each call returns only the lines shown since the previous call.
     */
    static List<String> shown() {
        List<String> lines = new ArrayList<>(client.shown);
        client.shown.clear();
        return lines;
    }

    static long count(List<String> lines, String start) {
        return lines.stream().filter(l -> l.startsWith(start)).count();
    }

    static void spawnDead() {
        class_1309 entity = new class_1309(new class_1299("living"), client.field_1687);
        entity.method_24203(1, 2, 3);
        client.field_1687.method_53875(entity);
        // The entity is added alive and only then set to 0 health, so the next tick finds it
        // already in the world and dead.
        entity.health = 0;
    }

    /** The lines that one kill's tick shows with this effect and volume. */
    static List<String> kill(String effect, float volume) {
        KilleffectClient.currentEffect = effect;
        KilleffectClient.soundVolume = volume;
        spawnDead();
        // This drops the "entity" line from adding the body, so the result holds only the kill
        // tick's lines.
        shown();
        client.tick();
        return shown();
    }

    static void openAndDraw() {
        // The press is only queued; the tick lets the mod take it and open the screen, which is
        // then drawn with the mouse at 0, 0.
        KilleffectClient.openGuiKey.press();
        client.tick();
        client.screen.method_25394(new class_332(), 0, 0, 0);
    }

    static String settings() {
        return KilleffectClient.currentEffect + " " + KilleffectClient.soundVolume;
    }

    @Test
    void loadsEntrypointsAndRegistersKey() throws Exception {
        assertInstanceOf(Killeffect.class, Launcher.start().get(0));
        // 75 is the K key, by the host's rule that a letter key's code is its upper-case
        // character.
        class_304 key = KeyBindingHelper.BY_CODE.get(75);
        assertSame(KilleffectClient.openGuiKey, key);
        assertEquals("key.killeffect.open category.killeffect", key.name + " " + key.category);
    }

    @Test
    void loadsSavedSettingsAtStart() throws Exception {
        Files.writeString(config.toPath(), "{\"effect\":\"Fire\",\"volume\":0.25}");
        Launcher.start();
        assertEquals("Fire 0.25", settings());
        // An unreadable file keeps the settings from the previous load, while an object without
        // the keys gives None and 1.0.
        Files.writeString(config.toPath(), "not json");
        Launcher.start();
        assertEquals("Fire 0.25", settings());
        Files.writeString(config.toPath(), "{}");
        Launcher.start();
        assertEquals("None 1.0", settings());
    }

    @Test
    void keyOpensOneScreenPerPressOnlyInWorld() {
        // Each press is counted separately and taken one at a time, so two presses before one tick
        // open the screen twice.
        KilleffectClient.openGuiKey.press();
        KilleffectClient.openGuiKey.press();
        client.tick();
        assertEquals(List.of("screen Kill Effects Settings", "screen Kill Effects Settings"), shown());
        // With no world and no player, a press opens nothing.
        client.field_1687 = null;
        client.field_1724 = null;
        KilleffectClient.openGuiKey.press();
        client.tick();
        assertEquals(List.of(), shown());
    }

    @Test
    void screenDrawsFillListThenSlider() {
        KilleffectClient.soundVolume = 0.5f;
        openAndDraw();
        List<String> lines = shown();
        assertEquals(List.of("fill 0 0 400 300 80000000", "label None 95 30", "item field_8077 73 32", "label Random 215 30", "item field_8287 193 32"), lines.subList(1, 6));
        assertEquals(1, count(lines, "fill"));
        assertEquals(20, count(lines, "item"));
        assertEquals("label Volume: 50% 125 5", lines.get(lines.size() - 1));
    }

    @Test
    void sliderClickSetsAndSavesVolume() throws Exception {
        openAndDraw();
        shown();
        // The slider starts at x 125, so a click at x 200 giving 0.5 means it is 150 wide: (200 -
        // 125) / 150 = 0.5.
        assertTrue(client.screen.click(200, 10));
        assertEquals(List.of("clicked Volume: 50%"), shown());
        assertEquals(0.5f, KilleffectClient.soundVolume);
        assertTrue(Files.readString(config.toPath()).contains("\"volume\":0.5"));
    }

    @Test
    void effectButtonPicksAndSaves() throws Exception {
        KilleffectClient.soundVolume = 0.75f;
        openAndDraw();
        // This point lies on the Fire button in the right column; the saved JSON holds the new
        // effect with the unchanged volume.
        assertTrue(client.screen.click(230, 90));
        assertEquals("{\"effect\":\"Fire\",\"volume\":0.75}", Files.readString(config.toPath()));
        assertEquals("Fire", KilleffectClient.currentEffect);
    }

    @Test
    void killFiresOnceUntilItsIdLeavesOrRevives() {
        List<String> lines = kill("Fire", 0.5f);
        assertEquals(50, count(lines, "particle field_11240 1.0 "));
        assertEquals("sound field_14821 1.0 2.0 3.0 volume 0.5", lines.get(50));
        assertEquals(51, lines.size());
        // The same dead id does nothing on a later tick.
        client.tick();
        assertEquals(List.of(), shown());
        class_1309 body = (class_1309) client.field_1687.method_18112().iterator().next();
        // After the body leaves the world for a tick and comes back with the same id, its kill
        // fires again.
        client.field_1687.method_18112().remove(body);
        client.tick();
        client.field_1687.method_53875(body);
        shown();
        client.tick();
        assertEquals(51, shown().size());
        // Being alive for one tick and dying again also fires the effect again.
        body.health = 20;
        client.tick();
        body.health = 0;
        client.tick();
        assertEquals(51, shown().size());
    }

    @Test
    void noneAndSilentVolumePlayNoSound() {
        assertEquals(List.of(), kill("None", 1));
        // A volume of 0 keeps Blood's 100 particle lines but drops its sound.
        List<String> lines = kill("Blood", 0);
        assertEquals(100, lines.size());
        assertEquals(0, count(lines, "sound"));
    }

    @Test
    void randomPicksARealEffectEachKill() {
        KilleffectClient.currentEffect = "Random";
        // Forty bodies die in one tick. Each gives one sound, none of them the one an unknown name
        // plays, and since all share the same position the names must differ.
        for (int i = 0; i < 40; i++) spawnDead();
        client.tick();
        List<String> sounds = shown().stream().filter(l -> l.startsWith("sound")).toList();
        assertEquals(40, sounds.size());
        assertEquals(0, count(sounds, "sound field_14627"));
        assertTrue(sounds.stream().distinct().count() > 1);
    }

    @Test
    void lightningAddsCosmeticBoltNextTick() {
        // The kill tick shows only the thunder sound; the bolt appears on the next tick as a
        // cosmetic lightning entity at the kill point, with any id.
        assertEquals(List.of("sound field_14865 1.0 2.0 3.0 volume 1.0"), kill("Lightning", 1));
        client.tick();
        assertTrue(String.join("\n", shown()).matches("entity field_6112 \\d+ at 1.0 2.0 3.0 cosmetic"));
    }

    @Test
    void explosionDragonAndUnknownNames() {
        // Explosion puts its particle one block above the body and takes its sound from the
        // holder; an unknown name falls back to field_14627.
        assertEquals(List.of("particle field_11221 1.0 3.0 3.0", "sound field_15152 1.0 2.0 3.0 volume 1.0"), kill("Explosion", 1));
        assertEquals(List.of("sound field_14671 1.0 2.0 3.0 volume 1.0"), kill("Dragon", 1));
        assertEquals(List.of("sound field_14627 1.0 2.0 3.0 volume 1.0"), kill("Unknown", 1));
    }

    @Test
    void dataGenerationMakesOneEmptyPack() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        ((DataGeneratorEntrypoint) Launcher.entrypoints("fabric-datagen").get(0)).onInitializeDataGenerator(generator);
        assertEquals(1, generator.packs.size());
        assertEquals(List.of(), generator.packs.get(0).providers);
    }
}

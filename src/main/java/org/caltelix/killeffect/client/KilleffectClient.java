/*
 * Plays a chosen kill effect on the client whenever a living entity in the loaded world dies, and
 * holds the settings that the GUI edits. Initialization first loads the saved effect name and
 * volume, then registers the K key binding and an end-of-tick handler. Each tick the handler opens
 * the settings screen for every queued key press, scans the world's entities, and calls
 * triggerEffect once per death by recording entity ids in deadEntities. triggerEffect turns the
 * effect name into optional lightning, particles and a sound. currentEffect and soundVolume are
 * static so the screen can change them and persist them through saveConfig.
 */
package org.caltelix.killeffect.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_2398;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3675;
import net.minecraft.class_6880;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KilleffectClient implements ClientModInitializer {

    /**
     * Assigned once in onInitializeClient and polled by the tick handler for queued presses.
     */
    public static class_304 openGuiKey;
    /**
     * "None" disables effects, "Random" picks from ALL_EFFECTS on each kill, and any other string
     * is played by name; an unknown name spawns no particles and plays only the default sound.
     */
    public static String currentEffect = "None";
    /**
     * Set from the GUI slider and passed as the volume; 0 skips the sound entirely.
     */
    public static float soundVolume = 1.0f;
    /**
     * Ids of entities already handled, so a corpse that stays in the world for several ticks fires
     * only once.
     */
    private static final Set<Integer> deadEntities = new HashSet<>();
    private static final Random random = new Random();
    /**
     * Path is fixed when the class loads, relative to the directory in field_1697 of the client
     * instance.
     */
    private static final File configFile = new File(class_310.method_1551().field_1697, "config/killeffect.json");

    /**
     * Pool for "Random"; it holds neither "None" nor "Random", so a random pick is always a
     * concrete effect. With 18 names, nextInt(18) yields an index from 0 to 17.
     */
    private static final String[] ALL_EFFECTS = {
            "Totem", "Lightning", "Dragon", "Sonic", "Blood", "Soul", "Snow",
            "Cloud", "Portal", "Lava", "Happy", "EndRod", "Explosion",
            "Void", "Glow", "Fire", "Rain", "Emerald"
    };

    @Override
    public void onInitializeClient() {
        // Loaded before the key and the tick handler exist, so the first kill already uses the
        // saved effect.
        loadConfig();

        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.killeffect.open", class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, "category.killeffect"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Both client fields must be set; the scan below reads entities from field_1687.
            if (client.field_1687 == null || client.field_1724 == null) return;

            // Loops instead of checking once, so every press queued since the last tick is
            // consumed; each press opens a new screen.
            while (openGuiKey.method_1436()) {
                client.method_1507(new KilleffectGui());
            }

            for (class_1297 entity : client.field_1687.method_18112()) {
                if (entity instanceof class_1309 living) {
                    // The id check fires the effect on the first tick a death is seen, and never
                    // again while the id stays in the set.
                    if (living.method_29504() && !deadEntities.contains(entity.method_5628())) {
                        triggerEffect(client, entity);
                        deadEntities.add(entity.method_5628());
                    }
                }
            }
            // Drops ids no longer in the world or alive again, so the set only holds corpses that
            // are still present and a respawn under the same id fires again.
            deadEntities.removeIf(id -> !(client.field_1687.method_8469(id) instanceof class_1309 living && living.method_29504()));
        });
    }

    private void triggerEffect(class_310 client, class_1297 target) {
        // "None" returns before anything runs, so there is no lightning, particles or sound.
        if (currentEffect.equals("None")) return;

        final String effectToPlay;
        if (currentEffect.equals("Random")) {
            // Resolved per kill, so consecutive kills can differ; the same pick drives particles
            // and sound.
            effectToPlay = ALL_EFFECTS[random.nextInt(ALL_EFFECTS.length)];
        } else {
            effectToPlay = currentEffect;
        }

        // Checked again here because every branch below uses the world.
        if (client.field_1687 == null) return;

        // Position is captured now; the lightning lambda runs later and uses these copies.
        double x = target.method_23317();
        double y = target.method_23318();
        double z = target.method_23321();

        if (effectToPlay.equals("Lightning")) {
            // Lightning is scheduled through client.execute rather than added inline; it still
            // gets the particles and sound below.
            client.execute(() -> {
                class_1538 lightning = new class_1538(class_1299.field_6112, client.field_1687);
                lightning.method_29498(true); // 僅作視覺效果的閃電
                lightning.method_24203(x, y, z);
                client.field_1687.method_53875(lightning);
            });
        }

        // --- 粒子生成 ---
        if (effectToPlay.equals("Explosion")) {
            // Explosion spawns a single particle one block above the feet instead of the
            // 50-particle loop.
            client.field_1687.method_8406(class_2398.field_11221, x, y + 1.0D, z, 0.0D, 0.0D, 0.0D);
        } else {
            spawnParticles(client, effectToPlay, x, y, z);
        }

        // --- 音效播放 ---
        if (soundVolume > 0.0f) {
            // The lookup may return a sound event or a holder of one, so it is typed as Object and
            // unwrapped below.
            Object soundObj = getSoundObject(effectToPlay);
            class_3414 finalSound = null;

            if (soundObj instanceof class_3414 s) {
                finalSound = s;
            } else if (soundObj instanceof class_6880<?> holder) {
                // The cast assumes the holder's value is a sound event.
                finalSound = (class_3414) holder.comp_349();
            }

            // Covers a result of neither type, using the same sound as the default case in
            // getSoundObject.
            if (finalSound == null) {
                finalSound = class_3417.field_14627;
            }

            // Played at the corpse with the slider volume (0 to 1) and a fixed pitch of 1.0.
            client.field_1687.method_8486(x, y, z, finalSound, class_3419.field_15248, soundVolume, 1.0f, false);
        }
    }

    /**
     * Spawns 50 particles, reusing the random offsets as velocity arguments. rx and rz are
     * Gaussian with spread 0.3. ry is uniform in 0 to 1.8 and serves either as spawn height (Fire,
     * Soul, EndRod, Glow) or, scaled by 0.2, as Blood's upward speed. For example, an ry of 1.0
     * places a Fire particle one block above the feet.
     */
    private void spawnParticles(class_310 client, String effect, double x, double y, double z) {
        for (int i = 0; i < 50; i++) {
            double rx = random.nextGaussian() * 0.3;
            double ry = random.nextFloat() * 1.8;
            double rz = random.nextGaussian() * 0.3;
            // Names without a case, such as Dragon and Lightning, fall to default and spawn
            // nothing here.
            switch (effect) {
                // Blood spawns two particles per pass, 100 in total.
                case "Blood" -> {
                    client.field_1687.method_8406(class_2398.field_11209, x, y + 1.0, z, rx, ry * 0.2, rz);
                    client.field_1687.method_8406(class_2398.field_11231, x, y + 1.0, z, rx, 0.5, rz);
                }
                case "Fire" -> client.field_1687.method_8406(class_2398.field_11240, x, y + ry, z, rx * 0.5, 0.1, rz * 0.5);
                case "Lava" -> client.field_1687.method_8406(class_2398.field_11239, x, y + 1.0, z, rx, 0.1, rz);
                case "Soul" -> client.field_1687.method_8406(class_2398.field_23114, x, y + ry, z, rx, 0.1, rz);
                case "Totem" -> client.field_1687.method_8406(class_2398.field_11220, x, y + 1.0, z, rx, 0.1, rz);
                case "Happy" -> client.field_1687.method_8406(class_2398.field_11211, x, y + 1.0, z, rx, 0.2, rz);
                case "Cloud" -> client.field_1687.method_8406(class_2398.field_11204, x, y + 1.0, z, rx, 0.1, rz);
                case "EndRod" -> client.field_1687.method_8406(class_2398.field_11207, x, y + ry, z, rx * 0.1, 0.1, rz * 0.1);
                case "Portal" -> client.field_1687.method_8406(class_2398.field_11214, x, y + 1.0, z, rx, 0.5, rz);
                // Rain ignores the random offsets and starts 2.5 blocks up with a downward
                // velocity of 0.5.
                case "Rain" -> client.field_1687.method_8406(class_2398.field_11242, x, y + 2.5, z, 0.0, -0.5, 0.0);
                // Sonic puts all 50 particles at one point with zero velocity.
                case "Sonic" -> client.field_1687.method_8406(class_2398.field_38908, x, y + 1.5, z, 0.0, 0.0, 0.0);
                case "Void" -> client.field_1687.method_8406(class_2398.field_11216, x, y + 1.0, z, rx, 0.1, rz);
                case "Glow" -> client.field_1687.method_8406(class_2398.field_28479, x, y + ry, z, rx, 0.1, rz);
                case "Snow" -> client.field_1687.method_8406(class_2398.field_28013, x, y + 1.0, z, rx, 0.1, rz);
                // Emerald reuses Happy's particle type with an upward argument of 0.5 instead of
                // 0.2.
                case "Emerald" -> client.field_1687.method_8406(class_2398.field_11211, x, y + 1.0, z, rx, 0.5, rz);
                default -> {
                }
            }
        }
    }

    /**
     * Maps an effect name to its sound and covers each of the 18 names in ALL_EFFECTS. It is
     * declared as Object because triggerEffect unwraps the result; any other name gets the default
     * sound.
     */
    private Object getSoundObject(String effect) {
        return switch (effect) {
            case "Totem" -> class_3417.field_14931;
            case "Lightning" -> class_3417.field_14865;
            case "Dragon" -> class_3417.field_14671;
            case "Sonic" -> class_3417.field_38830;
            case "Blood" -> class_3417.field_15115;
            case "Soul" -> class_3417.field_23060;
            case "Snow" -> class_3417.field_15165;
            case "Cloud" -> class_3417.field_14610;
            case "Portal" -> class_3417.field_14716;
            case "Lava" -> class_3417.field_14576;
            case "Happy" -> class_3417.field_14709;
            case "Explosion" -> class_3417.field_15152;
            case "Fire" -> class_3417.field_14821;
            case "EndRod" -> class_3417.field_19197;
            case "Void" -> class_3417.field_14981;
            case "Glow" -> class_3417.field_26980;
            case "Emerald" -> class_3417.field_14815;
            case "Rain" -> class_3417.field_14946;
            default -> class_3417.field_14627;
        };
    }

    /**
     * Writes the whole config as one JSON object with the keys effect and volume, replacing the
     * file; the GUI calls this after each change. Any failure, such as a missing config directory,
     * is ignored, and the settings then live only in memory.
     */
    public static void saveConfig() {
        try {
            JsonObject json = new JsonObject();
            json.addProperty("effect", currentEffect);
            json.addProperty("volume", soundVolume);
            Files.writeString(configFile.toPath(), json.toString());
        } catch (Exception ignored) {}
    }

    /**
     * Keeps the defaults when the file is absent or unreadable, and a missing key falls back to
     * None or 1.0. Both assignments share one try, so a bad volume after a good effect keeps the
     * new effect and the old volume.
     */
    private void loadConfig() {
        try {
            if (configFile.exists()) {
                JsonObject json = JsonParser.parseString(Files.readString(configFile.toPath())).getAsJsonObject();
                currentEffect = json.has("effect") ? json.get("effect").getAsString() : "None";
                soundVolume = json.has("volume") ? json.get("volume").getAsFloat() : 1.0f;
            }
        } catch (Exception ignored) {}
    }
}

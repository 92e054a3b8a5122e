// Stand-in for Minecraft's client world: entities by id; particles and sounds are shown as lines.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_638 {
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();

    public Collection<class_1297> method_18112() {
        return entities.values();
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public void method_53875(class_1297 entity) {
        entities.put(entity.method_5628(), entity);
        class_310.show("entity " + entity);
    }

    /**
     * The velocity arguments are ignored here, unlike Minecraft.
     */
    public void method_8406(String particle, double x, double y, double z, double dx, double dy, double dz) {
        class_310.show("particle " + particle + " " + x + " " + y + " " + z);
    }

    /**
     * Category, pitch and delay are ignored here, unlike Minecraft, which plays the sound with
     * them.
     */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean delayed) {
        class_310.show("sound " + sound.name() + " " + x + " " + y + " " + z + " volume " + volume);
    }
}

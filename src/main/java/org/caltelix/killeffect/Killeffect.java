/*
 * Common mod entrypoint; its initializer does no work at all.
 */
package org.caltelix.killeffect;

import net.fabricmc.api.ModInitializer;

public class Killeffect implements ModInitializer {

    @Override
    public void onInitialize() {
    }
}

// Stand-in for Fabric Loader's Environment annotation; the stand-in host only runs the client.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}

/*
 * Stand-in for the game's built-in registries (runtime name class_7923): only the registry of
 * density function types, which class_6910.field_37059 reads.
 */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_7923 {
    /**
     * Starts empty here, unlike the game, which fills this registry with its built-in density
     * function types at bootstrap.
     */
    public static final class_2378<MapCodec<? extends class_6910>> field_41159 = new class_2378<>();

    private class_7923() {
    }
}

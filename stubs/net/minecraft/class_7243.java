/*
 * Stand-in for the game's codec holder (runtime name class_7243): the MapCodec of one density
 * function type, which the mod registers in class_7923.field_41159.
 */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public record class_7243<T>(MapCodec<T> comp_640) {
    public static <T> class_7243<T> method_42116(MapCodec<T> codec) {
        return new class_7243<>(codec);
    }
}

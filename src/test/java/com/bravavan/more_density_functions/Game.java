/*
 * Helpers build JSON text for the mod's types, then decode it or evaluate it, so a test states a
 * function and a position in one line. The static initializer runs on first use of any helper, so
 * the registry is already filled when decode runs.
 */
package com.bravavan.more_density_functions;

import com.google.gson.JsonParser;

import example.DensityFunctionExample;

import net.minecraft.class_6910;

/**
 * Plays the game's part for the tests: the mod is started once, through the example's loader, and
 * density functions are decoded from JSON as the game decodes a datapack's.
 */
final class Game {
    static {
        try {
            DensityFunctionExample.startMods();
        } catch (Exception e) {
            // After a failed start Game cannot be used, so every test that calls a helper errors
            // instead of running against an empty registry.
            throw new ExceptionInInitializerError(e);
        }
    }

    private Game() {
    }

    static class_6910 decode(String json) {
        return class_6910.field_37059.decode(JsonParser.parseString(json));
    }

    /** The JSON of a function of this mod's type, with the given fields, such as "argument:2". */
    static String function(String type, String fields) {
        // The keys are unquoted and the id is single-quoted, which Gson's JsonParser accepts
        // because it parses leniently. For example, function("x_coord", "") gives
        // {type:'more_density_functions:x_coord'}.
        return "{type:'" + MoreDensityFunctions.MOD_ID + ":" + type + "'" + (fields.isEmpty() ? "" : "," + fields) + "}";
    }

    /** A function that runs from `from` at x=0 to `to` at x=10, with those bounds. */
    static String gradient(double from, double to) {
        return function("x_clamped_gradient", "from_x:0,to_x:10,from_value:" + from + ",to_value:" + to);
    }

    static double valueAt(String json, int x, int y, int z) {
        return decode(json).method_40464(new class_6910.class_6914(x, y, z));
    }
}

/*
 * Runs once when the mod starts and stores each of its density function types in
 * class_7923.field_41159 under an id in this mod's namespace. That registry is where
 * class_6910.field_37059 looks up the "type" of a JSON object, so decoding any of these types
 * works only after onInitialize has run. onInitialize lists the types, register builds each id and
 * stores the entry, and no other state is kept.
 */
package com.bravavan.more_density_functions;

import com.bravavan.more_density_functions.density_function_types.Ceil;
import com.bravavan.more_density_functions.density_function_types.Division;
import com.bravavan.more_density_functions.density_function_types.Floor;
import com.bravavan.more_density_functions.density_function_types.FloorModulo;
import com.bravavan.more_density_functions.density_function_types.Modulo;
import com.bravavan.more_density_functions.density_function_types.Negation;
import com.bravavan.more_density_functions.density_function_types.Power;
import com.bravavan.more_density_functions.density_function_types.Reciprocal;
import com.bravavan.more_density_functions.density_function_types.Round;
import com.bravavan.more_density_functions.density_function_types.ShiftFunction;
import com.bravavan.more_density_functions.density_function_types.Signum;
import com.bravavan.more_density_functions.density_function_types.SimplexNoise;
import com.bravavan.more_density_functions.density_function_types.Sine;
import com.bravavan.more_density_functions.density_function_types.Sqrt;
import com.bravavan.more_density_functions.density_function_types.Subtract;
import com.bravavan.more_density_functions.density_function_types.XClampedGradient;
import com.bravavan.more_density_functions.density_function_types.XCoord;
import com.bravavan.more_density_functions.density_function_types.YCoord;
import com.bravavan.more_density_functions.density_function_types.ZClampedGradient;
import com.bravavan.more_density_functions.density_function_types.ZCoord;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6910;
import net.minecraft.class_7243;
import net.minecraft.class_7923;

/**
 * Registers each density function type under more_density_functions:<snake_case of its class>, so
 * that datapacks can name it in their JSON.
 */
public class MoreDensityFunctions implements ModInitializer {
    /**
     * The namespace of every id registered here, which the tests also use to build their type
     * strings and lookups, so changing it changes the type every datapack must write.
     */
    public static final String MOD_ID = "more_density_functions";

    @Override
    public void onInitialize() {
        // Each path here must also be in the list that DensityFunctionTypesTest checks. A type
        // left out cannot be decoded by its type, even though its class exists.
        register("ceil", Ceil.CODEC);
        register("division", Division.CODEC);
        register("floor", Floor.CODEC);
        register("floor_modulo", FloorModulo.CODEC);
        register("modulo", Modulo.CODEC);
        register("negation", Negation.CODEC);
        register("power", Power.CODEC);
        register("reciprocal", Reciprocal.CODEC);
        register("round", Round.CODEC);
        register("shift_function", ShiftFunction.CODEC);
        register("signum", Signum.CODEC);
        register("simplex_noise", SimplexNoise.CODEC);
        register("sine", Sine.CODEC);
        register("sqrt", Sqrt.CODEC);
        register("subtract", Subtract.CODEC);
        register("x_clamped_gradient", XClampedGradient.CODEC);
        register("x_coord", XCoord.CODEC);
        register("y_coord", YCoord.CODEC);
        register("z_clamped_gradient", ZClampedGradient.CODEC);
        register("z_coord", ZCoord.CODEC);
    }

    /**
     * Stores codec.comp_640() and not the codec itself, because field_37059 calls decode with the
     * JSON object on whatever entry it finds under the id, as a MapCodec. For example, "ceil"
     * gives more_density_functions:ceil.
     */
    private static void register(String path, class_7243<? extends class_6910> codec) {
        class_2378.method_10230(class_7923.field_41159, class_2960.method_60655(MOD_ID, path), codec.comp_640());
    }
}

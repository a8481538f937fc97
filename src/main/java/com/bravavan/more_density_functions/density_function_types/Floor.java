/*
 * Wraps one argument function, decoded from an "argument" field, and rounds its value down to the
 * nearest whole number. The visitor rebuild maps the argument first and then hands the new node to
 * the visitor.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Floor(class_6910 df) implements class_6916.class_6932 {
    private static final MapCodec<Floor> MAP_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(class_6910.field_37059.fieldOf("argument").forGetter(Floor::df)).apply(instance, Floor::new));
    public static final class_7243<Floor> CODEC = class_6916.method_41065(MAP_CODEC);


    public class_6910 comp_380() {
        return this.df;
    }


    /**
     * Rounding down keeps order, so the bound methods reuse it directly: an argument range of
     * [-1.5, 2.3] becomes [-2.0, 2.0], since -1.5 floors to -2, not -1.
     */
    public double method_40520(double density) {
        return Math.floor(density);
    }

    public class_6910 method_40469(class_6910.class_6915 visitor) {
        return visitor.apply(new Floor(this.df.method_40469(visitor)));

    }

    public double comp_377() {
        return this.method_40520(this.df.comp_377());

    }

    public double comp_378() {
        return this.method_40520(this.df.comp_378());

    }

    public class_7243<? extends class_6910> method_41062() {
        return CODEC;

    }

}

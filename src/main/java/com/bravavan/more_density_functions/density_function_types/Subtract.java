/*
 * Returns argument1 minus argument2, both evaluated at the same position, and gets its bounds by
 * subtracting the two arguments' ranges as intervals. Both keys are required in MAP_CODEC.
 * method_40469 rebuilds each argument through the visitor before applying it to the new record.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Subtract(class_6910 arg1, class_6910 arg2)
        implements class_6910 {
    private static final MapCodec<Subtract> MAP_CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_6910.field_37059.fieldOf("argument1").forGetter(Subtract::arg1),
                    class_6910.field_37059.fieldOf("argument2").forGetter(Subtract::arg2)).apply(instance,
                            Subtract::new));
    public static final class_7243<Subtract> CODEC = class_6916.method_41065(MAP_CODEC);

    @Override
    public double method_40464(class_6912 pos) {
        return this.arg1.method_40464(pos) - this.arg2.method_40464(pos);
    }

    @Override
    public void method_40470(double[] densities, class_6911 applier) {
        applier.method_40478(densities, this);
    }

    @Override
    public class_6910 method_40469(class_6915 visitor) {
        return visitor.apply(new Subtract(this.arg1.method_40469(visitor), this.arg2.method_40469(visitor)));
    }

    @Override
    public double comp_377() {
        // The smallest difference pairs arg1's lowest value with arg2's highest: for arg1 in 0 to
        // 10 and arg2 in 2 to 5, this gives 0 - 5 = -5, and comp_378 gives 10 - 2 = 8.
        return arg1.comp_377() - arg2.comp_378();
    }

    @Override
    public double comp_378() {
        return arg1.comp_378() - arg2.comp_377();
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC;
    }
}

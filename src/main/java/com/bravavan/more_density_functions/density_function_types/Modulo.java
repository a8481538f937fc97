/*
 * Computes Java's truncated remainder of two child functions after casting both values to int, so
 * the result keeps the dividend's sign. When the divisor truncates to zero, the optional
 * error_output function is evaluated instead, or 0 is returned. The bound methods build a
 * symmetric range from the divisor's bounds, merged with the fallback's bounds or 0. The visitor
 * rebuild maps every child.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Modulo(class_6910 dividend, class_6910 divisor, Optional<class_6910> errorDf) implements class_6910 {
    private static final MapCodec<Modulo> MAP_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    class_6910.field_37059.fieldOf("dividend").forGetter(Modulo::dividend),
                    class_6910.field_37059.fieldOf("divisor").forGetter(Modulo::divisor),
                    class_6910.field_37059.optionalFieldOf("error_output").forGetter(Modulo::errorDf)
            ).apply(instance, Modulo::new));
    public static final class_7243<Modulo> CODEC = class_6916.method_41065(MAP_CODEC);


    @Override
    public double method_40464(class_6910.class_6912 pos) {
        // Unlike Division, the dividend is evaluated first; both values are truncated toward zero,
        // so 5.9 % 2.5 is computed as 5 % 2 = 1.
        int a = (int) this.dividend.method_40464(pos);
        int b = (int) this.divisor.method_40464(pos);

        // Any divisor strictly between -1 and 1 truncates to zero and takes this path.
        if (b == 0) {
            if (this.errorDf.isPresent()) {
                return this.errorDf.get().method_40464(pos);

            }
            return 0;

        }

        // -7 % 3 is -1 and 7 % -3 is 1.
        return a%b;

    }

    @Override
    public void method_40470(double[] densities, class_6910.class_6911 applier) {
        applier.method_40478(densities, this);

    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        if (this.errorDf.isPresent()) {
            return visitor.apply(new Modulo(this.dividend.method_40469(visitor), this.divisor.method_40469(visitor), Optional.of(this.errorDf.get().method_40469(visitor))));

        } else {
            return visitor.apply(new Modulo(this.dividend.method_40469(visitor), this.divisor.method_40469(visitor), Optional.empty()));

        }
    }

    @Override
    public double comp_377() {
        if (this.errorDf.isPresent()) {
            return Math.min(this.errorDf.get().comp_377(), Math.min(-Math.abs(this.divisor.comp_377()), -Math.abs(this.divisor.comp_378())));

        } else {
            return Math.min(0, Math.min(-Math.abs(this.divisor.comp_377()), -Math.abs(this.divisor.comp_378())));

        }
    }

    @Override
    public double comp_378() {
        if (this.errorDf.isPresent()) {
            // Divisor bounds [-3, 2] give max(3, 2) = 3; with no fallback, the max with 0 keeps
            // the zero-divisor result inside the range.
            return Math.max(this.errorDf.get().comp_378(), Math.max(Math.abs(this.divisor.comp_377()), Math.abs(this.divisor.comp_378())));

        } else {
            return Math.max(0, Math.max(Math.abs(this.divisor.comp_377()), Math.abs(this.divisor.comp_378())));

        }
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC;

    }
}

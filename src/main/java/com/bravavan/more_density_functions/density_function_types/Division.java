/*
 * Divides one function's value by another's at each position and clamps the quotient to an
 * optional range. When the divisor is exactly zero it returns an optional fallback function's
 * value, or 0. The codec reads dividend and divisor as required fields and max_output, min_output
 * and error_output as optional ones. Absent limits default to 1.0 and -1.0, both in evaluation and
 * in the bound methods. The visitor rebuild keeps the clamp settings and maps each child function,
 * including the fallback when present.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Division(class_6910 dividend, class_6910 divisor, Optional<Double> maxOutput, Optional<Double> minOutput, Optional<class_6910> errorDf) implements class_6910 {
    private static final MapCodec<Division> MAP_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    class_6910.field_37059.fieldOf("dividend").forGetter(Division::dividend),
                    class_6910.field_37059.fieldOf("divisor").forGetter(Division::divisor),
                    Codec.DOUBLE.optionalFieldOf("max_output").forGetter(Division::maxOutput),
                    Codec.DOUBLE.optionalFieldOf("min_output").forGetter(Division::minOutput),
                    class_6910.field_37059.optionalFieldOf("error_output").forGetter(Division::errorDf)
            ).apply(instance, Division::new));
    public static final class_7243<Division> CODEC = class_6916.method_41065(MAP_CODEC);


    @Override
    public double method_40464(class_6910.class_6912 pos) {
        // Both children are evaluated, divisor first, before the zero check, so the dividend is
        // computed even when the fallback is used.
        double b = this.divisor.method_40464(pos);
        double a = this.dividend.method_40464(pos);

        // Only an exact zero takes this path; a tiny divisor such as 1e-9 yields a huge quotient
        // that the clamp below cuts to the upper limit.
        if (b == 0) {
            if (this.errorDf.isPresent()) {
                return this.errorDf.get().method_40464(pos);

            }
            return 0;

        }

        double output = a/b;

        // With no limits given, 3/2 = 1.5 returns 1.0 and -3/2 = -1.5 returns -1.0; the upper
        // check runs first.
        if (output > maxOutput.orElse(1.0)) {
            return maxOutput.orElse(1.0);

        } else if (output < minOutput.orElse(-1.0)) {
            return minOutput.orElse(-1.0);

        } else {
            return output;

        }
    }

    @Override
    public void method_40470(double[] densities, class_6910.class_6911 applier) {
        applier.method_40478(densities, this);

    }

    @Override
    public class_6910 method_40469(class_6910.class_6915 visitor) {
        if (this.errorDf.isPresent()) {
            return visitor.apply(new Division(this.dividend.method_40469(visitor), this.divisor.method_40469(visitor), this.maxOutput, this.minOutput, Optional.of(this.errorDf.get().method_40469(visitor))));

        } else {
            return visitor.apply(new Division(this.dividend.method_40469(visitor), this.divisor.method_40469(visitor), this.maxOutput, this.minOutput, Optional.empty()));

        }
    }

    @Override
    public double comp_377() {
        if (this.errorDf.isPresent()) {
            // The lower bound must also cover the zero-divisor result, so it takes the smaller of
            // the fallback's lower bound (or 0) and the lower limit; min_output 0.5 with no
            // fallback gives 0.
            return Math.min(this.errorDf.get().comp_377(), this.minOutput.orElse(-1.0));

        } else {
            return Math.min(0, this.minOutput.orElse(-1.0));

        }
    }

    @Override
    public double comp_378() {
        if (this.errorDf.isPresent()) {
            return Math.max(this.errorDf.get().comp_378(), this.maxOutput.orElse(1.0));

        } else {
            return Math.max(0, this.maxOutput.orElse(1.0));

        }
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC;

    }
}

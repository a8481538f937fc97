/*
 * Raises one child function's value to the power of another's and clamps finite results to an
 * optional range that defaults to [-1.0, 1.0]. Any NaN or infinite result is replaced with an
 * optional error_output function's value, or 0. The codec reads "base" and "exp" as required
 * fields. Its min_output then max_output order matches the constructor, which is the reverse of
 * Division's. The bound methods report the clamp limits, widened to cover the fallback's range or
 * 0.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Power(class_6910 base, class_6910 exponent, Optional<Double> minOutput, Optional<Double> maxOutput, Optional<class_6910> errorDf) implements class_6910 {
    private static final MapCodec<Power> MAP_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    class_6910.field_37059.fieldOf("base").forGetter(Power::base),
                    class_6910.field_37059.fieldOf("exp").forGetter(Power::exponent),
                    Codec.DOUBLE.optionalFieldOf("min_output").forGetter(Power::minOutput),
                    Codec.DOUBLE.optionalFieldOf("max_output").forGetter(Power::maxOutput),
                    class_6910.field_37059.optionalFieldOf("error_output").forGetter(Power::errorDf)
            ).apply(instance, Power::new));
    public static final class_7243<Power> CODEC = class_6916.method_41065(MAP_CODEC);


    @Override
    public double method_40464(class_6910.class_6912 pos) {
        double a = this.base.method_40464(pos);
        double b = this.exponent.method_40464(pos);
        // Examples of the error path: pow(-8, 0.5) is NaN and pow(0, -1) is infinite.
        double output = Math.pow(a, b);

        if (Double.isNaN(output) || Double.isInfinite(output)) {
            if (this.errorDf.isPresent()) {
                return this.errorDf.get().method_40464(pos);

            }
            return 0;

        } else if (output > maxOutput.orElse(1.0)) {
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
            // The clamp limits are copied unchanged; only the child functions pass through the
            // visitor.
            return visitor.apply(new Power(this.base.method_40469(visitor), this.exponent.method_40469(visitor), this.minOutput, this.maxOutput, Optional.of(this.errorDf.get().method_40469(visitor))));

        } else {
            return visitor.apply(new Power(this.base.method_40469(visitor), this.exponent.method_40469(visitor), this.minOutput, this.maxOutput, Optional.empty()));

        }
    }

    @Override
    public double comp_377() {
        if (this.errorDf.isPresent()) {
            // The lower bound spans both the clamp limit and the error result; min_output 0.5 with
            // no fallback still yields 0 because NaN results return 0.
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

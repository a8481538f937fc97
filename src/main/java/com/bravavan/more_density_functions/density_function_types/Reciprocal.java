/*
 * Evaluates an input class_6910 at a position and returns its reciprocal, clamped between
 * min_output and max_output (defaults -1.0 and 1.0). A zero input is sent to error_output instead,
 * or to 0.0 when that key is absent. In MAP_CODEC only input is required; the other three keys
 * decode to Optional.empty when missing. comp_377 and comp_378 widen the clamp range by the
 * zero-input fallback so that the reported bounds cover what method_40464 can return.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Reciprocal(class_6910 df, Optional<Double> maxOutput, Optional<Double> minOutput, Optional<class_6910> errorDf) implements class_6910 {
	private static final MapCodec<Reciprocal> MAP_CODEC = RecordCodecBuilder.mapCodec(
			instance -> instance.group(
					class_6910.field_37059.fieldOf("input").forGetter(Reciprocal::df),
					Codec.DOUBLE.optionalFieldOf("max_output").forGetter(Reciprocal::maxOutput),
					Codec.DOUBLE.optionalFieldOf("min_output").forGetter(Reciprocal::minOutput),
					class_6910.field_37059.optionalFieldOf("error_output").forGetter(Reciprocal::errorDf)
					)
					.apply(instance, Reciprocal::new)
			);
	public static final class_7243<Reciprocal> CODEC = class_6916.method_41065(MAP_CODEC);

	@Override
	public double method_40464(class_6910.class_6912 pos) {
		double input = this.df.method_40464(pos);

		// Early return for non-dividable input
		if(input == 0) {
			if(errorDf.isPresent()) {
				return errorDf.get().method_40464(pos);
			} else {
				return 0.0D;
			}
		}

		double result = 1.0D / input;

		// Early return for beyond-clamp output
		if(result > maxOutput.orElse(1.0D)) {
			return maxOutput.orElse(1.0D);
		} else if(result < minOutput.orElse(-1.0D)) {
			return minOutput.orElse(-1.0D);
		}

		return result;
	}

	@Override
	public void method_40470(double[] densities, class_6911 applier) {
        applier.method_40478(densities, this);
	}

	@Override
	public class_6910 method_40469(class_6915 visitor) {
		if(this.errorDf.isPresent()) {
			// errorDf is a child too, so it is rebuilt through the visitor along with df.
			return visitor.apply(new Reciprocal(this.df.method_40469(visitor), this.maxOutput, this.minOutput, Optional.of(this.errorDf.get().method_40469(visitor))));
		} else {
			return visitor.apply(new Reciprocal(this.df.method_40469(visitor), this.maxOutput, this.minOutput, Optional.empty()));
		}
	}

	@Override
	public double comp_377() {
		if(this.errorDf.isPresent()) {
			// The zero-input branch can return anything in errorDf's range, so its lower bound
			// joins the clamp minimum; without errorDf, the 0.0 fallback takes its place.
			return Math.min(this.errorDf.get().comp_377(), this.minOutput.orElse(-1.0D));
		} else {
			return Math.min(0.0D, this.minOutput.orElse(-1.0D));
		}

	}

	@Override
	public double comp_378() {
		if(this.errorDf.isPresent()) {
			return Math.max(this.errorDf.get().comp_378(), this.maxOutput.orElse(1.0D));
		} else {
			return Math.max(0.0D, this.maxOutput.orElse(1.0D));
		}
	}

	@Override
	public class_7243<? extends class_6910> method_41062() {
		return CODEC;
	}
}

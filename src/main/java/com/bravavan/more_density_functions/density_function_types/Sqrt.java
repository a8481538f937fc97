/*
 * Wraps one class_6910 argument and takes its square root, sending zero and negative values to
 * 0.0; the bounds come from applying the same mapping to the argument's bounds.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Sqrt(class_6910 df) implements class_6916.class_6932 {
	private static final MapCodec<Sqrt> MAP_CODEC = RecordCodecBuilder.mapCodec(
			instance -> instance
					.group(class_6910.field_37059.fieldOf("argument").forGetter(Sqrt::df))
					.apply(instance, Sqrt::new)
			);
	public static final class_7243<Sqrt> CODEC = class_6916.method_41065(MAP_CODEC);

	@Override
	public class_6910 comp_380() {
		return df;
	}

	public double method_40520(double density) {
		// Negative input would make Math.sqrt return NaN, so it is floored here; NaN input fails
		// the test and still yields NaN.
		if(density <= 0){
			return 0.0D;
		} else {
			return Math.sqrt(density);
		}
	}

	@Override
	public class_6910 method_40469(class_6915 visitor) {
		return visitor.apply(new Sqrt(this.df.method_40469(visitor)));
	}

	@Override
	public double comp_377() {
		// An argument bounded by -4 and 9 reports bounds of 0.0 and 3.0.
		return method_40520(this.df.comp_377());
	}

	@Override
	public double comp_378() {
		return Math.max(0.0D, method_40520(this.df.comp_378()));
	}

	@Override
	public class_7243<? extends class_6910> method_41062() {
		return CODEC;
	}
}

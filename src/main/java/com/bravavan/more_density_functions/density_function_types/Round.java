/*
 * Wraps one class_6910 argument and rounds values to the nearest whole number, applying the same
 * rounding to the argument's comp_377 and comp_378 to get its own bounds.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Round(class_6910 df) implements class_6916.class_6932 {
	private static final MapCodec<Round> MAP_CODEC = RecordCodecBuilder.mapCodec(
			instance -> instance
			.group(class_6910.field_37059.fieldOf("argument").forGetter(Round::df))
			.apply(instance, Round::new)
			);
	public static final class_7243<Round> CODEC = class_6916.method_41065(MAP_CODEC);

	@Override
	public class_6910 comp_380() {
		return df;
	}

	public double method_40520(double density) {
		// Math.round returns a long that widens back to double; halves round up, so 2.5 gives 3.0
		// and -2.5 gives -2.0, and NaN gives 0.0.
		return Math.round(density);
	}

	@Override
	public class_6910 method_40469(class_6915 visitor) {
		return visitor.apply(new Round(this.df.method_40469(visitor)));
	}

	@Override
	public double comp_377() {
		return method_40520(this.df.comp_377());
	}

	@Override
	public double comp_378() {
		return method_40520(this.df.comp_378());
	}

	@Override
	public class_7243<? extends class_6910> method_41062() {
		return CODEC;
	}
}

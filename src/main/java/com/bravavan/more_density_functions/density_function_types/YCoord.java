/*
 * Returns a position's comp_372 clamped to -2032 through 2032, the same limits it reports as
 * bounds, so 3000 becomes 2032; MapCodec.unit gives it no keys.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_6910;
import net.minecraft.class_7243;

public record YCoord() implements class_6910.class_6913 {
	public static final class_7243<YCoord> CODEC = class_7243.method_42116(MapCodec.unit(new YCoord()));
	
	@Override
	public double method_40464(class_6912 pos) {
		return Math.min(Math.max(pos.comp_372(), comp_377()), comp_378());
	}

	@Override
	public double comp_377() {
		return -2032.0D;
	}
	
	@Override
	public double comp_378() {
		return 2032.0D;
	}

	@Override
	public class_7243<? extends class_6910> method_41062() {
		return CODEC;
	}
}

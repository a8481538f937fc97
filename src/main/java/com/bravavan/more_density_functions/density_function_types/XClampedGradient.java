/*
 * Passes a position's comp_371 through class_3532.method_32854 together with from_x, to_x,
 * from_value and to_value. The bounds it reports are the smaller and the larger of the two values.
 * All four keys are required. from_x and to_x must lie within -30000000 to 30000000, or decoding
 * fails.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3532;
import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record XClampedGradient(int fromX, int toX, double fromVal, double toVal) implements class_6910.class_6913 {
	private static final MapCodec<XClampedGradient> MAP_CODEC = RecordCodecBuilder.mapCodec(
			
			instance -> instance.group(
			Codec.intRange(-30000000, 30000000).fieldOf("from_x").forGetter(XClampedGradient::fromX),
            Codec.intRange(-30000000, 30000000).fieldOf("to_x").forGetter(XClampedGradient::toX),
            class_6916.field_37063.fieldOf("from_value").forGetter(XClampedGradient::fromVal),
            class_6916.field_37063.fieldOf("to_value").forGetter(XClampedGradient::toVal)
        )
        .apply(instance, XClampedGradient::new)
    );
	
	public static final class_7243<XClampedGradient> CODEC = class_6916.method_41065(MAP_CODEC);
	
	@Override
	public double method_40464(class_6912 pos) {
		return class_3532.method_32854(pos.comp_371(), this.fromX, this.toX, this.fromVal, this.toVal);
	}

	@Override
	public double comp_377() {
		// Taking min and max lets from_value exceed to_value, so values 10 and 2 report bounds of
		// 2 and 10.
		return Math.min(this.fromVal, this.toVal);
	}
	
	@Override
	public double comp_378() {
		return Math.max(this.fromVal, this.toVal);
	}

	@Override
	public class_7243<? extends class_6910> method_41062() {
		return CODEC;
	}
}

/*
 * Samples an input class_6910 at a position offset by three other class_6910 values, each
 * evaluated at the original position. All four children are required keys in MAP_CODEC.
 * method_40469 rebuilds all four through the visitor before applying it to the new record. The
 * bounds pass straight through from input, because moving the sample point does not change which
 * values input can produce.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record ShiftFunction(class_6910 df, class_6910 shiftx, class_6910 shifty, class_6910 shiftz) implements class_6910 {
    private static final MapCodec<ShiftFunction> MAP_CODEC = RecordCodecBuilder.mapCodec(
			instance -> instance.group(
					class_6910.field_37059.fieldOf("input").forGetter(ShiftFunction::df),
                    class_6910.field_37059.fieldOf("shift_x").forGetter(ShiftFunction::shiftx),
                    class_6910.field_37059.fieldOf("shift_y").forGetter(ShiftFunction::shifty),
                    class_6910.field_37059.fieldOf("shift_z").forGetter(ShiftFunction::shiftz)
					)
					.apply(instance, ShiftFunction::new)
			);
	public static final class_7243<ShiftFunction> CODEC = class_6916.method_41065(MAP_CODEC);
    @Override
    public double method_40464(class_6912 pos) {
        // Each offset is cast with (int), which truncates toward zero, so an offset of 1.9 moves
        // by 1 and -1.9 moves by -1. The offsets are read at pos itself, not at the shifted point.
        return this.df.method_40464(new class_6914(
            pos.comp_371() + (int)this.shiftx.method_40464(pos),
            pos.comp_372() + (int)this.shifty.method_40464(pos),
            pos.comp_373() + (int)this.shiftz.method_40464(pos)
        ));
    }

    @Override
    public void method_40470(double[] densities, class_6911 applier) {
        applier.method_40478(densities, this);
    }

    @Override
    public class_6910 method_40469(class_6915 visitor) {
        return visitor.apply(new ShiftFunction(this.df.method_40469(visitor), this.shiftx.method_40469(visitor), this.shifty.method_40469(visitor), this.shiftz.method_40469(visitor)));
    }

    @Override
    public double comp_377() {
        return this.df.comp_377();
    }

    @Override
    public double comp_378() {
        return this.df.comp_378();
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC;
    }
}

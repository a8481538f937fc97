/*
 * Wraps one class_6910 argument and maps its values to their sign with Math.signum, reusing that
 * mapping on the argument's bounds.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_6910;
import net.minecraft.class_6916;
import net.minecraft.class_7243;

public record Signum(class_6910 df)
        implements class_6916.class_6932 {
    private static final MapCodec<Signum> MAP_CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance
                    .group(class_6910.field_37059.fieldOf("argument").forGetter(Signum::df))
                    .apply(instance, Signum::new));
    public static final class_7243<Signum> CODEC = class_6916
            .method_41065(MAP_CODEC);

    @Override
    public class_6910 comp_380() {
        return df;
    }

    @Override
    public double method_40520(double density) {
        // Gives -1.0, 0.0 or 1.0, except that -0.0 and NaN come back unchanged.
        return Math.signum(density);
    }

    @Override
    public class_6910 method_40469(class_6915 visitor) {
        return visitor.apply(new Signum(df.method_40469(visitor)));
    }

    @Override
    public double comp_377() {
        // Math.signum never decreases as its input grows, so the signs of the argument's bounds
        // stay valid bounds: an argument spanning -3 to 5 reports -1 to 1, and one spanning 2 to 5
        // reports 1 to 1.
        return method_40520(df.comp_377());
    }

    @Override
    public double comp_378() {
        return method_40520(df.comp_378());
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC;
    }
}

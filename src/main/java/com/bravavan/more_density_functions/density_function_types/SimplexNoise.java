/*
 * Samples one fixed class_3541 noise field, seeded once with 0L, at a position whose comp_371 and
 * comp_373 are multiplied by xz_scale and whose comp_372 is multiplied by y_scale. Both scales are
 * required. The record has no child class_6910, so method_40469 copies it before applying the
 * visitor. All instances share the static sampler and differ only in how they stretch coordinates.
 * The bounds are fixed at -1 and 1.
 */
package com.bravavan.more_density_functions.density_function_types;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3541;
import net.minecraft.class_5819;
import net.minecraft.class_5820;
import net.minecraft.class_6910;
import net.minecraft.class_7243;

public record SimplexNoise(double xzScale, double yScale)
        implements class_6910 {
    private static final MapCodec<SimplexNoise> MAP_CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    Codec.DOUBLE.fieldOf("xz_scale").forGetter(SimplexNoise::xzScale),
                    Codec.DOUBLE.fieldOf("y_scale").forGetter(SimplexNoise::yScale)).apply(instance,
                            SimplexNoise::new));
    public static final class_7243<SimplexNoise> CODEC = class_7243.method_42116(MAP_CODEC);
    private static final class_5819 random = new class_5820(0L);
    /**
     * Static fields initialise in text order, so random must stay above this line or the sampler
     * would be built from null.
     */
    private final static class_3541 sampler = new class_3541(random);

    @Override
    public void method_40470(double[] densities, class_6911 applier) {
        applier.method_40478(densities, this);
    }

    @Override
    public class_6910 method_40469(class_6915 visitor) {
        return visitor.apply(new SimplexNoise(this.xzScale, this.yScale));
    }

    @Override
    public double method_40464(class_6912 pos) {
        // With xzScale 0.01, a comp_371 of 250 is sampled at 2.5.
        return sampler.method_22416(pos.comp_371() * this.xzScale, pos.comp_372() * yScale,
                pos.comp_373() * this.xzScale);
    }

    @Override
    public double comp_377() {
        return -1.0D;
    }

    @Override
    public double comp_378() {
        return 1.0D;
    }

    @Override
    public class_7243<? extends class_6910> method_41062() {
        return CODEC;
    }
}

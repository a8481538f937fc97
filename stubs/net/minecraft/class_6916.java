/*
 * Stand-in for the game's collection of density functions (runtime name class_6916): the codec
 * holder factory, the codec of gradient values, the one-input function, and the constant that a
 * bare number in JSON decodes to.
 */
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class class_6916 {
    /**
     * An out-of-range number throws in this stub, whereas the game's range-checked codec reports
     * it as an error result.
     */
    public static final Codec<Double> field_37063 = json -> {
        double value = Codec.DOUBLE.decode(json);
        if (value < -1000000.0 || value > 1000000.0) {
            throw new IllegalArgumentException("Value " + json + " outside of range [-1000000.0:1000000.0]");
        }
        return value;
    };

    private class_6916() {
    }

    public static <O extends class_6910> class_7243<O> method_41065(MapCodec<O> codec) {
        return class_7243.method_42116(codec);
    }

    /** A function of one input: its value is the transform of the input's value. */
    public interface class_6932 extends class_6910 {
        class_6910 comp_380();

        double method_40520(double density);

        @Override
        default double method_40464(class_6912 pos) {
            return method_40520(comp_380().method_40464(pos));
        }

        @Override
        default void method_40470(double[] densities, class_6911 applier) {
            comp_380().method_40470(densities, applier);
            for (int i = 0; i < densities.length; i++) {
                densities[i] = method_40520(densities[i]);
            }
        }
    }

    record Constant(double value) implements class_6910.class_6913 {
        @Override
        public double method_40464(class_6912 pos) {
            return value;
        }

        @Override
        public double comp_377() {
            return value;
        }

        @Override
        public double comp_378() {
            return value;
        }

        /** A constant is written as a bare number, which no codec holder stands for. */
        @Override
        public class_7243<? extends class_6910> method_41062() {
            // The game's constant returns a codec holder here instead of throwing.
            throw new UnsupportedOperationException("a constant has no codec holder");
        }
    }
}

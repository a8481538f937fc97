/*
 * Stand-in for the game's density function (runtime name class_6910), which is not served: the
 * members the mod calls, and field_37059, the codec of a child function, which decodes a number as
 * a constant and an object through the type its "type" key names in class_7923.field_41159.
 */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public interface class_6910 {
    Codec<class_6910> field_37059 = json -> {
        if (json instanceof JsonPrimitive primitive && primitive.isNumber()) {
            return new class_6916.Constant(primitive.getAsDouble());
        }
        // A string is rejected here, while the game reads it as the id of a registered density
        // function.
        if (!(json instanceof JsonObject map)) {
            throw new IllegalArgumentException("Not a density function: " + json);
        }
        JsonElement type = map.get("type");
        if (type == null) {
            throw new IllegalArgumentException("No key type in " + map);
        }
        MapCodec<? extends class_6910> codec = class_7923.field_41159.method_10223(class_2960.method_60654(type.getAsString()));
        if (codec == null) {
            throw new IllegalArgumentException("Unknown density function type: " + type.getAsString());
        }
        return codec.decode(map);
    };

    double method_40464(class_6912 pos);

    void method_40470(double[] densities, class_6911 applier);

    class_6910 method_40469(class_6915 visitor);

    double comp_377();

    double comp_378();

    class_7243<? extends class_6910> method_41062();

    /** The applier: fills an array with a function's value at each of its positions. */
    interface class_6911 {
        void method_40478(double[] densities, class_6910 function);
    }

    /** A block position. */
    interface class_6912 {
        int comp_371();

        int comp_372();

        int comp_373();
    }

    /** A function with no child functions. */
    interface class_6913 extends class_6910 {
        @Override
        default void method_40470(double[] densities, class_6911 applier) {
            applier.method_40478(densities, this);
        }

        @Override
        default class_6910 method_40469(class_6915 visitor) {
            return visitor.apply(this);
        }
    }

    record class_6914(int comp_371, int comp_372, int comp_373) implements class_6912 {
    }

    /** The visitor that maps a function tree. */
    interface class_6915 {
        class_6910 apply(class_6910 function);
    }
}

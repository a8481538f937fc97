/*
 * Stand-in for DataFixerUpper's Codec, which Maven Central does not serve: only the members the
 * mod calls, decoding Gson JSON. Encoding is left out; a decoding error is an
 * IllegalArgumentException whose message names the key.
 */
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Optional;

public interface Codec<A> {
    Codec<Double> DOUBLE = json -> {
        if (json instanceof JsonPrimitive primitive && primitive.isNumber()) {
            return primitive.getAsDouble();
        }
        throw new IllegalArgumentException("Not a number: " + json);
    };

    /**
     * Returns the value or throws. DataFixerUpper's decode instead takes DynamicOps and returns a
     * DataResult holding the value and the rest of the input.
     */
    A decode(JsonElement json);

    static Codec<Integer> intRange(int min, int max) {
        return json -> {
            double value = DOUBLE.decode(json);
            if (value < min || value > max) {
                throw new IllegalArgumentException("Value " + json + " outside of range [" + min + ":" + max + "]");
            }
            return (int) value;
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return map -> {
            JsonElement value = map.get(name);
            if (value == null) {
                throw new IllegalArgumentException("No key " + name + " in " + map);
            }
            try {
                return decode(value);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(name + ": " + e.getMessage(), e);
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return map -> map.has(name) ? Optional.of(fieldOf(name).decode(map)) : Optional.empty();
    }
}

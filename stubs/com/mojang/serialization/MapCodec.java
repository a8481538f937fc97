/*
 * Stand-in for DataFixerUpper's MapCodec: decodes the fields of a Gson JsonObject, keys it does
 * not read (such as "type") being ignored.
 */
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface MapCodec<A> {
    /**
     * Throws on error, where DataFixerUpper's returns a DataResult.
     */
    A decode(JsonObject map);

    static <A> MapCodec<A> unit(A value) {
        return map -> value;
    }

    /** The getter serves encoding, which the stand-in leaves out. */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}

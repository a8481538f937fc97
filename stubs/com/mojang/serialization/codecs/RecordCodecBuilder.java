/*
 * Stand-in for DataFixerUpper's RecordCodecBuilder: a field of record O decoded by a MapCodec,
 * and groups of 1 to 5 such fields applied to O's constructor.
 */
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    public RecordCodecBuilder(MapCodec<F> field) {
        this.field = field;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) {
            // The instance argument is ignored, and the fields decode in order, with the first
            // failure throwing. In DataFixerUpper, the instance is the applicative that combines
            // the fields' DataResults.
            return (instance, f) -> map -> f.apply(a.field.decode(map));
        }

        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return (instance, f) -> map -> f.apply(a.field.decode(map), b.field.decode(map));
        }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c) {
            return (instance, f) -> map -> f.apply(a.field.decode(map), b.field.decode(map), c.field.decode(map));
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return (instance, f) -> map -> f.apply(a.field.decode(map), b.field.decode(map), c.field.decode(map),
                    d.field.decode(map));
        }

        public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {
            return (instance, f) -> map -> f.apply(a.field.decode(map), b.field.decode(map), c.field.decode(map),
                    d.field.decode(map), e.field.decode(map));
        }
    }

    public interface P1<O, A> {
        MapCodec<O> apply(Instance<O> instance, Function<A, O> constructor);
    }

    public interface P2<O, A, B> {
        MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor);
    }

    public interface P3<O, A, B, C> {
        MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor);
    }

    public interface P4<O, A, B, C, D> {
        MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor);
    }

    public interface P5<O, A, B, C, D, E> {
        MapCodec<O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> constructor);
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }

    public interface Function5<A, B, C, D, E, R> {
        R apply(A a, B b, C c, D d, E e);
    }
}

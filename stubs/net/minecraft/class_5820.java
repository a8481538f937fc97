/*
 * Stand-in for the game's seeded random source (runtime name class_5820), handing on to
 * java.util.Random.
 */
package net.minecraft;

import java.util.Random;

public class class_5820 implements class_5819 {
    private final Random random;

    public class_5820(long seed) {
        this.random = new Random(seed);
    }

    @Override
    public int method_43048(int bound) {
        return random.nextInt(bound);
    }
}

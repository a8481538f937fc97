/*
 * Checks each registered type in its own test. Each test works out the value at one position from
 * a gradient or constant child, and checks the minimum and maximum that the decoded function
 * reports through comp_377 and comp_378. The first test checks the start itself: loading Game must
 * reach every register call.
 */
package com.bravavan.more_density_functions;

import static com.bravavan.more_density_functions.Game.decode;
import static com.bravavan.more_density_functions.Game.function;
import static com.bravavan.more_density_functions.Game.gradient;
import static com.bravavan.more_density_functions.Game.valueAt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_6910;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** One test a job: each type decoded from JSON under its registered id, and the start itself. */
class DensityFunctionTypesTest {
    /**
     * JUnit's assertEquals on doubles compares exact bits, so -0.0 and 0.0 differ here.
     */
    private static void assertBounds(double min, double max, String json) {
        class_6910 function = decode(json);
        assertEquals(min, function.comp_377());
        assertEquals(max, function.comp_378());
    }

    @Test
    void fabricModJsonStartsTheInitializerThatRegistersEveryType() {
        decode("0"); // loads Game, which starts the mod from fabric.mod.json
        // This list must hold the same twenty paths that onInitialize registers. The message of a
        // null lookup names the missing path.
        for (String path : List.of("ceil", "division", "floor", "floor_modulo", "modulo", "negation", "power",
                "reciprocal", "round", "shift_function", "signum", "simplex_noise", "sine", "sqrt", "subtract",
                "x_clamped_gradient", "x_coord", "y_coord", "z_clamped_gradient", "z_coord")) {
            assertNotNull(class_7923.field_41159.method_10223(class_2960.method_60655(MoreDensityFunctions.MOD_ID, path)), path);
        }
    }

    @Test
    void ceil() {
        // gradient(-0.5, 1.2) is 0.35 at x=5, which ceils to 1. Each bound is the ceiling of one
        // end, and the ceiling of -0.5 is -0.0.
        assertEquals(1.0, valueAt(function("ceil", "argument:" + gradient(-0.5, 1.2)), 5, 0, 0));
        assertBounds(-0.0, 2.0, function("ceil", "argument:" + gradient(-0.5, 1.2)));
    }

    @Test
    void floor() {
        // 0.35 floors to 0, and -1 and 1 are the floors of -0.5 and 1.2.
        assertEquals(0.0, valueAt(function("floor", "argument:" + gradient(-0.5, 1.2)), 5, 0, 0));
        assertBounds(-1.0, 1.0, function("floor", "argument:" + gradient(-0.5, 1.2)));
    }

    @Test
    void negation() {
        // The gradient is -2 at x=0, so the negation gives 2, and the bounds swap and change sign.
        assertEquals(2.0, valueAt(function("negation", "argument:" + gradient(-2, 5)), 0, 0, 0));
        assertBounds(-5.0, 2.0, function("negation", "argument:" + gradient(-2, 5)));
    }

    @Test
    void roundTakesHalvesUp() {
        // The gradient is 2.5 at x=10, which rounds to 3, while the lower end, -2.5, rounds up to
        // -2.
        assertEquals(3.0, valueAt(function("round", "argument:" + gradient(-2.5, 2.5)), 10, 0, 0));
        assertBounds(-2.0, 3.0, function("round", "argument:" + gradient(-2.5, 2.5)));
    }

    @Test
    void signum() {
        assertEquals(-1.0, valueAt(function("signum", "argument:" + gradient(-3, 0.5)), 0, 0, 0));
        assertBounds(-1.0, 1.0, function("signum", "argument:" + gradient(-3, 0.5)));
    }

    @Test
    void sine() {
        assertEquals(1.0, valueAt(function("sine", "argument:" + Math.PI / 2), 0, 0, 0));
        // The bounds stay -1..1 even for the constant 100, so they do not come from the argument.
        assertBounds(-1.0, 1.0, function("sine", "argument:100"));
    }

    @Test
    void sqrtGivesZeroForNegatives() {
        // At x=3 the gradient is -4 + 0.3 * 13 = -0.1, and a negative value gives 0. At x=10 it is
        // 9, giving 3.
        assertEquals(3.0, valueAt(function("sqrt", "argument:" + gradient(-4, 9)), 10, 0, 0));
        assertEquals(0.0, valueAt(function("sqrt", "argument:" + gradient(-4, 9)), 3, 0, 0));
        assertBounds(0.0, 3.0, function("sqrt", "argument:" + gradient(-4, 9)));
    }

    @Test
    void subtract() {
        String json = function("subtract", "argument1:" + gradient(0, 5) + ",argument2:" + gradient(1, 3));
        // At x=10, 5 - 3 = 2. The minimum is 0 - 3 and the maximum is 5 - 1.
        assertEquals(2.0, valueAt(json, 10, 0, 0));
        assertBounds(-3.0, 4.0, json);
    }

    @Test
    void division() {
        assertEquals(0.75, valueAt(function("division", "dividend:" + function("x_coord", "") + ",divisor:4"), 3, 0, 0));
        assertBounds(-1.0, 1.0, function("division", "dividend:3,divisor:4"));
    }

    @Test
    void moduloTruncatesBeforeTheRemainder() {
        // Both sides are cut to integers first, so -7 % 3 = -1 here and floorMod(-7, 3) = 2 below.
        // The bounds are ±3.5, the size of the divisor, whatever its sign.
        assertEquals(-1.0, valueAt(function("modulo", "dividend:-7.9,divisor:3.5"), 0, 0, 0));
        assertBounds(-3.5, 3.5, function("modulo", "dividend:-7.9,divisor:3.5"));
    }

    @Test
    void floorModuloTruncatesBeforeTheRemainder() {
        assertEquals(2.0, valueAt(function("floor_modulo", "dividend:-7.9,divisor:3.5"), 0, 0, 0));
        assertBounds(-3.5, 3.5, function("floor_modulo", "dividend:-7.9,divisor:-3.5"));
    }

    @Test
    void power() {
        assertEquals(0.5, valueAt(function("power", "base:2,exp:-1"), 0, 0, 0));
        // As with division and reciprocal, constant children still give the default bounds -1..1.
        assertBounds(-1.0, 1.0, function("power", "base:2,exp:-1"));
    }

    @Test
    void reciprocal() {
        assertEquals(0.25, valueAt(function("reciprocal", "input:" + function("x_coord", "")), 4, 0, 0));
        assertBounds(-1.0, 1.0, function("reciprocal", "input:4"));
    }

    @Test
    void shiftFunctionTruncatesShiftsTowardZero() {
        String xMinusYMinusZ = function("subtract", "argument1:" + function("subtract", "argument1:"
                + function("x_coord", "") + ",argument2:" + function("y_coord", "")) + ",argument2:" + function("z_coord", ""));
        String json = function("shift_function", "input:" + xMinusYMinusZ + ",shift_x:-1.9,shift_y:1.9,shift_z:5");
        // The shifts are cut toward zero to -1, 1 and 5, so at (3, 0, 0) the input is (3 - 1) - 1
        // - 5 = -4. Rounding down would give -5. The bounds are the unshifted input's: 30000000 +
        // 2032 + 30000000.
        assertEquals(-4.0, valueAt(json, 3, 0, 0));
        assertBounds(-60002032.0, 60002032.0, json);
    }

    @Test
    void simplexNoiseScalesXAndZByXzScaleAndYByYScale() {
        // Scaling (8, 6, 8) by 0.25, 0.5 and 0.25 gives (2, 3, 2). Both functions are decoded
        // separately, so a match also shows the noise stays the same between decodes, and the
        // non-zero check keeps a trivial match from passing.
        double scaled = valueAt(function("simplex_noise", "xz_scale:0.25,y_scale:0.5"), 8, 6, 8);
        assertEquals(valueAt(function("simplex_noise", "xz_scale:1,y_scale:1"), 2, 3, 2), scaled);
        assertNotEquals(0.0, scaled);
        assertBounds(-1.0, 1.0, function("simplex_noise", "xz_scale:1,y_scale:1"));
    }

    @Test
    void xClampedGradient() {
        String json = function("x_clamped_gradient", "from_x:0,to_x:10,from_value:5,to_value:-2");
        // At x=5, halfway from 5 to -2, the value is 1.5, and y and z are ignored. The bounds come
        // out ordered even though from_value is the larger.
        assertEquals(1.5, valueAt(json, 5, 100, 100));
        assertBounds(-2.0, 5.0, json);
    }

    @Test
    void zClampedGradient() {
        String json = function("z_clamped_gradient", "from_z:0,to_z:10,from_value:5,to_value:-2");
        assertEquals(1.5, valueAt(json, 100, 100, 5));
        assertBounds(-2.0, 5.0, json);
    }

    @Test
    void xCoordIsClampedToItsBounds() {
        assertEquals(7.0, valueAt(function("x_coord", ""), 7, 1, 2));
        // 40000000 is clamped to 30000000. Below, y clamps at 2032 and z at -30000000 in the same
        // way.
        assertEquals(30000000.0, valueAt(function("x_coord", ""), 40000000, 1, 2));
    }

    @Test
    void yCoordIsClampedToItsBounds() {
        assertEquals(-5.0, valueAt(function("y_coord", ""), 1, -5, 2));
        assertEquals(2032.0, valueAt(function("y_coord", ""), 1, 3000, 2));
    }

    @Test
    void zCoordIsClampedToItsBounds() {
        assertEquals(7.0, valueAt(function("z_coord", ""), 1, 2, 7));
        assertEquals(-30000000.0, valueAt(function("z_coord", ""), 1, 2, -40000000));
    }
}

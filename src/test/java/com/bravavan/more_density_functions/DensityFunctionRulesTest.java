/*
 * Pins the shared rules the per-type tests don't reach: what a zero divisor and a NaN or infinite
 * power give, how crossed output bounds resolve, which bad JSON the codecs reject and what key the
 * message names, and that the applier fill and the visitor pass through to child functions. The
 * JSON is built with Game's helpers, so the mod is already registered when decode runs.
 */
package com.bravavan.more_density_functions;

import static com.bravavan.more_density_functions.Game.decode;
import static com.bravavan.more_density_functions.Game.function;
import static com.bravavan.more_density_functions.Game.gradient;
import static com.bravavan.more_density_functions.Game.valueAt;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravavan.more_density_functions.density_function_types.XCoord;

import example.DensityFunctionExample;

import java.util.Map;

import net.minecraft.class_6910;

import org.junit.jupiter.api.Test;

/** The rules, branches and error paths that the types rest on. */
class DensityFunctionRulesTest {
    @Test
    void zeroDivisorGivesErrorOutputOrZero() {
        // Modulo and floor_modulo cut the divisor to an integer first, so 0.5 and -0.5 count as
        // zero and take the error path, as division by 0 and the reciprocal of 0 do. Without
        // error_output, the error value is 0.
        for (String json : new String[] {function("division", "dividend:3,divisor:0"),
                function("modulo", "dividend:3,divisor:0.5"), function("floor_modulo", "dividend:3,divisor:-0.5"),
                function("reciprocal", "input:0")}) {
            assertEquals(0.0, valueAt(json, 0, 0, 0), json);
            // replace swaps every closing brace. Every case here has only numeric children, so
            // only the outer brace is touched. gradient(7, 8) is 7 at x=0.
            String withError = json.replace("}", ",error_output:" + gradient(7, 8) + "}");
            assertEquals(7.0, valueAt(withError, 0, 0, 0), withError);
            // The reported maximum takes in the error output's 8, above the default bound of 1.
            assertEquals(8.0, decode(withError).comp_378(), withError);
        }
    }

    @Test
    void outputIsClampedWithTheMaxCheckFirst() {
        // With no bounds given, the output stays in -1..1, so 3/2 = 1.5 gives 1 and -1.5 gives -1.
        assertEquals(1.0, valueAt(function("division", "dividend:3,divisor:2"), 0, 0, 0));
        assertEquals(-1.0, valueAt(function("division", "dividend:-3,divisor:2"), 0, 0, 0));
        // min_output 5 is above max_output 2 here, and 6/2 = 3 comes out as 2, so with crossed
        // bounds the maximum wins. In the next line, -6 is only under the minimum and becomes -5.
        assertEquals(2.0, valueAt(function("division", "dividend:6,divisor:2,min_output:5,max_output:2"), 0, 0, 0));
        assertEquals(-5.0, valueAt(function("division", "dividend:-6,divisor:1,min_output:-5,max_output:2"), 0, 0, 0));
        assertEquals(4.0, valueAt(function("power", "base:2,exp:3,min_output:-5,max_output:4"), 0, 0, 0));
        assertEquals(-5.0, valueAt(function("power", "base:-2,exp:3,min_output:-5,max_output:4"), 0, 0, 0));
        // 1/0.25 = 4 is clamped to 1, and 1/-0.25 = -4 is clamped to min_output -2. The decoded
        // minimum bound is min_output itself.
        assertEquals(1.0, valueAt(function("reciprocal", "input:0.25"), 0, 0, 0));
        assertEquals(-2.0, valueAt(function("reciprocal", "input:-0.25,min_output:-2,max_output:3"), 0, 0, 0));
        assertEquals(-2.0, decode(function("reciprocal", "input:1,min_output:-2,max_output:3")).comp_377());
    }

    @Test
    void powerTakesTheErrorPathForNanAndInfinity() {
        // (-8)^0.5 is NaN and 0^-1 is infinite. Both give the error output: 7 when it is set and 0
        // when it is not.
        assertEquals(7.0, valueAt(function("power", "base:-8,exp:0.5,error_output:7"), 0, 0, 0));
        assertEquals(0.0, valueAt(function("power", "base:0,exp:-1"), 0, 0, 0));
    }

    @Test
    void codecRejectsOutOfRangeMissingAndUnknownValues() {
        // Each bad JSON maps to text its error must contain: the key whose value is out of range,
        // missing or not a function, the unregistered id, or "type" when the object has none.
        Map<String, String> rejected = Map.of(
                function("x_clamped_gradient", "from_x:30000001,to_x:0,from_value:0,to_value:1"), "from_x",
                function("z_clamped_gradient", "from_z:0,to_z:-30000001,from_value:0,to_value:1"), "to_z",
                function("x_clamped_gradient", "from_x:0,to_x:1,from_value:1000001,to_value:1"), "from_value",
                function("subtract", "argument1:1"), "argument2",
                function("ceil", "argument:'zero'"), "argument",
                function("negation", "argument:" + function("cube", "")), "more_density_functions:cube",
                "{argument:1}", "type");
        rejected.forEach((json, named) -> {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> decode(json), json);
            assertTrue(e.getMessage().contains(named), e.getMessage());
        });
    }

    @Test
    void fillingThroughAnApplierGivesTheSinglePointValues() {
        // The expected values come from calling the function once per position. The floor of the
        // gradient gives -1 at x=-3 (clamped to -0.5) and 0 at x=4 (0.18), and x - z gives -3 and
        // -5.
        class_6910.class_6914[] positions = {new class_6910.class_6914(-3, 0, 0), new class_6910.class_6914(4, 0, 9)};
        for (String json : new String[] {function("floor", "argument:" + gradient(-0.5, 1.2)),
                function("subtract", "argument1:" + function("x_coord", "") + ",argument2:" + function("z_coord", ""))}) {
            class_6910 function = decode(json);
            assertArrayEquals(new double[] {function.method_40464(positions[0]), function.method_40464(positions[1])},
                    DensityFunctionExample.fill(function, positions), json);
        }
    }

    @Test
    void visitorReachesTheChildFunctions() {
        class_6910 eight = decode("8");
        // Swaps each XCoord node for the constant 8 and leaves the rest as they are, so a result
        // of 8 proves the visitor reached that child.
        class_6910.class_6915 replaceX = function -> function instanceof XCoord ? eight : function;
        class_6910.class_6914 origin = new class_6910.class_6914(0, 0, 5);
        String x = function("x_coord", "");
        assertEquals(8.0, decode(function("ceil", "argument:" + x)).method_40469(replaceX).method_40464(origin));
        // At (0, 0, 5), z - x becomes 5 - 8 = -3, which shows that both arguments are visited.
        assertEquals(-3.0, decode(function("subtract", "argument1:" + function("z_coord", "") + ",argument2:" + x))
                .method_40469(replaceX).method_40464(origin));
        // 1/0 takes the error path, and 8 there shows that error_output is visited too.
        assertEquals(8.0, decode(function("division", "dividend:1,divisor:0,error_output:" + x))
                .method_40469(replaceX).method_40464(origin));
    }
}

/*
 * Stand-in for the game's random source (runtime name class_5819): the calls class_3541 makes.
 */
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);
}

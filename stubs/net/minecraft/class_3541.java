/*
 * Stand-in for the game's simplex noise sampler (runtime name class_3541): 3D simplex noise, about
 * -1 to 1, over a permutation of 0 to 255 shuffled from the given random source.
 */
package net.minecraft;

public class class_3541 {
    private static final int[][] GRADIENTS = {{1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0}, {1, 0, 1}, {-1, 0, 1},
            {1, 0, -1}, {-1, 0, -1}, {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}};
    private static final double SKEW = 1.0 / 3.0;
    private static final double UNSKEW = 1.0 / 6.0;
    private final int[] permutation = new int[512];

    public class_3541(class_5819 random) {
        int[] shuffled = new int[256];
        for (int i = 0; i < 256; i++) {
            shuffled[i] = i;
        }
        // For the same seed, this gives a different table than the game's sampler. The game's
        // sampler first draws three origin offsets, then swaps forward, exchanging each i with i
        // plus nextInt(256 - i).
        for (int i = 255; i > 0; i--) {
            int j = random.method_43048(i + 1);
            int swap = shuffled[i];
            shuffled[i] = shuffled[j];
            shuffled[j] = swap;
        }
        for (int i = 0; i < 512; i++) {
            permutation[i] = shuffled[i & 255];
        }
    }

    public double method_22416(double x, double y, double z) {
        // The cell of the skewed grid that holds the point, and the point's offset from its origin.
        double skew = (x + y + z) * SKEW;
        int i = (int) Math.floor(x + skew);
        int j = (int) Math.floor(y + skew);
        int k = (int) Math.floor(z + skew);
        double unskew = (i + j + k) * UNSKEW;
        double x0 = x - i + unskew;
        double y0 = y - j + unskew;
        double z0 = z - k + unskew;
        // The simplex's second and third corners step first along the largest offset, then the next.
        int i1 = x0 >= y0 && x0 >= z0 ? 1 : 0;
        int j1 = y0 > x0 && y0 >= z0 ? 1 : 0;
        int k1 = z0 > x0 && z0 > y0 ? 1 : 0;
        int i2 = x0 >= y0 || x0 >= z0 ? 1 : 0;
        int j2 = y0 > x0 || y0 >= z0 ? 1 : 0;
        int k2 = z0 > x0 || z0 > y0 ? 1 : 0;
        int ii = i & 255;
        int jj = j & 255;
        int kk = k & 255;
        double sum = corner(ii, jj, kk, x0, y0, z0)
                + corner(ii + i1, jj + j1, kk + k1, x0 - i1 + UNSKEW, y0 - j1 + UNSKEW, z0 - k1 + UNSKEW)
                + corner(ii + i2, jj + j2, kk + k2, x0 - i2 + 2 * UNSKEW, y0 - j2 + 2 * UNSKEW, z0 - k2 + 2 * UNSKEW)
                + corner(ii + 1, jj + 1, kk + 1, x0 - 1 + 3 * UNSKEW, y0 - 1 + 3 * UNSKEW, z0 - 1 + 3 * UNSKEW);
        return 32.0 * sum;
    }

    /** The contribution of the corner at lattice (i, j, k), the point lying at (x, y, z) from it. */
    private double corner(int i, int j, int k, double x, double y, double z) {
        double falloff = 0.6 - x * x - y * y - z * z;
        if (falloff < 0.0) {
            return 0.0;
        }
        int[] gradient = GRADIENTS[permutation[i + permutation[j + permutation[k]]] % 12];
        falloff *= falloff;
        return falloff * falloff * (gradient[0] * x + gradient[1] * y + gradient[2] * z);
    }
}

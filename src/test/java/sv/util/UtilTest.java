/*
 * Checks the spline against hand-worked values and a straight line, and the quicksort against a
 * sub-range and against Arrays.sort with paired arrays.
 */
package sv.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class UtilTest {

    @Test
    public void splineIsNaturalAndPassesThroughEveryPoint() {
        float[] x = {0, 1, 2, 3.5f, 4}, y = {0, 1, 0, 2, -1};
        CubicSpline cs = new CubicSpline(x, y);
        for (int i = 0; i < x.length; i++) {
            assertEquals(y[i], cs.evaluate(x[i]), 1e-5f);
        }
        // With three points m[1] = -12/4 = -3 and both ends 0, so at 0.5 the value is -3*0.125/6 +
        // 1.5*0.5 = -0.0625 + 0.75.
        assertEquals(0.6875f, new CubicSpline(new float[] {0, 1, 2}, new float[] {0, 1, 0}).evaluate(0.5f), 1e-6f);
    }

    @Test
    public void splineReproducesAStraightLine() {
        // Equal slopes of 2 make every right-hand side 0, so all second derivatives vanish and the
        // spline is the line itself.
        CubicSpline cs = new CubicSpline(new float[] {0, 1, 3, 4}, new float[] {1, 3, 7, 9});
        for (float v = 0; v <= 4; v += 0.25f) {
            assertEquals(2 * v + 1, cs.evaluate(v), 1e-5f);
        }
    }

    @Test
    public void qSortFloatSortsOnlyLoToHi() {
        float[] a = {9, 5, 3, 5, 1, 0};
        // Only indices 1..4, holding {5, 3, 5, 1}, are sorted; 9 and 0 stay where they are.
        new Sorter().QSortFloat(a, 1, 4);
        assertArrayEquals(new float[] {9, 1, 3, 5, 5, 0}, a, 0);
    }

    @Test
    public void qSortFloat2MovesEachBWithItsA() {
        Random random = new Random(7);
        float[] a = new float[200], b = new float[200];
        for (int i = 0; i < a.length; i++) {
            // Fifty values over 200 slots force many keys equal to the pivot, and b = 10a lets
            // each pair be checked afterwards.
            a[i] = random.nextInt(50);
            b[i] = a[i] * 10;
        }
        float[] sorted = a.clone();
        Arrays.sort(sorted);
        new Sorter().QSortFloat2(a, b, 0, a.length - 1);
        assertArrayEquals(sorted, a, 0);
        for (int i = 0; i < a.length; i++) {
            assertEquals(a[i] * 10, b[i], 0);
        }
    }
}

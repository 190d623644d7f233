/*
 * Runs each one-curve filter on small hand-built curves and asserts the exact points, titles and
 * step counts it returns, including how out-of-range constants are clamped.
 */
package user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sv.kernel.DataSet1D;
import user.dist.*;

/** The filters of one curve per time step. */
public class Filters1DTest extends FilterCase {

    /**
     * Math.E narrowed to float so it fits the float arrays built by f.
     */
    private static final float E = (float) Math.E;

    @Test
    public void derivUsesCentralDifferencesInsideAndOneSidedAtTheEnds() {
        // Inside, at x = 1 and 2: (4 - 0)/2 = 2 and (9 - 1)/2 = 4; at the ends (1 - 0)/1 = 1 and
        // (9 - 4)/1 = 5.
        DataSet1D r = run(new DerivFilter(), f(), curves(f(0, 1, 2, 3), f(0, 1, 4, 9)));
        assertOneStep(f(0, 1, 2, 3), f(1, 2, 4, 5), r);
        // The source title c follows the prefix dy/dx:.
        assertEquals("dy/dx:c", r.getTitle());
    }

    @Test
    public void newFilterCopiesTheCurveUntitled() {
        DataSet1D r = run(new NewFilter(), f(), curves(f(1, 2), f(3, 4), f(5), f(6)));
        assertEquals("", r.getTitle());
        assertEquals(2, r.getnoOfTime());
        assertEquals(1f, r.getTimeValue(1), 0);
        assertPoints(f(5), f(6), r.timeData[1]);
    }

    @Test
    public void normalizeyRunsFromZeroToOne() {
        // With min 2 and max 6, y = 4 maps to (4 - 2)/4 = 0.5.
        assertOneStep(f(1, 2, 3), f(0.5f, 0, 1), run(new NormalizeyFilter(), f(), curves(f(1, 2, 3), f(4, 2, 6))));
    }

    @Test
    public void absFX() {
        assertOneStep(f(1, 2), f(1, 2), run(new AbsFXFilter(), f(), curves(f(1, 2), f(-1, 2))));
    }

    @Test
    public void absX() {
        assertOneStep(f(3, 1), f(5, 6), run(new AbsXFilter(), f(), curves(f(-3, 1), f(5, 6))));
    }

    @Test
    public void cAddX() {
        assertOneStep(f(3, 4), f(5, 6), run(new CAddXFilter(), f(2), curves(f(1, 2), f(5, 6))));
    }

    @Test
    public void cMultFX() {
        assertOneStep(f(1, 2), f(15, 18), run(new CMultFXFilter(), f(3), curves(f(1, 2), f(5, 6))));
    }

    @Test
    public void cMultX() {
        assertOneStep(f(3, 6), f(5, 6), run(new CMultXFilter(), f(3), curves(f(1, 2), f(5, 6))));
    }

    @Test
    public void cubicSplineResamplesFewPointsOn250() {
        // The asserted x values fit a step of (2.5 - 0)/250 = 0.01 from x = 0, and the spline
        // passes through the middle point (1.25, 1).
        DataSet1D r = run(new CubicSplineFilter(), f(), curves(f(0, 1.25f, 2.5f), f(0, 1, 0)));
        float[] x = r.timeData[0].getxArr(), y = r.timeData[0].getyArr();
        assertEquals(250, x.length);
        assertEquals(2.49f, x[249], 1e-5f);
        assertEquals(1.25f, x[125], 1e-5f);
        assertEquals(1f, y[125], 1e-5f);
    }

    @Test
    public void cubicSplineKeepsTheXOfMoreThan250Points() {
        float[] x = new float[300], y = new float[300];
        for (int i = 0; i < x.length; i++) {
            x[i] = i;
            y[i] = 2 * i;
        }
        // Clones keep the expected arrays apart from the ones handed to the filter.
        assertOneStep(x, y, run(new CubicSplineFilter(), f(), curves(x.clone(), y.clone())));
    }

    @Test
    public void everyNthX() {
        assertOneStep(f(1, 3, 5), f(1, 3, 5), run(new EveryNthXFilter(), f(2), curves(f(1, 2, 3, 4, 5, 6), f(1, 2, 3, 4, 5, 6))));
        // A step of 0 hands the curve back unchanged.
        assertOneStep(f(1, 2), f(3, 4), run(new EveryNthXFilter(), f(0), curves(f(1, 2), f(3, 4))));
    }

    @Test
    public void extractTimeCountsFromOneAndClampsToTheSteps() {
        DataSet1D three = curves(f(1), f(1), f(2), f(2), f(3), f(3));
        // Steps 2 to 3, counted from 1, are the ones at times 1 and 2; 0..9 widens to all three
        // steps, and 7..2 still yields two.
        DataSet1D r = run(new ExtractTimeFilter(), f(2, 3), three);
        assertEquals(2, r.getnoOfTime());
        assertEquals(1f, r.getTimeValue(0), 0);
        assertEquals(2f, r.getTimeValue(1), 0);
        assertEquals(3, ((DataSet1D) run(new ExtractTimeFilter(), f(0, 9), three)).getnoOfTime());
        assertEquals(2, ((DataSet1D) run(new ExtractTimeFilter(), f(7, 2), three)).getnoOfTime());
    }

    @Test
    public void extractXCountsFromOneAndClampsToThePoints() {
        assertOneStep(f(2, 3), f(6, 7), run(new ExtractXFilter(), f(2, 3), curves(f(1, 2, 3, 4), f(5, 6, 7, 8))));
        assertOneStep(f(1, 2, 3), f(5, 6, 7), run(new ExtractXFilter(), f(0, 9), curves(f(1, 2, 3), f(5, 6, 7))));
        // A start of 7 with an end of 2 keeps the first two points.
        assertOneStep(f(1, 2), f(5, 6), run(new ExtractXFilter(), f(7, 2), curves(f(1, 2, 3), f(5, 6, 7))));
        // A start of 3 with an end of 1 keeps just the third point.
        assertOneStep(f(3), f(7), run(new ExtractXFilter(), f(3, 1), curves(f(1, 2, 3), f(5, 6, 7))));
    }

    @Test
    public void inverseSwapsXAndY() {
        assertOneStep(f(5, 6), f(1, 2), run(new InverseFilter(), f(), curves(f(1, 2), f(5, 6))));
    }

    @Test
    public void lnFX() {
        assertOneStep(f(1, 2), f(0, 1), run(new LnFXFilter(), f(), curves(f(1, 2), f(1, E))));
    }

    @Test
    public void lnXDropsTheZeroX() {
        // x = 0 has no logarithm and is dropped with its y; ln 1 = 0 and ln E = 1 keep their y of
        // 6 and 7.
        assertOneStep(f(0, 1), f(6, 7), run(new LnXFilter(), f(), curves(f(0, 1, E), f(5, 6, 7))));
    }

    @Test
    public void log10FX() {
        assertOneStep(f(1, 2), f(1, 2), run(new Log10FXFilter(), f(), curves(f(1, 2), f(10, 100))));
    }

    @Test
    public void log10X() {
        assertOneStep(f(1, 3), f(5, 6), run(new Log10XFilter(), f(), curves(f(10, 1000), f(5, 6))));
    }

    @Test
    public void normInfTakesTheLargestAbsYOfEachStepAndKeepsTheSource() {
        DataSet1D source = curves(f(1, 2, 3), f(1, 5, 3), f(1, 2), f(-2, -7));
        // Each step becomes one point: x is its index 0 or 1, y its largest |y|, 5 and |-7| = 7.
        assertOneStep(f(0, 1), f(5, 7), run(new NormInfFilter(), f(), source));
        // The source's y array must be left untouched.
        assertArrayEquals(f(1, 5, 3), source.timeData[0].getyArr(), 0);
    }

    @Test
    public void normOneTakesTheMeanAbsY() {
        // Mean |y| is (1 + 3)/2 = 2 for the first step and 4 for the second.
        assertOneStep(f(0, 1), f(2, 4), run(new NormOneFilter(), f(), curves(f(1, 2), f(1, -3), f(1), f(4))));
    }

    @Test
    public void normTwoTakesTheRootOfTheSquaresOverN() {
        // sqrt(3*3 + 4*4)/2 = 5/2 = 2.5, so the root is taken before dividing by the count.
        assertOneStep(f(0), f(2.5f), run(new NormTwoFilter(), f(), curves(f(1, 2), f(3, 4))));
    }

    @Test
    public void oneOverFXKeepsZero() {
        // y = 0 stays 0 instead of becoming infinite; 1/4 = 0.25.
        assertOneStep(f(1, 2), f(0, 0.25f), run(new OneOverFXFilter(), f(), curves(f(1, 2), f(0, 4))));
    }

    @Test
    public void oneOverXKeepsZero() {
        assertOneStep(f(0, 0.5f), f(5, 6), run(new OneOverXFilter(), f(), curves(f(0, 2), f(5, 6))));
    }

    @Test
    public void sortKeepsEachYWithItsX() {
        assertOneStep(f(1, 2, 3), f(10, 20, 30), run(new SortFilter(), f(), curves(f(3, 1, 2), f(30, 10, 20))));
    }
}

/*
 * Runs the grid and vector filters on small generated sets and asserts each output array; on
 * grid(3, 2, 1) x is 1, 2, 3, 1, 2, 3, y is 1, 1, 1, 2, 2, 2 and z = 10y + x is 11, 12, 13, 21,
 * 22, 23.
 */
package user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.junit.Test;

import sv.kernel.DataSet2D;
import sv.kernel.DataSetVec;
import sv.kernel.Filter;
import sv.kernel.TimeData2D;
import sv.kernel.TimeDataVec;
import user.dist.*;

/** The filters of 2D grids and of vectors. */
public class Filters2DTest extends FilterCase {

    /** Runs the filter with the constant c on a 3 x 2 grid and returns its one time step. */
    private static TimeData2D onGrid(Filter filter, float c) {
        DataSet2D r = run(filter, f(c), grid(3, 2, 1));
        assertEquals(1, r.getnoOfTime());
        return r.timeData[0];
    }

    @Test
    public void cAddFXY() {
        assertArrayEquals(f(13, 14, 15, 23, 24, 25), onGrid(new CAddFXYF2D(), 2).getzArr(), 0);
    }

    @Test
    public void cAddX() {
        assertArrayEquals(f(3, 4, 5, 3, 4, 5), onGrid(new CAddXF2D(), 2).getxArr(), 0);
    }

    @Test
    public void cAddY() {
        assertArrayEquals(f(3, 3, 3, 4, 4, 4), onGrid(new CAddYF2D(), 2).getyArr(), 0);
    }

    @Test
    public void cMultFXY() {
        assertArrayEquals(f(22, 24, 26, 42, 44, 46), onGrid(new CMultFXYF2D(), 2).getzArr(), 0);
    }

    @Test
    public void cMultX() {
        assertArrayEquals(f(2, 4, 6, 2, 4, 6), onGrid(new CMultXF2D(), 2).getxArr(), 0);
    }

    @Test
    public void cMultY() {
        // Only y is doubled; z keeps its values 11 to 23.
        TimeData2D td = onGrid(new CMultYF2D(), 2);
        assertArrayEquals(f(2, 2, 2, 4, 4, 4), td.getyArr(), 0);
        assertArrayEquals(f(11, 12, 13, 21, 22, 23), td.getzArr(), 0);
    }

    @Test
    public void extract1DXTakesTheCurveAlongXIsC() {
        // The column x = 2 gives the points (1, 12) and (2, 22), with y becoming x and z becoming
        // y; no column at x = 9 gives null.
        assertOneStep(f(1, 2), f(12, 22), run(new Extract1DXF2D(), f(2), grid(3, 2, 1)));
        assertNull(run(new Extract1DXF2D(), f(9), grid(3, 2, 1)));
    }

    @Test
    public void extract1DYTakesTheCurveAlongYIsC() {
        // Row y = 2 holds z 21, 22, 23 at x 1, 2, 3; no row 9 gives null.
        assertOneStep(f(1, 2, 3), f(21, 22, 23), run(new Extract1DYF2D(), f(2), grid(3, 2, 1)));
        assertNull(run(new Extract1DYF2D(), f(9), grid(3, 2, 1)));
    }

    @Test
    public void extractTime() {
        // grid(2, 1, 3) has steps at times 0, 1, 2; steps 2..9 clamp to the last two, the first at
        // time 1 with z = 100 + 10 + x = 111, 112.
        DataSet2D r = run(new ExtractTimeF2D(), f(2, 9), grid(2, 1, 3));
        assertEquals(2, r.getnoOfTime());
        assertArrayEquals(f(111, 112), r.timeData[0].getzArr(), 0);
    }

    private static float[] zOf(Filter filter, float[] args, DataSet2D grid) {
        return ((DataSet2D) run(filter, args, grid)).timeData[0].getzArr();
    }

    @Test
    public void extractXTakesColumnsOfAGridThatIsNotSquare() {
        // On 3 columns by 2 rows, columns 2..3 keep z 12, 13, 22, 23; on 2 columns by 3 rows,
        // column 2 keeps 12, 22, 32.
        assertArrayEquals(f(12, 13, 22, 23), zOf(new ExtractXF2D(), f(2, 3), grid(3, 2, 1)), 0);
        assertArrayEquals(f(12, 22, 32), zOf(new ExtractXF2D(), f(2, 2), grid(2, 3, 1)), 0);
    }

    @Test
    public void extractYTakesRowsOfAGridThatIsNotSquare() {
        assertArrayEquals(f(31, 32), zOf(new ExtractYF2D(), f(3, 3), grid(2, 3, 1)), 0);
        assertArrayEquals(f(21, 22, 23), zOf(new ExtractYF2D(), f(2, 2), grid(3, 2, 1)), 0);
    }

    @Test
    public void extractXAndYKeepTheEndBetweenTheStartAndTheLastColumnOrRow() {
        // An end of 9 falls back to the last column, and an end below the start, as in 3..1, keeps
        // just the start column or row.
        assertArrayEquals(f(12, 22, 32), zOf(new ExtractXF2D(), f(2, 9), grid(2, 3, 1)), 0);
        assertArrayEquals(f(21, 22, 23), zOf(new ExtractYF2D(), f(2, 3), grid(3, 2, 1)), 0);
        assertArrayEquals(f(13, 23), zOf(new ExtractXF2D(), f(3, 1), grid(3, 2, 1)), 0);
        assertArrayEquals(f(31, 32), zOf(new ExtractYF2D(), f(3, 1), grid(2, 3, 1)), 0);
    }

    @Test
    public void lnXRefusesAnXOfZeroOrLess() {
        // x 1, 2, 1, 2 become 0, ln 2, 0, ln 2.
        assertArrayEquals(f(0, (float) Math.log(2), 0, (float) Math.log(2)),
                ((DataSet2D) run(new LnXF2D(), f(), grid(2, 2, 1))).timeData[0].getxArr(), 1e-6f);
        DataSet2D ds = grid(2, 2, 1);
        // getxArr returns the stored array, so this writes straight into the step.
        ds.timeData[0].getxArr()[3] = 0;
        assertNull(run(new LnXF2D(), f(), ds));
    }

    /** Runs the filter with the constant c on two vectors and returns its one time step. */
    private static TimeDataVec onVectors(Filter filter, float c) {
        Vector steps = new Vector();
        // Vectors at (1, 3) and (2, 4), of lengths 5 and 6, at angles 0 and 1.
        steps.addElement(new TimeDataVec(0, f(1, 2), f(3, 4), f(5, 6), f(0, 1)));
        DataSetVec r = run(filter, f(c), new DataSetVec("v", steps));
        assertEquals(1, r.getnoOfTime());
        return r.timeData[0];
    }

    @Test
    public void vectorsCAddFX() {
        TimeDataVec td = onVectors(new CAddFXFVec(), 2);
        // Adding 2 moves y 3, 4 to 5, 6 and leaves x alone.
        assertArrayEquals(f(5, 6), td.getyArr(), 0);
        assertArrayEquals(f(1, 2), td.getxArr(), 0);
    }

    @Test
    public void vectorsCAddX() {
        assertArrayEquals(f(3, 4), onVectors(new CAddXFVec(), 2).getxArr(), 0);
    }

    @Test
    public void vectorsRotate() {
        TimeDataVec td = onVectors(new RotateFVec(), 0.5f);
        // Angles 0 and 1 turn by 0.5; lengths 5 and 6 stay.
        assertArrayEquals(f(0.5f, 1.5f), td.gettArr(), 0);
        assertArrayEquals(f(5, 6), td.getrArr(), 0);
    }
}

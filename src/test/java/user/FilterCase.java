package user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import sv.kernel.TimeData;
import sv.kernel.TimeData1D;
import sv.kernel.TimeData2D;

/** Builds data sets and runs a filter on them as the viewer does. */
public abstract class FilterCase {

    /**
     * Lets tests write float arrays inline.
     */
    static float[] f(float... v) {
        return v;
    }

    /** A 1D set with one time step for each pair of arrays (x, y), at times 0, 1, ... */
    static DataSet1D curves(float[]... xy) {
        Vector steps = new Vector();
        for (int i = 0; i < xy.length; i += 2) {
            // Time is i/2, giving 0, 1, 2 and so on. An odd number of arrays throws at xy[i + 1].
            steps.addElement(new TimeData1D(i / 2, xy[i].length, xy[i], xy[i + 1]));
        }
        return new DataSet1D("c", steps);
    }

    /** A 2D set of dimX columns and dimY rows: x = column, y = row, z = 100 * time + 10 * row + column. */
    static DataSet2D grid(int dimX, int dimY, int noOfTime) {
        Vector steps = new Vector();
        for (int t = 0; t < noOfTime; t++) {
            float[] x = new float[dimX * dimY], y = new float[x.length], z = new float[x.length];
            for (int p = 0; p < x.length; p++) {
                // Columns and rows count from 1, x varying fastest, as getDimX expects. grid(3, 2,
                // 1) gives z = 11,12,13,21,22,23.
                x[p] = p % dimX + 1;
                y[p] = p / dimX + 1;
                z[p] = 100 * t + 10 * y[p] + x[p];
            }
            steps.addElement(new TimeData2D(t, x.length, x, y, z));
        }
        return new DataSet2D("g", steps);
    }

    /** Hands the filter its constants and sources and returns what performFilter() gives. */
    @SuppressWarnings("unchecked")
    static <T> T run(Filter filter, float[] args, Object... sources) {
        // This replaces the constructor's args array, so its length is the caller's.
        filter.args = args;
        for (Object source : sources) {
            // Sources are appended in the order given; merge filters read them in this order.
            filter.sources.addElement(source);
        }
        return (T) filter.performFilter();
    }

    /** Asserts that a 1D result holds one time step with these points. */
    static void assertOneStep(float[] x, float[] y, Object result) {
        DataSet1D ds = (DataSet1D) result;
        assertEquals(1, ds.getnoOfTime());
        assertPoints(x, y, ds.timeData[0]);
    }

    static void assertPoints(float[] x, float[] y, TimeData td) {
        // Points are compared within 1e-5.
        assertArrayEquals(x, td.getxArr(), 1e-5f);
        assertArrayEquals(y, td.getyArr(), 1e-5f);
    }
}

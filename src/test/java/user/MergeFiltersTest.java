/*
 * Merges the curves a (x 1, 2; y 10, 20) and b (x 2, 3; y 4, 2), combining points whose x is
 * equal, and checks that mismatched sets give null.
 */
package user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import sv.kernel.DataSet1D;
import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import user.dist.*;

/** The filters that merge two or more data sets. */
public class MergeFiltersTest extends FilterCase {

    private static DataSet1D a() {
        return curves(f(1, 2), f(10, 20));
    }

    private static DataSet1D b() {
        return curves(f(2, 3), f(4, 2));
    }

    @Test
    public void mergeAddAddsWhereXMatchesAndKeepsTheOtherPoints() {
        DataSet1D r = run(new MergeAddFilter(), f(), a(), b());
        // x = 2 is in both, 20 + 4 = 24, and comes first; (1, 10) and (3, 2) follow unchanged.
        assertOneStep(f(2, 1, 3), f(24, 10, 2), r);
        assertEquals("c+c", r.getTitle());
    }

    @Test
    public void mergeSubKeepsOnlyWhereXMatches() {
        assertOneStep(f(2), f(16), run(new MergeSubFilter(), f(), a(), b()));
    }

    @Test
    public void mergeMulMultipliesWhereXMatchesAndKeepsTheOtherPoints() {
        assertOneStep(f(2, 1, 3), f(80, 10, 2), run(new MergeMulFilter(), f(), a(), b()));
    }

    @Test
    public void mergeDivSkipsADivisorOfZero() {
        // At x = 1 the divisor is 0 and the point is dropped; at x = 2, 20/4 = 5.
        assertOneStep(f(2), f(5), run(new MergeDivFilter(), f(), a(), curves(f(1, 2), f(0, 4))));
    }

    @Test
    public void selectMergeSumsAnyNumberOfSets() {
        // x = 2 gives 20 + 4 + 4 = 28, x = 3 gives 2 + 2 = 4, and x = 1 is only in a.
        assertOneStep(f(2, 3, 1), f(28, 4, 10), run(new SelectMergeFilter(), f(), a(), b(), b()));
    }

    @Test
    public void mergeFiltersRefuseSetsWithOtherNumbersOfTimeSteps() {
        DataSet1D two = curves(f(1), f(1), f(1), f(1));
        Filter[] filters = {new MergeAddFilter(), new MergeSubFilter(), new MergeMulFilter(),
                new MergeDivFilter(), new SelectMergeFilter()};
        for (Filter filter : filters) {
            assertNull(filter.getClass().getName(), run(filter, f(), two, a()));
        }
        assertNull(run(new MergeAddF2D(), f(), grid(2, 2, 2), grid(2, 2, 1)));
    }

    @Test
    public void mergeAddF2DAddsWhereXAndYMatchElseZero() {
        DataSet2D r = run(new MergeAddF2D(), f(), grid(3, 2, 1), grid(2, 3, 1));
        // The expected z fits pairing by index: indices 0 and 1 sit at (1, 1) and (2, 1) in both
        // grids, giving 11 + 11 = 22 and 12 + 12 = 24; the other indices differ and get 0.
        assertArrayEquals(f(22, 24, 0, 0, 0, 0), r.timeData[0].getzArr(), 0);
        assertArrayEquals(f(1, 2, 3, 1, 2, 3), r.timeData[0].getxArr(), 0);
    }

    @Test
    public void mergeAddF2DRefusesGridsOfOtherSizes() {
        assertNull(run(new MergeAddF2D(), f(), grid(3, 2, 1), grid(2, 2, 1)));
    }
}

/*
 * Adds the z values of two 2D data sets, pairing points by index rather than by searching
 * coordinates, and titles the result with both source titles joined by "+". Both sources must have
 * the same number of time steps with exactly equal times. At each step their x and y arrays must
 * have equal lengths. If either check fails, null is returned.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import sv.kernel.TimeData2D;

public class MergeAddF2D extends Filter {

  public MergeAddF2D() {
    super(2, 0, 2);
  }

  public Object performFilter() {
    DataSet2D ds1 = (DataSet2D) super.sources.elementAt(0);
    DataSet2D ds2 = (DataSet2D) super.sources.elementAt(1);
    String lab = ds1.getTitle() + "+" + ds2.getTitle();
    int noOfTime = ds1.timeData.length;
    if (noOfTime != ds2.timeData.length) {
      System.out.println("Merge two GraphFrames has failed ...");
      return null;
    }
    Vector dv = new Vector();
    for (int j = 0; j < noOfTime; j++) {
      float tVal = ds1.timeData[j].getTime();
      if (tVal != ds2.timeData[j].getTime()) {
        System.out.println("Merge two GraphFrames has failed ...");
        return null;
      }
      float[] x1Arr = ds1.timeData[j].getxArr();
      float[] y1Arr = ds1.timeData[j].getyArr();
      float[] z1Arr = ds1.timeData[j].getzArr();
      float[] x2Arr = ds2.timeData[j].getxArr();
      float[] y2Arr = ds2.timeData[j].getyArr();
      float[] z2Arr = ds2.timeData[j].getzArr();
      if ((x1Arr.length != x2Arr.length) || (y1Arr.length != y2Arr.length)) {
        return null;
      }
      // The result reuses ds1's x and y arrays, so output coordinates are always those of the
      // first source.
      float[] xArr = x1Arr;
      float[] yArr = y1Arr;
      float[] zArr = new float[x1Arr.length];

      for (int k = 0; k < x1Arr.length; k++) {
        // A point sums its z values only when both sources have the same x and y at that index.
        // For example, (1,2,z=3) and (1,2,z=4) give 7, while (1,2) against (1,5) gives 0.
        if ((x1Arr[k] == x2Arr[k]) && (y1Arr[k] == y2Arr[k])) {
          zArr[k] = z1Arr[k] + z2Arr[k];
        } else {
          zArr[k] = 0.0f;
        }
      }

      dv.addElement(new TimeData2D(tVal, xArr.length, xArr, yArr, zArr));
    }
    return new DataSet2D(lab, dv);
  }

}

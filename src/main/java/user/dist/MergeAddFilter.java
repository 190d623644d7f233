/*
 * Combines two 1D data sets into one whose title joins both titles with "+". At each time step,
 * points with equal x have their y values summed, and points found in only one source are copied
 * in unchanged. Both sources must have the same number of time steps with exactly equal times at
 * each index. Otherwise a message is printed and null is returned.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class MergeAddFilter extends Filter {

  public MergeAddFilter() {
    super(1, 0, 2);
  }

  public Object performFilter() {
    DataSet1D ds1 = (DataSet1D) super.sources.elementAt(0);
    DataSet1D ds2 = (DataSet1D) super.sources.elementAt(1);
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
      float[] x2Arr = ds2.timeData[j].getxArr();
      float[] y2Arr = ds2.timeData[j].getyArr();
      // These flags record which points found a partner, so the later loops copy only the unpaired
      // points.
      boolean[] f1 = new boolean[x1Arr.length];
      boolean[] f2 = new boolean[x2Arr.length];
      for (int i = 0; i < x1Arr.length; i++) {
        f1[i] = false;
      }
      for (int i = 0; i < x2Arr.length; i++) {
        f2[i] = false;
      }
      Vector vx = new Vector();
      Vector vy = new Vector();
      // Each ds1 point pairs with the first ds2 point whose x is exactly equal. The inner loop
      // does not skip ds2 points that are already flagged, so duplicate x values in ds1 can reuse
      // one ds2 point.
      for (int i = 0; i < x1Arr.length; i++) {
        for (int k = 0; k < x2Arr.length; k++) {
          if (x1Arr[i] == x2Arr[k]) {
            vx.addElement(new Float(x1Arr[i]));
            vy.addElement(new Float(y1Arr[i] + y2Arr[k]));
            f1[i] = true;
            f2[k] = true;
            break;
          }
        }
      }
      // Unmatched points are appended after all sums, ds1's first, so the output is not ordered by
      // x. For example, x1 {0,1}, y1 {2,3} and x2 {1,2}, y2 {10,20} give x {1,0,2} and y
      // {13,2,20}.
      for (int i = 0; i < x1Arr.length; i++) {
        if (!f1[i]) {
          vx.addElement(new Float(x1Arr[i]));
          vy.addElement(new Float(y1Arr[i]));
        }
      }
      for (int k = 0; k < x2Arr.length; k++) {
        if (!f2[k]) {
          vx.addElement(new Float(x2Arr[k]));
          vy.addElement(new Float(y2Arr[k]));
        }
      }
      float[] xArr = new float[vx.size()];
      float[] yArr = new float[vy.size()];
      for (int i = 0; i < vx.size(); i++) {
        xArr[i] = ((Float) vx.elementAt(i)).floatValue();
        yArr[i] = ((Float) vy.elementAt(i)).floatValue();
      }
      dv.addElement(new TimeData1D(tVal, xArr.length, xArr, yArr));
    }
    return new DataSet1D(lab, dv);
  }

}

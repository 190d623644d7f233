/*
 * Replaces each y value of a 1D data set with its reciprocal, keeping the x values and time
 * values. It writes into the arrays returned by getyArr and titles the result "1/f(x) :" plus the
 * source title.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class OneOverFXFilter extends Filter {

  public OneOverFXFilter() {
    super(1);
  }

  public Object performFilter() {
    DataSet1D ds = (DataSet1D) super.sources.firstElement();

    Vector nv = new Vector();
    for (int j = 0; j < ds.getnoOfTime(); j++) {
      TimeData1D td = ds.timeData[j];
      int noOfPoints = td.getnoOfPoints();
      float[] xArr = td.getxArr();
      float[] yArr = td.getyArr();
      for (int i = 0; i < noOfPoints; i++) {
        // A zero y is left at 0 rather than the Infinity that 1/0 gives in float arithmetic.
        if (yArr[i] == 0) {
          yArr[i] = 0;
        } else {
          yArr[i] = 1 / yArr[i];
        }
      }
      nv.addElement(new TimeData1D(ds.getTimeValue(j), noOfPoints, xArr, yArr));
    }

    return new DataSet1D("1/f(x) :  " + ds.getTitle(), nv);
  }
}

/*
 * Reads the angle c from args[0], which the user is prompted for through label. It adds c to every
 * t value of a vector data set at each time step, passing the x, y and r arrays through as they
 * are.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSetVec;
import sv.kernel.Filter;
import sv.kernel.TimeDataVec;

public class RotateFVec extends Filter {

  public RotateFVec() {
    super(1, 1);
    super.label = "Enter the angle c (radian): ";
  }

  public Object performFilter() {
    DataSetVec ds = (DataSetVec) super.sources.firstElement();
    Vector nv = new Vector();
    float c = super.args[0];
    float[] tArr;

    for (int j = 0; j < ds.getnoOfTime(); j++) {
      TimeDataVec td = ds.timeData[j];
      int noOfPoints = td.getnoOfPoints();
      tArr = td.gettArr();
      // The shifted values go into a new array, so the source t array is not written. For example,
      // t 0.5 with c 1.0 becomes 1.5.
      float[] newtArr = new float[noOfPoints];
      for (int i = 0; i < noOfPoints; i++) {
        newtArr[i] = tArr[i] + c;
      }
      nv.addElement(new TimeDataVec(ds.getTimeValue(j), td.getxArr(), td.getyArr(), td.getrArr(), newtArr));
    }
    return new DataSetVec("tested:  " + ds.getTitle(), nv);
  }
}

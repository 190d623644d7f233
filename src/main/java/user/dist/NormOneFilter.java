/*
 * Reduces each time step of a 1D data set to the mean absolute y value. It returns a single entry
 * at time 0 with the time values as x and these means as y.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class NormOneFilter extends Filter {

  public NormOneFilter() {
    super(1);
  }

  public Object performFilter() {
    DataSet1D ds = (DataSet1D) super.sources.firstElement();

    Vector nv = new Vector();
    float[] tArr = new float[ds.getnoOfTime()];
    float[] yArr = new float[ds.getnoOfTime()];
    float sum;
    for (int j = 0; j < ds.getnoOfTime(); j++) {
      tArr[j] = ds.getTimeValue(j);
      TimeData1D td = ds.timeData[j];
      float[] val = td.getyArr();
      sum = 0;
      for (int i = 0; i < td.getnoOfPoints(); i++) {
        sum += Math.abs(val[i]);
      }
      // Dividing by the point count turns {-2,4} into 3. A step with no points gives 0/0, which is
      // NaN in float.
      yArr[j] = sum / td.getnoOfPoints();
    }
    nv.addElement(new TimeData1D(0, ds.getnoOfTime(), tArr, yArr));

    return new DataSet1D("Norm 1  " + ds.getTitle(), nv);
  }

}

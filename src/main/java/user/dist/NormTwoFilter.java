package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class NormTwoFilter extends Filter {

  public NormTwoFilter() {
    super(1);
  }

  public Object performFilter() {
    DataSet1D ds = (DataSet1D) super.sources.firstElement();

    Vector nv = new Vector();
    float[] tArr = new float[ds.getnoOfTime()];
    float[] yArr = new float[ds.getnoOfTime()];
    float sum;
    // Example: y {3,4} gives sqrt(25) / 2 = 2.5. This is not the root mean square, which is about
    // 3.54.
    for (int j = 0; j < ds.getnoOfTime(); j++) {
      tArr[j] = ds.getTimeValue(j);
      TimeData1D td = ds.timeData[j];
      float[] val = td.getyArr();
      sum = 0;
      for (int i = 0; i < td.getnoOfPoints(); i++) {
        sum += val[i] * val[i];
      }
      // root of the sum of squares, divided by the number of points
      yArr[j] = (float) Math.sqrt((sum / (td.getnoOfPoints() * td.getnoOfPoints())));
    }
    // the time values form the x axis of a single entry at time 0
    nv.addElement(new TimeData1D(0, ds.getnoOfTime(), tArr, yArr));

    return new DataSet1D("Norm 2  " + ds.getTitle(), nv);
  }

}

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
      float[] x2Arr = td.getxArr();
      float[] y2Arr = td.getyArr();
      for (int i = 0; i < noOfPoints; i++) {
        if (y2Arr[i] == 0) {
          y2Arr[i] = 0;
        } else {
          y2Arr[i] = 1 / y2Arr[i];
        }
      }
      nv.addElement(new TimeData1D(ds.getTimeValue(j), noOfPoints, x2Arr, y2Arr));
    }

    return new DataSet1D("1/f(x) :  " + ds.getTitle(), nv);
  }
}

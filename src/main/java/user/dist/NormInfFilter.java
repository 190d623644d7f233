/*
 * Reduces each time step of a 1D data set to its largest absolute y value. It returns a single
 * entry at time 0 whose x axis holds the time values and whose y axis holds these maxima.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;
import sv.util.Sorter;

public class NormInfFilter extends Filter {

  public NormInfFilter() {
    super(1);
  }

  public Object performFilter() {
    DataSet1D ds = (DataSet1D) super.sources.firstElement();

    Vector nv = new Vector();
    float[] tArr = new float[ds.getnoOfTime()];
    float[] yArr = new float[ds.getnoOfTime()];
    Sorter sorter = new Sorter();
    for (int j = 0; j < ds.getnoOfTime(); j++) {
      tArr[j] = ds.getTimeValue(j);
      TimeData1D td = ds.timeData[j];
      // The copy keeps sorting from reordering the source. After sorting, the extremes sit first
      // and last, so {-5,2,3} gives max(5,3) = 5.
      float[] val = td.getyArr().clone();
      sorter.QSortFloat(val, 0, td.getnoOfPoints() - 1);
      yArr[j] = Math.max(Math.abs(val[0]), Math.abs(val[td.getnoOfPoints() - 1]));
    }
    nv.addElement(new TimeData1D(0, ds.getnoOfTime(), tArr, yArr));

    return new DataSet1D("Norm Inf  " + ds.getTitle(), nv);
  }

}

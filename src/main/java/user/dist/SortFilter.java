package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;
import sv.util.Sorter;

public class SortFilter extends Filter {

	public SortFilter() {
		super(1);
	}

	/******************************************************************************
	 This filter requires no user input. The points of each time plane are
	 sorted with Sorter.QSortFloat2, keeping the x(time, i) and y(time, i)
	 values of each point together.
	 ******************************************************************************/
	public Object performFilter() {
		DataSet1D ds = (DataSet1D) sources.firstElement();
		Vector allTimeData = new Vector();
		Sorter sorter = new Sorter();

		for (int time = 0; time < ds.getnoOfTime(); time++) {
			TimeData1D td = ds.timeData[time];
			// Only indices 0 to n-1 are sorted, with n taken from getnoOfPoints.
			int n = td.getnoOfPoints();
			float x[] = td.getxArr();
			float y[] = td.getyArr();
			sorter.QSortFloat2(x, y, 0, n - 1);
			// Each plane keeps its own time value, and the planes stay in their order.
			allTimeData.addElement(new TimeData1D(ds.getTimeValue(time), n, x, y));
		}
		return new DataSet1D("Sorted " + ds.getTitle(), allTimeData);
	} // end performFilter
}

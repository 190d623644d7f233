/*
 * Swaps the x and y arrays of every time step of a 1D data set and returns the result as a new
 * data set.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class InverseFilter extends Filter {

	public InverseFilter(){

		super(1);  //only one source is required...
	}

	public Object performFilter(){  //in case of 1D

		DataSet1D ds = (DataSet1D) super.sources.firstElement();
		Vector newTD = new Vector();

		for(int i = 0; i < ds.getnoOfTime(); i++){

			int noOfPoints;
			float x[];
			float y[];
			TimeData1D tdTemp = ds.timeData[i];

			noOfPoints = tdTemp.getnoOfPoints();
			x = tdTemp.getxArr();
			y = tdTemp.getyArr();

			// Passing y as the first array and x as the second makes y the new abscissa.
			newTD.addElement(new TimeData1D(ds.getTimeValue(i), noOfPoints, y, x));
		}
		return new DataSet1D("Inversed " + ds.getTitle(), newTD);
	}

}

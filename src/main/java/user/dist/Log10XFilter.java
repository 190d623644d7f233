/*
 * Replaces each x of every time step of a 1D data set by its base-10 logarithm and returns the
 * curves as a new data set.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class Log10XFilter extends Filter {

	public Log10XFilter(){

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
			
			for(int k = 0; k < noOfPoints; k++){
				// Divides ln(x) by ln 10; x = 0 gives negative infinity and negative x gives NaN,
				// and each point is kept.
				x[k] = (float)( Math.log(x[k]) / 2.3025851 );
			}

			newTD.addElement(new TimeData1D(ds.getTimeValue(i), noOfPoints, x, y));
		}
		return new DataSet1D("log10(x) :  " + ds.getTitle(), newTD);
	}

}

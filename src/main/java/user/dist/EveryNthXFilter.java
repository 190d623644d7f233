/*
 * Thins every time step of a 1D data set by keeping points at indices 0, n, 2n and so on, with n
 * taken from the single constant argument.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class EveryNthXFilter extends Filter {

	public EveryNthXFilter(){

		super(1, 1);  //one source and one constant...
		super.label = "Enter the constant n: ";
	}

	public Object performFilter(){  //in case of 1D

		DataSet1D ds = (DataSet1D) super.sources.firstElement();

		Vector newTD = new Vector();
		int n = (int) super.args[0];
		
		for(int i = 0; i < ds.getnoOfTime(); i++){

			int noOfPoints;
			float x[];
			float y[];
			TimeData1D	tdTemp = ds.timeData[i];

			noOfPoints = tdTemp.getnoOfPoints();
			x = tdTemp.getxArr();
			y = tdTemp.getyArr();

			// A non-positive n becomes 1, which avoids division by zero and keeps every point.
			if(n <= 0)
				n = 1;
			// Integer division: 10 points with n = 3 give 3 points, from indices 0, 3 and 6.
			int noOfPointsNew = noOfPoints / n;
			float xArrNew[] = new float[noOfPointsNew];
			float yArrNew[] = new float[noOfPointsNew];
			
			int k=0;
			for(int m = 0; m < noOfPointsNew; m++ ){  //take every nth point
				
				k = m*n;
				xArrNew[m] = x[k];
				yArrNew[m] = y[k];
				
			}	

			newTD.addElement(new TimeData1D(ds.getTimeValue(i), noOfPointsNew, xArrNew, yArrNew));
		}
		return new DataSet1D("Every nth x: " + ds.getTitle(), newTD);
	}

}

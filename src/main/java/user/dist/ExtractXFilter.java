/*
 * Keeps points start to end, 1-based and inclusive, of each time step of a 1D data set and returns
 * the shortened curves as a new data set.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class ExtractXFilter extends Filter {

	public ExtractXFilter(){
		super(1, 2);  //one source and two constants...
		super.label = "Enter the constants like start-end: ";
	}
	public Object performFilter(){
		
		DataSet1D ds = (DataSet1D) super.sources.firstElement();
		Vector newTD = new Vector();
		int start = (int) super.args[0];
		int end = (int) super.args[1];
		
		for(int i = 0; i < ds.getnoOfTime(); i++){
			
			int noOfPoints;
			float x[];
			float y[];
			TimeData1D	tdTemp = ds.timeData[i];

			noOfPoints = tdTemp.getnoOfPoints();
			x = tdTemp.getxArr();
			y = tdTemp.getyArr();
			
			// Clamping changes start and end themselves, so a range shrunk for a short step stays
			// shrunk for later steps.
			if(start < 1 || start > noOfPoints)
				start = 1;
			if(end > noOfPoints)
				end = noOfPoints;
			if(end < start)
				end = start;


			int newPts = end - start + 1;
			float xArrNew[] = new float[newPts];
			float yArrNew[] = new float[newPts];
			for(int k = start; k <= end; k++){
				// With start = 2 and end = 4, new slots 0 to 2 take old points 1 to 3.
				xArrNew[k-start] = x[k-1];  //old(-1)=new
				yArrNew[k-start] = y[k-1];
			}
			newTD.addElement(new TimeData1D(ds.getTimeValue(i), newPts, xArrNew, yArrNew));
		}

		return new DataSet1D("Extracted over x: " + ds.getTitle(), newTD);
	}	
}

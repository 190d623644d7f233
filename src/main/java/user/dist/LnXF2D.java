/*
 * Takes the natural log of every x in each time step of a 2D data set, leaving y and z as they
 * are, and returns a new 2D data set.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import sv.kernel.TimeData2D;

public class LnXF2D extends Filter {

	public LnXF2D(){
		super(2);  //one source and no constants...
	}

	public Object performFilter(){
		
		DataSet2D ds = (DataSet2D) super.sources.firstElement();
		Vector newTD = new Vector();
		
		for(int i = 0; i < ds.getnoOfTime(); i++){
			
			TimeData2D tdTemp = ds.timeData[i];
			int noOfPts = tdTemp.getnoOfPoints();  //x=y=z`s length
			float xArr[] = tdTemp.getxArr();
			
			float xArrNew[] = new float[noOfPts];
			
			// Any x at or below zero aborts the whole filter with null, even after earlier time
			// steps succeeded.
			for(int k = 0; k < noOfPts; k++){
				if(xArr[k] <= 0){
					System.out.println("Can't perform filter because x is less than 0");
					return null;
				}
			}
			
			for(int l = 0; l < noOfPts; l++){
				xArrNew[l] = (float) Math.log(xArr[l]);	//ln(no)		
			}

			newTD.addElement(new TimeData2D(ds.getTimeValue(i), noOfPts, xArrNew, tdTemp.getyArr(), tdTemp.getzArr()));
		}

		return new DataSet2D("tested:  " + ds.getTitle(), newTD);
	}
}

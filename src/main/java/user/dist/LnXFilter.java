package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class LnXFilter extends Filter {

	public LnXFilter(){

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

			//negative x stays as it is but zero x is removed
			int k = 0;
			// The first pass counts nonzero x to size the new arrays, and the second pass fills
			// them. A negative x still reaches Math.log and gives NaN.
			for(int l = 0; l < noOfPoints; l++){
				if(x[l] != 0)  //ln(0) ist nicht definiert :(
					k++;
			}	

			float xArrNew[] = new float[k];
			float yArrNew[] = new float[k];

			k = 0;
			for(int l = 0; l < noOfPoints; l++){
				if(x[l] != 0) {
					xArrNew[k] = (float) Math.log(x[l]);	//ln(no)
					yArrNew[k] = y[l];
					k++;
				}
			}

			// k now equals the number of kept points.
			newTD.addElement(new TimeData1D(ds.getTimeValue(i), k, xArrNew, yArrNew));
		}
		return new DataSet1D("ln(x) :  " + ds.getTitle(), newTD);
	}

}

/*
 * Builds a 2D data set from time steps start through end, 1-based and inclusive, sharing the
 * original step objects.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet2D;
import sv.kernel.Filter;

public class ExtractTimeF2D extends Filter {

	public ExtractTimeF2D(){
		super(2, 2);  //one source and two constants...
		super.label = "Enter the constants like start-end: ";
	}

	public Object performFilter(){  //in case of 2D

		DataSet2D ds = (DataSet2D) super.sources.firstElement();
		Vector newTD = new Vector();
		
		int start = (int)super.args[0];
		int end = (int)super.args[1];

		// A bad start falls back to 1 and end caps at the step count, so 2-9 over 5 steps gives
		// steps 2 to 5.
		if(start < 1 || start > ds.getnoOfTime())
			start = 1;
		if(end > ds.getnoOfTime())
			end = ds.getnoOfTime();

		for(int i = start; i <= end; i++){
			newTD.addElement(ds.timeData[i-1]);
		}
		return new DataSet2D("Extracted over time: " + ds.getTitle(), newTD);

	}
}

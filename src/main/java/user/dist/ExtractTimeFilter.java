/*
 * Builds a 1D data set from time steps start through end, 1-based and inclusive, sharing the
 * original step objects.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;

public class ExtractTimeFilter extends Filter {

	public ExtractTimeFilter(){

		super(1, 2);  //one source and two constants...
		super.label = "Enter the constants like start-end: ";
	}

	public Object performFilter(){  //in case of 1D

		DataSet1D ds = (DataSet1D) super.sources.firstElement();
		Vector newTD = new Vector();
		
		int start = (int)super.args[0];
		int end = (int)super.args[1];

		if(start < 1 || start > ds.getnoOfTime())
			start = 1;
		if(end > ds.getnoOfTime())
			end = ds.getnoOfTime();

		// If end is below start nothing is added and the result is empty; i-1 turns the 1-based
		// index into an array index.
		for(int i = start; i <= end; i++){
			newTD.addElement(ds.timeData[i-1]);
		}
		return new DataSet1D("Extracted over time: " + ds.getTitle(), newTD);

	}
}

/*
 * Cuts a column range, start to end 1-based, out of every time step of a 2D data set, keeping all
 * rows, and returns the narrowed grids as a new 2D data set.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import sv.kernel.TimeData2D;

public class ExtractXF2D extends Filter {

	public ExtractXF2D(){
		super(2, 2);  //one source and two constants...
		super.label = "Enter the constants like start-end: ";
	}
	public Object performFilter(){
		
		DataSet2D ds = (DataSet2D) super.sources.firstElement();
		Vector newTD = new Vector();
		int start = (int) super.args[0];
		int end = (int) super.args[1];
		
		for(int i = 0; i < ds.getnoOfTime(); i++){
			
			TimeData2D	tdTemp = ds.timeData[i];
			// Clamps start and end to the column count; the adjusted values carry into later time
			// steps.
			if(start < 1 || start > tdTemp.getDimX())
				start = 1;
			if(end > tdTemp.getDimX())
				end = tdTemp.getDimX();
			if(end < start)
				end = start;
			
			int dimX = tdTemp.getDimX();
			int dimY = tdTemp.getDimY();
			float xValOld[] = tdTemp.getxArr();
			float yValOld[] = tdTemp.getyArr();
			float zValOld[] = tdTemp.getzArr();
			
			int newPts = dimY * (end-start+1);
			float xValNew[] = new float[newPts];
			float yValNew[] = new float[newPts];
			float zValNew[] = new float[newPts];
			
			int m = 0;
			for(int l = 0; l < dimY; l++){
				for(int n = start; n <= end; n++){
					// Points are stored row by row, so with dimX = 4, zero-based row 2 and column
					// 3 sit at 2*4 + 3 - 1 = 10.
					int p = (l*dimX) + n - 1;
					xValNew[m] = xValOld[p];
					yValNew[m] = yValOld[p];
					zValNew[m] = zValOld[p];
					m++;					
				}
			}
			
			newTD.addElement(new TimeData2D(ds.getTimeValue(i), newPts, xValNew, yValNew, zValNew));
		}
		return new DataSet2D("Extracted over x: " + ds.getTitle(), newTD);
	}
}

/*
 * Cuts a row range, start to end 1-based, out of every time step of a 2D data set, keeping all
 * columns, and returns the shortened grids as a new 2D data set.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import sv.kernel.TimeData2D;

public class ExtractYF2D extends Filter {

	public ExtractYF2D(){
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
			if(start < 1 || start > tdTemp.getDimY())
				start = 1;
			if(end > tdTemp.getDimY())
				end = tdTemp.getDimY();
			if(end < start)
				end = start;
			
			int dimX = tdTemp.getDimX();
			float xValOld[] = tdTemp.getxArr();
			float yValOld[] = tdTemp.getyArr();
			float zValOld[] = tdTemp.getzArr();
			
			// Each kept row contributes dimX points: rows 2 to 3 of a 4-column grid give 8 points.
			int newPts = dimX * (end-start+1);
			float xValNew[] = new float[newPts];
			float yValNew[] = new float[newPts];
			float zValNew[] = new float[newPts];
			
			int m = 0;
			for(int l = start-1; l < end; l++){  //rows are 1-based in start/end
				for(int n = 0; n < dimX; n++){
					// Rows are stored contiguously, so with dimX = 4 the zero-based row 1 starts
					// at index 4.
					int p = (l*dimX) + n;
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

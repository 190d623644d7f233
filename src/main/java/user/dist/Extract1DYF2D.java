/*
 * For each time step of a 2D data set, collects x and z of every point whose y exactly equals the
 * constant, and returns them as 1D curves of z against x. A step with no match prints the nearest
 * y and makes the whole call return null.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;
import sv.kernel.TimeData2D;

public class Extract1DYF2D extends Filter {

	public Extract1DYF2D(){
		super(1, 1);  //one source and one argument
		super.label = "Enter the constant c: ";
	}
	public Object performFilter(){
		
		DataSet2D ds = (DataSet2D)super.sources.firstElement();  //we will do it only for one source for the moment
		Vector tdNew = new Vector(); 
		Vector x = new Vector();
		Vector z = new Vector();
		float e = super.args[0];
		int noOfPoints;
		
		for(int i = 0; i < ds.getnoOfTime(); i++){   //for all times....
			
			TimeData2D tdTemp = ds.timeData[i];

			float xVal[] = tdTemp.getxArr();
			float yVal[] = tdTemp.getyArr();
			float zVal[] = tdTemp.getzArr();			

			//function begins here
			noOfPoints = yVal.length;
			for(int l = 0; l < noOfPoints; l++){
				// Exact float comparison: a constant of 2.0 matches y = 2.0 but not a stored
				// 1.99999.
				if( e == yVal[l]){				
					x.addElement(new Float(xVal[l]));
					z.addElement(new Float(zVal[l]));
				}
			}
			int newNoOfPoints = x.size();
			float xArr[] = new float[newNoOfPoints];
			float zArr[] = new float[newNoOfPoints];
			for(int m = 0; m < newNoOfPoints; m++ ){  //copying the "x's" and "z's" to the new arrays
				xArr[m] = ((Float)x.elementAt(m)).floatValue();
				zArr[m] = ((Float)z.elementAt(m)).floatValue();
			}	
			
			// The buffers are reused for every time step, so clearing them here keeps one step's
			// matches out of the next.
			x.removeAllElements();	
			z.removeAllElements();
			//function ends here
			
			if(newNoOfPoints <= 0){
			
				// The nearest search starts at a bound of 100000; if every y lies farther off, 0
				// is printed.
				float minYDiff = 100000;
				float closePointForY = 0;				
				for(int l = 0; l < yVal.length; l++){
					float yDiff = Math.abs(yVal[l] - e);
					if(yDiff < minYDiff){
						minYDiff = yDiff;
						closePointForY = yVal[l];
					}					
				}
				System.out.println("There are no matching points!");
				System.out.println("Closest value is " + closePointForY);
				return null;			}
			
			tdNew.addElement(new TimeData1D(ds.getTimeValue(i), newNoOfPoints, xArr, zArr));
		}

		return new DataSet1D("Extracted over x from 2d: " + ds.getTitle(), tdNew);
	}	
}

/*
 * Rescales each frame's y values in the single source DataSet1D to the range 0 to 1. It subtracts
 * the frame minimum, then divides by the largest shifted value. x arrays and times pass through
 * unchanged.
 */
package user;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

/**
 * Normalize 
 *
 */
public class NormalizeyFilter extends Filter {

   public NormalizeyFilter(){
        super(1);
    }

    public Object performFilter(){
        Vector norm = new Vector();
        float maxy,miny;
 
        DataSet1D tmp = (DataSet1D)super.sources.firstElement();

        int noOfTime=tmp.getnoOfTime();
        for (int i=0; i<noOfTime; i++){
                TimeData1D tmp1 = tmp.timeData[i];
                int noOfPoints = tmp1.getnoOfPoints();
                float xArr[] = tmp1.getxArr();
		float yArr[] = tmp1.getyArr();
                // The search starts from yArr[1] but still scans every point, so miny is the true
                // minimum. Each frame needs at least two points.
                miny = yArr[1];
                for(int j=0; j<noOfPoints; j++){
                        if(yArr[j]<=miny) miny=yArr[j];
                }
                // Example: y of 2, 5, 3 shifts to 0, 3, 1, and maxy becomes 3, giving 0, 1, 0.333.
                // If all y values are equal, maxy is 0 and every float result is NaN.
                maxy = yArr[1] - miny;
                for(int j=0; j<noOfPoints; j++){
                        yArr[j]= yArr[j] - miny;
                        if(yArr[j]>=maxy) maxy = yArr[j];
                }
                for(int j=0; j<noOfPoints; j++){
                        yArr[j]= yArr[j] / maxy;
                }
		norm.addElement(new TimeData1D(tmp.getTimeValue(i),noOfPoints,xArr,yArr));
	}
	return (new DataSet1D("Normalize:"+tmp.getTitle(),norm));
    }
}

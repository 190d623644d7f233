/*
 * Builds a data set of approximate derivatives dy/dx from the single source DataSet1D. It makes
 * one output frame per input time step, keeping that step's time and x array. The x spacing is
 * taken from the second and third points, so every frame is treated as evenly spaced.
 */
package user;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

/**
 * Calculates an approximation to dy/dx and
 * returns it as a new data set
 */
public class DerivFilter extends Filter {

   public DerivFilter(){
        super(1);
    }

    public Object performFilter(){
        DataSet1D tmp = (DataSet1D)super.sources.firstElement();
        Vector dy_dx = new Vector();

        int noOfTime=tmp.getnoOfTime();

        for(int i=0; i<noOfTime; i++){
            TimeData1D tmp1 = tmp.timeData[i];
            int noOfPoints = tmp1.getnoOfPoints();
            float xArr[] = tmp1.getxArr();
            float yArr[] = tmp1.getyArr();
            float yd[] = new float[noOfPoints];
            // Reads xArr[2], so each frame needs at least three points. a is 1/h: x of 0, 0.5, 1
            // gives a = 2, and y of 0, 1, 4 then gives yd of 2, 4, 6.
            float a = 1.0f/(xArr[2] - xArr[1]);

            // one-sided differences at the ends, central differences inside
            yd[0]= a*(yArr[1] - yArr[0]);
            for(int j=1; j<noOfPoints-1; j++){
                yd[j] = 0.5f*(yArr[j+1]-yArr[j-1])*a; 
            }
            yd[noOfPoints-1] = a*(yArr[noOfPoints-1] - yArr[noOfPoints-2]);
            dy_dx.addElement(new TimeData1D(tmp.getTimeValue(i),noOfPoints,xArr,yd));
        }
        return(new DataSet1D("dy/dx:"+tmp.getTitle(),dy_dx));
    }
}

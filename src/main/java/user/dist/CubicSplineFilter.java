/*
 * Fits a CubicSpline to each frame of the single source DataSet1D and samples it. Frames with more
 * than 250 points are sampled at their own x positions; smaller frames are sampled at 250 evenly
 * spaced x values. Each frame keeps its time, and the title gets a "Cubic splined " prefix.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;
import sv.util.CubicSpline;

public class CubicSplineFilter extends Filter {

   public CubicSplineFilter(){
        super(1);
    }

    public Object performFilter(){
        DataSet1D tmp;
        float xTmp[], yTmp[];
        CubicSpline cs;
        int pn1, noOfPoints;
        
        Vector newTD = new Vector();
        tmp = (DataSet1D)super.sources.firstElement();

        int noOfTime=tmp.getnoOfTime();
        for(int i=0; i<noOfTime; i++){
        	TimeData1D tmp1 = tmp.timeData[i];
		xTmp = tmp1.getxArr();
		// One spline is built per frame from that frame's x and y arrays, then evaluated at every
		// output x.
		cs = new CubicSpline(tmp1.getxArr(),tmp1.getyArr());
		noOfPoints = tmp1.getnoOfPoints();
		// sparse data is resampled on 250 evenly spaced points
		if(noOfPoints > 250){
			pn1 = noOfPoints;
			yTmp = new float[pn1];
			for(int j=0; j<pn1; j++) yTmp[j] = cs.evaluate(xTmp[j]);
		}
		else{
			pn1 = 250;
			xTmp = new float[pn1];
			yTmp = new float[pn1];
			// d divides the x range into 250 steps starting at xArr[0], so the last sample is at
			// xArr[0] + 249d. With xmin 0 and xmax 10, d is 0.04 and x runs from 0 to 9.96.
			float d = (tmp1.getxmax()-tmp1.getxmin())/pn1;
			for(int j=0; j<pn1; j++){
				xTmp[j] = tmp1.getxArr()[0] + d*j;
				yTmp[j] = cs.evaluate(xTmp[j]);
			}
		}
        	newTD.addElement(new TimeData1D(tmp.getTimeValue(i),pn1,xTmp,yTmp));	
        }
        return(new DataSet1D("Cubic splined "+tmp.getTitle(),newTD));
    }
}

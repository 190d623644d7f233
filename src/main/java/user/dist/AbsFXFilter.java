/*
 * Replaces every y value with its absolute value in each frame of the single source DataSet1D,
 * writing into the array that getyArr returns. The frame is then rebuilt with its time, x array
 * and point count. The title gets an "abs(f(x)): " prefix.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class AbsFXFilter extends Filter {

   public AbsFXFilter(){
        super(1);
    }

    public Object performFilter(){
        DataSet1D tmp;
        float xTmp[], yTmp[];
        int pn1;
        
        Vector newTD = new Vector();
        tmp = (DataSet1D)super.sources.firstElement();

        int noOfTime=tmp.getnoOfTime();
        for(int i=0; i<noOfTime; i++){
        	TimeData1D tmp1 = tmp.timeData[i];
        	pn1 = tmp1.getnoOfPoints();
        	xTmp = tmp1.getxArr();
        	yTmp = tmp1.getyArr();
		for(int j=0; j<pn1; j++) 
			yTmp[j] = Math.abs(yTmp[j]); 
        	newTD.addElement(new TimeData1D(tmp.getTimeValue(i),pn1,xTmp,yTmp));
        }
        return(new DataSet1D("abs(f(x)): "+tmp.getTitle(),newTD));
    }
}

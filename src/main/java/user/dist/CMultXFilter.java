/*
 * Scales every x value by a constant c in each frame of the single source DataSet1D. It multiplies
 * in place in the array that getxArr returns, then rebuilds the frame with the same time and y
 * array. The title gets an "x=cx :  " prefix.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

public class CMultXFilter extends Filter {

   public CMultXFilter(){
        super(1,1);
	super.label = "Enter the constant c: ";
    }

    public Object performFilter(){
        DataSet1D tmp;
        float xTmp[], yTmp[], c;
        int pn1;
        
        Vector newTD = new Vector();
        tmp = (DataSet1D)super.sources.firstElement();

	// c is read once from args[0]; c = 2 turns x of 1, 3 into 2, 6, and a negative c reverses the
	// x order.
	c = super.args[0];
        int noOfTime=tmp.getnoOfTime();
        for(int i=0; i<noOfTime; i++){
        	TimeData1D tmp1 = tmp.timeData[i];
        	pn1 = tmp1.getnoOfPoints();
        	xTmp = tmp1.getxArr();
        	yTmp = tmp1.getyArr();
		for(int j=0; j<pn1; j++) xTmp[j] *= c; 
        	newTD.addElement(new TimeData1D(tmp.getTimeValue(i),pn1,xTmp,yTmp));
        }
        return(new DataSet1D("x=cx :  "+tmp.getTitle(),newTD));
    }
}

/*
 * Multiplies every x value of each frame of the single source DataSet2D by a constant c. The
 * products go into a fresh array per frame. The time, point count and y and z arrays are passed on
 * as their getters return them.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import sv.kernel.TimeData2D;

public class CMultXF2D extends Filter {

   public CMultXF2D(){
        super(2,1);
	super.label = "Enter the constant c: ";
    }

    public Object performFilter(){
        DataSet2D tmp;
        float xTmp[], xNew[], c;
        int pn1;
        
        Vector newTD = new Vector();
        tmp = (DataSet2D)super.sources.firstElement();

	// c is read once from args[0]; c = -1 turns x of 1, 2 into -1, -2, reversing their order.
	c = super.args[0];
        int tm=tmp.getnoOfTime();
        for(int i=0; i<tm; i++){
        	TimeData2D tmp1 = tmp.timeData[i];
        	pn1 = tmp1.getnoOfPoints();
        	xTmp = tmp1.getxArr();
		xNew = new float[pn1];
		for(int j=0; j<pn1; j++) 
			xNew[j] = xTmp[j] * c; 
        	newTD.addElement(new TimeData2D(tmp.getTimeValue(i),pn1,xNew,tmp1.getyArr(),tmp1.getzArr()));
        }
        return(new DataSet2D("tested:  "+tmp.getTitle(),newTD));
    }
}

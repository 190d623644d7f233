/*
 * Multiplies every z value of each frame of the single source DataSet2D by a constant c. The
 * products go into a fresh array per frame. The time, point count and x and y arrays are passed on
 * as their getters return them.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet2D;
import sv.kernel.Filter;
import sv.kernel.TimeData2D;

public class CMultFXYF2D extends Filter {

   public CMultFXYF2D(){
        super(2,1);
	super.label = "Enter the constant c: ";
    }

    public Object performFilter(){
        DataSet2D tmp;
        float zTmp[], zNew[], c;
        int pn1;
        
        Vector newTD = new Vector();
        tmp = (DataSet2D)super.sources.firstElement();

	// c is read once from args[0] and used for all frames; c = 0.5 turns z of 4 into 2.
	c = super.args[0];
        int tm=tmp.getnoOfTime();
        for(int i=0; i<tm; i++){
        	TimeData2D tmp1 = tmp.timeData[i];
        	pn1 = tmp1.getnoOfPoints();
        	zTmp = tmp1.getzArr();
		zNew = new float[pn1];
		for(int j=0; j<pn1; j++) 
			zNew[j] = zTmp[j] * c; 
        	newTD.addElement(new TimeData2D(tmp.getTimeValue(i),pn1,tmp1.getxArr(),tmp1.getyArr(),zNew));
        }
        return(new DataSet2D("tested:  "+tmp.getTitle(),newTD));
    }
}

/*
 * Adds a constant c to every x component of each frame of the single source DataSetVec. The sums
 * go into a fresh array per frame. The time and the y, r and t arrays are passed to the new
 * TimeDataVec as their getters return them.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSetVec;
import sv.kernel.Filter;
import sv.kernel.TimeDataVec;

public class CAddXFVec extends Filter {

   public CAddXFVec(){
        super(1,1);
	super.label = "Enter the constant c: ";
    }

    public Object performFilter(){
        DataSetVec tmp;
        float xTmp[], xNew[], c;
        int pn1;
        
        Vector newTD = new Vector();
        tmp = (DataSetVec)super.sources.firstElement();

	// c is read once from args[0] and used for all frames; c = 0.5 turns x of 1 into 1.5.
	c = super.args[0];
        int tm=tmp.getnoOfTime();
        for(int i=0; i<tm; i++){
        	TimeDataVec tmp1 = tmp.timeData[i];
        	pn1 = tmp1.getnoOfPoints();
        	xTmp = tmp1.getxArr();
		xNew = new float[pn1];
		for(int j=0; j<pn1; j++) 
			xNew[j] = xTmp[j] + c; 
        	newTD.addElement(new TimeDataVec(tmp.getTimeValue(i),xNew,tmp1.getyArr(),tmp1.getrArr(),tmp1.gettArr()));
        }
        return(new DataSetVec("tested:  "+tmp.getTitle(),newTD));
    }
}

/*
 * Copies a Vector of one-curve steps into a titled data set.
 */
package sv.kernel;

import java.util.Vector;

public class DataSet1D extends DataSet<TimeData1D> {

    public DataSet1D(String title, Vector timeData){
        super(title, timeData, new TimeData1D[timeData.size()]);
    }
}

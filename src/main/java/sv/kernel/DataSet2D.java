/*
 * Copies a Vector of grid steps into a titled 2D data set.
 */
package sv.kernel;

import java.util.Vector;

public class DataSet2D extends DataSet<TimeData2D> {

    public DataSet2D(String title, Vector timeData){
        super(title, timeData, new TimeData2D[timeData.size()]);
    }
}

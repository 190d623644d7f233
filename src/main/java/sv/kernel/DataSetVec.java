/*
 * Copies a Vector of vector-field steps into a titled data set.
 */
package sv.kernel;

import java.util.Vector;

public class DataSetVec extends DataSet<TimeDataVec> {

    public DataSetVec(String title, Vector timeData){
        super(title, timeData, new TimeDataVec[timeData.size()]);
    }
}

package sv.kernel;

import java.util.Vector;

/**
 * A titled series of time steps of one kind.
 */
public abstract class DataSet<T extends TimeData> {

    /**
     * One entry per time step, in the Vector's order.
     */
    public T timeData[];
    protected String title;

    // timeData is filled from the Vector, in its order, into the array given
    protected DataSet(String title, Vector timeData, T arr[]){
        this.title = title;
        // copyInto throws if arr is shorter than the Vector, or if an element does not fit its
        // element type.
        timeData.copyInto(arr);
        this.timeData = arr;
    }

    public String getTitle(){
        return title;
    }

    public int getnoOfTime(){
        return timeData.length;
    }

    public float getTimeValue(int i){
        return timeData[i].getTime();
    }
}

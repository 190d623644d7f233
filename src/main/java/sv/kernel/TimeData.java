/*
 * Keeps the time, point count and x, y arrays that every kind of step shares; the arrays are
 * stored and returned as given, never copied.
 */
package sv.kernel;

/**
 * The points of one time step.
 */
public abstract class TimeData {

    protected float time;
    /**
     * Stored as passed, unchecked against the array lengths.
     */
    protected int noOfPoints;
    protected float xArr[], yArr[];

    public TimeData(float time, int noOfPoints, float x[], float y[]){
        this.time = time;
        this.noOfPoints = noOfPoints;
        xArr = x;
        yArr = y;
    }

    public float getTime(){
        return time;
    }

    public int getnoOfPoints(){
        return noOfPoints;
    }

    public float[] getxArr(){
        return xArr;
    }

    public float[] getyArr(){
        return yArr;
    }
}

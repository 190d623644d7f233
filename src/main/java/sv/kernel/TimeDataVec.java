package sv.kernel;

/**
 * Vectors of length r at angle t (radians) at the points (x, y) of a time step.
 */
public class TimeDataVec extends TimeData {

    protected float rArr[], tArr[];

    public TimeDataVec(float time, float x[], float y[], float r[], float t[]){
        // The point count is always x.length; r and t must be at least as long.
        super(time, x.length, x, y);
        rArr = r;
        tArr = t;
    }

    public float[] getrArr(){
        return rArr;
    }

    public float[] gettArr(){
        return tArr;
    }
}

/*
 * Adds the smallest and largest x of one curve, each found by one linear scan over the first
 * noOfPoints entries.
 */
package sv.kernel;

/**
 * One curve (x, y) of a time step.
 */
public class TimeData1D extends TimeData {

    public TimeData1D(float time, int noOfPoints, float x[], float y[]){
        super(time, noOfPoints, x, y);
    }

    public float getxmin(){
        // Seeded with the first x, which is read even with zero points.
        float min = xArr[0];
        for(int i=1; i<noOfPoints; i++) if(xArr[i] < min) min = xArr[i];
        return min;
    }

    public float getxmax(){
        float max = xArr[0];
        for(int i=1; i<noOfPoints; i++) if(xArr[i] > max) max = xArr[i];
        return max;
    }
}

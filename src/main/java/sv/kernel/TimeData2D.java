package sv.kernel;

/**
 * z over a grid (x, y) of a time step, stored row by row, x varying fastest.
 */
public class TimeData2D extends TimeData {

    protected float zArr[];

    public TimeData2D(float time, int noOfPoints, float x[], float y[], float z[]){
        super(time, noOfPoints, x, y);
        zArr = z;
    }

    public float[] getzArr(){
        return zArr;
    }

    // the points of one row: those before y first changes
    public int getDimX(){
        int dimX = 1;
        while(dimX < noOfPoints && yArr[dimX] == yArr[0]) dimX++;
        return dimX;
    }

    public int getDimY(){
        // Integer division, so with 7 points and dimX 3 it gives 2, dropping the incomplete row.
        return noOfPoints / getDimX();
    }
}

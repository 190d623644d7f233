package sv.kernel;

import java.util.Vector;

/**
 * A filter of the sv viewer: the viewer puts the source data sets into
 * sources and the constants typed at the label into args, then calls
 * performFilter() and shows the data set it returns (null: nothing).
 */
public abstract class Filter {

    public Vector sources = new Vector();
    /**
     * The length is fixed by the constructor; RunFilter only asks for constants when it is above
     * 0.
     */
    public float args[];
    public String label = "";
    // kind of frame the filter belongs to (1 or 2), and how many sources it takes
    protected int dim;
    protected int noOfSources;

    /**
     * Such a filter takes no constants and one source.
     */
    public Filter(int dim){
        this(dim, 0);
    }

    public Filter(int dim, int noOfArgs){
        this(dim, noOfArgs, 1);
    }

    public Filter(int dim, int noOfArgs, int noOfSources){
        this.dim = dim;
        this.noOfSources = noOfSources;
        // All constants are 0 until they are set.
        args = new float[noOfArgs];
    }

    public abstract Object performFilter();
}

package sv.util;

/**
 * The natural cubic spline (second derivative 0 at both ends) through
 * the points (x, y), x ascending.
 */
public class CubicSpline {

    private float xArr[], yArr[];
    private double m[];  // second derivative at each point

    public CubicSpline(float x[], float y[]){
        xArr = x;
        yArr = y;
        int n = x.length;
        // m[0] and m[n-1] stay 0, which gives the natural ends.
        m = new double[n];
        // tridiagonal system for m[1..n-2], solved by elimination forward, substitution back
        double diag[] = new double[n];
        double rhs[] = new double[n];
        for(int i=1; i<n-1; i++){
            double h0 = x[i] - x[i-1], h1 = x[i+1] - x[i];
            diag[i] = 2*(h0 + h1);
            rhs[i] = 6*((y[i+1] - y[i])/h1 - (y[i] - y[i-1])/h0);
            // Row 1 has no sub-diagonal term, because m[0] is 0. For later rows the term h0 is
            // removed using the row above, scaled by h0/diag[i-1].
            if(i > 1){
                double f = h0/diag[i-1];
                diag[i] -= f*h0;
                rhs[i] -= f*rhs[i-1];
            }
        }
        for(int i=n-2; i>0; i--){
            // The super-diagonal coefficient is h1, and m[n-1] = 0 starts the substitution.
            m[i] = (rhs[i] - (x[i+1] - x[i])*m[i+1])/diag[i];
        }
    }

    public float evaluate(float x){
        // At least 2 points are needed. Equal neighbouring x values give h = 0 and divide by zero.
        int i = 0, hi = xArr.length - 2;
        // the interval [x[i], x[i+1]] that holds x; the end ones beyond the points
        while(i < hi){
            // Rounding mid up lets i = mid always make progress, so the loop ends.
            int mid = (i + hi + 1)/2;
            if(xArr[mid] <= x) i = mid;
            else hi = mid - 1;
        }
        double h = xArr[i+1] - xArr[i];
        // For x outside the points, a or b goes negative and the end cubic extrapolates.
        double a = xArr[i+1] - x, b = x - xArr[i];
        return (float)((m[i]*a*a*a + m[i+1]*b*b*b)/(6*h)
                + (yArr[i]/h - m[i]*h/6)*a + (yArr[i+1]/h - m[i+1]*h/6)*b);
    }
}

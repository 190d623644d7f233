package sv.util;

/**
 * Quicksort of float arrays, ascending, in place.
 */
public class Sorter {

    // sorts a[lo..hi], both ends included
    public void QSortFloat(float a[], int lo, int hi){
        sort(a, null, lo, hi);
    }

    // sorts a[lo..hi] and moves each b[i] with its a[i]
    public void QSortFloat2(float a[], float b[], int lo, int hi){
        sort(a, b, lo, hi);
    }

    private void sort(float a[], float b[], int lo, int hi){
        if(lo >= hi) return;
        // Using >>> 1 keeps lo + hi from overflowing into a negative index.
        float pivot = a[(lo + hi) >>> 1];
        int i = lo, j = hi;
        // This is a Hoare partition. It ends with j < i, a[lo..j] <= pivot and a[i..hi] >= pivot.
        while(i <= j){
            while(a[i] < pivot) i++;
            while(a[j] > pivot) j--;
            // Keys equal to the pivot are swapped too, which keeps the halves balanced when many
            // keys repeat.
            if(i <= j){
                swap(a, i, j);
                // b is swapped at the same indices, so b must cover lo..hi. The sort is not
                // stable.
                if(b != null) swap(b, i, j);
                i++;
                j--;
            }
        }
        sort(a, b, lo, j);
        sort(a, b, i, hi);
    }

    private void swap(float a[], int i, int j){
        float t = a[i];
        a[i] = a[j];
        a[j] = t;
    }
}

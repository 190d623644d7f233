/*
 * Combines the time planes of the first source data set with those of each further source, one
 * source at a time. At each time plane, points whose x values are exactly equal are joined into a
 * single point whose y is the sum of both y values. Points without a partner are carried over
 * unchanged. The merged points become the input for the next source. If the sources differ in
 * plane count or time values, the method prints a message and returns null.
 */
package user.dist;

import java.util.Vector;

import sv.kernel.DataSet1D;
import sv.kernel.Filter;
import sv.kernel.TimeData1D;

/******************************************************************************
 This filter merges the compared frames: points with equal x values get their
 y values added, all other points are taken over unchanged.
 ******************************************************************************/
public class SelectMergeFilter extends Filter {

	public SelectMergeFilter() {
		super(1, 0, 999);
	}

	public Object performFilter() {
		String title = "merged ...";

		Vector allTimeData = new Vector();

		// get this dataSet1D
		DataSet1D thisData = (DataSet1D) sources.elementAt(0);

		// The first source fixes the plane count that every other source must match.
		int nTimes = thisData.timeData.length;
		for (int time = 0; time < nTimes; time++) {
			float time1 = thisData.timeData[time].getTime();

			float[] x1 = thisData.timeData[time].getxArr();
			float[] y1 = thisData.timeData[time].getyArr();

			int n1 = x1.length;

			// Sources are folded in order, so with three sources the result is (A merged with B)
			// merged with C.
			for (int source = 1; source < sources.size(); source++) {
				// get compared dataSet1D
				DataSet1D comparedData = (DataSet1D) sources.elementAt(source);

				// A failure at any plane discards the planes already built, and the method returns
				// null.
				if (nTimes != comparedData.timeData.length) {
					System.out.println("Merge two GraphFrames has failed ...");
					return null;
				}
				// get compared dataSet1D's time
				if (time1 != comparedData.timeData[time].getTime()) {
					System.out.println("Merge two GraphFrames has failed ...");
					return null;
				}
				float[] x2 = comparedData.timeData[time].getxArr();
				float[] y2 = comparedData.timeData[time].getyArr();

				int n2 = x2.length;
				boolean pointTaken1[] = new boolean[n1];
				boolean pointTaken2[] = new boolean[n2];
				int n;
				for (n = 0; n < n1; n++)
					pointTaken1[n] = false;
				for (n = 0; n < n2; n++)
					pointTaken2[n] = false;
				Vector tmpX = new Vector();
				Vector tmpY = new Vector();
				// Matching uses exact float equality; for example, x1={1,2}, y1={10,20} with
				// x2={2,3}, y2={5,7} gives x={2,1,3}, y={25,10,7}.
				for (int indexn1 = 0; indexn1 < n1; indexn1++) {
					for (int indexn2 = 0; indexn2 < n2; indexn2++) {
						if (x1[indexn1] == x2[indexn2]) {
							tmpX.addElement(new Float(x1[indexn1]));
							tmpY.addElement(new Float(y1[indexn1] + y2[indexn2]));
							pointTaken1[indexn1] = true;
							pointTaken2[indexn2] = true;
							break;
						}
					}
				}
				// Unmatched points are appended after the matched ones, first from this source and
				// then from the compared one, so the result is not sorted by x.
				for (int i = 0; i < n1; i++) {
					if (!pointTaken1[i]) {
						tmpX.addElement(new Float(x1[i]));
						tmpY.addElement(new Float(y1[i]));
					}
				}
				for (int i = 0; i < n2; i++) {
					if (!pointTaken2[i]) {
						tmpX.addElement(new Float(x2[i]));
						tmpY.addElement(new Float(y2[i]));
					}
				}
				float[] x = new float[tmpX.size()];
				float[] y = new float[tmpY.size()];
				for (n = 0; n < tmpX.size(); n++) {
					x[n] = ((Float) tmpX.elementAt(n)).floatValue();
					y[n] = ((Float) tmpY.elementAt(n)).floatValue();
				}

				// The merged arrays replace x1, y1 and n1, so the next source merges against the
				// combined points.
				x1 = x;
				y1 = y;
				n1 = x1.length;
			}
			// With only one source the inner loop does not run, and each plane is copied as it is.
			allTimeData.addElement(new TimeData1D(time1, n1, x1, y1));
		} // end time loop

		return new DataSet1D(title, allTimeData);
	}
}

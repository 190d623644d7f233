// Stands in for the sv viewer, a GUI host program that is not part of this project: it runs one
// filter from the command line the way the viewer does.
//   java -cp target/classes example/RunFilter.java <filter class> <data file>...
// Each file is one data set (title: the file's name), one point a line: "time x y" (1D),
// "time x y z" (2D) or "time x y r t" (vectors); the points of one time step on consecutive
// lines; blank lines and lines starting with # skipped. The constants, if the filter takes any,
// are read from one line of standard input. The result is printed in the same format.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import sv.kernel.DataSet;
import sv.kernel.DataSet1D;
import sv.kernel.DataSet2D;
import sv.kernel.DataSetVec;
import sv.kernel.Filter;
import sv.kernel.TimeData;
import sv.kernel.TimeData1D;
import sv.kernel.TimeData2D;
import sv.kernel.TimeDataVec;

@SuppressWarnings("unchecked")
public class RunFilter {

    public static void main(String[] argv) throws Exception {
        // The filter class needs a no-argument constructor, and that constructor fixes how many
        // constants args holds.
        Filter filter = (Filter) Class.forName(argv[0]).getDeclaredConstructor().newInstance();
        for (int i = 1; i < argv.length; i++) {
            // Each further argument becomes one source, in command-line order, so the first file
            // is the first source.
            filter.sources.addElement(read(Path.of(argv[i])));
        }
        if (filter.args.length > 0) {
            // The label is printed as the prompt for the constants.
            System.out.println(filter.label);
            // With no input line, readLine gives null and trim throws; fewer words than args
            // throws, and extra words are ignored.
            String line = new BufferedReader(new InputStreamReader(System.in)).readLine();
            String[] words = line.trim().split("\\s+");
            for (int i = 0; i < filter.args.length; i++) {
                filter.args[i] = Float.parseFloat(words[i]);
            }
        }
        Object result = filter.performFilter();
        if (result == null) {
            System.out.println("# no result");
            return;
        }
        // Any non-null result that is not a DataSet fails this cast.
        DataSet<?> ds = (DataSet<?>) result;
        System.out.println("# " + ds.getTitle());
        for (TimeData td : ds.timeData) {
            for (int j = 0; j < td.getnoOfPoints(); j++) {
                // Columns are written in the input order, and each step ends in a blank line, so
                // the output can be read back in as a data file.
                String line = td.getTime() + " " + td.getxArr()[j] + " " + td.getyArr()[j];
                // TimeData2D and TimeDataVec are separate subclasses, so at most one of these
                // branches adds columns.
                if (td instanceof TimeData2D) {
                    line += " " + ((TimeData2D) td).getzArr()[j];
                }
                if (td instanceof TimeDataVec) {
                    line += " " + ((TimeDataVec) td).getrArr()[j] + " " + ((TimeDataVec) td).gettArr()[j];
                }
                System.out.println(line);
            }
            System.out.println();
        }
    }

    static Object read(Path file) throws Exception {
        List<float[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+");
            float[] row = new float[words.length];
            for (int i = 0; i < words.length; i++) {
                row[i] = Float.parseFloat(words[i]);
            }
            rows.add(row);
        }
        // The first row fixes the column count, and an empty file throws here. A shorter later row
        // throws; extra words in a longer row are ignored.
        int columns = rows.get(0).length;
        Vector steps = new Vector();
        for (int start = 0, end; start < rows.size(); start = end) {
            // A step is a run of consecutive rows with equal time, so a time seen again later
            // starts a new step.
            for (end = start; end < rows.size() && rows.get(end)[0] == rows.get(start)[0]; end++);
            int n = end - start;
            // The rows are transposed: c[j] is column j of this step.
            float[][] c = new float[columns][n];
            for (int k = 0; k < n; k++) {
                for (int j = 0; j < columns; j++) {
                    c[j][k] = rows.get(start + k)[j];
                }
            }
            float time = c[0][0];
            // Any count other than 3 or 4 is read as vectors, so 1 or 2 columns fail at c[3].
            steps.addElement(columns == 3 ? new TimeData1D(time, n, c[1], c[2])
                    : columns == 4 ? new TimeData2D(time, n, c[1], c[2], c[3])
                    : new TimeDataVec(time, c[1], c[2], c[3], c[4]));
        }
        String title = file.getFileName().toString();
        return columns == 3 ? new DataSet1D(title, steps)
                : columns == 4 ? new DataSet2D(title, steps) : new DataSetVec(title, steps);
    }
}

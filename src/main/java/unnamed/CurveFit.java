/*
 * Abstract interpolator over sampled multi-dimensional values, queried by time for whole
 * positions, single values and slopes. The factory create picks a concrete fit from a type code
 * and the sample count; createWithIds builds an id-keyed spline instead. The nested SingleCurveFit
 * covers the one-sample case by holding the values constant.
 */
package unnamed;

public abstract class CurveFit {
    public static final int LINEAR = 0;
    public static final int SINGLE_POINT = 2;
    public static final int SPLINE = 1;

    public abstract void getPos(double time, double[] out);

    public abstract void getPosFloat(double time, float[] out);

    public abstract double getSlope(double time, int index);

    public abstract void getSlopeVec(double time, double[] out);

    public abstract double getValue(double time, int index);

    public abstract double[] getTimePoints();

    public static CurveFit create(int type, double[] times, double[][] values) {
        // a single sample can only be held constant
        if (times.length == 1) {
            type = 2;
        }
        // Type 0 gives a linear fit; any type other than 0 or 2, not only 1, falls through to a
        // spline.
        if (type == 0) {
            return new LinearCurveFit(times, values);
        }
        if (type != 2) {
            return new SplineCurveFit(times, values);
        }
        // Only the first sample is kept. Passing type 2 with an empty times array throws
        // ArrayIndexOutOfBoundsException here.
        return new SingleCurveFit(times[0], values[0]);
    }

    public static CurveFit createWithIds(int[] ids, double[] times, double[][] values) {
        return new SplineCurveFitWithIds(ids, times, values);
    }

    /**
     * Constant curve: every query ignores time, returns the stored values as they are and reports
     * zero slope.
     */
    public static class SingleCurveFit extends CurveFit {
        public double time;
        public double[] values;

        public SingleCurveFit(double time, double[] values) {
            this.time = time;
            this.values = values;
        }

        @Override // CurveFit
        public double[] getTimePoints() {
            return new double[]{this.time};
        }

        @Override // CurveFit
        public double getValue(double time, int index) {
            // index must lie within the stored values, otherwise the array access throws.
            return this.values[index];
        }

        @Override // CurveFit
        public double getSlope(double time, int index) {
            return 0.0d;
        }

        @Override // CurveFit
        public void getPos(double time, double[] out) {
            // out must hold at least values.length entries, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(this.values, 0, out, 0, this.values.length);
        }

        @Override // CurveFit
        public void getPosFloat(double time, float[] out) {
            // Narrows each stored double to float, one by one; out must be at least as long as
            // values.
            int i = 0;
            while (true) {
                double[] values = this.values;
                if (i < values.length) {
                    out[i] = (float) values[i];
                    i++;
                } else {
                    return;
                }
            }
        }

        @Override // CurveFit
        public void getSlopeVec(double time, double[] out) {
            // Zeroes only the first values.length entries of out and leaves any others untouched.
            for (int i = 0; i < this.values.length; i++) {
                out[i] = 0.0d;
            }
        }
    }
}

/*
 * Pooled holder for SQL text and positional arguments. obtain takes the smallest pooled instance
 * whose capacity fits the argument count, or allocates one. The write methods record one typed
 * value per 1-based position, and bindTo replays them onto another BindableStatement in position
 * order. release returns the instance to a static pool keyed by capacity, which is trimmed when it
 * grows past its limit; all pool access synchronizes on the pool itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SqlBindings implements SqlQuery, BindableStatement {

    /**
     * When the pool exceeds MAX_POOL_SIZE entries, trimPool cuts it back to TRIM_SIZE entries by
     * dropping the largest capacities.
     */
    public static final int TRIM_SIZE = 10;
    public static final int MAX_POOL_SIZE = 15;

    /**
     * Keyed by capacity, so at most one instance per capacity is kept; releasing a second instance
     * of the same capacity replaces the first.
     */
    public static final TreeMap<Integer, SqlBindings> pool = new TreeMap<>();

    private static final int TYPE_NULL = 1;
    private static final int TYPE_LONG = 2;
    private static final int TYPE_DOUBLE = 3;
    private static final int TYPE_STRING = 4;
    private static final int TYPE_BLOB = 5;

    private volatile String sql;

    public final int capacity;
    public int argCount;
    private final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    /**
    *	Create a new bindings with specific capacity.
    *	@param capacity max allowed args count.
    */
    private SqlBindings(int capacity) {
        this.capacity = capacity;

        // Each array has one extra slot because positions are 1-based and bindTo never reads index
        // 0; a capacity of 3 gives arrays of length 4 holding positions 1 to 3.
        types = new int[capacity + 1];
        longValues = new long[capacity + 1];
        doubleValues = new double[capacity + 1];
        stringValues = new String[capacity + 1];
        blobValues = new byte[capacity + 1][];
    }

    public static SqlBindings obtain(String sql, int argCount) {
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity at or above argCount: with pooled
            // capacities 2, 5 and 8, a request for 3 gets the instance of capacity 5. It is
            // removed from the pool inside the lock, so no other caller can obtain it as well.
            Map.Entry<Integer, SqlBindings> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());

                SqlBindings bindings = entry.getValue();

                bindings.init(sql, argCount);

                return bindings;
            }
        }
        // A new instance is allocated outside the lock and sized exactly to argCount.
        SqlBindings bindings = new SqlBindings(argCount);
        bindings.init(sql, argCount);
        return bindings;
    }

    public static SqlBindings copyOf(SqlQuery arg) {
        // The copy is filled by letting the source replay its arguments into an adapter that
        // forwards each write and flush to the new bindings, while close is ignored.
        final SqlBindings bindings = obtain(arg.getSql(), arg.getArgCount());

        arg.bindTo(new BindableStatement() {
            @Override
            public void writeTag(int position) {
                bindings.writeTag(position);
            }

            @Override
            public void writeLong(int position, long value) {
                bindings.writeLong(position, value);
            }

            @Override
            public void writeString(int position, String value) {
                bindings.writeString(position, value);
            }

            @Override
            public void writeDouble(int position, double value) {
                bindings.writeDouble(position, value);
            }

            @Override
            public void writeBytes(int position, byte[] value) {
                bindings.writeBytes(position, value);
            }

            @Override
            public void close() {

            }

            @Override
            public void flush() {
                bindings.flush();
            }
        });

        return bindings;
    }

    private static void trimPool(){
        if (pool.size() > MAX_POOL_SIZE) {
            // Example: with 16 entries, 6 keys are removed through the descending iterator, which
            // leaves the 10 smallest capacities.
            int toRemove = pool.size() - TRIM_SIZE;

            Iterator<Integer> keys = pool.descendingKeySet().iterator();
            while (toRemove-- > 0) {
                keys.next();
                keys.remove();
            }
        }
    }

    @Override
    public void bindTo(BindableStatement statement) {
        for (int i = 1; i <= argCount; i++) {
            // Positions never written in a freshly allocated instance hold 0, which matches no
            // case and is skipped; after flush they hold TYPE_NULL and are replayed as writeTag.
            int type = types[i];
            switch (type){
                case TYPE_BLOB: statement.writeBytes(i, blobValues[i]); break;
                case TYPE_STRING: statement.writeString(i, stringValues[i]); break;
                case TYPE_NULL: statement.writeTag(i); break;
                case TYPE_DOUBLE: statement.writeDouble(i, doubleValues[i]); break;
                case TYPE_LONG: statement.writeLong(i, longValues[i]); break;
            }
        }
    }

    public void copyFrom(SqlBindings another) {
        // Copies slots 0 through argCount of the other instance, so this capacity must be at least
        // that argCount or arraycopy throws; sql and argCount are not copied.
        int size = another.getArgCount() + 1;

        System.arraycopy(another.types, 0, types, 0, size);
        System.arraycopy(another.longValues, 0, longValues, 0, size);
        System.arraycopy(another.stringValues, 0, stringValues, 0, size);
        System.arraycopy(another.blobValues, 0, blobValues, 0, size);
        System.arraycopy(another.doubleValues, 0, doubleValues, 0, size);
    }

    public void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    @Override
    public void writeDouble(int index, double value) {
        types[index] = TYPE_DOUBLE;
        doubleValues[index] = value;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void writeString(int index, String value) {
        types[index] = TYPE_STRING;
        stringValues[index] = value;
    }

    @Override
    public void writeLong(int index, long value) {
        types[index] = TYPE_LONG;
        longValues[index] = value;
    }

    @Override
    public void writeBytes(int index, byte[] value) {
        types[index] = TYPE_BLOB;
        blobValues[index] = value;
    }

    @Override
    public void writeTag(int index) {
        types[index] = TYPE_NULL;
    }

    @Override
    public void flush() {
        // Resets every position to the null tag and drops string and blob references; long and
        // double slots are left as they are, since the type tag decides which slot bindTo reads.
        Arrays.fill(types, TYPE_NULL);
        Arrays.fill(stringValues, null);
        Arrays.fill(blobValues, null);
        sql = null;
    }

    @Override
    public void close() {

    }

    public void release() {
        synchronized (pool) {
            // No values are cleared here, and a later obtain may hand out this same instance, so
            // the caller must stop using it after release.
            pool.put(capacity, this);
            trimPool();
        }
    }
}

/*
 * Pairs a SQL string with optional positional arguments and binds them to a BindableStatement when
 * bindTo is called. bindAll walks the array, and bindValue chooses a write method by each
 * argument's runtime type. Positions start at 1, and a null array means no arguments: the count is
 * 0 and binding does nothing.
 */
package unnamed;

/**
 * SqlQuery implementation that binds its arguments to a {@link BindableStatement},
 * by position starting at 1.
 */
public final class SimpleSqlQuery implements SqlQuery {
    private final String sql;
    private final Object[] bindArgs;

    public SimpleSqlQuery(String query) {
        // A null argument array stands for a query with no parameters.
        this(query, null);
    }

    public SimpleSqlQuery(String query, Object[] bindArgs) {
        this.sql = query;
        this.bindArgs = bindArgs;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(BindableStatement statement) {
        bindAll(statement, bindArgs);
    }

    @Override
    public int getArgCount() {
        return bindArgs == null ? 0 : bindArgs.length;
    }

    private static void bindValue(BindableStatement statement, int position, Object argument) {
        // A null element is written through writeTag at its position rather than by type.
        if (argument == null) {
            statement.writeTag(position);
        } else if (argument instanceof byte[]) {
            statement.writeBytes(position, (byte[]) argument);
        } else if (argument instanceof Float) {
            // Floats widen to double and share the double path; for example, 1.5f binds as 1.5.
            statement.writeDouble(position, (Float) argument);
        } else if (argument instanceof Double) {
            statement.writeDouble(position, (Double) argument);
        } else if (argument instanceof Long) {
            statement.writeLong(position, (Long) argument);
        } else if (argument instanceof Integer) {
            // Integer, Short and Byte all widen to long, just like Long.
            statement.writeLong(position, (Integer) argument);
        } else if (argument instanceof Short) {
            statement.writeLong(position, (Short) argument);
        } else if (argument instanceof Byte) {
            statement.writeLong(position, (Byte) argument);
        } else if (argument instanceof String) {
            statement.writeString(position, (String) argument);
        } else if (argument instanceof Boolean) {
            Boolean bool = (Boolean) argument;
            // Booleans are written as 1 for true and 0 for false.
            statement.writeLong(position, bool ? 1 : 0);
        } else {
            // Any other type, such as a Character, stops binding with IllegalArgumentException,
            // after the earlier arguments have already been written.
            throw new IllegalArgumentException(
                    "Cannot bind " + argument + " at index " + position + " Supported types: null, byte[], float,"
                            + " double, long, int, short, byte, string");
        }
    }

    public static void bindAll(BindableStatement statement, Object[] arguments) {
        if (arguments == null) {
            return;
        }
        for (int index = 0, size = arguments.length; index < size; index++) {
            Object argument = arguments[index];
            // Array index 0 goes to position 1; for example, {"a", 7} writes "a" at position 1 and
            // 7 as a long at position 2.
            bindValue(statement, index + 1, argument);
        }
    }
}

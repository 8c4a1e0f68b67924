/*
 * Adapts an SQLiteProgram to BindableStatement by forwarding each call unchanged. Doubles,
 * strings, longs and byte arrays bind their value, writeTag binds NULL, flush clears every binding
 * and close closes the program. Indices pass through as given, so they follow SQLiteProgram's
 * 1-based numbering.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements BindableStatement {
    private final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void writeDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public void close() {
        this.program.close();
    }

    @Override
    public void writeString(int index, String value) {
        this.program.bindString(index, value);
    }

    @Override
    public void writeLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public void writeBytes(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    @Override
    public void writeTag(int index) {
        this.program.bindNull(index);
    }

    @Override
    public void flush() {
        this.program.clearBindings();
    }
}

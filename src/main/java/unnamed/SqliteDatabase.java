package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Interface used for managing access to a SQLite database.
 */
public interface SqliteDatabase extends Closeable {
    /**
     * Runs one statement with no bind arguments; failures surface as
     * android.database.SQLException.
     */
    void execSql(String sql) throws SQLException;

    /**
     * Bind arguments are untyped Objects, so how each one is bound is left to the implementation.
     */
    void execSqlWithArgs(String sql, Object[] bindArgs) throws SQLException;

    /**
     * conflictAlgorithm is a plain int code, not an enum, and the result is an int count.
     */
    int updateRows(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    long insertRow(String table, int conflictAlgorithm, ContentValues values) throws SQLException;

    /**
     * Same as query(SupportSQLiteQuery), but the caller can cancel a long read through the
     * CancellationSignal.
     */
    Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    Cursor query(SupportSQLiteQuery query);

    Cursor rawQuery(String sql);

    Cursor queryWithArgs(String sql, Object[] selectionArgs);

    void beginTransaction();

    void beginTransactionWithListener(SQLiteTransactionListener transactionListener);

    void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener transactionListener);

    /**
     * Closes the transaction opened by any of the three begin methods above.
     */
    void endTransaction();

    boolean isDbLockedByCurrentThread();

    /**
     * Returns a boolean, so the caller can tell whether the lock was given up.
     */
    boolean yieldIfContended();

    int deleteRows(String table, String whereClause, Object[] whereArgs);

    int getVersion();

    void setVersion(int version);

    /**
     * Sets the maximum size the database will grow to.
     *
     * @param numBytes the maximum database size, in bytes
     */
    long setMaximumSize(long numBytes);

    long getPageSize();

    void setPageSize(long numBytes);

    /**
     * Compiles an SQL statement into a reusable statement object.
     *
     * @param sql The statement to compile.
     * @return The compiled statement object.
     */
    SupportSQLiteStatement compileStatement(String sql);

    /**
     * Returns the attached databases.
     */
    List<Pair<String, String>> getAttachedDatabases();
    void disconnect();

    /**
     * Gets the database path.
     *
     * @return the database path
     */
    String getPath();

    boolean isDatabaseCorrupt();

    boolean setMaxSqlCacheSize(int cacheSize);

    void setForeignKeyConstraintsEnabled(boolean enable);

    boolean enableWriteAheadLogging();

    void disableWriteAheadLogging();

    boolean isWriteAheadLoggingEnabled();

    boolean isOpen();

    boolean isReadOnly();

    /** Returns true if currently in a transaction */
    boolean isInTransaction();

    /**
     * Returns maximum size the database may grow to.
     */
    long getMaximumSize();

    boolean setMaxPageCount(long numBytes);

    void setLocale(Locale locale);

    void setSyncMode(int syncMode);

    void releaseHandle();
}

/*
 * Stores pairs of tag and work spec id in the WorkTag table and looks them up in either direction.
 * Each read binds one parameter to a pooled statement and copies the first column of every row
 * into a list. It then closes the cursor and releases the statement. Inserts run inside a
 * transaction through a reusable insert adapter.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagStore implements WorkTagAccess {
    private final LocalDatabase __db;
    private final InsertAdapter<TagRecord> __insertionAdapterOfWorkTag;

    public WorkTagStore(LocalDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter binds tag to the first placeholder and workSpecId to the second, writing SQL
        // NULL for a null field.
        this.__insertionAdapterOfWorkTag = new InsertAdapter<TagRecord>(roomDatabase) {
            @Override
            public void bind(BindableStatement statement, TagRecord record) {
                String tag = record.tag;
                if (tag == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, tag);
                }
                String workSpecId = record.workSpecId;
                if (workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, workSpecId);
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip, without an error, any row that breaks a table
                // constraint.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }
        };
    }

    @Override
    public List<String> getTagsByWorkSpecId(String workSpecId) {
        PooledQuery statement = PooledQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // Binding NULL makes work_spec_id=? never true in SQL, so a null id returns an empty list.
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = QueryUtils.query(this.__db, statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    @Override
    public void insert(TagRecord record) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWorkTag.insert(record);
            // Without this mark, endTransaction rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<String> getWorkSpecIdsByTag(String tag) {
        // This query has no DISTINCT, so repeated rows come back repeated.
        PooledQuery statement = PooledQuery.acquire("SELECT work_spec_id FROM worktag WHERE tag=?", 1);
        if (tag == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tag);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = QueryUtils.query(this.__db, statement, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }
}

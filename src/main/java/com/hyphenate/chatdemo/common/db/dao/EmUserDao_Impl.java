/*
 * Maps the em_users table to and from Java objects on top of a Room database. Writes take
 * EmUserEntity rows, and reads return EaseUser objects or plain username strings. The constructor
 * builds one insertion adapter and four reusable update/delete statements on the shared database
 * handle, and every write runs inside a transaction that is marked successful before it ends.
 * Reads come in two forms: synchronous methods that run their query once and free it in a finally
 * block, and LiveData methods that keep their query and re-run it whenever the table changes. The
 * integer contact column splits rows into groups, and the filters throughout use the values 0 and
 * 1.
 */
package com.hyphenate.chatdemo.common.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.chatdemo.common.db.entity.EmUserEntity;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EmUserDao with hand-written SQL strings and manual cursor reads. Column names in the
 * queries must stay in step with the em_users table and with the EmUserEntity and EaseUser
 * accessors used below. If a name is renamed in one place but not the others, a SQL error or a
 * CursorUtil lookup failure appears at run time, not at build time.
 */
public final class EmUserDao_Impl implements EmUserDao {
    /**
     * Database handle shared by every method. It supplies transactions, the invalidation tracker
     * that drives the LiveData queries, and the connection that DBUtil.query reads through.
     */
    private final RoomDatabase __db;
    /**
     * Builds and binds the INSERT OR REPLACE statement used by both insert overloads. It turns
     * each EmUserEntity into one row and reports the resulting row ids.
     */
    private final EntityInsertionAdapter<EmUserEntity> __insertionAdapterOfEmUserEntity;
    /**
     * Shared delete statement for rows with contact = 1. SharedSQLiteStatement compiles the SQL
     * once and hands the same statement out again after each release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearBlackUsers;
    /**
     * Shared statement that empties em_users. It has no parameters, so nothing is bound between
     * acquire and execute.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearUsers;
    /**
     * Shared delete-by-username statement. It has one parameter, which is rebound on every call to
     * deleteUser.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUser;
    /**
     * Shared statement that sets the contact value of one username. Parameter 1 is the new value
     * and parameter 2 is the username.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateContact;

    /**
     * Wires every statement to the same RoomDatabase. The anonymous classes only supply SQL text
     * and binding code; Room prepares and caches the compiled statements.
     */
    public EmUserDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEmUserEntity = new EntityInsertionAdapter<EmUserEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // A new row whose key conflicts with an existing row replaces it instead of
                // failing, so repeated inserts of the same user act as an upsert. The fourteen
                // placeholders follow the column list order, and the bind method below must use
                // exactly that order.
                return "INSERT OR REPLACE INTO `em_users` (`username`,`nickname`,`initialLetter`,`avatar`,`contact`,`lastModifyTimestamp`,`modifyInitialLetterTimestamp`,`email`,`phone`,`gender`,`sign`,`birth`,`remarkName`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EmUserEntity emUserEntity) {
                // String fields get an explicit null check because bindString does not accept a
                // null value. A null field is stored as SQL NULL, and the read paths turn that
                // back into a Java null.
                if (emUserEntity.getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, emUserEntity.getUsername());
                }
                if (emUserEntity.getNickname() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, emUserEntity.getNickname());
                }
                if (emUserEntity.getInitialLetter() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, emUserEntity.getInitialLetter());
                }
                if (emUserEntity.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, emUserEntity.getAvatar());
                }
                // The contact value and both timestamps are bound with bindLong and have no null
                // branch. A contact value of 1 put here is what the contact = 1 filters in the
                // delete and select queries later match.
                supportSQLiteStatement.bindLong(5, emUserEntity.getContact());
                supportSQLiteStatement.bindLong(6, emUserEntity.getLastModifyTimestamp());
                supportSQLiteStatement.bindLong(7, emUserEntity.getModifyInitialLetterTimestamp());
                if (emUserEntity.getEmail() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, emUserEntity.getEmail());
                }
                if (emUserEntity.getPhone() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, emUserEntity.getPhone());
                }
                // Gender is bound as an integer at index 10 with no null branch, like the contact
                // value and the timestamps.
                supportSQLiteStatement.bindLong(10, emUserEntity.getGender());
                if (emUserEntity.getSign() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, emUserEntity.getSign());
                }
                if (emUserEntity.getBirth() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, emUserEntity.getBirth());
                }
                if (emUserEntity.getRemarkName() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, emUserEntity.getRemarkName());
                }
                if (emUserEntity.getExt() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, emUserEntity.getExt());
                }
            }
        };
        // Deletes every row, whatever its contact value.
        this.__preparedStmtOfClearUsers = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from em_users";
            }
        };
        // Deletes only the contact = 1 rows. Rows with contact 0 or any other value stay.
        this.__preparedStmtOfClearBlackUsers = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from em_users where contact = 1";
            }
        };
        // An exact match on username. A NULL bound here matches nothing, because in SQL a
        // comparison with NULL is never true.
        this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from em_users where username = ?";
            }
        };
        // Changes only the contact column of the matching rows and leaves every other column as it
        // was.
        this.__preparedStmtOfUpdateContact = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update em_users set contact = ?  where username = ?";
            }
        };
    }

    /**
     * Returns an empty list because every column is handled with plain string and integer bind and
     * get calls, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<Long> insert(List<EmUserEntity> list) {
        // Throws if the call is made from inside a suspending transaction. Otherwise, opening a
        // blocking transaction on this thread could conflict with the one already running.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfEmUserEntity.insertAndReturnIdsList(list);
            // Marking the transaction successful before endTransaction is what commits it. If
            // insertAndReturnIdsList throws, this line is skipped and the finally block rolls the
            // whole batch back.
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<Long> insert(EmUserEntity... emUserEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfEmUserEntity.insertAndReturnIdsList(emUserEntityArr);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public int clearUsers() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts and must be released in
        // the finally block. Without the release, later calls could not reuse the compiled
        // statement.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearUsers.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            // The release comes after endTransaction, so the statement is returned only once the
            // commit or rollback is complete, even when the delete threw.
            this.__preparedStmtOfClearUsers.release(acquire);
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public int clearBlackUsers() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearBlackUsers.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearBlackUsers.release(acquire);
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public int deleteUser(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteUser.acquire();
        // A null username is bound as NULL, so the delete matches no rows and the method returns 0
        // without an error.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteUser.release(acquire);
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public int updateContact(int i, String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateContact.acquire();
        // The new contact value goes to placeholder 1 and the username to placeholder 2. This
        // matches the order of the two ? marks in the update SQL.
        acquire.bindLong(1, i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateContact.release(acquire);
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public LiveData<List<EaseUser>> loadUserById(String str) {
        // The query object is created and bound once and then reused on every refresh. It is not
        // released here but when the Callable is finalized, because each re-run still needs it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from em_users where username = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The table-name array decides which writes trigger a refresh. The false argument means
        // the query is not wrapped in its own transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
            @Override // java.util.concurrent.Callable
            public List<EaseUser> call() throws Exception {
                // Opens a fresh cursor on every refresh, with no cancellation signal. The cursor
                // is closed in the finally block below, while the query object itself stays alive.
                Cursor query = DBUtil.query(EmUserDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name because select * returns columns in
                    // table order. getColumnIndexOrThrow fails at once if a column name is
                    // missing.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remarkName");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ext");
                    // Sizing the list from getCount avoids regrowth. With no matching rows the
                    // count is 0, and an empty list is returned.
                    ArrayList<EaseUser> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        EaseUser easeUser = new EaseUser();
                        // String columns are checked with isNull first so that SQL NULL becomes a
                        // Java null instead of relying on what getString returns for NULL.
                        easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                        easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        // The contact, gender and timestamp columns are read with getInt and
                        // getLong directly, with no isNull check, mirroring the bindLong calls on
                        // the write side.
                        easeUser.setContact(query.getInt(columnIndexOrThrow5));
                        easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                        easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                        easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        easeUser.setGender(query.getInt(columnIndexOrThrow10));
                        easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        easeUser.setRemarkName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        easeUser.setExt(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        arrayList.add(easeUser);
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor after each run frees its window. The query object stays
                    // reusable for the next invalidation.
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public LiveData<List<EaseUser>> loadUsers() {
        // Lists the fourteen columns explicitly instead of using select *. The second argument, 0,
        // says that the query has no placeholders to bind.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `remarkName`, `ext` from em_users where contact = 0", 0);
        // A write to em_users, including one that changes only contact = 1 rows, invalidates
        // em_users and runs this query again.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
            @Override // java.util.concurrent.Callable
            public List<EaseUser> call() throws Exception {
                Cursor query = DBUtil.query(EmUserDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remarkName");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ext");
                    ArrayList<EaseUser> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        EaseUser easeUser = new EaseUser();
                        easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                        easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        easeUser.setContact(query.getInt(columnIndexOrThrow5));
                        easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                        easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                        easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        easeUser.setGender(query.getInt(columnIndexOrThrow10));
                        easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        easeUser.setRemarkName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        easeUser.setExt(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        arrayList.add(easeUser);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<String> loadAllUsers() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select username from em_users", 0);
        // This check comes before the query so that a blocking read is not started from inside a
        // suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Only one column is selected, so index 0 is used directly. A NULL username
                // becomes a null list element and is not skipped.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, and both happen even when reading
            // throws. The query is released here because, unlike in the LiveData methods, nothing
            // reuses it afterwards.
            query.close();
            acquire.release();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<EaseUser> loadAllEaseUsers() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `remarkName`, `ext` from em_users", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remarkName");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ext");
            ArrayList<EaseUser> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                easeUser.setContact(query.getInt(columnIndexOrThrow5));
                easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                easeUser.setGender(query.getInt(columnIndexOrThrow10));
                easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                easeUser.setRemarkName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                easeUser.setExt(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<EaseUser> loadAllContactUsers() {
        // The OR filter includes exactly the two contact groups that the other queries select one
        // at a time.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `remarkName`, `ext` from em_users where contact = 0 or contact = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remarkName");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ext");
            ArrayList<EaseUser> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                easeUser.setContact(query.getInt(columnIndexOrThrow5));
                easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                easeUser.setGender(query.getInt(columnIndexOrThrow10));
                easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                easeUser.setRemarkName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                easeUser.setExt(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public LiveData<List<EaseUser>> loadBlackUsers() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `remarkName`, `ext` from em_users where contact = 1", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
            @Override // java.util.concurrent.Callable
            public List<EaseUser> call() throws Exception {
                Cursor query = DBUtil.query(EmUserDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remarkName");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ext");
                    ArrayList<EaseUser> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        EaseUser easeUser = new EaseUser();
                        easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                        easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        easeUser.setContact(query.getInt(columnIndexOrThrow5));
                        easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                        easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                        easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        easeUser.setGender(query.getInt(columnIndexOrThrow10));
                        easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                        easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        easeUser.setRemarkName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                        easeUser.setExt(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                        arrayList.add(easeUser);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<EaseUser> loadBlackEaseUsers() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `remarkName`, `ext` from em_users where contact = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remarkName");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ext");
            ArrayList<EaseUser> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                easeUser.setContact(query.getInt(columnIndexOrThrow5));
                easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                easeUser.setGender(query.getInt(columnIndexOrThrow10));
                easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                easeUser.setRemarkName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                easeUser.setExt(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<EaseUser> loadContacts() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `remarkName`, `ext` from em_users where contact = 0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remarkName");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ext");
            ArrayList<EaseUser> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                easeUser.setContact(query.getInt(columnIndexOrThrow5));
                easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                easeUser.setGender(query.getInt(columnIndexOrThrow10));
                easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                easeUser.setRemarkName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                easeUser.setExt(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<String> loadContactUsers() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select username from em_users where contact = 0 or contact = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<String> loadTimeOutFriendUser(long j, long j2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select username from em_users where lastModifyTimestamp + ?  <= ? and contact = 1", 2);
        // j is bound to the first placeholder, which is added to the stored timestamp, and j2 to
        // the second, the limit. Swapping the two arguments changes which rows match.
        acquire.bindLong(1, j);
        acquire.bindLong(2, j2);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<EaseUser> loadUserByUserId(String str) {
        // One placeholder, bound just below, where a null username is bound as NULL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from em_users where username = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remarkName");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ext");
            ArrayList<EaseUser> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                easeUser.setContact(query.getInt(columnIndexOrThrow5));
                easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                easeUser.setGender(query.getInt(columnIndexOrThrow10));
                easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                easeUser.setRemarkName(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                easeUser.setExt(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.hyphenate.chatdemo.common.db.dao.EmUserDao
    public List<String> loadTimeOutEaseUsers(long j, long j2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select username from em_users where lastModifyTimestamp + ?  <= ?", 2);
        acquire.bindLong(1, j);
        acquire.bindLong(2, j2);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}

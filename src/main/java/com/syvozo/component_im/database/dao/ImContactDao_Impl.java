/*
 * Implements ImContactDao with plain SQL on im_contact. insertAll runs one INSERT OR REPLACE per
 * contact inside a single transaction. queryByContactId binds one argument and reads at most the
 * first row. queryByContactByIds builds an IN list with one placeholder per id. Both queries turn
 * rows into contacts through read, and in finally they close the cursor and release the pooled
 * RoomSQLiteQuery, even when reading throws.
 */
package com.syvozo.component_im.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvozo.component_im.database.model.ImContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for the `im_contact` table, in the form of the committed CityDao_Impl:
 * reads open no transaction, each write runs in one.
 */
public final class ImContactDao_Impl implements ImContactDao {
    private final RoomDatabase db;

    /**
     * Holds the insert SQL and the binding rules; insert(list) executes the statement once for
     * each element.
     */
    private final EntityInsertionAdapter<ImContact> insertionAdapterOfImContact;

    public ImContactDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfImContact = new EntityInsertionAdapter<ImContact>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `im_contact` (`contactId`,`type`,`contactName`,`contactPhone`,`contactAvatar`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImContact value) {
                // contactId, type and contactAvatar are bound without a null check because they
                // are non-null in ImContact and NOT NULL in the table.
                stmt.bindString(1, value.getContactId());
                stmt.bindString(2, value.getType());
                // A null name or phone is stored as SQL NULL, and read turns it back into null.
                if (value.getContactName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContactName());
                }
                if (value.getContactPhone() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContactPhone());
                }
                stmt.bindString(5, value.getContactAvatar());
            }
        };
    }

    @Override
    public void insertAll(final List<ImContact> contacts) {
        // Throws when called inside a suspending Room transaction instead of blocking in it.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The whole list is written in one transaction. If any row fails,
            // setTransactionSuccessful is skipped and endTransaction rolls back the entire batch,
            // so no part of the list is kept.
            this.insertionAdapterOfImContact.insert(contacts);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public ImContact queryByContactId(final String contactId) {
        final String _sql = "SELECT * FROM im_contact WHERE contactId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id would be bound as NULL. Because "= NULL" matches no row in SQL, the method
        // would return null.
        if (contactId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, contactId);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // contactId is the primary key, so at most one row matches. No row means the contact
            // is not cached, and the method returns null.
            return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ImContact> queryByContactByIds(final List<String> contactIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM im_contact WHERE contactId IN (");
        // For ids ["cu1", "mu2"] the SQL becomes "... IN (?,?)", with cu1 bound at 1 and mu2 at 2.
        // An empty list gives "IN ()", which SQLite accepts and which matches nothing, so the
        // result is an empty list.
        final int _inputSize = contactIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        // Placeholders are numbered from 1, in the order of the list.
        for (String _item : contactIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // The result is always a list here, never null. Rows follow SQLite's order, not the
            // order of contactIds, and an id with no cached contact is simply missing.
            final List<ImContact> _result = new ArrayList<ImContact>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(read(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** The contact of the cursor's current row. */
    private static ImContact read(Cursor _cursor) {
        // Indexes are looked up by column name, so a missing column throws instead of reading the
        // wrong one.
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
        final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
        final int _cursorIndexOfContactAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAvatar");
        // Only contactName and contactPhone are checked for NULL; the other three come from NOT
        // NULL columns.
        return new ImContact(
                _cursor.getString(_cursorIndexOfContactId),
                _cursor.getString(_cursorIndexOfType),
                _cursor.isNull(_cursorIndexOfContactName) ? null : _cursor.getString(_cursorIndexOfContactName),
                _cursor.isNull(_cursorIndexOfContactPhone) ? null : _cursor.getString(_cursorIndexOfContactPhone),
                _cursor.getString(_cursorIndexOfContactAvatar));
    }
}

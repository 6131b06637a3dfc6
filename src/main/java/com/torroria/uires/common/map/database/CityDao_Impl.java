/*
 * Stores and reads rows of the SQLite table cities through Room. Each row becomes a CityData with
 * eleven values: region id, parent region id, province, city and district names each with a cfl
 * column, nullable latitude and longitude, and an integer isOpen flag. The constructor ties three
 * reusable write statements to one RoomDatabase, and every later call goes through that database.
 * Writes (batch insert-or-replace, delete by id, and two whole-table rewrites of isOpen) each run
 * in their own transaction. Reads compile a RoomSQLiteQuery, bind arguments, open a cursor with
 * DBUtil.query, map rows with identical per-column null handling, then close the cursor and
 * release the query in a finally block.
 */
package com.torroria.uires.common.map.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CityDao against one RoomDatabase. An instance keeps no row data of its own, only the
 * database handle and the reusable compiled statements, so a single instance can serve any number
 * of calls; the rows live only in SQLite.
 */
public final class CityDao_Impl implements CityDao {
    /**
     * The database every method runs on. It supplies transactions, compiled statements and
     * cursors, and the three shared statements below are bound to it in the constructor, so they
     * must never be used against another database.
     */
    private final RoomDatabase db;

    /**
     * Binds one CityData at a time to the eleven placeholders of an INSERT OR REPLACE. insertAll
     * is its only caller here, and the adapter reuses one compiled statement for every element of
     * a batch rather than compiling per row.
     */
    private final EntityInsertionAdapter<CityData> insertionAdapterOfCityData;

    /**
     * Pooled DELETE keyed on regionId. deleteByRegionId acquires it, binds the id, executes and
     * then releases it; if it were not released, later acquires would find it busy and compile a
     * fresh statement every time.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteByRegionId;

    /**
     * Pooled UPDATE used by the single-id overload of updateOpenCity, with the same
     * acquire-then-release contract as the delete statement. The array overload cannot use it
     * because its SQL text grows with the number of ids.
     */
    private final SharedSQLiteStatement preparedStmtOfUpdateOpenCity;

    /**
     * Only wires the SQL text into the adapter and the two shared statements; Room compiles each
     * one when it is first acquired, so building this object does not touch the tables.
     */
    public CityDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // The adapter owns both the INSERT text and the way a CityData is spread over its
        // placeholders; createQuery and bind must agree on column positions, so changing one
        // requires changing the other.
        this.insertionAdapterOfCityData = new EntityInsertionAdapter<CityData>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder positions that bind uses: position 1 is
                // regionId and position 11 is isOpen. OR REPLACE means a row that collides with an
                // existing one on a uniqueness constraint of cities replaces the old row instead
                // of making the whole batch fail, so loading the same data set twice overwrites it
                // in place.
                return "INSERT OR REPLACE INTO `cities` (`regionId`,`parentRegionId`,`provinceName`,`provinceCfl`,`cityName`,`cityCfl`,`districtName`,`districtCfl`,`lat`,`lon`,`isOpen`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per element before each insert. Every nullable getter is tested first:
            // bindString does not accept null and bindDouble would have to unbox a null Double, so
            // the null branch writes SQL NULL instead, which the readers below turn back into Java
            // null.
            @Override
            public void bind(SupportSQLiteStatement stmt, CityData value) {
                // Example: a CityData whose regionId is null gets NULL at position 1; the same
                // pattern repeats for the remaining text columns at positions 2 to 8.
                if (value.getRegionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRegionId());
                }
                if (value.getParentRegionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getParentRegionId());
                }
                if (value.getProvinceName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProvinceName());
                }
                if (value.getProvinceCfl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProvinceCfl());
                }
                if (value.getCityName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCityName());
                }
                if (value.getCityCfl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCityCfl());
                }
                if (value.getDistrictName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDistrictName());
                }
                if (value.getDistrictCfl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDistrictCfl());
                }
                // Latitude and longitude are boxed Doubles and are unboxed only after the null
                // test, so a missing coordinate is stored as NULL rather than 0.0 and a reader can
                // tell an unset position from a real one at 0, 0.
                if (value.getLat() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLat());
                }
                if (value.getLon() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getLon());
                }
                // isOpen is bound with no null test, so its getter yields a primitive number. The
                // two updateOpenCity methods store 1 for open rows and 0 for all others in this
                // same column, and queryOpenCity and queryOpenDirect select on isOpen=1.
                stmt.bindLong(11, value.isOpen());
            }
        };
        // Single-parameter DELETE, compiled once and rebound on each call to deleteByRegionId.
        this.preparedStmtOfDeleteByRegionId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on exact equality of regionId. A null argument is bound as NULL, and
                // since NULL = NULL is not true in SQL, deleteByRegionId(null) removes nothing and
                // returns 0.
                return "DELETE FROM cities WHERE regionId=?";
            }
        };
        // Single-parameter UPDATE, compiled once and rebound on each call to
        // updateOpenCity(String).
        this.preparedStmtOfUpdateOpenCity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // CASE regionId WHEN ? compares each row's regionId with the bound value: equal
                // gives 1, anything else, including a row whose regionId is NULL, gives 0. There
                // is no WHERE, so every row is rewritten: after updateOpenCity("x") only rows with
                // regionId "x" have isOpen 1, and every previously open row is closed.
                return "UPDATE cities SET isOpen= CASE regionId WHEN ? THEN 1 ELSE  0 END";
            }
        };
    }

    /**
     * Writes the whole list as one unit and returns one SQLite row id per element, in list order.
     * An empty list still opens and commits a transaction and returns an empty array.
     */
    @Override
    public long[] insertAll(final List<CityData> cities) {
        // Room's check that this blocking call is not made from inside a coroutine-based
        // transaction held by a different thread; it throws before any statement runs.
        this.db.assertNotSuspendingTransaction();
        // One transaction around the whole list: either every element is written, or, if any bind
        // or insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
        // rows already inserted in this call.
        this.db.beginTransaction();
        try {
            // The adapter binds and executes the shared INSERT for each element in turn and
            // collects each insert's row id; an element that replaced an existing row still gets
            // an id.
            long[] _result = this.insertionAdapterOfCityData.insertAndReturnIdsArray(cities);
            // Marks the transaction for commit; without this call the endTransaction in the
            // finally block would roll the batch back even on success.
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both success and exception, so this call never leaves an open transaction
            // behind on the database.
            this.db.endTransaction();
        }
    }

    /**
     * Deletes every row whose regionId equals the argument and returns how many were removed: 0
     * when none matched, more than 1 only if several rows share that id.
     */
    @Override
    public int deleteByRegionId(final String regionId) {
        // Fails fast when called from a coroutine transaction this thread does not own, before the
        // pooled statement is taken.
        this.db.assertNotSuspendingTransaction();
        // Acquire hands out the shared compiled DELETE, or a freshly compiled one if another call
        // is currently holding it, so concurrent callers never bind into the same statement.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteByRegionId.acquire();
        // Position 1 is rebound on every call, replacing whatever id the previous caller left on
        // the reused statement; null becomes SQL NULL, which matches no row.
        if (regionId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, regionId);
        }
        // Wrapping the single statement in a transaction makes the delete commit or roll back as a
        // unit even when it removes several rows.
        this.db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows this DELETE removed, which becomes
            // the method's result.
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            // The transaction is ended before the statement is released, and both sit in finally
            // so a failure during execution neither leaves the transaction open nor keeps the
            // shared statement checked out.
            this.db.endTransaction();
            this.preparedStmtOfDeleteByRegionId.release(_stmt);
        }
    }

    /**
     * Marks the row or rows with the given regionId as open and every other row as closed. The
     * returned count is the number of rows the UPDATE touched, which is every row in the table
     * because the statement has no WHERE: with 30 rows and one match, the result is 30, not 1.
     */
    @Override
    public int updateOpenCity(final String regionId) {
        this.db.assertNotSuspendingTransaction();
        // Takes the pooled UPDATE; it must be handed back through release in the finally block so
        // the next call can reuse it.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateOpenCity.acquire();
        // A null regionId is bound as NULL; CASE never matches NULL, so every row ends with isOpen
        // 0.
        if (regionId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, regionId);
        }
        // Runs the whole-table rewrite in one transaction, so readers never observe a state where
        // the old open row is cleared but the new one is not yet set.
        this.db.beginTransaction();
        try {
            // Executes once; the count reflects rows visited by the UPDATE, whether or not their
            // isOpen value actually changed.
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            // Returned to the pool only after the transaction ends; skipping this would force
            // every later call to compile a new statement.
            this.preparedStmtOfUpdateOpenCity.release(_stmt);
        }
    }

    /**
     * Returns all rows whose regionId is in the given list. SQL IN cannot take a list as one
     * parameter, so the query text is built with one placeholder per id: for ["a", "b", "c"] it
     * becomes SELECT * FROM cities WHERE regionId IN (?,?,?) with a, b and c bound at positions 1,
     * 2 and 3. There is no ORDER BY, so rows do not follow the order of the ids, and a repeated id
     * does not repeat its row.
     */
    @Override
    public List<CityData> queryByRegionIds(final List<String> regionIds) {
        // The SQL is assembled fresh on each call because its length depends on the list size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM cities WHERE regionId IN (");
        // A null list throws here before the database is touched; an empty list gives zero
        // placeholders and the text IN (), which SQLite accepts and which matches no row, so the
        // result is an empty list.
        final int _inputSize = regionIds.size();
        // Appends size placeholders separated by commas. A very long list can exceed the number of
        // host parameters the SQLite build allows, and the query then fails when it is compiled.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The binding count equals the number of ids, since the SQL has no other parameters.
        final int _argCount = 0 + _inputSize;
        // Takes a pooled query object able to hold this many arguments; it is returned to the pool
        // by release in the finally block, only after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite argument positions start at 1, and the loop advances the position once per id so
        // each id lands on its own placeholder.
        int _argIndex = 1;
        for (String _item : regionIds) {
            // A null id is bound as NULL; IN never matches NULL, so a null entry contributes no
            // rows and causes no error.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Checked after binding but before any database access, so a misuse throws without opening
        // a cursor.
        this.db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the result into an in-memory cursor, and null
        // means no cancellation signal; rows are read from the live cursor inside the loop, which
        // is why closing must wait until mapping ends.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the column order of SELECT *; a missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // The list is sized to the cursor's row count so it does not grow while the loop adds
            // rows.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // moveToNext starts before the first row and returns false once past the last, so an
            // empty result skips the loop and returns the empty list.
            while (_cursor.moveToNext()) {
                final CityData _item_1;
                final String _tmpRegionId;
                // Each text column is tested with isNull first, so SQL NULL always reaches
                // CityData as Java null.
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                // The null test is what keeps a missing coordinate as null; reading NULL with
                // getDouble would produce 0.0.
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                // isOpen is read without a null test; a NULL in this column would be returned by
                // getInt as 0.
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Argument order must match CityData's constructor and mirrors the INSERT column
                // order: ids, province, city, district, coordinates, then isOpen.
                _item_1 = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both run in finally,
            // so an exception while mapping a row leaks neither.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of cities, with no filter and no ORDER BY, so the order is whatever SQLite
     * yields. An empty table gives an empty list, never null.
     */
    @Override
    public List<CityData> queryAll() {
        // Fixed SQL with no parameters, so nothing is bound before the query runs.
        final String _sql = "SELECT * FROM cities";
        // Zero arguments: the pooled query object only carries the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same coroutine-transaction guard every read uses; it must run before DBUtil.query
        // opens a cursor.
        this.db.assertNotSuspendingTransaction();
        // Opens a live cursor over the full table; for a large table, mapping every row into
        // memory is the main cost of this method.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indices come from the cursor's own header, so adding columns to cities would
            // not break this mapping, while renaming one of these eleven would throw here.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Preallocates the list to the full table's row count.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                // A NULL regionId is carried through as null rather than dropped, so callers see
                // every stored row even if its id is missing.
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                // A NULL latitude or longitude stays null, letting callers skip rows without
                // coordinates.
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Builds one CityData per row; the object holds only values copied out of the
                // cursor, so it stays usable after the cursor closes.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor first frees its window; releasing the statement then makes the
            // pooled object available to the next query.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns province-level rows sorted by provinceCfl. The WHERE clause tests the province, city
     * and district name columns, and its first condition, provinceName<>"", is joined to the rest
     * by AND, so a row whose provinceName is NULL never qualifies, since comparing NULL with
     * anything is not true.
     */
    @Override
    public List<CityData> queryProvinceOrderByCfl() {
        // ORDER BY provinceCfl is ascending by default, and in SQLite NULL sorts before any value,
        // so rows without a provinceCfl come first; rows with equal provinceCfl have no defined
        // order among themselves.
        final String _sql = "SELECT * FROM cities WHERE provinceName<>\"\" AND cityName=\"\"|| cityName IS NULL AND districtName=\"\"|| districtName IS NULL ORDER BY provinceCfl";
        // No parameters: the filter and ordering are fixed in the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // The cursor already yields rows in provinceCfl order, and the loop appends in cursor
        // order, so the list keeps that ordering.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Every column is resolved even though the filter concerns only a few of them, because
            // each CityData is built with all eleven values.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Capacity matches the number of matching rows, not the whole table.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // Rows are appended in sorted order; an empty match gives an empty list.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                // provinceCfl is the sort key here and can still come back null if the stored
                // value is NULL.
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Each province row maps to a full CityData, including its city and district
                // columns as stored.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same close-then-release order as every other read, kept in finally so mapping errors
            // still free the cursor.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns city-level rows sorted by cityCfl. The first condition, cityName<>"", is joined to
     * the district test by AND, so a row whose cityName is NULL is never returned.
     */
    @Override
    public List<CityData> queryCityOrderByCfl() {
        // ORDER BY cityCfl ascending places NULL cityCfl values first; ties have no defined order.
        final String _sql = "SELECT * FROM cities WHERE cityName<>\"\" AND districtName=\"\"|| districtName IS NULL ORDER BY cityCfl";
        // A parameterless query; the pooled object just wraps the fixed text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // The result is read from a live cursor, so the loop must finish before the cursor is
        // closed.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Name-based lookups make the mapping independent of how SELECT * orders columns.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // The list grows to exactly the number of city rows that passed the filter.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    // cityName is checked for NULL like every text column.
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Each CityData carries the province fields of its row too, so a caller can show
                // the province without a second query.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally holds even when a column lookup throws before the loop starts.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose parentRegionId equals provinceId, sorted by cityCfl ascending. No
     * name filter is applied, so every row that names this parent comes back, whatever level it
     * holds.
     */
    @Override
    public List<CityData> queryCityByProvinceId(final String provinceId) {
        // Equality on parentRegionId with one parameter; rows with a NULL parent are never
        // matched.
        final String _sql = "SELECT * FROM cities WHERE parentRegionId=? ORDER BY cityCfl";
        // One argument slot is reserved for the province id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The single placeholder sits at position 1.
        int _argIndex = 1;
        // A null provinceId is bound as NULL; parentRegionId = NULL is never true, so the result
        // is an empty list, not an error.
        if (provinceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, provinceId);
        }
        // The guard runs after binding and before the cursor opens.
        this.db.assertNotSuspendingTransaction();
        // Opens the cursor over the child rows of this parent.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are resolved once per call and reused for each row.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Sized to the number of child rows found.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // Children are appended in cityCfl order; a province with no children gives an empty
            // list.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                // parentRegionId in each result equals provinceId, since that is the filter.
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // One CityData per child row, built from values already copied out of the cursor.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed on both normal return and exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose provinceName exactly equals the argument, sorted by cityCfl
     * ascending. Matching is on the full name, not a prefix, and no level filter is applied, so
     * province, city and district rows that carry this province name all come back together.
     */
    @Override
    public List<CityData> queryCityByProvinceName(final String provinceName) {
        // Plain equality; a name differing in any character, including trailing spaces, matches
        // nothing.
        final String _sql = "SELECT * FROM cities WHERE provinceName=? ORDER BY cityCfl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The name is bound at position 1, the only placeholder.
        int _argIndex = 1;
        // A null name is bound as NULL and matches no row, so the result is empty.
        if (provinceName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, provinceName);
        }
        // Guard against use inside a coroutine transaction owned by another thread.
        this.db.assertNotSuspendingTransaction();
        // The cursor reads the rows in cityCfl order.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns are located by name before the loop runs.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Capacity equals the number of rows carrying this province name.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // An unknown province name gives zero iterations and an empty list.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                // provinceName in each row equals the argument, except that a row is never
                // returned with a null value here, since NULL cannot equal the bound name.
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Each row keeps its own city and district values, which is how a caller tells the
                // levels apart.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Resources are freed before the list is returned to the caller.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows flagged open whose cityName passes the cityName<>"" test, sorted by cityCfl.
     * isOpen=1 is the first condition, joined by AND to the rest, so only rows holding exactly 1
     * qualify, which are the rows the two updateOpenCity methods marked open; a row with NULL
     * cityName is never returned.
     */
    @Override
    public List<CityData> queryOpenCity() {
        // NULL cityCfl values sort first under the ascending ORDER BY; ties have no defined order.
        final String _sql = "SELECT * FROM cities WHERE isOpen=1 AND cityName<>\"\" AND districtName=\"\"|| districtName IS NULL ORDER BY cityCfl";
        // Fixed text with no parameters; which regions are open is decided by the data, not by an
        // argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Guard placed before the cursor opens, like every other read.
        this.db.assertNotSuspendingTransaction();
        // A live cursor over the open rows only.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indices resolved once; all eleven are needed to build each CityData.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Usually small, since updateOpenCity(String) leaves at most the rows of one regionId
            // open.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // An empty result, for example right after updateOpenCity with an empty array, skips
            // the loop.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                // Every row returned here was selected with isOpen=1, so this read always yields
                // 1.
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // The full row, including coordinates, becomes one CityData.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the open rows whose parent is regionId and whose districtName passes the
     * districtName<>"" test, sorted by districtCfl. All three conditions are joined by AND, so a
     * row is returned only when it is flagged 1, names this exact parent, and has a non-NULL
     * districtName.
     */
    @Override
    public List<CityData> queryOpenDirect(final String regionId) {
        // Ascending districtCfl with NULL first; the parent filter keeps rows of other parents out
        // even if they are open.
        final String _sql = "SELECT * FROM cities WHERE isOpen=1 AND parentRegionId=? AND districtName<>\"\" ORDER BY districtCfl";
        // One argument slot for the parent id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The parent id goes to position 1, the only placeholder.
        int _argIndex = 1;
        // A null regionId is bound as NULL; parentRegionId = NULL never holds, so nothing is
        // returned.
        if (regionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, regionId);
        }
        // Guard before the cursor opens.
        this.db.assertNotSuspendingTransaction();
        // The cursor yields rows already sorted by districtCfl.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns resolved by name so the mapping survives any column reordering in the table.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Sized to the open child rows that matched.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // Appended in districtCfl order; no open children gives an empty list.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                // districtName is never null in the results, since NULL fails the <>"" test.
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // One CityData per open district row.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing in finally keeps the pool intact when a read fails.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Prefix search on cityName restricted by the districtName test, sorted by cityCfl. The
     * pattern is the keyword followed by %, so a keyword of ab matches ab and abc but not cab.
     * Percent and underscore inside the keyword are not escaped and act as wildcards, and SQLite's
     * default LIKE ignores case only for ASCII letters.
     */
    @Override
    public List<CityData> queryCityByNameKeyword(final String nameKeyword) {
        // ?||'%' concatenates the bound keyword with % inside SQLite. An empty keyword gives the
        // pattern %, which matches every non-NULL cityName; a NULL cityName never matches LIKE.
        final String _sql = "SELECT * FROM cities WHERE cityName LIKE ?||'%' AND districtName = \"\"|| districtName IS NULL  ORDER BY cityCfl";
        // One argument slot for the keyword.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The keyword sits at position 1, before the appended %.
        int _argIndex = 1;
        // A null keyword makes NULL||'%' evaluate to NULL, and LIKE NULL is never true, so the
        // result is empty rather than an error.
        if (nameKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameKeyword);
        }
        // Guard before any database access.
        this.db.assertNotSuspendingTransaction();
        // The cursor reads the matches in cityCfl order.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indices resolved once per search.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Sized to the number of matching names, which can be the whole table for an empty
            // keyword.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // Matches are appended in sorted order.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    // cityName of each match starts with the keyword, compared by LIKE's rules
                    // rather than Java's.
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Each match becomes a CityData with its province and coordinates included.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Freed in finally so searches on every keystroke do not accumulate open cursors.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose cityCfl equals cfl, further restricted by the districtName test. Because
     * every returned row shares the same cityCfl, the ORDER BY on that column leaves their
     * relative order undefined.
     */
    @Override
    public List<CityData> queryCityByCfl(final String cfl) {
        // Exact equality on cityCfl, not a prefix match; a NULL cityCfl is never matched.
        final String _sql = "SELECT * FROM cities WHERE cityCfl=? AND districtName = \"\"|| districtName IS NULL ORDER BY cityCfl";
        // One argument slot for the cfl value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bound at position 1, the query's only placeholder.
        int _argIndex = 1;
        // A null cfl binds NULL, which equals nothing, so the list comes back empty.
        if (cfl == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cfl);
        }
        // Guard before the cursor opens.
        this.db.assertNotSuspendingTransaction();
        // Opens a cursor over the rows sharing this cfl.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are resolved by name, once.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Usually a handful of rows, sized exactly to the match count.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // Rows are appended in cursor order; no match gives an empty list.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                // cityCfl of every row returned here equals the argument.
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Full CityData per row, so callers can tell apart cities that share a cfl by
                // their names or ids.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed before returning.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Prefix search on districtName alone, sorted by districtCfl. The keyword plus % forms the
     * LIKE pattern, so ab matches abc; wildcards in the keyword are not escaped. There is no other
     * filter, so any row with a matching districtName is returned.
     */
    @Override
    public List<CityData> queryDistrictByNameKeyword(final String nameKeyword) {
        // An empty keyword gives %, matching every non-NULL districtName, which makes this behave
        // like queryDistrictOrderByCfl with a different filter on empty names.
        final String _sql = "SELECT * FROM cities WHERE districtName LIKE ?||'%'  ORDER BY districtCfl";
        // One argument slot for the keyword.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The keyword is bound at position 1.
        int _argIndex = 1;
        // A null keyword yields the pattern NULL, which LIKE never matches, so the result is
        // empty.
        if (nameKeyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nameKeyword);
        }
        // Guard before the cursor opens.
        this.db.assertNotSuspendingTransaction();
        // A live cursor over the matching districts in districtCfl order.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns looked up by name before the first row is read.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Sized to the number of matching districts.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // Appended in districtCfl order, NULL districtCfl first.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    // districtName of each match begins with the keyword under LIKE's comparison
                    // rules.
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Each district row carries its city and province columns as stored.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Freed in finally, like every read in this class.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose districtName passes the districtName<>"" test, in ascending
     * districtCfl. A row with NULL districtName never qualifies, because comparing NULL gives no
     * true result.
     */
    @Override
    public List<CityData> queryDistrictOrderByCfl() {
        // ASC is explicit here but is also SQLite's default; NULL districtCfl values sort first
        // and ties have no defined order.
        final String _sql = "SELECT * FROM cities WHERE districtName<>\"\" ORDER BY districtCfl ASC";
        // No parameters: the filter is fixed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Guard before the cursor opens.
        this.db.assertNotSuspendingTransaction();
        // A live cursor over all district rows.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns resolved once by name.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // The list is sized to every district row in the table.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // Rows are appended in districtCfl order.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    // Never null in the results, since a NULL districtName fails the filter.
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // One CityData per district row.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes before the pooled query is released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose parentRegionId equals cityId, sorted by cityCfl ascending. The SQL
     * is the same lookup as queryCityByProvinceId apart from the explicit ASC, so both return the
     * children of whatever id is passed in, with no check on their level.
     */
    @Override
    public List<CityData> queryDistrictByCityId(final String cityId) {
        // Rows whose cityCfl values are equal come back in no defined order relative to each
        // other.
        final String _sql = "SELECT * FROM cities WHERE parentRegionId=? ORDER BY cityCfl ASC";
        // One argument slot for the parent id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The city id is bound at position 1.
        int _argIndex = 1;
        // A null cityId binds NULL, which matches no parent, so the result is empty.
        if (cityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cityId);
        }
        // Guard before the cursor opens.
        this.db.assertNotSuspendingTransaction();
        // Opens a cursor over the child rows of this id.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are resolved before iterating.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Sized to the number of children found.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // An id with no children gives zero iterations and an empty list.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                // parentRegionId of each returned row equals cityId.
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // One CityData per child row.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Resources are freed on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose cityName exactly equals the argument, sorted by cityCfl. No
     * districtName filter is applied, so the result holds the city's own row as well as any other
     * rows that carry the same city name.
     */
    @Override
    public List<CityData> queryDistrictByCityName(final String cityName) {
        // Exact equality on the full name; a prefix such as the start of a name matches nothing
        // here.
        final String _sql = "SELECT * FROM cities WHERE cityName=? ORDER BY cityCfl";
        // One argument slot for the city name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The name is bound at position 1.
        int _argIndex = 1;
        // A null name binds NULL, which equals no cityName, so the list is empty.
        if (cityName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cityName);
        }
        // Guard before the cursor opens.
        this.db.assertNotSuspendingTransaction();
        // A live cursor over the rows sharing this city name.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns resolved by name once per call.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // Sized to the number of rows carrying this name.
            final List<CityData> _result = new ArrayList<CityData>(_cursor.getCount());
            // Appended in cityCfl order.
            while (_cursor.moveToNext()) {
                final CityData _item;
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    // districtName may be null or empty here, which separates the city's own row
                    // from its districts.
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Full CityData per row, including coordinates.
                _item = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Freed in finally before returning.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most one CityData: the first row with this regionId after sorting by cityCfl, or
     * null when no row matches. If several rows share the regionId, the one with the smallest
     * cityCfl wins, and a NULL cityCfl sorts before any value.
     */
    @Override
    public CityData queryCityByRegionId(final String regionId) {
        // The ORDER BY only matters when the id is not unique in the table; with a single match it
        // has no effect.
        final String _sql = "SELECT * FROM cities WHERE regionId=? ORDER BY cityCfl";
        // One argument slot for the region id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound at position 1.
        int _argIndex = 1;
        // A null regionId binds NULL, matches nothing, and the method returns null.
        if (regionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, regionId);
        }
        // Guard before the cursor opens.
        this.db.assertNotSuspendingTransaction();
        // Only the first row of this cursor is ever read.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Columns are resolved even when the cursor turns out to be empty, so a schema
            // mismatch throws instead of returning null.
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfParentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRegionId");
            final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
            final int _cursorIndexOfProvinceCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceCfl");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfCityCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCfl");
            final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
            final int _cursorIndexOfDistrictCfl = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCfl");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
            // A single object instead of a list, assigned in exactly one of the two branches
            // below.
            final CityData _result;
            // moveToFirst returns false on an empty result, which leads to the null branch; any
            // rows after the first are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpRegionId;
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _tmpRegionId = null;
                } else {
                    _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                final String _tmpParentRegionId;
                if (_cursor.isNull(_cursorIndexOfParentRegionId)) {
                    _tmpParentRegionId = null;
                } else {
                    _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId);
                }
                final String _tmpProvinceName;
                if (_cursor.isNull(_cursorIndexOfProvinceName)) {
                    _tmpProvinceName = null;
                } else {
                    _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
                }
                final String _tmpProvinceCfl;
                if (_cursor.isNull(_cursorIndexOfProvinceCfl)) {
                    _tmpProvinceCfl = null;
                } else {
                    _tmpProvinceCfl = _cursor.getString(_cursorIndexOfProvinceCfl);
                }
                final String _tmpCityName;
                if (_cursor.isNull(_cursorIndexOfCityName)) {
                    _tmpCityName = null;
                } else {
                    _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
                }
                final String _tmpCityCfl;
                if (_cursor.isNull(_cursorIndexOfCityCfl)) {
                    _tmpCityCfl = null;
                } else {
                    _tmpCityCfl = _cursor.getString(_cursorIndexOfCityCfl);
                }
                final String _tmpDistrictName;
                if (_cursor.isNull(_cursorIndexOfDistrictName)) {
                    _tmpDistrictName = null;
                } else {
                    _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                }
                final String _tmpDistrictCfl;
                if (_cursor.isNull(_cursorIndexOfDistrictCfl)) {
                    _tmpDistrictCfl = null;
                } else {
                    _tmpDistrictCfl = _cursor.getString(_cursorIndexOfDistrictCfl);
                }
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final int _tmpIsOpen;
                _tmpIsOpen = _cursor.getInt(_cursorIndexOfIsOpen);
                // Built from the first sorted row only.
                _result = new CityData(_tmpRegionId,_tmpParentRegionId,_tmpProvinceName,_tmpProvinceCfl,_tmpCityName,_tmpCityCfl,_tmpDistrictName,_tmpDistrictCfl,_tmpLat,_tmpLon,_tmpIsOpen);
            } else {
                // Callers must handle null for an unknown id; no exception is thrown.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor closes and the query returns to the pool whichever branch was taken.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets isOpen to 1 for every row whose regionId is in the array and to 0 for all others, then
     * returns the number of rows the UPDATE touched, which is every row in the table since there
     * is no WHERE. Example: for ["a", "b"] the SQL becomes UPDATE cities SET isOpen= CASE WHEN
     * regionId IN (?,?) THEN 1 ELSE 0 END, with a at position 1 and b at position 2.
     */
    @Override
    public int updateOpenCity(final String[] openRegions) {
        // The guard runs first, before the SQL is even built.
        this.db.assertNotSuspendingTransaction();
        // Built per call because the placeholder count follows the array length.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE cities SET isOpen= CASE  WHEN regionId IN (");
        // A null array throws here. An empty array yields IN (), which matches nothing, so every
        // row ends up with isOpen 0.
        final int _inputSize = openRegions.length;
        // One placeholder per id, comma-separated; a very large array can exceed SQLite's limit on
        // host parameters and fail to compile.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") THEN 1 ELSE  0 END");
        final String _sql = _stringBuilder.toString();
        // Compiled directly on the database rather than taken from a pool, since the SQL text
        // differs with each array length.
        final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
        int _argIndex = 1;
        // Positions advance once per element so each id binds to its own placeholder.
        for (String _item : openRegions) {
            // A null element is bound as NULL and never matches IN, so it opens no row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // One transaction makes the open and closed flags change together for the whole table.
        this.db.beginTransaction();
        try {
            // Returns the count of rows visited by the UPDATE, whether or not their value changed.
            final int _result = _stmt.executeUpdateDelete();
            // Marks the rewrite for commit; if execution throws, this is skipped and the table
            // keeps its previous flags.
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on every path, committing only when it was marked successful.
            this.db.endTransaction();
        }
    }

    /**
     * Tells Room this DAO needs no type converters: every column maps directly to a String, a
     * Double or an int, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

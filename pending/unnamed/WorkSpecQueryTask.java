/*
 * Runs one fixed action per instance: a parameterised SQLite query or update keyed by a single
 * string, or a small non-database step. The selector in `type` and the string in `arg` are set
 * once at construction and never change. `invoke` switches on the selector and casts its one
 * argument to whatever that branch needs. Most branches take a `SQLiteConnection`, prepare one
 * statement, bind `arg` as parameter 1, step it, map the rows, and close the statement in
 * `finally`. Branches 4, 5, 8 and 11 work on a `Pair`, a preferences object, an already prepared
 * statement, or a text line.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.model.WorkSpec;
import androidx.room.util.SQLiteConnectionUtil;

/**
 * Both fields are final and set only by the constructors, so an instance holds no changing state
 * and each `invoke` call repeats the same action with the same key.
 */
public final class WorkSpecQueryTask implements UnaryFunction {
    /**
     * Chooses the branch in `invoke`; every value from 0 to 27 has its own case, and any other
     * value falls through to the `default` tag deletion.
     */
    public final int type;
    /**
     * Bound as SQL parameter 1 in every database branch; elsewhere it serves as the indent text
     * (11), the pair key to match (4), or the preference value to store (5).
     */
    public final String arg;

    /**
     * Always selects branch 5, the preference write; only `arg` is stored on the instance.
     */
    public WorkSpecQueryTask(PreferenceEditor editor, String arg) {
        this.type = 5;
        this.arg = arg;
    }

    /**
     * General constructor: `type` picks the `invoke` branch and `arg` is the key or value that
     * branch uses.
     */
    public WorkSpecQueryTask(String arg, int type) {
        this.type = type;
        this.arg = arg;
    }

    /**
     * Backs selector 25. Deletes every `workspec` row whose id equals `arg` and returns
     * `Unit.INSTANCE`; an id with no row deletes nothing and raises no error.
     */
    private final Object deleteWorkSpec(Object _connection) {
        String arg = this.arg;
        SQLiteConnection _connection2 = (SQLiteConnection)_connection;
        String _sql2 = "DELETE FROM workspec WHERE id=?";
        SQLiteStatement _stmt2 = _connection2.prepare(_sql2);
        try {
            int _argIndex2 = 1;
            _stmt2.bindText(_argIndex2, arg);
            // A single step runs the DELETE to completion, since it yields no result rows.
            _stmt2.step();
            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            // Closing in `finally` releases the prepared statement even when binding or stepping
            // throws, so a failed call does not leave it open on the connection.
            _stmt2.close();
        }
    }

    /**
     * Backs selector 26. Returns one `WorkInfoPojo` carrying only id and state for each `workspec`
     * row linked to the name in `arg` through the `workname` table.
     */
    private final Object getWorkInfosByName(Object _connection) {
        String arg = this.arg;
        SQLiteConnection _connection2 = (SQLiteConnection)_connection;
        // The subquery collects every `work_spec_id` filed under the name; the outer query then
        // keeps only ids that still have a `workspec` row.
        String _sql2 = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
        SQLiteStatement _stmt2 = _connection2.prepare(_sql2);
        try {
            int _argIndex2 = 1;
            _stmt2.bindText(_argIndex2, arg);
            // The column positions are fixed because the SELECT lists its columns explicitly: id
            // is column 0 and state is column 1. Reordering the SELECT would require changing
            // these indexes too.
            _argIndex2 = 0;
            int _columnIndexOfId2 = _argIndex2;
            int _columnIndexOfState2 = 1;
            ArrayList arrayList = new ArrayList();
            while (_stmt2.step()) {
                String tmpId2;
                tmpId2 = _stmt2.getText(_columnIndexOfId2);
                int i2 = (int) _stmt2.getLong(_columnIndexOfState2);
                // State is stored as an integer and converted to the enum here, one row at a time.
                WorkInfo.State tmpState2 = WorkTypeConverters.intToState(i2);
                WorkInfoPojo workInfoPojo = new WorkInfoPojo();
                workInfoPojo.id = tmpId2;
                workInfoPojo.state = tmpState2;
                arrayList.add(workInfoPojo);
            }
            // An unknown name gives an empty list, never null.
            return arrayList;
        } finally {
            _stmt2.close();
        }
    }

    /**
     * Backs selector 27. Returns the tags of the work spec whose id is `arg`; DISTINCT collapses a
     * tag stored twice into one entry, and no matches gives an empty list.
     */
    private final Object getTagsByWorkSpecId(Object _connection) {
        String arg = this.arg;
        SQLiteConnection _connection2 = (SQLiteConnection)_connection;
        String _sql2 = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        SQLiteStatement _stmt2 = _connection2.prepare(_sql2);
        try {
            int _argIndex2 = 1;
            _stmt2.bindText(_argIndex2, arg);
            _argIndex2 = 0;
            int _columnIndexOfTag2 = _argIndex2;
            ArrayList arrayList = new ArrayList();
            while (_stmt2.step()) {
                String tmpTag2;
                tmpTag2 = _stmt2.getText(_columnIndexOfTag2);
                arrayList.add(tmpTag2);
            }
            return arrayList;
        } finally {
            _stmt2.close();
        }
    }

    @Override
    public final Object invoke(Object p0) {
        final String arg = this.arg;
        switch (this.type)
        {
            // Removes every `WorkProgress` row for the work spec id in `arg`; zero matches is not
            // an error.
            case 16:
                SQLiteConnection _connection = (SQLiteConnection)p0;
                String _sql = "DELETE from WorkProgress where work_spec_id=?";
                SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindText(_argIndex, arg);
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }

            // Delegates to `deleteWorkSpec`, which removes the `workspec` row itself.
            case 25:
                return deleteWorkSpec(p0);

            // Removes the `SystemIdInfo` rows tied to the work spec id in `arg`.
            case 12:
                SQLiteConnection _connection5 = (SQLiteConnection)p0;
                String _sql5 = "DELETE FROM SystemIdInfo where work_spec_id=?";
                SQLiteStatement _stmt5 = _connection5.prepare(_sql5);
                try {
                    int _argIndex5 = 1;
                    _stmt5.bindText(_argIndex5, arg);
                    _stmt5.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt5.close();
                }

            // Lists the ids of specs that name `arg` as a prerequisite in `dependency`. An id with
            // no dependents gives an empty list.
            case 2:
                SQLiteConnection _connection6 = (SQLiteConnection)p0;
                String _sql6 = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                SQLiteStatement _stmt6 = _connection6.prepare(_sql6);
                try {
                    int _argIndex6 = 1;
                    _stmt6.bindText(_argIndex6, arg);
                    int _columnIndexOfWorkSpecId = 0;
                    ArrayList _result = new ArrayList();
                    while (_stmt6.step()) {
                        String _item;
                        _item = _stmt6.getText(_columnIndexOfWorkSpecId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt6.close();
                }

            case 3:
                SQLiteConnection _connection7 = (SQLiteConnection)p0;
                // COUNT(*)=0 yields 1 only when no prerequisite of `arg` is in a state other than
                // 2. For example, two prerequisites in state 2 give a count of 0 and so true; one
                // in any other state gives false. A spec with no dependency rows also yields true.
                String _sql7 = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                SQLiteStatement _stmt7 = _connection7.prepare(_sql7);
                try {
                    int _argIndex7 = 1;
                    _stmt7.bindText(_argIndex7, arg);
                    _argIndex7 = 0;
                    boolean _result = false;
                    // An aggregate query always returns one row, so the `false` default only
                    // applies if stepping unexpectedly yields no row.
                    if (_stmt7.step()) {
                        int _tmp7;
                        _tmp7 = (int) _stmt7.getLong(_argIndex7);
                        _result = _tmp7 != 0;
                    }
                    return _result;
                } finally {
                    _stmt7.close();
                }

            case 11:
                // Blank lines are padded to the indent, other lines get it prepended
                String str = (String) p0;
                // With indent "    " (4 chars): the blank line "  " (2) becomes "    ", a blank
                // line of 6 spaces stays as it is, and "x" becomes "    x". A blank line is never
                // shortened, and only non-blank lines are concatenated.
                if (Util.isBlank(str)) {
                    if (str.length() >= arg.length()) {
                        return str;
                    }
                    return arg;
                } else {
                    return arg.concat(str);
                }

            // Loads the single `category` row whose code equals `arg`; LIMIT 1 keeps only the
            // first row when codes repeat.
            case 0:
                SQLiteConnection _connection0 = (SQLiteConnection)p0;
                String _sql0 = "SELECT * FROM category WHERE code = ? LIMIT 1";
                SQLiteStatement _stmt0 = _connection0.prepare(_sql0);
                try {
                    final int _argIndex0 = 1;
                    _stmt0.bindText(_argIndex0, arg);
                    // Because of `SELECT *`, columns are located by name rather than position; a
                    // missing column throws here, before any row is read.
                    final int _columnIndexOfCategoryId0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "categoryId");
                    final int _columnIndexOfBrand0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "brand");
                    final int _columnIndexOfName0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "name");
                    final int _columnIndexOfCode0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "code");
                    final int _columnIndexOfDescription0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "description");
                    final int _columnIndexOfImageUrl0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "imageUrl");
                    final int _columnIndexOfCreatedAt0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "createdAt");
                    final int _columnIndexOfUpdatedAt0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "updatedAt");
                    final int _columnIndexOfSortOrder0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "sortOrder");
                    final int _columnIndexOfInMenu0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "inMenu");
                    final int _columnIndexOfIsSuperCardExclusive0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt0, "isSuperCardExclusive");
                    final CategoryCacheEntity _result0;
                    // A matching row is required: no match throws `IllegalStateException` instead
                    // of returning null.
                    if (_stmt0.step()) {
                        final int _tmpCategoryId0 = (int)(_stmt0.getLong(_columnIndexOfCategoryId0));
                        final String _tmpBrand0;
                        // Columns that may be NULL are checked before reading and mapped to Java
                        // null; `name` is read directly because the entity expects it non-null.
                        if (_stmt0.isNull(_columnIndexOfBrand0)) {
                            _tmpBrand0 = null;
                        } else {
                            _tmpBrand0 = _stmt0.getText(_columnIndexOfBrand0);
                        }
                        final String _tmpName0;
                        _tmpName0 = _stmt0.getText(_columnIndexOfName0);
                        final String _tmpCode0;
                        if (_stmt0.isNull(_columnIndexOfCode0)) {
                            _tmpCode0 = null;
                        } else {
                            _tmpCode0 = _stmt0.getText(_columnIndexOfCode0);
                        }
                        final String _tmpDescription0;
                        if (_stmt0.isNull(_columnIndexOfDescription0)) {
                            _tmpDescription0 = null;
                        } else {
                            _tmpDescription0 = _stmt0.getText(_columnIndexOfDescription0);
                        }
                        final String _tmpImageUrl0;
                        if (_stmt0.isNull(_columnIndexOfImageUrl0)) {
                            _tmpImageUrl0 = null;
                        } else {
                            _tmpImageUrl0 = _stmt0.getText(_columnIndexOfImageUrl0);
                        }
                        final String _tmpCreatedAt0;
                        if (_stmt0.isNull(_columnIndexOfCreatedAt0)) {
                            _tmpCreatedAt0 = null;
                        } else {
                            _tmpCreatedAt0 = _stmt0.getText(_columnIndexOfCreatedAt0);
                        }
                        final String _tmpUpdatedAt0;
                        if (_stmt0.isNull(_columnIndexOfUpdatedAt0)) {
                            _tmpUpdatedAt0 = null;
                        } else {
                            _tmpUpdatedAt0 = _stmt0.getText(_columnIndexOfUpdatedAt0);
                        }
                        final Integer _tmpSortOrder0;
                        if (_stmt0.isNull(_columnIndexOfSortOrder0)) {
                            _tmpSortOrder0 = null;
                        } else {
                            _tmpSortOrder0 = (int)(_stmt0.getLong(_columnIndexOfSortOrder0));
                        }
                        final boolean _tmpInMenu0;
                        final int _tmp0;
                        // Booleans are stored as integers; any nonzero value means true, so both 1
                        // and 2 read as true.
                        _tmp0 = (int)(_stmt0.getLong(_columnIndexOfInMenu0));
                        _tmpInMenu0 = _tmp0 != 0;
                        final boolean _tmpIsSuperCardExclusive0;
                        final int _tmp_1;
                        _tmp_1 = (int)(_stmt0.getLong(_columnIndexOfIsSuperCardExclusive0));
                        _tmpIsSuperCardExclusive0 = _tmp_1 != 0;
                        _result0 = new CategoryCacheEntity(_tmpCategoryId0,_tmpBrand0,_tmpName0,_tmpCode0,_tmpDescription0,_tmpImageUrl0,_tmpCreatedAt0,_tmpUpdatedAt0,_tmpSortOrder0,_tmpInMenu0,_tmpIsSuperCardExclusive0);
                    } else {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'ph.ixrabex.shakeysapp.platform.cache.category.CategoryCacheEntity'.");
                    }
                    return _result0;
                } finally {
                    _stmt0.close();
                }


            // Clears the `remote_keys` entry whose label is `arg`.
            case 9:
                SQLiteConnection _connection9 = (SQLiteConnection)p0;
                String _sql9 = "DELETE FROM remote_keys WHERE label = ?";
                SQLiteStatement _stmt9 = _connection9.prepare(_sql9);
                try {
                    int _argIndex9 = 1;
                    _stmt9.bindText(_argIndex9, arg);
                    _stmt9.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt9.close();
                }
            // Collects the `output` blob of every prerequisite of `arg`. Without ORDER BY, the
            // list order is whatever SQLite returns.
            case 23:
                SQLiteConnection _connection10 = (SQLiteConnection)p0;
                String _sql10 = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
                SQLiteStatement _stmt10 = _connection10.prepare(_sql10);
                try {
                    int _argIndex10 = 1;
                    _stmt10.bindText(_argIndex10, arg);
                    int _columnIndexOfOutput = 0;
                    List list = new ArrayList();
                    while (_stmt10.step()) {
                        WorkData _item;
                        byte[] byteArray10 = _stmt10.getBlob(_columnIndexOfOutput);
                        WorkData empty = WorkData.EMPTY;
                        // Each stored blob is turned into a `WorkData` by `WorkDataConverter`, one
                        // entry per prerequisite row.
                        _item = WorkDataConverter.toWorkData(byteArray10);
                        list.add(_item);
                    }
                    return list;
                } finally {
                    _stmt10.close();
                }

            // Loads every `order_mode` row for the brand in `arg`, oldest `createdAt` first. In
            // SQLite's ascending order, rows with a NULL `createdAt` come before the rest.
            case 6:
                SQLiteConnection _connection11 = (SQLiteConnection)p0;
                String _sql11 = "SELECT * FROM order_mode WHERE brand = ? ORDER BY createdAt ASC";
                SQLiteStatement _stmt11 = _connection11.prepare(_sql11);
                try {
                    int _argIndex11 = 1;
                    _stmt11.bindText(_argIndex11, arg);
                    final int _columnIndexOfId0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "id");
                    final int _columnIndexOfCode0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "code");
                    final int _columnIndexOfBrand0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "brand");
                    final int _columnIndexOfShortName0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "shortName");
                    final int _columnIndexOfDescription0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "description");
                    final int _columnIndexOfImageUrl0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "imageUrl");
                    final int _columnIndexOfImageUrlSelected0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "imageUrlSelected");
                    final int _columnIndexOfCreatedAt0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "createdAt");
                    final int _columnIndexOfUpdatedAt0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "updatedAt");
                    final int _columnIndexOfIsSingleSas0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt11, "isSingleSas");
                    final List<OrderModeCacheEntity> _result0 = new ArrayList<OrderModeCacheEntity>();
                    // One entity per row; a brand with no rows gives an empty list.
                    while (_stmt11.step()) {
                        final OrderModeCacheEntity _item0;
                        final int _tmpId0;
                        _tmpId0 = (int)(_stmt11.getLong(_columnIndexOfId0));
                        final String _tmpCode0;
                        _tmpCode0 = _stmt11.getText(_columnIndexOfCode0);
                        final String _tmpBrand0;
                        if (_stmt11.isNull(_columnIndexOfBrand0)) {
                            _tmpBrand0 = null;
                        } else {
                            _tmpBrand0 = _stmt11.getText(_columnIndexOfBrand0);
                        }
                        final String _tmpShortName0;
                        _tmpShortName0 = _stmt11.getText(_columnIndexOfShortName0);
                        final String _tmpDescription0;
                        _tmpDescription0 = _stmt11.getText(_columnIndexOfDescription0);
                        final String _tmpImageUrl0;
                        if (_stmt11.isNull(_columnIndexOfImageUrl0)) {
                            _tmpImageUrl0 = null;
                        } else {
                            _tmpImageUrl0 = _stmt11.getText(_columnIndexOfImageUrl0);
                        }
                        final String _tmpImageUrlSelected0;
                        if (_stmt11.isNull(_columnIndexOfImageUrlSelected0)) {
                            _tmpImageUrlSelected0 = null;
                        } else {
                            _tmpImageUrlSelected0 = _stmt11.getText(_columnIndexOfImageUrlSelected0);
                        }
                        final String _tmpCreatedAt0;
                        if (_stmt11.isNull(_columnIndexOfCreatedAt0)) {
                            _tmpCreatedAt0 = null;
                        } else {
                            _tmpCreatedAt0 = _stmt11.getText(_columnIndexOfCreatedAt0);
                        }
                        final String _tmpUpdatedAt0;
                        if (_stmt11.isNull(_columnIndexOfUpdatedAt0)) {
                            _tmpUpdatedAt0 = null;
                        } else {
                            _tmpUpdatedAt0 = _stmt11.getText(_columnIndexOfUpdatedAt0);
                        }
                        // `isSingleSas` is three-valued: NULL stays null, 0 becomes false, and any
                        // other number becomes true.
                        final Integer _tmp0;
                        if (_stmt11.isNull(_columnIndexOfIsSingleSas0)) {
                            _tmp0 = null;
                        } else {
                            _tmp0 = (int)(_stmt11.getLong(_columnIndexOfIsSingleSas0));
                        }
                        final Boolean _tmpIsSingleSas0;
                        if (_tmp0 == null) {
                            _tmpIsSingleSas0 = null;
                        } else {
                            final Integer _tmp_10 = _tmp0;
                            _tmpIsSingleSas0 = _tmp_10 != 0;
                        }
                        _item0 = new OrderModeCacheEntity(_tmpId0,_tmpCode0,_tmpBrand0,_tmpShortName0,_tmpDescription0,_tmpImageUrl0,_tmpImageUrlSelected0,_tmpCreatedAt0,_tmpUpdatedAt0,_tmpIsSingleSas0);
                        _result0.add(_item0);
                    }
                    return _result0;
                } finally {
                    _stmt11.close();
                }

            // Returns the converted state of spec `arg`, or null when no row has that id or the
            // stored state is NULL.
            case 18:
                SQLiteConnection _connection1 = (SQLiteConnection)p0;
                String _sql1 = "SELECT state FROM workspec WHERE id=?";
                SQLiteStatement _stmt1 = _connection1.prepare(_sql1);
                try {
                    int _argIndex1 = 1;
                    _stmt1.bindText(_argIndex1, arg);
                    int _columnIndexOfState = 0;
                    WorkInfo.State _result1 = null;
                    if (_stmt1.step()) {
                        Integer _tmp1;
                        if (_stmt1.isNull(_columnIndexOfState)) {
                            _tmp1 = null;
                        } else {
                            _tmp1 = (int)(_stmt1.getLong(_columnIndexOfState));
                        }
                        if (_tmp1 != null) {
                            _result1 = WorkTypeConverters.intToState(_tmp1.intValue());
                        }
                    }
                    return _result1;
                } finally {
                    _stmt1.close();
                }

            // Returns the remote key whose label is `arg`, or null when there is none. Only the
            // first row is read if several match.
            case 10:
                SQLiteConnection _connection8 = (SQLiteConnection)p0;
                String _sql8 = "SELECT * FROM remote_keys WHERE label = ?";
                SQLiteStatement _stmt8 = _connection8.prepare(_sql8);
                try {
                    int _argIndex8 = 1;
                    _stmt8.bindText(_argIndex8, arg);
                    final int _columnIndexOfLabel0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "label");
                    final int _columnIndexOfNextKey0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt8, "nextKey");
                    final RemoteKeyCacheEntity _result0;
                    if (_stmt8.step()) {
                        final String _tmpLabel0;
                        _tmpLabel0 = _stmt8.getText(_columnIndexOfLabel0);
                        final Integer _tmpNextKey0;
                        if (_stmt8.isNull(_columnIndexOfNextKey0)) {
                            _tmpNextKey0 = null;
                        } else {
                            // A NULL `nextKey` stays null rather than becoming 0, so callers can
                            // tell "no next key" apart from key 0.
                            _tmpNextKey0 = (int)(_stmt8.getLong(_columnIndexOfNextKey0));
                        }
                        _result0 = new RemoteKeyCacheEntity(_tmpLabel0,_tmpNextKey0);
                    } else {
                        _result0 = null;
                    }
                    return _result0;
                } finally {
                    _stmt8.close();
                }

            // Reads `long_value` for the preference key in `arg`. Both a missing key and a NULL
            // value return null.
            case 7:
                SQLiteConnection _connection12 = (SQLiteConnection)p0;
                String _sql12 = "SELECT long_value FROM Preference where `key`=?";
                SQLiteStatement _stmt12 = _connection12.prepare(_sql12);
                try {
                    int _argIndex12 = 1;
                    _stmt12.bindText(_argIndex12, arg);
                    int _columnIndexOfLongValue = 0;
                    Long _result2 = null;
                    if (_stmt12.step()) {
                        Long _tmp2;
                        if (_stmt12.isNull(_columnIndexOfLongValue)) {
                            _tmp2 = null;
                        } else {
                            _tmp2 = _stmt12.getLong(_columnIndexOfLongValue);
                        }
                        _result2 = _tmp2;
                    }
                    return _result2;
                } finally {
                    _stmt12.close();
                }

            // Delegates to `getTagsByWorkSpecId`.
            case 27:
                return getTagsByWorkSpecId(p0);
            // Resets the attempt counter of spec `arg` to 0.
            case 21:
                SQLiteConnection _connection13 = (SQLiteConnection)p0;
                String _sql13 = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                SQLiteStatement _stmt13 = _connection13.prepare(_sql13);
                try {
                    int _argIndex13 = 1;
                    _stmt13.bindText(_argIndex13, arg);
                    _stmt13.step();
                    // Returns the number of rows the UPDATE changed, as reported by the
                    // connection: 1 when the id exists, 0 when it does not.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection13);
                } finally {
                    _stmt13.close();
                }

            // Used as a predicate over key/value pairs: true when the pair's first element equals
            // `arg`. `Intrinsics.areEqual` treats two nulls as equal and does not throw on a null
            // key.
            case 4:
                Pair pair = (Pair) p0;
                Object key = pair.getFirst();
                return Intrinsics.areEqual(key, arg);

            // Lists every name recorded for spec `arg` in `workname`; none gives an empty list.
            case 15:
                SQLiteConnection _connection14 = (SQLiteConnection)p0;
                String _sql14 = "SELECT name FROM workname WHERE work_spec_id=?";
                SQLiteStatement _stmt14 = _connection14.prepare(_sql14);
                try {
                    int _argIndex14 = 1;
                    _stmt14.bindText(_argIndex14, arg);
                    int _columnIndexOfName = 0;
                    ArrayList _result3 = new ArrayList();
                    while (_stmt14.step()) {
                        String _item;
                        _item = _stmt14.getText(_columnIndexOfName);
                        _result3.add(_item);
                    }
                    return _result3;
                } finally {
                    _stmt14.close();
                }

            // Deletes all cached voucher details for the email in `arg`.
            case 14:
                SQLiteConnection _connection15 = (SQLiteConnection)p0;
                String _sql15 = "DELETE FROM voucher_details WHERE email = ?";
                SQLiteStatement _stmt15 = _connection15.prepare(_sql15);
                try {
                    int _argIndex15 = 1;
                    _stmt15.bindText(_argIndex15, arg);
                    _stmt15.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt15.close();
                }

            // Loads all cached voucher details for the email in `arg`, columns located by name. No
            // match gives an empty list.
            case 13:
                SQLiteConnection _connection16 = (SQLiteConnection)p0;
                String _sql16 = "SELECT * FROM voucher_details WHERE email = ?";
                SQLiteStatement _stmt16 = _connection16.prepare(_sql16);
                try {
                    int _argIndex16 = 1;
                    _stmt16.bindText(_argIndex16, arg);
                    final int _columnIndexOfVoucherId0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "voucherId");
                    final int _columnIndexOfCouponCode0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "couponCode");
                    final int _columnIndexOfEmail0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "email");
                    final int _columnIndexOfDateStart0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "dateStart");
                    final int _columnIndexOfDateClaimed0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "dateClaimed");
                    final int _columnIndexOfTermsConditions0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "termsConditions");
                    final int _columnIndexOfDateEnd0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "dateEnd");
                    final int _columnIndexOfSegment0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "segment");
                    final int _columnIndexOfHeader0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "header");
                    final int _columnIndexOfTitle0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "title");
                    final int _columnIndexOfDescription0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "description");
                    final int _columnIndexOfIsDinein0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "isDinein");
                    final int _columnIndexOfStatus0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "status");
                    final int _columnIndexOfTags0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "tags");
                    final int _columnIndexOfPromoTypeId0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "promoTypeId");
                    final int _columnIndexOfCachedAt0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt16, "cachedAt");
                    final List<VoucherDetailsCacheEntity> _result0 = new ArrayList<VoucherDetailsCacheEntity>();
                    while (_stmt16.step()) {
                        final VoucherDetailsCacheEntity _item0;
                        final long _tmpVoucherId0;
                        // `voucherId` and `cachedAt` are kept as full longs, while `segment`,
                        // `status` and `promoTypeId` are narrowed to int by the cast.
                        _tmpVoucherId0 = _stmt16.getLong(_columnIndexOfVoucherId0);
                        final String _tmpCouponCode0;
                        _tmpCouponCode0 = _stmt16.getText(_columnIndexOfCouponCode0);
                        final String _tmpEmail0;
                        _tmpEmail0 = _stmt16.getText(_columnIndexOfEmail0);
                        final String _tmpDateStart0;
                        _tmpDateStart0 = _stmt16.getText(_columnIndexOfDateStart0);
                        final String _tmpDateClaimed0;
                        // Only `dateClaimed` and `dateEnd` are checked for NULL here; the other
                        // text columns are read as non-null values.
                        if (_stmt16.isNull(_columnIndexOfDateClaimed0)) {
                            _tmpDateClaimed0 = null;
                        } else {
                            _tmpDateClaimed0 = _stmt16.getText(_columnIndexOfDateClaimed0);
                        }
                        final String _tmpTermsConditions0;
                        _tmpTermsConditions0 = _stmt16.getText(_columnIndexOfTermsConditions0);
                        final String _tmpDateEnd0;
                        if (_stmt16.isNull(_columnIndexOfDateEnd0)) {
                            _tmpDateEnd0 = null;
                        } else {
                            _tmpDateEnd0 = _stmt16.getText(_columnIndexOfDateEnd0);
                        }
                        final int _tmpSegment0;
                        _tmpSegment0 = (int)(_stmt16.getLong(_columnIndexOfSegment0));
                        final String _tmpHeader0;
                        _tmpHeader0 = _stmt16.getText(_columnIndexOfHeader0);
                        final String _tmpTitle0;
                        _tmpTitle0 = _stmt16.getText(_columnIndexOfTitle0);
                        final String _tmpDescription0;
                        _tmpDescription0 = _stmt16.getText(_columnIndexOfDescription0);
                        final boolean _tmpIsDinein0;
                        final int _tmp_2;
                        _tmp_2 = (int)(_stmt16.getLong(_columnIndexOfIsDinein0));
                        _tmpIsDinein0 = _tmp_2 != 0;
                        final int _tmpStatus0;
                        _tmpStatus0 = (int)(_stmt16.getLong(_columnIndexOfStatus0));
                        final String _tmpTags0;
                        _tmpTags0 = _stmt16.getText(_columnIndexOfTags0);
                        final int _tmpPromoTypeId0;
                        _tmpPromoTypeId0 = (int)(_stmt16.getLong(_columnIndexOfPromoTypeId0));
                        final long _tmpCachedAt0;
                        _tmpCachedAt0 = _stmt16.getLong(_columnIndexOfCachedAt0);
                        _item0 = new VoucherDetailsCacheEntity(_tmpVoucherId0,_tmpCouponCode0,_tmpEmail0,_tmpDateStart0,_tmpDateClaimed0,_tmpTermsConditions0,_tmpDateEnd0,_tmpSegment0,_tmpHeader0,_tmpTitle0,_tmpDescription0,_tmpIsDinein0,_tmpStatus0,_tmpTags0,_tmpPromoTypeId0,_tmpCachedAt0);
                        _result0.add(_item0);
                    }
                    return _result0;
                } finally {
                    _stmt16.close();
                }

            // Stores `arg` under `PreferenceEditor.KEY`, then hands the same preferences and value
            // to `PreferenceEditor.apply`. The caller receives null.
            case 5:
                EditablePreferences prefs = (EditablePreferences) p0;
                prefs.set(PreferenceEditor.KEY, arg);
                PreferenceEditor.apply(prefs, arg);
                return null;

            // Adds 1 to `run_attempt_count` of spec `arg` and returns the changed-row count: 1 for
            // an existing id, 0 otherwise.
            case 24:
                SQLiteConnection _connection17 = (SQLiteConnection)p0;

            String _sql17 = "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            SQLiteStatement _stmt17 = _connection17.prepare(_sql17);
            try {
                final int _argIndex17 = 1;
                _stmt17.bindText(_argIndex17, arg);
                _stmt17.step();
                final int _result0;
                _result0 = SQLiteConnectionUtil.getTotalChangedRows(_connection17);
                return _result0;
            } finally {
                _stmt17.close();
            }

            case 20:
                SQLiteConnection _connectionx = (SQLiteConnection)p0;
                // SET expressions read the row's values from before the update, so the CASE sees
                // the old state. A row in state 1 gets stop_reason 1; a row in any other state
                // gets -256. In both cases state becomes 5.
                String sql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                SQLiteStatement _stmtx = _connectionx.prepare(sql);
                try {
                    final int _argIndexx = 1;
                    _stmtx.bindText(_argIndexx, arg);
                    _stmtx.step();
                    final int _result0;
                    // 1 when spec `arg` exists and was updated, 0 when no row matched.
                    _result0 = SQLiteConnectionUtil.getTotalChangedRows(_connectionx);
                    return _result0;
                } finally {
                    _stmtx.close();
                }

            // Binds `arg` to parameter 1 of a statement the caller has already prepared; stepping
            // and closing are left to the caller.
            case 8:
                SQLiteStatement _boundStmt = (SQLiteStatement) p0;
                _boundStmt.bindText(1, arg);
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection _connection21 = (SQLiteConnection)p0;
                // True when at least one spec depends on `arg`. COUNT always yields one row, so
                // the `else` path is only a fallback.
                final String _sql18 = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                final SQLiteStatement _stmt18 = _connection21.prepare(_sql18);
                try {
                    final int _argIndex18 = 1;
                    _stmt18.bindText(_argIndex18, arg);
                    final boolean _result5;
                    if (_stmt18.step()) {
                        final int _tmp18;
                        _tmp18 = (int)(_stmt18.getLong(0));
                        _result5 = _tmp18 != 0;
                    } else {
                        _result5 = false;
                    }
                    return _result5;
                } finally {
                    _stmt18.close();
                }

            // Advances `period_count` of spec `arg` by one. The changed-row count is not returned
            // here, unlike branches 21 and 24.
            case 22:
                SQLiteConnection _connection18 = (SQLiteConnection)p0;
                String _sql19 = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                SQLiteStatement _stmt19 = _connection18.prepare(_sql19);
                try {
                    int _argIndex19 = 1;
                    _stmt19.bindText(_argIndex19, arg);
                    _stmt19.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt19.close();
                }
            // Delegates to `getWorkInfosByName`.
            case 26:
                return getWorkInfosByName(p0);
            case 19:
                SQLiteConnection _connection19 = (SQLiteConnection)p0;
                // Returns the ids under the name in `arg` whose state is none of 2, 3 or 5; ids in
                // those states are dropped.
                String _sql20 = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
                SQLiteStatement _stmt20 = _connection19.prepare(_sql20);
                try {
                    int _argIndex20 = 1;
                    _stmt20.bindText(_argIndex20, arg);
                    int _columnIndexOfId = 0;
                    ArrayList _result6 = new ArrayList();
                    while (_stmt20.step()) {
                        String _item;
                        _item = _stmt20.getText(_columnIndexOfId);
                        _result6.add(_item);
                    }
                    return _result6;
                } finally {
                    _stmt20.close();
                }
            case 17:
                SQLiteConnection _connection20 = (SQLiteConnection)p0;
                // Loads the full spec whose id is `arg`, or null if there is none.
                String _sql21 = "SELECT * FROM workspec WHERE id=?";
                SQLiteStatement _stmt21 = _connection20.prepare(_sql21);
                try {
                    int _argIndex21 = 1;
                    _stmt21.bindText(_argIndex21, arg);
                    // Columns are found by name because of `SELECT *`; a column missing from the
                    // table throws before the row is read.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "id");
                    int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "state");
                    int _columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "worker_class_name");
                    int _columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "input_merger_class_name");
                    int _columnIndexOfInput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "input");
                    int _columnIndexOfOutput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "output");
                    int _columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "initial_delay");
                    int _columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "interval_duration");
                    int _columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "flex_duration");
                    int _columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "run_attempt_count");
                    int _columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "backoff_policy");
                    int _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "backoff_delay_duration");
                    int _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "last_enqueue_time");
                    int _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "minimum_retention_duration");
                    int _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "schedule_requested_at");
                    int _columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "run_in_foreground");
                    int _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "out_of_quota_policy");
                    int _columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "period_count");
                    int _columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "generation");
                    int _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "next_schedule_time_override");
                    int _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "next_schedule_time_override_generation");
                    int _columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "stop_reason");
                    int _columnIndexOfTraceTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "trace_tag");
                    int _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "backoff_on_system_interruptions");
                    int _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "required_network_type");
                    int _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "required_network_request");
                    int _columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "requires_charging");
                    int _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "requires_device_idle");
                    int _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "requires_battery_not_low");
                    int _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "requires_storage_not_low");
                    int _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "trigger_content_update_delay");
                    int _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "trigger_max_content_delay");
                    int _columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt21, "content_uri_triggers");
                    WorkSpec _result7;
                    if (_stmt21.step()) {
                        String _tmpId;
                        _tmpId = _stmt21.getText(_columnIndexOfId);
                        int i = (int) _stmt21.getLong(_columnIndexOfState);
                        WorkInfo.State _tmpState = WorkTypeConverters.intToState(i);
                        String _tmpWorkerClassName;
                        _tmpWorkerClassName = _stmt21.getText(_columnIndexOfWorkerClassName);
                        String _tmpInputMergerClassName;
                        _tmpInputMergerClassName = _stmt21.getText(_columnIndexOfInputMergerClassName);
                        // `input` and `output` are blobs, each decoded into `WorkData` by
                        // `WorkDataConverter`.
                        byte[] byteArray21 = _stmt21.getBlob(_columnIndexOfInput);
                        WorkData empty = WorkData.EMPTY;
                        WorkData _tmpInput = WorkDataConverter.toWorkData(byteArray21);
                        byte[] byteArray = _stmt21.getBlob(_columnIndexOfOutput);
                        WorkData _tmpOutput = WorkDataConverter.toWorkData(byteArray);
                        long _tmpInitialDelay;
                        _tmpInitialDelay = _stmt21.getLong(_columnIndexOfInitialDelay);
                        long _tmpIntervalDuration;
                        _tmpIntervalDuration = _stmt21.getLong(_columnIndexOfIntervalDuration);
                        long _tmpFlexDuration;
                        _tmpFlexDuration = _stmt21.getLong(_columnIndexOfFlexDuration);
                        int _tmpRunAttemptCount;
                        _tmpRunAttemptCount = (int)(_stmt21.getLong(_columnIndexOfRunAttemptCount));
                        // Backoff policy, out-of-quota policy and network type are stored as
                        // integers and mapped to their enums by `WorkTypeConverters`.
                        BackoffPolicy _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) _stmt21.getLong(_columnIndexOfBackoffPolicy));
                        long _tmpBackoffDelayDuration;
                        _tmpBackoffDelayDuration = _stmt21.getLong(_columnIndexOfBackoffDelayDuration);
                        long _tmpLastEnqueueTime;
                        _tmpLastEnqueueTime = _stmt21.getLong(_columnIndexOfLastEnqueueTime);
                        long _tmpMinimumRetentionDuration;
                        _tmpMinimumRetentionDuration = _stmt21.getLong(_columnIndexOfMinimumRetentionDuration);
                        long _tmpScheduleRequestedAt;
                        _tmpScheduleRequestedAt = _stmt21.getLong(_columnIndexOfScheduleRequestedAt);
                        boolean _tmpRunInForeground;
                        int _tmp_21;
                        _tmp_21 = (int)(_stmt21.getLong(_columnIndexOfRunInForeground));
                        _tmpRunInForeground = _tmp_21 != 0;
                        OutOfQuotaPolicy _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) _stmt21.getLong(_columnIndexOfOutOfQuotaPolicy));
                        int _tmpPeriodCount;
                        _tmpPeriodCount = (int)(_stmt21.getLong(_columnIndexOfPeriodCount));
                        int _tmpGeneration;
                        _tmpGeneration = (int)(_stmt21.getLong(_columnIndexOfGeneration));
                        long _tmpNextScheduleTimeOverride;
                        _tmpNextScheduleTimeOverride = _stmt21.getLong(_columnIndexOfNextScheduleTimeOverride);
                        int _tmpNextScheduleTimeOverrideGeneration;
                        _tmpNextScheduleTimeOverrideGeneration = (int)(_stmt21.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration));
                        int _tmpStopReason;
                        _tmpStopReason = (int)(_stmt21.getLong(_columnIndexOfStopReason));
                        String _tmpTraceTag;
                        if (_stmt21.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = _stmt21.getText(_columnIndexOfTraceTag);
                        }
                        // `backoff_on_system_interruptions` is three-valued, like `isSingleSas`
                        // above: NULL gives null, 0 gives false, anything else gives true.
                        final Integer _tmp_3;
                        if (_stmt21.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = (int)(_stmt21.getLong(_columnIndexOfBackoffOnSystemInterruptions));
                        }
                        final Boolean _tmpBackoffOnSystemInterruptions;
                        if (_tmp_3 == null) {
                            _tmpBackoffOnSystemInterruptions = null;
                        } else {
                            final Integer _tmp_41 = _tmp_3;
                            _tmpBackoffOnSystemInterruptions = _tmp_41 != 0;
                        }
                        NetworkType _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType((int) _stmt21.getLong(_columnIndexOfRequiredNetworkType));
                        NetworkRequestData _tmpRequiredNetworkRequest;
                        byte[] byteArray1 = _stmt21.getBlob(_columnIndexOfRequiredNetworkRequest);
                        // The network request is kept as a blob and decoded by
                        // `AppUtils.toNetworkRequest`.
                        _tmpRequiredNetworkRequest = AppUtils.toNetworkRequest(byteArray1);
                        boolean _tmpRequiresCharging;
                        int _tmp51;
                        _tmp51 = (int)(_stmt21.getLong(_columnIndexOfRequiresCharging));
                        _tmpRequiresCharging = _tmp51 != 0;
                        boolean _tmpRequiresDeviceIdle;
                        int _tmp6;
                        _tmp6 = (int)(_stmt21.getLong(_columnIndexOfRequiresDeviceIdle));
                        _tmpRequiresDeviceIdle = _tmp6 != 0;
                        boolean _tmpRequiresBatteryNotLow;
                        int _tmp7;
                        _tmp7 = (int)(_stmt21.getLong(_columnIndexOfRequiresBatteryNotLow));
                        _tmpRequiresBatteryNotLow = _tmp7 != 0;
                        boolean _tmpRequiresStorageNotLow;
                        int _tmp8;
                        _tmp8 = (int)(_stmt21.getLong(_columnIndexOfRequiresStorageNotLow));
                        _tmpRequiresStorageNotLow = _tmp8 != 0;
                        long _tmpTriggerContentUpdateDelay;
                        _tmpTriggerContentUpdateDelay = _stmt21.getLong(_columnIndexOfTriggerContentUpdateDelay);
                        long _tmpTriggerMaxContentDelay;
                        _tmpTriggerMaxContentDelay = _stmt21.getLong(_columnIndexOfTriggerMaxContentDelay);
                        LinkedHashSet _tmpContentUriTriggers;
                        byte[] byteArray2 = _stmt21.getBlob(_columnIndexOfContentUriTriggers);
                        // Content URI triggers are a blob decoded into an ordered set.
                        _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(byteArray2);
                        // The nine constraint columns are gathered into one `Constraints` value
                        // first. That value is then passed as the tenth `WorkSpec` argument, so
                        // the constructor's argument order must match the row order used here.
                        Constraints _tmpConstraints = new Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        _result7 = new WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                    } else {
                        _result7 = null;
                    }
                    return _result7;
                } finally {
                    _stmt21.close();
                }

            // Any selector other than 0–27 reaches this branch and deletes every `worktag` row for
            // spec `arg`.
            default:
                SQLiteConnection _connection23 = (SQLiteConnection)p0;
                String _sql25 = "DELETE FROM worktag WHERE work_spec_id=?";
                SQLiteStatement _stmt26 = _connection23.prepare(_sql25);
                try {
                    int _argIndex27 = 1;
                    _stmt26.bindText(_argIndex27, arg);
                    _stmt26.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt26.close();
                }
        }
    }
}

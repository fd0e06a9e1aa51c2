/*
 * Holds one int argument and a selector, and each invoke runs one fixed SQL statement on the given
 * connection with that int bound to every placeholder. Each branch prepares its statement, binds
 * the value, steps through it, and closes the statement in a finally block. Query branches map
 * each row into an entity through column indices looked up by name. Write branches return
 * Unit.INSTANCE. The two final fields are the only state, so one instance can be invoked again and
 * builds a new result each time.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import java.util.LinkedHashSet;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

// Runs one of several DAO statements, chosen by queryKind, against the given connection.
public final class RoomQueryTask implements FragmentAction {

    /**
     * Picks the branch in invoke. Values 0 through 6 select a specific statement, and every other
     * value, negative ones included, runs the default workspec query.
     */
    public final int queryKind;
    /**
     * The only value bound into SQL. It is compared with categoryId, guest or userId, or used as a
     * row budget in the default branch. Each use widens it to long for bindLong, so any int is
     * accepted.
     */
    public final int queryArg;

    /**
     * Parameters arrive as (arg, kind), the reverse of the field declaration order. So new
     * RoomQueryTask(5, 3) reads the latest search history of user 5; it does not run kind 5.
     */
    public RoomQueryTask(int arg, int kind) {
        this.queryKind = kind;
        this.queryArg = arg;
    }

    /**
     * Expects a SQLiteConnection; any other object fails with a ClassCastException before a statement
     * is prepared. Returns one entity or null for kind 0, a list for kinds 1, 3 and the default,
     * and Unit.INSTANCE for the DELETE kinds.
     */
    @Override
    public final Object invoke(Object rawConnection) {
        // Exactly one branch assigns this before its break. Because the switch has a default, the
        // compiler sees it as definitely assigned at the return.
        Object result;
        try {
            switch (this.queryKind) {
                case 0: {
                    SQLiteConnection conn = (SQLiteConnection) rawConnection;
                    // LIMIT 1 lets the single step below decide the outcome: a matching row
                    // becomes a CategoryCacheEntity, and no row gives null.
                    final String _sql = "SELECT * FROM category WHERE categoryId = ? LIMIT 1";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        // Placeholders are numbered from 1, so index 1 is the single ? in this
                        // query.
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        // Columns are resolved by name after prepare, so the mapping does not
                        // depend on the column order that SELECT * produces.
                        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndex(_stmt, "categoryId");
                        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndex(_stmt, "brand");
                        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
                        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndex(_stmt, "code");
                        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndex(_stmt, "description");
                        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "imageUrl");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
                        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "updatedAt");
                        final int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndex(_stmt, "sortOrder");
                        final int _columnIndexOfInMenu = SQLiteStatementUtil.getColumnIndex(_stmt, "inMenu");
                        final int _columnIndexOfIsSuperCardExclusive = SQLiteStatementUtil.getColumnIndex(_stmt, "isSuperCardExclusive");
                        final CategoryCacheEntity _result;
                        if (_stmt.step()) {
                            final int _tmpCategoryId;
                            // The (int) cast keeps only the low 32 bits of the stored 64-bit
                            // value. A stored 4294967297 would come back as 1.
                            _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
                            final String _tmpBrand;
                            // Nullable text columns are tested with isNull first, so a SQL NULL
                            // becomes a Java null and never a converted value.
                            if (_stmt.isNull(_columnIndexOfBrand)) {
                                _tmpBrand = null;
                            } else {
                                _tmpBrand = _stmt.getText(_columnIndexOfBrand);
                            }
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final String _tmpCode;
                            if (_stmt.isNull(_columnIndexOfCode)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _stmt.getText(_columnIndexOfCode);
                            }
                            final String _tmpDescription;
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                            }
                            final String _tmpImageUrl;
                            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null;
                            } else {
                                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
                            }
                            final String _tmpCreatedAt;
                            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                            }
                            final String _tmpUpdatedAt;
                            if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
                            }
                            // sortOrder is the only nullable number in this row, so it is boxed as
                            // Integer to keep NULL distinct from 0.
                            final Integer _tmpSortOrder;
                            if (_stmt.isNull(_columnIndexOfSortOrder)) {
                                _tmpSortOrder = null;
                            } else {
                                _tmpSortOrder = (int) (_stmt.getLong(_columnIndexOfSortOrder));
                            }
                            final boolean _tmpInMenu;
                            final int _tmp;
                            // Booleans are stored as integers and any nonzero value counts as
                            // true. So 0 maps to false, and both 1 and 2 map to true.
                            _tmp = (int) (_stmt.getLong(_columnIndexOfInMenu));
                            _tmpInMenu = _tmp != 0;
                            final boolean _tmpIsSuperCardExclusive;
                            final int _tmp_1;
                            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSuperCardExclusive));
                            _tmpIsSuperCardExclusive = _tmp_1 != 0;
                            // Arguments follow the order of the column lookups above. Several
                            // neighbours are Strings, so swapping two would compile and silently
                            // mis-assign fields.
                            _result = new CategoryCacheEntity(_tmpCategoryId,_tmpBrand,_tmpName,_tmpCode,_tmpDescription,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpSortOrder,_tmpInMenu,_tmpIsSuperCardExclusive);
                        } else {
                            _result = null;
                        }
                        result = _result;
                    } finally {
                        // Closing in finally releases the statement even when a getter or the
                        // entity constructor throws; the exception still propagates afterwards.
                        _stmt.close();
                    }
                    break;
                }

                case 1: {
                    SQLiteConnection conn = (SQLiteConnection) rawConnection;
                    // Rows come back in ascending createdAt order. With no match the loop body
                    // never runs, and an empty list is returned, not null.
                    final String _sql = "SELECT * FROM guest_favorites WHERE guest = ? ORDER BY createdAt ASC";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _columnIndexOfGuest = SQLiteStatementUtil.getColumnIndex(_stmt, "guest");
                        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndex(_stmt, "brand");
                        // The itemCode column is read into _tmpProductCode and passed as the
                        // entity's fourth argument.
                        final int _columnIndexOfProductCode = SQLiteStatementUtil.getColumnIndex(_stmt, "itemCode");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAt");
                        final java.util.ArrayList<GuestFavoriteCacheEntity> _result = new java.util.ArrayList<GuestFavoriteCacheEntity>();
                        // Each step advances to the next row and returns false after the last one,
                        // which ends the loop. A new entity is appended per row, so the list keeps
                        // the query order.
                        while (_stmt.step()) {
                            final GuestFavoriteCacheEntity _item;
                            final int _tmpId;
                            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final int _tmpGuest;
                            _tmpGuest = (int) (_stmt.getLong(_columnIndexOfGuest));
                            final String _tmpBrand;
                            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
                            final String _tmpProductCode;
                            _tmpProductCode = _stmt.getText(_columnIndexOfProductCode);
                            final String _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
                            _item = new GuestFavoriteCacheEntity(_tmpId,_tmpGuest,_tmpBrand,_tmpProductCode,_tmpCreatedAt);
                            _result.add(_item);
                        }
                        result = _result;
                    } finally {
                        _stmt.close();
                    }
                    break;
                }

                case 2: {
                    SQLiteConnection conn = (SQLiteConnection) rawConnection;
                    // Stepping the statement once is what runs the DELETE. No rows are read back,
                    // and the result is Unit.INSTANCE whether zero rows or many were removed.
                    final String _sql = "DELETE FROM search_history WHERE userId = ?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    // Unit.INSTANCE lets the DELETE branches return through the same Object result
                    // as the query branches.
                    result = Unit.INSTANCE;
                    break;
                }

                case 3: {
                    SQLiteConnection conn = (SQLiteConnection) rawConnection;
                    // Newest first and at most 10 rows, so a user with 3 entries gets a list of 3.
                    final String _sql = "SELECT * FROM search_history WHERE userId = ? ORDER BY createdAtInMillis DESC LIMIT 10";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _columnIndexOfKeyWord = SQLiteStatementUtil.getColumnIndex(_stmt, "keyWord");
                        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
                        final int _columnIndexOfCreatedAtInMillis = SQLiteStatementUtil.getColumnIndex(_stmt, "createdAtInMillis");
                        final java.util.ArrayList<SearchHistoryRow> _result = new java.util.ArrayList<SearchHistoryRow>();
                        while (_stmt.step()) {
                            final SearchHistoryRow _item;
                            final String _tmpId;
                            // Here id is read as text, whereas the other tables' id columns are
                            // read as integers.
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final String _tmpKeyWord;
                            _tmpKeyWord = _stmt.getText(_columnIndexOfKeyWord);
                            final int _tmpUserId;
                            _tmpUserId = (int) (_stmt.getLong(_columnIndexOfUserId));
                            final long _tmpCreatedAtInMillis;
                            // createdAtInMillis is kept as a full long; it is the only column in
                            // this branch not narrowed to int.
                            _tmpCreatedAtInMillis = _stmt.getLong(_columnIndexOfCreatedAtInMillis);
                            _item = new SearchHistoryRow(_tmpId,_tmpKeyWord,_tmpUserId,_tmpCreatedAtInMillis);
                            _result.add(_item);
                        }
                        result = _result;
                    } finally {
                        _stmt.close();
                    }
                    break;
                }

                case 4: {
                    SQLiteConnection conn = (SQLiteConnection) rawConnection;
                    // Keeps the keywords of the 10 newest rows by createdAtInMillis and deletes
                    // the user's other rows. With 12 distinct keywords, the two oldest ones go.
                    // Because the test is on keyWord, every row that
                    // shares a kept keyword survives, so more than 10 rows can remain.
                    final String _sql = "DELETE FROM search_history WHERE userId = ? AND keyWord NOT IN (SELECT keyWord from search_history WHERE userId = ? ORDER BY createdAtInMillis DESC LIMIT 10)";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        // The same user value fills both placeholders. If the second were left
                        // unbound, SQLite would treat it as NULL and the subquery would match
                        // nothing. NOT IN over an empty set is true, so every row of that user
                        // would be deleted.
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        _argIndex = 2;
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    result = Unit.INSTANCE;
                    break;
                }

                case 5: {
                    SQLiteConnection conn = (SQLiteConnection) rawConnection;
                    // Removes every subcategory row of the category. The result is Unit.INSTANCE
                    // however many rows, including none, were deleted.
                    final String _sql = "DELETE FROM subcategory WHERE categoryId = ?";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    result = Unit.INSTANCE;
                    break;
                }

                case 6: {
                    SQLiteConnection conn = (SQLiteConnection) rawConnection;
                    // Cross-ref rows are found through the subcategory table, so this must run
                    // before kind 5 for the same category. Once kind 5 has removed the
                    // subcategories, this subquery is empty and nothing here is deleted. The
                    // newlines and spaces around the statement do not change it.
                    final String _sql = "\n        DELETE FROM product_subcategory_cross_ref\n"
                            + "        WHERE subcategoryId IN (SELECT subcategoryId FROM subcategory WHERE categoryId = ?)\n"
                            + "        ";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    result = Unit.INSTANCE;
                    break;
                }

                default: {
                    SQLiteConnection conn = (SQLiteConnection) rawConnection;
                    // Selects rows with state 0 and schedule_requested_at -1, oldest
                    // last_enqueue_time first. The limit is queryArg minus the count of rows that
                    // match the inner filter, floored at 0. With queryArg 20 and 15 counted rows
                    // the limit is 5; with 25 counted rows, MAX(-5, 0) gives 0 and the list is
                    // empty.
                    final String _sql = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))";
                    final SQLiteStatement _stmt = conn.prepare(_sql);
                    try {
                        final int _argIndex = 1;
                        _stmt.bindLong(_argIndex, (long) this.queryArg);
                        // Every column index is resolved once before the loop and reused for each
                        // row.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt, "state");
                        final int _columnIndexOfWorkerClassName = SQLiteStatementUtil.getColumnIndex(_stmt, "worker_class_name");
                        final int _columnIndexOfInputMergerClassName = SQLiteStatementUtil.getColumnIndex(_stmt, "input_merger_class_name");
                        final int _columnIndexOfInputBlob = SQLiteStatementUtil.getColumnIndex(_stmt, "input");
                        final int _columnIndexOfOutputBlob = SQLiteStatementUtil.getColumnIndex(_stmt, "output");
                        final int _columnIndexOfInitialDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "initial_delay");
                        final int _columnIndexOfIntervalDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "interval_duration");
                        final int _columnIndexOfFlexDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "flex_duration");
                        final int _columnIndexOfRunAttemptCount = SQLiteStatementUtil.getColumnIndex(_stmt, "run_attempt_count");
                        final int _columnIndexOfBackoffPolicy = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_policy");
                        final int _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_delay_duration");
                        final int _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.getColumnIndex(_stmt, "last_enqueue_time");
                        final int _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.getColumnIndex(_stmt, "minimum_retention_duration");
                        final int _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.getColumnIndex(_stmt, "schedule_requested_at");
                        final int _columnIndexOfRunInForeground = SQLiteStatementUtil.getColumnIndex(_stmt, "run_in_foreground");
                        final int _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.getColumnIndex(_stmt, "out_of_quota_policy");
                        final int _columnIndexOfPeriodCount = SQLiteStatementUtil.getColumnIndex(_stmt, "period_count");
                        final int _columnIndexOfGeneration = SQLiteStatementUtil.getColumnIndex(_stmt, "generation");
                        final int _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.getColumnIndex(_stmt, "next_schedule_time_override");
                        final int _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.getColumnIndex(_stmt, "next_schedule_time_override_generation");
                        final int _columnIndexOfStopReason = SQLiteStatementUtil.getColumnIndex(_stmt, "stop_reason");
                        final int _columnIndexOfTraceTag = SQLiteStatementUtil.getColumnIndex(_stmt, "trace_tag");
                        final int _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.getColumnIndex(_stmt, "backoff_on_system_interruptions");
                        final int _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.getColumnIndex(_stmt, "required_network_type");
                        final int _columnIndexOfRequiredNetworkRequestCompat = SQLiteStatementUtil.getColumnIndex(_stmt, "required_network_request");
                        final int _columnIndexOfRequiresCharging = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_charging");
                        final int _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_device_idle");
                        final int _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_battery_not_low");
                        final int _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.getColumnIndex(_stmt, "requires_storage_not_low");
                        final int _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "trigger_content_update_delay");
                        final int _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.getColumnIndex(_stmt, "trigger_max_content_delay");
                        final int _columnIndexOfContentUriTriggers = SQLiteStatementUtil.getColumnIndex(_stmt, "content_uri_triggers");
                        final java.util.ArrayList<WorkSpecEntity> _result = new java.util.ArrayList<WorkSpecEntity>();
                        while (_stmt.step()) {
                            final WorkSpecEntity _item;
                            final String _tmpId;
                            _tmpId = _stmt.getText(_columnIndexOfId);
                            final WorkInfo.State _tmpState;
                            // Integer-coded columns (state, backoff_policy, out_of_quota_policy
                            // and required_network_type) pass through DateFormatter converters to
                            // their androidx.work enum types.
                            _tmpState = DateFormatter.toWorkInfoState((int) (_stmt.getLong(_columnIndexOfState)));
                            final String _tmpWorkerClassName;
                            _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName);
                            final String _tmpInputMergerClassName;
                            _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName);
                            final WorkData _tmpInput;
                            final byte[] _tmp;
                            // The input and output blobs are each turned into WorkData by
                            // PackedFactory.unpack.
                            _tmp = _stmt.getBlob(_columnIndexOfInputBlob);
                            final WorkData _emptyData = WorkData.EMPTY;
                            _tmpInput = PackedFactory.unpack(_tmp);
                            final WorkData _tmpOutput;
                            final byte[] _tmp_1;
                            _tmp_1 = _stmt.getBlob(_columnIndexOfOutputBlob);
                            _tmpOutput = PackedFactory.unpack(_tmp_1);
                            final long _tmpInitialDelay;
                            _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                            final long _tmpIntervalDuration;
                            _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                            final long _tmpFlexDuration;
                            _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                            final int _tmpRunAttemptCount;
                            _tmpRunAttemptCount = (int) (_stmt.getLong(_columnIndexOfRunAttemptCount));
                            final BackoffPolicy _tmpBackoffPolicy;
                            _tmpBackoffPolicy = DateFormatter.toBackoffPolicy((int) (_stmt.getLong(_columnIndexOfBackoffPolicy)));
                            final long _tmpBackoffDelayDuration;
                            _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                            final long _tmpLastEnqueueTime;
                            _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                            final long _tmpMinimumRetentionDuration;
                            _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                            final long _tmpScheduleRequestedAt;
                            _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                            final boolean _tmpRunInForeground;
                            final int _tmp_2;
                            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfRunInForeground));
                            // run_in_foreground follows the same rule as the other flags: nonzero
                            // is true.
                            _tmpRunInForeground = _tmp_2 != 0;
                            final OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                            _tmpOutOfQuotaPolicy = DateFormatter.toOutOfQuotaPolicy((int) (_stmt.getLong(_columnIndexOfOutOfQuotaPolicy)));
                            final int _tmpPeriodCount;
                            _tmpPeriodCount = (int) (_stmt.getLong(_columnIndexOfPeriodCount));
                            final int _tmpGeneration;
                            _tmpGeneration = (int) (_stmt.getLong(_columnIndexOfGeneration));
                            final long _tmpNextScheduleTimeOverride;
                            _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                            final int _tmpNextScheduleTimeOverrideGeneration;
                            _tmpNextScheduleTimeOverrideGeneration = (int) (_stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration));
                            final int _tmpStopReason;
                            _tmpStopReason = (int) (_stmt.getLong(_columnIndexOfStopReason));
                            final String _tmpTraceTag;
                            // trace_tag is the only nullable text column in this branch, so NULL
                            // maps to a null String.
                            if (_stmt.isNull(_columnIndexOfTraceTag)) {
                                _tmpTraceTag = null;
                            } else {
                                _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag);
                            }
                            final Boolean _tmpBackoffOnSystemInterruptions;
                            final Integer _tmp_3;
                            // backoff_on_system_interruptions has three states: NULL gives a null
                            // Boolean, 0 gives false, and any other number gives true.
                            if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions));
                            }
                            _tmpBackoffOnSystemInterruptions = _tmp_3 == null ? null : _tmp_3 != 0;
                            final NetworkType _tmpRequiredNetworkType;
                            _tmpRequiredNetworkType = DateFormatter.toNetworkType((int) (_stmt.getLong(_columnIndexOfRequiredNetworkType)));
                            final RequiredNetworkRequest _tmpContentUriTriggers;
                            final byte[] _tmp_4;
                            // The required_network_request blob is converted by
                            // DateFormatter.toContentUriTriggersSet and becomes the first
                            // WorkConstraints argument.
                            _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequestCompat);
                            _tmpContentUriTriggers = DateFormatter.toContentUriTriggersSet(_tmp_4);
                            final boolean _tmpRequiresCharging;
                            final int _tmp_5;
                            _tmp_5 = (int) (_stmt.getLong(_columnIndexOfRequiresCharging));
                            _tmpRequiresCharging = _tmp_5 != 0;
                            final boolean _tmpRequiresDeviceIdle;
                            final int _tmp_6;
                            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfRequiresDeviceIdle));
                            _tmpRequiresDeviceIdle = _tmp_6 != 0;
                            final boolean _tmpRequiresBatteryNotLow;
                            final int _tmp_7;
                            _tmp_7 = (int) (_stmt.getLong(_columnIndexOfRequiresBatteryNotLow));
                            _tmpRequiresBatteryNotLow = _tmp_7 != 0;
                            final boolean _tmpRequiresStorageNotLow;
                            final int _tmp_8;
                            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfRequiresStorageNotLow));
                            _tmpRequiresStorageNotLow = _tmp_8 != 0;
                            final long _tmpTriggerContentUpdateDelay;
                            _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                            final long _tmpTriggerMaxContentDelay;
                            _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                            final LinkedHashSet _tmpContentUriTriggers_1;
                            final byte[] _tmp_9;
                            // The content_uri_triggers blob becomes a LinkedHashSet through
                            // DateFormatter.toContentUriTriggers and is the last WorkConstraints
                            // argument.
                            _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers);
                            _tmpContentUriTriggers_1 = DateFormatter.toContentUriTriggers(_tmp_9);
                            final WorkConstraints _tmpConstraints;
                            // Nine columns are folded into one WorkConstraints, which the
                            // WorkSpecEntity constructor takes as its tenth argument in place of
                            // those columns.
                            _tmpConstraints = new WorkConstraints(_tmpContentUriTriggers,_tmpRequiredNetworkType,_tmpRequiresCharging,_tmpRequiresDeviceIdle,_tmpRequiresBatteryNotLow,_tmpRequiresStorageNotLow,_tmpTriggerContentUpdateDelay,_tmpTriggerMaxContentDelay,_tmpContentUriTriggers_1);
                            // Arguments must match the WorkSpecEntity constructor order.
                            // Neighbours often share a type, such as the long durations and the
                            // int counters, so a swap would compile and mis-map data.
                            _item = new WorkSpecEntity(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions);
                            _result.add(_item);
                        }
                        result = _result;
                    } finally {
                        _stmt.close();
                    }
                    break;
                }
            }
            // Reached only after some branch has set result and closed its statement.
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
}

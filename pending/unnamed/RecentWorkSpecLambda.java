/*
 * Runs one of three actions on its argument, chosen by a fixed case index and all using the same
 * stored timestamp. Case 0 calls a callback with the timestamp and resumes a waiting continuation
 * with the result or the thrown error. Case 1 writes the timestamp into a preference store under a
 * fixed key. Any other index runs a SQLite query over workspec rows enqueued at or after the
 * timestamp and maps each row into an xg6 record, newest first, closing the statement when done.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo$State;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Result;

public final class RecentWorkSpecLambda implements FragmentAction {
    /**
     * Picks the branch in invoke: 0 and 1 are handled explicitly, and every other value, including
     * negatives, runs the workspec query.
     */
    public final int caseIndex;
    /**
     * Shared by all three branches: the callback argument in case 0, the stored value in case 1,
     * and the lower bound on last_enqueue_time in the query.
     */
    public final long timestamp;

    public RecentWorkSpecLambda(int i, long timestamp) {
        this.caseIndex = i;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        long timestamp = this.timestamp;
        // Case 0 does nothing unless both the callback and the continuation are present, but still
        // returns bz5.a either way.
        if (i == 0) {
            ContinuationHolder continuationHolder = (ContinuationHolder) obj;
            FragmentAction callback = continuationHolder.callback;
            if (callback != null) {
                d80 continuation = continuationHolder.continuation;
                if (continuation != null) {
                    Object result;
                    try {
                        // A throw from the callback is caught and wrapped in Result.Failure, so
                        // the continuation is resumed with the failure instead of the exception
                        // escaping invoke.
                        result = callback.invoke(timestamp);
                    } catch (Throwable throwable) {
                        result = new Result.Failure(throwable);
                    }
                    continuation.resumeWith(result);
                }
            }
            return bz5.a;
        }
        // Case 1 returns null rather than a result value.
        if (i == 1) {
            ((qi3) obj).e(PreferenceKeys.timestampKey, timestamp);
            return null;
        }
        // The argument must be a SqlConnection here; any other type fails the cast before a
        // statement is prepared.
        SqlConnection sqlConnection = (SqlConnection) obj;
        sqlConnection.getClass();
        // Rows are limited to state codes 2, 3 and 5 and sorted by last_enqueue_time descending,
        // so the list comes out most recent first.
        SqliteCursor statement = sqlConnection.prepareStatement("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
        try {
            // SQLite parameters are 1-based, so index 1 binds the single placeholder to the
            // timestamp.
            statement.bindLong(1, timestamp);
            // Column positions are resolved by name once, before the loop, so the mapping does not
            // depend on the column order that SELECT * returns.
            int idColumn = CursorUtil.getColumnIndex(statement, "id");
            int stateColumn = CursorUtil.getColumnIndex(statement, "state");
            int workerClassNameColumn = CursorUtil.getColumnIndex(statement, "worker_class_name");
            int inputMergerClassNameColumn = CursorUtil.getColumnIndex(statement, "input_merger_class_name");
            int inputColumn = CursorUtil.getColumnIndex(statement, "input");
            int outputColumn = CursorUtil.getColumnIndex(statement, "output");
            int initialDelayColumn = CursorUtil.getColumnIndex(statement, "initial_delay");
            int intervalDurationColumn = CursorUtil.getColumnIndex(statement, "interval_duration");
            int flexDurationColumn = CursorUtil.getColumnIndex(statement, "flex_duration");
            int runAttemptCountColumn = CursorUtil.getColumnIndex(statement, "run_attempt_count");
            int backoffPolicyColumn = CursorUtil.getColumnIndex(statement, "backoff_policy");
            int backoffDelayDurationColumn = CursorUtil.getColumnIndex(statement, "backoff_delay_duration");
            int lastEnqueueTimeColumn = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
            int minimumRetentionDurationColumn = CursorUtil.getColumnIndex(statement, "minimum_retention_duration");
            int scheduleRequestedAtColumn = CursorUtil.getColumnIndex(statement, "schedule_requested_at");
            int runInForegroundColumn = CursorUtil.getColumnIndex(statement, "run_in_foreground");
            int outOfQuotaPolicyColumn = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
            int periodCountColumn = CursorUtil.getColumnIndex(statement, "period_count");
            int generationColumn = CursorUtil.getColumnIndex(statement, "generation");
            int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
            int stopReasonColumn = CursorUtil.getColumnIndex(statement, "stop_reason");
            int traceTagColumn = CursorUtil.getColumnIndex(statement, "trace_tag");
            int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = CursorUtil.getColumnIndex(statement, "required_network_type");
            int requiredNetworkRequestColumn = CursorUtil.getColumnIndex(statement, "required_network_request");
            int requiresChargingColumn = CursorUtil.getColumnIndex(statement, "requires_charging");
            int requiresDeviceIdleColumn = CursorUtil.getColumnIndex(statement, "requires_device_idle");
            int requiresBatteryNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_battery_not_low");
            int requiresStorageNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_max_content_delay");
            int contentUriTriggersColumn = CursorUtil.getColumnIndex(statement, "content_uri_triggers");
            // Stays empty and is still returned when no row matches.
            ArrayList arrayList = new ArrayList();
            while (statement.moveToNext()) {
                String id = statement.getString(idColumn);
                // Integer columns are read as long and narrowed to int before being converted to
                // enum values.
                WorkInfo$State workInfo$State = DateFormatter.toState((int) statement.getLong(stateColumn));
                String workerClassName = statement.getString(workerClassNameColumn);
                String inputMergerClassName = statement.getString(inputMergerClassNameColumn);
                byte[] blob = statement.getBlob(inputColumn);
                WorkData workData = WorkData.EMPTY;
                WorkData input = PackedFactory.toWorkData(blob);
                WorkData output = PackedFactory.toWorkData(statement.getBlob(outputColumn));
                long initialDelay = statement.getLong(initialDelayColumn);
                long intervalDuration = statement.getLong(intervalDurationColumn);
                long flexDuration = statement.getLong(flexDurationColumn);
                int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                BackoffPolicy backoffPolicy = DateFormatter.toBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                // Flags are stored as integers, so any non-zero value becomes true: 1 gives true
                // and 0 gives false.
                boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = DateFormatter.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                int periodCount = (int) statement.getLong(periodCountColumn);
                int generation = (int) statement.getLong(generationColumn);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) statement.getLong(stopReasonColumn);
                // isNull is checked first so a missing trace tag stays null rather than being read
                // as a string.
                String traceTag = statement.isNull(traceTagColumn) ? null : statement.getString(traceTagColumn);
                Boolean backoffOnSystemInterruptions;
                // This flag is three-valued: null when the column is NULL, otherwise true for
                // non-zero and false for zero.
                if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                    backoffOnSystemInterruptions = null;
                } else {
                    backoffOnSystemInterruptions = Boolean.valueOf(((int) statement.getLong(backoffOnSystemInterruptionsColumn)) != 0);
                }
                NetworkType networkType = DateFormatter.toNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                // The required_network_request blob is decoded here and becomes the first
                // WorkConstraints argument.
                ContentUriTriggersSet contentUriTriggers = DateFormatter.toContentUriTriggers(statement.getBlob(requiredNetworkRequestColumn));
                boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                // The content_uri_triggers blob is decoded into an insertion-ordered set for the
                // last WorkConstraints argument.
                LinkedHashSet uriSet = DateFormatter.toUriSet(statement.getBlob(contentUriTriggersColumn));
                // Network type, the four device flags, both content delays and the URI set are
                // grouped into one constraints object before the row record is built.
                WorkConstraints workConstraints = new WorkConstraints(contentUriTriggers, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, uriSet);
                // Rows are appended in cursor order, keeping the descending enqueue-time order
                // from the query.
                arrayList.add(new xg6(id, workInfo$State, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, workConstraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
            }
            return arrayList;
        } finally {
            // Runs after the list is returned or after any read throws, so the statement is closed
            // on every path.
            statement.close();
        }
    }
}

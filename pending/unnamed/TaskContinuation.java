/*
 * Continues a Play services Task by recording its outcome and timing through the client's
 * recorder, then returning its result cast to the expected type. Type 0 uses record and yields an
 * AutocompleteResult; any other type uses recordDetailed and yields a PlaceFetchResult.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.internal.zzqs;

public final class TaskContinuation implements Continuation {
    public final int type;
    public final TaskClient client;
    public final long startTime;
    public final zzqs requestInfo;

    public TaskContinuation(TaskClient taskClient, long startTime, zzqs requestInfo, int i) {
        this.type = i;
        this.client = taskClient;
        this.startTime = startTime;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object then(Task task) {
        int i = this.type;
        TaskClient taskClient = this.client;
        switch (i) {
            // The getClass call only forces a NullPointerException when config is null. Recording
            // then spans from startTime to the current elapsedRealtime reading.
            case 0:
                ((ClientConfig) taskClient.config).getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                taskClient.recorder.record(task, this.startTime, elapsedRealtime, 2, this.requestInfo, Defaults.DEFAULT);
                // Recording happens before getResult, so a failed task is still recorded before
                // getResult throws.
                return (AutocompleteResult) task.getResult();
            default:
                ((ClientConfig) taskClient.config).getClass();
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                taskClient.recorder.recordDetailed(task, this.startTime, elapsedRealtime2, 2, this.requestInfo, Defaults.DEFAULT);
                return (PlaceFetchResult) task.getResult();
        }
    }
}

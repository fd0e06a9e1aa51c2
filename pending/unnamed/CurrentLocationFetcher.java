/*
 * Requests one current location from the fused provider with a 30 second limit. It relays the
 * result into a separate completion source, which a timeout runnable on its own handler thread
 * also receives, and returns a continuation of that source's task.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationFetcher {
  public final Context context;
  public final FusedLocationProviderClient locationClient;
  public final EventAccumulatorCache timeouts;

  public CurrentLocationFetcher(Context context, FusedLocationProviderClient locationClient,
      EventAccumulatorCache timeouts) {
    this.context = context;
    this.locationClient = locationClient;
    this.timeouts = timeouts;
  }

  public Task requestCurrentLocation(CancellationToken cancellationToken) {
    CurrentLocationRequest.Builder locationRequest = new CurrentLocationRequest.Builder().setDurationMillis(30000);

    // 0 is PackageManager.PERMISSION_GRANTED. With fine location granted the request uses priority
    // 100 (high accuracy), otherwise 102 (balanced power accuracy).
    if (AppInfo.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
      locationRequest.setPriority(100);
    } else {
      locationRequest.setPriority(102);
    };

    Task locationTask = locationClient.getCurrentLocation(locationRequest.build(), cancellationToken);
    // When a token is given, binding the source to it lets the returned task be cancelled through
    // the same token as the location request.
    TaskCompletionSource taskCompletionSource = cancellationToken == null ? new TaskCompletionSource() : new TaskCompletionSource(cancellationToken);

    // Schedule a timeout on a dedicated handler thread, once per request.
    if (!timeouts.accumulators.containsKey(taskCompletionSource)) {
      HandlerThread handlerThread = new HandlerThread("timeoutHandlerThread");
      handlerThread.start();
      // The thread is stored under the source, and the completion listener added below is given
      // the same map and source.
      timeouts.accumulators.put(taskCompletionSource, handlerThread);
      Handler handler = new Handler(handlerThread.getLooper());
      // The 30000 ms delay matches the request duration set above.
      handler.postDelayed(new TimeoutRunnable(taskCompletionSource, 11), 30000L);
    };

    locationTask.continueWithTask(new TaskAdapter(taskCompletionSource, 10));
    taskCompletionSource.getTask().addOnCompleteListener(new ResultTaskHandler(15, timeouts,taskCompletionSource, false));
    return taskCompletionSource.getTask().continueWithTask(new Dispatcher(24));
  }
}

/*
 * Runs one of several unrelated jobs as a Callable, picked by the kind fixed at construction. Each
 * case casts target to the type that job needs, then either performs a side effect and returns
 * null or computes a value: a loader result, a Boolean from saving config settings, a Base64 JPEG
 * snapshot of a view, a SharedPreferences instance, or the result of b() in the default case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.Process;
import android.util.Base64;
import android.view.View;

import androidx.core.os.OperationCanceledException;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.google.android.libraries.places.internal.mf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class BackgroundTask implements Callable {
  /**
   * Selects the case in call(). Values 0 to 8 have their own cases and any other value falls to
   * the default. The runtime type of target must match the kind, or call() throws
   * ClassCastException.
   */
  public final int kind;
  public final Object target;

  public BackgroundTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Holds the view only weakly, so a queued snapshot does not keep the view reachable; call()
   * returns an empty string if it has been collected.
   */
  public BackgroundTask(View target) {
    this.kind = 7;
    this.target = new WeakReference<>(target);
  }

  @Override public Object call() throws IOException {
    boolean isCancelled;
    Object obj;
    switch(kind) {
      case 0: {
        Module module = (Module) target;
        BackgroundJob.execute((BackgroundJob) module.job);
        return null;
      }
      case 1: {
        ((Refreshable) target).refresh();
        return null;
      }
      case 2: {
        Disposable disposable = (Disposable) target;
        disposable.dispose();
        return null;
      }
      case 3: {
        Scroller scroller = (Scroller) target;
        // Locks the scroller so the listener check, the notification and the reset happen as one
        // step for any other code synchronized on the same object.
        synchronized (scroller) {
          Scroller listenableScroller = (Scroller) target;
          if (listenableScroller.listener != null) {
            Scroller listenableScroller2 = (Scroller) target;
            listenableScroller2.notifyListener();
            Scroller listenableScroller3 = (Scroller) target;
            // A reset happens only when a listener exists and shouldReset() reports true;
            // scrollPosition is cleared to 0 after resetScroll().
            if (listenableScroller3.shouldReset()) {
              Scroller listenableScroller4 = (Scroller) target;
              listenableScroller4.resetScroll();
              Scroller listenableScroller5 = (Scroller) target;
              listenableScroller5.scrollPosition = 0;
            };
          };
          return null;
        }
      }
      case 4: {
        Runnable runnable = (Runnable) target;
        runnable.run();
        return null;
      }
      case 5: {
        AsyncLoaderTask asyncLoaderTask = (AsyncLoaderTask) target;
        AtomicBoolean cancellationSignal = asyncLoaderTask.cancelled;
        // Set before any work, so the flag is true even if loading then throws.
        asyncLoaderTask.loadStarted.set(true);
        obj = null;
        try {
          Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
          try {
            obj = asyncLoaderTask.loader.onLoadInBackground();
          } catch (OperationCanceledException ex) {
            isCancelled = cancellationSignal.get();
            if (!isCancelled) {
              throw ex;
            };
          };
          Binder.flushPendingCommands();
        } catch (Throwable t) {
          try {
            cancellationSignal.set(true);
            throw t;
          } finally {
            asyncLoaderTask.deliverResult(obj);
          }
        };
        // Reached only on success, so deliverResult runs once per call on either path.
        asyncLoaderTask.deliverResult(obj);
        return obj;
      }
      case 6: {
        FragmentBinding fragmentBinding = (FragmentBinding) target;
        CleverTapInstanceConfig cleverTapInstanceConfig = (CleverTapInstanceConfig) fragmentBinding.config;
        try {
          Map map = (Map) fragmentBinding.values;
          HashMap hashMap = new HashMap(map);
          // Works on a copy so the caller's map is left untouched; the fetch interval key is
          // dropped before the rest is written as JSON.
          hashMap.remove("fetch_min_interval_seconds");
          Module module = (Module) fragmentBinding.store;
          String str = (String) fragmentBinding.suffix;
          // With M "abc" and suffix "x", the settings are saved as config_settings.json under
          // "Product_Config_abc_x".
          module.save("Product_Config_" + cleverTapInstanceConfig.M + "_" + str, "config_settings.json", new JSONObject(hashMap));
          Boolean valueOf = true;
          return valueOf;
        } catch (Exception exception) {
          Logger logger = cleverTapInstanceConfig.c();
          obj = LogUtil.tagFor(cleverTapInstanceConfig);
          logger.getClass();
          Logger.d((String)obj, "UpdateConfigToFile failed", exception);
          isCancelled = false;
          return Boolean.valueOf(isCancelled);
        }
      }
      case 7: {
        WeakReference weakReference = (WeakReference) target;
        View view = (View) weakReference.get();
        if (view != null) {
          int width = view.getWidth();
          // Both sizes are checked because Bitmap.createBitmap rejects a zero width or height; a
          // view that has not been laid out yields "".
          if (width != 0) {
            int height = view.getHeight();
            if (height != 0) {
              width = view.getWidth();
              height = view.getHeight();
              Bitmap bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
              Canvas canvas = new Canvas(bitmap2);
              view.draw(canvas);
              ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
              Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
              // JPEG quality 10 on an RGB_565 bitmap keeps the output small, and NO_WRAP yields a
              // single-line Base64 string.
              bitmap2.compress(compressFormat, 10, byteArrayOutputStream);
              byte[] byteArray = byteArrayOutputStream.toByteArray();
              return Base64.encodeToString(byteArray, Base64.NO_WRAP);
            };
          };
        };
        return "";
      }
      case 8: {
        DeferredCallbackHolder deferredCallbackHolder = (DeferredCallbackHolder) target;
        Context context = deferredCallbackHolder.context;
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("com.google.geo_sdk.PREFERENCES_FILE", 0);
      }
      // Any kind outside 0 to 8 lands here.
      default: {
        mf placesSource = (mf) target;
        return placesSource.b();
      }
    }
  }
}

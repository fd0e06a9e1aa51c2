/*
 * Supplies a fresh per-thread value on each thread's first get(), with the kind passed to the
 * constructor deciding what is built: a UI dispatcher context tied to the current thread's Looper,
 * a Random, a PerThreadCache, a Handler wrapper, Path and PathMeasure objects, scratch arrays, a
 * UTC date formatter, or a registered ThreadEntry. Each thread gets its own instance, so callers
 * can reuse mutable objects such as SimpleDateFormat, which is not thread-safe, without locking.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;

public final class ComposeThreadLocal extends ThreadLocal {
    /**
     * Selects the branch in initialValue; values 0 to 9 each have their own case, and any other
     * value builds and registers a ThreadEntry.
     */
    public final int kind;

    public ComposeThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0: {
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                Object context = null;
                if (looper != null) {
                    AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographer, Handlers.createAsync(looper));
                    // The Choreographer and the async Handler both belong to the calling thread,
                    // so the dispatcher only runs work on that thread's Looper.
                    context = ContextUtils.combine(dispatcher, dispatcher.X);
                    return context;
                }
                Logger2.fail("no Looper on this thread");
                return context;
            }
            case 1:
                return new Random();
            case 2:
                return new PerThreadCache();
            case 3: {
                HandlerWrapper handlerWrapper = null;
                // The main thread shares the wrapper from MainThreadHandlers, other Looper threads
                // each get a new Handler on their own Looper, and threads without a Looper get
                // null.
                return Looper.myLooper() == Looper.getMainLooper() ? MainThreadHandlers.mainWrapper() : Looper.myLooper() != null ? new HandlerWrapper(new Handler(Looper.myLooper())) : handlerWrapper;
            }
            case 4:
                return new PathMeasure();
            case 5:
                return new Path();
            case 6:
                return new Path();
            case 7:
                return new float[4];
            case 8:
                return new char[1024];
            case 9: {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                TimeZone utc = TimeZone.getTimeZone("UTC");
                GregorianCalendar gregorianCalendar = new GregorianCalendar(utc);
                // Moving the Gregorian cutover to the earliest possible instant makes the calendar
                // proleptic Gregorian, so very old dates are not switched to Julian rules.
                gregorianCalendar.setGregorianChange(new Date(Long.MIN_VALUE));
                dateFormat.setCalendar(gregorianCalendar);
                return dateFormat;
            }
            default: {
                Thread thread = Thread.currentThread();
                // The main thread is looked up once, lazily, and cached in a static field.
                if (BaseOffset.mainThread == null) {
                    BaseOffset.mainThread = Looper.getMainLooper().getThread();
                }
                ThreadEntry entry = new ThreadEntry();
                entry.enabled = false;
                entry.value = null;
                // The registry is a WeakHashMap keyed by thread, so an entry can drop out once its
                // thread is unreachable; access is synchronized because any thread may register
                // here.
                WeakHashMap entries = ThreadRegistry.entries;
                synchronized (entries) {
                    entries.put(thread, entry);
                    return entry;
                }
            }
        }
    }
}

/*
 * Creates Handlers whose messages are asynchronous, using a public factory or a hidden constructor
 * depending on SDK level. The static initializer uses createHandler on the main looper to build a
 * coroutine HandlerDispatcher. Any failure there becomes a null result instead of failing class
 * loading.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

import kotlin.Result;

public abstract class AsyncHandlers {

    public static final int ZERO = 0;

    private volatile static Choreographer choreographer;

    static {
        Object obj;
        try {
            obj = kotlinx.coroutines.android.HandlerDispatcherKt.from(createHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        kotlinx.coroutines.android.HandlerDispatcher mainHandler = (kotlinx.coroutines.android.HandlerDispatcher) (obj instanceof Result.Failure ? null : obj);
    }

    /**
     * Throws any Throwable without declaring it. The cast to the type parameter is erased at
     * runtime, so checked exceptions escape unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // On API 28 and later, Handler.createAsync is looked up and invoked reflectively as a
            // static method.
            if (Build.VERSION.SDK_INT >= 28) {
                Method createAsync = Handler.class
                        .getDeclaredMethod("createAsync", new Class[]{Looper.class});
                Object handler = createAsync.invoke(null, new Object[]{looper});
                return (Handler) handler;
            }
            // Older releases only expose the async flag through a hidden constructor.
            try {
                return Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                        .newInstance(looper, null, Boolean.TRUE);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
        } catch (Throwable th) {
            // Any other failure, including reflection exceptions, is rethrown as-is without being
            // wrapped.
            throw rethrowUnchecked(th);
        }
    }
}

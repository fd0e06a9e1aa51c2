/*
 * Gives each ViewModelCleaner one coroutine scope stored under a fixed tag key. The lookup and
 * creation run under a shared lock, so concurrent callers get the same scope. A new scope uses the
 * main immediate dispatcher when it can be obtained, else the empty context, plus a supervisor
 * job.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ViewModelScopes {
    public static final ScopeLock lock = new ScopeLock(20);

    public static final ViewModelCoroutineScope getViewModelScope(ViewModelCleaner viewModelCleaner) {
        ViewModelCoroutineScope viewModelCoroutineScope;
        // Holding the lock makes the tag lookup and store one step for callers of this method.
        synchronized (lock) {
            viewModelCoroutineScope = (ViewModelCoroutineScope) viewModelCleaner.getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelCoroutineScope == null) {
                ExecutionContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    DispatcherBase dispatcher = DispatcherRegistry.defaultDispatcher;
                    context = MainDispatcherHolder.dispatcher.immediate;
                } catch (NotImplementedError | IllegalStateException e) {
                    // no main dispatcher available: keep the empty context
                }
                // The supervisor job is added on top of whichever context was chosen above.
                viewModelCoroutineScope = new ViewModelCoroutineScope(context.plus(ObjectsKt.supervisorJob()));
                viewModelCleaner.setTagIfAbsent("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelCoroutineScope);
            }
        }
        return viewModelCoroutineScope;
    }
}

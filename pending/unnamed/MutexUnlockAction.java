package unnamed;

/**
 * When invoked with a throwable, a value and a call context, runs one of three actions chosen by
 * kind, and always returns UnitValue.INSTANCE.
 */
public final class MutexUnlockAction implements CatchHandler {
    public final Object target;
    public final int kind;

    /**
     * The lock request is ignored; this form always sets kind 1 with the mutex as its target.
     */
    public MutexUnlockAction(kotlinx.coroutines.sync.a mutex, LockRequest request) {
        this.kind = 1;
        this.target = mutex;
    }

    public MutexUnlockAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj4 = this.target;
        switch (i) {
            // Only the throwable is forwarded to the ActionDispatcher2 target.
            case 0:
                Throwable error = (Throwable) obj;
                CallContext context = (CallContext) obj3;
                ((ActionDispatcher2) obj4).invoke(error);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                UnitValue unit2 = (UnitValue) obj2;
                CallContext coroutineContext = (CallContext) obj3;
                kotlinx.coroutines.sync.a.V.set((kotlinx.coroutines.sync.a) obj4, null);
                ((kotlinx.coroutines.sync.a) obj4).i(null);
                return unit;
            // Any kind other than 0 or 1 lands here and treats the target as
            // kotlinx.coroutines.sync.b.
            default:
                Throwable th2 = (Throwable) obj;
                UnitValue unit3 = (UnitValue) obj2;
                CallContext coroutineContext2 = (CallContext) obj3;
                ((kotlinx.coroutines.sync.b) obj4).d();
                return unit;
        }
    }
}

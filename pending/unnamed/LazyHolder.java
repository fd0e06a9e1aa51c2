package unnamed;

public abstract class LazyHolder {
    /**
     * Built once at class initialization and shared by every user.
     */
    public static final CallFactory lazyValue = kotlin.a.a(new ServiceFactory(13));
}

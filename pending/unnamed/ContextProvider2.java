/*
 * Supplies a value chosen by kind. Kind 0 builds a MultiModeHelper only while the holder has no
 * instance; any other kind returns the application context of the holder's instance.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 implements ContextAccessor {
    public final int kind;
    public final ContextHolder owner;

    public ContextProvider2(ContextHolder contextHolder, int i) {
        this.kind = i;
        this.owner = contextHolder;
    }

    @Override
    public final Object provide() {
        Object result;
        int i = this.kind;
        ContextHolder contextHolder = this.owner;
        switch (i) {
            case 0:
                if (contextHolder.instance == null) {
                    result = new MultiModeHelper(24);
                } else {
                    // A holder that already has an instance goes to ViewBindingErrors.fail(); the
                    // result is null only if that call returns.
                    ViewBindingErrors.fail();
                    result = null;
                }
                return result;
            default:
                // The cast throws ClassCastException if the instance is not a Context.
                Context applicationContext = ((Context) contextHolder.instance).getApplicationContext();
                AppUtils.checkNotNull(applicationContext);
                return applicationContext;
        }
    }
}

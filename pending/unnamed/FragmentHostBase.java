/*
 * Base for a fragment host that keeps the given activity as both activity and context, its own
 * fragment manager, and a Handler bound to the constructing thread's looper.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class FragmentHostBase extends HostContainer {
    public final HostFragmentManager registry = new HostFragmentManager();
    public final FragmentActivity activity;
    public final FragmentActivity context;
    public final Handler handler;

    public FragmentHostBase(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.handler = new Handler();
    }
}

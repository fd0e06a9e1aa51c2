/*
 * Holds a status, a progress value and an array, and can start a listener only once. Starting sets
 * flag b and walks the array, then calls the listener with the status, the progress and a new ot6.
 * The second method passes the status and progress to its listener under the names "error" and
 * "progress".
 */
package unnamed;

import com.google.android.libraries.places.internal.zzcdy;

public final class xw6 extends lz6 {
    /**
     * Set on the first call to b(listener). The "already started" check reads it before that
     * assignment.
     */
    public boolean b;
    public final nu6 c;
    public final zzcdy d;
    public final zq6[] e;

    public xw6(nu6 status, zzcdy progress, zq6[] parts) {
        // The message text states that the status given here must not be an OK one.
        zs2.g("error must not be OK", !status.g());
        this.c = status;
        this.d = progress;
        this.e = parts;
    }

    @Override
    public final void b(qv6 listener) {
        // The flag is set right after this check, so a second call reaches the "already started"
        // check with b already true.
        zs2.s("already started", !b);
        b = true;
        int i = 0;
        zq6[] entries = e;
        while (true) {
            int length = entries.length;
            if (i < length) {
                zq6 entry = entries[i];
                i++;
            } else {
                ot6 metadata = new ot6();
                // Runs only after the loop has passed over every element of the array, with a new
                // ot6 as the third argument.
                listener.a(c, d, metadata);
                return;
            }
        }
    }

    @Override
    public final void e(px6 listener) {
        listener.a("error", c);
        listener.a("progress", d);
    }
}

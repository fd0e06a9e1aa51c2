/*
 * Node that links itself to the requester held in a0. y0 calls a_2.i and then a_2.b with this
 * node, z0 calls only a_2.i with it, and v0 returns false.
 */
package unnamed;

public final class xx extends wf3 {
    public androidx.compose.foundation.relocation.a a0;

    @Override
    public final boolean v0() {
        return false;
    }

    @Override
    public final void y0() {
        androidx.compose.foundation.relocation.a requester = this.a0;
        // instanceof is false for null, so when a0 is unset both calls are skipped and nothing is
        // linked.
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            requester.a_2.i(this);
        }
        // Because i is called before b, calling y0 twice still runs i and b in pairs on the same
        // requester.
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            requester.a_2.b(this);
        }
        this.a0 = requester;
    }

    @Override
    public final void z0() {
        // Reads a0 again and calls only a_2.i, with the same null guard as y0.
        androidx.compose.foundation.relocation.a requester = this.a0;
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            requester.a_2.i(this);
        }
    }
}

/*
 * Modifier node that answers for the single key s.a. isApplicable reports whether a key is s.a;
 * resolveValue checks the same and then returns the current value of the holder's state c as an
 * InsetsValue. Both require layoutHolder to be set, since getClass throws on null.
 */
package unnamed;

import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.s;

public final class SpacerModifierNode extends HttpHeaderParser {
    public j layoutHolder;

    @Override
    public final boolean isApplicable(ModifierLocalKey key) {
        j holder = this.layoutHolder;
        holder.getClass();
        return key == s.a;
    }

    @Override
    public final Object resolveValue(ModifierLocalKey key) {
        j holder = this.layoutHolder;
        holder.getClass();
        // Any key other than s.a goes to throwIllegalState with the message "Check failed.".
        if ((key == s.a ? 1 : 0) == 0) {
            ThrowableUtils.throwIllegalState("Check failed.".toString());
        }
        return (InsetsValue) ((SnapshotMutableState) holder.c).getValue();
    }
}

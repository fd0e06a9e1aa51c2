/*
 * Wraps each value given to a in a new ValueRecord bound to this holder, flagging null values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.g;

public final class ComposeValueHolder extends g {

    @Override
    public final ValueRecord a(Object Value) {
        return new ValueRecord(this, Value, Value == null, null, false);
    }

    public ComposeValueHolder(Function0 policy) {
        super(policy);
    }
}

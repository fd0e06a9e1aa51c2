/*
 * Adapts AEITrace.b to UnaryOperator, casting each input to String before the call.
 */
package unnamed;

import com.newrelic.agent.android.aei.AEITrace;

import java.util.function.UnaryOperator;

public final class AeiTraceOperator implements UnaryOperator {

    @Override
    public final Object apply(Object obj) {
        return AEITrace.b((String) obj);
    }
}

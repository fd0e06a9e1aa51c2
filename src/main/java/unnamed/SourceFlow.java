package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow that the app's Room DAOs return for a query (built by Room's FlowUtil.createFlow):
 * collecting it collects the query flow it holds.
 */
public final class SourceFlow implements Flow {
    public final Flow flow;

    public SourceFlow(Flow flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}

package unnamed;

public final class PipelineBuilder extends TransitionGroup {
    public PipelineBuilder() {
        // The three transitions are registered under ordering 1 in exactly this order.
        setOrdering(1);

        addTransition(new TransitionAnimator(2));
        addTransition(new BoundsTransition());
        addTransition(new TransitionAnimator(1));
    }
}

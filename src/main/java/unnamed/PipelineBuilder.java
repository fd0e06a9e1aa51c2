/*
 * Runs its transitions one after another: fade out, then change bounds, then fade in.
 */
package unnamed;

public final class PipelineBuilder extends androidx.transition.TransitionSet {
    public PipelineBuilder() {
        setOrdering(1);

        addTransition(new androidx.transition.Fade(2));
        addTransition(new androidx.transition.ChangeBounds());
        addTransition(new androidx.transition.Fade(1));
    }
}

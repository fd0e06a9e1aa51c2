package unnamed;

// Stands in for the library type that the copies name SlideAnimationOwner (declared nowhere in the tree); only what they use.
import android.view.View;

public abstract class SlideAnimationOwner {
    public View view;

    public abstract void slideTo(float offset, boolean show, int target);
}

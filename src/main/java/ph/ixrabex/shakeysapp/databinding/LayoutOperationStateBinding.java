/*
 * Binds a loading-state layout, a FrameLayout holding a container and a Lottie animation view. It
 * is used on its own or as the loading_state include of the card form status screen. Callers reach
 * the animation through the animation field to drive it, since the binding itself starts or stops
 * nothing.
 */
package ph.ixrabex.shakeysapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_operation_state.xml, as the generated view binding does. */
public final class LayoutOperationStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout operationStateContainer;

    /**
     * If the view at this id is of another class, the assignment in bind throws ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public final LottieAnimationView animation;

    private LayoutOperationStateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout operationStateContainer, @NonNull LottieAnimationView animation) {
        this.rootView = rootView;
        this.operationStateContainer = operationStateContainer;
        this.animation = animation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOperationStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOperationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so the return value is the layout's FrameLayout even when
        // a parent is given.
        View root = inflater.inflate(R.layout.layout_operation_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOperationStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is checked first; if it is absent, the animation is never looked up
            // and the message names the container.
            id = R.id.operation_state_container;
            LinearLayout operationStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (operationStateContainer == null) {
                break missingId;
            }

            id = R.id.operation_state_animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }

            return new LayoutOperationStateBinding((FrameLayout) rootView, operationStateContainer, animation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

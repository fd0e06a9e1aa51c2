/*
 * Implements a placeholder panel that holds a progress bar, title, description, image and action
 * button, each looked up lazily from an inflated layout. applyAttributes inflates the layout and
 * reads whether the action button is shown. That choice is stored in showActionAlways, and
 * showEmptyState consults it when it shows a message. showEmptyState switches between a loading
 * look (progress bar only) and a message look (title plus optional action).
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import ph.ixrabex.shakeysapp.R;

import unnamed.IdleState;
import unnamed.LoadingState;

public final class ShakeysEmptyView extends ConstraintLayout {
    public static final int defaultInt;
    /**
     * Each lookup runs on first access, so none may be read before applyAttributes has inflated
     * the layout.
     */
    public final Lazy progressBarHolder = LazyKt.lazy(() -> findViewById(R.id.progress_bar));
    public final Lazy titleHolder = LazyKt.lazy(() -> findViewById(R.id.empty_title));
    public final Lazy actionHolder = LazyKt.lazy(() -> findViewById(R.id.empty_action));
    public final Lazy descriptionHolder = LazyKt.lazy(() -> findViewById(R.id.empty_description));
    public final Lazy imageHolder = LazyKt.lazy(() -> findViewById(R.id.empty_image));
    /**
     * Defaults to true, so views built without attributes make the action visible whenever
     * showEmptyState shows a message.
     */
    public boolean showActionAlways = true;

    static {
        defaultInt = 0;
    }

    public ShakeysEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs, 0);
    }

    private final Button getAction() {
        return (Button) actionHolder.getValue();
    }

    private final TextView getEmptyDescription() {
        return (TextView) descriptionHolder.getValue();
    }

    private final ImageView getEmptyImage() {
        return (ImageView) imageHolder.getValue();
    }

    private final TextView getEmptyTitle() {
        return (TextView) titleHolder.getValue();
    }

    private final ProgressBar getProgressBar() {
        return (ProgressBar) progressBarHolder.getValue();
    }

    public final Button getActionView() {
        return getAction();
    }

    public final Button getActionButton() {
        return getAction();
    }

    public final TextView getDescriptionView() {
        return getEmptyDescription();
    }

    public final ImageView getImageView() {
        return getEmptyImage();
    }

    public final void hideAction() {
        View action = getAction();
        // 8 is View.GONE, so the button also gives up its layout space. showActionAlways is
        // unchanged, so a later showEmptyState call can make the button visible again.
        action.setVisibility(8);
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(2131624020, this, true);
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ShakeysEmptyView, defStyleAttr, 0);
            try {
                boolean showAction = array.getBoolean(R.styleable.ShakeysEmptyView_showAction, true);
                Button action = getAction();
                // 0 is VISIBLE and 8 is GONE. The same flag is kept so that showEmptyState applies
                // the same rule later.
                action.setVisibility(showAction ? 0 : 8);
                showActionAlways = showAction;
            } finally {
                array.recycle();
            }
        }
    }

    // Shows a progress bar while loading, otherwise the empty title with the given message.
    public final void showEmptyState(String message) {
        Object state = IdleState.INSTANCE;
        // The branch is chosen by comparing the local state with LoadingState.INSTANCE by
        // reference; only a match takes the loading path at the bottom.
        if (LoadingState.INSTANCE != state) {
            setVisibility(0);
            View progressBar = getProgressBar();
            progressBar.setVisibility(8);
            View emptyTitle = getEmptyTitle();
            emptyTitle.setVisibility(0);
            // A null message always shows the action. A non-null message shows it only when
            // showActionAlways is set; otherwise the button keeps its current visibility instead
            // of being hidden.
            if (showActionAlways || message == null) {
                View action = getAction();
                action.setVisibility(0);
            }
            // A null message falls back to the fixed "No Results found." text.
            getEmptyTitle().setText(message == null ? "No Results found." : message);
            return;
        }
        // Loading look: the panel and progress bar become visible, and the title and action are
        // set to GONE.
        setVisibility(0);
        View progressBar = getProgressBar();
        progressBar.setVisibility(0);
        View emptyTitle = getEmptyTitle();
        emptyTitle.setVisibility(8);
        View action = getAction();
        action.setVisibility(8);
    }

    public final TextView getTitleView() {
        return getEmptyTitle();
    }

    public final void setTitle(String title) {
        getEmptyTitle().setText(title);
    }

    public ShakeysEmptyView(Context context) {
        super(context);
        applyAttributes(null, 0);
    }

    public ShakeysEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs, defStyleAttr);
    }
}

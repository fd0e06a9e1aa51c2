package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An ImageButton whose visibility can be managed internally (e.g. based on some business logic)
 * and explicitly by the user. If the user sets the visibility, the internally set visibility is
 * discarded.
 */
public abstract class UserVisibilityImageButton extends ImageButton {
    /**
     * Last visibility passed with the update flag set. It is 0 (View.VISIBLE) until the first such
     * call.
     */
    public int userSetVisibility;

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    public UserVisibilityImageButton(Context context, AttributeSet atts, int style) {
        super(context, atts, style);
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    /**
     * Pass false for internal changes. The view's visibility still changes, but userSetVisibility
     * keeps the last value set by the user.
     */
    public final void setVisibilityInternal(int visibility, boolean updateUserSetVisibility) {
        super.setVisibility(visibility);
        if (updateUserSetVisibility) {
            this.userSetVisibility = visibility;
        }
    }
}

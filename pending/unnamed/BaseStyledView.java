/*
 * Abstract View base implementing ViewAppearance; loading the class constructs one
 * SwitchableOutlineProvider with argument 2 and keeps no reference to it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseStyledView extends View implements ViewAppearance {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new SwitchableOutlineProvider(2);
    }

    public BaseStyledView(Context context) {
        super(context);
    }
}

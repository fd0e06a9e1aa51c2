/*
 * A lookup table sized to the LoginTargetApp enum that maps constant ordinals to switch case
 * numbers. Only ordinal 1 is set, to case 1, and all others stay 0.
 */
package unnamed;

import com.facebook.login.LoginTargetApp;

public abstract class LoginTargetAppSwitchMap {
    public static final int[] $SwitchMap$com$facebook$login$LoginTargetApp;

    static {
        int[] ordinals = new int[LoginTargetApp.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$login$LoginTargetApp = ordinals;
    }
}

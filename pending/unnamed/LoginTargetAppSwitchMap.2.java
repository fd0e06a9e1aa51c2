/*
 * Builds a table sized to the LoginTargetApp constants in which index 1 maps to 1 and every other
 * index stays 0.
 */
package unnamed;

import com.facebook.login.LoginTargetApp;

public abstract class LoginTargetAppSwitchMap {
    public static final int[] $SwitchMap$com$facebook$login$LoginTargetApp;

    static {
        int[] map = new int[LoginTargetApp.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$facebook$login$LoginTargetApp = map;
    }
}

/*
 * Lookup table sized to the number of LoginTargetApp constants. Only index 1 is set, to 1, and
 * every other entry stays 0.
 */
package unnamed;

import com.facebook.login.LoginTargetApp;

public abstract class LoginTargetAppSwitchMap2 {
   public static final int[] $SwitchMap$com$facebook$login$LoginTargetApp;

   static {
      int[] map = new int[LoginTargetApp.values().length];
      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$facebook$login$LoginTargetApp = map;
   }
}

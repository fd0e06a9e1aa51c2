/*
 * Receives key press and release events, and each callback returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends Named {
   boolean onKeyDown(KeyEvent event);

   boolean onKeyUp(KeyEvent event);
}

/*
 * An empty abstract base for Player.Listener, so subclasses override only the callbacks they need.
 */
package unnamed;

import androidx.media3.common.Player;

public abstract class BasePlayerListener
        implements Player.Listener
{ }

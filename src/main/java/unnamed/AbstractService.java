/*
 * Declares an abstract Android Service base class adding no members.
 */
package unnamed;

import android.app.Service;

public abstract class AbstractService extends Service {}

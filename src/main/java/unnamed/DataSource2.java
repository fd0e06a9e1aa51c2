/*
 * Contract for a source that tests whether it handles an object, loads by string key and opens a
 * Session for a key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DataSource2 {

    boolean canHandle (Object source);
     Object load (String key);

     Session openSession(String key, Function0 onSessionAvailableCallback);
}

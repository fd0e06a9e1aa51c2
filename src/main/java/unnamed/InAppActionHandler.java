/*
 * Base for handlers of a JSON action with a string and a Context; handled starts false.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public abstract class InAppActionHandler {
    public boolean handled = false;

    public abstract void handleAction(JSONObject jSONObject, String str, Context context);
}

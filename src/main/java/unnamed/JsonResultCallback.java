/*
 * Callback that receives either a JSON object on success or a FacebookException on failure.
 */
package unnamed;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onError(FacebookException error);

    void onSuccess(JSONObject result);
}

/*
 * Handles the result of one of several parallel photo staging requests. The returned "uri" string
 * goes into the shared uris array at this callback's index. Any failure goes into the holder's
 * exceptions array at that same index instead. The latch is counted down after either outcome.
 * Because each callback writes only its own index, a thread waiting on the latch can read every
 * slot once the expected number of callbacks have run.
 */
package unnamed;

import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;
import com.facebook.FacebookRequestError;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final /* synthetic */ class PhotoStagingCallback implements Listener3 {
    public final /* synthetic */ String[] uris;
    public final /* synthetic */ int index;
    public final /* synthetic */ PhotoHolder holder;
    public final /* synthetic */ CountDownLatch latch;

    public /* synthetic */ PhotoStagingCallback(String[] strArr, int i, PhotoHolder photoHolder, CountDownLatch countDownLatch) {
        this.uris = strArr;
        this.index = i;
        this.holder = photoHolder;
        this.latch = countDownLatch;
    }

    @Override
    public final void onResult(GraphResponse graphResponse) {
        String[] strArr = this.uris;
        int i = this.index;
        try {
            FacebookRequestError facebookRequestError = graphResponse.error;
            String str = "Error staging photo.";
            // A request error takes priority over the body. Its message is used, or the generic
            // text when the message is null.
            if (facebookRequestError != null) {
                String errorMessage = facebookRequestError.getErrorMessage();
                throw new FacebookGraphResponseException(graphResponse, errorMessage == null ? str : errorMessage);
            }
            JSONObject jSONObject = graphResponse.body;
            if (jSONObject != null) {
                String optString = jSONObject.optString("uri");
                if (optString != null) {
                    strArr[i] = optString;
                } else {
                    throw new FacebookException(str);
                }
            } else {
                throw new FacebookException(str);
            }
        } catch (Exception exc) {
            this.holder.exceptions[i] = exc;
        }
        // Reached after success or a caught failure, so the waiting thread is not left blocked by
        // a failed request.
        this.latch.countDown();
    }
}

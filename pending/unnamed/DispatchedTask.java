/*
 * Runnable that carries seven untyped arguments and chooses its work by kind. Kind 0 applies the
 * result of an access-token refresh. Any other kind hands one camera frame to an analyzer. For
 * kind 0 the arguments are a refresh result, the token that was refreshed, a flag telling whether
 * the permissions call succeeded, three permission sets and the token manager. For the other kind
 * they are the analysis state, source frame, transform, output frame, crop rectangle, analyzer
 * callback and completer. Each slot is cast in run, so callers must fill the positions to match
 * the kind.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.core.os.OperationCanceledException;

import com.facebook.AccessToken;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchedTask implements Runnable {
    /**
     * Selects the branch in run: 0 is the token refresh, and every other value is frame analysis.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public DispatchedTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RefreshResult refreshResult = (RefreshResult) this.first;
                AccessToken accessToken = (AccessToken) this.second;
                AtomicBoolean permissionsCallSucceeded = (AtomicBoolean) this.third;
                HashSet requestedPermissions = (HashSet) this.fourth;
                HashSet declinedPermissions = (HashSet) this.fifth;
                HashSet expiredPermissions = (HashSet) this.sixth;
                TokenManager tokenManager = (TokenManager) this.seventh;
                // Every exit of this branch clears the refresh flag, including the rethrow in the
                // catch, so a later refresh can start.
                AtomicBoolean tokenRefreshInProgress = (AtomicBoolean) tokenManager.refreshInProgress;
                String token = (String) refreshResult.accessToken;
                int expires = refreshResult.expiresAt;
                Long dataAccessExpirationTime = (Long) refreshResult.dataAccessExpirationTime;
                String graphDomain = (String) refreshResult.graphDomain;
                // This stays true unless a current token exists whose U equals the refreshed
                // token's U. While it is true, the result is dropped.
                boolean hasNoAccessToken = true;
                String applicationId = null;
                try {
                    TokenManagerCompanion companion = TokenManager.companion;
                    if (((AccessToken) companion.getInstance().currentAccessToken) != null) {
                        AccessToken currentAccessToken = (AccessToken) companion.getInstance().currentAccessToken;
                        if (currentAccessToken != null) {
                            applicationId = currentAccessToken.U;
                        }
                        // Only refresh when the current token still belongs to the same user.
                        if (Objects.equals(applicationId, accessToken.U)) {
                            hasNoAccessToken = false;
                        }
                    }
                    if (hasNoAccessToken) {
                        tokenRefreshInProgress.set(false);
                        return;
                    }
                    // If the permissions call failed and the result has no token and no expiresAt,
                    // there is nothing to apply, so the current token is kept.
                    if (!permissionsCallSucceeded.get() && token == null && expires == 0) {
                        tokenRefreshInProgress.set(false);
                        return;
                    }
                    String accessToken2 = accessToken.Q;
                    long currentTimeInMillis = new Date().getTime();
                    Date date = accessToken.M;
                    // Expiry is chosen in this order: expiresAt in epoch seconds, then expiresIn
                    // seconds from now, else the old token's M. Widening to long before
                    // multiplying by 1000 avoids int overflow. For example, expiresIn 3600 gives
                    // now plus 3,600,000 ms.
                    if (refreshResult.expiresAt != 0) {
                        date = new Date(((long) refreshResult.expiresAt) * 1000);
                    } else if (refreshResult.expiresIn != 0) {
                        date = new Date((((long) refreshResult.expiresIn) * 1000) + currentTimeInMillis);
                    }
                    Date expires2 = date;
                    if (token == null) {
                        token = accessToken2;
                    }
                    // Anything the refresh did not supply falls back to the old token: the token
                    // string, the permission sets when the permissions call failed, the
                    // data-access expiry (seconds converted to milliseconds) and the graph domain.
                    // The ninth argument is the current time.
                    AccessToken newAccessToken = new AccessToken(token, accessToken.T, accessToken.U, !permissionsCallSucceeded.get() ? accessToken.N : requestedPermissions, !permissionsCallSucceeded.get() ? accessToken.O : declinedPermissions, !permissionsCallSucceeded.get() ? accessToken.P : expiredPermissions, accessToken.R, expires2, new Date(), dataAccessExpirationTime != null ? new Date(((long) 1000) * dataAccessExpirationTime.longValue()) : accessToken.V, graphDomain == null ? accessToken.W : graphDomain);
                    companion.getInstance().setCurrentAccessToken(newAccessToken, true);
                    tokenRefreshInProgress.set(false);
                    return;
                } catch (Throwable th) {
                    tokenRefreshInProgress.set(false);
                    throw th;
                }
            default:
                ImageAnalysisState analysisState = (ImageAnalysisState) this.first;
                CameraFrame image = (CameraFrame) this.second;
                Matrix sensorToBufferTransform = (Matrix) this.third;
                CameraFrame imageIssue = (CameraFrame) this.fourth;
                Rect analyzingRect = (Rect) this.fifth;
                ResultCallback8 analyzer = (ResultCallback8) this.sixth;
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.seventh;
                // If the analysis is detached, the completer fails with a cancellation and the
                // analyzer is never called.
                if (!analysisState.attached) {
                    completer.d(new OperationCanceledException("ImageAnalysis is detached"));
                    return;
                }
                FrameTags properties = image.getFrameInfo().getTags();
                long timestamp = image.getFrameInfo().getTimestamp();
                // With output rotation enabled the frame is reported as rotated 0 degrees.
                // Otherwise it carries the relative rotation.
                int rotationDegrees = analysisState.outputRotationEnabled ? 0 : analysisState.relativeRotation;
                AnalyzedFrame result = new AnalyzedFrame(imageIssue, null, new FrameInfo(properties, timestamp, rotationDegrees, sensorToBufferTransform));
                // An empty rectangle means no crop. Otherwise the rectangle is clipped to the
                // output frame: (50,50,300,300) on a 200x200 frame becomes (50,50,200,200). A
                // rectangle wholly outside the frame becomes empty.
                if (!analyzingRect.isEmpty()) {
                    Rect cropRect = new Rect(analyzingRect);
                    if (!cropRect.intersect(0, 0, result.width, result.height)) {
                        cropRect.setEmpty();
                    }
                    synchronized (result.lock) {
                        result.cropRect = cropRect;
                    }
                }
                // The completer is completed with null only after the analyzer returns. If the
                // analyzer throws, that step is skipped.
                analyzer.onResultReceived(result);
                completer.b(null);
                return;
        }
    }
}

/*
 * Turns Play Integrity failures into attribute maps and sends them to New Relic as ERROR-level log
 * entries. Callers pass raw fields to sendError or sendErrorWithDefaults, or a
 * PlayIntegrityResult.Error to reportPlayIntegrityError. Each builds a PlayIntegrityErrorAnalytics
 * and hands it to sendStructuredError, which adds the current user id from SessionStore and the
 * level before logging.
 */
package unnamed;

import com.google.android.play.core.integrity.StandardIntegrityException;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Map;

import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityErrorAnalytics;
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityErrorCode;
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult;

public final class PlayIntegrityReporter {

    /**
     * The error name is fixed to PlayIntegrity, and every optional field this method has no
     * parameter for is passed as null.
     */
    public static void sendError(String eventType, String eventCategory, String action, String errorType, String errorDomain, Integer errorValue, Integer errorResponse, String errorMessage, String errorDescription) {
        sendStructuredError(new PlayIntegrityErrorAnalytics(eventType, eventCategory, action, "PlayIntegrity", errorType, errorDomain, null, errorValue, errorResponse, errorMessage, errorDescription, null, null, null, null, null));
    }

    public static void sendStructuredError(PlayIntegrityErrorAnalytics data) {
        String current_user;
        Map attributes = data.getAttributes();
        SessionStore.UserRecord userRecord = SessionStore.userState.getValue().getValue();
        // A missing user or id counts as no user, so the attribute is left out.
        if (userRecord == null || (current_user = userRecord.getId()) == null) {
            current_user = "";
        }
        if (current_user.length() > 0) {
            attributes.put("current_user", current_user);
        }
        // This debug line runs before level is added, so it shows the attributes without it.
        LogInstrumentation.d("playintegrity", "sendStructuredError: " + attributes);
        attributes.put("level", "ERROR");
        NewRelic.logAttributes(attributes);
    }

    // Each set bit in defaultsMask drops the matching argument.
    public static void sendErrorWithDefaults(String eventType, String eventCategory, String action, String errorType, String errorDomain, Integer errorResponse, String errorMessage, int defaultsMask) {
        // Bit 16 clears errorDomain, 64 clears errorResponse and 128 clears errorMessage; a mask
        // of 80 clears the first two. errorValue and errorDescription are always sent as null.
        if ((defaultsMask & 16) != 0) {
            errorDomain = null;
        }
        if ((defaultsMask & 64) != 0) {
            errorResponse = null;
        }
        if ((defaultsMask & 128) != 0) {
            errorMessage = null;
        }
        sendError(eventType, eventCategory, action, errorType, errorDomain, null, errorResponse, errorMessage, null);
    }

    public static void reportPlayIntegrityError(PlayIntegrityResult.Error error, String eventType, String eventCategory, String action, Boolean riskEnforced, Integer errorResponse, int defaultsMask) {
        // Bit 32 leaves eventPending null instead of true, and bit 64 clears errorResponse as in
        // sendErrorWithDefaults.
        Boolean eventPending = (defaultsMask & 32) != 0 ? null : Boolean.TRUE;
        if ((defaultsMask & 64) != 0) {
            errorResponse = null;
        }
        String throwableName;
        Throwable throwable = error.getThrowable();
        // With no throwable the name falls back to PlayIntegrity. It is StandardIntegrityException
        // when that is the throwable or its direct cause, and otherwise the throwable's simple
        // class name.
        if (throwable == null) {
            throwableName = "PlayIntegrity";
        } else if ((throwable instanceof StandardIntegrityException) || (throwable.getCause() instanceof StandardIntegrityException)) {
            throwableName = "StandardIntegrityException";
        } else {
            throwableName = throwable.getClass().getSimpleName();
        }
        PlayIntegrityErrorCode playIntegrityErrorCode = PlayIntegrityErrorCode.INSTANCE;
        // An error code of Integer.MIN_VALUE is sent as a null code, while name, shortName and
        // isSupported still receive the raw value.
        sendStructuredError(new PlayIntegrityErrorAnalytics(eventType, eventCategory, action, throwableName, playIntegrityErrorCode.name(error.getErrorCode()), playIntegrityErrorCode.shortName(error.getErrorCode()), error.getErrorCode() != Integer.MIN_VALUE ? Integer.valueOf(error.getErrorCode()) : null, null, null, null, null, playIntegrityErrorCode.isSupported(error.getErrorCode()), riskEnforced, error.isRemediable(), eventPending, errorResponse));
    }
}

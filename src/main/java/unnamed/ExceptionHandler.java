/*
 * Contract that reports, as a boolean, the outcome of handling an exception or a persisted
 * Firebase installation entry.
 */
package unnamed;

public interface ExceptionHandler {

    boolean handleException(Exception exception);

    boolean handleResponse(com.google.firebase.installations.local.PersistedInstallationEntry entry);
}

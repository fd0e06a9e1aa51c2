/*
 * Holds the settings for an HTTP connection as a value, with equality, hashing and a string form
 * over all five fields. The only constructor fixes useCaches and doInput to true, so instances
 * differ only in the two timeouts and the request map.
 */
package unnamed;

import java.util.Map;

public final class HttpUrlConnectionParams {

    public final int connectTimeout;
    public final int readTimeout;
    public final boolean useCaches;
    public final boolean doInput;
    /**
     * Must be non-null for hashCode, which calls its hashCode directly; equals tolerates null
     * through Intrinsics.areEqual.
     */
    public final Map requestMap;

    public HttpUrlConnectionParams(int connectTimeout, int readTimeout, Map requestMap) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.useCaches = true;
        this.doInput = true;
        this.requestMap = requestMap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HttpUrlConnectionParams) {
                HttpUrlConnectionParams httpUrlConnectionParams = (HttpUrlConnectionParams) obj;
                if (this.connectTimeout != httpUrlConnectionParams.connectTimeout || this.readTimeout != httpUrlConnectionParams.readTimeout || this.useCaches != httpUrlConnectionParams.useCaches || this.doInput != httpUrlConnectionParams.doInput || !kotlin.jvm.internal.Intrinsics.areEqual(this.requestMap, httpUrlConnectionParams.requestMap)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiply-by-31 in declaration order, each true boolean
        // contributing 1231. Because both flags are always true, only the timeouts and the map
        // change the result.
        return this.requestMap.hashCode() + ((((Integer.hashCode(this.connectTimeout) * 31 + Integer.hashCode(this.readTimeout)) * 31 + Boolean.hashCode(this.useCaches)) * 31 + Boolean.hashCode(this.doInput)) * 31);
    }

    public final String toString() {
        return "HttpUrlConnectionParams(connectTimeout=" + this.connectTimeout + ", readTimeout=" + this.readTimeout + ", useCaches=" + this.useCaches + ", doInput=" + this.doInput + ", requestMap=" + this.requestMap + ")";
    }
}

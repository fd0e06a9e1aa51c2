/*
 * Wraps one of a config object or an error status, with value equality over both fields and a
 * toString that prints whichever branch applies. The status constructor passes the status to
 * zs2.n, then hands !status.g() with a "cannot use OK status" message to zs2.j.
 */
package unnamed;

import java.util.Arrays;

// Holds either a config or a non-OK error status
public final class ConfigOrError {
    public final Object config;
    public final nu6 error;

    /**
     * A null config is accepted here and leaves both fields null; toString then prints error=null.
     */
    public ConfigOrError(Object obj) {
        this.config = obj;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        // Classes must match exactly, so null or any other type gives false.
        if (ConfigOrError.class == cls) {
            ConfigOrError configOrError = (ConfigOrError) obj;
            if (uj.q(this.error, configOrError.error) && uj.q(this.config, configOrError.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.error, this.config});
    }

    @Override
    public final String toString() {
        String str;
        Object obj = this.config;
        if (obj != null) {
            m71 helper = f32.v(this);
            helper.c(obj, "config");
            str = helper.toString();
            return str;
        }
        m71 helper2 = f32.v(this);
        helper2.c(this.error, "error");
        str = helper2.toString();
        return str;
    }

    public ConfigOrError(nu6 status) {
        this.config = null;
        zs2.n(status, "status");
        this.error = status;
        zs2.j(!status.g(), "cannot use OK status: %s", status);
    }
}

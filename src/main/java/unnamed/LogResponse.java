/*
 * Wraps the single long nextRequestWaitMillis, read from a JSON object by parse. equals, hashCode
 * and toString all depend on that value alone.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Walks the top-level object's keys and skips others whole with skipValue. The first
     * nextRequestWaitMillis wins, whether it is written as a string ("1500") or a number (1500),
     * and the method returns at once without reading the rest.
     */
    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String string = jsonReader.nextName();
                if (string.equals("nextRequestWaitMillis")) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        LogResponse logResponse = new LogResponse(Long.parseLong(jsonReader.nextString()));
                        return logResponse;
                    }
                    LogResponse logResponse = new LogResponse(jsonReader.nextLong());
                    return logResponse;
                }
                jsonReader.skipValue();
            }
            // Reached when the object ended with no such key. A non-numeric string above throws
            // NumberFormatException from Long.parseLong instead.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every exit, closing the JsonReader and with it the supplied BufferedReader.
            jsonReader.close();
        }
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LogResponse) {
            LogResponse logResponse = (LogResponse) other;
            boolean equal;
            if (nextRequestWaitMillis == logResponse.nextRequestWaitMillis) {
                equal = true;
            } else {
                equal = false;
            }

            return equal;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // XORs the two 32-bit halves with 1000003; for example, 1500 has a zero high half and
        // hashes to 1500 ^ 1000003 = 1001375.
        return (int) this.nextRequestWaitMillis ^ (int) (this.nextRequestWaitMillis >>> 32) ^ 1000003;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return builder.append(nextRequestWaitMillis).append("}").toString();
    }
}

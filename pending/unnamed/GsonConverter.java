/*
 * Parses JSON text into an instance of a class chosen by the caller, using one shared Gson
 * instance. Gson syntax failures are rethrown as zzno, and the message names the target class.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzno;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public final class GsonConverter {
    /**
     * Maps Java field names to lowercase, underscore-separated JSON keys, so a field userName is
     * read from the key user_name.
     */
    public final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public final Object fromJson(Class cls, String str) throws zzno {
        try {
            Gson gson = this.gson;
            if (gson == null) {
                return gson.fromJson(str, cls);
            }
            return GsonInstrumentation.fromJson(gson, str, cls);
        } catch (JsonSyntaxException unused) {
            String name = cls.getName();
            // The capacity of 55 is the length of the two fixed text pieces (33 plus 22), added to
            // the length of the class name.
            String message = BuilderAppender.concat(new StringBuilder(name.length() + 55), "Could not convert JSON string to ", name, " due to syntax errors.");
            throw new zzno(message);
        }
    }
}

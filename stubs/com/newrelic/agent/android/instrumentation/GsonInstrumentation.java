// Stands in for New Relic's Gson wrapper (com.newrelic.agent.android.instrumentation.GsonInstrumentation),
// which Maven Central does not serve. Each call is the plain Gson call.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Each method calls the same Gson overload and returns its result unchanged, with no trace
 * recorded around the call as the agent's wrapper does.
 */
public final class GsonInstrumentation {
    private GsonInstrumentation() {}

    public static String toJson(Gson gson, Object src) { return gson.toJson(src); }

    public static String toJson(Gson gson, Object src, Type typeOfSrc) { return gson.toJson(src, typeOfSrc); }

    public static String toJson(Gson gson, JsonElement jsonElement) { return gson.toJson(jsonElement); }

    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) throws JsonSyntaxException {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(Gson gson, String json, Type typeOfT) throws JsonSyntaxException {
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(Gson gson, Reader json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(Gson gson, Reader json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(Gson gson, JsonElement json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(Gson gson, JsonElement json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}

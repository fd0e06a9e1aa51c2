/*
 * Serves as one small object for seven interfaces, with an int type fixed at construction; in the
 * shown code only getComponents reads it. The other interface methods have fixed behavior: run
 * does nothing, apply2 returns its input, get always throws, and onFailure logs the exception. The
 * static throw helpers build a message from their arguments and throw the named exception, so
 * callers can raise it in one call. apply reads each transport context that has at least one event
 * into a list of DeliveryContext objects.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.datatransport.TransportRegistrar;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class TransportHelper implements RoundingFunction, SqlFunction, OnFailureListener, ComponentFactory, Action, ValueSupplier, Callback {
    /**
     * Shared instances for type codes 22 through 26.
     */
    public static final  TransportHelper TYPE_22 = new  TransportHelper(22);
    public static final  TransportHelper TYPE_23 = new  TransportHelper(23);
    public static final  TransportHelper TYPE_24 = new  TransportHelper(24);
    public static final  TransportHelper TYPE_25 = new  TransportHelper(25);
    public static final  TransportHelper TYPE_26 = new  TransportHelper(26);


    @Override
    public Object getComponents(ComponentLookup container) {
        // Type 28 takes TransportRegistrar.c; every other type, including each shared constant,
        // takes TransportRegistrar.b.
        switch (this.type) {
            case 28: {
                return TransportRegistrar.c(container);
            }
        }
        return  TransportRegistrar.b(container);
    }
    public final int type;
    public  TransportHelper(int type) {
        this.type = type;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is the text, then the index, then a period; for example, "bad entry " with index
     * 4 gives "bad entry 4.".
     */
    public static void throwInvalidObject(int index, String message) throws InvalidObjectException {
        throw new InvalidObjectException((new StringBuilder(message)).append(index).append('.').toString());
    }

    /**
     * The text argument, value, comes first in the message, then value2, then a closing single
     * quote. For example, ("x", "Unknown '") gives "Unknown 'x'".
     */
    public static void throwIllegalStateWithValue(Object value2, String value) {
        throw new IllegalStateException((new StringBuilder(value)).append(value2).append('\'').toString().toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * All four values are appended with no separators, so the caller's pieces must hold any
     * spacing. For example, ("Range ", 0.0f, " to ", 1.0f, " invalid") gives "Range 0.0 to 1.0
     * invalid".
     */
    public static void throwIllegalArgumentWithValues(String message, float floatValue1, Object objectValue1, float floatValue2, Object objectValue2) {
        throw new IllegalArgumentException((new StringBuilder(message))
                .append(floatValue1)
                .append(objectValue1)
                .append(floatValue2)
                .append(objectValue2)
                .toString());
    }

    /**
     * Joins the three values with no separators and ends the message with a closing parenthesis.
     */
    public static void throwReflectionError(String message, Object value1, Object value2, Object value3) {
        throw new KotlinReflectionInternalError((new StringBuilder(message)).append(value1).append(value2).append(value3).append(')').toString());
    }
    /**
     * Like the float helper but takes four objects, again joined with no separators.
     */
    public static void throwIllegalArgumentWithFour(String message, Object value1, Object value2, Object value3, Object value4) {
        throw new IllegalArgumentException((new StringBuilder(message)).append(value1).append(value2).append(value3).append(value4).toString().toString());
    }

    /**
     * Keeps the given cause chained under a message made of the text plus the value.
     */
    public static void throwRuntimeWithCause(String message, Object value, Throwable cause) {
        throw new RuntimeException((new StringBuilder(message)).append(value).toString(), cause);
    }

    /**
     * The arguments are value then text, but the text comes first in the message.
     */
    public static void throwIllegalStateFromValue(Object value, String value2) {
        throw new IllegalStateException((new StringBuilder(value2)).append(value).toString().toString());
    }

    @Override
    public void run() {
    }

    @Override
    public double apply2(double x) {
        return x;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public void onFailure(Exception exception) {
        // A null exception fails here, before anything is logged.
        exception.getClass();
        // Logs at error level through LogInstrumentation, passing the exception so its stack trace
        // is kept.
        LogInstrumentation.e("ScanQrCode", "Barcode scanning failed", exception);
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase)input;
        // distinct keeps one row per context even when many events point at it.
        String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
        // The query has no placeholders, so the argument array is empty.
        String[] args = new String[0];
        final Cursor cursor;
        if (db == null) {
            cursor = db.rawQuery(sql, args);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, args);
        }

        try {
            ArrayList transportContexts = new ArrayList();


            while(cursor.moveToNext()) {
                DeliveryContextBuilder builder = DeliveryContext.builder();
                builder.setBackendName(cursor.getString(1));
                // PriorityMapper turns the stored integer priority back into a Priority.
                builder.priority = PriorityMapper.fromInt(cursor.getInt(2));
                String extras = cursor.getString(3);
                // extras is stored as Base64 text, and flag 0 is Base64.DEFAULT; a null column
                // stays null rather than becoming an empty array.
                builder.extras = extras == null ? null : Base64.decode(extras, 0);
                transportContexts.add(builder.build());
            }

            // Returns an empty list, not null, when no context has events; the finally closes the
            // cursor either way.
            return transportContexts;
        } finally {
            cursor.close();
        }
    }
}

/*
 * Static helpers used across the app. The main path turns a failure into a message for the user:
 * resolveErrorMessage maps a Throwable to text and, for some HTTP errors, labels the API by URL
 * and reports it through AppUtils.logApiError. The toThrowableByKey and toThrowableByKeys methods,
 * the getFiltered* wrappers and parseErrorThrowable then pull chosen fields out of a JSON error
 * body, using isJson, extractFieldText, flattenJson and toTitleCase, and fall back to a generic
 * message when only raw JSON would remain. Other helpers map focus directions and route focus
 * requests, convert geometry and drawables, binary-search sorted arrays and compute Kotlin
 * reflection erasures. resolveErrorMessage reads SessionStore.session, and getRelativeBounds
 * reuses the shared AppUtils.scratchArray.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusInteropUtils_androidKt;
import androidx.compose.ui.node.Owner;
import androidx.core.graphics.Insets;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.KTypeParameterImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ErrorMessageHelper {
    public static final int ID_FLAG = 0;

    public static final int DATA_FLAG = 0;
    public static final int COUNT_WITHOUT_INDEX = 0;
    public static final int HIERARCHY_COMPLEXITY = 0;
    /**
     * A zero-length array can never change, so one shared instance of each type can serve for any
     * empty array without a new allocation.
     */
    public static final long[] SPACE_EMPTY_LONG_ARRAY = new long[0];
    public static final int[] FRAME_EMPTY_INT_ARRAY = new int[0];
    public static final Object[] SPACE_EMPTY_OBJECT_ARRAY = new Object[0];
    public static final CubicBezierEasing INTERFACE_SPACE = new CubicBezierEasing(0.16f, 0.1f, 0.08f, 0.1f);
    public static final int ATTACH_DATA = 0;

    /**
     * Declared volatile so that a value stored by one thread is seen by reads on other threads
     * without extra locking.
     */
    public static volatile Object ACTIVITY_COMPAT;

    /**
     * Turns six input codes into Android View focus constants, the same set fromFocusDirection
     * accepts: 5 to 33 (FOCUS_UP), 6 to 130 (FOCUS_DOWN), 3 to 17 (FOCUS_LEFT), 4 to 66
     * (FOCUS_RIGHT), 1 to 2 (FOCUS_FORWARD) and 2 to 1 (FOCUS_BACKWARD). Any other input gives
     * null, which requestFocusSafely treats as a request with no direction.
     */
    public static final Integer mapFocusDirection(int i) {
        if (i == 5) {
            return 33;
        } else if (i == 6) {
            return 130;
        } else if (i == 3) {
            return 17;
        } else if (i == 4) {
            return 66;
        } else if (i == 1) {
            return 2;
        } else {
            return i == 2 ? 1 : null;
        }
    }

    public abstract boolean accepts(Object obj);

    public abstract Object create();

    /**
     * The default does nothing, so a subclass overrides it only when it needs to act on an object.
     */
    public void handle(Object obj) {
    }

    /**
     * A BitmapDrawable yields its own bitmap, or a filtered copy scaled to the intrinsic size when
     * the sizes differ. For example, a 48x48 bitmap whose drawable reports 96x96 is scaled up. Any
     * other drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size. If a
     * BitmapDrawable holds no bitmap, the method logs and returns null.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

            if (bitmapDrawable.getBitmap() != null) {
                if (width != bitmapDrawable.getBitmap().getWidth() || height != bitmapDrawable.getBitmap().getHeight()) {
                    Bitmap bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                    return bitmap;
                }

                // When the sizes already match, the drawable's own bitmap object is returned, so a
                // caller that changes it also changes what the drawable shows.
                Bitmap bitmap = bitmapDrawable.getBitmap();
                return bitmap;
            }

            Log.e("ErrorMessageHelper", "bitmap is null");
            return null;
        }

        // draw() renders into the drawable's current bounds. The bounds are saved, set to the
        // bitmap's full size so the drawing fills it, and restored afterwards so the drawable
        // keeps its placement wherever else it is shown.
        Rect bounds = drawable.getBounds();

        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(left, top, right, bottom);

        return bitmap;
    }

    /**
     * The reverse of mapFocusDirection's output. It accepts the View constants FOCUS_BACKWARD (1),
     * FOCUS_FORWARD (2), FOCUS_LEFT (17), FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130),
     * converts each through Compose's interop helper, and returns null for any other int.
     */
    public static final FocusDirection fromFocusDirection(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                return null;
                            }

                            return FocusInteropUtils_androidKt.toFocusDirection(View.FOCUS_DOWN);
                        }

                        return FocusInteropUtils_androidKt.toFocusDirection(View.FOCUS_RIGHT);
                    }

                    return FocusInteropUtils_androidKt.toFocusDirection(View.FOCUS_UP);
                }

                return FocusInteropUtils_androidKt.toFocusDirection(View.FOCUS_LEFT);
            }

            return FocusInteropUtils_androidKt.toFocusDirection(View.FOCUS_FORWARD);
        }

        return FocusInteropUtils_androidKt.toFocusDirection(View.FOCUS_BACKWARD);
    }

    /**
     * The inset amounts are copied straight into the Rect's edge fields. For example, Insets(8,
     * 24, 8, 48) becomes Rect(8, 24, 8, 48), a record of four widths rather than a region on
     * screen.
     */
    public static final Rect toRect(Insets insets) {
        return new Rect(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Compares the packed long against four fixed values through isEqual and returns the matching
     * name. Any other value gives "Unknown".
     */
    public static String colorSpaceName(long j) {
        if (isEqual(j, 12884901888L)) {
            return "Rgb";
        } else if (isEqual(j, 12884901889L)) {
            return "Xyz";
        } else if (isEqual(j, 12884901890L)) {
            return "Lab";
        } else if (isEqual(j, 17179869187L)) {
            return "Cmyk";
        } else {
            return "Unknown";
        }
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Takes the node's bounding box in its own coordinates. Each corner is packed into a long the
     * way Compose stores an Offset (x's float bits in the high 32 bits, y's in the low 32), mapped
     * to window space with localToWindow, and unpacked into a window-space Rect.
     */
    public static final androidx.compose.ui.geometry.Rect transformBounds(LayoutCoordinates coordinates) {
        androidx.compose.ui.geometry.Rect bounds = coordinates.localBoundingBoxOf(coordinates, false);

        // Masking the low word with 0xFFFFFFFFL keeps y's int bits from sign-extending over x. For
        // example, y = -1f has bits 0xBF800000, which would fill the high word with ones if
        // widened without the mask.
        long topLeft = coordinates.localToWindow(((long) Float.floatToRawIntBits(bounds.getLeft()) << 32) | (Float.floatToRawIntBits(bounds.getTop()) & 0xFFFFFFFFL));
        // Packs the bottom-right corner as two float bit patterns in one long.
        long bottomRight = coordinates.localToWindow(((long) Float.floatToRawIntBits(bounds.getRight()) << 32)
                | (Float.floatToRawIntBits(bounds.getBottom()) & 0xFFFFFFFFL));

        // Shifting right by 32 and casting to int recovers the x bits, and masking recovers the y
        // bits. intBitsToFloat turns each back into the float coordinate.
        return new androidx.compose.ui.geometry.Rect(Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)),
                Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL)));
    }

    public static final void ErrorDialogContent(Function0 primaryAction, Function0 secondaryAction, Composer composer, int i) {
        // The body is Kotlin (ErrorDialogContent.kt): its Compose calls have JVM names Java can't write.
        ErrorDialogContentKt.ErrorDialogContent(primaryAction, secondaryAction, composer, i);
    }

    /**
     * Searches the first size elements, which must be sorted ascending. It returns the index of
     * element, or ~insertionPoint when element is absent. Trace for [2, 5, 9] and element 6: mid 1
     * holds 5 < 6, so low becomes 2; mid 2 holds 9 > 6, so high becomes 1; the loop ends and ~2 =
     * -3 is returned.
     */
    public static final int binarySearchInts(int size, int element, int[] array) {
        int high = size - 1;
        int low = 0;

        while (low <= high) {
            // This parses as (low + high) >>> 1 because + binds tighter than a shift. The unsigned
            // shift keeps the midpoint non-negative even if the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];

            if (midValue < element) {
                low = mid + 1;
            } else if (midValue <= element) {
                return mid;
            } else {
                high = mid - 1;
            }
        }

        return ~low;
    }

    /**
     * The same search over longs, with a different argument order from binarySearchInts: the array
     * comes first.
     */
    public static final int binarySearchLongs(long[] array, int size, long element) {
        int high = size - 1;
        int low = 0;

        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];

            if (midValue < element) {
                low = mid + 1;
            } else if (midValue <= element) {
                return mid;
            } else {
                high = mid - 1;
            }
        }

        return ~low;
    }

    /**
     * Gives view's window position relative to composeView, sized to view. For example, if view is
     * at (100, 250) and composeView at (0, 200) in the window, a 40x20 view yields Rect(100, 50,
     * 140, 70).
     */
    public static final androidx.compose.ui.geometry.Rect getRelativeBounds(View view, View composeView) {
        // Both positions are written in turn into the one shared scratch array. The first position
        // must be copied into x and y before the second getLocationInWindow call overwrites it.
        int[] iArr = AppUtils.scratchArray;
        view.getLocationInWindow(iArr);

        float x = iArr[0];
        float y = iArr[1];

        composeView.getLocationInWindow(iArr);
        float x1 = iArr[0];
        float y1 = iArr[1];

        float x2 = x - x1;
        float y2 = y - y1;

        return new androidx.compose.ui.geometry.Rect(x2, y2, view.getWidth() + x2, view.getHeight() + y2);
    }

    /**
     * Shorthand that passes showInDevelopment as true, so the HTTP logging below may run even
     * without a session, and passes an empty context.
     */
    public static String getErrorMessage(Throwable throwable) {
        return resolveErrorMessage(throwable, true, "");
    }

    /**
     * Builds the message text. For an HttpException it reads the error body, may log the failure,
     * and chooses text by status code. Timeouts, other IO failures and "Unable to resolve host"
     * messages get fixed texts. Anything else keeps the generic default.
     */
    public static final String resolveErrorMessage(Throwable throwable, boolean showInDevelopment, String context) {
        String errorMessage = "Something Went Wrong. Please try Again.";

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response errorResponse = httpException.response();
            String url = null;
            ResponseBody errorBody = errorResponse != null ? errorResponse.errorBody() : null;
            String responseBody;

            // The error body is parsed as a JSONObject and re-serialized through New Relic's
            // instrumented toString. A null body, text that is not an object, or a read error all
            // fall back to the generic message, so responseBody is either compact JSON or that
            // message.
            try {
                responseBody = JSONObjectInstrumentation.toString(new JSONObject(errorBody != null ? errorBody.string() : null));
            } catch (Exception ignored) {
                responseBody = "Something Went Wrong. Please try Again.";
            }

            Response codeResponse = httpException.response();
            // The status code is null when Retrofit gives no response. Later it is turned into a
            // string so it can be compared with "401", "403" and "404".
            Integer statusCodeValue = codeResponse != null ? codeResponse.code() : null;

            Response methodResponse = httpException.response();
            okhttp3.Response rawResponse;
            Request request;
            String method;

            if (methodResponse != null && (rawResponse = methodResponse.raw()) != null && (request = rawResponse.request()) != null) {
                method = request.method();
            } else {
                method = null;
            }

            kotlin.Pair session = (kotlin.Pair) ((MutableStateFlow) SessionStore.session.getValue()).getValue();

            // Logs only when a session's first value is present or showInDevelopment is set, the
            // status is not 401, 403 or 404, and the body does not contain "authorization" (the
            // check is case-sensitive). A null status passes the status check, because null is not
            // in the list.
            if (((session != null ? (String) session.getFirst() : null) != null || showInDevelopment)
                    && !CollectionsKt.contains(CollectionsKt.listOf(new String[]{"401", "403", "404"}),
                    statusCodeValue != null ? String.valueOf(statusCodeValue.intValue()) : null)
                    && !StringsKt.contains(responseBody, "authorization", false)) {
                Response urlResponse = httpException.response();

                if (urlResponse != null) {
                    okhttp3.Response rawUrlResponse = urlResponse.raw();

                    if (rawUrlResponse != null) {
                        Request urlRequest = rawUrlResponse.request();

                        if (urlRequest != null) {
                            HttpUrl httpUrl = urlRequest.url();

                            if (httpUrl != null) {
                                url = httpUrl.toString();
                            }
                        }
                    }
                }

                // Labels the failing API by its URL for the error report.
                String url1 = "";

                // The checks run in order and the first match wins. The earlier checks ignore case
                // and the later ones match case exactly. A URL that matches nothing keeps an empty
                // label but is still logged.
                if (url != null) {
                    if (StringsKt.contains(url, "/auth/api/oauth", true)) {
                        url1 = "Auth";
                    } else {
                        // The account paths and the convert-token path are tested before every
                        // other prefix, so such URLs are labeled Account (v1) or Account V2 before
                        // the catalog or guest checks run.
                        if (!StringsKt.contains(url, "/auth/api/v1/accounts", true) && !StringsKt.contains(url, "/auth/api/social_oauth/convert-token/", true)) {
                            if (!StringsKt.contains(url, "/auth/api/v2/accounts", true) && !StringsKt.contains(url, "/auth/api/social_oauth/convert-token/", true)) {
                                if (StringsKt.contains(url, "/catalog/api/v1/public", true)) {
                                    url1 = "Catalog";
                                } else if (StringsKt.contains(url, "/catalog/api/v2/public", true)) {
                                    url1 = "Catalog V2";
                                } else if (StringsKt.contains(url, "/parameter/api/v1/all", true)) {
                                    url1 = "Parameter";
                                } else if (StringsKt.contains(url, "/guest/api/v1", true) && !StringsKt.contains(url, "/paymaya_card", true)) {
                                    url1 = "Guest";
                                } else if (StringsKt.contains(url, "/guest/api/v2", true) && !StringsKt.contains(url, "/paymaya_card", true)) {
                                    url1 = "Guest V2";
                                } else if (StringsKt.contains(url, "/store/api/v1", true) || StringsKt.contains(url, "/store/api/legacy/onus", true)) {
                                    url1 = "Store";
                                } else if (StringsKt.contains(url, "/zeus-order-v2/api/v1/public", true)) {
                                    url1 = "Order";
                                } else if (StringsKt.contains(url, "/branches/get-nominated-branch/", false)) {
                                    url1 = "Polygon V2";
                                } else if (StringsKt.contains(url, "/zeus-legacy-proxy", false)) {
                                    url1 = "Zeus Legacy Proxy";
                                } else if (StringsKt.contains(url, "/zeus-google-map/api/v1", false)) {
                                    url1 = "Zeus Google Services";
                                } else if (StringsKt.contains(url, "https://api-gateway.example/location/api/v1/tracking", false)) {
                                    url1 = "Location";
                                } else if (StringsKt.contains(url, "https://loyalty-gateway.example", false)) {
                                    url1 = "Supercard";
                                } else if (StringsKt.contains(url, "https://api-gateway.example/legacy-promotion", false)) {
                                    url1 = "Promo Legacy";
                                } else if (StringsKt.contains(url, "/promotion/api/v2", false)) {
                                    url1 = "Zeus Promotion";
                                } else if (StringsKt.contains(url, "/store/api/legacy/deliveries", false) || StringsKt.contains(url, "https://api-gateway.example/location/api/v1/tracking", false)) {
                                    url1 = "Tracking";
                                } else if (StringsKt.contains(url, "https://pg.maya.ph", false) || (StringsKt.contains(url, "/guest/api/v1/guests/", false) && StringsKt.contains(url, "/paymaya_card", false))) {
                                    url1 = "PAYMAYA";
                                } else if (StringsKt.contains(url, "/zeus-config/v1", false)) {
                                    url1 = "Secret Config";
                                } else if (StringsKt.contains(url, "/zeus-corporate-api/api/v1/public", false)) {
                                    url1 = "Legal Compliance";
                                }
                            } else {
                                url1 = "Account V2";
                            }
                        } else {
                            url1 = "Account";
                        }
                    }
                }

                // A null code or URL becomes an empty string, and a missing method defaults to
                // "GET", so the logger always receives non-null strings.
                String statusCode = statusCodeValue != null ? String.valueOf(statusCodeValue.intValue()) : "";
                String finalUrl = url != null ? url : "";
                AppUtils.logApiError(url1, statusCode, finalUrl, context, responseBody, method != null ? method : "GET", null);
            }

            // The text is chosen from the status code whether or not logging ran. A 401 yields the
            // literal "401", so callers can detect it. An unlisted code such as 422 yields
            // responseBody, which is the server's JSON that the toThrowableByKey methods then
            // search for fields.
            errorMessage = switch (httpException.code()) {
                case 401 -> "401";
                case 403 -> "Unauthorized";
                case 404 -> "No Records Found";
                case 500 -> "Something Went Wrong. Please try Again.";
                default -> responseBody;
            };
        } else if (throwable instanceof SocketTimeoutException) {
            return "Time Out";
        } else if (throwable instanceof IOException) {
            errorMessage = "No Internet Connection";
        } else if (throwable.getMessage() != null && StringsKt.contains(throwable.getMessage(), "Unable to resolve host", true)) {
            errorMessage = "No Internet Connection";
        }

        return errorMessage;
    }

    /**
     * The template is formatted only when the check fails. For example, checkState(false, "size
     * %d", 3) throws IllegalStateException("size 3").
     */
    public static void checkState(boolean z, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!z) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * A KClass is returned as it is. A type parameter erases to its first upper bound that is a
     * class (not an interface or annotation), otherwise to its first bound, and to Object when it
     * has no bounds. Any other kind of classifier throws.
     */
    public static final KClass jvmErasure(KClassifier type) {
        if (type instanceof KClass) {
            return (KClass) type;
        } else if (type instanceof KTypeParameterImpl) {
            KTypeParameterImpl kType = (KTypeParameterImpl) type;

            Object match = null;

            List upperBoundsValue = kType.getUpperBounds();

            Object obj1 = upperBoundsValue;
            List upperBounds = (List) obj1;

            for (Object obj3 : upperBounds) {
                KTypeImpl bound = (KTypeImpl) obj3;

                ClassDescriptor classDescriptor = null;
                ClassifierDescriptor classifier = bound.getType().getConstructor().getDeclarationDescriptor();

                if (classifier instanceof ClassDescriptor)
                    classDescriptor = (ClassDescriptor) classifier;

                // A class bound is preferred, so <T : Number> erases to Number. For <T :
                // Comparable<T>>, which has only an interface bound, no bound matches here and the
                // first bound is used instead.
                if (classDescriptor != null && classDescriptor.getKind() != ClassKind.INTERFACE && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                    match = obj3;
                    break;
                }
            }

            KTypeImpl vVar = (KTypeImpl) match;

            if (vVar == null)
                vVar = (KTypeImpl) CollectionsKt.firstOrNull(upperBounds);
            if (vVar != null)
                return erasureOfType(vVar);

            return Reflection.getOrCreateKotlinClass(Object.class);
        }

        throw new KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + type);
    }

    /**
     * The recursion back into jvmErasure resolves bounds that are themselves type parameters. For
     * example, with <T : Number, U : T>, U erases through T to Number. A type with no classifier
     * throws.
     */
    public static final KClass erasureOfType(KTypeImpl vVar) {
        KClassifier classifier = vVar.getClassifier();

        if (classifier != null)
            return jvmErasure(classifier);

        throw new KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + vVar);
    }

    /**
     * When str is JSON with a "message" key, the text of that key (found by extractFieldText)
     * becomes the message. Otherwise str is kept.
     */
    public static final Throwable parseErrorThrowable(String str) {
        try {
            String errorMessage = str;

            if (isJson(str)) {
                JSONObject responseJson = new JSONObject(str);
                Iterator<String> keys = responseJson.keys();

                while (keys.hasNext()) {
                    String keyText = keys.next();

                    // Keys are matched ignoring case. If several keys match, such as "message" and
                    // "Message", the last one visited wins.
                    if ("message".equalsIgnoreCase(keyText)) {
                        errorMessage = extractFieldText(keyText, responseJson);
                    }
                }
            }

            // Text that is still JSON means no usable message was found, for example {"code":5}
            // with no message key, so the generic text is used instead.
            if (isJson(errorMessage))
                errorMessage = "Something Went Wrong. Please try Again.";

            return new Throwable(errorMessage);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Bit value 2 of flag sets showInDevelopment. Flag 0 gives true (log even without a session),
     * flag 2 gives false. The context is always empty. getFilteredErrors uses the same rule.
     */
    public static Throwable getFilteredError(int flag, String key, Throwable throwable) {
        return toThrowableByKey(throwable, key, (flag & 2) == 0, "");
    }

    public static Throwable getFilteredErrors(int flag, Throwable throwable, List list) {
        return toThrowableByKeys(throwable, list, (flag & 2) == 0, "");
    }

    /**
     * The entries of list must be lowercase, because each key is lowered before the lookup:
     * ["email"] matches a key "Email". Unlike its siblings, this reads str directly instead of a
     * Throwable and declares JSONException.
     */
    public static Throwable getFilteredErrorNoContext(String str, int flag, List list) throws JSONException {
        ArrayList arrayList = new ArrayList();

        if (isJson(str)) {
            JSONObject responseJson = new JSONObject(str);
            Iterator<String> keys = responseJson.keys();

            while (keys.hasNext()) {
                String keyText = keys.next();

                if (list.contains(keyText.toLowerCase(Locale.ROOT)))
                    arrayList.add(extractFieldText(keyText, responseJson));
            }
        }

        // toSet drops duplicates and keeps the order they were first seen. A limit of -1 means no
        // truncation, so "..." never appears. When nothing matched, str itself is used.
        String message = !arrayList.isEmpty() ?
                CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toSet(arrayList)), ", ", "", "", -1, "...", null) : str;

        if (isJson(message))
            message = "Something Went Wrong. Please try Again.";

        return new Throwable(message);
    }

    /**
     * Gets the text from resolveErrorMessage. If that text is JSON, it takes the text of the field
     * named key (ignoring case), and replaces any JSON still left with the generic message.
     * Failures go up through rethrow.
     */
    public static final Throwable toThrowableByKey(Throwable throwable, String key, boolean showInDevelopment, String context) {
        try {
            String errorMsg = resolveErrorMessage(throwable, showInDevelopment, context);

            if (isJson(errorMsg)) {
                JSONObject responseJson = new JSONObject(errorMsg);
                Iterator<String> keys = responseJson.keys();

                while (keys.hasNext()) {
                    String keyText = keys.next();
                    if (key.equalsIgnoreCase(keyText)) {
                        errorMsg = extractFieldText(keyText, responseJson);
                    }
                }
            }

            if (isJson(errorMsg)) {
                errorMsg = "Something Went Wrong. Please try Again.";
            }

            return new Throwable(errorMsg);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Like toThrowableByKey, but it gathers every field whose lowercased name is in keys. For
     * example, keys ["email", "phone"] on {"email":["taken"],"phone":"bad"} gives "taken, bad".
     * Values are deduplicated in the order first seen.
     */
    public static final Throwable toThrowableByKeys(Throwable throwable, List keys, boolean showInDevelopment, String context) {
        try {
            String errorMsg = resolveErrorMessage(throwable, showInDevelopment, context);
            ArrayList filteredData = new ArrayList();

            if (isJson(errorMsg)) {
                JSONObject responseJson = new JSONObject(errorMsg);
                Iterator<String> iterator = responseJson.keys();

                while (iterator.hasNext()) {
                    String keyText = iterator.next();

                    if (keys.contains(keyText.toLowerCase(Locale.ROOT)))
                        filteredData.add(extractFieldText(keyText, responseJson));
                }
            }

            if (!filteredData.isEmpty()) {
                errorMsg = CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toSet(filteredData)), ", ", "", "", -1, "...", null);
            }

            if (isJson(errorMsg)) {
                errorMsg = "Something Went Wrong. Please try Again.";
            }

            return new Throwable(errorMsg);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Accepts text that parses as either a JSON object or a JSON array. It returns false only when
     * both parses fail, so "[1]" counts as JSON as well as "{}".
     */
    public static final boolean isJson(String str) {
        try {
            new JSONObject(str);
        } catch (JSONException objectException) {
            try {
                new JSONArray(str);
            } catch (JSONException arrayException) {
                return false;
            }
        }

        return true;
    }

    /**
     * Keeps entries whose FeatureFlag is neither enabled nor hidden. The LinkedHashMap keeps the
     * map's iteration order. The method then returns, in that order, the keys for which action
     * returns true.
     */
    public static final ArrayList filterEnabledKeys(Map map, FragmentAction action) {
        LinkedHashMap result = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Boolean isEnable = ((FeatureFlag) entry.getValue()).enabled;

            if (!isEnable.booleanValue() && !((FeatureFlag) entry.getValue()).hidden) {
                result.put(entry.getKey(), entry.getValue());
            }
        }

        Iterable keys = (Iterable) result.keySet();
        ArrayList finalKeys = new ArrayList();

        for (Object key : keys) {
            String str = (String) key;

            if (((Boolean) action.invoke(str)).booleanValue())
                finalKeys.add(key);
        }

        return finalKeys;
    }

    /**
     * Splits on single spaces, so consecutive spaces produce empty words that are kept, and the
     * spacing survives the join. Only a lowercase first character changes. "first name" becomes
     * "First Name", and "hELLO" becomes "HELLO".
     */
    public static final String toTitleCase(String str) {
        String firstLetter;
        Iterable<String> words = StringsKt.split(str, new String[]{" "}, false, 0);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
        for (String word : words) {
            // These calls discard their result and serve only to dereference the value.
            word.getClass();
            Locale locale = Locale.getDefault();
            locale.getClass();
            if (word.length() > 0) {
                char firstChar = word.charAt(0);
                if (Character.isLowerCase(firstChar)) {
                    char titleCase = Character.toTitleCase(firstChar);
                    // Some characters have a title-case form different from their upper case, such
                    // as the digraph ǆ, whose title case is ǅ. These keep it. The rest are
                    // upper-cased with the default locale.
                    if (titleCase != Character.toUpperCase(firstChar)) {
                        firstLetter = String.valueOf(titleCase);
                    } else {
                        String head = word.substring(0, 1);
                        head.getClass();
                        firstLetter = head.toUpperCase(locale);
                        firstLetter.getClass();
                    }
                    word = firstLetter + word.substring(1);
                }
            }
            result.add(word);
        }
        return CollectionsKt.joinToString(result, " ", "", "", -1, "...", null);
    }

    /**
     * Turns a JSON object into one comma-separated line. String array items become "Key Name :
     * value", where underscores in the key become spaces and each word is title-cased. Nested
     * objects are flattened recursively, and other values are taken as strings. Array items that
     * are neither strings nor objects are dropped. A null object gives "".
     */
    public static final String flattenJson(JSONObject jsonObject) {
        ArrayList list = new ArrayList();

        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();

                try {
                    if (jsonObject.get(key) instanceof JSONArray) {
                        JSONArray jsonArray = jsonObject.getJSONArray(key);

                        for (int i = 0, count = jsonArray.length(); i < count; i++) {
                            if (jsonArray.get(i) instanceof String) {
                                list.add(StringsKt.trim((CharSequence) toTitleCase(StringsKt.replace(key, "_", " ", false)) + " : " + jsonArray.get(i)).toString());
                            } else if (jsonArray.get(i) instanceof JSONObject) {
                                list.add(StringsKt.trim((CharSequence) flattenJson(jsonArray.getJSONObject(i))).toString());
                            }
                        }
                    } else if (jsonObject.get(key) instanceof JSONObject) {
                        list.add(StringsKt.trim((CharSequence) flattenJson(jsonObject.getJSONObject(key))).toString());
                    } else {
                        String value = jsonObject.getString(key);

                        list.add(StringsKt.trim((CharSequence) value).toString());
                    }
                } catch (Throwable throwable) {
                    // ignored
                }
            }

            // Duplicate parts are dropped in the order first seen. For example, {"email":["is
            // invalid"],"code":"E1"} gives "Email : is invalid, E1".
            return CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toSet(list)), ", ", "", "", -1, "...", null);
        }

        return "";
    }

    /**
     * Copies the reader in 8192-char chunks until read returns -1. The caller keeps the reader and
     * must close it.
     */
    public static final String readAll(BufferedReader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];

        for (int readCount = reader.read(buffer); readCount >= 0; readCount = reader.read(buffer)) {
            stringWriter.write(buffer, 0, readCount);
        }

        String result = stringWriter.toString();

        return result;
    }

    /**
     * Tries focus requests in a fixed order. With no direction it makes a plain request. A View
     * that is not a ViewGroup gets a directional request. A group that already holds focus reports
     * success without acting. Then come the group itself, a Compose Owner, and a search from rect
     * or from the current focus.
     */
    public static final boolean requestFocusSafely(View view, Integer direction, Rect rect) {
        boolean shouldShowFocus = direction == null;

        if (shouldShowFocus) {
            return view.requestFocus();
        }

        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), rect);
        }

        ViewGroup viewGroup = (ViewGroup) view;

        if (viewGroup.isFocused()) {
            return true;
        }

        // A focusable group that holds no focus inside takes the request itself, before any search
        // among its children.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(direction.intValue(), rect);
        }

        // A Compose Owner receives the directional request directly, so Compose can move focus
        // among its own nodes.
        if (view instanceof Owner) {
            return view.requestFocus(direction.intValue(), rect);
        }

        // With a rect, the search starts from that rectangle in the group's coordinates. If no
        // candidate is found, the group handles the request itself.
        if (rect != null) {
            View composeView = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, direction);

            if (composeView != null) {
                return composeView.requestFocus(direction.intValue(), rect);
            }

            return viewGroup.requestFocus(direction.intValue(), rect);
        }

        // Without a rect, the search starts from the focused descendant, or from no view when
        // nothing inside has focus. If no target is found, the request falls back to view without
        // a rect.
        View viewGroupFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
        FocusFinder focusFinder = FocusFinder.getInstance();

        View composableContent3Focus = focusFinder.findNextFocus(viewGroup, viewGroupFocus, direction);

        if (composableContent3Focus != null) {
            return composableContent3Focus.requestFocus(direction.intValue());
        }

        return view.requestFocus(direction.intValue());
    }

    /**
     * A non-empty array is joined with ", ", for example ["too short","needs digit"] gives "too
     * short, needs digit". A string is returned as it is, and an object is flattened by
     * flattenJson. An empty array, a number or a boolean gives "". A missing key makes obj.get
     * throw JSONException.
     */
    public static final String extractFieldText(String value, JSONObject obj) throws JSONException {
        boolean extract = obj.get(value) instanceof JSONArray;

        if (extract) {
            if (obj.getJSONArray(value).length() > 0) {
                obj.getJSONArray(value).getString(0);
                String compose = "";

                for (int i = 0, count = obj.getJSONArray(value).length(); i < count; i++) {
                    if (i != obj.getJSONArray(value).length() - 1) {
                        compose = Intrinsics.stringPlus(compose, Intrinsics.stringPlus(obj.getJSONArray(value).getString(i), ", "));
                    } else {
                        compose = Intrinsics.stringPlus(compose, obj.getJSONArray(value).getString(i));
                    }
                }

                return compose;
            }
        } else {
            if (obj.get(value) instanceof String) {
                String string = obj.getString(value);

                return string;
            }

            if (obj.get(value) instanceof JSONObject) {
                Object innerObject = obj.get(value);

                return flattenJson((JSONObject) innerObject);
            }
        }

        return "";
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, even a checked one, is thrown
     * without a throws clause. Its RuntimeException return type lets callers write "throw
     * rethrow(e)" to satisfy the compiler, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}

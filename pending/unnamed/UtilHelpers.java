/*
 * Static helpers that share no state beyond the constants below. Styled-attribute reads go through
 * obtainStyledChecked or obtainStyledWrapped, which first run checkMaterialThemeAttrs and
 * checkTextAppearance so that a theme lacking required attributes is reported before the
 * TypedArray is read. Instrument reports live as JSON files in a cache subdirectory from
 * getInstrumentDir; readInstrumentFile deletes any file it cannot parse, and sendInstruments
 * uploads a report. unwrapSnapshot and applyObserver work as a pair around snapshots, and
 * withSnapshot runs a block under a read observer. measureWeightedChildren shares leftover
 * main-axis space among children by weight.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import com.clevertap.android.sdk.validation.ValidationError;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import io.getstream.avatarview.AvatarView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import com.facebook.FacebookSdk;

public abstract class UtilHelpers {
    /**
     * Each call returns a new SizeImpl with both factors at 1.
     */
    public static final SizeImpl createDefaultScale() {
        return new SizeImpl(1.0f, 1.0f);
    }

    /**
     * E.g. 8 processors give min(7, 4) = 4 threads, 4 processors give 3, and 2 processors give
     * max(2, 1) = 2.
     */
    public static final ExecutorService createThreadPool(boolean isDaemon) {
        // Get the number of available processors
        int availableProcessors = Runtime.getRuntime().availableProcessors();

        // Calculate the number of threads based on the number of cores minus 1, with a min of 2 and max of 4
        int threadCount = Math.max(2, Math.min(availableProcessors - 1, 4));

        // Create a thread factory and set daemon threads based on the provided argument
        DaemonThreadFactory threadFactory = new DaemonThreadFactory(isDaemon);

        // Create the executor with a fixed thread pool of the calculated size
        ExecutorService executor = Executors.newFixedThreadPool(threadCount, threadFactory);
        executor.getClass();

        return executor;
    }

    /**
     * Index 1 of MATERIAL_STYLEABLE turns the Material check on. It fails when the theme attribute
     * cannot be resolved or resolves to a boolean false (type 18 is TypedValue.TYPE_INT_BOOLEAN,
     * with data 0), and then materialThemeAttrs are checked. The AppCompat check at the end runs
     * on every call, whatever the flag.
     */
    public static final void checkMaterialThemeAttrs(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray material_styleable_array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.MATERIAL_STYLEABLE, defStyleAttr, defStyleRes);
        boolean ensureMaterialTheme = material_styleable_array.getBoolean(1, false);
        // Recycled as soon as the flag is read, before any other styled lookup.
        material_styleable_array.recycle();
        if (ensureMaterialTheme) {
            TypedValue typedValue = new TypedValue();
            if (!context.getTheme().resolveAttribute(2130969345, typedValue, true) || (typedValue.type == 18 && typedValue.data == 0)) {
                checkThemeStyle(context, materialThemeAttrs, "Theme.MaterialComponents");
            }
        }
        checkThemeStyle(context, appCompatThemeAttrs, "Theme.AppCompat");
    }

    /**
     * Runs only when index 2 of MATERIAL_STYLEABLE is true. With explicit textAppearanceAttrs,
     * each of those indexes into the attrs style must hold a resource id, and the first one
     * missing fails the check. With none given, index 0 of MATERIAL_STYLEABLE must hold one. A
     * failure only logs a warning.
     */
    public static void checkTextAppearance(Context context, AttributeSet checkTextAppearanceThemeAttrs, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        int[] materialStyleableAttrs = StyleableAttrs.MATERIAL_STYLEABLE;
        TypedArray materialStyleable = context.obtainStyledAttributes(checkTextAppearanceThemeAttrs, materialStyleableAttrs, defStyleAttr, defStyleRes);
        // This early exit recycles the array itself because the shared recycle below is skipped.
        if (!materialStyleable.getBoolean(2, false)) {
            materialStyleable.recycle();
            return;
        }
        boolean allFound = true;

        if (textAppearanceAttrs.length != 0) {
            TypedArray obtainedStyle = context.obtainStyledAttributes(checkTextAppearanceThemeAttrs, attrs, defStyleAttr, defStyleRes);
            for (int attr : textAppearanceAttrs) {
                // -1 is the default returned when the attribute has no resource id.
                if (obtainedStyle.getResourceId(attr, -1) == -1) {
                    allFound = false;
                    break;
                }
            }
            obtainedStyle.recycle();
        } else {
            allFound = (materialStyleable.getResourceId(0, -1) != -1);
        }

        materialStyleable.recycle();
        if (allFound) {
            return;
        }

        Logger2.warn("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    public static void checkThemeStyle(Context context, int[] themAtts, String themeName) {
        // With no AttributeSet this reads the context's theme, so index i of the result belongs to
        // themAtts[i].
        TypedArray styledAttrs = context.obtainStyledAttributes(themAtts);
        for (int i = 0; i < themAtts.length; i++) {
            // If the current theme leaves any of themAtts undefined,
            // report it and stop checking.
            if (!styledAttrs.hasValue(i)) {
                // Recycled on this path too, because returning skips the recycle after the loop.
                styledAttrs.recycle();
                String logMsg = StringHelpers.concat("The style on this component requires your app theme to be ", themeName, " (or a descendant).");
                Logger2.warn(logMsg);
                return;
            }
        }
        styledAttrs.recycle();
    }

    /**
     * The result takes the error's code. The error's message is used as a String.format pattern
     * only when args are given, so with no args any % in it is left as is. E.g. a message "%s is
     * invalid" with args {"name"} gives "name is invalid".
     */
    public static final ValidationOutcome toValidationResult(ValidationError error, String... args) {
        // Throws NullPointerException for a null error before anything is built.
        error.getClass();
        ValidationOutcome result = new ValidationOutcome();
        result.code = error.code;

        String[] dataArg = new String[args.length];
        String result_data = error.message;

        System.arraycopy(args, 0, dataArg, 0, args.length);
        if (dataArg.length != 0) {
            String[] newData = new String[dataArg.length];
            System.arraycopy(dataArg, 0, newData, 0, dataArg.length);
            result.message = String.format(result_data, (Object[]) newData);
        } else {
            result.message = result_data;
        }

        return result;
    }

    /**
     * Only type 1 yields AlternateShapeStrategy; 0 and every other value yield
     * DefaultShapeStrategy.
     */
    public static ShapeStrategy createStrategy(int type) {
        if (type != 0 && type == 1) {
            return new AlternateShapeStrategy();
        }

        return new DefaultShapeStrategy();
    }

    /**
     * Uses the "instrument" subdirectory of the application cache dir and creates it if needed.
     * Returns null when the directory is missing and cannot be made, and every caller below checks
     * for that.
     */
    public static final File getInstrumentDir() {
        File instrumentDir = new File(FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        if (!instrumentDir.exists() && !instrumentDir.mkdirs()) {
            return null;
        }

        return instrumentDir;
    }

    /**
     * Does nothing when the directory, name or content is null. Otherwise the file is replaced by
     * the UTF-8 bytes of content, and any exception is swallowed, so a failed write is never
     * reported to the caller.
     */
    public static final void writeInstrumentFile(String instrumentFileName, String content) {
        File instrumentDir = getInstrumentDir();
        if ((instrumentDir != null) && content != null && instrumentFileName != null) {
            File file = new File(instrumentDir, instrumentFileName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                byte[] bytes = content.getBytes(CharsetConstants.UTF_8);
                bytes.getClass();
                fos.write(bytes);
                fos.close();

            } catch (Exception e) {
            }
        }
    }

    /**
     * The boolean from delete is ignored, so deleting a file that does not exist passes silently.
     */
    public static final void deleteInstrumentFile(String instrumentFileName) {
        File instrumentDir = getInstrumentDir();
        if ((instrumentDir != null) && instrumentFileName != null) {
            new File(instrumentDir, instrumentFileName).delete();
        }
    }

    /**
     * Each set bit of defaultsMask swaps one argument for a default before the flow is built: bit
     * 1 replaces the context with EmptyCoroutineContext, bit 2 the capacity with -3, bit 4 the
     * overflow with SUSPEND. E.g. mask 5 keeps the passed capacity but replaces the context and
     * the overflow.
     */
    public static DataFlow createChannelFlow(ChannelFlowFactory factory, ExecutionContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            capacity = -3;
        }
        if ((defaultsMask & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return factory.buildFlow(coroutineContext, capacity, bufferOverflow);
    }

    public final static int defaultStyleFlag = 0;
    public final static int defaultFlagA = 0;
    public final static int defaultFlagB = 0;
    public final static int defaultFlagC = 0;
    public final static int defaultFlagD = 0;
    public final static int defaultFlagE = 0;
    public final static int defaultFlagF = 0;
    public final static int defaultFlagG = 0;
    public final static PresetConfig defaultSpringConfig = new PresetConfig(3);
    public final static PresetConfig defaultBounceConfig = new PresetConfig(4);
    /**
     * Single-attribute arrays for checkThemeStyle: appCompatThemeAttrs is checked on every
     * checkMaterialThemeAttrs call, materialThemeAttrs only when the Material check fails.
     */
    public final static int[] appCompatThemeAttrs = {2130968923};
    public final static int[] materialThemeAttrs = {2130968930};

    /**
     * Parses the whole file as one JSON object. Any exception, from a missing file, a read error
     * or invalid JSON, deletes the file and returns null. Null also comes back when the directory
     * is unavailable.
     */
    public final static JSONObject readInstrumentFile(String fileName) {
        File file = getInstrumentDir();
        if (file != null) {
            File file2 = new File(file, fileName);
            try {
                return new JSONObject(AppInfo.readStreamAsString(new FileInputStream(file2)));
            } catch (Exception e) {
                deleteInstrumentFile(fileName);
            }
        }
        return null;
    }

    /**
     * An empty array sends nothing. The report maps key to the array's text and adds every common
     * attribute from AppInfo; a JSONException on any put drops the whole report. The report goes
     * through RequestSender to the "<application id>/instruments" path, with listener passed
     * along.
     */
    public final static void sendInstruments(String key, JSONArray array, Listener3 listener) {
        if (array.length() != 0) {
            JSONObject jsonObject = new JSONObject();
            try {
                // put with a String stores the array as text, not as a nested JSON array.
                jsonObject.put(key, JSONArrayInstrumentation.toString(array));
                JSONObject commonAttributes = AppInfo.getCommonAttributes();
                if (commonAttributes != null) {
                    Iterator<String> keys = commonAttributes.keys();
                    while (keys.hasNext()) {
                        String attributeKey = keys.next();
                        jsonObject.put(attributeKey, commonAttributes.get(attributeKey));
                    }
                }
            } catch (JSONException e) {
                return;
            }
            String version = RequestConfig.version;

            RequestSender.create(null, String.format("%s/instruments", FacebookSdk.getApplicationId()), jsonObject, listener).send();
        }
    }

    /**
     * Acts only when the shape appearance is enabled. It sums the elevation of every View ancestor
     * into drawableState.shadowDx, so a parent at 2 and a grandparent at 4 give 6. refreshShadow
     * runs only when that value changed.
     */
    public static void updateElevation(View view, ShadowShapeDrawable materialShapeDrawable) {
        ShapeAppearanceConfig shapeAppearanceModel = materialShapeDrawable.drawableState.shapeAppearance;
        if (shapeAppearanceModel != null && shapeAppearanceModel.enabled) {
            ViewParent viewParent = view.getParent();
            float elevation = 0.0f;
            // Stops at the first parent that is not a View, such as the root of the view
            // hierarchy.
            while (viewParent instanceof View) {
                View parentView = (View) viewParent;
                float f = parentView.getElevation();
                elevation += f;
                viewParent = parentView.getParent();
            }
            ShapeDrawableState shapeDrawableState = materialShapeDrawable.drawableState;
            if (shapeDrawableState.shadowDx != elevation) {
                shapeDrawableState.shadowDx = elevation;
                materialShapeDrawable.refreshShadow();
            }
        }
    }

    public static final boolean isFacebookFrame(StackTraceElement element) {
        String className = element.getClassName();
        className.getClass();
        // A case-sensitive prefix test on the class name, so "com.metadata.X" also counts below.
        if (StringsKt.startsWith(className, "com.facebook", false)) {
            return true;
        }
        String className2 = element.getClassName();
        className2.getClass();
        return StringsKt.startsWith(className2, "com.meta", false);
    }

    // Escapes bytes as in a C string literal; unprintable bytes become octal escapes.
    public static final String escapeBytes(byte[] bytes) {
        // The capacity is only a starting size; escapes make the output longer than the input.
        StringBuilder sb = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            switch (b) {
                // Bytes 7 and 11 are BEL and VT, written as \a and \v.
                case 7:
                    sb.append("\\a");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    // Printable ASCII, space through tilde, is copied unchanged.
                    if (b >=' ' && b <= '~') {
                        sb.append((char) b);
                    } else {
                        sb.append('\\');
                        // Any other byte becomes a backslash and three octal digits taken from
                        // bits 7-6, 5-3 and 2-0. Masking after each shift drops the sign extension
                        // of negative bytes. E.g. byte 0xC8 (-56) gives \310, and byte 1 gives
                        // \001.
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Runs both theme checks, then reads attrs; the caller must recycle the returned TypedArray.
     */
    public final static TypedArray obtainStyledChecked(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        checkMaterialThemeAttrs(context, attributeSet, defStyleAttr, defStyleRes);

        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceAttrs);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
        return typedArray;
    }
    /**
     * Same checks and read as obtainStyledChecked, but the TypedArray goes to a new NetworkMonitor
     * together with the context.
     */
    public final static NetworkMonitor obtainStyledWrapped(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        checkMaterialThemeAttrs(context, attributeSet, defStyleAttr, defStyleRes);

        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceAttrs);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
        return new NetworkMonitor(context, typedArray);
    }

    /**
     * Returns true at the first Facebook or Meta frame outside the codeless and suggestedevents
     * packages. A frame inside those two packages counts only when its method name does not start
     * with onClick, onItemClick or onTouch. E.g. com.facebook.appevents.codeless.X.onClick is
     * skipped, com.facebook.appevents.codeless.X.run returns true, and a stack with no such frame
     * gives false.
     */
    public final static boolean hasNonClickStackFrame(Thread thread) {
        StackTraceElement[] stackTraceElements = thread.getStackTrace();
        if(stackTraceElements != null) {
            for(StackTraceElement stackTraceElement : stackTraceElements) {
                stackTraceElement.getClass();
                if (isFacebookFrame(stackTraceElement)) {
                    String className2 = stackTraceElement.getClassName();
                    className2.getClass();
                    if(!StringsKt.startsWith(className2, "com.facebook.appevents.codeless", false)) {
                        String className3 = stackTraceElement.getClassName();
                        className3.getClass();
                        if(!StringsKt.startsWith(className3, "com.facebook.appevents.suggestedevents", false)) {
                            return true;
                        }
                    }

                    // Reached only for frames in the codeless or suggestedevents packages;
                    // handler-style method names are passed over.
                    String methodNameClick = stackTraceElement.getMethodName();
                    methodNameClick.getClass();
                    if(StringsKt.startsWith(methodNameClick, "onClick", false)) {
                        continue;
                    }

                    String methodNameItemClick = stackTraceElement.getMethodName();
                    methodNameItemClick.getClass();
                    if(StringsKt.startsWith(methodNameItemClick, "onItemClick", false)) {
                        continue;
                    }

                    String methodNameTouch = stackTraceElement.getMethodName();
                    methodNameTouch.getClass();
                    if(StringsKt.startsWith(methodNameTouch, "onTouch", false)) {
                        continue;
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True only when node has a lookahead root and its parent is either absent or has none; a node
     * without a lookahead root always gives false.
     */
    public final static boolean isDetachedRoot(androidx.compose.ui.node.LayoutNode node) {
        if (node.lookaheadRoot != null) {
            androidx.compose.ui.node.LayoutNode parent = node.getParent$ui_release();
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                return true;
            }
            node.layoutDelegate.getClass();
        }
        return false;
    }

    /**
     * Loads obj into avatarView through the coil ImageLoader for the view's context. Placeholder,
     * error and fallback are cleared, headers start empty, and the only transformation is the one
     * given. The listener gets onStart and onFinish, with onFinish filling three of its slots.
     */
    public static void loadAvatar(AvatarView avatarView, Object obj, ImageTransformation transformation, Function0 onStart, Function0 onFinish, Callback builder) {
        Context context = avatarView.getContext();
        ProductMapper productMapper = ProductMapper.floatStepInstance;
        context.getClass();
        coil.ImageLoader creatorObject = productMapper.getImageLoader(context);
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(avatarView.getContext());

        requestBuilder.data = obj;
        requestBuilder.target = new AvatarViewTarget(avatarView);
        requestBuilder.placeholder = null;
        requestBuilder.error = null;
        requestBuilder.fallback = null;
        Headers emptyHeaders = Headers.Companion.of(kotlin.collections.MapsKt.emptyMap());
        requestBuilder.headers = emptyHeaders.newBuilder();
        requestBuilder.transformations = CommonUtils.unmodifiableListCopy(ArrayHelpers.asList(new ImageTransformation[]{transformation}));
        requestBuilder.listener = new ContentBinding(onStart, onFinish, onFinish, onFinish, 11);

        // builder runs after these defaults, so any field it sets wins, and before build, so its
        // changes reach the enqueued request.
        builder.invoke(requestBuilder);
        creatorObject.enqueue(requestBuilder.build());
    }

    /**
     * When the given snapshot is a transparent one owned by the current thread, its read observer
     * is cleared and the snapshot is reused. Otherwise a nested snapshot with no observer is
     * created and made current. applyObserver handles either result: it restores and disposes a
     * new snapshot, or puts an observer back on a reused one.
     */
    public final static RecomposeContext unwrapSnapshot(RecomposeContext oldObserverTransparent) {
        if (oldObserverTransparent instanceof TransparentMutableSnapshot
                && ((TransparentMutableSnapshot) oldObserverTransparent).threadId == CoreUtils.currentThreadId()) {
            ((TransparentMutableSnapshot) oldObserverTransparent).readObserver = null;
            return oldObserverTransparent;
        } else if (oldObserverTransparent instanceof TransparentReadonlySnapshot
                && ((TransparentReadonlySnapshot) oldObserverTransparent).threadId == CoreUtils.currentThreadId()) {
            ((TransparentReadonlySnapshot) oldObserverTransparent).readObserver = null;
            return oldObserverTransparent;
        }

        RecomposeContext newSnapshot = SnapshotManager.createNestedSnapshot(oldObserverTransparent, null, false);

        newSnapshot.makeCurrent();

        return newSnapshot;
    }

    /**
     * Two passes along the main axis. Children with weight 0 or less are measured first, each
     * against the space still left, and each is followed by spacing clipped to what remains. The
     * space then left, minus the spacing between weighted children, is shared by weight. E.g. max
     * 100, spacing 10, one 30-wide child and two of weight 1: used is 40, leftover is 100 - 40 -
     * 10 = 50, and each weighted child gets 25.
     */
    public static TileSource measureWeightedChildren(AxisMeasurePolicy measureScope, int minMainAxis, int minCrossAxis, int maxMainAxis, int maxCrossAxis, int spacing, ApiRequester arrangement, List list, MeasuredItem[] placeables, int count) {
        int max;
        long spacingLong = spacing;

        int[] childMainAxisSizes = new int[count];

        // Set up state variables
        int spaceAfterLastNotWeightedChild = 0;
        float totalWeight = 0.0f; // The sum of weights of all weighted children
        int currentMainAxisUsed = 0; // How much of the main axis the unweighted children use
        int currentCrossAxisMax = 0; // The largest cross axis size measured so far

        int weightedChildrenCount = 0;

        for (int firstPass = 0; firstPass < count; firstPass++) {
            MeasurableItem measurable = (MeasurableItem) list.get(firstPass);
            WeightParentData parentData = StoreSingleton.getParentData(measurable);
            float f = StoreSingleton.getWeight(parentData);
            if (f > 0.0f) {
                totalWeight += f;
                weightedChildrenCount++;
            } else {
                int availableSpace = maxMainAxis - currentMainAxisUsed;
                MeasuredItem placeable = placeables[firstPass];
                // A placeable passed in is reused without measuring again.
                if (placeable == null) {
                    // An unbounded main axis stays unbounded; otherwise the child may take what is
                    // left, never below 0.
                    max = maxMainAxis == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableSpace < 0 ? 0 : availableSpace;
                    placeable = measurable.measure(measureScope.createConstraints(0, max, maxCrossAxis, false));
                }

                int mainAxisSize = measureScope.getMainAxisSize(placeable);
                int crossAxisSize = measureScope.getCrossAxisSize(placeable);
                childMainAxisSizes[firstPass] = mainAxisSize;
                int availableSpaceNoNegative = availableSpace - mainAxisSize;
                if (availableSpaceNoNegative < 0) {
                    availableSpaceNoNegative = 0;
                }

                // Spacing after a child never exceeds the space left after it; when no child is
                // weighted, the last such spacing is taken off again below.
                spaceAfterLastNotWeightedChild = Math.min(spacing, availableSpaceNoNegative);
                currentMainAxisUsed = currentMainAxisUsed + mainAxisSize + spaceAfterLastNotWeightedChild;
                currentCrossAxisMax = Math.max(currentCrossAxisMax, crossAxisSize);
                placeables[firstPass] = placeable;
            }
        }

        int weightedSpacing;
        int crossAxisPlusSpace;

        if (weightedChildrenCount == 0) {
            weightedSpacing = 0;
            crossAxisPlusSpace = currentMainAxisUsed - spaceAfterLastNotWeightedChild;
        } else {
            // With an unbounded main axis, minMainAxis is the length the weighted children fill.
            int totalWeight2 = minMainAxis;
            if (maxMainAxis != Integer.MAX_VALUE) {
                totalWeight2 = maxMainAxis;
            }

            // Spacing between the weighted children, computed in long so that a large spacing
            // cannot overflow int.
            long weightedAxisWithoutSpaceMax = ((weightedChildrenCount - 1) * spacingLong);
            long weightedAxisWithoutSpace = ((( totalWeight2 - currentMainAxisUsed) - weightedAxisWithoutSpaceMax));

            if (weightedAxisWithoutSpace < 0) {
                weightedAxisWithoutSpace = 0;
            }

            // totalWeight is positive here because at least one weighted child exists.
            float weightUnit = ((float) weightedAxisWithoutSpace) / totalWeight;

            for (int lastPass = 0; lastPass < count; lastPass++) {
                MeasurableItem measurable = (MeasurableItem) list.get(lastPass);
                WeightParentData parentData = StoreSingleton.getParentData(measurable);
                float f = StoreSingleton.getWeight(parentData);
                // What remains is the rounding error, the leftover minus each child's rounded
                // share. E.g. 10 over three weights of 1 gives shares of 3 and a remainder of 1; 5
                // over two weights of 1 gives shares of 3 (2.5 rounds up) and a remainder of -1.
                weightedAxisWithoutSpace = weightedAxisWithoutSpace - ((long) Math.round(f * weightUnit));
            }

            int currentAndPrevCrossMax = 0;

            for (int lastPass = 0; lastPass < count; lastPass++) {
                // Only weighted children are still null, since the first pass stored a placeable
                // for every other child.
                if (placeables[lastPass] == null) {
                    MeasurableItem measurable = (MeasurableItem) list.get(lastPass);
                    WeightParentData parentData = StoreSingleton.getParentData(measurable);
                    float weight = StoreSingleton.getWeight(parentData);
                    if (!(weight > 0.0f)) {
                        LayoutChecks.fail("All weights <= 0 should have placeables");
                    }

                    // Moves the remainder toward zero by one unit per weighted child, so in the
                    // examples above the first child gets 4 or 2 and the shares add up exactly.
                    int signum = Long.signum(weightedAxisWithoutSpace);
                    weightedAxisWithoutSpace = weightedAxisWithoutSpace - signum;
                    max = Math.max(0, Math.round(weight * weightUnit) + signum);

                    boolean fill = true;
                    if(parentData == null) {
                        fill = true;
                    } else {
                        fill = parentData.fill;
                    }

                    // A child that does not fill gets a minimum of 0 and may end up smaller than
                    // its share; null parent data counts as fill.
                    int childMainAxisSize = fill && max != Integer.MAX_VALUE ? max : 0;
                    int childCrossAxisSize = maxCrossAxis;
                    MeasuredItem measure = measurable.measure(measureScope.createConstraints(childMainAxisSize, max, childCrossAxisSize, true));

                    // crossAxisSize holds the child's main-axis size, which is added to
                    // currentAndPrevCrossMax; the child's cross size is read into max next.
                    int crossAxisSize = measureScope.getMainAxisSize(measure);
                    currentAndPrevCrossMax += crossAxisSize;

                    max = measureScope.getCrossAxisSize(measure);
                    currentCrossAxisMax = Math.max(currentCrossAxisMax, max);
                    childMainAxisSizes[lastPass] = crossAxisSize;
                    placeables[lastPass] = measure;
                }
            }


            // Weighted sizes plus the spacing between them, clamped between 0 and the space the
            // unweighted children left.
            weightedSpacing = (int) (((long) currentAndPrevCrossMax + weightedAxisWithoutSpaceMax));
            int weightedSpaceWithoutOverflow = maxMainAxis - currentMainAxisUsed;
            weightedSpacing = weightedSpacing < 0 ? 0 : weightedSpacing;
            weightedSpacing = weightedSpacing > weightedSpaceWithoutOverflow ? weightedSpaceWithoutOverflow : weightedSpacing;

            crossAxisPlusSpace = weightedSpacing + currentMainAxisUsed;
        }

        if (crossAxisPlusSpace < 0) {
            crossAxisPlusSpace = 0;
        }

        // Calculate final main and cross axis sizes
        int currentCrossAxisMax2 = Math.max(crossAxisPlusSpace, minMainAxis);
        // Cross size is the largest child cross size, but at least minCrossAxis; the main size
        // above is at least minMainAxis.
        int currentMainAxisUsed2 = Math.max(currentCrossAxisMax, Math.max(minCrossAxis, 0));

        int[] positionsArray = new int[count];

        // arrange fills positionsArray from the main-axis sizes, and both arrays then go to
        // layout.
        measureScope.arrange(currentCrossAxisMax2, arrangement, childMainAxisSizes, positionsArray);

        // Place children
        return measureScope.layout(placeables, arrangement, positionsArray, currentCrossAxisMax2, currentMainAxisUsed2);
    }

    /**
     * Runs block with readObserver active. On a transparent mutable snapshot owned by this thread,
     * the snapshot is kept and only its observers are swapped, then restored in finally even if
     * block throws. Otherwise a snapshot is created and made current for the block; afterwards the
     * previous one is restored and the new one disposed, in that order.
     */
    public static Object withSnapshot(ProductCacheQuery2 readObserver, Function0 block) {
        RecomposeContext currentThreadSnapshot = (RecomposeContext) SnapshotManager.threadLocalSnapshot.get();
        if (currentThreadSnapshot instanceof TransparentMutableSnapshot && ((TransparentMutableSnapshot) currentThreadSnapshot).threadId == CoreUtils.currentThreadId()) {
            Callback prevReadObserver = ((TransparentMutableSnapshot) currentThreadSnapshot).readObserver;
            Callback prevWriteObserver = ((TransparentMutableSnapshot) currentThreadSnapshot).writeObserver;
            try {
                ((TransparentMutableSnapshot) currentThreadSnapshot).readObserver = SnapshotManager.createMutableSnapshot(readObserver, prevReadObserver, true);
                ((TransparentMutableSnapshot) currentThreadSnapshot).writeObserver = prevWriteObserver;

                return block.invoke();
            } finally {
                ((TransparentMutableSnapshot) currentThreadSnapshot).readObserver = prevReadObserver;
                ((TransparentMutableSnapshot) currentThreadSnapshot).writeObserver = prevWriteObserver;
            }
        } else {
            RecomposeContext newSnapshot;
            // A non-root snapshot nests its own; with no snapshot or a root one, a new transparent
            // snapshot is built over the root, or over nothing.
            if (currentThreadSnapshot != null && !(currentThreadSnapshot instanceof RootSnapshot)) {
                newSnapshot = currentThreadSnapshot.takeNestedSnapshot(readObserver);
            } else {
                newSnapshot = new TransparentMutableSnapshot(currentThreadSnapshot instanceof RootSnapshot ? (RootSnapshot) currentThreadSnapshot : null, readObserver, null, true, false);
            }

            try {
                RecomposeContext prevSnapshot = newSnapshot.makeCurrent();
                try {
                    return block.invoke();
                } finally {
                    RecomposeContext.restoreCurrent(prevSnapshot);
                }
            } finally {
                newSnapshot.dispose();
            }
        }
    }

    /**
     * Counterpart of unwrapSnapshot. When a new snapshot was produced (nested differs from
     * transparent), transparent is made current again and nested is disposed. When transparent was
     * reused, readObserver is put back on it. A reused snapshot that is not transparent is only
     * logged.
     */
    public static void applyObserver(RecomposeContext transparent, RecomposeContext nested, Callback readObserver) {
        if (transparent != nested) {
            nested.getClass();
            RecomposeContext.restoreCurrent(transparent);

            nested.dispose();
        } else if (transparent instanceof TransparentMutableSnapshot) {
            ((TransparentMutableSnapshot) transparent).readObserver = readObserver;
        } else if (transparent instanceof TransparentReadonlySnapshot) {
            ((TransparentReadonlySnapshot) transparent).readObserver = readObserver;
        } else {
            Logger3.warn(transparent, "Non-transparent snapshot was reused: ");
        }
    }
}

/*
 * Gathers unrelated stateless static helpers: Kotlin-style list factories and Guava-style
 * argument, state and index checks that format their message only on failure. It also converts
 * Android key events, Compose lookahead coordinates, Kotlin reflection accessibility, Facebook
 * access tokens, animator sets and Room table flows. The only shared state is the constants fixed
 * in the static initializer. Failure paths hand their message to Logger2 or
 * AnimationCallbackHelper helpers, or throw directly; the check methods return normally only when
 * their condition holds.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplate;
import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplatesExtKt;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.ReflectJvmMapping;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.calls.Caller;

import kotlinx.coroutines.internal.ConcurrentLinkedListKt;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CollectionsHelper {
    /**
     * All six int defaults are set to 0 in the static initializer.
     */
    public static final int defaultFlagD;
    public static final int defaultFlagE;
    public static final int defaultCount;
    public static final int defaultFlagF;
    public static final int defaultFlagG;
    public static final int defaultFlagH;
    /**
     * Named kotlinx Symbol markers, each built once at class load so every use shares the same
     * instance.
     */
    public static final Symbol closedState;
    public static final Symbol resolutionAnchorProviderState;

    static {
        defaultFlagF = 0;
        defaultFlagG = 0;
        defaultFlagD = 0;
        defaultFlagE = 0;
        defaultCount = 0;
        defaultFlagH = 0;
        closedState = new Symbol("CLOSED");
        resolutionAnchorProviderState = new Symbol("ResolutionAnchorProvider");
    }

    /**
     * Returns the Facebook SDK's current token, which is null when none is set;
     * isCurrentTokenValid below adds the null and expiry checks.
     */
    public static AccessToken currentAccessToken() {
        final AccessToken token = AccessToken.getCurrentAccessToken();
        return token;
    }

    public static IntRange getIndices(final Collection collection) {
        // Here and in later helpers, getClass() acts as a null check: a null argument throws
        // NullPointerException before any work.
        collection.getClass();
        // An empty collection yields 0..-1, which IntRange treats as empty; a collection of 3
        // yields 0..2.
        return new IntRange(0, collection.size() - 1);
    }

    public static final long toComposeKey(final KeyEvent keyEvent) {
        // Only the Android key code is kept; action, modifiers and repeat count are dropped.
        return Key_androidKt.Key(keyEvent.getKeyCode());
    }

    public static int lastIndex(final List list) {
        list.getClass();
        // An empty list gives -1, matching the empty range from getIndices.
        return list.size() - 1;
    }

    // Walks up through the lookahead roots until the outermost one is reached.
    public static final LookaheadLayoutCoordinates findRootLayoutNode(final LookaheadLayoutCoordinates coordinates) {
        LayoutNode node = coordinates.getLookaheadDelegate().getLayoutNode();
        while (true) {
            final LayoutNode parent = node.getParent$ui_release();
            // Stops when the node has no parent or the parent has no lookahead root; each step
            // jumps straight to the parent's lookahead root rather than one level up.
            if ((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null) {
                break;
            }
            node = node.getParent$ui_release().getLookaheadRoot$ui_release();
        }
        // Assumes the outermost node's outer coordinator has a lookahead delegate; a null delegate
        // there throws NullPointerException.
        final LookaheadLayoutCoordinates root = ((NodeCoordinator) node.getNodes$ui_release().getOuterCoordinator$ui_release()).getLookaheadDelegate().getLookaheadLayoutCoordinates();
        return root;
    }

    /**
     * Maps Android's ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1; any other action, such as
     * ACTION_MULTIPLE, gives 0.
     */
    public static final int toKeyEventType(final KeyEvent keyEvent) {
        final int action = keyEvent.getAction();
        if (action == 0) {
            return 2;
        }
        if (action == 1) {
            return 1;
        }
        return 0;
    }

    /**
     * Converts a single-bit flag to its bit position: 1 gives 0, 32 gives 5, 512 gives 9. Only the
     * ten powers of two from 1 to 512 are mapped; 0, 1024 or a combined value such as 3 reach
     * Logger2.throwIllegalArgument with the value in the message.
     */
    public static int toIndexFromFlag(final int flag) {
        if (flag != 1) {
            if (flag != 2) {
                if (flag != 4) {
                    if (flag != 8) {
                        if (flag != 16) {
                            if (flag != 32) {
                                if (flag != 64) {
                                    if (flag != 128) {
                                        if (flag != 256) {
                                            if (flag == 512) {
                                                return 9;
                                            }
                                            Logger2.throwIllegalArgument(TextHelper.appendInt(flag, "type needs to be >= FIRST and <= LAST, type="));
                                            return 0;
                                        } else {
                                            return 8;
                                        }
                                    } else {
                                        return 7;
                                    }
                                } else {
                                    return 6;
                                }
                            } else {
                                return 5;
                            }
                        } else {
                            return 4;
                        }
                    } else {
                        return 3;
                    }
                } else {
                    return 2;
                }
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Reports whether each Java element behind a Kotlin callable is already accessible, returning
     * false at the first one that is not; elements reflection cannot map (null) are skipped.
     * Branch order matters: KMutableProperty is tested before KProperty so the setter is checked
     * too, and the Getter and Setter kinds precede the plain KFunction branch because they are
     * functions as well.
     */
    public static final boolean isCallableAccessible(final KCallable callable) {
        if (callable instanceof KMutableProperty) {
            final KProperty property = (KProperty) callable;
            final AccessibleObject field = ReflectJvmMapping.getJavaField(property);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            final AccessibleObject getter = ReflectJvmMapping.getJavaMethod(property.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
            final AccessibleObject setter = ReflectJvmMapping.getJavaMethod(((KMutableProperty) callable).getSetter());
            if (setter != null && !setter.isAccessible()) {
                return false;
            }
        }
        else if (callable instanceof KProperty) {
            final KProperty property = (KProperty) callable;
            final AccessibleObject field = ReflectJvmMapping.getJavaField(property);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            final AccessibleObject getter = ReflectJvmMapping.getJavaMethod(property.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
        }
        else if (callable instanceof KProperty.Getter) {
            final AccessibleObject field = ReflectJvmMapping.getJavaField(((KProperty.Getter) callable).getProperty());
            if (field != null && !field.isAccessible()) {
                return false;
            }
            final AccessibleObject method = ReflectJvmMapping.getJavaMethod((KFunction) callable);
            if (method != null && !method.isAccessible()) {
                return false;
            }
        }
        else if (callable instanceof KMutableProperty.Setter) {
            final AccessibleObject field = ReflectJvmMapping.getJavaField(((KMutableProperty.Setter) callable).getProperty());
            if (field != null && !field.isAccessible()) {
                return false;
            }
            final AccessibleObject method = ReflectJvmMapping.getJavaMethod((KFunction) callable);
            if (method != null && !method.isAccessible()) {
                return false;
            }
        }
        else {
            // Anything that is neither a property, an accessor nor a function is rejected with
            // UnsupportedOperationException instead of being reported as accessible.
            if (!(callable instanceof KFunction)) {
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
            }
            final KFunction function = (KFunction) callable;
            final AccessibleObject method = ReflectJvmMapping.getJavaMethod(function);
            if (method != null && !method.isAccessible()) {
                return false;
            }
            // Beyond the mapped Java method, the member used by the callable's caller, and the
            // default caller's member when it is a constructor, are checked too; a callable that
            // is not a KCallableImpl skips both.
            final KCallableImpl callableImpl = UtilKt.asKCallableImpl(callable);
            final Caller caller = callableImpl != null ? callableImpl.getCaller() : null;
            final Member member = caller != null ? caller.getMember() : null;
            final AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            final KCallableImpl defaultCallableImpl = UtilKt.asKCallableImpl(function);
            final Caller defaultCaller = defaultCallableImpl != null ? defaultCallableImpl.getDefaultCaller() : null;
            final Member defaultMember = defaultCaller != null ? defaultCaller.getMember() : null;
            final Constructor constructor = defaultMember instanceof Constructor ? (Constructor) defaultMember : null;
            if (constructor != null && !constructor.isAccessible()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isCurrentTokenValid() {
        final AccessToken token = AccessToken.getCurrentAccessToken();
        // Null means invalid; Date.after is strict, so a token whose expiry equals the current
        // millisecond still counts as valid.
        return token != null && !new Date().after(token.getExpires());
    }

    public static List singletonListOf(final Object o) {
        // Collections.singletonList gives an immutable one-element list and accepts null as that
        // element.
        final List singletonList = Collections.singletonList(o);
        singletonList.getClass();
        return singletonList;
    }

    public static List listOf(final Object... elements) {
        elements.getClass();
        // A non-empty array is wrapped, not copied: Arrays.asList is a fixed-size view, so writes
        // to the list reach the caller's array and the reverse; zero elements give the shared
        // EmptyList.
        if (elements.length > 0) {
            final List asList = Arrays.asList(elements);
            asList.getClass();
            return asList;
        }
        return EmptyList.INSTANCE;
    }

    public static List listOfNullable(final Object o) {
        // Null becomes an empty list and anything else a one-element list, so the result never
        // contains null.
        if (o != null) {
            return singletonListOf(o);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList newArrayList(final Object... array) {
        // Unlike listOf, returns a new mutable ArrayList holding its own copy of the references,
        // so later changes to the array do not show through.
        if (array.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(Arrays.asList(array));
    }

    public static final List simplifyList(final List list) {
        // Size 0 gives the shared EmptyList and size 1 a new immutable singleton of that element;
        // two or more elements return the same list instance unchanged.
        final int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if(size != 1) {
            return list;
        }
        return singletonListOf(list.get(0));
    }

    // Adds a silent animator spanning the longest child so the set lasts as long as its slowest member.
    public static void playTogetherAfterDelay(final AnimatorSet set, final ArrayList list) {
        final int size = list.size();
        // Tracks the latest end time among the children: delays 100 and 0 with durations 300 and
        // 250 give max(400, 250) = 400 ms.
        long n = 0L;
        for (int i = 0; i < size; ++i) {
            final Animator animator = (Animator)list.get(i);
            n = Math.max(n, animator.getStartDelay() + animator.getDuration());
        }
        // A 0-to-0 animator changes no value and only occupies time; with an empty list its
        // duration is 0.
        final Animator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(n);
        // Inserted at the front of the caller's own list, so that list is modified and grows by
        // one.
        list.add(0, ofInt);
        set.playTogether(list);
    }

    /**
     * Mirrors isCallableAccessible branch for branch, calling setAccessible(true) on each field,
     * method or constructor it finds instead of testing it. The branch order matters for the same
     * reasons: mutable properties before read-only ones, accessors before plain functions.
     */
    public static final void makeAccessible(final KCallable callable) {
        if (callable instanceof KMutableProperty) {
            final KProperty property = (KProperty) callable;
            final AccessibleObject field = ReflectJvmMapping.getJavaField(property);
            if (field != null) {
                field.setAccessible(true);
            }
            final AccessibleObject getter = ReflectJvmMapping.getJavaMethod(property.getGetter());
            if (getter != null) {
                getter.setAccessible(true);
            }
            final AccessibleObject setter = ReflectJvmMapping.getJavaMethod(((KMutableProperty) callable).getSetter());
            if (setter != null) {
                setter.setAccessible(true);
            }
        }
        else if (callable instanceof KProperty) {
            final KProperty property = (KProperty) callable;
            final AccessibleObject field = ReflectJvmMapping.getJavaField(property);
            if (field != null) {
                field.setAccessible(true);
            }
            final AccessibleObject getter = ReflectJvmMapping.getJavaMethod(property.getGetter());
            if (getter != null) {
                getter.setAccessible(true);
            }
        }
        else if (callable instanceof KProperty.Getter) {
            final AccessibleObject field = ReflectJvmMapping.getJavaField(((KProperty.Getter) callable).getProperty());
            if (field != null) {
                field.setAccessible(true);
            }
            final AccessibleObject method = ReflectJvmMapping.getJavaMethod((KFunction) callable);
            if (method != null) {
                method.setAccessible(true);
            }
        }
        else if (callable instanceof KMutableProperty.Setter) {
            final AccessibleObject field = ReflectJvmMapping.getJavaField(((KMutableProperty.Setter) callable).getProperty());
            if (field != null) {
                field.setAccessible(true);
            }
            final AccessibleObject method = ReflectJvmMapping.getJavaMethod((KFunction) callable);
            if (method != null) {
                method.setAccessible(true);
            }
        }
        else {
            // Unknown callable kinds are rejected rather than silently left untouched.
            if (!(callable instanceof KFunction)) {
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
            }
            final KFunction function = (KFunction) callable;
            final AccessibleObject method = ReflectJvmMapping.getJavaMethod(function);
            if (method != null) {
                method.setAccessible(true);
            }
            final KCallableImpl callableImpl = UtilKt.asKCallableImpl(callable);
            final Caller caller = callableImpl != null ? callableImpl.getCaller() : null;
            final Member member = caller != null ? caller.getMember() : null;
            final AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleObject != null) {
                accessibleObject.setAccessible(true);
            }
            final KCallableImpl defaultCallableImpl = UtilKt.asKCallableImpl(function);
            final Caller defaultCaller = defaultCallableImpl != null ? defaultCallableImpl.getDefaultCaller() : null;
            final Member defaultMember = defaultCaller != null ? defaultCaller.getMember() : null;
            final Constructor constructor = defaultMember instanceof Constructor ? (Constructor) defaultMember : null;
            if (constructor != null) {
                constructor.setAccessible(true);
            }
        }
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Values 1 to 5 each map to one name; any other value, including 0, gives "Invalid". The tests
     * are not in numeric order, but each value matches only one branch.
     */
    public static String textOverflowName(final int n) {
        String s = null;
        if (n == 1) {
            s = "Clip";
        }
        else if (n == 2) {
            s = "Ellipsis";
        }
        else if (n == 5) {
            s = "MiddleEllipsis";
        }
        else if (n == 3) {
            s = "Visible";
        }
        else if (n == 4) {
            s = "StartEllipsis";
        }
        else {
            s = "Invalid";
        }
        return s;
    }

    /**
     * Same as newArrayList: a fresh mutable copy, empty when called with no arguments.
     */
    public static ArrayList arrayListOf(final Object... array) {
        if (array.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(Arrays.asList(array));
    }

    /**
     * Builds the text for an index already known to lie outside 0..size; it does not test the
     * upper bound itself. A negative index is reported first, e.g. (-1, 5, "index") gives "index
     * (-1) must not be negative". Otherwise a valid size gives the greater-than-size text, and a
     * negative size goes to Logger2.throwIllegalArgument, returning null if that call returns.
     */
    public static String outOfBoundsMessage(final int n, final int n2, final String str) {
        if (n < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", str, n);
        }
        if (n2 >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, n, n2);
        }
        Logger2.throwIllegalArgument(TextHelper.appendInt(n2, "negative size: "));
        return null;
    }

    public static int binarySearch(final ArrayList list, final Comparable comparable) {
        // The whole list is searched and must be sorted ascending by compareValues, which orders
        // null before any value.
        final int size = list.size();
        list.getClass();
        final int listSize = list.size();
        int low = 0;
        if (size >= 0) {
            if (size <= listSize) {
                int high = size - 1;
                while (low <= high) {
                    // Shifting the sum with >>> reads it as unsigned, so the midpoint stays
                    // correct even if low + high passes Integer.MAX_VALUE.
                    final int mid = low + high >>> 1;
                    final int cmp = ComparisonsKt.compareValues((Comparable) list.get(mid), comparable);
                    if (cmp < 0) {
                        low = mid + 1;
                        continue;
                    }
                    // With duplicates, whichever equal element the search reaches first is
                    // returned, not necessarily the leftmost.
                    if (cmp <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // Not found: returns -(insertion point + 1), which is always negative. For [10,
                // 20, 30] and 25, low ends at 2 and the result is -3.
                return -(low + 1);
            }
            Logger2.throwIndexOutOfBounds("toIndex (" + size + ") is greater than size (" + listSize + ").");
            return 0;
        }
        Logger2.throwIllegalArgument("fromIndex (" + 0 + ") is greater than toIndex (" + size + ").");
        return 0;
    }

    /**
     * Seals the builder (ListBuilder.build): the builder is returned only when it holds elements;
     * otherwise the shared empty builder is returned.
     */
    public static List buildList(final ListBuilder listBuilder) {
        return listBuilder.build();
    }

    /**
     * Each check helper returns at once when its condition holds. Only on failure is the template
     * filled by Strings.lenientFormat, which replaces each %s in order and appends surplus
     * arguments in brackets, so a passing check does no formatting.
     */
    public static void checkArgumentInt(final int n, final String str, final boolean b) {
        if (b) {
            return;
        }
        Logger2.throwIllegalArgument(Strings.lenientFormat(str, n));
    }

    public static void checkArgumentLong(final String str, final long n, final boolean b) {
        if (b) {
            return;
        }
        Logger2.throwIllegalArgument(Strings.lenientFormat(str, n));
    }

    /**
     * The message is passed on as given, with no formatting.
     */
    public static void checkArgumentMessage(final String str, final boolean b) {
        if (b) {
            return;
        }
        Logger2.throwIllegalArgument(str);
    }

    /**
     * Fails without any message.
     */
    public static void checkAssertion(final boolean b) {
        if (b) {
            return;
        }
        Logger2.throwIllegalArgument();
    }

    public static void checkArgumentNumbers(final boolean b, final String str, final Number n, final Number n2, final Number n3) {
        if (b) {
            return;
        }
        Logger2.throwIllegalArgument(Strings.lenientFormat(str, n, n2, n3));
    }

    public static void checkArgumentObject(final boolean b, final String str, final Object o) {
        if (b) {
            return;
        }
        Logger2.throwIllegalArgument(Strings.lenientFormat(str, o));
    }

    public static void checkArgumentSerializable(final boolean b, final String str, final Object o, final Serializable serializable) {
        if (b) {
            return;
        }
        Logger2.throwIllegalArgument(Strings.lenientFormat(str, o, serializable));
    }

    /**
     * Fails when the array length differs from the number of parameter types the caller expects;
     * the message states both counts, e.g. 2 expected against 3 provided.
     */
    public static void checkArgumentCount(final Caller caller, final Object[] array) {
        array.getClass();
        caller.getClass();
        if (caller.getParameterTypes().size() == array.length) {
            return;
        }
        Logger2.throwIllegalArgument(StringAppender.finish(array.length, " were provided.", new StringBuilder("Callable expects ").append(caller.getParameterTypes().size()).append(" arguments, but ")));
    }

    public static void checkElementIndex(final int n, final int n2) {
        // An element index must be in 0..size-1, so for size 3 index 3 fails here, though
        // checkPositionIndex accepts it.
        if (n >= 0 && n < n2) {
            return;
        }
        // A negative index is reported first, then an index too large for a valid size; a negative
        // size goes to Logger2.throwIllegalArgument instead.
        if (n < 0) {
            throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must not be negative", "index", n));
        }
        if (n2 >= 0) {
            throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", n, n2));
        }
        Logger2.throwIllegalArgument(TextHelper.appendInt(n2, "negative size: "));
    }

    /**
     * Hands s to AnimationCallbackHelper.throwNullPointer when o is null.
     */
    public static void checkNotNull(final Object o, final String s) {
        if (o != null) {
            return;
        }
        AnimationCallbackHelper.throwNullPointer(s);
    }

    /**
     * Only o is tested; o2 is used only to fill the message template.
     */
    public static void checkNotNullWithMessage(final String str, final Object o, final Object o2) {
        if (o != null) {
            return;
        }
        AnimationCallbackHelper.throwNullPointer(Strings.lenientFormat(str, o2));
    }

    public static void checkPositionIndex(final int n, final int n2) {
        // A position index may equal size, marking the slot just past the last element: size 3
        // accepts 0..3.
        if (n >= 0 && n <= n2) {
            return;
        }
        Logger2.throwIndexOutOfBounds(outOfBoundsMessage(n, n2, "index"));
    }

    public static void checkRangeIndices(final int n, final int n2, final int n3) {
        // Valid when 0 <= start <= end <= size. The message blames the start index when it lies
        // outside 0..size, else the end index when that does, else the ordering; e.g. (2, 1, 5)
        // gives "end index (1) must not be less than start index (2)".
        if (n < 0 || n2 < n || n2 > n3) {
            String s;
            if (n >= 0 && n <= n3) {
                if (n2 >= 0 && n2 <= n3) {
                    s = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", n2, n);
                }
                else {
                    s = outOfBoundsMessage(n2, n3, "end index");
                }
            }
            else {
                s = outOfBoundsMessage(n, n3, "start index");
            }
            throw new IndexOutOfBoundsException(s);
        }
    }

    /**
     * State checks mirror the argument checks but report through Logger2.throwIllegalState.
     */
    public static void checkStateInt(final int n, final String str, final boolean b) {
        if (b) {
            return;
        }
        Logger2.throwIllegalState(Strings.lenientFormat(str, n));
    }

    public static void checkStateMessage(final String str, final boolean b) {
        if (b) {
            return;
        }
        Logger2.throwIllegalState(str);
    }

    /**
     * Uses AnimationCallbackHelper.throwIllegalState with no message.
     */
    public static void checkStateTrue(final boolean b) {
        if (b) {
            return;
        }
        AnimationCallbackHelper.throwIllegalState();
    }

    public static void checkStateObject(final boolean b, final String str, final Object o) {
        if (b) {
            return;
        }
        Logger2.throwIllegalState(Strings.lenientFormat(str, o));
    }

    public static final SourceFlow createTableFlow(final RoomDatabase database, final String[] array, final Function1 fragmentAction) {
        database.getClass();
        // The table-name array is copied, so later changes to the caller's array do not alter
        // which tables are passed on; the database must be non-null.
        return new SourceFlow(FlowUtil.createFlow(database, false, Arrays.copyOf(array, array.length), fragmentAction));
    }

    /**
     * Rebuilds a Facebook AccessToken from its JSON form. Formats above version 1 are rejected
     * with FacebookException; version 1 and any lower number are read the same way.
     */
    public static AccessToken accessTokenFromJson(final JSONObject jsonObject) {
        try {
            final int version = jsonObject.getInt("version");
            if (version > 1) {
                throw new FacebookException("Unknown AccessToken serialization format.");
            }
            // The get* calls require their keys and throw JSONException when a key is missing or
            // has the wrong type; opt* keys are optional.
            final String token = jsonObject.getString("token");
            final long expiresAt = jsonObject.getLong("expires_at");
            // Both timestamps are epoch milliseconds, as Date(long) expects.
            final Date expires = new Date(expiresAt);
            final JSONArray permissions = jsonObject.getJSONArray("permissions");
            final JSONArray declinedPermissions = jsonObject.getJSONArray("declined_permissions");
            final JSONArray expiredPermissions = jsonObject.optJSONArray("expired_permissions");
            final long lastRefreshMillis = jsonObject.getLong("last_refresh");
            final Date lastRefresh = new Date(lastRefreshMillis);
            final String sourceName = jsonObject.getString("source");
            sourceName.getClass();
            // source must be the exact name of an AccessTokenSource constant, otherwise valueOf
            // throws IllegalArgumentException.
            final AccessTokenSource source = AccessTokenSource.valueOf(sourceName);
            final String applicationId = jsonObject.getString("application_id");
            final String userId = jsonObject.getString("user_id");
            // A missing data-access expiry becomes Date(0), the epoch, rather than null; a missing
            // graph_domain stays null.
            final long dataAccessExpirationMillis = jsonObject.optLong("data_access_expiration_time", 0L);
            final Date dataAccessExpiration = new Date(dataAccessExpirationMillis);
            final String graphDomain = jsonObject.optString("graph_domain", (String)null);
            token.getClass();
            applicationId.getClass();
            userId.getClass();
            permissions.getClass();
            final List permissionList = Utility.jsonArrayToStringList(permissions);
            declinedPermissions.getClass();
            final List declinedPermissionList = Utility.jsonArrayToStringList(declinedPermissions);
            List list;
            // A missing expired_permissions array becomes an empty mutable list rather than null.
            if (expiredPermissions == null) {
                list = new ArrayList();
            }
            else {
                list = Utility.jsonArrayToStringList(expiredPermissions);
            }
            return new AccessToken(token, applicationId, userId, permissionList, declinedPermissionList, list, source, expires, lastRefresh, dataAccessExpiration, graphDomain);
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException, is rethrown unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static ListBuilder newListBuilder() {
        // Starts the builder with an initial capacity of 10.
        return new ListBuilder(10);
    }

    public static final Object findSegment(Segment segment, final long id, final Function2 factory) {
        // The next-or-closed link is private to kotlinx.coroutines; its own findSegmentInternal walks it.
        return ConcurrentLinkedListKt.findSegmentInternal(segment, id, factory);
    }

    public static final CustomTemplate buildCustomTemplate(final Function1 fragmentAction) {
        // The builder's fields and CustomTemplate's constructor are private to CleverTap; its own template() builds it.
        return CustomTemplatesExtKt.template(fragmentAction);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as-is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}

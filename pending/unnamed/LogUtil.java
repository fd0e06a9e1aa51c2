/*
 * Gathers unrelated static helpers: manifest checks that log whether an activity, receiver or
 * service is declared, and index checks that throw IndexOutOfBoundsException with formatted
 * messages. It also holds a UTF-8 validator, a lookup in a hash-sorted key array, scale and
 * ellipsis arithmetic, permission requests and main-thread dispatch. The static methods share no
 * mutable state. The instance side is abstract: subclasses supply a callback taking an int and one
 * taking a Typeface, and scheduleOnMainThread posts a PostedCallback to the main looper.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Layout;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import coil.size.Scale;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class LogUtil {
    public static final int CONST_D = 0;
    public static final int CONST_E = 0;
    public static final int CONST_F = 0;
    /**
     * isParcelableValue tests these classes with loops hard-coded to 7, so adding or removing a
     * class means changing those bounds too.
     */
    public static final Class[] SERIALIZABLE_TYPES = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
    public static final EmptyIterator emptyIterator = new EmptyIterator(1);
    public static final MarkerSymbol sentinel = new MarkerSymbol();

    /**
     * Index 0 is the single requested attribute, and -1 comes back when it has no resource id. The
     * TypedArray is recycled before returning.
     */
    public static int resolveStyleResourceId(int attr, Context context) {
        TypedArray attributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = attributes.getResourceId(0, -1);
        attributes.recycle();
        return resourceId;
    }

    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES, which fills the activities array. The first exact
     * match logs "is present" and returns; only a scan with no match logs "not present". The
     * package prefix is stripped just for the log text.
     */
    public static void checkActivityRegistered(Application application, Class activityClass) throws PackageManager.NameNotFoundException {
        for (ActivityInfo activityInfo : application.getPackageManager().getPackageInfo(application.getPackageName(), 1).activities) {
            String name = activityClass.getName();
            if (activityInfo.name.equals(name)) {
                Logger4.log(name.replaceFirst("com.clevertap.android.sdk.", "") + " is present");
                return;
            }
        }
        String absentName = activityClass.getName();
        Logger4.log(absentName.replaceFirst("com.clevertap.android.sdk.", "") + " not present");
    }

    /**
     * Works like the activity check with flag 2, PackageManager.GET_RECEIVERS, but strips the
     * shorter "com.clevertap.android." prefix in its log.
     */
    public static void checkReceiverRegistered(Application application, String receiverName) throws PackageManager.NameNotFoundException {
        for (ActivityInfo activityInfo : application.getPackageManager().getPackageInfo(application.getPackageName(), 2).receivers) {
            if (activityInfo.name.equals(receiverName)) {
                Logger4.log(receiverName.replaceFirst("com.clevertap.android.", "") + " is present");
                return;
            }
        }
        Logger4.log(receiverName.replaceFirst("com.clevertap.android.", "") + " not present");
    }

    /**
     * Same scan with flag 4, PackageManager.GET_SERVICES.
     */
    public static void checkServiceRegistered(Application application, String serviceName) throws PackageManager.NameNotFoundException {
        for (ServiceInfo serviceInfo : application.getPackageManager().getPackageInfo(application.getPackageName(), 4).services) {
            if (serviceInfo.name.equals(serviceName)) {
                Logger4.log(serviceName.replaceFirst("com.clevertap.android.sdk.", "") + " is present");
                return;
            }
        }
        Logger4.log(serviceName.replaceFirst("com.clevertap.android.sdk.", "") + " not present");
    }

    /**
     * Accepts 0 <= index < size. Index 5 with size 5 throws "index (5) must be less than size
     * (5)". A negative index reports "must not be negative" even when size is negative too,
     * because its sign is tested first.
     */
    public static void checkIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    Logger2.throwIllegalArgument(TextHelper.appendInt(size, "negative size: "));
                    return;
                }
                message = SharedHelpers.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                message = SharedHelpers.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Gets the activity through getActivity and sets the builder's list to the requested
     * permissions. It registers the action, wrapped in a ContentHolder, as a callback before
     * request() starts, and returns a handle that keeps the builder.
     */
    public static final PermissionRequestHandle requestPermissions(androidx.fragment.app.l fragment, String[] permissions, FragmentAction action) {
        androidx.fragment.app.q activity = fragment.getActivity();
        String[] initialPermissions = new String[0];
        FragmentBenefitsBinding builder = new FragmentBenefitsBinding(activity);
        ArrayList permissionList = (ArrayList) builder.permissions;
        List initialList = Arrays.asList(initialPermissions);
        if (initialList != null) {
            permissionList.clear();
            permissionList.addAll(initialList);
        }
        List requestedList = ArrayUtils.toList(permissions);
        permissionList.clear();
        permissionList.addAll(requestedList);
        ContentHolder contentHolder = new ContentHolder(action);
        ((ArrayList) builder.callbacks).add(contentHolder);
        PermissionRequestHandle handle = new PermissionRequestHandle();
        handle.builder = builder;
        builder.request();
        return handle;
    }

    /**
     * Same steps as the overload above, starting from the activity directly.
     */
    public static final PermissionRequestHandle requestPermissions(androidx.fragment.app.q activity, String[] permissions, FragmentAction action) {
        String[] initialPermissions = new String[0];
        FragmentBenefitsBinding builder = new FragmentBenefitsBinding(activity);
        ArrayList permissionList = (ArrayList) builder.permissions;
        List initialList = Arrays.asList(initialPermissions);
        if (initialList != null) {
            permissionList.clear();
            permissionList.addAll(initialList);
        }
        List requestedList = ArrayUtils.toList(permissions);
        permissionList.clear();
        permissionList.addAll(requestedList);
        ContentHolder contentHolder = new ContentHolder(action);
        ((ArrayList) builder.callbacks).add(contentHolder);
        PermissionRequestHandle handle = new PermissionRequestHandle();
        handle.builder = builder;
        builder.request();
        return handle;
    }

    /**
     * Accepts 0 <= start <= end <= size and reports the first failing bound: start, then end, then
     * their order. With size 5, start 6 gives "start index (6) must not be greater than size (5)".
     * Start 3 with end 2 gives "end index (2) must not be less than start index (3)".
     */
    public static void checkFromToIndex(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = indexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = indexMessage(end, size, "end index");
            } else {
                message = SharedHelpers.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    // Returns whether the value is of a type that a Bundle can hold.
    public static final boolean isParcelableValue(Object value) {
        // A ComponentProvider passes only under one of three policies. Its held value is then
        // checked recursively, and a null held value is accepted.
        if (value instanceof ComponentProvider) {
            ComponentProvider provider = (ComponentProvider) value;
            if (provider.getPolicy() != AppSupport.INSTANCE && provider.getPolicy() != EqualityPolicy.STRUCTURAL_EQUALITY && provider.getPolicy() != ProductMapper.quaternaryInstance) {
                return false;
            }
            Object inner = provider.getValue();
            if (inner != null) {
                return isParcelableValue(inner);
            }
            return true;
        }
        if (!(value instanceof LambdaFunction)) {
            for (int i = 0; i < 7; i++) {
                if (SERIALIZABLE_TYPES[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        // A LambdaFunction that is also Serializable is rejected. Other LambdaFunction values fall
        // back to the same class list.
        if (value instanceof Serializable) {
            return false;
        }
        for (int i = 0; i < 7; i++) {
            if (SERIALIZABLE_TYPES[i].isInstance(value)) {
                return true;
            }
        }
        return false;
    }

    public static void assertMainThread() {
        PackedFactory.checkState("Not in application's main thread", isMainThread());
    }

    public static final void dispatch(DispatchQueue queue, QueueEntry entry, ArrayList list) {
        queue.dispatch(entry, list);
    }

    /**
     * Each axis ratio is destination over source. Ordinal 0 takes the larger ratio so the scaled
     * source covers the destination; ordinal 1 takes the smaller so it fits inside. For source
     * 200x100 into 100x100 the ratios are 0.5 and 1.0. The division is in double, so a zero source
     * side yields Infinity or NaN rather than throwing.
     */
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        double factor;
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        int ordinal = scale.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger2.throwNoWhenBranchMatched();
                return 0.0d;
            }
            factor = Math.min(widthRatio, heightRatio);
        } else {
            factor = Math.max(widthRatio, heightRatio);
        }
        return factor;
    }

    /**
     * The bound may equal size, hence "greater than" rather than checkIndex's "less than". A
     * non-negative index with a negative size goes to throwIllegalArgument instead.
     */
    public static String indexMessage(int index, int size, String description) {
        String message;
        if (index >= 0) {
            if (size < 0) {
                Logger2.throwIllegalArgument(TextHelper.appendInt(size, "negative size: "));
                return null;
            }
            message = SharedHelpers.lenientFormat("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            message = SharedHelpers.lenientFormat("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        return message;
    }

    /**
     * Yields "m." followed by AppContext.primaryHost; formatTagR does the same with secondaryHost.
     */
    public static final String formatTagS() {
        return String.format("m.%s", Arrays.copyOf(new Object[]{AppContext.primaryHost}, 1));
    }

    /**
     * Only an ellipsized left-to-right line (direction 1) whose left edge is negative gets a
     * nonzero result. The text up to the ellipsis plus the glyph is measured, the leftover width
     * (halved when centered) is found, and the overhang is added. Width 100, lineLeft -20, text
     * 70, glyph 10: leftover 20, result 40, or 30 when centered.
     */
    public static final float getEllipsisStartOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        TextLayoutConfig config = TextLayoutSupport.config;
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)) - lineLeft;
        float measuredWidth = paint.measureText("…") + primaryHorizontal;
        return Math.abs(lineLeft) + (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? (layout.getWidth() - measuredWidth) / 2.0f : layout.getWidth() - measuredWidth);
    }

    /**
     * Right-to-left mirror of getEllipsisStartOffset, for direction -1 lines whose right edge
     * passes the width. Width 100, lineRight 120, text 70, glyph 10: overflow -20 minus free space
     * 20 gives -40, or -30 when centered.
     */
    public static final float getEllipsisEndOffset(Layout layout, int line, Paint paint) {
        float overflow;
        float available;
        TextLayoutConfig config = TextLayoutSupport.config;
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != -1 || layout.getWidth() >= layout.getLineRight(line)) {
            return 0.0f;
        }
        float lineRight = layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line));
        float measuredWidth = paint.measureText("…") + lineRight;
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            overflow = layout.getWidth() - layout.getLineRight(line);
            available = (layout.getWidth() - measuredWidth) / 2.0f;
        } else {
            overflow = layout.getWidth() - layout.getLineRight(line);
            available = layout.getWidth() - measuredWidth;
        }
        return overflow - available;
    }

    public static final String formatTagR() {
        return String.format("m.%s", Arrays.copyOf(new Object[]{AppContext.secondaryHost}, 1));
    }

    public static String buildProductConfigTag(CleverTapInstanceConfig config) {
        return StringFormatter.appendTwoStrings(new StringBuilder(), config != null ? config.M : "", "[Product Config]");
    }

    /**
     * Non-reusable continuations get a new handle. A reusable one first offers a claimed handle,
     * kept only if resetForReuse succeeds; otherwise a new handle is made, so the result is never
     * null.
     */
    public static final CancellableHandle getOrCreateCancellable(Continuation3 continuation) {
        if (!(continuation instanceof ReusableContinuation)) {
            return new CancellableHandle(1, continuation);
        }
        ReusableContinuation reusable = (ReusableContinuation) continuation;
        CancellableHandle claimed = reusable.claimCancellable();
        if (claimed == null || !claimed.resetForReuse()) {
            claimed = null;
        }
        if (claimed != null) {
            return claimed;
        }
        return new CancellableHandle(2, continuation);
    }

    /**
     * Bytes are signed: -1 comes back when the lead exceeds -12 (0xF4, the highest UTF-8 lead) or
     * the second byte exceeds -65 (0xBF, the highest continuation byte).
     */
    public static int twoByteSequence(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ (second << 8);
    }

    // Packs the bytes of an unfinished UTF-8 sequence at the end of the range, or -1 if malformed.
    public static int partialCodePoint(byte[] bytes, int index, int limit) {
        // index is one past the lead, so remaining counts the continuation bytes present.
        // validateUtf8 only passes 0 to 2 of them, so any other count goes to throwAssertionError.
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    byte second = bytes[index];
                    byte third = bytes[index + 1];
                    if (lead <= -12 && second <= -65 && third <= -65) {
                        return (third << 16) ^ ((second << 8) ^ lead);
                    }
                    return -1;
                }
                Logger2.throwAssertionError();
                return 0;
            }
            return twoByteSequence(lead, bytes[index]);
        }
        if (lead <= -12) {
            return lead;
        }
        return -1;
    }

    /**
     * Binary-searches the sorted hashes, then checks the found slot, scans forward through equal
     * hashes, then scans backward. A miss returns ~end, where end is just past the run. With
     * hashes [3,5,5,5,9] and the key absent, end is 4 and the result is -5. An empty array returns
     * -1, which is ~0.
     */
    public static final int indexOfValue(HashedKeyArray array, Object key, int hash) {
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ErrorMessageHelper.binarySearchInts(size, hash, array.hashes);
        } catch (IndexOutOfBoundsException e) {
            Logger2.throwConcurrentModification();
            return 0;
        }
        // A negative search result already encodes the insertion point and is returned unchanged.
        if (index < 0 || ObjectChecks.areEqual(key, array.keys[index])) {
            return index;
        }
        int end = index + 1;
        while (end < size && array.hashes[end] == hash) {
            if (ObjectChecks.areEqual(key, array.keys[end])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && array.hashes[i] == hash; i--) {
            if (ObjectChecks.areEqual(key, array.keys[i])) {
                return i;
            }
        }
        return ~end;
    }

    public static final boolean containsItem(DispatchQueue queue, QueueEntry entry) {
        return queue.contains(entry);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    // Returns 0 for well-formed UTF-8, -1 for malformed input, or the state of a sequence cut off at the end.
    public static int validateUtf8(byte[] bytes, int index, int limit) {
        int nextIndex;
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead >= 0) {
                index = next;
            } else if (lead < -32) {
                if (next >= limit) {
                    return lead;
                }
                // Leads under -62 (0xC2) are continuation bytes or overlong forms. The next byte
                // must be a continuation byte.
                if (lead < -62 || bytes[next] > -65) {
                    return -1;
                }
                index += 2;
            } else {
                if (lead >= -16) {
                    // Fewer than three bytes follow the four-byte lead, so the cut-off tail is
                    // packed by partialCodePoint.
                    if (next >= limit - 2) {
                        return partialCodePoint(bytes, next, limit);
                    }
                    int thirdIndex = index + 2;
                    int second = bytes[next];
                    // The shifted sum is zero only for lead and second-byte pairs from F0 90 to F4
                    // 8F. This rejects overlong forms, leads above F4 and code points past
                    // U+10FFFF.
                    if (second > -65 || (((lead << 28) + (second + 112)) >> 30) != 0 || bytes[thirdIndex] > -65 || bytes[index + 3] > -65) {
                        return -1;
                    }
                    nextIndex = index + 4;
                } else {
                    if (next >= limit - 1) {
                        return partialCodePoint(bytes, next, limit);
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    // After E0 the second byte must be at least A0 (-96), which rejects overlong
                    // forms. After ED it must be below A0, which excludes surrogates.
                    if (second > -65 || ((lead == -32 && second < -96) || ((lead == -19 && second >= -96) || bytes[thirdIndex] > -65))) {
                        return -1;
                    }
                    nextIndex = index + 3;
                }
                index = nextIndex;
            }
        }
        return 0;
    }

    /**
     * A non-failure passes through unchanged. For a CompletedFailure, its cause goes to kotlin.b.a
     * and that result is returned.
     */
    public static final Object unwrapResult(Object value) {
        if (!(value instanceof CompletedFailure)) {
            return value;
        }
        Throwable cause = ((CompletedFailure) value).cause;
        return kotlin.b.a(cause);
    }

    /**
     * Runs inline on the main thread. Otherwise it posts to the main looper and passes post's
     * boolean result to checkState.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            PackedFactory.checkState("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
        }
    }

    // Posts the callback for the given value to the main thread.
    public void scheduleOnMainThread(int value) {
        new Handler(Looper.getMainLooper()).post(new PostedCallback(this, value, 5));
    }

    public abstract void onFontRequestFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface);
}

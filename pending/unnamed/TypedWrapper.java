/*
 * One class implements many unrelated callback and adapter interfaces. Each instance holds a
 * single target object and an int kind, both set by the constructor used, and each instance method
 * casts target to the type it needs, then works on it or forwards to it. Methods that cast target
 * work only when the instance was built with a matching target, and fail otherwise. Some methods
 * carry their own logic here, such as the RecyclerView position updates, the rope append and the
 * in-app message loading, while many others only forward to target.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.db.Table;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.pusher.pushnotifications.auth.AuthData;
import com.pusher.pushnotifications.auth.AuthDataGetter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment;
import ph.ixrabex.shakeysapp.presentation.account.LoginViewModel;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.clevertap.android.sdk.inapp.store.preference.InAppStore;

public final class TypedWrapper implements CompletionCallback, StreamRewinder, PooledResource, ImageReaderHandle, ResultCallback, AuthDataGetter, Formatter, DatabaseDriver, MenuItemListener, VectorAnimation, ViewCommand {

    /**
     * Set by the constructor used; among the methods it is read only in onSuccess, where 3 means
     * the result is ignored.
     */
    public final int kind;
    /**
     * The object every instance method casts and works on, e.g. a Stack for append2, a
     * RecyclerView for the position updates, a CleverTapInstanceConfig for the timestamp savers;
     * null when the byte constructor gets kind 26.
     */
    public Object target;


    /**
     * kind picks the container placed in target: 18 gives the Stack that append2 uses, 21 an
     * EventCartMapper, 26 leaves target null, and any other value a ConcurrentHashMap.
     */
    public TypedWrapper(byte dummy, int kind) {
        this.kind = kind;
        switch (kind) {

            case 18:
                    this.target = new Stack();
                    break;

            case 21:
                this.target = new EventCartMapper(19);
                break;

            case 26:
                break;

            default:
                this.target = new ConcurrentHashMap<>();
                break;
        }
    }

    /**
     * A null image gives null, so the acquire methods pass an absent image through; otherwise the
     * image is paired with its width and height and a TokenInfo holding ImageTags.EMPTY and the
     * image's own timestamp.
     */
    public static SizedImage wrapImage(CameraImage imageProxy) {
        if (imageProxy == null) {
            return null;
        }
        ImageTags tag = ImageTags.EMPTY;
        return new SizedImage(imageProxy, new Size(imageProxy.getWidth(),imageProxy.getHeight()),
                new ImageInfoHolder(new TokenInfo(null, tag, imageProxy.getImageInfo().getTimestamp(), 2)));
        
    }

    /**
     * Appends a segment to the rope by adding it to the head or splitting and redistributing.
     */
    public void append2(ByteStringValue byteString) {
        // The stack holds segments in append order, bottom first, so every new RopeBytes takes the
        // popped, earlier segment as its left child and byte order is kept.
        if (byteString.isBalanced()) { // If the incoming segment is balanced:
            int incomingLength = byteString.size();
            int[] minLengths = RopeBytes.minLengthByDepth;

            // Find tree depth for incoming length
            int searchIdx = Arrays.binarySearch(minLengths, incomingLength);
            // binarySearch returns the index on an exact hit, or -(p)-1 for insertion point p;
            // these lines turn a miss into p-1, the last depth whose minimum does not exceed the
            // length. E.g. a length between entries 3 and 4 gives -5, insertPoint -4, searchIdx 3.
            if (searchIdx < 0) {
                int insertPoint = searchIdx + 1;
                searchIdx = -insertPoint - 1;
            }
            // Requires the table to have an entry after searchIdx; this value is what the current
            // stack top must reach to stay a separate entry.
            int potentialNextLength = minLengths[searchIdx + 1];

            // If stack isn't empty and the top is too small for the next ideal tree, merge
            Stack stack = (Stack) this.target;
            if (!stack.isEmpty() && ((ByteStringValue) stack.peek()).size() < potentialNextLength) {
                int currentIdealLength = minLengths[searchIdx];
                // Pop the top, then fold in each deeper entry still shorter than the incoming
                // segment's own depth minimum, so small leftovers are merged before the new
                // segment joins them.
                ByteStringValue mergedTop = (ByteStringValue) stack.pop();
                
                while (!stack.isEmpty() && ((ByteStringValue) stack.peek()).size() < currentIdealLength) {
                    mergedTop = new RopeBytes((ByteStringValue) stack.pop(), mergedTop);
                }
                
                RopeBytes rope = new RopeBytes(mergedTop, byteString);
                // Keep absorbing stack entries while the top is shorter than the minimum one depth
                // above the rope's total length; the loop ends when the stack empties or its top
                // is large enough, and the rope is pushed as one entry.
                while (true) {
                    if (!stack.isEmpty()) {
                        int idx = Arrays.binarySearch(RopeBytes.minLengthByDepth, rope.totalLength);
                        if (idx < 0) {
                            int insertPoint = idx + 1;
                            idx = -insertPoint - 1;
                        }
                        int nextIdealLength = RopeBytes.minLengthByDepth[idx + 1];

                        if (((ByteStringValue) stack.peek()).size() >= nextIdealLength) {
                            break; // Top of stack is large enough
                        }
                    } else {
                        break;
                    }              
                    rope = new RopeBytes((ByteStringValue) stack.pop(), rope);
                }
                stack.push(rope);
            } else {
                stack.push(byteString); // Otherwise, push the incoming segment directly
            }
            

        } else if (byteString instanceof RopeBytes) { // If it's already a rope, split and append its children
            RopeBytes rope = (RopeBytes) byteString;
            // Left before right keeps the bytes in order.
            append2(rope.left);
            append2(rope.right);

        } else { // Defensive case
            // Any other unbalanced type cannot be split here, so it is reported with its class
            // name through throwIllegalArgument.
            String className = String.valueOf(byteString.getClass());
            StringBuilder sb = new StringBuilder(className.length() + 49);
            ConcurrentModificationHandler.throwIllegalArgument(
                    AppendUtils.appendTwoStrings(sb, "Has a new type of ByteString been created? Found ", className));
        }
    }

     /**
     * Finds the view holder for a specific visual adapter position.
     */
    public BindingViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Scans every attached child, hidden ones included, skipping holders that are missing,
        // removed or bound to another position; the first match whose view is not in hiddenViews
        // is returned at once.
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        BindingViewHolder matchingHolder = null;

        // Iterate through currently showing views to find the holder bound to this position
        for (int i = 0; i < childCount; i++) {
            View childView = recyclerView.mChildHelper.getUnfilteredChildAt(i);
            BindingViewHolder holder = RecyclerView.getChildViewHolderInt(childView);

            if (holder == null || holder.isRemoved() || holder.position != position) {
                continue;
            }

            if (!((ArrayList) recyclerView.mChildHelper.hiddenViews).contains(holder.itemView)) {
                return holder; // Found the active holder
            }
            // Remember this holder, but keep looking in case a non-hidden duplicate exists
            matchingHolder = holder; 
        }

        // Fallback: only a hidden holder was found.
        if (matchingHolder != null) {
            // The kept holder is returned only if its view has left hiddenViews; otherwise the
            // method logs when verbose logging is on and returns null.
            if (!((ArrayList) recyclerView.mChildHelper.hiddenViews).contains(matchingHolder.itemView)) {
                return matchingHolder;
            } else {
                if (RecyclerView.sVerboseLoggingEnabled) {
                    Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
                }
            }
        }

        return null;
    }

    /**
     * Reads the stored list at most once per cache: the result, even an empty one, is stored in
     * messages, so later calls return it without touching storage.
     */
    public List loadInAppMessages() {
        InAppStore clevertapManager = (InAppStore) this.target;
        InAppCache currentManager = clevertapManager.cache;
        List emptyList = EmptyList.INSTANCE;

        // Without a cache the shared empty list is returned and nothing is stored.
        if (currentManager == null) {
            return emptyList;
        }

        List cachedMessages = currentManager.messages;
        if (cachedMessages != null) {
            return cachedMessages;
        }

        // Read the stored in-app messages
        String encryptedJson = currentManager.storage.getString("inApp", "");
        List decodedMessages = emptyList;

        // A missing or blank stored string skips decryption and caches the empty list.
        if (encryptedJson != null && !StringsKt.isBlank(encryptedJson)) {
            try {
                // The string is decrypted and parsed as a JSON array, and only its JSONObject
                // elements are kept; any failure in decrypting or parsing leaves decodedMessages
                // empty.
                String json = currentManager.crypt.decrypt(encryptedJson);
                JSONArray messagesArray = new JSONArray(json);
                ArrayList list = new ArrayList();
                
                int length = messagesArray.length();
                for (int i = 0; i < length; i++) {
                    Object message = messagesArray.get(i);
                    
                    if (message instanceof JSONObject) {
                        list.add(message);
                    }
                }
                decodedMessages = list;
            } catch (Exception ignore) {
                // Ignore corrupted local storage
            }
        }

        currentManager.messages = decodedMessages;
        return decodedMessages;
    }

    /**
     * Marks holders whose position lies in the half-open range [positionStart, positionStart +
     * itemCount) as changed; e.g. start 3 and count 2 touch positions 3 and 4 only. Attached
     * holders that shouldIgnore are skipped.
     */
    public void notifyRangeChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        int positionEnd = positionStart + itemCount;

        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.mChildHelper.getUnfilteredChildAt(i);
            BindingViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            
            if (holder == null || holder.shouldIgnore()) continue;
            
            int pos = holder.position;
            if (pos >= positionStart && pos < positionEnd) {
                holder.addFlags(2);
                // Without a payload flag 1024 is added; a payload is queued only while that flag
                // is absent, so once a holder has it, later payloads for it are dropped.
                if (payload == null) {
                    holder.addFlags(1024);
                } else if ((1024 & holder.flags) == 0) {
                    // The list is created lazily, and unmodifiedPayloads is a read-only view of
                    // that same list, so later adds show through it.
                    if (holder.payloads == null) {
                        holder.payloads = new ArrayList();
                        holder.unmodifiedPayloads = Collections.unmodifiableList(holder.payloads);
                    }
                    holder.payloads.add(payload);
                }
                ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
            }
        }
        
        ViewRecycler recycler = recyclerView.mRecycler;
        ArrayList cachedViews = recycler.cachedViews;
        
        // Walks the cache from the end so that, if recycleCachedViewAt removes entry i, the
        // entries not yet visited keep their indices.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            BindingViewHolder holder = (BindingViewHolder) cachedViews.get(i);
            if (holder != null) {
                int pos = holder.position;
                if (pos >= positionStart && pos < positionEnd) {
                    // Cached holders in range get flag 2 and are recycled rather than kept in the
                    // cache.
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        recyclerView.mItemsChanged = true;
    }

    /**
     * Shifts every holder at or after positionStart up by itemCount: inserting 2 items at 5 moves
     * a holder at 5 to 7 and leaves one at 4 alone. Attached holders that shouldIgnore keep their
     * position; cached ones are checked only for null.
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();

        // 1. Update attached children
        for (int i = 0; i < childCount; i++) {
            BindingViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder == null || holder.shouldIgnore() || holder.position < positionStart) continue;
                
            if (RecyclerView.sVerboseLoggingEnabled) {
                Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.position + itemCount));
            }
            holder.offsetPosition(itemCount, false);
            // structureChanged is set only when at least one attached holder moved.
            recyclerView.mState.structureChanged = true;
        }

        // 2. Update cached views
        ArrayList cachedViews = recyclerView.mRecycler.cachedViews;
        int size = cachedViews.size();
        
        for (int i = 0; i < size; i++) {
            BindingViewHolder holder = (BindingViewHolder) cachedViews.get(i);
            if (holder != null && holder.position >= positionStart) {
                if (RecyclerView.sVerboseLoggingEnabled) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + holder + " now at position " + (holder.position + itemCount));
                }
                holder.offsetPosition(itemCount, false);
            }
        }
        
        // A layout is requested and mItemsAddedOrRemoved set even when no holder was shifted.
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Moves the holder at from to to and slides every holder between them one step toward the gap,
     * over the closed range of the two. E.g. from 2 to 5: 2 becomes 5 and 3, 4, 5 become 2, 3, 4;
     * from 5 to 2: 5 becomes 2 and 2, 3, 4 become 3, 4, 5.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        int start, end, inBetweenOffset;

        // 1. Update attached children
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            start = to;
            end = from;
            inBetweenOffset = 1;
        }

        for (int i = 0; i < childCount; i++) {
            BindingViewHolder holder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(i));
            if (holder == null) continue;
                
            int pos = holder.position;
            if (pos >= start && pos <= end) {
                if (RecyclerView.sVerboseLoggingEnabled) {
                    Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                }
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false);
                } else {
                    holder.offsetPosition(inBetweenOffset, false);
                }
                recyclerView.mState.structureChanged = true;
            }
        }

        // 2. Update cached views
        ArrayList cachedViews = recyclerView.mRecycler.cachedViews;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            start = to;
            end = from;
            inBetweenOffset = 1;
        }
        
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            BindingViewHolder holder = (BindingViewHolder) cachedViews.get(i);
            if (holder == null) continue;
                
            int pos = holder.position;
            if (pos >= start && pos <= end) {
                if (pos == from) {
                    holder.offsetPosition(to - from, false);
                } else {
                    holder.offsetPosition(inBetweenOffset, false);
                }
                if (RecyclerView.sVerboseLoggingEnabled) {
                    Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + holder);
                }
            }
        }
        
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public Strategy buildLoader(ContentBinding multiModelLoaderFactory) {
        // Builds a ResourceUriLoader over the target Resources, handing it the loader the factory
        // builds for Uri to AssetFileDescriptor.
        return new ResourceUriLoader((Resources) this.target, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    public void saveCommsTimestampI(Context context, long timestamp) {
        // getClass throws NullPointerException on a null context before any preference work.
        context.getClass();

        CleverTapInstanceConfig config = (CleverTapInstanceConfig) this.target;
        String acctId = config.accountId;
        // Each account gets its own key, e.g. account abc writes comms_i:abc, in the preferences
        // named IJ that saveCommsTimestampJ also uses.
        String key = "comms_i:" + acctId;

        SharedPreferences prefs = CommonUtils2.getPreferences(context, "IJ");
        SharedPreferences.Editor editor = prefs.edit().putLong(key, timestamp);
        editor.getClass();

        CommonUtils2.applyPreferences(editor);
    }

    public void saveCommsTimestampJ(Context context, long timestamp) {
        context.getClass();

        CleverTapInstanceConfig config = (CleverTapInstanceConfig) this.target;
        String acctId = config.accountId;
        // Same steps as saveCommsTimestampI but under the comms_j: prefix, so both timestamps of
        // one account sit side by side in IJ.
        String key = "comms_j:" + acctId;

        SharedPreferences prefs = CommonUtils2.getPreferences(context, "IJ");
        SharedPreferences.Editor editor = prefs.edit().putLong(key, timestamp);
        editor.getClass();

        CommonUtils2.applyPreferences(editor);
    }

    @Override
    public void onCreateMenu(MenuModel menuBuilder) {
        ToolbarActionHost toolbarWrapper = (ToolbarActionHost) this.target;
        // An open overflow menu is reported as closed; otherwise the menu is reported open only if
        // the callback's onPreparePanel accepts it.
        boolean isOverflowShowing = toolbarWrapper.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback callback = toolbarWrapper.windowCallback;

        if (isOverflowShowing) {
            callback.onPanelClosed(108, menuBuilder);
        } else if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }

    @Override
    public boolean isReady() {
        ((ActivityBinding) this.target).getClass();
        // The cast and getClass throw when target is null or not an ActivityBinding; otherwise the
        // answer is always false.
        return false;
    }

    @Override
    public void recycle() {
        ((com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) this.target).release();
    }

    @Override
    public long combine(MotionVector initial, MotionVector targetValue, MotionVector initialVelocity) {
        // Forwards unchanged; blend, applyWithTime and combineTwo forward to the same
        // ActivityBinding target.
        return ((ActivityBinding) this.target).combine(initial, targetValue, initialVelocity);
    }
    
    @Override
    public void close() {
       ((ManagedResource) this.target).close();
    }

    @Override
    public CameraImage acquireLatestImage2() {
        // The image, possibly null, goes through wrapImage, so a null stays null.
        return wrapImage(((ManagedResource) this.target).acquireLatestImage2());
    }

    @Override
    public boolean advancePager(View input) {
        // The next index comes from the pager passed in, but the move is made on the carousel's
        // host pager, and only when user input is enabled there; the method returns true either
        // way.
        ViewPager2 pager = (ViewPager2) input;
        Refreshable carousel = (Refreshable) this.target;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 viewPager = (ViewPager2) carousel.host;
        
        if (viewPager.mUserInputEnabled) {
            viewPager.setCurrentItemInternal(nextItem, true);
        }
        return true;
    }

    @Override
    public int getImageFormat2() {
       return ((ManagedResource) this.target).getImageFormat2();
    }

    @Override
    public void clearListener(){
       ((ManagedResource) this.target).clearListener();
    }
        
    /** Supplies the Pusher SDK with the authorization header. */
    @Override
    public AuthData getAuthData() {
        Pair[] pairs = new Pair[1];
        SecurePreferencesManager api = ((ph.ixrabex.shakeysapp.platform.remote.pushnotification.PushNotificationRemoteDataSourceImpl) this.target).api;
        
        // The header value is the token type, one space, then the access token, e.g. type T and
        // token X give "T X"; the query parameters stay empty.
        String authValue = StringBuilderUtils.concat(api.getTokenType(), " ", api.getAccessToken());
        pairs[0] = new Pair("Authorization", authValue);

        HashMap authHeaders = kotlin.collections.MapsKt.hashMapOf(pairs);
        HashMap queryParams = new HashMap();

        return new AuthData(authHeaders, queryParams);
    }
    
    @Override
    public int getHeight() {
        return ((ManagedResource) this.target).getHeight(); 
    }
    
    @Override
    public Surface getSurface() {
        return ((ManagedResource) this.target).getSurface();
         
    }

    @Override
    public int getWidth() {
        return ((ManagedResource) this.target).getWidth();        
    }

    @Override
    public MotionVector blend(long playTime, MotionVector initial, MotionVector targetValue, MotionVector initialVelocity) {
        return ((ActivityBinding) this.target).blend(playTime, initial, targetValue, initialVelocity);
    }

    @Override
    public void onLoginSuccess(LoginOutcome loginResult) {
        LoginFragment loginFragment = (LoginFragment) this.target;
        String accessToken = loginResult.accessToken.token;
        
        // An empty token shows the facebook_error toast instead of logging in; otherwise
        // loginSocial gets provider facebook, the token, and the current profile's N value, or
        // null when there is no profile.
        if (accessToken.length() == 0) {
            Toast.makeText(
                    loginFragment.requireContext(),
                    loginFragment.getString(R.string.facebook_error),
                    0
            ).show();
        } else {
            Profile profile = (Profile) TransportContextBuilder.Companion.getInstance().currentProfile;
            LoginViewModel.loginSocial(loginFragment.getViewModel(), "facebook", accessToken,
                    profile != null ? profile.N : null, 4);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item){ return false; } 

    @Override
    public void onLoginError(FacebookException facebookException) {
        LogInstrumentation.d("facebookLogin", "error: " + facebookException.getMessage());
        
        LoginFragment loginFragment = (LoginFragment) this.target;
        Context context = loginFragment.requireContext();
        String message = facebookException.getMessage();
        
        // A null exception message falls back to the facebook_error string, so the toast gets
        // text.
        if (message == null) {
            message = loginFragment.getString(R.string.facebook_error);
            message.getClass();
        }

        Toast.makeText(context, message, 0).show();
    }

    @Override
    public SqlDatabase openDatabase(String name) {
        // Throws NullPointerException on a null name before any check.
        name.getClass();

        OpenHelper factory = (OpenHelper) this.target;

        String factoryDatabaseName = factory.getDatabaseName();

        boolean isTargetInMemory = name.equals(":memory:");

        if (factoryDatabaseName == null) {                                       // a null name means an in-memory database
            // With an in-memory factory only :memory: is accepted; any other name is reported
            // through requireFailed.
            if (!isTargetInMemory) {
                ConcurrentModificationHandler.requireFailed(StringBuilderUtils.surround(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        name,
                        "' was requested."));
                return null;
            }
        } else if (!factoryDatabaseName.equals(name)
                && !StringsKt.substringAfterLast(factoryDatabaseName, '/', factoryDatabaseName)
                        .equals(StringsKt.substringAfterLast(name, '/', name))) {   // compare full names, then file names
            // Reached when neither check matched: names pass if equal or if they share the part
            // after the last '/', e.g. /data/app.db and app.db both reduce to app.db, since a name
            // without '/' is kept whole.
            TransportHelper.throwIllegalArgumentWithFour(
                "This driver is configured to open a database named '", 
                factory.getDatabaseName(), 
                "' but '", 
                name, 
                "' was requested."
            );
            return null;
        }

        // The helper is opened only after the name passes, and its writable database is wrapped
        // and returned.
        return new androidx.sqlite.driver.a(factory.openWritable());
    }

    @Override
    public void setImageListener(ImageCallback consumer,Executor executor) {
        ((ManagedResource) this.target).setImageListener(new ShakeListener(16, this, consumer), executor);
    }

    @Override
    public void onCancel() {
        LogInstrumentation.d("facebookLogin","cancel");
    }
    
    @Override
    public void onFailure(Throwable th) {
        ((ImageHandle) this.target).close();
    }
    
    @Override
    public void onSuccess(Object obj) {
        // Kind 3 treats the result as a Void and does nothing; any other kind expects a Boolean,
        // and a null result would throw on unboxing.
        switch (this.kind) {
            case 3:
                Void ignored = (Void) obj;
                return; 
            default:
                boolean isSuccessful = (Boolean) obj;

                ActivityBinding activityBinding = (ActivityBinding) this.target;
                // The config is read from the owner field of the ActivityBinding target; on
                // success the log line includes the binding's values map.
                CleverTapInstanceConfig config = (CleverTapInstanceConfig) activityBinding.owner;

                if (isSuccessful) {
                    Logger2 logger = config.getLogger();
                    String accountId = PermissionsHelper.getLogTag(config);
                    String message = "Product Config settings: writing Success " + (Map) activityBinding.values;
                    logger.getClass();
                    Logger2.verbose(accountId, message);
                } else {
                    Logger2 logger = config.getLogger();
                    String accountId = PermissionsHelper.getLogTag(config);
                    logger.getClass();
                    Logger2.verbose(accountId, "Product Config settings: writing Failed");
                }

                return; 
        }
    }
    
    @Override
    public MotionVector applyWithTime(long playTime, MotionVector initial, MotionVector targetValue, MotionVector initialVelocity) {
        return ((ActivityBinding) this.target).applyWithTime(playTime, initial, targetValue, initialVelocity);
    }
    
    @Override
    public MotionVector combineTwo(MotionVector initial, MotionVector targetValue, MotionVector initialVelocity) {
        return ((ActivityBinding) this.target).combineTwo(initial, targetValue, initialVelocity);
    }
    
    @Override
    public int getMaxImages2() {
        return ((ManagedResource) this.target).getMaxImages2();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public CameraImage acquireNextImage2() {
        return wrapImage(((ManagedResource) this.target).acquireNextImage2());
    }

    @Override
    public Object rewind() {
        com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream resource = (com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) this.target;
        // reset returns the stream to the mark set in the InputStream constructor, and the same
        // stream object is handed back.
        resource.reset();
        return resource;
    }

    public CornerSizeSpec shiftBy(CornerSizeSpec cornerSize) {
        CornerSizeSpec adjusted;

        // A RelativeSize is returned unchanged; any other size is wrapped in an AdjustedSize with
        // the negated stroke inset, e.g. an inset of 2 yields AdjustedSize(-2, cornerSize).
        if (cornerSize instanceof RelativeSize) {
            return cornerSize;
        }
        adjusted = new AdjustedSize(-(((StrokedShape) this.target).getStrokeInsetLength()), cornerSize);
        return adjusted;
    }

    public void trimEventLogs() {
        Table eventsTable = Table.EVENTS;
        try {

            // The placeholders are bound in order, 11520 then 9216: above 11520 rows LIMIT is the
            // count minus 9216, else 0. E.g. 12000 rows give LIMIT 2784 oldest rows by lastTs, and
            // every row whose (normalizedEventName, deviceID) pair is among them is deleted.
            String deleteQuery = StringIndent.trimIndent(

                    "\n" +

                    "            DELETE FROM " + "userEventLogs" + "\n" +

                    "            WHERE (" + "normalizedEventName, deviceID" + ") IN (\n" +

                    "                SELECT " + "normalizedEventName, deviceID" + "\n" +

                    "                FROM " + "userEventLogs" + "\n" +

                    "                ORDER BY " + "lastTs ASC" + " \n" +

                    "                LIMIT (\n" +

                    "                SELECT CASE \n" +

                    "                    WHEN COUNT(*) > ? THEN COUNT(*) - ?\n" +

                    "                    ELSE 0\n" +

                    "                END \n" +

                    "                FROM " + "userEventLogs" + "\n" +

                    "                )\n" +

                    "            );\n" +

                    "        "

            );


            ((EventDbHelper) this.target).getWritableDatabase().execSQL(deleteQuery, new Integer[]{Integer.valueOf(11520), Integer.valueOf(9216)});


            // Logged whenever the statement runs without throwing, whether or not rows were
            // deleted; any exception is logged instead and not rethrown.
            Logger2.log(new StringBuilder().append("If row count is above 11520 then only keep ").append(9216).append(" rows in userEventLogs").toString());
        } catch (Exception e) {
            Logger2.logError("Error cleaning up extra events in userEventLogs.", e);
        }
    }
    public SnapshotValue getSnapshot() {
       InvalidateState state = (InvalidateState) this.target; 
       coil.disk.DiskLruCache disk2 = (coil.disk.DiskLruCache) state.cache;
       CacheSnapshot editor;
       // complete(true) and the lookup run inside one lock on the cache, so no other code
       // synchronized on it can act between them.
       synchronized (disk2) {
            state.complete(true);
            editor = disk2.get(((CacheEntry) state.entry).key);
       }
       // A found entry is wrapped in a SnapshotValue; a miss returns null.
       if(editor != null) {
            return new SnapshotValue(editor, 1);
       }else{
            return null;
       }
    }

    /**
     * Routes an update to the layout by cmd: 1 to onItemsAdded, 2 to onItemsRemoved, 4 to
     * onItemsUpdated, 8 to onItemsMoved, each with positionStart and itemCount; any other value is
     * ignored.
     */
    public void dispatchUpdate(AdapterUpdate update) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int i = update.cmd;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) return;
                    recyclerView.mLayout.onItemsMoved(update.positionStart, update.itemCount);
                    return;
                } else {
                    recyclerView.mLayout.onItemsUpdated(recyclerView,update.positionStart, update.itemCount);
                    return;
                }
            }
            recyclerView.mLayout.onItemsRemoved(update.positionStart, update.itemCount);
            return;
        }
        recyclerView.mLayout.onItemsAdded(update.positionStart, update.itemCount);
    }

    /**
     * Kind 1; getClass rejects a null registry with NullPointerException.
     */
    public TypedWrapper(RegistryHandle registry) {
        this.kind = 1;
        registry.getClass();
        this.target = registry;
    }

    /**
     * Kind 27 holds the helper that trimEventLogs writes through; getClass rejects a null helper.
     */
    public TypedWrapper(EventDbHelper dbHelper,Logger2 logger) {
        this.kind = 27;
        Table eventsTable = Table.EVENTS;
        dbHelper.getClass();
        this.target = dbHelper;
    }

    /**
     * Kind 4 starts with a fresh SizedLruCache of the given maximum size.
     */
    public TypedWrapper(int maxSize) {
        this.kind = 4;
        this.target = new SizedLruCache(maxSize);
        }

    /**
     * Kind 22 holds the store that loadInAppMessages reads.
     */
    public TypedWrapper(InAppStore store, String str) {
        this.kind = 22;
        this.target = store;
    }

    /**
     * General form: the caller chooses both target and kind.
     */
    public TypedWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 5: the stream is wrapped in a buffered stream and marked at once, so rewind resets to
     * the start as long as reads stay within the mark's read limit.
     */
    public TypedWrapper(InputStream inputStream, ArrayPoolRef arrayPoolRef) {
        this.kind = 5;
        this.target = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(inputStream, arrayPoolRef);
        ((com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream) this.target).mark(5242880);
    }

    /**
     * Kind 6 holds a new StreamResourceLoader for the context.
     */
    public TypedWrapper(Context context) {
        this.kind = 6;
        this.target = new StreamResourceLoader(context, 1);
    }

    /**
     * Kind 23 holds the helper that openDatabase checks names against; a null helper is rejected.
     */
    public TypedWrapper(OpenHelper openHelper) {
        this.kind = 23;
        openHelper.getClass();
        this.target = openHelper;
    }

    /**
     * Kind 12 takes emptyState as target.
     */
    public TypedWrapper(RecyclerView recyclerView, TextView emptyState, TextView emptyTextView) {
        this.kind = 12; 
        this.target = emptyState;
    }

    public TypedWrapper(View view) {
        this.kind = 20;
        // API 30 and up gets a KeyboardControllerApi30 whose view field is also set to view; older
        // versions get an ActivityCallback.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardControllerApi30 controller = new KeyboardControllerApi30(view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new ActivityCallback(view);
        }
    }

    public TypedWrapper(float f4, float f5, MotionVector vector) {
        this.kind = 28;
        int[] table = LookupTables.table;
        // Kind 28: a non-null vector selects a StreamHolder, else a TaggedHolder, and either is
        // wrapped in the ActivityBinding that blend, combine, combineTwo and applyWithTime forward
        // to.
        Object taggedHolder = vector != null ? new StreamHolder(f4, f5, vector) : new TaggedHolder(f4, f5);
        this.target = new ActivityBinding(taggedHolder);
    }
}

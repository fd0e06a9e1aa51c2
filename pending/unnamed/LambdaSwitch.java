/*
 * Adapts many unrelated two-argument callbacks to one Function2 type: each instance pairs a target
 * object with an integer kind, and invoke switches on that kind to decide how to cast the target
 * and both arguments. Several kinds build Compose-style screen content, where flag bits decide
 * whether to run or skip and each callback is cached in the composer's remembered slots. Other
 * kinds react to sets of changed objects under the owner's lock, forward favourite toggles to an
 * optional listener, parse JSON rules, check saveable lists, update location or paging state, or
 * search text. The kind is fixed at construction, so one instance always runs the same branch, and
 * any throwable escapes invoke unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import android.graphics.RectF;
import android.widget.Toast;

import androidx.compose.runtime.Recomposer$State;
import androidx.paging.LoadType;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import kotlinx.coroutines.flow.internal.SafeCollector;

import org.json.JSONArray;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.ordermode.OrderMode;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.presentation.MainActivity;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeFragment;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment;
import ph.ixrabex.shakeysapp.presentation.home.FavoriteProductAction;
import ph.ixrabex.shakeysapp.presentation.menu.products.FavoriteProductToggle;
import ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardsV2Fragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.ActivationSuccessDialogFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.InvalidQrCodeBottomSheetFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.RegistrationValidator;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeScActivationFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.SuperCardRegistrationMainPageFragment;

/**
 * Kind values with no case of their own fall to the default branch, which expects a
 * SuperCardsV2Fragment target; pairing a kind with the wrong target or arguments fails with
 * ClassCastException on the first cast.
 */
public final class LambdaSwitch implements kotlin.jvm.functions.Function2 {

    /**
     * Selects which switch branch invoke runs; final, so the branch chosen for an instance never
     * changes after construction.
     */
    public final int kind;

    /**
     * Receiver for the chosen branch: a fragment, activity, adapter, lock holder, char array,
     * string list or another Function2, depending on kind, and cast afresh on every call.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, which is the reverse of the order the fields are
     * declared in.
     */
    public LambdaSwitch( Object target, int kind ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke( Object arg1, Object arg2 ) {
        try {
            return switch (kind) {

                // Content for the activation dialog: builds two no-argument callbacks bound to the
                // fragment and hands them to the content function.
                case 0 -> {
                    ActivationSuccessDialogFragment owner = ( ActivationSuccessDialogFragment ) target;
                    UiComposer composer = (UiComposer) arg1;
                    int flags = ((Integer) arg2);
                    EmptyMarker marker = ComposeConstants.EMPTY;
                    // Reads the caller's flag bits: flags 2 gives changed false and group 0, so
                    // shouldExecute may skip; flags 3 gives changed true and group 1.
                    boolean changed = (flags & 3) != 2;
                    int group = flags & 1;
                    UiComposerImpl liveComposer = (UiComposerImpl) composer;

                    // When the composer says nothing needs running, the branch only skips to the
                    // end of its group and builds no callbacks.
                    if (liveComposer.shouldExecute(group, changed)) {
                        boolean changedOwner = liveComposer.changedInstance(owner);
                        // Each rememberedValue call here is followed by its own update, so the two
                        // cached callbacks sit in successive slots; keeping these blocks in this
                        // order keeps each slot holding the same callback across runs.
                        Object cached = liveComposer.rememberedValue();
                        // A new lambda is created only when the owner instance changed or the slot
                        // is still the empty marker; otherwise the earlier lambda is reused, so
                        // identity stays stable between runs.
                        if (changedOwner || cached == marker) {
                            cached = new ActivationLambda(owner, 0);
                            liveComposer.updateRememberedValue((Object)cached);
                        }
                        Function0 onTryAgain = (Function0) cached;

                        changedOwner = liveComposer.changedInstance(owner);
                        cached = liveComposer.rememberedValue();
                        if (changedOwner || cached == marker) {
                            cached = new ActivationLambda(owner, 1);
                            liveComposer.updateRememberedValue((Object)cached);
                        }
                        Function0 onGoToHome = (Function0) cached;

                        // The trailing 0 is passed as the content function's flag argument, the
                        // same way every content branch here passes it.
                        CoreUtils.ProPromoContent(onTryAgain, onGoToHome, liveComposer, 0);

                    } else {
                        // Skipping without reading the remembered slots leaves them untouched for
                        // the next run that does execute.
                        liveComposer.skipToGroupEnd();
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Compares two rectangles; note the first argument is named secondBox and the
                // second firstBox, and b2 (from the second argument) is the box tested against.
                case 3 -> {
                    TransportHelper owner = ( TransportHelper ) target;
                    RectF secondBox = (RectF) arg1;
                    RectF firstBox = (RectF) arg2;
                    // Both RectF values are converted to Bounds2 before testing, so the comparison
                    // below uses Bounds2 fields, not the RectF ones.
                    Bounds2 b1 = JsonArrayConverter.toBounds(secondBox);
                    Bounds2 b2 = JsonArrayConverter.toBounds(firstBox);

                    // Owner type 19 uses a plain overlap test; every other type asks whether the
                    // centre of b1 lies inside b2.
                    boolean b3 = switch (owner.type) {
                        case 19 -> b1.overlaps(b2);
                        default -> {
                            // The centre comes back as one long holding two float bit patterns:
                            // the high 32 bits give the x value and the low 32 bits give the y
                            // value.
                            long jA = b1.center();
                            float fIntBitsToFloat = Float.intBitsToFloat((int)(jA >> 32));
                            float fIntBitsToFloat2 = Float.intBitsToFloat((int)(jA & 4294967295L));

                            // Left and top edges count as inside, right and bottom do not: with b2
                            // spanning 0 to 10 on both axes, a centre at (0, 5) is inside but a
                            // centre at (10, 5) is outside.
                            boolean z3 = (fIntBitsToFloat >= b2.left) & (fIntBitsToFloat < b2.right) & (fIntBitsToFloat2 >= b2.top);
                            boolean z = (fIntBitsToFloat2 < b2.bottom) & z3;
                            yield z;
                        }
                    };
                    yield b3;
                }

                // Checks the order mode picked in a list; the Integer argument is only unboxed, so
                // a null position throws but its value is not used.
                case 4 -> {
                    ChangeOrderModeFragment owner = ( ChangeOrderModeFragment ) target;
                    OrderMode orderMode = (OrderMode) arg1;
                    ((Integer) arg2).intValue();
                    // getClass on a null reference throws NullPointerException, so this line acts
                    // as the null check on orderMode.
                    orderMode.getClass();

                    String code;
                    code = orderMode.getCode();
                    // The hash only narrows the choice; equals then confirms it, so a different
                    // code that shares a hash still reaches the toast.
                    switch (code.hashCode()) {
                        case -988476804:
                            // The three recognised codes leave the switch silently; every other
                            // code, including an empty one, shows a short toast with the
                            // unsupported message.
                            if (code.equals("pickup")) {
                                break;
                            }
                            Toast.makeText(owner.requireContext(), "Unsupported Order Mode.", 0).show();
                            break;
                        case 474948329:
                            if (code.equals("send_shakeys")) {
                                break;
                            }
                            Toast.makeText(owner.requireContext(), "Unsupported Order Mode.", 0).show();
                            break;
                        case 823466996:
                            if (code.equals("delivery")) {
                                break;
                            }
                            Toast.makeText(owner.requireContext(), "Unsupported Order Mode.", 0).show();
                            break;
                        default:
                            Toast.makeText(owner.requireContext(), "Unsupported Order Mode.", 0).show();
                            break;
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Routes one posted item by type; the Integer argument is unboxed only as a null
                // check and its value is discarded.
                case 5 -> {
                    PlacesHolder owner = ( PlacesHolder ) target;
                    ((Integer) arg1).intValue();

                    if (arg2 instanceof CampaignEvent) {
                        CampaignEvent event = (CampaignEvent) arg2;

                        // The pending set is created on first use and stored back on the owner, so
                        // later events are added to the same set.
                        ObjectSet map = (ObjectSet) owner.pendingEvents;
                        if (map == null) {
                            int i = IdHolder.VALUE;
                            map = new ObjectSet();
                            owner.pendingEvents = map;
                        }

                        // The event is recorded in the pending set before it is pushed to the
                        // sink, so the set already holds it when the sink sees it.
                        map.include(event);
                        ((EventSink) owner.eventSink).push(event);
                    }
                    // These type checks are not exclusive: an object that is both a CampaignEvent
                    // and a PendingAction, for example, gets recorded, pushed and handled.
                    if (arg2 instanceof PendingAction) {
                        owner.handle((PendingAction) arg2);
                    }
                    // Release runs last, after any recording or handling of the same object.
                    if (arg2 instanceof Releasable) {
                        ((Releasable) arg2).release();
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Content for the birthdate registration step: collects UI state and six callbacks
                // bound to the fragment, then draws the form.
                case 6 -> {
                    DigitalScBirthdateFragment owner = ( DigitalScBirthdateFragment ) target;
                    UiComposer composer = (UiComposer) arg1;
                    int flags = ((Integer) arg2);
                    EmptyMarker marker = ComposeConstants.EMPTY;
                    boolean changed = (flags & 3) != 2;
                    int group = flags & 1;
                    UiComposerImpl liveComposer = (UiComposerImpl) composer;

                    if (liveComposer.shouldExecute(group, changed)) {
                        // The ButtonState built here is only the initial value used before the
                        // view model's state flow yields; after that the collected value is passed
                        // on.
                        ButtonState value = (ButtonState) ComposeKeys.collectAsValue(
                                owner.getViewModel().uiState,
                                new ButtonState(255, null, null, null),
                                liveComposer
                        ).getValue();

                        // Six remembered slots follow in a fixed order; each is rebuilt only when
                        // the owner instance changed or the slot is still empty.
                        boolean changedOwner = liveComposer.changedInstance(owner);
                        Object cached = liveComposer.rememberedValue();
                        if (changedOwner || cached == marker) {
                            // FragmentLambda instances 3, 4 and 5 become the government ID, first
                            // name and last name callbacks, in that order.
                            cached = new FragmentLambda(owner, 3);
                            liveComposer.updateRememberedValue((Object)cached);
                        }
                        FragmentAction onGovIdChanged = (FragmentAction) cached;

                        changedOwner = liveComposer.changedInstance(owner);
                        cached = liveComposer.rememberedValue();
                        if (changedOwner || cached == marker) {
                            cached = new FragmentLambda(owner, 4);
                            liveComposer.updateRememberedValue((Object)cached);
                        }
                        FragmentAction onFirstNameChanged = (FragmentAction) cached;

                        changedOwner = liveComposer.changedInstance(owner);
                        cached = liveComposer.rememberedValue();
                        if (changedOwner || cached == marker) {
                            cached = new FragmentLambda(owner, 5);
                            liveComposer.updateRememberedValue((Object)cached);
                        }
                        FragmentAction onLastNameChanged = (FragmentAction) cached;

                        changedOwner = liveComposer.changedInstance(owner);
                        cached = liveComposer.rememberedValue();
                        if (changedOwner || cached == marker) {
                            // The birthdate callback is a RegistrationValidator bound to the same
                            // owner, cached like the lambdas above it.
                            cached = new RegistrationValidator(owner, 0);
                            liveComposer.updateRememberedValue((Object)cached);
                        }
                        Function0 onBirthdateClicked = (Function0) cached;

                        changedOwner = liveComposer.changedInstance(owner);
                        cached = liveComposer.rememberedValue();
                        if (changedOwner || cached == marker) {
                            // LegalLinkAction 0 and 1 are cached as the privacy policy and terms
                            // callbacks respectively.
                            cached = new LegalLinkAction(owner, 0);
                            liveComposer.updateRememberedValue((Object)cached);
                        }
                        Function0 onPrivacyPolicyClicked = (Function0) cached;

                        changedOwner = liveComposer.changedInstance(owner);
                        cached = liveComposer.rememberedValue();
                        if (changedOwner || cached == marker) {
                            cached = new LegalLinkAction(owner, 1);
                            liveComposer.updateRememberedValue((Object)cached);
                        }
                        Function0 onTermsConditionsClicked = (Function0) cached;

                        // The collected state and all six callbacks go to the content function in
                        // this order, with 0 as its flag argument.
                        PriceFormatter.BirthdateContent(value, onGovIdChanged, onFirstNameChanged, onLastNameChanged, onBirthdateClicked, onPrivacyPolicyClicked, onTermsConditionsClicked, liveComposer, 0);

                    } else {
                        liveComposer.skipToGroupEnd();
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Reads the same flag bits as the other content branches; this branch never casts
                // or reads the target.
                case 7 -> {
                    UiComposer composer_1 = (UiComposer) arg1;
                    int flags_1 = ((Integer) arg2);
                    boolean changed_1 = (flags_1 & 3) != 2;
                    int group_1 = flags_1 & 1;
                    UiComposerImpl liveComposer_1 = (UiComposerImpl) composer_1;

                    if (liveComposer_1.shouldExecute(group_1, changed_1)) {
                        throw null;
                    } else {
                        // When the flags call for no work, the composer skips the group and the
                        // branch returns Unit.
                        liveComposer_1.skipToGroupEnd();
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Offers one scroll hint to both the prepend and the append holder; each holder
                // decides on its own whether to take it.
                case 8 -> {
                    ScrollHint target = ( ScrollHint ) this.target;
                    ReplayValueHolder prependBox;
                    prependBox = (ReplayValueHolder) arg1;

                    ReplayValueHolder appendBox;
                    appendBox = (ReplayValueHolder) arg2;

                    // getClass calls act as null checks, so a null holder throws before either
                    // holder is touched.
                    prependBox.getClass();
                    appendBox.getClass();

                    // The hint replaces the current value and is emitted only when
                    // shouldPrioritize favours it for PREPEND; otherwise the holder keeps its
                    // value and emits nothing.
                    if (Identity.shouldPrioritize(target, prependBox.currentValue, LoadType.PREPEND)) {
                        prependBox.currentValue = target;
                        ResolutionScopeTracker flow = prependBox.valueFlow;

                        flow.emit(target);
                    }

                    // Checked independently of the prepend holder, so one call can update and emit
                    // on neither, one or both holders.
                    if (Identity.shouldPrioritize(target, appendBox.currentValue, LoadType.APPEND)) {
                        appendBox.currentValue = target;
                        ResolutionScopeTracker flow = appendBox.valueFlow;

                        flow.emit(target);
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Parses the frequencyLimits array of an in-app JSON object into rules and returns
                // the negated result of checking them against the given string.
                case 9 -> {
                    com.clevertap.android.sdk.inapp.c owner;
                    owner = (com.clevertap.android.sdk.inapp.c) this.target;
                    JSONObject json = (JSONObject) arg1;
                    String string = (String) arg2;
                    // Both getClass calls throw NullPointerException on a null JSON object or
                    // string before any parsing starts.
                    json.getClass();
                    string.getClass();
                    JSONArray array = json.optJSONArray("frequencyLimits");
                    // A missing or non-array frequencyLimits key becomes an empty array, so the
                    // check runs with an empty rule list rather than failing.
                    if (array == null) {
                        array = new JSONArray();
                    }
                    ArrayList list = new ArrayList<>();
                    int length = array.length();
                    // Only JSON objects are kept; an array such as [ {}, 5, {} ] yields two rules
                    // and the number is dropped silently.
                    for (int i = 0; i < length; i++) {
                        Object obj = array.get(i);
                        if (obj instanceof JSONObject) {
                            list.add(obj);
                        }
                    }
                    // The sizing helper falls back to 10 when the list gives no size; it only sets
                    // initial capacity, not contents.
                    ArrayList list2 = new ArrayList(CollectionSizing.sizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        list2.add(new ClevertapRule((JSONObject) it.next()));
                    }

                    ArrayList<ClevertapRule> arrayList = (ArrayList) list2;

                    // The rules are copied into a fresh ArrayList before being handed over, so the
                    // list passed on is not the one built above.
                    ArrayList<ClevertapRule> arrayList2 = new ArrayList<>(arrayList);

                    // The boolean from the call is inverted: a true from that check makes this
                    // branch yield false.
                    yield Boolean.valueOf(!owner.V.c.D(string, arrayList2));
                }

                // Content for the invalid QR code sheet: one remembered close callback bound to
                // the fragment.
                case 10 -> {
                    InvalidQrCodeBottomSheetFragment owner = ( InvalidQrCodeBottomSheetFragment ) target;
                    UiComposer composer_2 = (UiComposer) arg1;
                    int flags_2 = ((Integer) arg2);
                    boolean z2 = (flags_2 & 3) != 2;

                    int group_2 = flags_2 & 1;
                    UiComposerImpl liveComposer_2 = (UiComposerImpl) composer_2;

                    if (liveComposer_2.shouldExecute(group_2, z2)) {

                        boolean changedOwner = liveComposer_2.changedInstance(owner);
                        Object cached = liveComposer_2.rememberedValue();
                        if (changedOwner || cached == ComposeConstants.EMPTY) {
                            // SwitchFunction0 kind 19 is the close callback; it is recreated only
                            // when the fragment instance changed or the slot is empty.
                            cached = new SwitchFunction0(owner, 19);
                            liveComposer_2.updateRememberedValue((Object)cached);
                        }
                        Function0 onClose = (Function0) cached;

                        PriceFormatter.InvalidQrCodeContent(onClose, liveComposer_2, 0);

                    } else {
                        liveComposer_2.skipToGroupEnd();
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Wraps another saver: runs it, then rejects any item the state's registry cannot
                // handle.
                case 11 -> {
                    Function2 saver = ( Function2 ) this.target;

                    LazyState state = ( LazyState ) arg1;
                    // The wrapped saver receives the state and the raw value and must return a
                    // List, otherwise the cast throws.
                    List<Object> list3 = (List<Object>) saver.invoke(state, arg2);
                    for (int i = 0; i < list3.size(); i++) {
                        Object obj = list3.get(i);
                        // Null items are never checked, and a state with no registry accepts every
                        // item.
                        if (obj != null) {
                            SaveableChecker checker = state.registry;
                            if (checker != null && !checker.canHandle(obj)) {
                                StringBuilder sb = new StringBuilder("item at index ");
                                sb.append(i);
                                sb.append(" can't be saved: ");
                                sb.append(obj);
                                // The message names the first failing position: an unsaveable item
                                // at position 2 gives "item at index 2 can't be saved: " followed
                                // by the item's text.
                                throw new IllegalArgumentException(sb.toString());
                            }
                        }
                    }
                    // An empty list yields null instead of an empty list; a non-empty list is
                    // copied into a new ArrayList.
                    yield list3.isEmpty() ? null : new ArrayList<>(list3);
                }

                // Location callback: stores the received coordinates on the view model, then stops
                // further updates.
                case 12 -> {
                    MainActivity owner = ( MainActivity ) target;
                    Double latitude;
                    latitude = (Double) arg1;

                    Double longitude;
                    longitude = (Double) arg2;

                    // A null latitude or longitude is replaced by 0.0 on its own, so one missing
                    // coordinate does not drop the other.
                    double d2 = 0.0;
                    MainViewModel viewModel = owner.getViewModel();

                    viewModel.setLocation(
                            latitude != null ? latitude.doubleValue() : d2,
                            longitude != null ? longitude.doubleValue() : d2
                    );

                    ((FusedLocationClient) owner.backPressCallbackHolder.getValue()).stopUpdates();

                    yield kotlin.Unit.INSTANCE;
                }

                // Handles a batch of changed objects: under the owner's lock it visits every
                // cached key, then resumes every waiting continuation, then calls e on the queue.
                case 13 -> {
                    PurchaseEventQueue owner = ( PurchaseEventQueue ) target;
                    Set set = (Set) arg1;
                    RecomposeContext scope = (RecomposeContext) arg2;

                    // The key pass, the resume pass and the final e call all run while holding the
                    // lock.
                    synchronized (owner.lock) {
                        ObjectMap objectMap = owner.cache;
                        ScopeCallback callback = new ScopeCallback(14, set, owner);
                        // The arity check is done once on the callback before any keys are
                        // visited.
                        Snapshots.checkArity(1, callback);
                        Object[] keys = objectMap.keys;
                        long[] metadata = objectMap.metadata;
                        // lastIndex is the last metadata word the loop visits; an array of fewer
                        // than two words means nothing is visited.
                        int lastIndex = metadata.length - 2;
                        // Visit every occupied slot of the hash table, eight control bytes per word
                        if (lastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                long slot = metadata[i];
                                // A word that gives the full mask in this test is skipped whole;
                                // any other word has its bytes examined one by one.
                                if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // count is 8 for every word before lastIndex and 7 for the
                                    // word at lastIndex: with 3 metadata words, lastIndex is 1,
                                    // word 0 gives 8 slots and word 1 gives 7, so at most 15 slots
                                    // are visited.
                                    int count = 8 - ((~(i - lastIndex)) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // Each slot whose low control byte is below 128 is
                                        // visited; shifting right by 8 after every slot brings the
                                        // next byte down.
                                        if ((255 & slot) < 128) {
                                            // Slot j of word i maps to key index i times 8 plus j:
                                            // word 1, slot 2 reads keys[10].
                                            callback.invoke(keys[(i << 3) + j]);
                                        }
                                        slot >>= 8;
                                    }
                                    // Only the word at lastIndex has a count other than 8, so this
                                    // break ends the scan on that word.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // The second pass walks the owner's event queue with the same slot scan,
                        // resuming each stored continuation with Unit.
                        androidx.collection.d queue = owner.eventQueue;
                        Object[] elements = queue.b;
                        long[] queueMetadata = queue.a;
                        int queueLastIndex = queueMetadata.length - 2;
                        if (queueLastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                long slot = queueMetadata[i];
                                if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int count = 8 - ((~(i - queueLastIndex)) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        if ((255 & slot) < 128) {
                                            ((Continuation4) elements[(i << 3) + j]).resume(kotlin.Unit.INSTANCE);
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == queueLastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // e is called only after every continuation in the queue has been resumed,
                        // still under the same lock.
                        owner.eventQueue.e();
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Forwards a favourite toggle from the home list to the owner's optional action;
                // nothing happens when no action is set.
                case 14 -> {
                    HomeProductHandler owner = ( HomeProductHandler ) target;
                    Product product = (Product) arg1;
                    Boolean favorite = (Boolean) arg2;
                    // Unboxing checks favorite for null and getClass checks product, so either
                    // null throws before the action runs.
                    favorite.booleanValue();
                    product.getClass();
                    FavoriteProductAction handler = owner.favoriteAction;
                    if (handler != null) {
                        handler.invoke(product, favorite);
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Forwards a favourite toggle to the adapter's optional callback; a null favorite
                // or product throws before the callback is looked up.
                case 15 -> {
                    ProductCardAdapter owner = ( ProductCardAdapter ) target;
                    Product product = (Product) arg1;
                    Boolean favorite = (Boolean) arg2;
                    favorite.booleanValue();
                    product.getClass();
                    Function2 callback = owner.favoriteCallback;
                    if (callback != null) {
                        callback.invoke(product, favorite);
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Same forwarding for the product adapter, through its optional favourite toggle
                // listener.
                case 16 -> {
                    ProductAdapter owner = ( ProductAdapter ) target;
                    Product product = (Product) arg1;
                    Boolean favorite = (Boolean) arg2;
                    favorite.booleanValue();
                    product.getClass();
                    FavoriteProductToggle toggle = owner.productListener;
                    if (toggle != null) {
                        toggle.invoke(product, favorite);
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Records a batch of changed objects into the owner's pending set, then resumes
                // whatever the owner hands back, outside the lock.
                case 17 -> {
                    androidx.compose.runtime.i recomposer = ( androidx.compose.runtime.i ) target;
                    Set set = (Set) arg1;
                    RecomposeContext scope = (RecomposeContext) arg2;

                    Object pendingResume = null;
                    synchronized (recomposer.c) {
                        // Changes are recorded only when the state read from u compares at or
                        // above Idle; in lower states the whole batch is dropped and nothing is
                        // resumed.
                        boolean contains = ((Recomposer$State) recomposer.u.getValue()).compareTo(Recomposer$State.Idle) >= 0;
                        if (contains) {
                            ObjectSet pendingChanges = recomposer.h;
                            // A set of this collection type is walked through its own slot arrays;
                            // any other Set goes through its iterator, and both paths use the same
                            // filter.
                            if (set instanceof androidx.compose.runtime.collection.a) {
                                androidx.collection.d changedSet = ((androidx.compose.runtime.collection.a) set).M;
                                Object[] elements = changedSet.b;
                                long[] metadata = changedSet.a;
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int i = 0;
                                    while (true) {
                                        long slot = metadata[i];
                                        if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                            int count = 8 - ((~(i - lastIndex)) >>> 31);
                                            for (int j = 0; j < count; j++) {
                                                if ((255 & slot) < 128) {
                                                    Object obj = elements[(i << 3) + j];
                                                    // FlagHolder2 objects are added only when flag 1 is
                                                    // set; every other object is added as it is.
                                                    if (!(obj instanceof FlagHolder2) || ((FlagHolder2) obj).hasFlag(1)) {
                                                        pendingChanges.add(obj);
                                                    }
                                                }
                                                slot >>= 8;
                                            }
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            } else {
                                // Mirrors the slot-array filter: FlagHolder2 items without flag 1
                                // are skipped, everything else joins the pending set.
                                for (Object obj : set) {
                                    if (obj instanceof FlagHolder2 && !((FlagHolder2) obj).hasFlag(1)) {
                                        continue;
                                    }
                                    pendingChanges.add(obj);
                                }
                            }
                            // w is called only while the state check passes and still inside the
                            // lock; its result is kept for use after the lock is released.
                            pendingResume = recomposer.w();
                        }
                    }
                    // Resuming happens after the synchronized block, so the resumed work does not
                    // run while this thread holds the lock.
                    if (pendingResume != null) {
                        ((PendingResume) pendingResume).resumeWith(kotlin.Unit.INSTANCE);
                    }

                    yield kotlin.Unit.INSTANCE;
                }

                // Folds one context element into a running count while comparing an emitting
                // coroutine's context with the one the collector expects.
                case 18 -> {
                    SafeCollector owner = ( SafeCollector ) target;
                    int counter = ((Integer) arg1);
                    ContextElement2 element = (ContextElement2) arg2;
                    ContextKey key = element.getKey();
                    // The element already known for the same key is looked up first; the branches
                    // below compare the new element against it.
                    ContextElement2 knownContextElement = owner.N.get(key);

                    // For the key checked here, the new element's parent chain is walked instead
                    // of comparing the two elements directly.
                    if (key == EqualityPolicy.REFERENTIAL_EQUALITY) {
                        CoroutineJob previousJob = (CoroutineJob) knownContextElement;
                        CoroutineJob parentJob = null;
                        // The walk stops at the first job that is the known job or is not a
                        // ScopedCoroutine, climbing parents until then; a chain that ends without
                        // either leaves parentJob null.
                        for (CoroutineJob job = (CoroutineJob) element; job != null; job = ((ScopedCoroutine) job).getParent()) {
                            if (job == previousJob || !(job instanceof ScopedCoroutine)) {
                                parentJob = job;
                                break;
                            }
                        }
                        // Reaching a different ancestor than the known job throws with a message
                        // naming both jobs.
                        if (parentJob != previousJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parentJob + ", expected child of " + previousJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }
                        // When the chain leads back to the known job, the count rises by one only
                        // if that known job was non-null.
                        counter = previousJob != null ? counter + 1 : counter;
                    } else {

                        // Any element that is not the identical known object sets the count to
                        // Integer.MIN_VALUE, which further increments keep far away from the
                        // expected total: with two matching elements the count goes 0 to 1 to 2.
                        int nextCounter = element == knownContextElement ? counter + 1 : Integer.MIN_VALUE;

                        counter = nextCounter;
                    }
                    yield Integer.valueOf(counter);
                }

                // Content for the QR activation OTP dialog: caches three callbacks bound to the
                // fragment in three successive slots.
                case 19 -> {
                    ScanQrCodeScActivationFragment owner = ( ScanQrCodeScActivationFragment ) target;
                    UiComposer composer_3 = (UiComposer) arg1;
                    int flags_3 = ((Integer) arg2);
                    EmptyMarker marker_1 = ComposeConstants.EMPTY;
                    boolean changed_2 = (flags_3 & 3) != 2;
                    int group_3 = flags_3 & 1;
                    UiComposerImpl liveComposer_3 = (UiComposerImpl) composer_3;

                    if (liveComposer_3.shouldExecute(group_3, changed_2)) {
                        boolean changedOwner = liveComposer_3.changedInstance(owner);
                        Object cached = liveComposer_3.rememberedValue();
                        if (changedOwner || cached == marker_1) {
                            // FragmentLambdaC 1 is used as the text-changed callback and
                            // FragmentLambdaC 0 as the OTP-sent callback, so the index order here
                            // is reversed on purpose of the slots, not by number.
                            cached = new FragmentLambdaC(owner, 1);
                            liveComposer_3.updateRememberedValue((Object)cached);
                        }
                        Function0 onOtpTextChanged = (Function0) cached;

                        changedOwner = liveComposer_3.changedInstance(owner);
                        cached = liveComposer_3.rememberedValue();
                        if (changedOwner || cached == marker_1) {
                            cached = new FragmentLambdaC(owner, 0);
                            liveComposer_3.updateRememberedValue((Object)cached);
                        }
                        Function0 onRequestOtpSent = (Function0) cached;

                        changedOwner = liveComposer_3.changedInstance(owner);
                        cached = liveComposer_3.rememberedValue();
                        if (changedOwner || cached == marker_1) {
                            // The third slot holds a ScanQrCodeCallback that is passed on cast to
                            // FragmentAction, so it must implement that type.
                            cached = new ScanQrCodeCallback(owner, 1);
                            liveComposer_3.updateRememberedValue((Object)cached);
                        }
                        CommonUtils2.OtpDialogContent(onOtpTextChanged, onRequestOtpSent, (FragmentAction)cached, liveComposer_3, 0);
                    } else {
                        liveComposer_3.skipToGroupEnd();
                    }

                    yield kotlin.Unit.INSTANCE;
                }

                // Resumes the manager's subscription when any changed object is one the manager
                // currently watches.
                case 21 -> {
                    SingleSubscriptionFlowManager manager = ( SingleSubscriptionFlowManager ) target;
                    Set changes = (Set) arg1;
                    RecomposeContext scope = (RecomposeContext) arg2;

                    Continuation4 subscription = null;
                    synchronized (manager.lock) {
                        // With an active buffer, its slots are searched; without one, the snapshot
                        // is checked instead.
                        androidx.collection.d activeValues = manager.activeBuffer;

                        if (activeValues != null) {
                            Object[] elements = activeValues.b;
                            long[] metadata = activeValues.a;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                // The label lets a match inside the inner slot loop leave both
                                // loops at once.
                                search:
                                do {
                                    long slot = metadata[i];
                                    if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int count = 8 - ((~(i - lastIndex)) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            // The first occupied slot whose element is in the
                                            // change set picks up the subscription and stops the
                                            // search; later matches are never checked.
                                            if ((255 & slot) < 128 && changes.contains(elements[(i << 3) + j])) {
                                                subscription = manager.subscription;
                                                break search;
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }

                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                } while (true);
                            }
                        } else if (CollectionUtils.containsAny((Iterable) changes, manager.snapshot)) {
                            // Without an active buffer, any overlap between the changes and the
                            // snapshot picks up the subscription.
                            subscription = manager.subscription;
                        }
                    }
                    // The subscription is read under the lock but resumed after it, and only when
                    // a match was found.
                    if (subscription != null) {
                        subscription.resume(kotlin.Unit.INSTANCE);
                    }
                    yield kotlin.Unit.INSTANCE;
                }

                // Queues a set of changed objects for a later flush and asks the owner to schedule
                // one.
                case 22 -> {
                    FlushScheduler owner = ( FlushScheduler ) target;
                    Set changed = (Set) arg1;
                    RecomposeContext singleChange = (RecomposeContext) arg2;

                    AtomicReference<Object> queueRef = owner.pending;

                    Object result;
                    // Retries until the compare-and-set wins, so concurrent callers never lose
                    // each other's sets.
                    while (true) {
                        Object oldValue = queueRef.get();
                        Object newValue;

                        // The pending value grows in steps: null becomes the set itself, a single
                        // set becomes a list of two sets, and a list gets the new set appended.
                        if (oldValue == null) {
                            newValue = changed;
                        } else if (oldValue instanceof Set) {
                            newValue = kotlin.collections.CollectionsKt.listOf(new Set[]{(Set) oldValue, changed});
                        } else if (oldValue instanceof List) {
                            newValue = kotlin.collections.CollectionsKt.plus((Collection) oldValue, (Iterable) kotlin.collections.CollectionsKt.listOf(changed));
                        } else {
                            // Any other pending value is logged, reported through fail, and ends
                            // the loop with a null result instead of Unit.
                            Logger3.error("Unexpected notification");
                            ErrorLogger.fail();
                            result = null;
                            break;
                        }
                        // On a lost race the loop reads the pending value again and rebuilds from
                        // the newer value.
                        if (queueRef.compareAndSet(oldValue, newValue)) {
                            // A task is handed to the scheduler only when trySchedule returns
                            // true; otherwise the set waits in the pending value for a flush
                            // already arranged.
                            if (owner.trySchedule()) {
                                owner.scheduler.invoke(new TaskDispatcher(owner, 22));
                            }

                            result = kotlin.Unit.INSTANCE;
                            break;
                        }
                    }
                    yield result;
                }

                // Finds the first of the target characters at or after startIndex and returns its
                // position with a match length of 1.
                case 23 -> {
                    char[] chars = (char[]) target;
                    CharSequence text = (CharSequence) arg1;
                    int startIndex = ((Integer) arg2);
                    text.getClass();
                    int matchIndex = StringSearch.indexOfAny(text, chars, startIndex, false);
                    // A negative index from the search means no match and yields null; a match at
                    // position 4 yields the pair (4, 1).
                    yield matchIndex >= 0
                            ? new Pair<Integer, Integer>(Integer.valueOf(matchIndex), Integer.valueOf(1))
                            : null;
                }

                // Finds the earliest position at or after startIndex where any of the target
                // strings occurs, returning that position and the matched string's length.
                case 24 -> {
                    List placeholders = (List) target;
                    CharSequence text = (CharSequence) arg1;
                    int startIndex = ((Integer) arg2);
                    text.getClass();

                    Pair closure;
                    // A single target string skips the scan below and uses a direct indexOf
                    // search.
                    if (placeholders.size() == 1) {
                        String max = (String) CollectionUtils.single(placeholders);
                        int matchIndex2 = StringSearch.indexOf(text, max, startIndex, false, 4);

                        closure = matchIndex2 >= 0
                                ? new Pair<Integer, String>(Integer.valueOf(matchIndex2), max)
                                : null;
                    } else {
                        // A negative start is treated as 0; the scan then steps forward one
                        // position at a time through the range built from it.
                        int currentIndex = startIndex < 0 ? 0 : startIndex;
                        IndexProgression matchIndices = new IndexRange(currentIndex, text.length(), 1);
                        int step = matchIndices.step;
                        int end = matchIndices.last;
                        closure = null;

                        // For a String input the scan uses String.regionMatches, so the comparison
                        // is case-sensitive; other CharSequences go through the search helper.
                        if (text instanceof String) {
                            if (step > 0 && currentIndex <= end || step < 0 && end <= currentIndex) {
                                while (true) {
                                    String result = null;
                                    // At each position the targets are tried in list order and the
                                    // first that matches wins, not the longest: targets "a" then
                                    // "ab" against "ab" give "a" at position 0.
                                    for (Object obj2 : placeholders) {
                                        String s = (String) obj2;
                                        if (s.regionMatches(0, (String) text, currentIndex, s.length())) {
                                            result = s;
                                            break;
                                        }
                                    }

                                    if (result != null) {
                                        closure = new Pair<Integer, String>(Integer.valueOf(currentIndex), result);
                                        break;
                                    }

                                    // The scan ends after the range's last position is tried with
                                    // no match, leaving closure null.
                                    if (currentIndex == end) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                            }
                        } else if (step > 0 && currentIndex <= end || step < 0 && end <= currentIndex) {
                            while (true) {
                                String result = null;
                                for (Object obj : placeholders) {
                                    String s = (String) obj;
                                    if (StringSearch.regionMatches(s, 0, text, currentIndex, s.length(), false)) {
                                        result = s;
                                        break;
                                    }
                                }

                                if (result != null) {
                                    closure = new Pair<Integer, String>(Integer.valueOf(currentIndex), result);
                                    break;
                                }

                                if (currentIndex == end) {
                                    break;
                                }
                                currentIndex += step;
                            }
                        }
                    }

                    Pair c2 = closure;

                    // The found pair is turned into position and length: "ab" found at 3 yields
                    // (3, 2); no match yields null.
                    yield c2 != null
                            ? new Pair<Object, Integer>(c2.M, Integer.valueOf(((String) c2.N).length()))
                            : null;
                }

                // Content for the registration main page: caches two navigation callbacks and
                // shows the dialog content with them.
                case 25 -> {
                    SuperCardRegistrationMainPageFragment owner = ( SuperCardRegistrationMainPageFragment ) target;
                    UiComposer composer_4 = (UiComposer) arg1;
                    int flags_4 = ((Integer) arg2);
                    EmptyMarker marker_2 = ComposeConstants.EMPTY;
                    boolean changed_3 = (flags_4 & 3) != 2;

                    int group_4 = flags_4 & 1;
                    UiComposerImpl liveComposer_4 = (UiComposerImpl) composer_4;

                    if (liveComposer_4.shouldExecute(group_4, changed_3)) {
                        boolean changedOwner = liveComposer_4.changedInstance(owner);
                        Object cached = liveComposer_4.rememberedValue();
                        if (changedOwner || cached == marker_2) {
                            // RegistrationNavigationAction 0 is used as the upgrade callback and 1
                            // as the digital card activation callback, each in its own slot.
                            cached = new RegistrationNavigationAction(owner, 0);
                            liveComposer_4.updateRememberedValue((Object)cached);
                        }
                        Function0 onUpgradeToPro = (Function0) cached;

                        changedOwner = liveComposer_4.changedInstance(owner);
                        cached = liveComposer_4.rememberedValue();
                        if (changedOwner || cached == marker_2) {
                            cached = new RegistrationNavigationAction(owner, 1);
                            liveComposer_4.updateRememberedValue((Object)cached);
                        }
                        Function0 onActivateDigitalSc = (Function0) cached;

                        ErrorMessageHelper.ErrorDialogContent(onUpgradeToPro, onActivateDigitalSc, liveComposer_4, 0);
                    } else {
                        liveComposer_4.skipToGroupEnd();
                    }

                    yield kotlin.Unit.INSTANCE;
                }

                // Content for the super cards list; also runs for every kind without a case of its
                // own.
                default -> {
                    SuperCardsV2Fragment owner = ( SuperCardsV2Fragment ) target;
                    UiComposer composer_5 = (UiComposer) arg1;
                    int flags_5 = ((Integer) arg2);
                    EmptyMarker marker_3 = ComposeConstants.EMPTY;
                    int bits = (flags_5 & 3);
                    boolean changed_4 = bits != 2;
                    int mask = (flags_5 & 1);

                    UiComposerImpl liveComposer_5 = (UiComposerImpl) composer_5;

                    if (liveComposer_5.shouldExecute(mask, changed_4)) {
                        // The cards flow is collected as state first, so the list passed on is the
                        // latest value the flow has yielded.
                        List cardsState = (List) androidx.compose.runtime.f.a(owner.cardsFlow, liveComposer_5).getValue();
                        boolean changedOwner = liveComposer_5.changedInstance(owner);
                        Object cached = liveComposer_5.rememberedValue();

                        if (changedOwner || cached == marker_3) {
                            // SuperCardsLambda 3 handles card actions and TaskDispatcher 24 is the
                            // no-argument callback, each rebuilt only when the fragment instance
                            // changed or the slot is empty.
                            cached = new SuperCardsLambda(owner, 3);
                            liveComposer_5.updateRememberedValue((Object)cached);
                        }
                        FragmentAction onCardAction = (FragmentAction) cached;

                        changedOwner = liveComposer_5.changedInstance(owner);
                        cached = liveComposer_5.rememberedValue();
                        if (changedOwner || cached == marker_3) {
                            cached = new TaskDispatcher(owner, 24);
                            liveComposer_5.updateRememberedValue((Object)cached);
                        }

                        // The two nulls fill optional content parameters left unset here, and 0 is
                        // the flag argument.
                        SuperCardsScreen.SuperCardsContent(cardsState, onCardAction, (Function0) cached, null, null, liveComposer_5, 0);
                    } else {
                        liveComposer_5.skipToGroupEnd();
                    }
                    yield kotlin.Unit.INSTANCE;
                }
            };
        } catch (Throwable thrown) {
            // rethrow never returns; it throws the original throwable unchanged, and writing throw
            // here only lets the switch expression compile.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
}

/*
 * Draws swipe-to-reveal buttons on a RecyclerView's rows and binds an item-touch helper to that
 * view. The primary constructor installs touch and gesture handling and attaches a
 * RecyclerAdapterRef, first detaching it from any previous view. The owner constructors record
 * which fragment supplies the button and its remove listener. onChildDraw builds and caches each
 * position's buttons, scales a left swipe, and lifts the dragged row above its siblings, and
 * clearView undoes the lift and translation. processPendingRemovals drains queued positions and
 * asks the adapter to rebind them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedAddressSwipeListener;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.GuestRecipientRemovedListener;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardRemoveListener;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsFragment;
import ph.ixrabex.shakeysapp.utils.MySwipeHelper$IntLinkedList;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeHelper {
    /**
     * Shared by every instance: computeScrollOffset runs the distance fraction through the second
     * and the elapsed-time fraction through the first.
     */
    public static final SwipeInterpolator DECELERATE_INTERPOLATOR = new SwipeInterpolator(0);
    public static final SwipeInterpolator ACCELERATE_INTERPOLATOR = new SwipeInterpolator(1);
    /**
     * Positions listed here are skipped entirely by onChildDraw; null is treated as an empty list.
     */
    public List swipedPositions;
    public List buttonsBuffer;
    /**
     * Button lists cached per boxed adapter position, so each row's list is built once and the
     * same button objects are redrawn every frame.
     */
    public HashMap buttonsMap;
    /**
     * Selects how owner is cast in onChildDraw: 1 means LinkCardsFragment, 2 means
     * SavedLocationDeliveryFragment, and any other value means SavedRecipientsDeliveryFragment.
     */
    public int ownerKind;
    public BaseFragment2 owner;
    /**
     * Starts at -1 and changes only when onChildDraw sees a negative position.
     */
    public int swipedPosition;
    /**
     * A value of -1 means not yet read; computeScrollOffset loads it from a dimension resource on
     * first use and keeps it.
     */
    public int swipeThreshold;
    public final RecyclerView recyclerView;
    public float swipeFraction;
    public final MySwipeHelper$IntLinkedList removerQueue;
    public final GestureDetector gestureDetector;

    /**
     * Sets -1 markers for swipeThreshold and swipedPosition and 0.5 for swipeFraction. It then
     * installs touch handling on recyclerView, replacing any touch listener the view had.
     */
    public SwipeHelper(Context context, RecyclerView recyclerView) {

        swipeThreshold = -1;
        this.recyclerView = recyclerView;
        this.swipedPosition = -1;
        this.swipeFraction = 0.5F;
        this.buttonsMap = new HashMap();
        SwipeGestureListener listener = new SwipeGestureListener(this, 1);
        TouchListener touchListener = new TouchListener(this, 3);
        this.buttonsBuffer = new ArrayList();
        this.gestureDetector = new GestureDetector(context, listener);
        recyclerView.setOnTouchListener(touchListener);
        this.buttonsMap = new HashMap();
        this.removerQueue = new MySwipeHelper$IntLinkedList();

        // Binding happens only when the helper is not already on this view. If it was on another
        // view, that view's registration is removed and the helper's pending recover animations,
        // velocity tracker and gesture listener are released before the new view is wired up.
        RecyclerAdapterRef adapterRef = new RecyclerAdapterRef(this);
        RecyclerView previous = adapterRef.recyclerView;
        if(previous != recyclerView) {
            ItemTouchListener itemTouchListener = adapterRef.touchListener;
            if(previous != null) {
                previous.e0(adapterRef);
                previous.f0.remove(itemTouchListener);
                if(previous.g0 == itemTouchListener) {
                    previous.g0 = null;
                }

                ArrayList listeners = adapterRef.recyclerView.r0;
                if(listeners != null) {
                    listeners.remove(adapterRef);
                }

                ArrayList pending = adapterRef.recoverAnimations;

                for(int index = pending.size() - 1; index >= 0; --index) {
                    RecyclerItemState recovery = (RecyclerItemState)pending.get(0);
                    recovery.animator.cancel();
                    ItemHolderRef holder = recovery.viewHolder;
                    adapterRef.callback.getClass();
                    SwipeHelper.clearView(holder);
                }

                // The pending list is emptied after the loop, so no recovery entry carries over to
                // the new view.
                pending.clear();
                adapterRef.overdrawChild = null;
                VelocityTracker tracker = adapterRef.velocityTracker;
                if(tracker != null) {
                    tracker.recycle();
                    adapterRef.velocityTracker = null;
                }

                ItemGestureListener swipeListener = adapterRef.gestureListener;
                if(swipeListener != null) {
                    swipeListener.enabled = false;
                    adapterRef.gestureListener = null;
                }

                if(adapterRef.gestureDetector != null) {
                    adapterRef.gestureDetector = null;
                }
            }

            adapterRef.recyclerView = recyclerView;
            Resources resources = recyclerView.getResources();
            // The velocities come from dimension resources and slop from the platform's scaled
            // touch slop, so all three are in pixels for the current density.
            adapterRef.swipeEscapeVelocity = resources.getDimension(2131165463);
            adapterRef.maxSwipeVelocity = resources.getDimension(2131165462);
            adapterRef.slop = ViewConfiguration.get(adapterRef.recyclerView.getContext()).getScaledTouchSlop();
            adapterRef.recyclerView.h(adapterRef);
            adapterRef.recyclerView.f0.add(itemTouchListener);
            adapterRef.recyclerView.i(adapterRef);
            adapterRef.gestureListener = new ItemGestureListener(adapterRef);
            adapterRef.gestureDetector = new GestureDetector(adapterRef.recyclerView.getContext(), adapterRef.gestureListener);
        }
    }

    /**
     * Owner kind 3: the swipe button's click goes to a GuestRecipientRemovedListener for this
     * fragment.
     */
    public SwipeHelper(SavedRecipientsDeliveryFragment fragment, Context context, RecyclerView recyclerView) {
        this(context, recyclerView); // invoke the primary constructor
        this.ownerKind = 3;
        this.owner = fragment;
    }

    /**
     * Owner kind 1: the swipe button's click goes to a LinkCardRemoveListener for this fragment.
     */
    public SwipeHelper(LinkCardsFragment fragment, Context context, RecyclerView recyclerView) {
        this(context, recyclerView);

        this.ownerKind = 1;
        this.owner = fragment;
    }

    /**
     * Undoes what onChildDraw did to a row. It restores the elevation saved in the view tag only
     * if that tag is a Float, then clears the tag so the next drag saves afresh, and zeroes both
     * translations.
     */
    public static void clearView(ItemHolderRef itemHolderRef) {
        Object tag = itemHolderRef.itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if(tag instanceof Float) {
            WeakHashMap tags = ViewUtils.viewProperties;
            itemHolderRef.itemView.setElevation((float) tag);
        }

        itemHolderRef.itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemHolderRef.itemView.setTranslationX(0.0F);
        itemHolderRef.itemView.setTranslationY(0.0F);
    }

    /**
     * Bits of flags inside mask 3158064 are moved down: by two places when axis is 0, otherwise by
     * one, with any bit still inside the mask moved down two more. Other bits stay, and flags with
     * no masked bit return unchanged. This inverts wrapDirection; for example, 32 with axis 1
     * gives 4.
     */
    public static int unwrapDirection(int flags, int axis) {
        int mask = flags & 3158064;
        if(mask == 0) {
            return flags;
        } else {
            int newFlags = flags & ~mask;
            if(axis == 0) {
                newFlags |= mask >> 2;
            } else {
                mask >>= 1;
                newFlags |= ~3158064 & mask;
                newFlags |= (mask & 3158064) >> 2;
            }
            return newFlags;
        }
    }

    /**
     * Bits inside mask 789516 are moved up: by two places when axis is 0, otherwise by one, with
     * any bit still inside the mask moved up two more. For example, 4 with axis 0 gives 16, and 4
     * with axis 1 shifts to 8, which is still in the mask, so it becomes 32.
     */
    public static int wrapDirection(int flags, int axis) {
        int mask = flags & 789516;
        if(mask == 0) {
            return flags;
        } else {
            int newFlags = flags & ~mask;
            if(axis == 0) {
                newFlags |= mask << 2;
            } else {
                int shifted = mask << 1;
                newFlags |= ~789516 & shifted;
                newFlags |= (shifted & 789516) << 2;
            }
            return newFlags;
        }
    }

    /**
     * The distance fraction |dx| / maxOffset, capped at 1, is interpolated and scaled by sign(dx)
     * times swipeThreshold. That offset is then multiplied by the interpolated time fraction,
     * duration / 2000, also capped at 1. For example, a duration of 500 gives a time fraction of
     * 0.25 before interpolation.
     */
    public final int computeScrollOffset(RecyclerView rv, int maxOffset, int dx, long duration) {
        if(this.swipeThreshold == -1) {
            this.swipeThreshold = rv.getResources().getDimensionPixelSize(2131165461);
        }

        int swipeThreshold = this.swipeThreshold;
        int absDx = Math.abs(dx);
        int sign = (int)Math.signum((float)dx);
        float normalizedDx = Math.min(1.0F, (float)absDx * 1.0F / (float)maxOffset);
        int offset = (int)(ACCELERATE_INTERPOLATOR.getInterpolation(normalizedDx) * (float)(sign * swipeThreshold));
        float durationFactor;
        if(duration <= 2000L) {
            durationFactor = (float)duration / 2000.0F;
        } else {
            durationFactor = 1.0F;
        }

        int durationThreshold = (int)(DECELERATE_INTERPOLATOR.getInterpolation(durationFactor) * (float)offset);
        // The result is never 0: a truncated zero becomes 1 for positive dx and -1 otherwise,
        // including when dx is 0.
        if(durationThreshold == 0) {
            return dx > 0 ? 1 : -1;
        } else {
            return durationThreshold;
        }
    }

    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, ItemHolderRef holder, float dx, float dy, int currState, boolean isCurrSwipe) {
        int position = holder.getPosition();
        View itemView = holder.itemView;
        List ignoredPositions = this.swipedPositions;
        // Listed positions get no buttons, no translation and no elevation change.
        if((ignoredPositions == null ? EmptyList.INSTANCE : ignoredPositions).contains(position)) {
            return;
        }

        // A negative position is recorded in swipedPosition, and nothing is drawn or moved.
        if(position < 0) {
            this.swipedPosition = position;
            return;
        }

        // Buttons appear only when currState is 1 and the row moves left; every other case goes
        // straight to the elevation and translation steps.
        if(currState == 1 && dx < 0.0F) {
            ArrayList newButtons = new ArrayList();
            List buttons = newButtons;
            HashMap buttonsMap = this.buttonsMap;
            // The first frame for a position builds its button from the owner fragment and caches
            // the list; later frames reuse it, so a row keeps the same button objects.
            if(!buttonsMap.containsKey(position)) {
                switch(this.ownerKind) {
                    case 1: {
                        LinkCardsFragment fragment = (LinkCardsFragment) this.owner;
                        newButtons.add(new SwipeButton(Objects.requireNonNull(fragment.requireContext()),
                                Objects.requireNonNull(fragment.getString(2132083983)),
                                fragment.getResources().getDimensionPixelSize(2131166524),
                                fragment.requireContext().getColor(2131101355),
                                new LinkCardRemoveListener(fragment)));
                        break;
                    }
                    case 2: {
                        SavedLocationDeliveryFragment fragment = (SavedLocationDeliveryFragment) this.owner;
                        newButtons.add(new SwipeButton(Objects.requireNonNull(fragment.requireContext()),
                                Objects.requireNonNull(fragment.getString(2132083983)),
                                fragment.getResources().getDimensionPixelSize(2131166524),
                                fragment.requireContext().getColor(2131101355),
                                new SavedAddressSwipeListener(fragment)));
                        break;
                    }
                    default: {
                        SavedRecipientsDeliveryFragment fragment = (SavedRecipientsDeliveryFragment) this.owner;
                        newButtons.add(new SwipeButton(Objects.requireNonNull(fragment.requireContext()),
                                Objects.requireNonNull(fragment.getString(2132083983)),
                                fragment.getResources().getDimensionPixelSize(2131166524),
                                fragment.requireContext().getColor(2131101355),
                                new GuestRecipientRemovedListener(fragment)));
                        break;
                    }
                }
                buttonsMap.put(position, buttons);
            } else {
                Object stored = buttonsMap.get(position);
                // getClass serves as a null check on the cached list before the cast.
                stored.getClass();
                buttons = (List) stored;
            }

            // Scale the swipe distance by the number of buttons, then draw them from the right edge.
            dx = buttons.size() * dx * 200.0F / itemView.getWidth();
            float right = itemView.getRight();
            // Worked example: with one button, a 1080-pixel row and dx of -540, dx becomes 1 ×
            // -540 × 200 / 1080 = -100. The button is then 100 pixels wide and the row is
            // translated 100 pixels left.
            float buttonWidth = -1.0F * dx / buttons.size();
            for(SwipeButton button : (List<SwipeButton>) buttons) {
                // Buttons are laid out from the right edge leftward, each taking an equal share of
                // the revealed width; right steps to left after each one.
                float left = right - buttonWidth;
                RectF bounds = new RectF(left, itemView.getTop(), right, itemView.getBottom());
                Paint paint = new Paint();
                paint.setColor(button.color);
                canvas.drawRect(bounds, paint);
                paint.setColor(-1);
                paint.setTextSize(button.textSize);
                Rect textBounds = new Rect();
                float height = bounds.height();
                float width = bounds.width();
                paint.setTextAlign(Paint.Align.LEFT);
                String text = button.text;
                paint.getTextBounds(text, 0, text.length(), textBounds);
                // Centres the text: half the spare width minus the bounds' left offset
                // horizontally, and a baseline that puts the text box's middle at the rect's
                // middle vertically.
                float textX = width / 2.0F - textBounds.width() / 2.0F - textBounds.left;
                float textY = textBounds.height() / 2.0F + height / 2.0F - textBounds.bottom;
                canvas.drawText(text, bounds.left + textX, bounds.top + textY, paint);
                // Each frame overwrites the button's bounds and position with what was just drawn.
                button.bounds = bounds;
                button.position = position;
                right = left;
            }
        }

        // Only the first frame of an active swipe lifts the row. The original elevation goes into
        // the tag that clearView restores, and the row is set 1 above its highest sibling so it
        // draws over them. The tag check keeps later frames from overwriting the saved value.
        if(isCurrSwipe && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap tags = ViewUtils.viewProperties;
            Float originalElevation = itemView.getElevation();
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0F;
            for(int index = 0; index < childCount; index++) {
                View child = recyclerView.getChildAt(index);
                if(child != itemView) {
                    WeakHashMap childTags = ViewUtils.viewProperties;
                    float elevation = child.getElevation();
                    if(elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            itemView.setElevation(maxElevation + 1.0F);
            itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }

        // When buttons were drawn this is the scaled dx; otherwise it is the raw dx.
        itemView.setTranslationX(dx);
        itemView.setTranslationY(dy);
    }

    /**
     * Polls removerQueue until it is empty and calls notifyItemChanged for each position so the
     * adapter rebinds that row; a null poll counts as position 0. Being synchronized, two callers
     * never interleave their polls.
     */
    public final synchronized void processPendingRemovals() {
        while(true) {
            LinkedList queue = this.removerQueue;

            if(queue == null) {
                break;
            } else if(queue.isEmpty()) {
                return;
            } else {
                queue = this.removerQueue;

                if(queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("removerQueue");
                    throw null;
                } else {
                    Integer position = (Integer)queue.poll();
                    if(position == null) {
                        position = 0;
                    }

                    // Negative positions are dropped without a notify, and so is every entry when
                    // the list has no adapter.
                    if(position > -1) {
                        BaseRecyclerAdapter adapter = this.recyclerView.getAdapter();
                        if(adapter != null) {
                            adapter.notifyItemChanged(position.intValue());
                        }
                    }
                }
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("removerQueue");
        throw null;
    }

    /**
     * Owner kind 2: the swipe button's click goes to a SavedAddressSwipeListener for this
     * fragment.
     */
    public SwipeHelper(SavedLocationDeliveryFragment fragment, Context context, RecyclerView recyclerView) {
        this(context, recyclerView);

        this.ownerKind = 2;
        this.owner = fragment;
    }
}

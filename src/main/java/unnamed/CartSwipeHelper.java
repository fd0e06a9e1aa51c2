/*
 * Swipe handling keeps shared state across a drag. onChildDraw builds the Remove buttons for the
 * dragged row in buttonsMap and records where they were drawn. onSwiped makes that row the open
 * one (swipedPosition) and moves its buttons into buttonsBuffer. The touch listener sends taps
 * inside the open row to the gesture detector, which runs the hit button. Touches outside queue
 * the row in removerQueue so processPendingRemovals rebinds it closed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;
import ph.ixrabex.shakeysapp.presentation.cart.CartItemSectionAdapter;

/**
 * The cart's rows swipe left to show a Remove button; tapping it removes the row's item. These
 * are SwipeHelper's cart pieces (its CartFragment constructor and onChildDraw case 0), on the real
 * ItemTouchHelper, which SwipeHelper inlined.
 */
public final class CartSwipeHelper extends ItemTouchHelper.SimpleCallback {
    /**
     * Positions that onChildDraw skips entirely; null counts as empty.
     */
    public List swipedPositions;
    /**
     * Buttons of the open row, hit-tested by the gesture detector.
     */
    public List buttonsBuffer;
    /**
     * Buttons per adapter position, built while a row is dragged and cleared each time a swipe
     * completes.
     */
    public HashMap buttonsMap;
    public CartFragment owner;
    /**
     * Adapter position of the open row, or -1 when none is open.
     */
    public int swipedPosition;
    public final RecyclerView recyclerView;
    /**
     * Fraction of the row width a swipe must pass; 0.5 until the first swipe, then recomputed.
     */
    public float swipeFraction;
    public final LinkedList<Integer> removerQueue;
    public final GestureDetector gestureDetector;

    public CartSwipeHelper(CartFragment fragment, Context context, RecyclerView recyclerView) {
        // No drag directions; only a leftward swipe.
        super(0, ItemTouchHelper.LEFT);
        this.owner = fragment;
        this.recyclerView = recyclerView;
        this.swipedPosition = -1;
        this.swipeFraction = 0.5F;
        this.buttonsMap = new HashMap();
        this.buttonsBuffer = new ArrayList();
        this.removerQueue = new LinkedList<>();
        // A tap on a revealed button runs it; a touch outside the swiped row closes that row.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // Only the first button whose last drawn bounds contain the tap runs; null bounds
                // mean the button was never drawn.
                for (SwipeButton button : (List<SwipeButton>) buttonsBuffer) {
                    RectF rectF = button.bounds;
                    if (rectF != null && rectF.contains(motionEvent.getX(), motionEvent.getY())) {
                        button.listener.onRemove(button.position);
                        break;
                    }
                }
                return true;
            }
        });
        // onTouch always returns false, so scrolling and the ItemTouchHelper still get every
        // event.
        recyclerView.setOnTouchListener((view, motionEvent) -> onTouch(motionEvent));
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    private boolean onTouch(MotionEvent motionEvent) {
        // With no open row, touches pass through untouched.
        if (swipedPosition < 0) {
            return false;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
        // An open row scrolled off screen has no holder, so the touch is ignored and the row stays
        // recorded as open.
        if (holder == null) {
            return false;
        }
        Rect rect = new Rect();
        holder.itemView.getGlobalVisibleRect(rect);
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Only the vertical band is checked, and raw Y matches the global rect's screen
            // coordinates. Anywhere across the open row's height goes to the detector; above or
            // below closes the row.
            if (rect.top < motionEvent.getRawY() && rect.bottom > motionEvent.getRawY()) {
                gestureDetector.onTouchEvent(motionEvent);
            } else {
                removerQueue.add(swipedPosition);
                swipedPosition = -1;
                processPendingRemovals();
            }
        }
        return false;
    }

    /** The Remove button of a cart row: the row's item is removed (its quantity set to 0). */
    private void removeRow(int position) {
        // The adapter must be a CartItemSectionAdapter. Recipient or totals rows remove nothing
        // but still close.
        Object row = ((CartItemSectionAdapter) recyclerView.getAdapter()).getCurrentList().get(position);
        if (row instanceof ProductCartItem) {
            owner.removeCartItem(((ProductCartItem) row).cartItem);
        }
        // With the buffer and position cleared, taps hit no button until the next swipe.
        buttonsBuffer.clear();
        swipedPosition = -1;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // A different row was open, so it is queued to close. With none open, -1 is queued and
        // later skipped.
        if (swipedPosition != position) {
            removerQueue.add(swipedPosition);
        }
        swipedPosition = position;
        // The buttons built while dragging become the tap targets. The map is then cleared so the
        // next drag builds fresh ones.
        buttonsBuffer = buttonsMap.containsKey(position) ? (List) buttonsMap.get(position) : new ArrayList();
        buttonsMap.clear();
        // With one button on a 1000 px row: 0.5 × 1 × 200 / 1000 = 0.1 of the width. With no
        // buttons the threshold becomes 0.
        swipeFraction = 0.5F * buttonsBuffer.size() * 200.0F / viewHolder.itemView.getWidth();
        processPendingRemovals();
    }

    @Override
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // Every holder gets the last computed fraction.
        return swipeFraction;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder itemHolderRef) {
        // Restores the elevation that onChildDraw saved. The tag is removed so the next swipe
        // saves afresh.
        Object tag = itemHolderRef.itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if(tag instanceof Float) {
            itemHolderRef.itemView.setElevation((float) tag);
        }

        itemHolderRef.itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemHolderRef.itemView.setTranslationX(0.0F);
        itemHolderRef.itemView.setTranslationY(0.0F);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dx, float dy, int currState, boolean isCurrSwipe) {
        int position = holder.getAdapterPosition();
        View itemView = holder.itemView;
        List ignoredPositions = this.swipedPositions;
        if((ignoredPositions == null ? EmptyList.INSTANCE : ignoredPositions).contains(position)) {
            return;
        }

        // A holder no longer bound to a position records -1 as open and draws nothing, not even a
        // translation.
        if(position < 0) {
            this.swipedPosition = position;
            return;
        }

        // Buttons are drawn only for a leftward move while the helper is swiping; other states
        // reach the translation below unchanged.
        if(currState == 1 && dx < 0.0F) {
            ArrayList newButtons = new ArrayList();
            List buttons = newButtons;
            HashMap buttonsMap = this.buttonsMap;
            // The first frame on a position builds one Remove button. Later frames reuse it, so
            // the bounds written below stay on the stored objects.
            if(!buttonsMap.containsKey(position)) {
                        CartFragment fragment = this.owner;
                        newButtons.add(new SwipeButton(Objects.requireNonNull(fragment.requireContext()),
                                Objects.requireNonNull(fragment.getString(2132083983)),
                                fragment.getResources().getDimensionPixelSize(2131166524),
                                fragment.requireContext().getColor(2131101355),
                                this::removeRow));
                buttonsMap.put(position, buttons);
            } else {
                Object stored = buttonsMap.get(position);
                // Throws NullPointerException if the map holds null for this position.
                stored.getClass();
                buttons = (List) stored;
            }

            // Scale the swipe distance by the number of buttons, then draw them from the right edge.
            dx = buttons.size() * dx * 200.0F / itemView.getWidth();
            // On a 1000 px row with one button, a raw dx of -400 becomes -80, so the button spans
            // the rightmost 80 px. The row moves only that far.
            float right = itemView.getRight();
            // dx is negative here, so each button's width is positive and the buttons share |dx|
            // evenly.
            float buttonWidth = -1.0F * dx / buttons.size();
            for(SwipeButton button : (List<SwipeButton>) buttons) {
                float left = right - buttonWidth;
                RectF bounds = new RectF(left, itemView.getTop(), right, itemView.getBottom());
                Paint paint = new Paint();
                paint.setColor(button.color);
                canvas.drawRect(bounds, paint);
                // -1 is opaque white as an ARGB int.
                paint.setColor(-1);
                paint.setTextSize(button.textSize);
                Rect textBounds = new Rect();
                float height = bounds.height();
                float width = bounds.width();
                paint.setTextAlign(Paint.Align.LEFT);
                String text = button.text;
                paint.getTextBounds(text, 0, text.length(), textBounds);
                // Centres the text horizontally. textBounds.bottom is subtracted because drawText
                // places the baseline.
                float textX = width / 2.0F - textBounds.width() / 2.0F - textBounds.left;
                float textY = textBounds.height() / 2.0F + height / 2.0F - textBounds.bottom;
                canvas.drawText(text, bounds.left + textX, bounds.top + textY, paint);
                // Kept for the gesture detector's hit test and removeRow's position.
                button.bounds = bounds;
                button.position = position;
                right = left;
            }
        }

        // Once per swipe, the row is lifted above all its siblings, and its original elevation is
        // saved in the tag for clearView.
        if(isCurrSwipe && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float originalElevation = itemView.getElevation();
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0F;
            for(int index = 0; index < childCount; index++) {
                View child = recyclerView.getChildAt(index);
                if(child != itemView) {
                    float elevation = child.getElevation();
                    if(elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            itemView.setElevation(maxElevation + 1.0F);
            itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }

        // Uses the scaled dx when buttons were drawn, the raw dx otherwise.
        itemView.setTranslationX(dx);
        itemView.setTranslationY(dy);
    }

    /**
     * Drains removerQueue, calling notifyItemChanged for each queued position, so closed rows are
     * drawn unswiped again.
     */
    public final synchronized void processPendingRemovals() {
        while (!removerQueue.isEmpty()) {
            Integer position = removerQueue.poll();
            // Skips the -1 entries queued when no row was open.
            if (position != null && position > -1) {
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    // Rebinding redraws the row at rest. With no adapter the queue is still
                    // drained.
                    adapter.notifyItemChanged(position.intValue());
                }
            }
        }
    }
}

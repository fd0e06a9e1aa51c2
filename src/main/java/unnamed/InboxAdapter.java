/*
 * One RecyclerView adapter class with three behaviors, chosen by viewType at construction. Mode 0
 * counts and types CleverTap inbox messages held in source but throws when asked to create or bind
 * holders. Mode 1 shows drawer menu rows from an ArrayList of DrawerMenuItem. Mode 2, set by the
 * Function0 constructor, is a load-state footer whose single row appears only while loading or
 * after an error. source and state are untyped, and what they hold depends on the mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.clevertap.android.sdk.inbox.CTInboxListViewFragment;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import androidx.paging.LoadState;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class InboxAdapter extends BaseRecyclerAdapter<ItemHolderRef> {
    /**
     * An ArrayList of messages or menu items in modes 0 and 1; in the footer mode, the callback
     * handed to each ShimmerViewHolder.
     */
    public Object source;
    public final int viewType;

    /**
     * A LoadState in the footer mode. It starts as NotLoading, and after construction this class
     * only reads it.
     */
    public Object state;

    /**
     * Sets only the mode; source and state stay null until assigned from outside.
     */
    public InboxAdapter(int viewType2) {
        viewType = viewType2;
    }

    public InboxAdapter(Function0 callback) {
        // The footer mode starts not loading, so getItemCount returns 0 until state changes.
        viewType = 2;
        this.state = new LoadState.NotLoading(false);
        this.source = callback;
    }

    @Override
    public int getItemViewType(int i) {
        switch (viewType) {
            case 0: {
                // Message type order maps straight to view types, -1 for an unknown type
                int ordinal = ((CTInboxMessage) ((ArrayList) source).get(i)).getType().ordinal();
                int type;
                // Example: a message whose type ordinal is 2 gets view type 2, while ordinal 5
                // gets -1.
                if (ordinal != 0) {
                    type = 1;
                    if (ordinal != 1) {
                        type = 2;
                        if (ordinal != 2) {
                            type = 3;
                            if (ordinal != 3) {
                                type = -1;
                            }
                        }
                    }
                } else {
                    type = 0;
                }
                return type;
            }
            case 2:
                ((LoadState) state).getClass();
                return 0;
            default:
                // Mode 1, and any mode other than 0 and 2, uses the superclass view type.
                return super.getItemViewType(i);
        }
    }

    @Override
    public final int getItemCount() {
        Object state = this.state;
        switch (viewType) {
            case 0:
                return ((ArrayList) source).size();
            case 1:
                return ((ArrayList) source).size();
            default:
                LoadState stateObj = (LoadState) state;
                stateObj.getClass();
                // Every mode other than 0 and 1 lands here. Example: Loading or Error gives 1 row,
                // while NotLoading gives 0, which hides the footer.
                return !(stateObj instanceof LoadState.Loading) && !(stateObj instanceof LoadState.Error) ? 0 : 1;
        }
    }

    @Override
    public final ItemHolderRef onCreateViewHolder(ViewGroup parent, int type) {
        View findRequiredViewById;
        switch (viewType) {
            case 0:
                // Types 0 to 3 were CleverTap's content, expanded, compact and footer inbox holders
                // (CTInboxMessageAdapter's copy); the SDK keeps them package-private, and the app
                // builds this adapter only in modes 1 and 2.
                throw new UnsupportedOperationException("CleverTap inbox holders are package-private");

            case 1:
                // Mode 1 inflates its row without attaching it to the parent, leaving attachment
                // to RecyclerView.
                findRequiredViewById = LayoutInflater.from(parent.getContext()).inflate(2131624047, parent, false);
                return new ItemHolderRef(findRequiredViewById);

            default:
                LoadState stateObj = (LoadState) state;
                stateObj.getClass();
                // Any other mode checks that state is non-null and builds a shimmer holder with
                // the Function0 from source.
                return new ShimmerViewHolder(parent, (Function0) source);
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int position) {
        switch (viewType) {
            case 0:
                throw new UnsupportedOperationException("CleverTap inbox holders are package-private");

            case 1:
                DrawerMenuItem item = (DrawerMenuItem) ((ArrayList) source).get(position);
                View itemView = holder.itemView;
                // missingId tracks the view being looked up, so a failed lookup names it. The
                // three lookups run in order and stop at the first one that is missing.
                int missingId = 2131428422;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, 2131428422);
                if (imageView != null) {
                    missingId = 2131429131;
                    View view2 = (Space) ViewFinder.findChildViewById(itemView, 2131429131);
                    if (view2 != null) {
                        missingId = 2131429297;
                        TextView view3 = (TextView) ViewFinder.findChildViewById(itemView, 2131429297);
                        if (view3 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                            // Visibility 8 (View.GONE) hides the spacer on every row.
                            view2.setVisibility(8);
                            Drawable icon = item.icon;
                            int textColor = item.textColor;
                            imageView.setImageDrawable(icon);
                            view3.setText(item.title);
                            view3.setTextColor(textColor);
                            // The icon is tinted with the same color as the title text.
                            imageView.setColorFilter(textColor);
                            // The listener receives this adapter and the position bound at this
                            // moment.
                            itemView.setOnClickListener(new IndexClickListener(this, position));
                            return;
                        }
                    }
                }
                // Reached only when one of the three child views is missing from the row.
                AnimationCallbackHelper.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                return;

            default:
                int i = 8;
                LoadState stateShimmer = (LoadState) state;
                ShimmerViewHolder holder2 = (ShimmerViewHolder) holder;
                stateShimmer.getClass();
                TextView textView = holder2.messageText;
                // Only an Error state writes its localized message into the text view; other
                // states leave the previous text in place.
                boolean messageError = stateShimmer instanceof LoadState.Error;
                if (messageError) {
                    textView.setText(((LoadState.Error) stateShimmer).getError().getLocalizedMessage());
                }
                // The progress view is visible (0) only while Loading and gone (8) otherwise.
                holder2.loadingView.setVisibility(stateShimmer instanceof LoadState.Loading ? 0 : 8);
                // The error view and the message both stay hidden unless this is an error whose
                // message Intrinsics.areEqual does not match against "No Records Found".
                holder2.errorView.setVisibility(messageError && !Intrinsics.areEqual(((LoadState.Error) stateShimmer).getError().getMessage(), "No Records Found") ? 0 : 8);
                // Example: an error whose message is "No Records Found" keeps both views gone,
                // while any other error shows them with its localized text.
                textView.setVisibility(messageError && !Intrinsics.areEqual(((LoadState.Error) stateShimmer).getError().getMessage(), "No Records Found") ? 0 : i);
                return;
        }
    }
}

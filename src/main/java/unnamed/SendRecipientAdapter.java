/*
 * Binds SendRecipient rows. Each bind looks up eight views in the row and fills in the name color,
 * name, phone and quantity. It enables the quantity buttons according to cartItem, sets the
 * selection indicator, and attaches click listeners that hold the item and its position. The
 * public Function1 fields and cartItem are set from outside, and setItems passes the list to the
 * base adapter's diffing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kotlin.jvm.functions.Function1;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

public final class SendRecipientAdapter extends BaseListAdapter{
	public final int layoutResId;
	/**
	 * Both colors are resolved once, from the constructor's context, instead of on every bind.
	 */
	public final int selectedTextColor;
	public final int unselectedTextColor;
	public Function1 recipientDetailsClick;

	public Function1 onRemoveRecipient;
	public Function1 onQuantityDecrease;
	public Function1 onQuantityIncrease;
	public Function1 onItemChange;
	/**
	 * If this is null or a product voucher, both quantity buttons are disabled on the next bind.
	 * Setting the field does not rebind any rows by itself.
	 */
	public CartItem cartItem;

	public SendRecipientAdapter(Context context){
		super(new DiffCallbackSpec(24), new DiffCallbackSpec(25));
		this.layoutResId=2131624201;
		this.selectedTextColor=context.getColor(2131099685);
		this.unselectedTextColor=context.getColor(2131100066);
	}

	@Override
	public final void onBindViewHolder(ItemHolderRef holder, int position){
		View view=holder.itemView;
		SendRecipient item=(SendRecipient) this.getItem(position);
		// A null item leaves the row as it was last bound.
		if(item==null)
			return;
		// identifier holds the id being looked up, so when a lookup returns null the message names
		// that first missing view.
		int identifier=2131427910;
		ImageButton ibMinusQty=(ImageButton)ViewFinder.findView(view, 2131427910);
		if(ibMinusQty!=null){
			identifier=2131427960;
			ImageButton ibPlusQty=(ImageButton)ViewFinder.findView(view, 2131427960);
			if(ibPlusQty!=null){
				identifier=2131428371;
				if((Group)ViewFinder.findView(view, 2131428371)!=null){
					identifier=2131428509;
					ImageView ivRecipientIndicator=(ImageView)ViewFinder.findView(view, 2131428509);
					if(ivRecipientIndicator!=null){
						identifier=2131429410;
						TextView tvAction=(TextView)ViewFinder.findView(view, 2131429410);
						if(tvAction!=null){
							identifier=2131429450;
							TextView tvPhoneNumber=(TextView)ViewFinder.findView(view, 2131429450);
							if(tvPhoneNumber!=null){
								identifier=2131429451;
								TextView tvRecipientName=(TextView)ViewFinder.findView(view, 2131429451);
								if(tvRecipientName!=null){
									identifier=2131429512;
									TextView tvQty=(TextView)ViewFinder.findView(view, 2131429512);
									if(tvQty!=null){
										ConstraintLayout root=(ConstraintLayout) view;
										if(item.isSelected()){
											tvRecipientName.setTextColor(selectedTextColor);
										}else {
											tvRecipientName.setTextColor(unselectedTextColor);
										}

										tvRecipientName.setText(item.fullName());
										String contactNumber=item.getContactNumber();
										// A null number is written as empty text, so a reused row
										// does not keep the previous recipient's number.
										if(contactNumber!=null){
											tvPhoneNumber.setText(CommonUtils.formatPhoneNumber(contactNumber));
										}else
											tvPhoneNumber.setText("");

										tvQty.setText(String.valueOf(item.getQuantity()));
										CartItem cartItem = this.cartItem;
										boolean visible = cartItem != null && !cartItem.isProductVoucher();
										ibMinusQty.setEnabled(visible);
										ibPlusQty.setEnabled(visible);
										view.getContext().getColor(2131101348);
										// The unselected background is set first and replaced only
										// when the item is selected, so a reused row never keeps
										// the selected look.
										ivRecipientIndicator.setBackgroundResource(2131231111);
										if(item.isSelected()){
											view.getContext().getColor(2131101355);
											ivRecipientIndicator.setBackgroundResource(2131231110);
										}

										tvAction.setOnClickListener(new RecipientClickListener(this,item, 0));
										// The row click, plus (2) and minus (1) listeners hold the
										// position from this bind. That position stays fixed until
										// the row is bound again.
										view.setOnClickListener(new RecipientQuantityClickListener(this,item, position));
										ibPlusQty.setOnClickListener(new RecipientQuantityClickListener(item,this, position, 2));
										ibMinusQty.setOnClickListener(new RecipientQuantityClickListener(item,this, position, 1));
										tvAction.setOnClickListener(new RecipientClickListener(this,item, 1));
										return;
									}
								}
							}
						}
					}
				}
			}
		}
		// This is reached only when one of the eight lookups returns null.
		AnimationCallbackHelper.throwMissingView("Missing required view with ID: "+view.getResources().getResourceName(identifier));
	}

	/** Rebinds one row after its recipient changed in place. */
	public final void refreshItem(int position){
		notifyItemChanged(position);
	}

	/** The screen hands over the cart item's recipients. */
	public final void setItems(java.util.List items){
		submitList(items);
	}

	@Override
	public final int getLayoutId(){
		return layoutResId;
	}
}

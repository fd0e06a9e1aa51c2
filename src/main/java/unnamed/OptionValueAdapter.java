/*
 * Shows one row per option value with its image, name, price and selection state. The price comes
 * from the first pricing whose value-id list holds the value's id, and a value counts as selected
 * when selectedValues has an entry with the same id. onCreateViewHolder measures every name to
 * find the tallest label, and onBindViewHolder gives every label that height so rows line up. The
 * three lists are public and read again on each bind.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.OptionValuePricing;

public final class OptionValueAdapter extends BaseRecyclerAdapter<BindingViewHolder> {
   public final RequestManager imageLoader;
   public final int viewType;
   public ItemOptionValueBinding binding;
   /**
    * Tallest label height in pixels seen so far; 0 until the first view holder is created, and it
    * only grows.
    */
   public int maxLabelHeight;
   public List optionValues;
   public List pricings;
   public List selectedValues;
   public Function1 firstPricingCallback;
   public Function1 secondPricingCallback;

   public OptionValueAdapter(final RequestManager imageLoader, final int viewType) {
      this.imageLoader = imageLoader;
      this.viewType = viewType;
      this.optionValues = new ArrayList();
      this.pricings = new ArrayList();
      this.selectedValues = new ArrayList();
   }

   /** Redraws every value row after the selection changed. */
   public final void refresh() {
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.optionValues.size();
   }

   @Override
   public void onBindViewHolder(final BindingViewHolder holder, int pos) {
      final OptionValue optionValue = (OptionValue)this.optionValues.get(pos);
      final View itemView = holder.itemView;
      final ItemOptionValueBinding binding = ItemOptionValueBinding.bind(itemView);
      final ImageView imageView = (ImageView)binding.selectedIcon;
      final ConstraintLayout container = (ConstraintLayout)binding.getRoot();
      final TextView label = (TextView)binding.name;
      this.binding = binding;

      OptionValuePricing model = null;
      // The first matching pricing wins; pricings with a null or empty value list are skipped.
      for (Object next : this.pricings) {
         final OptionValuePricing pricing = (OptionValuePricing)next;
         final List optionValues = pricing.getProductOptionValues();
         if (optionValues != null && !optionValues.isEmpty() && CollectionsKt.contains(pricing.getProductOptionValues(), optionValue.getId())) {
            model = pricing;
            break;
         }
      }

      double price;
      if (model != null) {
         price = model.getPrice();
      } else {
         // With no matching pricing the row shows a price of 0.0.
         price = 0.0;
      }

      final ImageView image = (ImageView)binding.image;
      final String imageUrl = optionValue.getImageUrl();
      final RequestOptions imageOptions = (RequestOptions)new RequestOptions().placeholder(2131231285);
      ImageLoading.load(image, this.imageLoader, imageUrl, imageOptions);
      label.setText(optionValue.getName());
      label.setHeight(this.maxLabelHeight);
      ((TextView)binding.price).setText(PriceFormatter.format(price));
      // Every bind first resets the unselected look, since recycled views keep the state of the
      // value they showed before.
      final int lightGray = itemView.getContext().getColor(2131099760);
      container.setBackgroundResource(2131231522);
      label.setTextColor(lightGray);
      // 8 is View.GONE; the 0 set below for selected values is View.VISIBLE.
      imageView.setVisibility(8);

      OptionValue selectedValue = null;
      for (Object next : this.selectedValues) {
         // Matched by id, so a different object with the same id still counts as selected.
         if (Intrinsics.areEqual(((OptionValue)next).getId(), optionValue.getId())) {
            selectedValue = (OptionValue)next;
            break;
         }
      }
      if (selectedValue != null) {
         final int black = itemView.getContext().getColor(2131101355);
         container.setBackgroundResource(2131231521);
         label.setTextColor(black);
         imageView.setVisibility(0);
      }

      container.setOnClickListener(new OptionValueClickListener(7, this, optionValue));
   }

   @Override
   public BindingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      final View view = LayoutInflater.from(parent.getContext()).inflate(2131624316, parent, false);
      // The binding's name TextView is reused below as a scratch view for measuring.
      this.binding = ItemOptionValueBinding.bind(view);

      // Measure every label so all items share the height of the tallest one
      for (Object next : this.optionValues) {
         final OptionValue optionValue = (OptionValue)next;
         final Context context = parent.getContext();
         final CharSequence name = optionValue.getName();
         final ItemOptionValueBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         final TextView label = (TextView)binding.name;
         final WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
         int displayWidth;
         // API 30 and above take the window bounds minus system bar insets, e.g. 1080 wide with
         // 48-pixel insets on each side gives 984; older versions use the display width in pixels.
         if (Build.VERSION.SDK_INT >= 30) {
            final WindowMetrics metrics = manager.getCurrentWindowMetrics();
            final Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            displayWidth = metrics.getBounds().width() - insets.left - insets.right;
         } else {
            final DisplayMetrics metrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(metrics);
            displayWidth = metrics.widthPixels;
         }

         label.setText(name, TextView.BufferType.SPANNABLE);
         // Text wraps at most at the display width while height is left unspecified, so the
         // measured height counts every wrapped line.
         label.measure(View.MeasureSpec.makeMeasureSpec(displayWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, 0));
         final int labelHeight = label.getMeasuredHeight();
         // E.g. names measuring 40, 72 and 56 leave 72; the value is never lowered, even when a
         // later list holds shorter names.
         if (labelHeight > this.maxLabelHeight) {
            this.maxLabelHeight = labelHeight;
         }
      }

      return new BindingViewHolder(view);
   }
}

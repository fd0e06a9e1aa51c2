/*
 * Turns values observed from a benefits fragment's state into UI updates and navigation. A fixed
 * caseId chosen at construction picks the branch, so one class serves many observers. Case 0 fills
 * three benefit lists, their backgrounds and the toolbar for the received tier. Cases 1 and 2 fill
 * the cart button, and cases 3 and 7 drive the loading dialog from result states. Cases 4 and 5
 * navigate. Case 6 forwards an event, and the remaining cases post delayed fragment callbacks when
 * their flag is set. The branches that touch views read the fragment's bindings, and a binding
 * that is still unset throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.UpdateBirthDateRunnable;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.BenefitsAdapter;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.CartButtonBinding;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.FragmentBenefitsBinding;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.ProductRecyclerBinding;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.ToolbarContent;

/**
 * invoke casts its argument to the type its caseId expects, so a value of the wrong type for that
 * caseId fails with ClassCastException.
 */
public final class SuperCardProductHandler implements FragmentAction {
   /**
    * Fixed for the life of the instance; any value other than 0 through 13 reaches the default
    * branch, which expects a Boolean.
    */
   public final int caseId;
   public final SuperCardProductFragment fragment;

   public SuperCardProductHandler(SuperCardProductFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   // Each caseId is a separate observer of the fragment's state.
   @Override
   public final Object invoke(Object value) {
      int caseId = this.caseId;
      // These singletons are compared with equals in cases 3 and 7, and Unit is the value every
      // branch returns.
      CloseEvent closeEvent = CloseEvent.INSTANCE;
      IdleState idleState = IdleState.INSTANCE;
      EmptyState3 emptyState = EmptyState3.INSTANCE;
      SuperCardProductFragment fragment = this.fragment;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch(caseId) {
         case 0: {
            // Each adapter is fetched once here and wrapped in an already-initialised lazy, so
            // getValue below just returns that adapter.
            kotlin.Lazy thirdAdapterLazy = kotlin.LazyKt.lazyOf(fragment.getThirdAdapter());
            kotlin.Lazy secondAdapterLazy = kotlin.LazyKt.lazyOf(fragment.getSecondAdapter());
            kotlin.Lazy firstAdapterLazy = kotlin.LazyKt.lazyOf(fragment.getFirstAdapter());
            String tier = (String)value;
            // Reading an unset binding throws an uninitialized-property exception naming the
            // binding, so this branch needs the fragment's view to exist.
            ToolbarBinding toolbarBinding = fragment.toolbarSuperCardBinding;
            if(toolbarBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("toolbarSuperCardBinding");
               throw null;
            }
            // The toolbar title is a format string with the tier string as its argument.
            toolbarBinding.title.setText(fragment.getString(2132084195, tier));
            int backgroundRes;
            String tierLabel;
            String title;
            // Only the exact string "Gold" takes this branch. Any other tier, including null, gets
            // the second set of icons, backgrounds and texts.
            if(Intrinsics.areEqual(tier, "Gold")) {
               // The getClass calls on the label, the contexts and the adapters serve only as null
               // checks.
               tierLabel = fragment.getString(2132084259);
               tierLabel.getClass();
               FragmentBenefitsBinding binding = fragment.binding;
               if(binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Each of the three lists gets its own background drawable, and these differ
               // between the two tier branches.
               ProductRecyclerBinding recyclers = (ProductRecyclerBinding)binding.recyclersLayout;
               ((RecyclerView)recyclers.thirdList).setBackgroundResource(2131230905);
               ((RecyclerView)recyclers.secondList).setBackgroundResource(2131230904);
               ((RecyclerView)recyclers.firstList).setBackgroundResource(2131230903);
               // The lists get fixed row counts: two in the first, four in the second and seven in
               // the third. Each row has an icon, a title, a description formatted with that
               // title, and an extra text that some rows leave null.
               BenefitsAdapter firstAdapter = (BenefitsAdapter)firstAdapterLazy.getValue();
               SuperCardRow[] firstRows = new SuperCardRow[2];
               Context context = fragment.requireContext();
               context.getClass();
               firstAdapter.getClass();
               // title is reused for every row. Each value must be assigned just before the row
               // that formats it, or a row would take the previous title.
               title = context.getString(2132083932);
               firstRows[0] = new SuperCardRow(2131231238, title, StringFormatter.getString(context, 2132084259, title), (String)null);
               title = context.getString(2132082943);
               firstRows[1] = new SuperCardRow(2131231238, title, StringFormatter.getString(context, 2132082944, title), (String)null);
               firstAdapter.submitItems(kotlin.collections.ArraysKt.asList(firstRows));
               BenefitsAdapter secondAdapter = (BenefitsAdapter)secondAdapterLazy.getValue();
               SuperCardRow[] secondRows = new SuperCardRow[4];
               Context secondContext = fragment.requireContext();
               secondContext.getClass();
               secondAdapter.getClass();
               title = secondContext.getString(2132083345);
               secondRows[0] = new SuperCardRow(2131231238, title, StringFormatter.getString(secondContext, 2132084426, title), secondContext.getString(2132084040));
               title = secondContext.getString(2132084416);
               secondRows[1] = new SuperCardRow(2131231238, title, StringFormatter.getString(secondContext, 2132084419, title), secondContext.getString(2132084420));
               title = secondContext.getString(2132082871);
               secondRows[2] = new SuperCardRow(2131231235, title, StringFormatter.getString(secondContext, 2132082844, title), secondContext.getString(2132082845));
               title = secondContext.getString(2132082868);
               // This row's extra text joins two strings with a newline between them, so it spans
               // two lines.
               secondRows[3] = new SuperCardRow(2131231235, title, StringFormatter.getString(secondContext, 2132082842, title), StringAppender.concat(secondContext.getString(2132082843), "\n", secondContext.getString(2132084420)));
               secondAdapter.submitItems(kotlin.collections.ArraysKt.asList(secondRows));
               BenefitsAdapter thirdAdapter = (BenefitsAdapter)thirdAdapterLazy.getValue();
               SuperCardRow[] thirdRows = new SuperCardRow[7];
               Context thirdContext = fragment.requireContext();
               thirdContext.getClass();
               thirdAdapter.getClass();
               title = thirdContext.getString(2132082910);
               thirdRows[0] = new SuperCardRow(2131231237, title, StringFormatter.getString(thirdContext, 2132082911, title), (String)null);
               title = thirdContext.getString(2132084275);
               thirdRows[1] = new SuperCardRow(2131231238, title, StringFormatter.getString(thirdContext, 2132084276, title), thirdContext.getString(2132083357));
               title = thirdContext.getString(2132083930);
               thirdRows[2] = new SuperCardRow(2131231238, title, StringFormatter.getString(thirdContext, 2132083927, title), (String)null);
               title = thirdContext.getString(2132084284);
               thirdRows[3] = new SuperCardRow(2131231236, title, StringFormatter.getString(thirdContext, 2132084286, title), (String)null);
               title = thirdContext.getString(2132083299);
               thirdRows[4] = new SuperCardRow(2131231238, title, StringFormatter.getString(thirdContext, 2132083300, title), (String)null);
               title = thirdContext.getString(2132082802);
               thirdRows[5] = new SuperCardRow(2131231238, title, StringFormatter.getString(thirdContext, 2132082803, title), (String)null);
               title = thirdContext.getString(2132084300);
               thirdRows[6] = new SuperCardRow(2131231238, title, StringFormatter.getString(thirdContext, 2132084302, title), (String)null);
               thirdAdapter.submitItems(kotlin.collections.ArraysKt.asList(thirdRows));
               // The chosen drawable is kept for the toolbar content built after both branches.
               backgroundRes = 2131231013;
            } else {
               // This branch matches the Gold branch row for row, with the same titles and counts.
               // Only the icons, the list backgrounds, some description and extra strings, and the
               // toolbar drawable differ.
               tierLabel = fragment.getString(2132084238);
               tierLabel.getClass();
               FragmentBenefitsBinding binding = fragment.binding;
               if(binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ProductRecyclerBinding recyclers = (ProductRecyclerBinding)binding.recyclersLayout;
               ((RecyclerView)recyclers.thirdList).setBackgroundResource(2131230902);
               ((RecyclerView)recyclers.secondList).setBackgroundResource(2131230901);
               ((RecyclerView)recyclers.firstList).setBackgroundResource(2131230900);
               BenefitsAdapter firstAdapter = (BenefitsAdapter)firstAdapterLazy.getValue();
               SuperCardRow[] firstRows = new SuperCardRow[2];
               Context context = fragment.requireContext();
               context.getClass();
               firstAdapter.getClass();
               title = context.getString(2132083932);
               firstRows[0] = new SuperCardRow(2131231234, title, StringFormatter.getString(context, 2132084238, title), (String)null);
               title = context.getString(2132082943);
               firstRows[1] = new SuperCardRow(2131231234, title, StringFormatter.getString(context, 2132082944, title), (String)null);
               firstAdapter.submitItems(kotlin.collections.ArraysKt.asList(firstRows));
               BenefitsAdapter secondAdapter = (BenefitsAdapter)secondAdapterLazy.getValue();
               SuperCardRow[] secondRows = new SuperCardRow[4];
               Context secondContext = fragment.requireContext();
               secondContext.getClass();
               secondAdapter.getClass();
               title = secondContext.getString(2132083345);
               secondRows[0] = new SuperCardRow(2131231234, title, StringFormatter.getString(secondContext, 2132084425, title), secondContext.getString(2132084040));
               title = secondContext.getString(2132084416);
               secondRows[1] = new SuperCardRow(2131231234, title, StringFormatter.getString(secondContext, 2132084417, title), secondContext.getString(2132084418));
               title = secondContext.getString(2132082871);
               secondRows[2] = new SuperCardRow(2131231231, title, StringFormatter.getString(secondContext, 2132082876, title), secondContext.getString(2132082845));
               title = secondContext.getString(2132082868);
               secondRows[3] = new SuperCardRow(2131231231, title, StringFormatter.getString(secondContext, 2132082873, title), StringAppender.concat(secondContext.getString(2132082843), "\n", secondContext.getString(2132084418)));
               secondAdapter.submitItems(kotlin.collections.ArraysKt.asList(secondRows));
               BenefitsAdapter thirdAdapter = (BenefitsAdapter)thirdAdapterLazy.getValue();
               SuperCardRow[] thirdRows = new SuperCardRow[7];
               Context thirdContext = fragment.requireContext();
               thirdContext.getClass();
               thirdAdapter.getClass();
               title = thirdContext.getString(2132082910);
               thirdRows[0] = new SuperCardRow(2131231233, title, StringFormatter.getString(thirdContext, 2132082911, title), (String)null);
               title = thirdContext.getString(2132084275);
               thirdRows[1] = new SuperCardRow(2131231234, title, StringFormatter.getString(thirdContext, 2132084276, title), thirdContext.getString(2132083357));
               title = thirdContext.getString(2132083930);
               thirdRows[2] = new SuperCardRow(2131231234, title, StringFormatter.getString(thirdContext, 2132083927, title), (String)null);
               title = thirdContext.getString(2132084284);
               thirdRows[3] = new SuperCardRow(2131231232, title, StringFormatter.getString(thirdContext, 2132084285, title), (String)null);
               title = thirdContext.getString(2132083299);
               thirdRows[4] = new SuperCardRow(2131231234, title, StringFormatter.getString(thirdContext, 2132083300, title), (String)null);
               title = thirdContext.getString(2132082802);
               thirdRows[5] = new SuperCardRow(2131231234, title, StringFormatter.getString(thirdContext, 2132082803, title), (String)null);
               title = thirdContext.getString(2132084300);
               thirdRows[6] = new SuperCardRow(2131231234, title, StringFormatter.getString(thirdContext, 2132084301, title), (String)null);
               thirdAdapter.submitItems(kotlin.collections.ArraysKt.asList(thirdRows));
               backgroundRes = 2131231012;
            }

            // The binding is checked again here because both branches declare their own local copy
            // inside their block.
            FragmentBenefitsBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ComposeView composeView = (ComposeView)binding.composeView;
            // With this strategy the composition is disposed when the view tree's lifecycle is
            // destroyed.
            composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            // The chosen drawable, the fragment, the raw tier string and its label go into the
            // content placed on the compose view.
            ToolbarContent content = new ToolbarContent(backgroundRes, 3, fragment, tier, tierLabel);
            content.setContentOf(composeView);
            return unit;
         }
         case 1: {
            // Unboxing the price throws on null; getClass performs that null check before
            // formatting.
            Double price = (Double)value;
            FragmentBenefitsBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            TextView priceView = (Button)((CartButtonBinding)binding.cartButtonLayout).priceButton;
            price.getClass();
            // The formatted price goes into a format string, so the button shows it inside
            // surrounding text.
            priceView.setText(fragment.getString(2132082772, PriceFormatter.formatPrice(price.doubleValue())));
            // Each access to the binding repeats the uninitialized check before the action
            // button's text is set.
            FragmentBenefitsBinding currentBinding = fragment.binding;
            if(currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((Button)((CartButtonBinding)currentBinding.cartButtonLayout).actionButton).setText(fragment.getString(2132082909));
            return unit;
         }
         case 2: {
            // String.valueOf turns a null count into the text "null" instead of throwing.
            Integer count = (Integer)value;
            FragmentBenefitsBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ((TextView)((CartButtonBinding)binding.cartButtonLayout).countText).setText(String.valueOf(count));
            return unit;
         }
         case 3: {
            // Empty and idle states show the loading dialog. A close event dismisses the dialog
            // and hands off to handleCloseEvent. An unlinked-user payment state navigates with the
            // cart request it carries. Any other state just dismisses, and an EmptyError also
            // shows a long toast when getErrorMessage returns non-null.
            ResultState state = (ResultState)value;
            state.getClass();
            if(!state.equals(emptyState) && !state.equals(idleState)) {
               if(state.equals(closeEvent)) {
                  fragment.getLoadingDialog().dismiss();
                  fragment.handleCloseEvent();
               } else if(state instanceof PaymentStateUserUnlinked) {
                  fragment.getLoadingDialog().dismiss();
                  CartItemRequest request = (CartItemRequest)((PaymentStateUserUnlinked)state).data;
                  request.getClass();
                  fragment.navigate(fragment, new CartItemAction(request));
               } else {
                  fragment.getLoadingDialog().dismiss();
                  if(state instanceof EmptyError) {
                     String message = fragment.getErrorMessage(((EmptyError)state).throwable);
                     if(message != null) {
                        Toast.makeText(fragment.requireContext(), message, 1).show();
                     }
                  }
               }
            } else {
               fragment.getLoadingDialog().show();
            }

            return unit;
         }
         case 4: {
            // A null request fails at getClass before any navigation happens.
            CartItemRequest request = (CartItemRequest)value;
            request.getClass();
            fragment.navigate(fragment, new AddToCartAction(request));
            return unit;
         }
         case 5:
            ((kotlin.Unit)value).getClass();
            fragment.navigate(fragment, new OpenCartAction());
            return unit;
         case 6:
            ((kotlin.Unit)value).getClass();
            // The handling of this event is left entirely to the fragment.
            fragment.onEventReceived();
            return unit;
         case 7: {
            // Same state handling as case 3, except that success carries a Product whose id
            // selects the detail destination.
            ResultState state = (ResultState)value;
            state.getClass();
            if(!state.equals(emptyState) && !state.equals(idleState)) {
               if(state.equals(closeEvent)) {
                  fragment.getLoadingDialog().dismiss();
                  fragment.handleCloseEvent();
               } else if(state instanceof SuccessState) {
                  fragment.getLoadingDialog().dismiss();
                  int productId = ((Product)((SuccessState)state).data).getId();
                  fragment.navigate(fragment, new ProductDetailAction2(productId));
               } else {
                  fragment.getLoadingDialog().dismiss();
                  if(state instanceof EmptyError) {
                     String message = fragment.getErrorMessage(((EmptyError)state).throwable);
                     if(message != null) {
                        Toast.makeText(fragment.requireContext(), message, 1).show();
                     }
                  }
               }
            } else {
               fragment.getLoadingDialog().show();
            }

            return unit;
         }
         case 8:
            // Unboxing throws on a null flag; only true publishes false under the success_login
            // key, and false does nothing.
            if((Boolean)value) {
               FragmentNavUtils.setNavigationResult(fragment, "success_login", Boolean.FALSE);
            }

            return unit;
         case 9:
            if((Boolean)value) {
               // Looper.myLooper is null on a thread without a looper, and requireNonNull then
               // throws. Otherwise the callback runs 200 ms later on this thread.
               new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new SuperCardCallback(fragment, 1), 200L);
            }

            return unit;
         case 10:
            if((Boolean)value) {
               // Same 200 ms delayed post as case 9, with a different argument passed to the
               // callback.
               new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new SuperCardCallback(fragment, 4), 200L);
            }

            return unit;
         case 11:
            if((Boolean)value) {
               // Same delayed post, with argument 0 passed to the callback.
               new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new SuperCardCallback(fragment, 0), 200L);
            }

            return unit;
         case 12:
            // Here the value is a String, and any non-null string, even an empty one, schedules
            // the birth-date update.
            if((String)value != null) {
               new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new UpdateBirthDateRunnable(fragment), 200L);
            }

            return unit;
         case 13:
            if((Boolean)value) {
               // Same delayed post, with argument 2 passed to the callback.
               new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new SuperCardCallback(fragment, 2), 200L);
            }

            return unit;
         default:
            // Every caseId above 13 also lands here, and its value must be a Boolean.
            if((Boolean)value) {
               new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new SuperCardCallback(fragment, 3), 200L);
            }

            return unit;
      }
   }
}

/*
 * Observer for the legal terms screen, chosen by kind. Kind 0 handles a tapped terms item by
 * navigating to agreement updates with its type; any other kind renders a result state. Loading
 * starts a visible shimmer and hides the list, while success restores the content and submits the
 * terms list to the adapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceTerms;
import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceTermsList;
import ph.ixrabex.shakeysapp.presentation.legalterms.LegalTermsFragment;

public final class LegalTermsObserver implements Function1 {
   public final LegalTermsFragment fragment;
   public final int kind;

   public LegalTermsObserver(LegalTermsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      LegalTermsFragment fragment = this.fragment;
      if(kind != 0) {
         ResultState state = (ResultState)value;
         // The binding is re-read and checked before each use; a null binding throws for the
         // uninitialized property.
         if(state instanceof LoadingState) {
            FragmentLegalTermsBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((ShimmerFrameLayout)binding.shimmerLayout).startShimmer();
            binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((ShimmerFrameLayout)binding.shimmerLayout).setVisibility(0);
            // The shimmer is made visible (0) and the list set to 4, which hides it while keeping
            // its layout space.
            binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((RecyclerView)binding.recyclerView).setVisibility(4);
         } else if(state instanceof SuccessState) {
            fragment.showContent();
            ((LegalTermsItemAdapter)fragment.binding.recyclerView.getAdapter())
                  .submitList((java.util.List)((LegalComplianceTermsList)((SuccessState)state).data).getLegalComplianceTerms());
         } else {
            // Any state other than loading or success restores the content, but only an error (EmptyError)
            // shows a toast.
            fragment.showContent();
            if(state instanceof EmptyError) {
               Context context = fragment.requireContext();
               String message = ((EmptyError)state).throwable.getMessage();
               // A null throwable message becomes empty toast text; duration 0 is the short toast.
               Toast.makeText(context, message == null ? "" : message, 0).show();
            }
         }
      } else {
         LegalComplianceTerms terms = (LegalComplianceTerms)value;
         // getClass checks the terms item and then its type for null, so an item with no type
         // throws before navigating.
         terms.getClass();
         String type = terms.getType();
         type.getClass();
         fragment.navigate(fragment, new AgreementUpdatesNavAction(type));
      }

      return unit;
   }
}

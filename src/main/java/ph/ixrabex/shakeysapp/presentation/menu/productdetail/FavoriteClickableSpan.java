/*
 * A text span on the product detail screen. A tap launches the favorite update block in the
 * product view model's scope, and the span is drawn as a link without an underline.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import unnamed.BeamsAuthExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FavoriteClickableSpan extends ClickableSpan {
    public final ProductDetailFragment fragment;

    public FavoriteClickableSpan(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        ProductDetailViewModel viewModel = this.fragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        BuildersKt.launch(scope, new BeamsAuthExceptionHandler(key, 12), CoroutineStart.DEFAULT,
                (s, c) -> UpdateFavoriteProductBlockKt.updateFavoriteProductBlock(viewModel, c));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The super call applies the link colour and turns the underline on, and the next line
        // turns the underline back off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}

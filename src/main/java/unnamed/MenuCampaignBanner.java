/*
 * Fills the Menu screen's banner image from a campaign result state. On success it picks the first
 * campaign with a non-empty image URL, loads that image with Glide and reports the campaign to the
 * shared view model as viewed. Any other state shows one of two drawable resources, chosen by
 * whether the signed-in user has an active super card, center-cropped into the same banner. Every
 * input returns Unit.
 */
package unnamed;

import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign;
import ph.ixrabex.shakeysapp.presentation.menu.MenuFragment;

/**
 * MenuFragmentHandler case 4 (moved here): the Menu's banner from its campaign state (the handler's
 * other cases stand in MenuFragment).
 */
public final class MenuCampaignBanner implements Function1<Object, Unit> {

    public final MenuFragment fragment;

    public MenuCampaignBanner(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MenuFragment menuFragment = this.fragment;
        Object campaign = null;
        ResultState resultState2 = (ResultState) obj;
        if (resultState2 instanceof SuccessState) {
            List items2 = (List) ((SuccessState) resultState2).data;
            ContentBannerBinding contentBannerBinding = menuFragment.contentBannerBinding;
            // Clearing the image first means a list with no usable campaign leaves the banner
            // blank rather than showing an older image.
            contentBannerBinding.bannerImage.setImageDrawable(null);
            // First campaign that has a non-empty image URL
            Iterator iterator = items2.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String imageUrl = ((Campaign) item).getImageUrl();
                if (imageUrl != null && imageUrl.length() != 0) {
                    campaign = item;
                    break;
                }
            }
            Campaign items3 = (Campaign) campaign;
            // No campaign had an image URL, so the banner stays cleared and nothing is reported as
            // viewed.
            if (items3 == null) {
                return unit;
            }
            com.bumptech.glide.Glide.with(menuFragment).load(items3.getImageUrl()).into(contentBannerBinding.bannerImage);
            menuFragment.getSharedViewModel().onDisplayCampaignViewed(items3.getId());
        } else {
            // Only PaymentStateUserUnlinked and SuccessState carry a User here; any other or null
            // state keeps hasActiveSuperCard false.
            ResultState userState = (ResultState) menuFragment.getSharedViewModel().getUserState().getValue();
            boolean hasActiveSuperCard = false;
            if (userState instanceof PaymentStateUserUnlinked) {
                // areEqual against Boolean.TRUE counts a null flag as false.
                hasActiveSuperCard = Intrinsics.areEqual(((User) ((PaymentStateUserUnlinked) userState).data).getHasActiveSuperCard(), Boolean.TRUE);
            } else if (userState instanceof SuccessState) {
                hasActiveSuperCard = Intrinsics.areEqual(((User) ((SuccessState) userState).data).getHasActiveSuperCard(), Boolean.TRUE);
            }
            // The super-card holder gets the first resource and everyone else the second.
            int i = hasActiveSuperCard ? 2131230870 : 2131230868;
            ImageView imageView = menuFragment.contentBannerBinding.bannerImage;
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
            com.bumptech.glide.Glide.with(menuFragment).load(i).apply(options).into(imageView);
        }
        return unit;
    }
}

/*
 * Binds the views of the delivery-date layout so that callers reach each one through a typed field
 * instead of calling findViewById. Either inflate attaches the layout under a parent, or a caller
 * passes an already built view to bind. bind looks up every required id beneath that root and
 * returns the binding only when all are found; the first missing id ends the lookup with a
 * NullPointerException that names it. The binding holds 43 view fields but only 27 distinct ids,
 * so several fields are the same view under two or three names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

/** Binds the views of layout/base_select_delivery_date.xml, as the generated view binding does. */
public final class BaseSelectDeliveryDateBinding implements ViewBinding {
    /**
     * The view that getRoot returns; when the binding comes from inflate, this is the parent that
     * was passed in, not a view the layout created.
     */
    @NonNull
    private final View rootView;

    /**
     * This field and layoutFirstOption are both looked up with R.id.layout_first_option, so they
     * reference the same layout.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout layoutFirstOption;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final ImageView icon;

    /**
     * sectionLayout and layoutSecondOption both hold the view with id layout_second_option.
     */
    @NonNull
    public final ConstraintLayout sectionLayout;

    @NonNull
    public final ConstraintLayout layoutSecondOption;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final ImageView arrow;

    /**
     * dateContainer and deliveryNowOption are both the layout_delivery_now view, so a listener or
     * visibility set through either applies to both.
     */
    @NonNull
    public final ConstraintLayout dateContainer;

    @NonNull
    public final ConstraintLayout deliveryNowOption;

    /**
     * dateLabel and dateLabelText are both bound to tv_date_label.
     */
    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView deliveryNowTitle;

    /**
     * timeLabel is bound to tv_delivery_now_subtitle, the same view as deliveryNowSubtitle, not to
     * tv_time_label, which only timeLabelText holds.
     */
    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView deliveryNowSubtitle;

    /**
     * dateIcon and deliveryNowArrowIcon both hold the iv_delivery_now_arrow image.
     */
    @NonNull
    public final ImageView dateIcon;

    @NonNull
    public final ImageView deliveryNowArrowIcon;

    /**
     * scheduleContainer and laterOption are both the layout_later view.
     */
    @NonNull
    public final ConstraintLayout scheduleContainer;

    @NonNull
    public final ConstraintLayout laterOption;

    /**
     * dateTitle and laterTitle are both the tv_later_title text view.
     */
    @NonNull
    public final TextView dateTitle;

    @NonNull
    public final TextView laterTitle;

    /**
     * timeTitle and laterSubtitle are both bound to tv_later_subtitle.
     */
    @NonNull
    public final TextView timeTitle;

    @NonNull
    public final TextView laterSubtitle;

    /**
     * timeIcon and laterArrowIcon are both the iv_later_arrow image.
     */
    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final ImageView laterArrowIcon;

    /**
     * group and deliveryGroup are both group_date_time; a ConstraintLayout Group applies its
     * visibility and elevation to every view it references, so hiding it hides those views
     * together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final Group deliveryGroup;

    /**
     * dateDropDown and dateDropdown differ only in letter case and are both the date_drop_down
     * menu.
     */
    @NonNull
    public final ShakeysDropDownMenu dateDropDown;

    @NonNull
    public final ShakeysDropDownMenu dateDropdown;

    /**
     * timeDropDown and timeDropdown are both the time_drop_down menu.
     */
    @NonNull
    public final ShakeysDropDownMenu timeDropDown;

    @NonNull
    public final ShakeysDropDownMenu timeDropdown;

    /**
     * continueButton, btnConfirm and confirmButton are all the one btn_confirm button, so a click
     * listener set through one replaces a listener set through another.
     */
    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button confirmButton;

    /**
     * tvTitle and titleText are both tv_select_date_title.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvAction;

    /**
     * bannerText and banner are the text and image views with ids tv_dash_banner and
     * iv_dash_banner.
     */
    @NonNull
    public final TextView bannerText;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final TextView dateLabelText;

    /**
     * The only field bound to tv_time_label.
     */
    @NonNull
    public final TextView timeLabelText;

    /**
     * Private so that bind, which has checked every view for null, is the only way to build a
     * binding; it stores each view as given and does no lookups of its own.
     */
    private BaseSelectDeliveryDateBinding(@NonNull View rootView, @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout layoutFirstOption, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull ImageView icon, @NonNull ConstraintLayout sectionLayout, @NonNull ConstraintLayout layoutSecondOption, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull ImageView arrow, @NonNull ConstraintLayout dateContainer, @NonNull ConstraintLayout deliveryNowOption, @NonNull TextView dateLabel, @NonNull TextView deliveryNowTitle, @NonNull TextView timeLabel, @NonNull TextView deliveryNowSubtitle, @NonNull ImageView dateIcon, @NonNull ImageView deliveryNowArrowIcon, @NonNull ConstraintLayout scheduleContainer, @NonNull ConstraintLayout laterOption, @NonNull TextView dateTitle, @NonNull TextView laterTitle, @NonNull TextView timeTitle, @NonNull TextView laterSubtitle, @NonNull ImageView timeIcon, @NonNull ImageView laterArrowIcon, @NonNull Group group, @NonNull Group deliveryGroup, @NonNull ShakeysDropDownMenu dateDropDown, @NonNull ShakeysDropDownMenu dateDropdown, @NonNull ShakeysDropDownMenu timeDropDown, @NonNull ShakeysDropDownMenu timeDropdown, @NonNull Button continueButton, @NonNull Button btnConfirm, @NonNull Button confirmButton, @NonNull TextView tvTitle, @NonNull TextView titleText, @NonNull TextView tvSubtitle, @NonNull TextView tvAction, @NonNull TextView bannerText, @NonNull ImageView banner, @NonNull TextView dateLabelText, @NonNull TextView timeLabelText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.layoutFirstOption = layoutFirstOption;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.icon = icon;
        this.sectionLayout = sectionLayout;
        this.layoutSecondOption = layoutSecondOption;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.arrow = arrow;
        this.dateContainer = dateContainer;
        this.deliveryNowOption = deliveryNowOption;
        this.dateLabel = dateLabel;
        this.deliveryNowTitle = deliveryNowTitle;
        this.timeLabel = timeLabel;
        this.deliveryNowSubtitle = deliveryNowSubtitle;
        this.dateIcon = dateIcon;
        this.deliveryNowArrowIcon = deliveryNowArrowIcon;
        this.scheduleContainer = scheduleContainer;
        this.laterOption = laterOption;
        this.dateTitle = dateTitle;
        this.laterTitle = laterTitle;
        this.timeTitle = timeTitle;
        this.laterSubtitle = laterSubtitle;
        this.timeIcon = timeIcon;
        this.laterArrowIcon = laterArrowIcon;
        this.group = group;
        this.deliveryGroup = deliveryGroup;
        this.dateDropDown = dateDropDown;
        this.dateDropdown = dateDropdown;
        this.timeDropDown = timeDropDown;
        this.timeDropdown = timeDropdown;
        this.continueButton = continueButton;
        this.btnConfirm = btnConfirm;
        this.confirmButton = confirmButton;
        this.tvTitle = tvTitle;
        this.titleText = titleText;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
        this.bannerText = bannerText;
        this.banner = banner;
        this.dateLabelText = dateLabelText;
        this.timeLabelText = timeLabelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind, which for an inflated binding is the caller's parent.
        return rootView;
    }

    /**
     * Inflates the layout as children of parent and binds parent as the root; there is no
     * attachToParent flag, so the layout's views are always added to parent.
     */
    @NonNull
    public static BaseSelectDeliveryDateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at run time as well because a Java caller can pass null despite the annotation;
        // the message is only "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so their ids can be found beneath parent on the next line.
        inflater.inflate(R.layout.base_select_delivery_date, parent);
        // Binding parent rather than the inflated view means the returned binding's getRoot is
        // parent, and the lookups search all of parent's descendants, including views that were
        // there before this layout.
        return bind(parent);
    }

    /**
     * Builds a binding from an existing view tree: each required id is looked up beneath rootView
     * in a fixed order, and the first one not found ends the lookup.
     */
    @NonNull
    public static BaseSelectDeliveryDateBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; since every failed check breaks out right after
        // setting it, after the block it is the id that was missing.
        int id;
        // A labeled block: any break jumps past the return to the code that builds the error
        // message, so success leaves only by the return at its end.
        missingId: {
            id = R.id.layout_first_option;
            // ViewBindings.findChildViewById searches rootView's child views and their
            // descendants, not rootView itself, so a root that carries one of these ids does not
            // satisfy that lookup.
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Looking up an id that was already found returns the same view again, so this check
            // cannot fail once the one before it has passed.
            id = R.id.layout_first_option;
            ConstraintLayout layoutFirstOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstOption == null) {
                break missingId;
            }

            id = R.id.tv_first_option_title;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.tv_first_option_subtitle;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.iv_first_option_arrow;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.layout_second_option;
            ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }

            id = R.id.layout_second_option;
            ConstraintLayout layoutSecondOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondOption == null) {
                break missingId;
            }

            id = R.id.tv_second_option_title;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.tv_second_option_subtitle;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.iv_second_option_arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.layout_delivery_now;
            ConstraintLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateContainer == null) {
                break missingId;
            }

            id = R.id.layout_delivery_now;
            ConstraintLayout deliveryNowOption = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNowOption == null) {
                break missingId;
            }

            id = R.id.tv_date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.tv_delivery_now_title;
            TextView deliveryNowTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNowTitle == null) {
                break missingId;
            }

            id = R.id.tv_delivery_now_subtitle;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.tv_delivery_now_subtitle;
            TextView deliveryNowSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNowSubtitle == null) {
                break missingId;
            }

            id = R.id.iv_delivery_now_arrow;
            ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateIcon == null) {
                break missingId;
            }

            id = R.id.iv_delivery_now_arrow;
            ImageView deliveryNowArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNowArrowIcon == null) {
                break missingId;
            }

            id = R.id.layout_later;
            ConstraintLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
            if (scheduleContainer == null) {
                break missingId;
            }

            id = R.id.layout_later;
            ConstraintLayout laterOption = ViewBindings.findChildViewById(rootView, id);
            if (laterOption == null) {
                break missingId;
            }

            id = R.id.tv_later_title;
            TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateTitle == null) {
                break missingId;
            }

            id = R.id.tv_later_title;
            TextView laterTitle = ViewBindings.findChildViewById(rootView, id);
            if (laterTitle == null) {
                break missingId;
            }

            id = R.id.tv_later_subtitle;
            TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
            if (timeTitle == null) {
                break missingId;
            }

            id = R.id.tv_later_subtitle;
            TextView laterSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (laterSubtitle == null) {
                break missingId;
            }

            id = R.id.iv_later_arrow;
            ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.iv_later_arrow;
            ImageView laterArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (laterArrowIcon == null) {
                break missingId;
            }

            id = R.id.group_date_time;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group_date_time;
            Group deliveryGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryGroup == null) {
                break missingId;
            }

            // Both date drop-down fields come from this id, so a layout without date_drop_down
            // fails here and names date_drop_down in the error.
            id = R.id.date_drop_down;
            ShakeysDropDownMenu dateDropDown = ViewBindings.findChildViewById(rootView, id);
            if (dateDropDown == null) {
                break missingId;
            }

            id = R.id.date_drop_down;
            ShakeysDropDownMenu dateDropdown = ViewBindings.findChildViewById(rootView, id);
            if (dateDropdown == null) {
                break missingId;
            }

            id = R.id.time_drop_down;
            ShakeysDropDownMenu timeDropDown = ViewBindings.findChildViewById(rootView, id);
            if (timeDropDown == null) {
                break missingId;
            }

            id = R.id.time_drop_down;
            ShakeysDropDownMenu timeDropdown = ViewBindings.findChildViewById(rootView, id);
            if (timeDropdown == null) {
                break missingId;
            }

            // Three lookups of btn_confirm follow, each returning the same button.
            id = R.id.btn_confirm;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tv_select_date_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_select_date_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_select_date_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_select_date_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_dash_banner;
            TextView bannerText = ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) {
                break missingId;
            }

            id = R.id.iv_dash_banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // tv_date_label is found here a second time; dateLabel already passed the same lookup.
            id = R.id.tv_date_label;
            TextView dateLabelText = ViewBindings.findChildViewById(rootView, id);
            if (dateLabelText == null) {
                break missingId;
            }

            // Last lookup: tv_time_label is the only id in the list requested just once and not
            // shared with another field.
            id = R.id.tv_time_label;
            TextView timeLabelText = ViewBindings.findChildViewById(rootView, id);
            if (timeLabelText == null) {
                break missingId;
            }

            // Reached only when every one of the 43 lookups found a view, so each field of the
            // binding is non-null.
            return new BaseSelectDeliveryDateBinding(rootView, containerLayout, layoutFirstOption, labelOne, labelTwo, icon, sectionLayout, layoutSecondOption, textOne, textTwo, arrow, dateContainer, deliveryNowOption, dateLabel, deliveryNowTitle, timeLabel, deliveryNowSubtitle, dateIcon, deliveryNowArrowIcon, scheduleContainer, laterOption, dateTitle, laterTitle, timeTitle, laterSubtitle, timeIcon, laterArrowIcon, group, deliveryGroup, dateDropDown, dateDropdown, timeDropDown, timeDropdown, continueButton, btnConfirm, confirmButton, tvTitle, titleText, tvSubtitle, tvAction, bannerText, banner, dateLabelText, timeLabelText);
        }
        // getResourceName gives the full name in the form package:id/entry, for example ending in
        // id/tv_time_label when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports only the first missing id; views later in the lookup order are not
        // checked once one is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

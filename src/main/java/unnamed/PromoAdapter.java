/*
 * Binds list rows in one of two modes fixed by the constructor: the RequestManager constructor
 * sets viewType 0 for voucher cards, and the no-argument one sets viewType 1 for freebie cards.
 * onBindViewHolder switches on viewType and looks up every required child view in order; if one is
 * missing, it reports that view's resource name and returns without binding. Voucher rows size
 * themselves from itemWidth, style themselves by selection and load an image through the
 * RequestManager kept in content. Freebie rows pick their icon, sizes, visibility and texts from
 * the codes in the item's code list, and the texts also depend on mode.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.chip.Chip;

import java.util.List;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie;
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;

public final class PromoAdapter extends BaseListAdapter {
    /**
     * Holds the RequestManager in voucher mode; in freebie mode each bind overwrites it with that
     * row's ItemFreebieBinding, so there it reflects only the most recently bound row.
     */
    public Object content;
    /**
     * Compared with "Classic" when freebie rows pick their texts; the no-argument constructor sets
     * "Classic", and any other value, including null, takes the other text set.
     */
    public Object mode;
    /**
     * Card width in pixels as an Integer; stays null when the screen width is unavailable or when
     * the no-argument constructor is used.
     */
    public Object itemWidth;

    /** The voucher screen's card tap (voucher mode). */
    public Object cartAction;
    /** The benefits screen's action button (freebie mode). */
    public Object benefitsAction;

    /**
     * 0 selects voucher binding and any other value the freebie branch; being final, a given
     * adapter never switches modes.
     */
    public final int viewType;
    /**
     * Layout resource returned by getLayoutId for every row, set once by each constructor.
     */
    public final int layoutRes;

    /**
     * Voucher-mode constructor: stores the image loader in content and derives the card width from
     * the screen.
     */
    public PromoAdapter(RequestManager imageLoader, Context context) {
        // Each constructor passes its own pair of DiffCallbackSpec values to the base adapter.
        super(new DiffCallbackSpec(4), new DiffCallbackSpec(5));
        this.viewType = 0;
        this.content = imageLoader;
        this.layoutRes = 2131624184;
        // When the width is known the product is truncated by the int cast: a 1000-pixel screen
        // gives 700, and a 1001-pixel screen also gives 700 because 700.7 is cut down.
        Number screenWidth = AppUtils.getScreenWidth(context);
        if (screenWidth != null) {
            // each card takes 70% of the screen width
            this.itemWidth = Integer.valueOf((int) (screenWidth.intValue() * 0.7d));
        }
    }

    /**
     * Binds one row by viewType; when a required view is missing, every path reports it and
     * returns instead of throwing.
     */
    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int position) {
        switch (this.viewType) {
            case 0:
                // May be null, in which case the width step below is skipped and the layout's own
                // width stays.
                Integer width = (Integer) this.itemWidth;
                View view = holder.itemView;
                VoucherDetails item = (VoucherDetails) getItem(position);
                // A null item returns at once and leaves the row's views exactly as they were.
                if (item != null) {
                    // The row root must be a ConstraintLayout or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    // missingId is set to each id just before its lookup, so a failed check leaves
                    // it naming the view that was absent.
                    int missingId = 2131428034;
                    Chip chip = (Chip) ViewFinder.find(view, 2131428034);
                    if (chip != null) {
                        missingId = 2131428495;
                        ImageView image = (ImageView) ViewFinder.find(view, 2131428495);
                        if (image != null) {
                            missingId = 2131429591;
                            TextView headerText = (TextView) ViewFinder.find(view, 2131429591);
                            if (headerText != null) {
                                missingId = 2131429592;
                                TextView titleText = (TextView) ViewFinder.find(view, 2131429592);
                                if (titleText != null) {
                                    // The fixed width is applied only when the list holds two or
                                    // more items; with one voucher and a known width of 700, the
                                    // card keeps the width from its layout.
                                    if (getItemCount() > 1 && width != null) {
                                        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                        layoutParams.width = width.intValue();
                                        root.setLayoutParams(layoutParams);
                                    }
                                    // Selected and unselected vouchers each get their own
                                    // background drawable and title colour, set together, so a
                                    // reused row never keeps a mix of the two states.
                                    if (item.isSelectedVoucher()) {
                                        int color = view.getContext().getColor(2131101355);
                                        root.setBackgroundResource(2131231521);
                                        titleText.setTextColor(color);
                                    } else {
                                        int color2 = view.getContext().getColor(2131101348);
                                        root.setBackgroundResource(2131231522);
                                        titleText.setTextColor(color2);
                                    }
                                    // 4 is View.INVISIBLE and 0 is View.VISIBLE: the chip shows
                                    // only on the selected voucher, and otherwise it still keeps
                                    // its space in the layout.
                                    chip.setVisibility(!item.isSelectedVoucher() ? 4 : 0);
                                    // The image is loaded through the RequestManager stored in
                                    // content, with a placeholder drawable set in the options.
                                    RequestManager imageLoader = (RequestManager) this.content;
                                    RequestOptions options = new RequestOptions().placeholder(2131231271);
                                    ImageLoading.load(image, imageLoader, "", (RequestOptions) options);
                                    // A null title becomes an empty string, so text from a
                                    // previous binding is cleared.
                                    String title = item.getTitle();
                                    if (title == null) {
                                        title = "";
                                    }
                                    titleText.setText(title);
                                    headerText.setText(item.getHeader());
                                    // A ViewGroup passes its selected state on to its children, so
                                    // this also marks the card's text views as selected.
                                    root.setSelected(true);
                                    // Tap handling is built from tag 3, this adapter and the bound
                                    // voucher.
                                    root.setOnClickListener(new ItemClickListener(3, this, item));
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when any lookup above fails; the resource name of missingId is
                    // reported and the row is left unbound.
                    ViewBindingErrors.reportMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                return;
            default:
                // Freebie branch, taken for any viewType other than 0.
                FreeBie freeBie = (FreeBie) getItem(position);
                View itemView = holder.itemView;
                // Nine views are looked up in order, and missingViewId follows each one so the
                // report names the first missing view.
                int missingViewId = 2131427911;
                Button button = (Button) ViewFinder.find(itemView, 2131427911);
                if (button != null) {
                    missingViewId = 2131428080;
                    if (((ConstraintLayout) ViewFinder.find(itemView, 2131428080)) != null) {
                        // The row root must be a CardView; it becomes the root of the new binding.
                        CardView cardView = (CardView) itemView;
                        missingViewId = 2131428439;
                        ImageView iconView = (ImageView) ViewFinder.find(itemView, 2131428439);
                        if (iconView != null) {
                            missingViewId = 2131428440;
                            ImageView secondaryIconView = (ImageView) ViewFinder.find(itemView, 2131428440);
                            if (secondaryIconView != null) {
                                missingViewId = 2131428463;
                                if (((ImageView) ViewFinder.find(itemView, 2131428463)) != null) {
                                    missingViewId = 2131429403;
                                    TextView titleView = (TextView) ViewFinder.find(itemView, 2131429403);
                                    if (titleView != null) {
                                        missingViewId = 2131429550;
                                        TextView subtitleView = (TextView) ViewFinder.find(itemView, 2131429550);
                                        if (subtitleView != null) {
                                            missingViewId = 2131429554;
                                            TextView detailView = (TextView) ViewFinder.find(itemView, 2131429554);
                                            if (detailView != null) {
                                                missingViewId = 2131429569;
                                                TextView expiryView = (TextView) ViewFinder.find(itemView, 2131429569);
                                                if (expiryView != null) {
                                                    missingViewId = 2131429598;
                                                    TextView statusView = (TextView) ViewFinder.find(itemView, 2131429598);
                                                    if (statusView != null) {
                                                        // The binding is rebuilt on every bind and stored in
                                                        // content, replacing whatever was there before.
                                                        this.content = new ItemFreebieBinding(cardView, button, iconView, secondaryIconView, titleView, subtitleView, detailView, expiryView, statusView);
                                                        Resources resources = itemView.getResources();
                                                        // Two width/height pairs: the first is used for most
                                                        // codes, the second for WPL and the percentage codes
                                                        // chosen below.
                                                        int iconWidth = resources.getDimensionPixelSize(2131166490);
                                                        int iconHeight = resources.getDimensionPixelSize(2131166489);
                                                        int altIconWidth = resources.getDimensionPixelSize(2131166492);
                                                        int altIconHeight = resources.getDimensionPixelSize(2131166491);
                                                        ItemFreebieBinding binding = (ItemFreebieBinding) this.content;
                                                        if (binding != null) {
                                                            TextView detailText = (TextView) binding.detailLabel;
                                                            TextView subtitleText = (TextView) binding.subtitleLabel;
                                                            Button actionButton = (Button) binding.actionButton;
                                                            TextView expiryText = (TextView) binding.expiryLabel;
                                                            TextView statusText = (TextView) binding.statusLabel;
                                                            ImageView benefitIcon = (ImageView) binding.secondaryIcon;
                                                            // A null item or a null code list is treated as
                                                            // having no codes when the icon is chosen.
                                                            List emptyCodes = EmptyList.INSTANCE;
                                                            List allCode = freeBie == null ? null : freeBie.getAllCode();
                                                            if (allCode == null) {
                                                                allCode = emptyCodes;
                                                            }
                                                            // List.contains compares whole strings, so "SC15%"
                                                            // does not match "SC15%-CLC"; each code must be
                                                            // present as its own element.
                                                            boolean contains = allCode.contains("SC15%");
                                                            // The first drawable is the default: it is kept for
                                                            // SC15% and BTL and when no listed code matches. The
                                                            // checks run in priority order, so codes [BTL, WPL]
                                                            // keep the default because BTL is tested first,
                                                            // while [WPL, RNB-BT] get the RNB-BT drawable.
                                                            int iconRes = 2131231530;
                                                            if (!contains) {
                                                                if (!allCode.contains("BTL")) {
                                                                    if (allCode.contains("QTR-PBT")) {
                                                                        iconRes = 2131231531;
                                                                    } else if (allCode.contains("RNB-BT")) {
                                                                        iconRes = 2131231532;
                                                                    } else if (allCode.contains("WPL") || allCode.contains("SC15%-CLC") || allCode.contains("SCG15%-CLC") || allCode.contains("SCG20%") || allCode.contains("SC20%")) {
                                                                        iconRes = 2131231536;
                                                                    }
                                                                }
                                                            }
                                                            benefitIcon.setImageResource(iconRes);
                                                            // percentCode and classicClc, together with WPL,
                                                            // decide which size pair is used and which of the
                                                            // two text views is shown.
                                                            boolean percentCode = freeBie.getAllCode().contains("SCG15%-CLC")
                                                                    || freeBie.getAllCode().contains("SCG20%")
                                                                    || freeBie.getAllCode().contains("SC20%");
                                                            boolean classicClc = freeBie.getAllCode().contains("SC15%-CLC");
                                                            // Without WPL or any of the four percentage codes,
                                                            // the icon takes the first size pair, statusText is
                                                            // GONE (8) and expiryText is VISIBLE (0); with any
                                                            // of them, the second pair is used and the two text
                                                            // views swap. For example, codes [SC20%] show
                                                            // statusText, while [BTL] shows expiryText.
                                                            if (!freeBie.getAllCode().contains("WPL") && !classicClc && !percentCode) {
                                                                new ConstraintSet();
                                                                benefitIcon.getLayoutParams().width = iconWidth;
                                                                benefitIcon.getLayoutParams().height = iconHeight;
                                                                statusText.setVisibility(8);
                                                                expiryText.setVisibility(0);
                                                            } else {
                                                                new ConstraintSet();
                                                                benefitIcon.getLayoutParams().width = altIconWidth;
                                                                benefitIcon.getLayoutParams().height = altIconHeight;
                                                                statusText.setVisibility(0);
                                                                expiryText.setVisibility(8);
                                                            }
                                                            // The extra icon is made visible only when SC15% is
                                                            // itself an element of the list.
                                                            ViewVisibility.setVisible((ImageView) binding.icon, freeBie.getAllCode().contains("SC15%"));
                                                            // The action button needs both the BTL code and a
                                                            // status equal to "Available"; areEqual treats a
                                                            // null status as not equal. The button and the
                                                            // subtitle are always given opposite visibility
                                                            // flags.
                                                            boolean showAction = freeBie.getAllCode().contains("BTL") && Intrinsics.areEqual(freeBie.getStatus(), "Available");
                                                            ViewVisibility.setVisible(actionButton, showAction);
                                                            ViewVisibility.setVisible(subtitleText, !showAction);
                                                            String label;
                                                            String detail;
                                                            String heading;
                                                            // Three texts are chosen here: label, detail and
                                                            // heading. Each is picked from the first matching
                                                            // code in the order SC15%, BTL, QTR-PBT, RNB-BT,
                                                            // WPL, then the two CLC codes, and each lookup
                                                            // re-reads the list with the empty-list fallback.
                                                            if (Intrinsics.areEqual((String) this.mode, "Classic")) {
                                                                Context context = itemView.getContext();
                                                                List titleCodes = freeBie.getAllCode();
                                                                if (titleCodes == null) {
                                                                    titleCodes = emptyCodes;
                                                                }
                                                                if (titleCodes.contains("SC15%")) {
                                                                    label = context.getResources().getString(2132084042);
                                                                } else if (titleCodes.contains("BTL")) {
                                                                    label = context.getResources().getString(2132084033);
                                                                } else if (titleCodes.contains("QTR-PBT")) {
                                                                    label = context.getResources().getString(2132084036);
                                                                } else if (titleCodes.contains("RNB-BT")) {
                                                                    label = context.getResources().getString(2132084038);
                                                                } else if (titleCodes.contains("WPL")) {
                                                                    label = context.getResources().getString(2132084041);
                                                                } else if (titleCodes.contains("SC15%-CLC") || titleCodes.contains("SCG15%-CLC")) {
                                                                    label = context.getResources().getString(2132084048);
                                                                } else {
                                                                    // No known code: the item's own name is used, or an
                                                                    // empty string when it has none.
                                                                    label = freeBie.getName();
                                                                    if (label == null) {
                                                                        label = "";
                                                                    }
                                                                }
                                                                Context descContext = itemView.getContext();
                                                                List detailCodes = freeBie.getAllCode();
                                                                if (detailCodes == null) {
                                                                    detailCodes = emptyCodes;
                                                                }
                                                                // SC15%, the CLC codes and any code not listed all
                                                                // give an empty detail.
                                                                if (detailCodes.contains("SC15%")) {
                                                                    detail = "";
                                                                } else if (detailCodes.contains("BTL")) {
                                                                    detail = descContext.getString(2132084031);
                                                                } else if (detailCodes.contains("QTR-PBT")) {
                                                                    detail = descContext.getString(2132084034);
                                                                } else if (detailCodes.contains("RNB-BT")) {
                                                                    detail = descContext.getString(2132084037);
                                                                } else if (detailCodes.contains("WPL")) {
                                                                    detail = descContext.getString(2132084049);
                                                                } else {
                                                                    if (!detailCodes.contains("SC15%-CLC")) {
                                                                        detailCodes.contains("SCG15%-CLC");
                                                                    }
                                                                    detail = "";
                                                                }
                                                                Context headerContext = itemView.getContext();
                                                                List headerCodes = freeBie.getAllCode();
                                                                if (headerCodes == null) {
                                                                    headerCodes = emptyCodes;
                                                                }
                                                                // Unlike the label, the heading falls back to an
                                                                // empty string rather than to the item's name when
                                                                // no code matches.
                                                                if (headerCodes.contains("SC15%")) {
                                                                    heading = headerContext.getResources().getString(2132084043);
                                                                } else if (headerCodes.contains("BTL")) {
                                                                    heading = headerContext.getResources().getString(2132084032);
                                                                } else if (headerCodes.contains("QTR-PBT")) {
                                                                    heading = headerContext.getResources().getString(2132084035);
                                                                } else if (headerCodes.contains("RNB-BT")) {
                                                                    heading = headerContext.getString(2132084039);
                                                                } else if (headerCodes.contains("WPL")) {
                                                                    heading = headerContext.getString(2132084040);
                                                                } else if (headerCodes.contains("SC15%-CLC") || headerCodes.contains("SCG15%-CLC")) {
                                                                    heading = headerContext.getString(2132084047);
                                                                } else {
                                                                    heading = "";
                                                                }
                                                            } else {
                                                                // Non-Classic texts use the same order but add
                                                                // SCG20% and SC20% as the last code case. They also
                                                                // use other strings for SC15% in the label and
                                                                // heading, for WPL in the detail, and for the CLC
                                                                // codes in the heading.
                                                                Context context = itemView.getContext();
                                                                List titleCodes = freeBie.getAllCode();
                                                                if (titleCodes == null) {
                                                                    titleCodes = emptyCodes;
                                                                }
                                                                // Computed up front but consulted only after every
                                                                // other code has failed, so [SC20%, BTL] still gets
                                                                // the BTL label.
                                                                boolean twentyPercentTitle = titleCodes.contains("SCG20%") || titleCodes.contains("SC20%");
                                                                if (titleCodes.contains("SC15%")) {
                                                                    label = context.getResources().getString(2132084076);
                                                                } else if (titleCodes.contains("BTL")) {
                                                                    label = context.getResources().getString(2132084033);
                                                                } else if (titleCodes.contains("QTR-PBT")) {
                                                                    label = context.getResources().getString(2132084036);
                                                                } else if (titleCodes.contains("RNB-BT")) {
                                                                    label = context.getResources().getString(2132084038);
                                                                } else if (titleCodes.contains("WPL")) {
                                                                    label = context.getResources().getString(2132084041);
                                                                } else if (titleCodes.contains("SC15%-CLC") || titleCodes.contains("SCG15%-CLC")) {
                                                                    label = context.getResources().getString(2132084048);
                                                                } else if (twentyPercentTitle) {
                                                                    label = context.getResources().getString(2132084080);
                                                                } else {
                                                                    label = freeBie.getName();
                                                                    if (label == null) {
                                                                        label = "";
                                                                    }
                                                                }
                                                                Context descContext = itemView.getContext();
                                                                List detailCodes = freeBie.getAllCode();
                                                                if (detailCodes == null) {
                                                                    detailCodes = emptyCodes;
                                                                }
                                                                if (detailCodes.contains("SC15%")) {
                                                                    detail = "";
                                                                } else if (detailCodes.contains("BTL")) {
                                                                    detail = descContext.getString(2132084031);
                                                                } else if (detailCodes.contains("QTR-PBT")) {
                                                                    detail = descContext.getString(2132084034);
                                                                } else if (detailCodes.contains("RNB-BT")) {
                                                                    detail = descContext.getString(2132084037);
                                                                } else if (detailCodes.contains("WPL")) {
                                                                    detail = descContext.getString(2132084081);
                                                                } else {
                                                                    if (!detailCodes.contains("SC15%-CLC")) {
                                                                        detailCodes.contains("SCG15%-CLC");
                                                                    }
                                                                    detail = "";
                                                                }
                                                                Context headerContext = itemView.getContext();
                                                                List headerCodes = freeBie.getAllCode();
                                                                if (headerCodes == null) {
                                                                    headerCodes = emptyCodes;
                                                                }
                                                                boolean twentyPercentHeading = headerCodes.contains("SCG20%") || headerCodes.contains("SC20%");
                                                                if (headerCodes.contains("SC15%")) {
                                                                    heading = headerContext.getString(2132084077);
                                                                } else if (headerCodes.contains("BTL")) {
                                                                    heading = headerContext.getString(2132084032);
                                                                } else if (headerCodes.contains("QTR-PBT")) {
                                                                    heading = headerContext.getString(2132084035);
                                                                } else if (headerCodes.contains("RNB-BT")) {
                                                                    heading = headerContext.getString(2132084039);
                                                                } else if (headerCodes.contains("WPL")) {
                                                                    heading = headerContext.getString(2132084040);
                                                                } else if (headerCodes.contains("SC15%-CLC") || headerCodes.contains("SCG15%-CLC")) {
                                                                    // In this mode the CLC codes and the 20% codes share
                                                                    // one heading string.
                                                                    heading = headerContext.getString(2132084079);
                                                                } else if (twentyPercentHeading) {
                                                                    heading = headerContext.getString(2132084079);
                                                                } else {
                                                                    heading = "";
                                                                }
                                                            }
                                                            // The same label goes to both expiryText and
                                                            // statusText; only the one made visible above is
                                                            // seen.
                                                            expiryText.setText(label);
                                                            statusText.setText(label);
                                                            detailText.setText(detail);
                                                            // An empty detail hides the text view with INVISIBLE
                                                            // (4), keeping its space, and any text shows it
                                                            // again.
                                                            detailText.setVisibility(detail.length() == 0 ? 4 : 0);
                                                            ((TextView) binding.titleLabel).setText(heading);
                                                            // The subtitle is a formatted string with the bold
                                                            // status inserted, turned into styled text from
                                                            // HTML; it is set even when the action button hides
                                                            // it.
                                                            subtitleText.setText(CommonUtils.htmlToSpanned(itemView.getContext().getString(2132084160, CommonUtils.bold(freeBie.getStatus()))));
                                                            // Button taps are built from tag 4, this adapter and
                                                            // the bound freebie.
                                                            actionButton.setOnClickListener(new ItemClickListener(4, this, freeBie));
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a lookup fails; the first missing view's resource name is reported
                // and the row is left unbound.
                ViewBindingErrors.reportMissingView("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingViewId)));
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        // Both branches return the same field; the difference between modes lies in which
        // constructor set layoutRes.
        switch (this.viewType) {
            case 0:
                return this.layoutRes;
            default:
                return this.layoutRes;
        }
    }

    /**
     * Freebie-mode constructor: content and itemWidth stay null until a row is bound, and content
     * is then filled with a binding rather than an image loader.
     */
    public PromoAdapter() {
        super(new DiffCallbackSpec(6), new DiffCallbackSpec(7));
        this.viewType = 1;
        this.layoutRes = 2131624187;
        // Set only here; "Classic" selects the first text set in the freebie branch.
        this.mode = "Classic";
    }
}

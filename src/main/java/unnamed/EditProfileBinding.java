/*
 * Binds the profile editing screen: a CoordinatorLayout root holding an anchor view, an avatar, a
 * NestedScrollView, five text views and three included profile fields for email, info and phone.
 * bind looks up eleven ids in a fixed order, and each included field goes straight to
 * ProfileFieldBinding.bind before the next outer id is checked. The first lookup that returns null
 * ends bind with a NullPointerException naming that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.getstream.avatarview.AvatarView;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_edit_profile.xml, as the generated view binding does. */
public final class EditProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final View topView;

    @NonNull
    public final ProfileFieldBinding contentEmail;

    @NonNull
    public final ProfileFieldBinding contentInfo;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ProfileFieldBinding contentPhone;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView nameSub;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView extraText;

    /**
     * Public, so a caller that already holds all eleven views can build the binding without bind;
     * it stores the references and checks nothing.
     */
    public EditProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull View topView, @NonNull ProfileFieldBinding contentEmail, @NonNull ProfileFieldBinding contentInfo, @NonNull AvatarView avatar, @NonNull ProfileFieldBinding contentPhone, @NonNull NestedScrollView scroll, @NonNull TextView headerText, @NonNull TextView nameSub, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView extraText) {
        this.rootView = rootView;
        this.topView = topView;
        this.contentEmail = contentEmail;
        this.contentInfo = contentInfo;
        this.avatar = avatar;
        this.contentPhone = contentPhone;
        this.scroll = scroll;
        this.headerText = headerText;
        this.nameSub = nameSub;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root still gets layout params built from parent when one is
        // given; attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // topView holds anchor_view and is typed as a plain View, so a widget of any type
            // passes this lookup.
            id = R.id.anchor_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.content_email;
            View contentEmailView = ViewBindings.findChildViewById(rootView, id);
            if (contentEmailView == null) {
                break missingId;
            }
            // Bound at once, before content_info is looked up, so whatever
            // ProfileFieldBinding.bind does with the included view happens ahead of the remaining
            // outer lookups.
            ProfileFieldBinding contentEmail = ProfileFieldBinding.bind(contentEmailView);

            id = R.id.content_info;
            View contentInfoView = ViewBindings.findChildViewById(rootView, id);
            if (contentInfoView == null) {
                break missingId;
            }
            ProfileFieldBinding contentInfo = ProfileFieldBinding.bind(contentInfoView);

            id = R.id.iv_avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content_phone;
            View contentPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (contentPhoneView == null) {
                break missingId;
            }
            ProfileFieldBinding contentPhone = ProfileFieldBinding.bind(contentPhoneView);

            // scroll holds scroll_view; views placed inside it are still found by the later
            // lookups, since each child of the root is searched with findViewById through its
            // whole subtree.
            id = R.id.scroll_view;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // The text fields do not carry their ids' names: headerText holds tv_change_password,
            // nameSub tv_delete_account, titleText tv_terms, subtitleText tv_privacy and extraText
            // tv_logout; wire listeners by these pairs.
            id = R.id.tv_change_password;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_delete_account;
            TextView nameSub = ViewBindings.findChildViewById(rootView, id);
            if (nameSub == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root; argument order must match the
            // constructor, since several arguments share the type TextView or ProfileFieldBinding
            // and a swap would still compile.
            return new EditProfileBinding((CoordinatorLayout) rootView, topView, contentEmail, contentInfo, avatar, contentPhone, scroll, headerText, nameSub, titleText, subtitleText, extraText);
        }
        // id holds the last id assigned, which is the one whose lookup returned null, because
        // every assignment comes right before its check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

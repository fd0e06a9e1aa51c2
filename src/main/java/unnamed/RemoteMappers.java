/*
 * Converts between network entities and domain models. Two static methods turn a response entity
 * into a User or a GuestFavorite, and a third turns a domain super card request into the remote
 * request that is sent. The methods share no state and can be called in any order. mapToUser
 * rejects a profile lacking its key fields, while mapToGuestFavorite fills gaps with defaults.
 */
package unnamed;

import ph.ixrabex.shakeysapp.domain.model.FirstLoginDetails;
import ph.ixrabex.shakeysapp.domain.model.FirstLoginShakeysApp;
import ph.ixrabex.shakeysapp.domain.model.MobileInfo;
import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestFavorite;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request;

/**
 * Remote-entity mappers (user profile, guest favorite, super card registration) that the
 * optimizer had merged into AppEventsHelper; the repositories call them.
 */
public final class RemoteMappers {
    /**
     * Id, first name, last name and email are required; if any is missing this logs and returns
     * null. Every other field may be null. FirstLoginDetails and MobileInfo are always built, with
     * null members when the nested source is missing.
     */
    public static User mapToUser(UserRemoteEntity userRemoteEntity) {
        // getClass() is called only for its side effect: a null entity throws NullPointerException
        // here, before any field is read.
        userRemoteEntity.getClass();
        Number id = userRemoteEntity.getId();
        if (id != null) {
            // The id may be any Number, and intValue truncates a fractional value, so 12.0 and
            // 12.7 both become 12.
            int intValue = id.intValue();
            String firstName = userRemoteEntity.getFirstName();
            if (firstName != null) {
                // middleName and imageUrl are read without a check, so an absent value reaches
                // User as null.
                String middleName = userRemoteEntity.getMiddleName();
                String lastName = userRemoteEntity.getLastName();
                if (lastName != null) {
                    String imageUrl = userRemoteEntity.getImageUrl();
                    String email = userRemoteEntity.getEmail();
                    if (email != null) {
                        String mobile = userRemoteEntity.getMobile();
                        String mobileCountryCode = userRemoteEntity.getMobileCountryCode();
                        String countryCode = userRemoteEntity.getCountryCode();
                        String createdAt = userRemoteEntity.getCreatedAt();
                        // The Boolean, Integer and Double fields keep their boxed types, so a
                        // missing flag or count reaches User as null, not false or zero.
                        Boolean isVerifiedMobileV2 = userRemoteEntity.isVerifiedMobileV2();
                        Boolean isVerifiedEmail = userRemoteEntity.isVerifiedEmail();
                        Boolean isActive = userRemoteEntity.isActive();
                        Boolean hasActiveSuperCard = userRemoteEntity.getHasActiveSuperCard();
                        Integer guestId = userRemoteEntity.getGuestId();
                        String updatedAt = userRemoteEntity.getUpdatedAt();
                        String birthDate = userRemoteEntity.getBirthDate();
                        String superCardNumber = userRemoteEntity.getSuperCardNumber();
                        String superCardCode = userRemoteEntity.getSuperCardCode();
                        String superCardExpiration = userRemoteEntity.getSuperCardExpiration();
                        Double superCardPoints = userRemoteEntity.getSuperCardPoints();
                        String superCardFormat = userRemoteEntity.getSuperCardFormat();
                        Boolean isNooUpdated = userRemoteEntity.isNooUpdated();
                        String nooReferenceId = userRemoteEntity.getNooReferenceId();
                        FirstLoginDetailsRemoteEntity firstLoginDetails = userRemoteEntity.getFirstLoginDetails();
                        // Each level of the first-login chain is null-checked, so missing
                        // FirstLoginDetails or a missing nested FirstLoginShakeysApp gives a null
                        // date and a null flag.
                        FirstLoginShakeysAppRemoteEntity firstLoginShakeysApp = firstLoginDetails != null ? firstLoginDetails.getFirstLoginShakeysApp() : null;
                        String firstLoginDate = firstLoginShakeysApp != null ? firstLoginShakeysApp.getFirstLoginDate() : null;
                        FirstLoginDetailsRemoteEntity firstLoginDetails2 = userRemoteEntity.getFirstLoginDetails();
                        FirstLoginShakeysAppRemoteEntity firstLoginShakeysApp2 = firstLoginDetails2 != null ? firstLoginDetails2.getFirstLoginShakeysApp() : null;
                        FirstLoginShakeysApp firstLoginShakeysApp3 = new FirstLoginShakeysApp(firstLoginDate, firstLoginShakeysApp2 != null ? firstLoginShakeysApp2.isFirstLogin() : null);
                        FirstLoginDetails firstLoginDetails3 = new FirstLoginDetails(firstLoginShakeysApp3);
                        // Each MobileInfo member comes from a fresh getMobileInfo() call with its
                        // own null check; with no mobile info, all three are null.
                        MobileInfoRemoteEntity mobileInfo = userRemoteEntity.getMobileInfo();
                        Boolean isVerified = mobileInfo != null ? mobileInfo.isVerified() : null;
                        MobileInfoRemoteEntity mobileInfo2 = userRemoteEntity.getMobileInfo();
                        String countryCode2 = mobileInfo2 != null ? mobileInfo2.getCountryCode() : null;
                        MobileInfoRemoteEntity mobileInfo3 = userRemoteEntity.getMobileInfo();
                        String number = mobileInfo3 != null ? mobileInfo3.getNumber() : null;
                        // User's constructor is positional: guestId, createdAt, updatedAt and
                        // birthDate come after the super card and nooReferenceId arguments, though
                        // they were read earlier. Moving an argument would silently swap values of
                        // the same type.
                        return new User(intValue, firstName, middleName, lastName, imageUrl, email, mobile, mobileCountryCode, countryCode, isVerifiedMobileV2, isVerifiedEmail, isActive, hasActiveSuperCard, superCardNumber, superCardCode, superCardExpiration, superCardPoints, superCardFormat, isNooUpdated, nooReferenceId, guestId, createdAt, updatedAt, birthDate, firstLoginDetails3, new MobileInfo(isVerified, countryCode2, number));
                    }
                }
            }
        }
        // Reached when id, first name, last name or email is null; the nested ifs stop at the
        // first missing one. The return null after it runs only if that call returns.
        ThrowHelpers.throwIllegalState("Required value was null.");
        return null;
    }

    /**
     * Missing numbers become -1 and missing strings become "", so the result never holds null
     * fields.
     */
    public static GuestFavorite mapToGuestFavorite(GuestFavoriteRemoteEntity guestFavoriteRemoteEntity) {
        // Same null check as in mapToUser: a null entity throws here.
        guestFavoriteRemoteEntity.getClass();
        Integer recordId = guestFavoriteRemoteEntity.getId();
        // A null id or guest becomes -1; for example, id null and guest 7 give GuestFavorite(-1,
        // 7, ...).
        int intValue = recordId != null ? recordId.intValue() : -1;
        Integer guest = guestFavoriteRemoteEntity.getGuest();
        int guestValue = guest != null ? guest.intValue() : -1;
        String brand = guestFavoriteRemoteEntity.getBrand();
        // A null brand or item code becomes the empty string. createdAt gets the same treatment
        // below by reassigning its local.
        String brandText = brand == null ? "" : brand;
        String itemCode = guestFavoriteRemoteEntity.getItemCode();
        String itemCodeText = itemCode == null ? "" : itemCode;
        String createdAt = guestFavoriteRemoteEntity.getCreatedAt();
        if (createdAt == null) {
            createdAt = "";
        }
        return new GuestFavorite(intValue, guestValue, brandText, itemCodeText, createdAt);
    }

    /**
     * The memo is "first last|email". For example "A", "B", "c@d" gives "A B|c@d", and a null part
     * appears as "null". The arguments below follow the constructor's order, not the order in
     * which the fields are read.
     */
    public static RegisterSuperCardV2RemoteRequest mapToSuperCardRequest(RegisterSuperCardV2Request registerSuperCardV2Request) {
        // Same null check as in mapToUser: a null request throws here.
        registerSuperCardV2Request.getClass();
        // The seven values pass to the remote request unchanged, nulls included; number, phone and
        // birth date are not trimmed or reformatted here.
        String cardNumber = registerSuperCardV2Request.getSuperCardNumber();
        String securityCode = registerSuperCardV2Request.getSecurityCode();
        String firstName = registerSuperCardV2Request.getFirstName();
        String lastName = registerSuperCardV2Request.getLastName();
        String phone = registerSuperCardV2Request.getMobileNumber();
        String email = registerSuperCardV2Request.getEmail();
        String birthday = registerSuperCardV2Request.getDateOfBirth();
        // The memo calls the name and email getters again rather than reusing the locals above.
        StringBuilder sb = new StringBuilder();
        sb.append(registerSuperCardV2Request.getFirstName());
        sb.append(" ");
        sb.append(registerSuperCardV2Request.getLastName());
        sb.append("|");
        String cardMemo = sb.append(registerSuperCardV2Request.getEmail()).toString();
        // The remote request has no memo field; cardMemo is built as the app built it but not sent.
        return new RegisterSuperCardV2RemoteRequest(cardNumber, securityCode, firstName, lastName, phone, email, birthday);
    }
}

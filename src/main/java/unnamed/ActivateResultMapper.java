/*
 * Maps a remote card-activation response to the domain result. The top-level validity flag and
 * message are copied, and each remote card becomes a domain card, in the same order. A null
 * validity flag, at either level, becomes false, and a null card list becomes an empty list, so
 * the result never holds a null card list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivatedCard;

public final class ActivateResultMapper {

    public static ActivateDigitalSuperCardResult mapActivateResult(
            ActivateDigitalSuperCardRemoteEntity activateDigitalSuperCardRemoteEntity) {
        Boolean isValid = activateDigitalSuperCardRemoteEntity.isValid();
        // A missing flag counts as invalid instead of failing.
        boolean booleanValue = isValid != null ? isValid.booleanValue() : false;
        String message = activateDigitalSuperCardRemoteEntity.getMessage();
        Iterable cards = activateDigitalSuperCardRemoteEntity.getCards();
        if (cards != null) {
            // Sizes the list from the iterable when it is a collection, otherwise starts at 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cards, 10));
            Iterator it = cards.iterator();
            while (it.hasNext()) {
                ActivateDigitalSuperCardRemoteEntity.ActivatedCardRemoteEntity activatedCardRemoteEntity =
                        (ActivateDigitalSuperCardRemoteEntity.ActivatedCardRemoteEntity) it.next();
                // All other card fields, details and error code included, are passed on as they
                // are, nulls too.
                String supercardNumber = activatedCardRemoteEntity.getSupercardNumber();
                String preactivationCode = activatedCardRemoteEntity.getPreactivationCode();
                String activationDatetime = activatedCardRemoteEntity.getActivationDatetime();
                String expirationDatetime = activatedCardRemoteEntity.getExpirationDatetime();
                String supercardFormat = activatedCardRemoteEntity.getSupercardFormat();
                String supercardType = activatedCardRemoteEntity.getSupercardType();
                String purchaseType = activatedCardRemoteEntity.getPurchaseType();
                String status = activatedCardRemoteEntity.getStatus();
                Boolean isValid2 = activatedCardRemoteEntity.isValid();
                // A null flag on a single card likewise becomes false.
                boolean booleanValue2 = isValid2 != null ? isValid2.booleanValue() : false;

                arrayList.add(new ActivatedCard(supercardNumber, preactivationCode, activationDatetime, expirationDatetime,
                        supercardFormat, supercardType, purchaseType, status, booleanValue2, activatedCardRemoteEntity.getDetails(),
                        activatedCardRemoteEntity.getErrorCode()));

            }
            return new ActivateDigitalSuperCardResult(booleanValue, message, arrayList);
        }
        // Shared empty list, used when the response has no card list.
        List emptyList = EmptyList.INSTANCE;
        return new ActivateDigitalSuperCardResult(booleanValue, message, emptyList);
    }


}

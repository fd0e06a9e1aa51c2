/*
 * Works out and records super card birthday benefit state. getBirthdayBenefitForLatestCard scans a
 * guest's cards for the one whose expiration date parses to the latest time, then asks the
 * repository for that card's benefit. saveBirthdayDialogShownDate writes today's Asia/Manila date
 * into the repository's secure preferences. getBirthdayBenefit wraps a block holding this use case
 * and the guest in a BlockFlow.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;

import unnamed.BlockFlow;
import unnamed.Continuation3;
import unnamed.DateFormatter;
import unnamed.SecurePreferencesEditor;
import unnamed.SecurePreferencesManager;

public final class BirthdayBenefitUseCase {

    public final SuperCardV2Repository superCardRepository;

    public BirthdayBenefitUseCase(SuperCardV2Repository repository) {
        this.superCardRepository = repository;
    }

    /**
     * Requests the birthday benefit for the guest's super card with the latest expiration date.
     * Returns null when the guest has no super cards.
     */
    public static final Object getBirthdayBenefitForLatestCard(BirthdayBenefitUseCase useCase, SuperCardGuest guest, Continuation3 continuation) {
        Iterable<? extends SuperCard> superCards = guest.getSuperCards();
        // A null card list skips straight to the null return, just like an empty list does.
        if (superCards != null) {
            Iterator<? extends SuperCard> iterator = superCards.iterator();
            SuperCard latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    // Expiration dates are parsed with the yyyy-MM-dd pattern, and the first
                    // card's date is parsed only when a second card exists to compare against, so
                    // a lone card is used without parsing.
                    long latestTime = DateFormatter.parseDate(latest.getExpirationDate(), "yyyy-MM-dd").getTime();
                    do {
                        SuperCard candidate = iterator.next();
                        long candidateTime = DateFormatter.parseDate(candidate.getExpirationDate(), "yyyy-MM-dd").getTime();
                        // Strict less-than keeps the earlier card on ties: if two cards share the
                        // latest expiration, the one met first in iteration order is kept.
                        if (latestTime < candidateTime) {
                            latest = candidate;
                            latestTime = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
            }
            if (latest != null) {
                // The continuation is passed straight through, so the result is whatever the
                // repository call returns.
                return useCase.superCardRepository.getBirthdayBenefit(latest.getSuperCardNumber(), continuation);
            }
        }
        return null;
    }

    /**
     * Stores today's date (Manila time) as the day the birthday dialog was shown.
     */
    public static final void saveBirthdayDialogShownDate(BirthdayBenefitUseCase useCase) {
        Date today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila")).getTime();
        // The shown date is stored as yyyy-MM-dd text, the same pattern used to parse expiration
        // dates.
        String shownDate = DateFormatter.formatDate("yyyy-MM-dd", today);
        SecurePreferencesEditor editor = (SecurePreferencesEditor) ((SecurePreferencesManager) useCase.superCardRepository.preferenceStore.securePreferences).preferences.edit();
        editor.putString("birthday_dialog_shown_date", shownDate);
        editor.apply();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public BlockFlow getBirthdayBenefit(SuperCardGuest superCard) {
        GetBirthdayBenefitUseCaseImpl$getBirthdayBenefitUseCase$2 block = new GetBirthdayBenefitUseCaseImpl$getBirthdayBenefitUseCase$2(this, superCard, null);
        return new BlockFlow(block);
    }
}

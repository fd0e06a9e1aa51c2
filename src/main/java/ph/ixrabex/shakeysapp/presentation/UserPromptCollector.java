/*
 * Decides which prompt to emit from the current user. The shared PromptData is changed in place
 * and then emitted to the FlowCollector, or for a signed-in user passed with the collector to
 * PromptUseCaseImpl. Either path returns COROUTINE_SUSPENDED when the downstream call suspends,
 * and Unit when it finishes at once.
 */
package ph.ixrabex.shakeysapp.presentation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ph.ixrabex.shakeysapp.constants.PromptType;
import ph.ixrabex.shakeysapp.domain.model.User;

import kotlin.coroutines.Continuation;
import unnamed.PromptData;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.ValueTransformer;

public final class UserPromptCollector implements ValueTransformer {

    /**
     * Changed in place on each call, so the last value written stays for later emissions.
     */
    public final PromptData promptHolder;
    public final FlowCollector collector;
    public final PromptUseCaseImpl useCase;

    public UserPromptCollector(PromptData promptData, FlowCollector flowCollector, PromptUseCaseImpl useCaseImpl) {
        super();
        this.promptHolder = promptData;
        this.collector = flowCollector;
        this.useCase = useCaseImpl;
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        User it = (User) obj;
        // With no user, legal terms are skipped and the CleverTap in-app notification prompt is
        // emitted directly.
        if (it == null) {
            this.promptHolder.promptType = PromptType.CLEVERTAP_IN_APP_NOTIFICATIONS;
            Object transform = this.collector.emit(this.promptHolder, continuation);
            return transform == CoroutineSingletons.COROUTINE_SUSPENDED ? transform : Unit.INSTANCE;
        }
        FlowCollector flowCollector = this.collector;
        PromptData promptData = this.promptHolder;
        PromptUseCaseImpl useCaseImpl = this.useCase;
        // promptAfterLegalTerms is built first from the holder, collector and user, then passed to
        // checkIfHasNewLegalTermsVersion, which does the suspending work.
        Object transform = useCaseImpl.checkIfHasNewLegalTermsVersion(useCaseImpl.promptAfterLegalTerms(promptData, flowCollector, it), continuation);
        return transform == CoroutineSingletons.COROUTINE_SUSPENDED ? transform : Unit.INSTANCE;
    }
}

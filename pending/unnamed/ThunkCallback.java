/*
 * No-argument function whose kind decides what it does with its holder. Kind 0 returns the
 * holder's value, kind 1 runs the primary action, and any other kind runs the secondary action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ThunkCallback implements Function0 {
    public final int kind;
    public final ActionsHolder owner;

    public ThunkCallback(ActionsHolder actionsHolder, int kind) {
        this.kind = kind;
        this.owner = actionsHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActionsHolder holder = this.owner;
        switch (this.kind) {
            case 0:
                return holder.value;
            case 1:
                Action primaryAction = holder.primaryAction;
                // A null action is skipped. Kinds other than 0 return Unit either way.
                if (primaryAction != null) {
                    primaryAction.invoke();
                }

                return unit;
            default:
                Action secondaryAction = holder.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke();
                }

                return unit;
        }
    }
}

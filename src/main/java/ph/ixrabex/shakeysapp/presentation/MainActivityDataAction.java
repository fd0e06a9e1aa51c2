package ph.ixrabex.shakeysapp.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityDataAction implements Function0<Unit> {

    public final MainActivity activity;

    public MainActivityDataAction(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke() {
        int i = 0;
        MainActivity this$0 = this.activity;

        // The error dialog's retry: the user and the cart are loaded again.
        this$0.getViewModel().triggerInitialLoad();
        return Unit.INSTANCE;
    }
}

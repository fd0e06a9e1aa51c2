package ph.ixrabex.shakeysapp.presentation;

import unnamed.Callback2;
import unnamed.CoroutineLauncher;
import unnamed.Unit;

public final class MainActivityDataAction implements Callback2 {

    public final MainActivity activity;

    public MainActivityDataAction(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        MainActivity this$0 = this.activity;

        CoroutineLauncher.launch(androidx.lifecycle.c.c(this$0.getLifecycle()), null, null, new MainActivity$observeOutPuts$13$1$1(this$0, null), 3);
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.activity.OnBackPressedCallback;

import ph.ixrabex.shakeysapp.presentation.tracker.TrackerFragment;

/** ActionDispatcher case 15, copied: back on the order tracker goes on as its next step does. */
public final class ScreenBackCallback extends OnBackPressedCallback {
	public final int actionType;
	public final Object target;

	public ScreenBackCallback( Object object, int i ) {
		super( true );
		this.actionType = i;
		this.target = object;
	}

	@Override
	public final void handleOnBackPressed() {
		int i = actionType;
		Object object = target;
		switch ( i ) {
			case 15:
				( (TrackerFragment)object ).navigateNext();
				break;
		}
	}
}

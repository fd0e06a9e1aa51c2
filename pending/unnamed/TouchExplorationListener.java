/*
 * behaviorType picks the behavior class. 0 casts target to HideBottomViewOnScrollBehavior and
 * calls w, and any other value casts it to HideViewOnScrollBehavior and calls x. A target of the
 * other class fails the cast.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Touch exploration listener that notifies the view's hide-on-scroll behavior when exploration
 * is enabled while the behavior is in state 1.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener{
	public final is0 target;
	public final View view;
	public final int behaviorType;

	public TouchExplorationListener(is0 target, View view, int b){
		this.target=target;
		this.view=view;
		this.behaviorType=b;
	}

	@Override
	public final void onTouchExplorationStateChanged(boolean enabled){
		int b= this.behaviorType;
		View child= this.view;
		is0 target= this.target;
		// If exploration turns off, or j is anything other than 1, the view is not touched.
		switch(b){
			case 0:
				HideBottomViewOnScrollBehavior t0= (HideBottomViewOnScrollBehavior) target;
				if(enabled&&t0.j==1){
					t0.w(child);
				}
				return;
			default:
				HideViewOnScrollBehavior t1= (HideViewOnScrollBehavior) target;
				if(enabled&&t1.j==1){
					t1.x(child);
				}
				return;
		}
	}
}

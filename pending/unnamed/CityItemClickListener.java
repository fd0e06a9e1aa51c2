/*
 * Clears the error on a drop-down when the picked item is a City. caseIndex decides where that
 * drop-down is found: 0 reads bottomLeftCorner of a ShapeAppearance owner, and any other value
 * reads dropDown of a ControlHolder owner.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ph.ixrabex.shakeysapp.domain.model.parameter.City;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;

/**
 * Clears the drop-down's error once a city is selected.
 */
public final class CityItemClickListener implements AdapterView.OnItemClickListener{
	public final int caseIndex;
	public final Object owner;

	public CityItemClickListener(Object owner, int caseIndex){
		this.caseIndex=caseIndex;
		this.owner=owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id){
		Object owner=this.owner;
		switch(this.caseIndex){
			case 0:
				ShapeAppearance sp= (ShapeAppearance) owner;
				// A pick that is not a City leaves any error as it is.
				if(parent.getItemAtPosition(position) instanceof City){
					((ShakeysDropDownMenu) sp.bottomLeftCorner).setError(null);
				}
				return;
			default:
				ControlHolder holder= (ControlHolder) owner;
				if(parent.getItemAtPosition(position) instanceof City){
					((ShakeysDropDownMenu) holder.dropDown).setError(null);
				}
				return;
		}
	}
}

/*
 * A FragmentAction whose behaviour depends on callbackType, which is fixed at construction. Every
 * branch casts or null-checks its argument and then may call onSatisfied, and most branches return
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;

import java.util.Map;

public final class LocationSettingsCallback implements FragmentAction {
    public final int callbackType;
    public final Function0 onSatisfied;

    public LocationSettingsCallback(int i, Function0 callback2) {
        this.callbackType = i;
        this.onSatisfied = callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        Function0 callback2 = this.onSatisfied;
        // Types 0 and 2 accept a LocationEvent and always fire. A wrong type throws
        // ClassCastException, and null throws NullPointerException from getClass.
        switch (this.callbackType) {
            case 0:
                ((LocationEvent) obj).getClass();
                callback2.invoke();
                return unit;
            // Types 1 and 3 fire only when the settings response reports location as present; a
            // null states object means onSatisfied is not called.
            case 1:
                LocationSettingsStates locationSettingsStates = ((LocationSettingsResponse) obj).getLocationSettingsStates();
                if (locationSettingsStates != null && locationSettingsStates.isLocationPresent()) {
                    callback2.invoke();
                }
                return unit;
            case 2:
                ((LocationEvent) obj).getClass();
                callback2.invoke();
                return unit;
            case 3:
                LocationSettingsStates locationSettingsStates2 = ((LocationSettingsResponse) obj).getLocationSettingsStates();
                if (locationSettingsStates2 != null && locationSettingsStates2.isLocationPresent()) {
                    callback2.invoke();
                }
                return unit;
            // Types 4 and 5 return whatever onSatisfied returns instead of Unit. Any other type
            // value treats the argument as a Map and fires unconditionally.
            case 4:
                ((SqlConnection) obj).getClass();
                return callback2.invoke();
            case 5:
                obj.getClass();
                return callback2.invoke();
            default:
                Map map = (Map) obj;
                callback2.invoke();
                return unit;
        }
    }
}

/*
 * Adapts a four-argument invoke into one call to the store's traverseProfileProperties. The
 * arguments are cast to two JSONObjects, a String and a Map, and the captured ProfileOperation is
 * added last. The call returns Unit.INSTANCE.
 */
package unnamed;

import com.clevertap.android.sdk.profile.traversal.ProfileOperation;

import java.util.Map;

import org.json.JSONObject;

public final /* synthetic */ class ProfileOperationCallback implements RetryPredicate {
    public final /* synthetic */ PushOrderStore store;
    public final /* synthetic */ ProfileOperation operation;

    public /* synthetic */ ProfileOperationCallback(PushOrderStore clevertapInstanceConfig, ProfileOperation profileOperation) {
        this.store = clevertapInstanceConfig;
        this.operation = profileOperation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        JSONObject jSONObject = (JSONObject) obj;
        JSONObject jSONObject2 = (JSONObject) obj2;
        String str = (String) obj3;
        Map map = (Map) obj4;
        ProfileOperation profileOperation = this.operation;
        // These getClass calls act as null checks and throw NullPointerException before traversal
        // starts. They cover the operation, the first JSON object, the string and the map; the
        // second JSON object is passed on unchecked.
        profileOperation.getClass();
        jSONObject.getClass();
        str.getClass();
        map.getClass();
        this.store.traverseProfileProperties(jSONObject, jSONObject2, str, map, profileOperation);
        return Unit.INSTANCE;
    }
}

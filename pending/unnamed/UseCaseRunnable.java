/*
 * Deferred action that runs one of three tasks over six untyped slots, chosen by caseId. Cases 0
 * and 1 update a Camera2CameraImpl with a use case's id, callback, info, scope and list. Any other
 * caseId hands the slots to CardFormBinding.handleEntry. Each case casts the slots to fixed types,
 * so the creator must fill them in that order or run throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UseCaseRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public UseCaseRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                androidx.camera.camera2.internal.Camera2CameraImpl camera = (androidx.camera.camera2.internal.Camera2CameraImpl) this.first;
                final String str = (String) this.second;
                final Function0 callback2 = (Function0) this.third;
                final UseCaseInfo useCaseInfo = (UseCaseInfo) this.fourth;
                final Scope2 scope2 = (Scope2) this.fifth;
                final List list = (List) this.sixth;
                // Passes the same five values to M.I as case 1 and then calls K(). Unlike case 1,
                // it does not touch the O map.
                camera.t("Use case " + str + " UPDATED", null);
                camera.M.I(str, callback2, useCaseInfo, scope2, list);
                camera.K();
                break;
            case 1:
                androidx.camera.camera2.internal.Camera2CameraImpl camera2 = (androidx.camera.camera2.internal.Camera2CameraImpl) this.first;
                final String str2 = (String) this.second;
                final Function0 callback22 = (Function0) this.third;
                final UseCaseInfo useCaseInfo2 = (UseCaseInfo) this.fourth;
                final Scope2 scope22 = (Scope2) this.fifth;
                final List list2 = (List) this.sixth;
                camera2.t("Use case " + str2 + " ACTIVE", null);
                // Looks up this use case id in the map held in M.O. When no entry exists, it
                // builds one from the same four values and stores it, so the flag set next lands
                // on the stored entry rather than on a discarded object.
                LinkedHashMap map = (LinkedHashMap) camera2.M.O;
                UseCaseAttachInfo useCaseAttachInfo = (UseCaseAttachInfo) map.get(str2);
                if (useCaseAttachInfo == null) {
                    useCaseAttachInfo = new UseCaseAttachInfo(callback22, useCaseInfo2, scope22, list2);
                    map.put(str2, useCaseAttachInfo);
                }
                // An existing entry keeps its original callback, info, scope and list; only f
                // changes here.
                useCaseAttachInfo.f = true;
                camera2.M.I(str2, callback22, useCaseInfo2, scope22, list2);
                camera2.K();
                break;
            default:
                ((CardFormBinding) this.first).handleEntry((UseCaseKey) this.second, (UseCaseKey) this.third, (EntrySpec) this.fourth, (EntrySpec) this.fifth, (Map.Entry) this.sixth);
                break;
        }
    }
}

/*
 * Gives Gson the NotifsTrackingStatus type through a TypeToken subclass.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus

class NotifsTrackingStatusType : TypeToken<NotifsTrackingStatus>()

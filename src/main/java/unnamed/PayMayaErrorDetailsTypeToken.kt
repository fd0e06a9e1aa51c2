/*
 * Subclassing TypeToken captures PayMayaErrorDetails as a type that Gson can deserialize into.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaErrorDetails

class PayMayaErrorDetailsTypeToken : TypeToken<PayMayaErrorDetails>()

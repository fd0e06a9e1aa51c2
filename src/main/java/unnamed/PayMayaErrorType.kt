/*
 * Captures the PayMayaError type so that Gson can deserialize error bodies into it.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaError

class PayMayaErrorType : TypeToken<PayMayaError>()

/*
 * Wraps ParameterApi so callers get a single pop-up event and location lists sorted by name.
 */
package ph.ixrabex.shakeysapp.platform.remote.parameter

import unnamed.ParameterApi

class ParameterRemoteDataSourceImpl(
    val dataSource: ParameterApi
) {

    /**
     * Yields null when the API returns no events, otherwise only the first one.
     */
    suspend fun checkPopUpEvent(areaCode: String) =
        dataSource.getPopUpEvents(true, "shakeys", "Mobile".lowercase(), areaCode).firstOrNull()

    /**
     * Names compare case-insensitively with null names first, so null, "bacolod", "Cebu" is the
     * resulting order.
     */
    suspend fun cities(areaCode: String) =
        dataSource.cities(areaCode).sortedWith(compareBy(nullsFirst(String.CASE_INSENSITIVE_ORDER)) { it.name })

    suspend fun provinces() =
        dataSource.provinces().sortedWith(compareBy(nullsFirst(String.CASE_INSENSITIVE_ORDER)) { it.name })

}

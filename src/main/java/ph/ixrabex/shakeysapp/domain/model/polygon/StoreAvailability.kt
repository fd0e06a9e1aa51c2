/*
 * Lists the five results that StoreServiceable.checkStoreAvailability can return.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

enum class StoreAvailability {
    AVAILABLE,
    SUGGESTED_TIME,
    OUT_OF_DELIVERY_AREA,
    TIME_NOT_AVAILABLE,
    POLYGON_INTERNAL_ERROR
}

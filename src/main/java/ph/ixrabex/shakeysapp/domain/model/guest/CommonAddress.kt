package ph.ixrabex.shakeysapp.domain.model.guest

/**
 * The address fields that a guest address, a recipient and a cart's delivery address share, so
 * that the delivery-area check and the map take any of them.
 */
interface CommonAddress {
    var province: String
    var city: String
    var street: String
    var subdivision: String?
    var building: String?
    var houseNumber: String?
    var brgyVillageSubd: String?
    var latitude: String?
    var longitude: String?
    var landMark: String?
}

/*
 * Logs an "Add Location" event with the given city and province through the rewards flow's
 * repository.
 */
package ph.ixrabex.shakeysapp.presentation

class LogAddLocationTask(
    private val viewModel: MainViewModel,
    private val city: String,
    private val province: String,
) {
    suspend fun run() {
        val repository = viewModel.rewardsFlow.repository
        val params = hashMapOf<String, Any>()
        params["city"] = city
        params["province"] = province
        // Source and brand are fixed here, so every location event carries the same two values.
        params["source"] = "Android"
        params["brand"] = "shakeys"
        repository.logEvent("Add Location", params)
    }
}

package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class EventViewModel(private val paymentsRepository: Repository) : BaseViewModel() {

    private val _events: LiveValue<List<Event>> = LiveValue()
    /**
     * events is the same instance as _events and is the publicly exposed name.
     */
    val events: LiveValue<List<Event>> = _events
}

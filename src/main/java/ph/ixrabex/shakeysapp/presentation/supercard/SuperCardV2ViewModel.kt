/*
 * Holds the super card screen's state as LiveData. It streams campaigns from the screen flow
 * provider from construction onward. It fetches the user once for the mobile check, and it
 * re-checks mobile verification against the network with a guard against overlapping calls. All
 * work runs in viewModelScope, so it is cancelled when the view model is cleared. Every result is
 * posted rather than set, so callers may invoke these methods off the main thread. Failures of the
 * campaign stream and of the verification check go to errors as a message event, while a failed
 * user fetch reaches mobileState as an ErrorState.
 */
package ph.ixrabex.shakeysapp.presentation.supercard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign
import unnamed.Event
import unnamed.Resource
import unnamed.ScreenFlowProvider
import ph.ixrabex.shakeysapp.utils.ScreenType
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import unnamed.LoadingState
import unnamed.SuccessState
import unnamed.ErrorState

class SuperCardV2ViewModel(
    private val userRepository: UserRepository,
    internal val repository: ScreenFlowProvider
) : BaseViewModel() {

    /**
     * Tracks the running verification check, so checkMobileVerification does not launch a second
     * network call while one is still active.
     */
    internal var verificationJob: Job? = null

    private val _campaigns = MutableLiveData<Resource<List<Campaign>>>()
    val campaigns: LiveData<Resource<List<Campaign>>> get() = _campaigns

    private val _mobileVerification = MutableLiveData<Resource<Boolean>>()
    val mobileVerification: LiveData<Resource<Boolean>> get() = _mobileVerification

    private val _errors = MutableLiveData<Event<String?>>()
    val errors: LiveData<Event<String?>> get() = _errors

    /** The user, fetched when the screen's action is tapped, to check whose mobile it is; handled once, so a view made again on the way back doesn't act on it again. */
    private val _mobileState = MutableLiveData<Event<Resource<User>>>()
    val mobileState: LiveData<Event<Resource<User>>> get() = _mobileState

    fun requestMobileNumber() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            _mobileState.postValue(Event(ErrorState(throwable)))
        }) {
            _mobileState.postValue(Event(SuccessState(userRepository.getUserFromNetwork())))
        }
    }

    init {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            _errors.postValue(Event(throwable.message))
        }) {
            // Each list the provider emits replaces the previous campaigns value. Collection lasts
            // until viewModelScope is cancelled.
            repository.observeScreen(ScreenType.SUPERCARD_LIST).collect { campaigns ->
                @Suppress("UNCHECKED_CAST")
                _campaigns.postValue(SuccessState(campaigns as List<Campaign>))
            }
        }
    }

    fun checkMobileVerification(user: User, forceCheck: Boolean) {
        // A null verification flag does not count as unverified, and nothing is posted unless
        // forceCheck is set.
        if (user.isVerifiedMobileV2 == false && forceCheck) {
            // Loading is posted even when a check is already running, and that running check then
            // posts the outcome.
            _mobileVerification.postValue(LoadingState)
            // Only start a new check when none is running
            if (verificationJob?.isActive != true) {
                verificationJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                    _errors.postValue(Event(throwable.message))
                }) {
                    // A null flag on the freshly fetched user is reported as false.
                    _mobileVerification.postValue(
                        SuccessState(userRepository.getUserFromNetwork().isVerifiedMobileV2 == true)
                    )
                }
            }
        }
    }
}

package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.MobileRepository
import unnamed.ProfileRepository
import unnamed.SessionRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class EditProfileViewModel(
    private val userRepository: UserRepository,

    private val profileRepository: ProfileRepository,

    private val mobileRepository: MobileRepository,

    private val sessionRepository: SessionRepository,
) : BaseViewModel() {

    /**
     * Cold flow: each collector starts its own collection of changePasswordButton.
     */
    val showChangePassButton = flow {
        sessionRepository.changePasswordButton.collect {
            emit(it)
        }
    }

    private val mutableSuccess = MutableLiveData<Boolean>()
    /**
     * These are typed as MutableLiveData, so holders of success, loading and error can also write
     * to them.
     */
    val success = mutableSuccess

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    private val mutableError = MutableLiveData<String>()
    val error = mutableError
}

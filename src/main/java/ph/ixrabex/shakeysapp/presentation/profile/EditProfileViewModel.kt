/*
 * Holds the edit-profile screen's state as LiveData. It keeps a nullable User under two read-only
 * names, plus refresh, success, loading and error streams. The constructor takes the user and
 * account repositories and a SavedStateHandle.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.EventWrapper
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.data.repository.UserRepository

class EditProfileViewModel(
    val userRepository: UserRepository,

    val accountRepository: AccountRepositoryImpl,

    savedStateHandle: SavedStateHandle,

) : BaseViewModel() {

    /**
     * The signed-in user as EditProfileCallback last set it; the password and mobile requests
     * read its email.
     */
    @JvmField val mutableShowChangePassButton = MutableLiveData<User?>()
    /**
     * showChangePassButton and user both point at the same mutable holder, so one write shows up
     * through both names.
     */
    @JvmField val showChangePassButton: LiveData<User?> = mutableShowChangePassButton
    @JvmField val user: LiveData<User?> = mutableShowChangePassButton

    val refreshSignal = MutableLiveData<EventWrapper<Any?>?>()

    private val mutableSuccess = MutableLiveData<Boolean>()
    /**
     * success is the mutable holder itself, typed as MutableLiveData, not a read-only LiveData
     * view.
     */
    val success = mutableSuccess

    @JvmField val mutableLoading = MutableLiveData<EventWrapper<Any?>?>()
    val loading = mutableLoading

    @JvmField val mutableError = MutableLiveData<EventWrapper<Any?>?>()
    val error = mutableError
}

package ph.ixrabex.shakeysapp.presentation.profile

// The profile screen's names for shared things.

/** The profile's row actions (change password, change mobile, the terms link). */
typealias EditProfileActionListener = ProfileActionClickListener

/** Whether the account's mobile number is in use for sign-in; no store of it is left, so it is kept for the session. */
object MobileUseState {
    @Volatile var inUse = true
    fun setMobileUseState(value: Boolean) { inUse = value }
}

val EditProfileViewModel.mobileRepository get() = MobileUseState

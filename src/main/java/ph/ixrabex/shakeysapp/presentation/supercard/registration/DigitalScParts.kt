package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import unnamed.LegalLinkAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import unnamed.ErrorState
import unnamed.EventWrapper

/** The birthdate screen's navigation: the digital card was activated. */
object NavigationEvent {
    val DigitalActivation get() = EventWrapper(Unit)
}

/** A failed request's cause. */
val ErrorState.exception get() = error

/** Shows a view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** A failed request of the birthdate screen: the button is ready again and the message is shown. */
class BirthdateErrorHandler(private val viewModel: DigitalScBirthdateViewModel) {
    fun networkException(overrideState: ((ButtonState) -> Unit)? = null) = CoroutineExceptionHandler { _, throwable ->
        overrideState?.invoke(ButtonState.IDLE)
        viewModel._errorEvent.postValue(EventWrapper(throwable.message.orEmpty()))
    }
}

val DigitalScBirthdateViewModel.handler get() = BirthdateErrorHandler(this)

/** The session's card flag; an activated card reloads the user, whose cards changed. */
data class SuperCardSession(val isSuperCardActivated: Boolean = false)

suspend fun UserRepository.update(block: SuperCardSession.() -> SuperCardSession) {
    if (SuperCardSession().block().isSuperCardActivated) getUserFromNetwork()
}

@Composable
fun AppTheme(content: @Composable () -> Unit) = ShakeysAppTheme(content)

/** The birthdate (yyyy-MM-dd) and the button that activates the digital card with it. */
@Composable
fun DigitalCardBirthdateContent(
    isLoading: Boolean?,
    activationResult: State<ButtonState?>,
    onActivateButton: (String, (ButtonState) -> Unit) -> Unit
) {
    var birthdate by remember { mutableStateOf("") }
    var state by remember { mutableStateOf(activationResult.value ?: ButtonState.IDLE) }
    Column(modifier = Modifier.padding(16.dp)) {
        OutlinedTextField(value = birthdate, onValueChange = { birthdate = it }, label = { Text(stringResource(R.string.supercard_birthdate)) })
        when {
            state == ButtonState.PROGRESS || isLoading == true -> CircularProgressIndicator()
            state == ButtonState.SUCCESS -> Text(stringResource(R.string.supercard_activated))
            else -> Button(onClick = { onActivateButton(birthdate) { state = it } }) { Text(stringResource(R.string.supercard_activate)) }
        }
        // The card's terms (0) and privacy policy (1), through the screen's fragment.
        val view = LocalView.current
        TextButton(onClick = { LegalLinkAction(FragmentManager.findFragment(view), 0).invoke() }) { Text(stringResource(R.string.sc_terms_and_conditions)) }
        TextButton(onClick = { LegalLinkAction(FragmentManager.findFragment(view), 1).invoke() }) { Text(stringResource(R.string.sc_privacy_policy)) }
    }
}

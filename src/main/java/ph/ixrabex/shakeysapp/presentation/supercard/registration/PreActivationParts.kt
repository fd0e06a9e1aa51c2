/*
 * Supplies the code-entry step of card pre-activation: Compose helpers that turn LiveData into
 * state, an inset helper, typed wrappers over the use case and the UI state, the route to the
 * birthdate step, and extensions that edit CodeEntryViewModel's mutableCode. Each edit reads the
 * current state, copies its code and error lists, changes them and writes a new state.
 * PreActivationCodeInputScreen draws one row per code from that state and reports taps back by row
 * index.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ValidatePreActivationCodeUseCase
import unnamed.CodeEntryViewModel
import unnamed.PreActivationCodeUiState

/** compose-runtime-livedata's observeAsState: the LiveData's value as compose state, observed while composed. */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    val owner = LocalLifecycleOwner.current
    // Seeded with the current value, so the first frame does not wait for the observer.
    val state = remember { mutableStateOf(value) }
    // Keyed on the LiveData and the owner: a change to either removes the old observer and adds a
    // new one, and leaving composition removes it too.
    DisposableEffect(this, owner) {
        val observer = Observer<T> { state.value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/** observeAsState with a value shown until the LiveData has one. */
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val owner = LocalLifecycleOwner.current
    // isInitialized tells a value that was never set apart from one set to null. An unset LiveData
    // shows initial, and a value set to null stays null.
    val state = remember { mutableStateOf(if (isInitialized) value as R else initial) }
    DisposableEffect(this, owner) {
        val observer = Observer<T> { state.value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/** Pads a toolbar by the status bar's height. */
fun View.setupInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
}

/** The use case's validation, as the view model calls it. */
@Suppress("UNCHECKED_CAST")
operator fun ValidatePreActivationCodeUseCase.invoke(codes: List<String>): Flow<Any?> = validatePreActivationCode(codes) as Flow<Any?>

/** The state with some fields replaced. */
@Suppress("UNCHECKED_CAST")
fun PreActivationCodeUiState.copy(
    codes: List<String?> = this.codes as List<String?>,
    codeErrors: List<String?> = this.codeErrors as List<String?>,
    isLoading: Boolean = this.isLoading
) = PreActivationCodeUiState(codes, codeErrors, isLoading)

object PreActivationCodeInputFragmentDirections {
    /** The validated codes go to the birthdate step of the digital card's activation. */
    fun actionPreActivationCodeInputFragmentToRegisterFragment(codes: Array<String>): NavDirections = object : NavDirections {
        // The birthdate destination's id serves as the action, so navigation goes straight to that
        // screen.
        override val actionId = R.id.digitalScBirthdateFragment
        // The codes travel as a string array under this key.
        override val arguments = bundleOf("activation_codes" to codes)
    }
}

/**
 * With no state yet, the screen starts with one empty row, no error and no loading, so codes and
 * errors both have size 1.
 */
private fun CodeEntryViewModel.state() = mutableCode.value ?: PreActivationCodeUiState(listOf(""), listOf(null), false)

@Suppress("UNCHECKED_CAST")
private fun CodeEntryViewModel.edit(block: (MutableList<String>, MutableList<String?>) -> Unit) {
    val state = state()
    // Both lists are copied, so the block never changes the lists held by the current state.
    val codes = (state.codes as List<String>).toMutableList()
    val errors = (state.codeErrors as List<String?>).toMutableList()
    block(codes, errors)
    // A new state object is written, keeping isLoading, so observers of mutableCode get the edit.
    // codes and codeErrors must stay the same length, because callers index both with one row; a
    // row outside them throws IndexOutOfBoundsException.
    mutableCode.value = PreActivationCodeUiState(codes, errors, state.isLoading)
}

/** A typed code replaces the row's code and clears its error. */
fun CodeEntryViewModel.updateCode(row: Pair<Int, String>) = edit { codes, errors -> codes[row.first] = row.second; errors[row.first] = null }

/** Adds an empty row; at most 5 codes. */
fun CodeEntryViewModel.onAddAnotherCodeClicked() = edit { codes, errors -> if (codes.size < 5) { codes.add(""); errors.add(null) } }

/** The code rows: each with its error, scan and delete; add another row; proceed. */
@Composable
fun PreActivationCodeInputScreen(
    codes: List<*>,
    errorList: List<*>,
    isLoading: Boolean,
    modifier: Modifier,
    onCodeUpdated: (Pair<Int, String>) -> Unit,
    onScanClicked: (Int) -> Unit,
    onDeleteCodeClicked: (Int) -> Unit,
    onAddAnotherCodeClicked: () -> Unit,
    onProceedClicked: () -> Unit,
) {
    Column(modifier = modifier) {
        codes.forEachIndexed { index, code ->
            OutlinedTextField(value = code.toString(), onValueChange = { onCodeUpdated(index to it) }, label = { Text(stringResource(R.string.supercard_activation_code)) })
            // A row with a null error, or with no entry in errorList, shows no message.
            errorList.getOrNull(index)?.let { Text(it.toString()) }
            Row {
                TextButton(onClick = { onScanClicked(index) }) { Text(stringResource(R.string.supercard_scan)) }
                // Delete is offered only when there are two or more rows, so at least one row
                // remains.
                if (codes.size > 1) TextButton(onClick = { onDeleteCodeClicked(index) }) { Text(stringResource(R.string.supercard_remove)) }
            }
        }
        // Hidden at 5 rows, the same cap that onAddAnotherCodeClicked keeps.
        if (codes.size < 5) TextButton(onClick = onAddAnotherCodeClicked) { Text(stringResource(R.string.supercard_add_code)) }
        // While loading, a spinner replaces the proceed button, so it cannot be tapped again until
        // isLoading is false.
        if (isLoading) CircularProgressIndicator() else Button(onClick = onProceedClicked) { Text(stringResource(R.string.supercard_next)) }
    }
}

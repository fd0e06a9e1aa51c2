/*
 * Draws a supercard's details from SuperCardDetailUiState as a plain column of texts, and adds an
 * error dialog helper for fragments. The screen keeps no state of its own. Each tap is reported
 * through a callback, and onCopyClick receives a key and the value to copy.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import ph.ixrabex.shakeysapp.R
import unnamed.SuperCardDetailUiState

/** The card's details; a tap on the card number or band code copies it, and Benefits opens the card's benefits. */
@Composable
fun SuperCardDetailScreen(
    uiState: SuperCardDetailUiState,
    onNavigationIconClick: () -> Unit,
    onCopyClick: (String, String) -> Unit,
    onBenefitsClick: () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // Padding comes after clickable, so the touch area includes the padding around the text.
        BasicText(stringResource(R.string.supercard_back), modifier = Modifier.clickable(onClick = onNavigationIconClick).padding(vertical = 8.dp))
        BasicText(uiState.type)
        BasicText(uiState.displayName.orEmpty())
        // Shows displaySuperCardNumber, but a tap passes "card_number" and rawSuperCardNumber to
        // onCopyClick, not the text that is displayed.
        BasicText(uiState.displaySuperCardNumber, modifier = Modifier.clickable { onCopyClick("card_number", uiState.rawSuperCardNumber) })
        BasicText(stringResource(R.string.supercard_detail_band_code, uiState.rawSuperCardNumber))
        // The security code reports "security_code" with the same value it shows.
        BasicText(stringResource(R.string.supercard_detail_security_code, uiState.securityCode), modifier = Modifier.clickable { onCopyClick("security_code", uiState.securityCode) })
        BasicText(uiState.status)
        // A null expiry, birthday or display name is shown as an empty string, not as the text
        // null.
        BasicText(stringResource(R.string.supercard_detail_expiry, uiState.expirationDate.orEmpty()))
        BasicText(stringResource(R.string.supercard_list_points, uiState.superpoints))
        BasicText(stringResource(R.string.supercard_detail_birthday, uiState.registeredBirthday.orEmpty()))
        BasicText(uiState.storePurchased)
        BasicText(stringResource(R.string.benefits), modifier = Modifier.clickable(onClick = onBenefitsClick).padding(vertical = 8.dp))
    }
}

/** A message dialog; the positive button runs [onPositiveClickListener]. */
fun Fragment.showErrorDialog(
    title: String? = null,
    message: String?,
    positiveText: String? = null,
    onPositiveClickListener: (() -> Unit)? = null
) {
    // requireContext throws if the fragment is not attached. A null listener leaves the positive
    // button only closing the dialog, and a null positiveText falls back to the ok string.
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText ?: getString(R.string.ok)) { _, _ -> onPositiveClickListener?.invoke() }
        .show()
}

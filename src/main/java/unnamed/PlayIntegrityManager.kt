package unnamed

import ph.ixrabex.shakeysapp.data.repository.PlayIntegrityRepository

/**
 * The main screen's access to Play Integrity: the repository whose data source shows the
 * remediation dialog, and whether that dialog was shown already.
 */
class PlayIntegrityManager(val repository: PlayIntegrityRepository) {

    var isDialogShown = false
}

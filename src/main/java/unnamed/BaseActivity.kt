package unnamed

import androidx.appcompat.app.AppCompatActivity
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/** Base of the app's activities, each of which has a view model. */
abstract class BaseActivity : AppCompatActivity() {
    abstract val viewModel: BaseViewModel
}

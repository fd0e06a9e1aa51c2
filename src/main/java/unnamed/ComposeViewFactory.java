package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Produces a Function0 for the Compose view it is given.
 */
public interface ComposeViewFactory {
    Function0 create(androidx.compose.ui.platform.AbstractComposeView composeView);
}

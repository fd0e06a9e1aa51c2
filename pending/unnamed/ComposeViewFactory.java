package unnamed;

/**
 * Produces a Callback2 for the Compose view it is given.
 */
public interface ComposeViewFactory {
    Callback2 create(androidx.compose.ui.platform.a composeView);
}

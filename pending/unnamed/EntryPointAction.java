/*
 * Deferred action whose execute looks up the ActionEntryPoint for its component, gets a Startable
 * from that entry point's provider and starts it.
 */
package unnamed;

public final class EntryPointAction extends PendingAction {
    public final AppComponent component;
    public final ScreenContext screenContext;

    public EntryPointAction(AppComponent component, ScreenContext screenContext) {
        this.component = component;
        this.screenContext = screenContext;
    }

    @Override
    public final void execute() {
        ((Startable) ((AppComponent) (ActionEntryPoint) EntryPointLookup.get(ActionEntryPoint.class, component)).startableProvider.get()).start();
    }
}

/*
 * Holds one ActionHandler as an ActionContract, exposing it through the public delegate field.
 */
package unnamed;

public final class ActionHolder implements ActionContract {

	public final ActionHandler delegate;

	public ActionHolder(ActionHandler actionHandler) {
		this.delegate = actionHandler;
	}
}

/*
 * Receiver value for a given KotlinType, built with a null second argument. Its text form is
 * {Transient} : followed by the type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;

public final class TransientBinding extends AbstractReceiverValue {
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{Transient} : ");
		builder.append(this.getType());
		return builder.toString();
	}

	public TransientBinding(KotlinType type) {
		super(type, null);
	}
}

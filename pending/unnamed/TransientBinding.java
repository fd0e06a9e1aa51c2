package unnamed;

public final class TransientBinding extends TypedValue {
	/**
	 * Renders as "{Transient} : " followed by the type.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{Transient} : ");
		builder.append(this.getType());
		return builder.toString();
	}

	public TransientBinding(TypeDescriptor type) {
		super(type);
	}
}

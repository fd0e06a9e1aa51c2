package unnamed;

public abstract class AppConstants{
	/**
	 * Assigned once, in the static block, after b81 has been touched.
	 */
	public final static d72 defaultValue;

	static{
		// Reading b81.a makes sure b81 is initialized first.
		q01 dependency=b81.a;
		defaultValue=j73.a_2;
	}
}

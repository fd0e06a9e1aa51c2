/*
 * A Transformer that returns the same jr0 reference it receives.
 */
package unnamed;

public final class IdentityTransform implements Transformer{
	@Override
	public final jr0 transform(jr0 value){
		return value;
	}
}

/*
 * Builds a ReceiverValue with code 6 whose state starts enabled and that returns itself from
 * self().
 */
package unnamed;

public final class ProgressiveSuperCardFragment extends ReceiverValue
{
	public ProgressiveSuperCardFragment()
	{
		super(6);
		((ReceiverState) state).enabled = true;
	}
	
	@Override
	public final ReceiverValue self()
	{
		return this;
	}
}

/*
 * Base for a transaction that collects FragmentOps in order, along with its animation, naming,
 * title, back-stack and shared-element settings. Subclasses define how an operation is created in
 * doAddOp.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FragmentTransactionBase {

	public final ArrayList<FragmentOp> operations = new ArrayList<>();

	public boolean addToBackStack;
	public boolean reorderingAllowed = true;

	public int transition;
	public int enterAnim;
	public int exitAnim;
	public int popEnterAnim;
	public int popExitAnim;
	public String name;
	public int breadCrumbTitleRes;
	public CharSequence breadCrumbTitle;
	public int shortTitleRes;
	public CharSequence shortTitle;

	public ArrayList<String> sharedElementSourceNames;
	public ArrayList<String> sharedElementTargetNames;
	public boolean committed = false;

	/**
	 * Stamps each op with the four animation values current when it is added, so changing them
	 * later affects only ops added afterwards.
	 */
	public final void addOp(FragmentOp op) {
		operations.add(op);
		op.enterAnim = enterAnim;
		op.exitAnim = exitAnim;
		op.popEnterAnim = popEnterAnim;
		op.popExitAnim = popExitAnim;
	}

	public abstract void doAddOp(int containerViewId, androidx.fragment.app.l fragment,
			String tag, int opcmd);

}

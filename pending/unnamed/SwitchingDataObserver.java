/*
 * Adapts RecyclerView adapter events to one of several targets, chosen by kind. Kind 0 turns every
 * event into onChanged, which re-syncs the pager's visible fragment. Kind 1 passes a section
 * adapter's events on to the combined FragmentBenefitsBinding. It shifts positions by the
 * section's offset and keeps SectionHolder.count in step. Kind 2 acts only on an insertion, after
 * which it unregisters itself. Kind 3 reloads its target on each event it handles. The target must
 * have the type its kind casts to, or a ClassCastException is thrown.
 */
package unnamed;

import androidx.paging.n;
import androidx.recyclerview.widget.RecyclerView;

public final class SwitchingDataObserver extends AdapterDataObserver {
    /**
     * Fixed at construction, and it decides both which handler runs and what type target is cast
     * to.
     */
    public final int kind;
    public final Object target;

    public SwitchingDataObserver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PagerFragmentSync) target).syncVisibleFragment(true);
                return;
            case 1:
                {
                    SectionHolder section = (SectionHolder) target;
                    // A full change carries no range, so the count is reread from the adapter
                    // before every wrapper row is notified.
                    section.count = section.adapter.getItemCount();
                    FragmentBenefitsBinding wrapper = section.wrapper;
                    ((UpdateCallback) wrapper.callback).notifyAllChanged();
                    wrapper.refresh();
                    return;
                }
            case 3:
                ((Reloadable) target).reload();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                {
                    SectionHolder section = (SectionHolder) target;
                    FragmentBenefitsBinding wrapper = section.wrapper;
                    // The offset converts section-local positions into wrapper positions. For
                    // example, a section whose offset is 5 reports local position 2 as 7.
                    int offset = wrapper.offsetOf(section);
                    ((UpdateCallback) wrapper.callback).notifyItemRangeChanged(positionStart + offset, itemCount, null);
                    return;
                }
            case 3:
                ((Reloadable) target).reload();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                {
                    SectionHolder section = (SectionHolder) target;
                    FragmentBenefitsBinding wrapper = section.wrapper;
                    int offset = wrapper.offsetOf(section);
                    ((UpdateCallback) wrapper.callback).notifyItemRangeChanged(positionStart + offset, itemCount, payload);
                    return;
                }
            case 3:
                ((Reloadable) target).reload();
                return;
            default:
                // Kinds 2 and above 3 fall back to the superclass handling for changes with a
                // payload.
                super.onItemRangeChanged(positionStart, itemCount, payload);
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                {
                    SectionHolder section = (SectionHolder) target;
                    // The count is updated before the offset is read and the wrapper is notified.
                    section.count += itemCount;
                    FragmentBenefitsBinding wrapper = section.wrapper;
                    int offset = wrapper.offsetOf(section);
                    ((UpdateCallback) wrapper.callback).notifyItemRangeInserted(positionStart + offset, itemCount);
                    // Refreshes the wrapper only when the section has items and its adapter uses
                    // the PREVENT_WHEN_EMPTY policy.
                    if (section.count > 0 && section.adapter.stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                        wrapper.refresh();
                    }
                    return;
                }
            case 2:
                {
                    BaseListAdapter adapter = (BaseListAdapter) target;
                    n.w(adapter);
                    // Unregistering right after the first insertion means later events no longer
                    // reach this observer.
                    adapter.observable.unregisterObserver(this);
                    return;
                }
            default:
                ((Reloadable) target).reload();
                return;
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                {
                    SectionHolder section = (SectionHolder) target;
                    FragmentBenefitsBinding wrapper = section.wrapper;
                    int offset = wrapper.offsetOf(section);
                    ((UpdateCallback) wrapper.callback).notifyItemRangeMoved(fromPosition + offset, toPosition + offset);
                    return;
                }
            case 3:
                ((Reloadable) target).reload();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                onChanged();
                return;
            case 1:
                {
                    SectionHolder section = (SectionHolder) target;
                    // Subtracts the removed rows so that count matches the section's adapter.
                    section.count -= itemCount;
                    FragmentBenefitsBinding wrapper = section.wrapper;
                    int offset = wrapper.offsetOf(section);
                    ((UpdateCallback) wrapper.callback).notifyItemRangeRemoved(positionStart + offset, itemCount);
                    // Refreshes only when the section has become empty under PREVENT_WHEN_EMPTY.
                    if (section.count < 1 && section.adapter.stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                        wrapper.refresh();
                    }
                    return;
                }
            case 3:
                ((Reloadable) target).reload();
                return;
            default:
                return;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        // Only kind 1 reacts when the restoration policy changes, by refreshing its wrapper.
        switch (kind) {
            case 1:
                ((SectionHolder) target).wrapper.refresh();
                return;
            default:
                return;
        }
    }
}

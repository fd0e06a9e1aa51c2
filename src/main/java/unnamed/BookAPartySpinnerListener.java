/*
 * Forwards event-category spinner selections to the Book-a-Party view model. The first selection
 * event for a fragment only flips the fragment's isInitialized flag; the view model is called from
 * the second selection onward.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ph.ixrabex.shakeysapp.presentation.bookaparty.BookAPartyFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysOutlinedSpinner;

public final class BookAPartySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FragmentBookAPartyBinding binding;
    public final BookAPartyFragment fragment;

    public BookAPartySpinnerListener(FragmentBookAPartyBinding bookAPartyBinding, BookAPartyFragment bookAPartyFragment) {
        this.binding = bookAPartyBinding;
        this.fragment = bookAPartyFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View v, int index, long id) {
        // The item is read from the bound spinner, not from the index argument, and its toString()
        // text is what onOptionSelected receives; a null selection throws here.
        Object selectedElement = ((ShakeysOutlinedSpinner) this.binding.eventCategory).getSpinnerView().getSelectedItem();
        String selectedElementString = selectedElement.toString();

        BookAPartyFragment bookAPartyFragment = this.fragment;
        if (!bookAPartyFragment.isInitialized) {
            bookAPartyFragment.isInitialized = true;
        } else {
            bookAPartyFragment.getViewModel().onOptionSelected(selectedElementString);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}

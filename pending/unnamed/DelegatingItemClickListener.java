/*
 * Sends one adapter-view item click to one of two handlers chosen by kind, and casts the two
 * stored objects to whatever that handler needs. Kind 0 treats them as dialog parameters and a
 * dialog controller, and forwards the clicked position to a dialog listener. Any other kind treats
 * them as a calendar object and a calendar grid, and may record the clicked day as the single
 * selected date before it notifies listeners and refreshes adapters.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.Iterator;

public final class DelegatingItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 0 picks the dialog path; every other value, negatives included, picks the calendar path.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public DelegatingItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object obj = this.firstArg;
        Object obj2 = this.secondArg;
        switch (this.kind) {
            case 0: {
                AlertDialogParams dialogParams = (AlertDialogParams) obj;

                DialogInterface.OnClickListener listener = dialogParams.customListener;
                // The listener runs before any dismissal, so it still sees the dialog open; when
                // checked is true, the dialog stays up after the click.
                listener.onClick(((AlertDialogController) obj2).dialog, i);

                if (!dialogParams.checked) {
                    ((AlertDialogController) obj2).dialog.dismiss();
                }
                return;
            }
            default: {
                MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) obj2;
                com.google.android.material.datepicker.o materialCalendarGridView2 = materialCalendarGridView.b();
                // only days inside the shown month can be selected
                if (i >= materialCalendarGridView2.c() && i <= materialCalendarGridView2.f()) {
                    com.google.android.material.datepicker.h hVar = ((com.google.android.material.datepicker.p) obj).f;
                    Long itemAtPosition = materialCalendarGridView.b().getItem(i);
                    // The unboxed day value goes to S, and only a true result stores it and
                    // notifies anyone; on false, the click changes nothing.
                    long aLong = itemAtPosition;
                    MaterialCalendar materialCalendar = hVar.a;
                    if (materialCalendar.P.O.S(aLong)) {
                        ((SingleDateSelector)materialCalendar.O).M = itemAtPosition;
                        Iterator it = materialCalendar.M.iterator();
                        while (it.hasNext()) {
                            ((la3)it.next()).b(((SingleDateSelector)materialCalendar.O).M);
                        }
                        // Both adapters are refreshed only after every listener in M has been
                        // given the new value; T is checked for null before its adapter is
                        // touched.
                        materialCalendar.U.getAdapter().f();
                        RecyclerView recyclerView = materialCalendar.T;
                        if (recyclerView != null) {
                            recyclerView.getAdapter().f();
                            return;
                        }
                    }
                }
            }
        }
    }
}

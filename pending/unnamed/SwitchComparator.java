/*
 * A single Comparator whose rule is picked by kind, with delegate holding the helper for that
 * kind. Kinds 0 and 1 break voucher ties by end date, and kind 2 orders JSON objects by an
 * extracted key, descending. Kind 3 compares descriptors by the string of a callback result, and
 * kind 4 ranks Rationals by closeness to a reference ratio. Kinds 5 and 6 break ties on the c_2
 * and g fields. Any other kind compares class names after passing both operands to a callback.
 */
package unnamed;

import android.util.Rational;

import java.util.Comparator;
import java.util.Date;

import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    /**
     * The one-argument constructor fixes kind 5.
     */
    public SwitchComparator(Comparator comparator) {
        this.kind = 5;
        delegate = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        // date stays null and stands in for a missing right-hand end date below.
        Date date = null;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                int result = ((SortKeyComparator) delegate).compare(left, right);
                if (result == 0) {
                    String dateEnd = ((VoucherDetails) left).getDateEnd();
                    // A null end date is not parsed and stays null, so compareValues decides where
                    // missing dates sort.
                    Date date1 = dateEnd != null ? DateFormatter.parse(dateEnd, "yyyy-MM-dd'T'HH:mm:ss") : null;
                    String dateEnd1 = ((VoucherDetails) right).getDateEnd();
                    result = ComparisonUtils.compareValues(date1, dateEnd1 != null ? DateFormatter.parse(dateEnd1, "yyyy-MM-dd'T'HH:mm:ss") : date);
                }
                return result;
            }
            case 1: {
                int result = ((SortKeyComparator) delegate).compare(left, right);
                if (result == 0) {
                    String dateEnd = ((VoucherDetails) left).getDateEnd();
                    Date date1 = dateEnd != null ? DateFormatter.parse(dateEnd, "yyyy-MM-dd'T'HH:mm:ss") : null;
                    String dateEnd1 = ((VoucherDetails) right).getDateEnd();
                    result = ComparisonUtils.compareValues(date1, dateEnd1 != null ? DateFormatter.parse(dateEnd1, "yyyy-MM-dd'T'HH:mm:ss") : date);
                }
                return result;
            }
            case 2:
                JSONObject object = (JSONObject) right;
                SwitchInvoker invoker = (SwitchInvoker) delegate;
                // right is measured first, which reverses the order: keys 3 for left and 5 for
                // right give 5.compareTo(3) > 0, placing left after right.
                return ((Comparable) invoker.invoke(object)).compareTo((Comparable) invoker.invoke((JSONObject) left));
            case 3: {
                AbstractCallableDescriptor descriptor = (AbstractCallableDescriptor) left;
                FragmentAction callback = (FragmentAction) delegate;
                // getClass() null-checks each descriptor before the callback receives it.
                descriptor.getClass();
                String s = callback.invoke(descriptor).toString();
                AbstractCallableDescriptor descriptor1 = (AbstractCallableDescriptor) right;
                descriptor1.getClass();
                return ComparisonUtils.compareValues(s, callback.invoke(descriptor1).toString());
            }
            case 4: {
                Rational ratio1 = (Rational) left;
                Rational ratio2 = (Rational) right;
                Rational reference = (Rational) delegate;
                float floatValue = ratio1.floatValue();
                float floatValue1 = reference.floatValue();
                // Closeness is the smaller value over the larger, so 1 means equal to the
                // reference. With reference 4/3 ≈ 1.333, 16/9 ≈ 1.778 scores 0.75 and 3/2 scores
                // 0.889.
                float f = floatValue > floatValue1 ? floatValue1 / floatValue : floatValue / floatValue1;
                float floatValue2 = ratio2.floatValue();
                float floatValue3 = reference.floatValue();
                // The arguments are swapped relative to left and right, so higher closeness sorts
                // first. Left 3/2 and right 16/9 give Float.compare(0.75, 0.889) < 0, putting 3/2
                // ahead.
                return Float.compare(floatValue2 > floatValue3 ? floatValue3 / floatValue2 : floatValue2 / floatValue3, f);
            }
            case 5: {
                int result = ((Comparator) delegate).compare(left, right);
                if (result == 0) {
                    androidx.compose.ui.node.g node = ((androidx.compose.ui.semantics.b) left).c_2;
                    androidx.compose.ui.node.g node1 = ((androidx.compose.ui.semantics.b) right).c_2;
                    // A tie falls back to the static comparator D0 applied to each operand's c_2.
                    return androidx.compose.ui.node.g.D0.compare(node, node1);
                }
                return result;
            }
            case 6: {
                int result = ((SwitchComparator) delegate).compare(left, right);
                // A tie compares the g ints ascending: g 2 against g 7 yields a negative result.
                return result == 0 ? ((Comparable) Integer.valueOf(((androidx.compose.ui.semantics.b) left).g)).compareTo((Object) Integer.valueOf(((androidx.compose.ui.semantics.b) right).g)) : result;
            }
            default:
                ResultCallback4 callback = (ResultCallback4) delegate;
                // Both operands go to onSuccess first. Ordering is then by fully qualified class
                // name, so two objects of the same class compare as 0.
                callback.onSuccess(left);
                callback.onSuccess(right);
                return left.getClass().getName().compareTo(right.getClass().getName());
        }
    }

    public SwitchComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}

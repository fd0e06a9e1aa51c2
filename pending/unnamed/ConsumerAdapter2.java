/*
 * Adapts several two-argument operations to one BiConsumer, selected by kind, with the first
 * argument as the target and the second as the value.
 */
package unnamed;

import com.newrelic.agent.android.logging.LogReporting;

import java.util.function.BiConsumer;

public final class ConsumerAdapter2 implements BiConsumer {
    public final int kind;

    public ConsumerAdapter2(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((ValueSink) obj).add(obj2);
                return;
            case 1:
                ((com.google.common.collect.e) obj).e(obj2);
                return;
            case 2:
                LogReporting.a(obj2, (String) obj);
                return;
            default:
                // Appends the separator before every element except the first, so joining a, b and
                // c with a comma gives a,b,c; first is cleared after each append.
                SeparatorJoiner separatorJoiner = (SeparatorJoiner) obj;
                CharSequence charSequence = (CharSequence) obj2;
                AppEventsDataSource.checkNotNull(separatorJoiner.builder);
                if (!separatorJoiner.first) {
                    separatorJoiner.builder.append(separatorJoiner.separator);
                }
                separatorJoiner.builder.append((Object) charSequence);
                separatorJoiner.first = false;
                return;
        }
    }
}

/*
 * One-shot pre-draw listener. On the first pre-draw it calls a() on the holder's O field and
 * removes itself from the view's tree observer. It returns true, so the draw always goes ahead.
 * The kind only changes how holder is cast: any kind other than 0 requires holder to be an ib5.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final k75 holder;
    public final View view;

    public PreDrawListener(k75 holder, View view, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        View v = this.view;
        switch (this.kind) {
            case 0:
                ((jb5) this.holder.O)
                        .a();
                v.getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                return true;
            default:
                ((jb5) ((ib5) this.holder).O)
                        .a();
                v.getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                return true;
        }
    }
}

/*
 * Reads, writes and compares one of four accessibility properties of a View, chosen by
 * propertyKind: 0 is screen-reader focusable, 1 is pane title, 2 is state description, and any
 * other value is heading. The constructor also fills in the inherited tag key, value type, minimum
 * SDK and content-change type.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends AccessibilityPropertyBase {
    public final int propertyKind;

    public ViewPropertyAccessor(int i, Class cls, int i2, int i3, int i4) {
        super(0);
        this.propertyKind = i4;
        this.tagKey = i;
        this.valueType = cls;
        this.minimumSdk = i2;
        this.contentChangeType = i3;
    }

    @Override
    public final Object readTag(View view) {
        switch (this.propertyKind) {
            case 0:
                return ViewPropertyUtils.isScreenReaderFocusable(view);
            case 1:
                return ViewPropertyUtils.getAccessibilityPaneTitle(view);
            case 2:
                return TextViewPropertyUtils.getStateDescription(view);
            default:
                return ViewPropertyUtils.isAccessibilityHeading(view);
        }
    }

    @Override
    public final void writeTag(View view, Object obj) {
        switch (this.propertyKind) {
            case 0:
                ViewPropertyUtils.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                ViewPropertyUtils.setAccessibilityPaneTitle(view, (CharSequence) obj);
                return;
            case 2:
                TextViewPropertyUtils.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                ViewPropertyUtils.setAccessibilityHeading(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean shouldUpdateTag(Object obj, Object obj2) {
        boolean equals;
        boolean z = false;
        switch (this.propertyKind) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool != null && bool.booleanValue();
                Boolean bool2 = (Boolean) obj2;
                if (booleanValue == (bool2 != null && bool2.booleanValue())) {
                    z = true;
                }
                return !z;
            case 1:
                equals = TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
                return !equals;
            case 2:
                equals = TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
                return !equals;
            default:
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue2 = bool3 != null && bool3.booleanValue();
                Boolean bool4 = (Boolean) obj2;
                if (booleanValue2 == (bool4 != null && bool4.booleanValue())) {
                    z = true;
                }
                return !z;
        }
    }
}

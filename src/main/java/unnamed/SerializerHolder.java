package unnamed;

import android.view.View;

/** The views of an option row: its value list, the selected-value (required hint) label and the option name. */
public final class SerializerHolder {
    public final View list;
    public final View label;
    public final View name;

    public SerializerHolder(View list, View label, View name) {
        this.list = list;
        this.label = label;
        this.name = name;
    }
}

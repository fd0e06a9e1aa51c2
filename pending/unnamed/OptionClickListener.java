package unnamed;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    public final int option;

    public final OptionDialog dialog;

    public OptionClickListener(OptionDialog dialog, int option) {
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.option;
        OptionDialog optionDialog = this.dialog;
        // Options 0 to 3 select their matching choice, 4 only dismisses, and any other value
        // selects DEFAULT_OPTION.
        switch (i) {
            case 0:
                optionDialog.selectOption(OptionDialog.PRIMARY_OPTION);
                return;
            case 1:
                optionDialog.selectOption(OptionDialog.SECONDARY_OPTION);
                return;
            case 2:
                optionDialog.selectOption(OptionDialog.TERTIARY_OPTION);
                return;
            case 3:
                optionDialog.selectOption(OptionDialog.QUATERNARY_OPTION);
                return;
            case 4:
                optionDialog.dismiss();
                return;
            default:
                optionDialog.selectOption(OptionDialog.DEFAULT_OPTION);
                return;
        }
    }
}

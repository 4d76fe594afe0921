/*
 * Maps the three action-sheet choices for one greeting slot to say types 1, 3 and 2 in that order,
 * always for the slot index fixed when the listener was built.
 */
package app.adapter;

import com.torteren.secondmoveliveproject.dialog.ActionSheetDialog;

public class GreetingDialogListener implements ActionSheetDialog.OnActionListener {
    public final GreetingAdapter adapter;
    public final int index;

    public GreetingDialogListener(GreetingAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onSecondAction(int position) {
        adapter.selectSayType(index, 3);
    }

    @Override
    public void onFirstAction(int position) {
        adapter.selectSayType(index, 1);
    }

    @Override
    public void onThirdAction(int position) {
        adapter.selectSayType(index, 2);
    }
}

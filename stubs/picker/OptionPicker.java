// Stand-in for the wheel option picker behind picker.OptionPicker (a one-column picker whose
// library is not served here): Android's NumberPicker wheel in a dialog; OK reports the index.
package picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker<T> {

    public interface OnItemSelectListener {
        /** index: the picked row; the other two are the second and third columns (always 0 here). */
        void onItemSelected(int index, int column2, int index2);
    }

    private final Activity activity;
    private final List<T> data = new ArrayList<>();
    private OnItemSelectListener listener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (data.isEmpty()) {
            return;
        }
        final NumberPicker wheel = new NumberPicker(activity);
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onItemSelected(wheel.getValue(), 0, 0);
                        }
                    }
                })
                .show();
    }
}

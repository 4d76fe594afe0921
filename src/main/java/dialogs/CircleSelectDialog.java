package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torteren.secondmoveliveproject.bean.circle.CircleBean;
import com.torteren.secondmoveliveproject.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.CircleListAdapter2;
import databinding.DialogCircleSelectBinding;

/**
 * Bottom list of the user's circles to post in. A tap reports the circle to the callback (set by
 * {@link #setCallback}); the caller closes the list. The list is the one given (as it is when the
 * dialog is built).
 */
public class CircleSelectDialog {
    private final DialogCircleSelectBinding binding;
    private final Dialog dialog;
    private final CircleListAdapter2 adapter;

    public CircleSelectDialog(Activity activity, List<CircleBean> circles) {
        binding = DialogCircleSelectBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        ArrayList<CircleBean> list = circles instanceof ArrayList ? (ArrayList<CircleBean>) circles
                : new ArrayList<>(circles == null ? new ArrayList<>() : circles);
        adapter = new CircleListAdapter2(activity, list);
        binding.rvCircles.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCircles.setAdapter(adapter);
        binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    public void setCallback(CircleListAdapter2.OnCircleClickListener callback) {
        adapter.setListener(callback);
    }

    public void setListener(CircleListAdapter2.OnCircleClickListener callback) {
        setCallback(callback);
    }

    public void setOnCircleClickListener(CircleListAdapter2.OnCircleClickListener callback) {
        setCallback(callback);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Dialog dialog() {
        return dialog;
    }

    public Dialog createDialog() {
        return dialog;
    }

    public DialogCircleSelectBinding getBinding() {
        return binding;
    }
}

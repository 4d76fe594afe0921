/*
 * Sheet with two rows for who may see a circle post. The constructor fills the rows and highlights
 * the current choice. A tap records the choice, repaints the highlight, closes the sheet and
 * passes the request to the listener. The choice is kept in this object's permission field and is
 * not written into the request here, so callers read getPermission() after the callback.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicRequest;
import com.torteren.secondmoveliveproject.dialog.DialogUtils;
import com.torteren.secondmoveliveproject.dialog.OptionRows;

import java.util.Arrays;
import java.util.List;

import databinding.DialogOptionListBinding;

/**
 * Who a circle post is shown to: everyone ({@link #PERMISSION_PUBLIC}) or only the circle's
 * members ({@link #PERMISSION_MEMBERS}). A choice closes the sheet and hands the post request
 * back to the listener; the choice itself is {@link #getPermission()}.
 */
public class MentionDialog {
    public static final int PERMISSION_PUBLIC = 1;
    public static final int PERMISSION_MEMBERS = 2;
    /**
     * The row index plus one is the permission value: row 0 sets PERMISSION_PUBLIC (1) and row 1
     * sets PERMISSION_MEMBERS (2), so reordering this list changes which value each row sets.
     */
    public static final List<String> OPTIONS = Arrays.asList("公开", "仅圈内成员可见");

    public interface PermissionChangeListener {
        void onChanged(CircleDynamicRequest request);
    }

    private final DialogOptionListBinding binding;
    private final Dialog dialog;
    private final CircleDynamicRequest request;
    private PermissionChangeListener listener;
    private int permission = PERMISSION_PUBLIC;

    public MentionDialog(Activity activity, CircleDynamicRequest request) {
        // A null request is replaced with a new one, so the listener never receives null.
        this.request = request != null ? request : new CircleDynamicRequest();
        binding = DialogOptionListBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        binding.tvTitle.setText("谁可以看");
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        OptionRows.fill(binding.llItems, OPTIONS, (index, text) -> {
            // permission is set before the listener runs, so getPermission() inside onChanged
            // already returns the new choice.
            permission = index + 1;
            mark();
            dialog.dismiss();
            if (listener != null) listener.onChanged(this.request);
        });
        // Highlights the default public row when the sheet first opens.
        mark();
    }

    private void mark() {
        // Colours row i pink when i + 1 equals permission and grey otherwise; each child of
        // llItems is cast to TextView, one per option in list order.
        for (int i = 0; i < binding.llItems.getChildCount(); i++) {
            ((TextView) binding.llItems.getChildAt(i))
                    .setTextColor(Color.parseColor(i + 1 == permission ? "#FF6A8D" : "#333333"));
        }
    }

    public void setListener(PermissionChangeListener listener) {
        this.listener = listener;
    }

    public int getPermission() {
        return permission;
    }

    public CircleDynamicRequest getRequest() {
        return request;
    }

    public Dialog createDialog() {
        return dialog;
    }

    public Dialog dialog() {
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public DialogOptionListBinding getBinding() {
        return binding;
    }
}

package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.torteren.secondmoveliveproject.dialog.DialogUtils;

import databinding.DialogAuthBinding;

/**
 * Circle-master authentication prompt (shown while the user's isSettled is 2 or 3). The caller
 * shows {@link #getDialog()} and wires {@code getBinding().btnConfirm} to the authentication
 * screen; cancel closes it.
 */
public class AuthDialog {
    private final DialogAuthBinding binding;
    private final Dialog dialog;

    public AuthDialog(Activity activity) {
        binding = DialogAuthBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 40, true);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> dialog.dismiss());
    }

    public DialogAuthBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}

package comment;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.torteren.secondmoveliveproject.dialog.DialogUtils;

import databinding.DialogCommentInputBinding;

/**
 * Comment / reply input above the keyboard. "发送" hands the trimmed text to the listener as a
 * text comment ({@link #TYPE_TEXT}); empty text is refused. The caller dismisses it after sending.
 */
public class CommentInputDialog {
    /** The content is text (the caller sends it in the comment's text field). */
    public static final int TYPE_TEXT = 0;

    public interface OnSendListener {
        void onSend(String content, int type);
    }

    private final DialogCommentInputBinding binding;
    private final Dialog dialog;
    private OnSendListener listener;

    public CommentInputDialog(Activity activity) {
        binding = DialogCommentInputBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        dialog.setOnShowListener(d -> {
            binding.etContent.requestFocus();
            Window w = dialog.getWindow();
            if (w != null) w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        });
        binding.tvSend.setOnClickListener(v -> {
            String text = binding.etContent.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) listener.onSend(text, TYPE_TEXT);
        });
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    public void setHint(String hint) {
        binding.etContent.setHint(hint);
    }

    public DialogCommentInputBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}

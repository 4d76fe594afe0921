package com.by.im.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.yuban.ybapp.R;

import java.util.List;

/**
 * What the one-to-one and the group chat pages share: the message list (history on open, new
 * messages as they arrive, through the chat's presenter) and the input row that sends text.
 * Subclasses pick the presenter and add their own buttons.
 */
public abstract class BaseChatFragment<P extends ChatPresenter> extends Fragment {

    /** The input row: its views, reachable as TUIKit's ChatLayout.getInputLayout() was. */
    public static class InputLayout {
        public EditText etInput;
        public TextView tvSend;
        public TextView tvCall;
        /** Shown while the partner offers a free video call. */
        public TextView tvFreeVideoFlag;
    }

    /** The page: message list and input row. */
    public static class ChatLayout {
        public RecyclerView messageList;
        public TextView emptyText;
        public final InputLayout inputLayout = new InputLayout();

        public InputLayout getInputLayout() {
            return inputLayout;
        }
    }

    protected final P presenter;
    protected ChatInfo chatInfo;
    protected final ChatLayout chatLayout = new ChatLayout();
    protected final MessageAdapter adapter = new MessageAdapter();

    protected BaseChatFragment(P presenter) {
        this.presenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public ChatLayout getChatLayout() {
        return chatLayout;
    }

    /** Sets the chat this page shows; call before the page is added. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        presenter.setChatInfo(chatInfo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatLayout.messageList = view.findViewById(R.id.rv_chat_messages);
        chatLayout.emptyText = view.findViewById(R.id.tv_chat_empty);
        InputLayout input = chatLayout.inputLayout;
        input.etInput = view.findViewById(R.id.et_chat_input);
        input.tvSend = view.findViewById(R.id.tv_chat_send);
        input.tvCall = view.findViewById(R.id.tv_chat_call);
        input.tvFreeVideoFlag = view.findViewById(R.id.tv_free_video_flag);

        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setStackFromEnd(true);
        chatLayout.messageList.setLayoutManager(manager);
        chatLayout.messageList.setAdapter(adapter);

        input.tvSend.setOnClickListener(v -> onSendClick());
        presenter.setMessageListListener(this::showMessages);
        if (chatInfo != null) {
            presenter.loadMessage(new IUIKitCallback<List<TUIMessageBean>>() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastShortMessage(errMsg);
                }
            });
        }
        onChatViewCreated(view);
    }

    /** Subclasses set up their own views here. */
    protected void onChatViewCreated(View view) {
    }

    private void onSendClick() {
        String text = chatLayout.inputLayout.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        chatLayout.inputLayout.etInput.setText("");
        sendText(text);
    }

    /** Sends text to this chat. */
    protected void sendText(String text) {
        sendMessage(ChatMessageBuilder.buildTextMessage(text));
    }

    /** Sends a built message to this chat; a failure is toasted. */
    public void sendMessage(TUIMessageBean message) {
        if (chatInfo == null || message == null) {
            return;
        }
        presenter.sendMessage(message, false, false, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(TextUtils.isEmpty(errMsg) ? "发送失败" : errMsg);
            }
        });
    }

    /** Redraws the list (the presenter's list, oldest first) and scrolls to the newest. */
    protected void showMessages(List<TUIMessageBean> messages) {
        Runnable draw = () -> {
            if (chatLayout.messageList == null) {
                return;
            }
            adapter.setDataSource(messages);
            chatLayout.emptyText.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            if (!messages.isEmpty()) {
                chatLayout.messageList.scrollToPosition(messages.size() - 1);
            }
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(draw);
        }
    }

    /** The messages shown, oldest first. */
    public List<TUIMessageBean> getShownMessages() {
        return adapter.getDataSource();
    }

    @Override
    public void onDestroyView() {
        presenter.setMessageListListener(null);
        chatLayout.messageList = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}

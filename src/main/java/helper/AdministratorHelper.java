package helper;

import android.app.Activity;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import chat.ChatLauncher;

/** Opens the "administrator" (system notice) conversation; see {@link ChatLauncher}. */
public final class AdministratorHelper {
    private AdministratorHelper() {
    }

    public static void open(Activity activity, ConversationInfo info) {
        ChatLauncher.startChat(activity, info);
    }
}

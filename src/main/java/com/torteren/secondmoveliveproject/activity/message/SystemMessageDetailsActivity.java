/*
 * Shows one message's HTML body, with a title chosen by the MessageType extra: "Terrace" and
 * "System" each get their own title, and any other value leaves the title unset.
 */
package com.torteren.secondmoveliveproject.activity.message;

import android.widget.TextView;

import butterknife.BindView;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;
import com.zzhoujay.richtext.RichText;

public class SystemMessageDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_Content)
    TextView tv_Content;
    public String messageContent;
    public String messageType;

    @Override
    public void initData() {
        messageType = getIntent().getStringExtra("MessageType");
        // Precondition: the intent carries MessageType, as both list screens supply it; equals is
        // called on the extra directly.
        if (messageType.equals("Terrace")) {
            setTitleBar("活动详情", "", true);
        } else if (messageType.equals("System")) {
            setTitleBar("消息详情", "", true);
        }
        messageContent = getIntent().getStringExtra("messageContent");
    }

    @Override
    public void initView() {
        // Uses messageContent read in initData, so initData must have run first; a missing extra
        // renders as the text "null".
        RichText.fromHtml(messageContent + "").into(tv_Content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message_details;
    }


}

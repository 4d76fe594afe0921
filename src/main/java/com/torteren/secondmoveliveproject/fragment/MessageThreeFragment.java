/*
 * Runs a message tab that wraps the chat SDK's conversation list in a pull-to-refresh panel, adds
 * a fixed header of shortcuts, and gives each row a long-press menu and online-status data.
 * initView calls initConversationList, which binds a ConversationPresenter to the layout, installs
 * the header, and sets the click, long-press and refresh listeners; initData then fills that
 * header. List updates arrive as EventBus events, and each one can send conversation ids to
 * queryUserOnlineStatus. Its reply is cached in the shared QYCommon.infoMap and makes the adapter
 * redraw. The forceReload flag ties a pull-to-refresh to the next update event, and clearing
 * unread messages goes through a confirmation dialog and a delayed handler message before the SDK
 * call.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GuardListAdapter;
import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.im.event.RefreshMsgListEvent;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.activity.message.SystemMessageActivity;
import com.torteren.secondmoveliveproject.activity.message.TerraceListActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.VisitorActivity;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper;
import com.torteren.secondmoveliveproject.utils.helper.ServiceLinkHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.QYCommon;
import com.tencent.qcloud.tuikit.timcommon.UserOnlineBean;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.MessageListUpdataEvent;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.yuban.ybapp.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import config.MessageExpiryConfig;

import conversation.AdminConversationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import appconfig.AppConfig;

public class MessageThreeFragment extends BaseFragment {
    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The menu views are rebuilt on every long press, so these three fields refer to the popup
     * that was shown most recently.
     */
    public ListView popMenuList;
    public PopDialogAdapter popMenuAdapter;
    public PopupWindow popupWindow;
    // 记录当前弹窗对应的会话 id
    public String pendingConversationId;
    @BindView(R.id.tv_del_tip)
    TextView tvDelTip;
    
    @BindView(R.id.iv_xiaoxiZW)
    ImageView iv_xiaoxiZW;
    /**
     * Set by a pull-to-refresh and consumed by the next type-0 MessageListUpdataEvent, which then
     * queries every non-administrator conversation instead of only the ids not yet cached in
     * infoMap.
     */
    public boolean forceReload;
    /**
     * The header view fields stay null until initHeaderView runs; initData uses intimacyList and
     * serviceText, so the header must exist before it.
     */
    public View headerView;
    public TextView systemTime;
    public TextView systemTitle;
    public TextView platformHdText;
    public TextView platformTitle;
    public RecyclerView intimacyList;
    public GuardListAdapter intimacyAdapter;
    public TextView serviceText;
    @BindView(R.id.user_linyout)
    RelativeLayout user_linyout;
    
    public CommonDialog clearMessageDialog;

    /**
     * A new presenter is created each time initConversationList runs; while this is null the list
     * has not been built, and onResume then skips rebuilding it.
     */
    public ConversationPresenter conversationPresenter;

    /**
     * Backing list for the long-press menu, cleared and refilled by showItemPopMenu; the popup's
     * item click looks up actions here by position, so it must match the adapter's data while the
     * popup is open.
     */
    public List<PopMenuAction> popMenuActions = new ArrayList<>();


    /**
     * The no-argument Handler constructor binds to the creating thread's looper, here the main
     * thread, so the SDK call starts on the UI thread. Only message code 10002 is handled; the
     * clear-unread dialog posts it one second after confirmation.
     */
    public Handler messageHandler = new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            super.handleMessage(msg);
            int what = msg.what;
            // Both outcomes close the loading indicator that the dialog opened; only success
            // reloads the list so the cleared badges show.
            if (what == 10002) {
                // 清空未读: every conversation is marked read, then the loading closes and the list reloads
                V2TIMManager.getMessageManager().markAllMessageAsRead(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        hideLoading();
                        mConversationLayout.getConversationList().reLoadConversation();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        hideLoading();
                    }
                });
            }
        }
    };

    // 处理消息列表更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageListUpdataEvent event)
    {
        // Every update first ends any running refresh animation, even for empty data or other
        // event types. Example: ids administrator, a and b, with a already in infoMap, refresh
        // false and forceReload false, yield a JSON array holding only b; with forceReload true,
        // both a and b are sent.
        mRefreshLayout.finishRefresh();
        List<ConversationInfo> data = event.data;
        if (data != null && !data.isEmpty())
        {// 数据列表不为 null 且非空时继续处理
            if (event.type == 0)
            {// 类型为 0 时，找出需要查询在线状态的会话
                java.util.List<String> ids = new java.util.ArrayList<>();
                // 遍历数据列表，筛选需要查询在线状态的会话 ID
                for (ConversationInfo conversationInfo : event.data) {
                    // 跳过管理员会话，不查询其在线状态
                    if (TextUtils.equals(conversationInfo.getId(), "administrator")) continue;
                    if (forceReload) {// 若强制重新加载，直接将会话 ID 加入查询列表（无论是否已缓存）
                        ids.add(conversationInfo.getId());
                        continue;
                    }
                    // 若会话 ID 已在 infoMap 中缓存且无需刷新（refresh 为 false），跳过；否则加入查询列表
                    if (!QYCommon.infoMap.containsKey(conversationInfo.getId()) || event.refresh) {
                        ids.add(conversationInfo.getId());
                    }
                }
                // The flag is reset only inside the type-0 branch, so one pull-to-refresh forces
                // one full query; an empty list or another event type leaves it set for a later
                // event.
                forceReload = false; // 重置强制重新加载标志位
                if (!ids.isEmpty()) { // 查询列表非空时，发起在线状态查询并传递 JSON 格式的 ID 数组
                    queryUserOnlineStatus(new Gson().toJson(ids));
                }
            }
        }
    }

    // 监听RefreshMsgListEvent事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgListEvent event) {
        // autoRefresh plays the panel's refresh animation and runs its OnRefreshListener, which
        // sets forceReload and reloads the conversations, so this event behaves like a user
        // pulling down.
        mRefreshLayout.autoRefresh();
    }

    // 接收其他事件消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // 方法体为空，表示当前对传入的事件对象不做任何处理
    }

    // 重写Fragment生命周期方法onCreate，用于在Fragment创建时进行初始化操作
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // 调用父类的onCreate方法，确保父类初始化完成
        // 检查当前对象是否已注册到EventBus，如果未注册则进行注册，以便接收消息
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, so registration is guarded
            // by isRegistered.
            EventBus.getDefault().register(this);
        }
    }

    // 重写onDestroy方法，用于在Fragment销毁时释放资源，防止内存泄漏
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放与消息处理器相关的资源，如果消息处理器不为null
        if (this.messageHandler != null) {
            // 清除所有回调和消息，确保不会有悬挂的回调导致内存泄漏
            this.messageHandler.removeCallbacks(null);
            // Dropping pending messages cancels a clear-unread request still inside its one-second
            // delay, so markAllMessageAsRead does not run after the fragment is gone.
            this.messageHandler.removeCallbacksAndMessages(null);
        }
        // 取消事件总线对当前Fragment的注册，防止内存泄漏和不必要的事件处理
        EventBus.getDefault().unregister(this);
    }

    // 重写Fragment的onResume方法，用于在Fragment从暂停状态恢复时执行必要的操作
    @Override
    public void onResume() {
        super.onResume();  // 调用父类的onResume方法，确保父类的初始化操作被执行
        reloadOnResume();

        // 会话 Presenter 已创建且需要重新加载时，重新初始化会话列表
        if (conversationPresenter != null) {
            // This static flag is shared with SpecialCrowdHomeFragment. It is reset before the
            // rebuild, so each setting causes one rebuild, and only after initView has created a
            // presenter.
            if (SpecialCrowdHomeFragment.hasVisitedMessages) {
                SpecialCrowdHomeFragment.hasVisitedMessages = false;
                initConversationList();
            }
        }
        refreshVisibleState();
    }

    public final void reloadOnResume() {
    }


    /**
     * Builds the list in a fixed order: the presenter is set on the layout before initDefault, and
     * the header is built before it is handed to the adapter through setSearchView. A second call
     * creates a fresh presenter and sets the listeners again, while initHeaderView keeps the
     * existing header view.
     */
    public final void initConversationList() {
        // 创建 ConversationPresenter 实例并赋值给全局变量 conversationPresenter
        conversationPresenter = new ConversationPresenter();
        // 设置 ConversationPresenter 的监听器，用于接收数据变更通知
        conversationPresenter.setConversationListener();
        // 设置会话显示类型
        conversationPresenter.setShowType(1);
        // 将 ConversationPresenter 设置给 ConversationLayout，实现页面与数据的绑定
        mConversationLayout.setPresenter(conversationPresenter);
        // 初始化默认的会话界面布局
        mConversationLayout.initDefault();

        // 初始化头部视图，用于显示“系统消息”、“平台信息”等固定内容
        initHeaderView();
        // 将头部视图设置到会话列表的适配器中
        mConversationLayout.getConversationList().getAdapter().setSearchView(headerView);
        // 设置会话列表的点击与长按监听器，处理用户交互事件
        mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
            /**
             * 会话列表发生变化时的回调
             */
            @Override
            public void onConversationChanged(List<com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo> dataSource) {
                // 若传入的数据源为 null 或为空，直接返回
                if (dataSource == null || dataSource.isEmpty()) {
                    // Only the first conversation of the changed batch is compared with
                    // pendingConversationId; changes to other conversations leave an open popup in
                    // place.
                    return;
                }

                ConversationInfo conversationInfo = dataSource.get(0);
                if(conversationInfo ==null){
                    return;
                }
                // 若弹窗对应的会话发生变化，关闭弹窗
                if (!TextUtils.isEmpty(pendingConversationId) && pendingConversationId.equals(conversationInfo.getConversationId()) && popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            /**
             * 会话列表项点击事件（跳转聊天页或群聊页）
             */
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Taps on folded entries do nothing here; those entries respond only to the
                // long-press menu.
                if (!messageInfo.isMarkFold()) {
                    // The administrator entry is matched by user id, the same literal that
                    // onMessageEvent leaves out of online-status queries.
                    if ("administrator".equals(messageInfo.getId())) {
                        // 管理员会话
                        AdminConversationHelper.openConversation(requireActivity(), messageInfo);
                    }else if (messageInfo.isGroup()) {// 判断当前会话项是否为群组，如果是群组，使用TUIConversationUtils工具类启动聊天活动
                        TUIConversationUtils.startChatActivity(messageInfo);
                    }else {// 如果当前会话项非群组，调用ChatActivity类的startChat方法启动聊天活动，传入用户ID和用户显示名称
                        // One-to-one chats open with the peer's user id and display name.
                        ChatActivity.startChat(requireActivity(), messageInfo.getId(), messageInfo.getShowName());
                    }
                }
            }
            /**
             * 会话列表项长按事件（弹出操作菜单）
             */
            @Override
            public void onItemLongClick(View view, ConversationInfo messageInfo) {
                showItemPopMenu(view, messageInfo);
            }
        });
        // 恢复会话项背景
        restoreConversationItemBackground();

        // 设置刷新监听器（下拉刷新触发的回调）
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 下拉刷新时的回调（重新加载会话列表并结束刷新）
             */
            @Override
            public void onRefresh(RefreshLayout refreshPanel) {
                // forceReload is set before the reload, so the update event that follows queries
                // the online status of every conversation. finishRefresh is called right after the
                // reload is requested, and onMessageEvent calls it again when the data arrives.
                forceReload = true;
                // 重新加载会话列表数据
                mConversationLayout.getConversationList().reLoadConversation();
                // 结束刷新
                refreshPanel.finishRefresh();
            }
        });
    }

    /**
     * Rebuilds popMenuActions on every long press. initPopMenuAction empties it and adds the hide
     * action. For a non-folded item, delete and extension actions are added and sorted by weight.
     * The top action is appended after the sort, so it is always last whatever its weight. For a
     * folded entry the list ends up holding the hide action and the top action.
     */
    public final void showItemPopMenu(View v, ConversationInfo messageInfo) {
        initPopMenuAction();
        if (!messageInfo.isMarkFold()) {
            addDeleteAction();
            popMenuActions.addAll(addMoreConversationAction(messageInfo));
            Collections.sort(popMenuActions, new Comparator<PopMenuAction>() {
                @Override
                public int compare(PopMenuAction t1, PopMenuAction t2) {
                    // Subtracting t1 from t2 orders by descending weight. Example: hide 800,
                    // delete 700 and an extension of weight 900 sort as 900, 800, 700; equal
                    // weights keep their insertion order because Collections.sort is stable.
                    return t2.getWeight() - t1.getWeight();
                }
            });
        }
        popMenuActions.add(createTopAction());
        // The top action's label is switched to match the conversation's pinned state, so the same
        // action reads as pin or unpin; this pass matches the literal labels that createTopAction
        // uses.
        for (int i = 0; i < popMenuActions.size(); i++) {
            PopMenuAction action = popMenuActions.get(i);
            if (messageInfo.isTop()) {
                if (action.getActionName().equals("置顶聊天")) {
                    action.setActionName("取消置顶");
                }
            } else {
                if (action.getActionName().equals("取消置顶")) {
                    action.setActionName("置顶聊天");
                }
            }
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popView = inflater.inflate(R.layout.conversation_pop_menu_layout, null);
        popMenuList = popView.findViewById(R.id.pop_menu_list);
        popMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The listener receives the long-pressed ConversationInfo captured when the menu
                // was built, so delete, hide and top all act on that conversation whichever row
                // position was tapped.
                PopMenuAction action = popMenuActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, messageInfo);
                }
                // Dismissing also fires the dismiss listener, which restores the row background
                // and clears pendingConversationId.
                popupWindow.dismiss();
                restoreConversationItemBackground();
            }
        });
        // A second pass does the same switch with the localized chat_top and quit_chat_top
        // strings, for actions whose names come from those resources.
        for (int j = 0; j < popMenuActions.size(); j++) {
            PopMenuAction action = popMenuActions.get(j);
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        popMenuAdapter = new PopDialogAdapter();
        popMenuList.setAdapter(popMenuAdapter);
        // The adapter gets the same list object that the click listener indexes, so row positions
        // and actions line up.
        popMenuAdapter.setDataSource(popMenuActions);

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable lets a touch outside the popup dismiss it, together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // The width comes from measuring the rows with an unspecified width, so the popup fits its
        // widest label instead of staying at WRAP_CONTENT.
        int measuredWidth = ConversationUtils.getListUnspecifiedWidth(popMenuAdapter, popMenuList);
        int width = measuredWidth;

        popupWindow.setWidth(width);
        // 记录当前弹窗对应的会话 id
        pendingConversationId = messageInfo.getConversationId();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                pendingConversationId = "";
            }
        });
        // The popup starts a third of the row height above the row's bottom edge and half the row
        // width in from its start. The height estimate assumes three 45 dp rows. Example: a 150 px
        // row gives -50; with a 405 px estimate, a row at y 1200 and a list bottom of 1700, -50 +
        // 405 + 1200 + 150 = 1705 exceeds 1700, so the margin becomes -455 and the menu opens
        // above the row.
        int verticalMargin = v.getHeight() / 3 * -1;
        // 弹窗超出会话列表底部时显示在条目上方，否则显示在条目下方
        int estimatedPopHeight = ScreenUtil.dip2px(45.0F) * 3;
        if (verticalMargin + estimatedPopHeight + v.getY() + v.getHeight() > mConversationLayout.getBottom()) {
            verticalMargin -= estimatedPopHeight;
        }
        popupWindow.showAsDropDown(v, v.getWidth() / 2, verticalMargin, Gravity.TOP | Gravity.START);
    }

    /**
     * 添加“删除”菜单项，用于删除当前长按的会话条目
     * <p>
     * 该方法会创建一个新的PopMenuAction实例，并为其设置点击监听器、名称及排序权重，
     * 最终将该菜单项添加到全局菜单列表中
     */
    public final void addDeleteAction() {
        // 1. 创建PopMenuAction实例，用于配置删除菜单项的各项属性
        PopMenuAction action = new PopMenuAction();
        // 2. 设置菜单项的点击监听器（定义点击后要执行的核心逻辑）
        action.setActionClickListener(new PopActionClickListener() {
            /**
             * 菜单项点击回调方法，执行删除确认与会话删除操作
             * @param position 当前点击的菜单项在列表中的索引
             * @param object 与当前菜单项关联的数据对象（即待删除的ConversationInfo会话信息）
             */
            @Override
            public void onActionClick(int position, Object object) {
                // 2.1 初始化Dialog（用于二次确认删除操作，避免误删会话）
                new TUIKitDialog(getContext()).builder()
                        .setCancelable(true)
                        .setCancelOutside(true) // 允许点击弹窗外部区域取消弹窗
                        // 2.2 设置弹窗标题（提示用户“确认删除会话”，标题从资源文件获取避免硬编码）
                        .setTitle(getContext().getString(R.string.conversation_delete_tips))
                        // 2.3 设置弹窗宽度
                        .setDialogWidth(0.75f)
                        // 2.4 设置Dialog“确定”按钮（确认删除操作）
                        .setPositiveButton(getContext().getString(R.string.sure), new View.OnClickListener() {
                            /**
                             * “确定”按钮点击回调，执行会话删除核心逻辑
                             * @param v 被点击的按钮View控件
                             */
                            @Override
                            public void onClick(View v) {
                                // 2.4.1 调用会话列表布局的deleteConversation方法，删除指定会话
                                mConversationLayout.deleteConversation((ConversationInfo) object);
                            }
                        })
                        // 2.5 设置Dialog“取消”按钮（取消删除操作，不执行任何逻辑）
                        .setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                            /**
                             * “取消”按钮点击回调（空实现）
                             * @param v 被点击的按钮View控件
                             */
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        // 2.6 显示配置好的Dialog弹窗
                        .show();
            }
        });

        // 3. 设置菜单项名称（“删除”文本从资源文件获取，支持多语言适配）
        action.setActionName(getResources().getString(R.string.chat_delete));
        // 4. 设置菜单项排序权重（权重越高，在菜单列表中越靠前，700为当前删除操作的权重值）
        action.setWeight(700);

        // 5. 将配置好的删除菜单项添加到全局菜单列表中
        popMenuActions.add(action);
    }

    /**
     * 创建“置顶聊天”菜单项
     */
    public final PopMenuAction createTopAction() {
        // Built fresh for each long press; the data passed on click is the ConversationInfo
        // captured in showItemPopMenu.
        PopMenuAction action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // The callback overrides only forward to their base implementations, so this
                // method adds no handling of its own on success or failure.
                conversationPresenter.setConversationTop((ConversationInfo) data, new IUIKitCallback<Void>() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        super.onError(module, errCode, errMsg);
                    }

                    @Override
                    public void onSuccess(Void result) {
                        super.onSuccess(result);
                    }

                    @Override
                    public void onError(int errCode, String errMsg, Void result) {
                        super.onError(errCode, errMsg, result);
                    }
                });
            }
        });
        // The label is a literal rather than a resource string, so showItemPopMenu's first relabel
        // loop is the one that matches it.
        action.setActionName("置顶聊天");
        action.setWeight(700);
        return action;
    }

    /**
     * Resets popMenuActions to the single hide action, weighted 800 so it sorts ahead of the
     * delete action's 700.
     */
    public final void initPopMenuAction() {
        PopMenuAction action;
        action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.not_display));
        action.setWeight(800);
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ConversationInfo info = (ConversationInfo) data;
                // For the folded entry the layout hides the folded item itself; any other row is
                // marked hidden on its own.
                if (info.isMarkFold()) {
                    mConversationLayout.hideFoldedItem(true);
                } else {
                    mConversationLayout.markConversationHidden(info);
                }
            }
        });
        // Clearing the shared list before adding keeps actions from earlier long presses out of
        // the new menu.
        List<PopMenuAction> actions = new ArrayList<>();
        actions.add(action);
        popMenuActions.clear();
        popMenuActions.addAll(actions);
    }

    /**
     * Asks TUICore for extensions registered under the classic conversation pop-menu id, passing
     * the context and the conversation under the keys context and keyConversationInfo. Entries
     * with empty text are skipped, since the label is all the menu can show.
     */
    public List<PopMenuAction> addMoreConversationAction(ConversationInfo messageInfo) {
        List<PopMenuAction> popActions = new ArrayList<>();
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("context",getContext());
        param.put("keyConversationInfo",messageInfo);

        List<TUIExtensionInfo> extensionInfoList = TUICore.getExtensionList("ConversationPopMenuExtensionClassicID", param);
        for (TUIExtensionInfo extensionInfo : extensionInfoList) {
            String text = extensionInfo.getText();
            if (TextUtils.isEmpty(text)) {
                continue;
            }

            PopMenuAction menuAction = new PopMenuAction();
            menuAction.setActionClickListener(new PopActionClickListener() {
                @Override
                public void onActionClick(int position, Object data) {
                    TUIExtensionEventListener listener = extensionInfo.getExtensionListener();
                    if (listener != null) {
                        // The click passes null to the extension; in this code the conversation
                        // reaches the extension only through param when the menu is built.
                        listener.onClicked(null);
                    }
                }
            });
            // The extension's own weight decides where it sorts against the hide (800) and delete
            // (700) actions.
            menuAction.setWeight(extensionInfo.getWeight());
        
            menuAction.setActionName(text);
            popActions.add(menuAction);
        }
        return popActions;
    }

    /**
     * 恢复会话项背景的方法
     * 当用户点击某个会话项时，会话项的背景会改变，提供视觉反馈
     * 然后，当某些操作完成（例如弹窗关闭）后，需要将会话项的背景恢复到原始状态
     */
    public void restoreConversationItemBackground() {
        // The adapter's click flag marks a highlighted row. Only when it is set is it cleared and
        // that single row redrawn, so a call with nothing highlighted does no work.
        if (mConversationLayout.getConversationList().getAdapter() != null
                && mConversationLayout.getConversationList().getAdapter().isClick()) {
            mConversationLayout.getConversationList().getAdapter().setClick(false);
            mConversationLayout.getConversationList().getAdapter()
                    // 只刷新当前位置的会话项
                    .notifyItemChanged(mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    @Override
    public void initData() {
        // initHeaderView returns at once if initConversationList already built the header, so the
        // fields used below belong to the header shown in the list.
        initHeaderView();

        intimacyAdapter = new GuardListAdapter();
        intimacyList.setLayoutManager(new LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false));
        intimacyList.setAdapter(intimacyAdapter);
        // The intimacy row scrolls horizontally and is given the current user from BaseFragment's
        // userData.
        intimacyAdapter.setCurrentUser(this.userData);



        // For app type 4 the header's service entry gets this label.
        if (AppConfig.appType ==4) {
            serviceText.setText("客服");
        }
        //获取无效消息清理时间
        MessageExpiryConfig   stampTimeInfor=   ActivityHelper.getMessageExpiryConfig();
        // A missing config or an expiry of zero or less hides the cleanup tip.
        if (stampTimeInfor==null || stampTimeInfor.getExpireSeconds() <=0) {


            tvDelTip.setVisibility(View.GONE);
        }else {
            // Seconds are rounded up to whole hours: 5400 s gives (5400 + 3599) / 3600 = 2, and
            // exactly 3600 s gives 1.
            long f = (stampTimeInfor.getExpireSeconds() + 3599) / 3600;


            tvDelTip.setVisibility(View.VISIBLE);

            tvDelTip.setText("— 超过"+f+"小时的无效消息将自动清除 —");

            System.out.println("tracer------> "+stampTimeInfor.getLimitJson()   );

            // Gson returns null for a null JSON string, which the check below guards against.
            MessageExpiryConfig.ExpiryDetail   marqueeSettings  =   new Gson().fromJson(stampTimeInfor.getLimitJson(),MessageExpiryConfig.ExpiryDetail.class);
            if (marqueeSettings != null) {
                System.out.println("tracer------>11 "+  marqueeSettings.first );
                System.out.println("tracer------>22 "+  marqueeSettings.second );
            }

        }
    }

    @Override
    public void initView() {
        // Builds the conversation list together with the header that initData later fills.
        initConversationList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_three;
    }


    public final void refreshVisibleState() {
    }




    /**
     * 确认清理消息
     */
    public final void showClearMessageDialog()
    {
        // Each call builds a new dialog and stores it in clearMessageDialog so the button
        // listeners can dismiss it. It is not cancelable, so only the close icon or the confirm
        // button closes it.
        clearMessageDialog = new CommonDialog(getActivity(), R.style.MyDialog);
        clearMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        clearMessageDialog.setContentView(R.layout.activity_clearmessage_dialog);
        clearMessageDialog.setCancelable(false);

        // 关闭
        clearMessageDialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessageDialog.dismiss();
            }
        });
        TextView content = (TextView) clearMessageDialog.findViewById(R.id.tv_content);
        content.setText("确认清空未读消息吗？");
        clearMessageDialog.findViewById(R.id.tv_queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessageDialog.dismiss();

                // The loading indicator is shown first, then message 10002 is scheduled one second
                // later; that message runs mark-all-read and hides the loading again.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading("清理中");
                    }
                });
                messageHandler.sendEmptyMessageDelayed(10002, 1000);
            }
        });

        clearMessageDialog.show();
    }

    /**
     * Bound by ButterKnife to the clear-message row; it only opens the confirmation dialog.
     */
    @OnClick(R.id.rl_clearMessage)
    public void rl_clearMessage()
    {
        showClearMessageDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // Only a change to visible runs refreshVisibleState; hiding the tab does nothing here.
        if (isVisibleToUser)
        {
            refreshVisibleState();
        }
    }

    /**
     * Inflates the header once, so initConversationList and initData can both call this without
     * creating a second view. Inflating against the conversation list with attachToRoot false
     * gives the header that list's layout params, while the adapter still decides where it is
     * attached.
     */
    public final void initHeaderView() {
        if (this.headerView != null) {
            return;
        }
        this.headerView = LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_msg_three_header,
            mConversationLayout.getConversationList(),
            false
        );

        this.systemTime = this.headerView.findViewById(R.id.tv_systemTime);
        this.systemTitle = this.headerView.findViewById(R.id.tv_systemTitle);
        this.platformHdText = this.headerView.findViewById(R.id.tv_pingtaiHD);
        this.platformTitle = this.headerView.findViewById(R.id.tv_pingtaiTitle);
        this.intimacyList = this.headerView.findViewById(R.id.rv_intimacy);
        this.serviceText = this.headerView.findViewById(R.id.tv_service);

        // Each header row opens its own screen: system messages, the Terrace list, customer
        // service, and the visitor or VIP page.
        this.headerView.findViewById(R.id.ll_systemMessage).setOnClickListener(v -> openSystemMessage());
        this.headerView.findViewById(R.id.ll_Terrace).setOnClickListener(v -> openTerraceList());
        this.headerView.findViewById(R.id.ll_service).setOnClickListener(v -> openServiceChat());
        this.headerView.findViewById(R.id.ll_tract).setOnClickListener(v -> openVisitorOrVip());
    }

    public void openTerraceList() {
        startActivity(new Intent(getActivity(), TerraceListActivity.class));
    }

    public void openServiceChat() {
        // 打开客服链接
        ServiceLinkHelper serviceLinkHelper=new ServiceLinkHelper(requireActivity());
        // The service URL comes from ServiceLinkHelper and opens in WebViewActivity, with the URL
        // and title passed as extras.
        String urls = serviceLinkHelper.getServiceLink().getValue();
        Intent intent = new Intent(requireContext(), WebViewActivity.class);
        intent.putExtra("url", urls);
        intent.putExtra("title", "客服");
        startActivity(intent);
    }

    public void openSystemMessage() {
        startActivity(new Intent(getActivity(), SystemMessageActivity.class));
    }

    public void openVisitorOrVip() {
        // Users with VIP status 1 or user level 2 reach the visitor list; all others are sent to
        // VipNewActivity.
        if ("1".equals(this.userData.getVipStatus()) || TextUtils.equals(this.userData.getUserLevel(), "2")) {
            startActivity(new Intent(getActivity(), VisitorActivity.class));
        } else {
            startActivity(new Intent(getActivity(), VipNewActivity.class));
        }
    }

    /**
     * ids is the JSON array string built in onMessageEvent, sent without an access token. A reply
     * with code 0 is parsed into UserOnlineBean, and each entry is stored in the shared
     * QYCommon.infoMap under its tengxuncode, so later events skip those ids unless a refresh is
     * forced.
     */
    public final void queryUserOnlineStatus(String ids) {
        HttpParams params = new HttpParams();
        params.put("ids", ids);
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.getUserOnLine);
        post.accessToken(false).params(params).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        UserOnlineBean bean = gson.fromJson(t, UserOnlineBean.class);
                        if (bean.getData() != null) {
                            for (UserOnlineBean.DataBean d : bean.getData()) {
                                QYCommon.infoMap.put(d.tengxuncode, d);
                            }
                            // A full notifyDataSetChanged redraws every row, since any of them may
                            // now have status data in infoMap.
                            mConversationLayout.getConversationList().getAdapter().notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing code field ends up here and leaves infoMap
                    // unchanged; the empty onError does the same for request failures.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ApiException e) { }
        });
    }

}

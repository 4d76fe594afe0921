package com.by.im.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener
import databinding.FragmentConversationListBinding
import helper.AdministratorHelper
import java.util.HashMap

/**
 * Lists recent conversations and opens a chat on tap. It refetches the whole list whenever the
 * conversation service reports a change.
 */
class ConversationListFragment : BaseFragment2() {

    private lateinit var binding: FragmentConversationListBinding
    private lateinit var adapter: ConversationListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConversationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        loadConversations()
    }

    override fun initView() {
        adapter = ConversationListAdapter()
        binding.conversationList.adapter = adapter
        binding.conversationList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setupListeners() {
        adapter.setOnConversationAdapterListener(object : OnConversationAdapterListener {
            override fun onItemClick(
                view: View?,
                viewType: Int,
                conversationInfo: ConversationInfo?
            ) {
                // Asserts the clicked item is non-null. A null item throws NullPointerException
                // here.
                conversationInfo!!
                // Tapping a folded item does nothing. The "administrator" ID opens through
                // AdministratorHelper, and groups open through TUIConversationUtils. Other chats
                // open ChatActivity with the item's ID and display name.
                if (conversationInfo.isMarkFold) {
                } else if ("administrator" == conversationInfo.id) {
                    AdministratorHelper.open(requireActivity(), conversationInfo)
                } else if (conversationInfo.isGroup) {
                    TUIConversationUtils.startChatActivity(conversationInfo)
                } else {
                    ChatActivity.startChat(requireActivity(), conversationInfo.id, conversationInfo.showName)
                }
            }

            override fun onItemLongClick(view: View?, conversationInfo: ConversationInfo?) {

            }

            override fun onConversationChanged(dataSource: List<ConversationInfo>?) {
                if (dataSource == null || dataSource.isEmpty()) return
                dataSource[0]
            }
        })

        // Of these callbacks only onConversationChanged acts, and it does so by reloading the full
        // list. The others just log or return fixed values.
        TUIConversationService.getInstance().addConversationEventListener(object : ConversationEventListener{
            override fun onConversationChanged(conversationList: MutableList<ConversationInfo>?) {
                println("----------------> onConversationChanged")
                loadConversations()
            }

            override fun onNewConversation(conversationList: MutableList<ConversationInfo>?) {
                println("----------------> onNewConversation")
            }

            override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
                println("----------------> onConversationDeleted")
            }

            override fun onMessageSendForHideConversation(conversationID: String?) {
                println("----------------> onMessageSendForHideConversation")
            }

            override fun refreshUserStatusFragmentUI() {
                println("----------------> refreshUserStatusFragmentUI")
            }

            override fun onUserStatusChanged(userStatusList: List<V2TIMUserStatus?>?) {
                println("----------------> onUserStatusChanged")
            }

            override fun onReceiveMessage(conversationID: String?, isTypingMessage: Boolean) {
                println("----------------> onReceiveMessage")
            }

            override fun onConversationLastMessageBeanChanged(
                conversationID: String?,
                messageBean: TUIMessageBean?
            ) {
                println("----------------> onConversationLastMessageBeanChanged")
            }

            override fun onSyncServerFinish() {
                println("----------------> onSyncServerFinish")
            }

            override fun onFriendRemarkChanged(id: String?, remark: String?) {
                println("----------------> onFriendRemarkChanged")
            }

            override fun clearFoldMarkAndDeleteConversation(conversationId: String?) {

            }

            override fun clearConversationMessage(chatId: String?, isGroup: Boolean) {

            }

            override fun deleteConversation(chatId: String?, isGroup: Boolean) {

            }

            override fun setConversationTop(
                chatId: String?,
                isChecked: Boolean,
                iuiKitCallBack: IUIKitCallback<Void?>?
            ) {

            }

            override fun updateTotalUnreadMessageCount(count: Long) {

            }

            // This listener always reports an unread total of 0 and never marks a conversation as
            // top.
            override fun getUnreadTotal(): Long = 0

            override fun isTopConversation(chatId: String?): Boolean = false
        })
    }

    private fun loadConversations() {
        // 拉取最近会话
        val filter = V2TIMConversationListFilter()
        // Only conversations that have unread messages are fetched.
        filter.hasUnreadCount = true
        // Fetches from offset 0 and at most 50 conversations. No further page is requested.
        V2TIMManager.getConversationManager().getConversationListByFilter(
            filter,
            0,
            50,
            object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                    // The !! throws if the SDK hands back a null result.
                    val list = ConversationUtils.convertV2TIMConversationList(
                        v2TIMConversationResult!!.conversationList
                    )

                    for (conversationInfo in list) {
                        // When the SDK gives a raw last message but no display bean, the bean is
                        // built through the TUIChatService "GetTUIMessageBean" call.
                        if (conversationInfo.lastMessage != null && conversationInfo.lastTUIMessageBean == null) {
                            val param: MutableMap<String, Any> = HashMap()
                            param["v2TIMMessage"] = conversationInfo.lastMessage
                            val ret = TUICore.callService(
                                "TUIChatService",
                                "GetTUIMessageBean", param
                            )
                            if (ret is TUIMessageBean) {
                                // Beans whose display text must be fetched asynchronously are
                                // skipped, so lastTUIMessageBean stays null for them.
                                if (ret.needAsyncGetDisplayString()) continue
                                conversationInfo.lastTUIMessageBean = ret
                            }
                        }
                    }
                    // Each load replaces the whole data set and redraws every row.
                    adapter.onDataSourceChanged(list)
                    adapter.notifyDataSetChanged()
                }

                // On failure the current list stays on screen unchanged.
                override fun onError(code: Int, desc: String) {
                }
            }
        )
    }

}

/*
 * Runs a conversation list screen with four features: a long-press pop menu for each conversation,
 * registration-step banners driven by the "register_enter" preference, a drawer where a tag type
 * is chosen and saved under SP_KEY_TYPE, and a "destiny pool" catch request. The refresh and catch
 * buttons start requestDestinyPool. On code 0 it reloads the conversation list, and the list then
 * posts a MessageListUpdataEvent. onMessageEvent collects conversation ids and hands them to
 * loadUserOnline, which fills QYCommon.infoMap and redraws the list. The refreshing flag is shared
 * between these steps: it is set when a request starts and cleared by the next type-0 list event.
 * The binding must be inflated before initData and initView run, and EventBus registration is
 * paired between onCreate and onDestroy.
 */
package com.torteren.secondmoveliveproject.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.dialog.PublishPostDialog
import com.torteren.secondmoveliveproject.dialog.ReleaseDialog
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.timcommon.QYCommon
import com.tencent.qcloud.tuikit.timcommon.UserOnlineBean
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.MessageListUpdataEvent
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.yuban.ybapp.R
import databinding.MessageFullBinding
import helper.AdministratorHelper
import app.adapter.TextTagAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import java.util.ArrayList
import java.util.HashMap

class MessageFullActivity : BaseActivityNew() {
    /**
     * Rebuilt on each long press by resetMenu; positions in the popup list index straight into
     * this list, so it must stay unchanged while the popup is showing.
     */
    private val menuActions = ArrayList<PopMenuAction>()
    /**
     * True from the moment a pool request starts until the next type-0 list event. While it is
     * true, that event requests online state for every non-administrator id, not just the unknown
     * ones.
     */
    private var refreshing = false
    /**
     * Local tag type 0 to 4, written to SP_KEY_TYPE by the save button and mapped to the request's
     * type parameter in requestDestinyPool.
     */
    private var type = DEFAULT_TYPE
    /**
     * Counts failed catches while at register step 3. The first failure only increments it; any
     * later failure moves the step to 4.
     */
    private var retryCount = 0
    /**
     * Holds the id of the long-pressed conversation while its popup is open; the dismiss listener
     * sets it to "".
     */
    private var conversationId: String? = null
    lateinit var presenter: ConversationPresenter
    private var popupWindow: PopupWindow? = null
    private var popDialogAdapter: PopDialogAdapter? = null
    private lateinit var mConversationPopList: ListView
    private lateinit var binding: MessageFullBinding
    lateinit var adapter: TextTagAdapter

    companion object {

        const val SP_KEY_TYPE = "sp_sm_type"
        const val DEFAULT_TYPE = 0

    }

    /**
     * 刷新会话适配器
     */
    private fun refreshConversationAdapter() {
        // A long press marks the pressed row as clicked. Clearing the flag and redrawing only that
        // row removes the mark. This runs on both item click and dismiss, and the flag check makes
        // the second call do nothing.
        val adapter = binding.conversationLayout.conversationList.adapter
        if (adapter != null && adapter.isClick) {
            adapter.isClick = false
            adapter.notifyItemChanged(adapter.currentPosition)
        }
    }

    // 显示发布弹窗，发布成功后刷新注册状态视图
    private fun showPublishDialog() {
        val dialog = PublishPostDialog(this)
        // A null or blank default text leaves the editor empty; only non-blank text is prefilled.
        val defaultDynamic = getPersonalData().dynamicDefault

        defaultDynamic?.let {
            if (!it.isBlank()) dialog.setEditText(it)
        }

        dialog.setEditHint("普通发布消息有效期只有一天")
        dialog.dialog
            .show()

        // After a publish, the register step is read again so the banners match the stored value.
        dialog.callback = object : PublishPostDialog.PublishCallback {
            override fun onPublished() {
                updateRegisterView()
            }
        }
    }

    /**
     * 显示弹出菜单
     */
    private fun showPopMenu(view: View, info: ConversationInfo) {
        // resetMenu leaves only the fold action (weight 800). Unfolded entries then get delete
        // (700) and any extensions, all sorted by descending weight. For example, fold 800,
        // extension 750 and delete 700 end up as fold, extension, delete, and the top action is
        // appended last.
        resetMenu()
        if (!info.isMarkFold) {
            addDeleteAction()
            menuActions.addAll(buildExtensionActions(info))
            // Only the fold, delete and extension actions are sorted. Folded entries get none of
            // the delete or extension actions and show just the fold and top actions.
            menuActions.sortWith(MenuOrderComparator())
        }
        // The top action always starts with the literal pin label, so for a pinned conversation
        // this loop switches it to the literal unpin label, and the other way round for an
        // unpinned one.
        menuActions.add(createTopAction())
        for (action in menuActions) {
            if (info.isTop) {
                if (action.getActionName() == "置顶聊天") {
                    action.setActionName("取消置顶")
                }
            } else {
                if (action.getActionName() == "取消置顶") {
                    action.setActionName("置顶聊天")
                }
            }
        }
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.conversation_pop_menu_layout, null)
        mConversationPopList = contentView.findViewById<ListView>(R.id.pop_menu_list)!!
        // Positions map directly to menuActions because that list is the adapter's data source.
        // The popup is dismissed, then the row highlight is cleared.
        mConversationPopList.setOnItemClickListener { _, _, position, _ ->
            val option = menuActions[position]
            option.actionClickListener?.onActionClick(position, info)
            popupWindow?.dismiss()
            refreshConversationAdapter()
        }
        // Applies the same pin/unpin toggle to labels that match the chat_top and quit_chat_top
        // string resources.
        for (option in menuActions) {
            if (info.isTop) {
                if (option.getActionName() == resources.getString(R.string.chat_top)) {
                    option.setActionName(resources.getString(R.string.quit_chat_top))
                }
            } else {
                if (option.getActionName() == resources.getString(R.string.quit_chat_top)) {
                    option.setActionName(resources.getString(R.string.chat_top))
                }
            }
        }
        //绑定Pop Menu适配器
        popDialogAdapter = PopDialogAdapter()
        mConversationPopList.setAdapter(popDialogAdapter)
        popDialogAdapter?.setDataSource(menuActions)
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background drawable lets the window receive touches outside it, which
        // isOutsideTouchable needs in order to dismiss the popup.
        popupWindow!!.setBackgroundDrawable(ColorDrawable())
        popupWindow?.isOutsideTouchable = true
        // The width is measured from the list's items, so the popup fits its widest label instead
        // of stretching.
        popupWindow?.width = ConversationUtils.getListUnspecifiedWidth(popDialogAdapter, mConversationPopList)

        //记录被点击的Item
        conversationId = info.conversationId
        popupWindow?.setOnDismissListener {
            refreshConversationAdapter()
            conversationId = ""
        }
        // The popup starts at half the row's width and a third of its height above the row's
        // bottom edge. For a 150px row, y = -50. If three 45dp items would pass the layout's
        // bottom, it moves up by another 135dp, which at density 2 gives y = -320.
        val x = view.width / 2
        var y = -view.height / 3
        //按每项45dp、3个Pop Menu选项计算，如果dialog显示不全，则向上偏移(45*3)dp
        if (y + ScreenUtil.dip2px(45f) * 3 + view.y + view.height > binding.conversationLayout.bottom) {
            y -= ScreenUtil.dip2px(45f) * 3
        }
        popupWindow?.showAsDropDown(view, x, y, Gravity.TOP or Gravity.START)

    }

    /**
     * 添加删除操作选项
     */
    private fun addDeleteAction() {
        // Deletion only happens from the positive button of a confirmation dialog; cancelling or
        // touching outside leaves the conversation in place.
        val deleteAction = PopMenuAction()
        deleteAction.setActionClickListener { _, data ->
            TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(getString(R.string.conversation_delete_tips))
                .setDialogWidth(0.75f)
                .setPositiveButton(
                    getString(R.string.sure)
                ) {
                    binding.conversationLayout.deleteConversation(data as ConversationInfo)
                }
                .setNegativeButton(
                    getString(R.string.cancel)
                ) {
                }
                .show()
        }
        deleteAction.setActionName(resources.getString(R.string.chat_delete))
        deleteAction.setWeight(700)
        menuActions.add((deleteAction))
    }

    /**
     * 取消置顶/置顶操作选项
     */
    private fun createTopAction(): PopMenuAction {
        val topAction = PopMenuAction()
        // data is the ConversationInfo passed by the list click listener, so the cast holds for
        // this menu.
        topAction.setActionClickListener { _, data ->
            presenter.setConversationTop(
                data as ConversationInfo,
                ConversationTopCallback()
            )
        }
        topAction.setActionName("置顶聊天")
        topAction.setWeight(700)
        return topAction
    }

    /**
     * Passed to the presenter when pinning; neither outcome changes this screen.
     */
    private class ConversationTopCallback : IUIKitCallback<Void>() {
        override fun onSuccess(data: Void?) {

        }

        override fun onError(module: String?, errCode: Int, errMsg: String?) {

        }
    }

    /**
     * Asks TUICore for pop-menu extensions, passing this activity and the conversation. Each
     * extension with non-empty text becomes an action with the extension's weight, and clicking it
     * calls the extension's listener with null.
     */
    private fun buildExtensionActions(conversationInfo: ConversationInfo): List<PopMenuAction> {
        val actions = ArrayList<PopMenuAction>()
        val param = HashMap<String, Any>()
        param["context"] = this
        param["keyConversationInfo"] = conversationInfo
        val extensionList = TUICore.getExtensionList(
            "ConversationPopMenuExtensionClassicID",
            param
        )
        for (i in extensionList.indices) {
            val extension = extensionList[i]
            val text = extension.text
            if (TextUtils.isEmpty(text)) {
                continue
            }
            val action = PopMenuAction()
            action.setActionClickListener { _, _ -> extension.extensionListener?.onClicked(null) }
            action.setWeight(extension.weight)
            action.setActionName(text)
            actions.add(action)
        }
        return actions
    }

    /**
     * 隐藏/显示 “消息折叠”入口
     */
    private fun resetMenu() {
        // Clears menuActions so that each long press starts from a single fold action. On click,
        // an entry already marked as folded hides the folded item; any other conversation is
        // marked hidden.
        val markFold = PopMenuAction()
        markFold.setActionName(resources.getString(R.string.not_display))
        markFold.setWeight(800)
        markFold.setActionClickListener { _, data ->
            val info = data as ConversationInfo
            val isEntrance = info.isMarkFold
            if (isEntrance) {
                binding.conversationLayout.hideFoldedItem(true)
            } else {
                binding.conversationLayout.markConversationHidden(info)
            }
        }
        val hideMenuList = ArrayList<PopMenuAction>()
        hideMenuList.add(markFold)
        menuActions.clear()
        menuActions.addAll(hideMenuList)
    }

    /**
     * Sorts higher weights first. Subtracting is enough for the small weights used here, such as
     * 800 minus 700, giving fold before delete.
     */
    private class MenuOrderComparator : Comparator<PopMenuAction> {
        override fun compare(lhs: PopMenuAction, rhs: PopMenuAction): Int {
            return rhs.getWeight() - lhs.getWeight()
        }
    }

    private fun initData() {

        // The presenter is configured before setPresenter and initDefault, so the layout starts
        // with show type 1 and the listener already set.
        presenter = ConversationPresenter()
        presenter.setConversationListener()
        presenter.setShowType(1)
        binding.conversationLayout.setPresenter(presenter)
        binding.conversationLayout.initDefault()
        binding.conversationLayout.getConversationList().adapter?.isEnableLongClickSelect = false

        binding.conversationLayout.getConversationList().setOnConversationAdapterListener(object :
            OnConversationAdapterListener {
            override fun onItemClick(
                view: View,
                viewType: Int,
                conversationInfo: ConversationInfo
            ) {
                // Clicks on a folded entry do nothing. The "administrator" id opens
                // AdministratorHelper, group conversations go through TUIConversationUtils, and
                // every other conversation opens ChatActivity with its id and display name.
                if (!conversationInfo.isMarkFold) {
                    if ("administrator" == conversationInfo.id) {
                        AdministratorHelper.open(this@MessageFullActivity, conversationInfo)
                    } else {
                        if (conversationInfo.isGroup) {
                            TUIConversationUtils.startChatActivity(conversationInfo)
                        } else {
                            ChatActivity.start(
                                this@MessageFullActivity,
                                conversationInfo.getId(),
                                conversationInfo.showName
                            )
                        }
                    }
                }
            }

            override fun onItemLongClick(view: View, conversationInfo: ConversationInfo) {

                showPopMenu(view, conversationInfo)
            }

            override fun onConversationChanged(dataSource: List<ConversationInfo>) {
                val conversationInfo = dataSource.firstOrNull() // the list may be empty

            }

        })

        // A stored step of 4 or above triggers a pool request at startup. refreshing is set first
        // so the resulting list event fetches online state for all ids.
        if (updateRegisterView() > 3) {

            refreshing = true


            requestDestinyPool()
        }

    }

    private fun initView() {

        // Both step buttons write the next register step and redraw the banners right away.
        binding.registerStepFourButton.setOnClickListener {
            SharedPreferencesUtils.saveInt(this@MessageFullActivity, "register_enter", 4)
            updateRegisterView()
        }


        binding.registerStepThreeButton.setOnClickListener {
            SharedPreferencesUtils.saveInt(this@MessageFullActivity, "register_enter", 3)
            updateRegisterView()
        }
        // An empty listener makes the overlay consume taps so they never reach the views beneath
        // it; drawerPanel below does the same.
        binding.overlayView.setOnClickListener {
        }
        // Tag order matters: the filter button maps types 1 to 4 to indices 0 to 3, and any other
        // type to index 4, the last tag.
        val arrayList = ArrayList<String>()
        arrayList.add("饭搭子")
        arrayList.add("聊搭子")
        arrayList.add("玩搭子")
        arrayList.add("小众搭子")
        arrayList.add("不限")
        adapter = TextTagAdapter(arrayList)
        binding.tagList.adapter = adapter
        val layoutManager = GridLayoutManager(this, 2) // 每行两个Item
        binding.tagList.layoutManager = layoutManager
        // Re-reads the saved type on each opening, so a selection left unsaved in the drawer is
        // dropped. For example, a saved type 3 selects index 2.
        binding.filterButton.setOnClickListener {
            type =
                SharedPreferencesUtils.getInt(this@MessageFullActivity, SP_KEY_TYPE, DEFAULT_TYPE)
            when (type) {
                1 -> {
                    adapter.selectedIndex = 0

                }

                2 -> {
                    adapter.selectedIndex = 1


                }

                3 -> {

                    adapter.selectedIndex = 2
                }

                4 -> {
                    adapter.selectedIndex = 3
                }

                else -> {
                    adapter.selectedIndex = 4
                }
            }

            adapter.notifyDataSetChanged()

            binding.drawerLayout.openDrawer(binding.drawerPanel)
        }

        // The refresh and catch buttons both trigger the refresh listener, which makes the pool
        // request.
        binding.refreshButton.setOnClickListener {
            binding.refreshLayout.autoRefresh()
        }
        binding.drawerPanel.setOnClickListener {
        }

        binding.catchButton.setOnClickListener {
            binding.refreshLayout.autoRefresh()
        }

        // Step 2 opens the publish dialog with its prefilled text; any other step shows
        // ReleaseDialog.
        binding.publishButton.setOnClickListener {
            if (updateRegisterView() == 2) {
                showPublishDialog()
            } else {
                ReleaseDialog(this@MessageFullActivity).dialog.show()
            }

        }
        // Maps the selected tag back to a type. Index 2 gives type 3 and index 3 gives type 4, so
        // reopening the drawer selects the same tag. The last tag, or any unmatched text, stores
        // DEFAULT_TYPE.
        binding.saveButton.setOnClickListener {

            val selectedTag = adapter.tags[adapter.selectedIndex]


            when (selectedTag) {
                "饭搭子" -> {
                    type = 1
                }

                "聊搭子" -> {
                    type = 2
                }

                "小众搭子" -> {
                    type = 4
                }

                "玩搭子" -> {
                    type = 3
                }

                else -> {
                    type = DEFAULT_TYPE
                }
            }

            SharedPreferencesUtils.saveInt(this@MessageFullActivity, SP_KEY_TYPE, type)
            binding.drawerLayout.closeDrawer(binding.drawerPanel)
            ToastUtil2.show(this@MessageFullActivity, "保存成功")
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // The spinner is stopped at once here, and onMessageEvent also stops it when the list
        // update arrives.
        binding.refreshLayout.setOnRefreshListener {
            refreshing = true
            binding.refreshLayout.finishRefresh()
            requestDestinyPool()


        }


    }

    /**
     * Local type 1 is sent as "2" and type 2 as "1"; types 0, 3 and 4 all send "0". For example,
     * type 3 sends "0".
     */
    private fun requestDestinyPool() {
        val service = EasyHttp.post(BaseNetWorkAllApi.APP_DESTINY_POOL_CATCH)
        // 本地搭子类型转换为接口的 type 参数
        service.params("type", "${
            when (type) {
                1 -> {
                    2
                }

                2 -> {
                    1
                }
                else -> {
                    0
                }
            }
        }")
            .accessToken(true)

            .execute(object : SimpleCallBack<String>() {

                // Code 1008 opens VipNewActivity. Code 0 advances a step-3 user to step 4 and
                // reloads the list. Any other code shows the server's msg and applies the
                // retryCount rule while at step 3. In every case the catch button is enabled.
                override fun onSuccess(s: String?) {
                    dismissLoading()
                    val value = "==$s"
                    try {
                        val jsonObject = JSONObject(s)
                        val code = jsonObject.getInt("code")
                        binding.catchButton.isEnabled = true
                        when (code) {
                            1008 -> {
                                val i = Intent(
                                    this@MessageFullActivity,
                                    VipNewActivity::class.java
                                )
                                startActivity(i)
                            }

                            0 -> {

                                if (updateRegisterView() == 3) {
                                    SharedPreferencesUtils.saveInt(
                                        this@MessageFullActivity,
                                        "register_enter",
                                        4
                                    )
                                    updateRegisterView()
                                }

                                // Reload the conversation list (as the pull-to-refresh of the message tab
                                // does); its list event ends the refresh and re-reads online states.
                                binding.conversationLayout.getConversationList().reLoadConversation()
                            }

                            else -> {
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"))
                                if (updateRegisterView() == 3) {

                                    if (retryCount == 0) {
                                        retryCount++
                                    } else {
                                        SharedPreferencesUtils.saveInt(
                                            this@MessageFullActivity,
                                            "register_enter",
                                            4
                                        )
                                        updateRegisterView()
                                    }

                                }
                            }
                        }
                    } catch (e: JSONException) {

                        // A reply that is not valid JSON, or has no integer code, only re-enables
                        // the button.
                        binding.catchButton.isEnabled = true

                        e.printStackTrace()
                    }
                }

                // On network failure, loading is dismissed and the catch button is enabled; the
                // register step and the list are left unchanged.
                override fun onError(e: ApiException) {
                    dismissLoading()
                    val value = "==" + e.message
                    binding.catchButton.isEnabled = true
                }
            })
    }

    /**
     * Reads "register_enter" with a default of 0. Step 2 shows only the step-two banner, step 3
     * shows only the step-three banner, and any other value hides both. The raw value is returned
     * so callers can branch on it. The local type shadows the field and leaves it unchanged.
     */
    private fun updateRegisterView(): Int {
        val type =
            SharedPreferencesUtils.getInt(this@MessageFullActivity, "register_enter", 0)

        when (type) {

            2 -> {
                binding.registerStepThreeLayout.visibility = View.GONE
                binding.registerStepTwoLayout.visibility = View.VISIBLE

            }

            3 -> {
                binding.registerStepThreeLayout.visibility = View.VISIBLE
                binding.registerStepTwoLayout.visibility = View.GONE
            }

            4 -> {
                binding.registerStepThreeLayout.visibility = View.GONE
                binding.registerStepTwoLayout.visibility = View.GONE
            }

            else -> {

                binding.registerStepThreeLayout.visibility = View.GONE
                binding.registerStepTwoLayout.visibility = View.GONE

            }
        }
        return type
    }


    /**
     * The binding is inflated first because initData and initView both read it. EventBus is
     * registered before initData so list events started there reach onMessageEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageFullBinding.inflate(layoutInflater)
        setContentView(binding.root)

        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        initData()
        initView()

        type = SharedPreferencesUtils.getInt(this@MessageFullActivity, SP_KEY_TYPE, DEFAULT_TYPE)

    }

    /**
     * Unregistering stops list events from reaching a destroyed activity whose binding is no
     * longer shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)

    }


    /**
     * Only non-empty events of type 0 are used, and the "administrator" id is skipped. While
     * refreshing, every other id is collected; otherwise only ids missing from infoMap, or all ids
     * when the event asks for a refresh. For example, data [administrator, a, b] with a already
     * known gives ["b"]. refreshing stays set until a type-0 event with data arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateEvent: MessageListUpdataEvent) {
        binding.refreshLayout.finishRefresh()

        if (updateEvent.data != null && updateEvent.data.isNotEmpty()) {


            val coverIdList = mutableListOf<String>()
            if (updateEvent.type == 0) {
                updateEvent.data.forEach { declaringData ->
                    // 去掉消息助手
                    if (!TextUtils.equals(declaringData.id, "administrator")) {

                        if (refreshing) {

                            coverIdList.add(declaringData.id)

                        } else {
                            if (!QYCommon.infoMap.containsKey(declaringData.id) || updateEvent.refresh) {
                                coverIdList.add(declaringData.id)
                            }
                        }
                    }
                }
                refreshing = false

                if (coverIdList.isNotEmpty()) {

                    val jsonStr = Gson().toJson(coverIdList)

                    loadUserOnline(jsonStr)
                }


            }

        }


    }

    // 查询会话用户的在线状态并刷新会话列表
    private fun loadUserOnline(ids: String) {
        // Sends the ids as a JSON array without an access token. On code 0, each entry is stored
        // in infoMap by its tengxuncode, then the whole list is redrawn. Other codes and network
        // errors change nothing, and parse errors are only printed.
        val params = HttpParams()
        params.put("ids", ids)
        EasyHttp.post(BaseNetWorkAllApi.getUserOnLine)
            .accessToken(false)
            .params(params)
            .execute(object : SimpleCallBack<String>() {


                override fun onSuccess(s: String?) {

                    try {
                        if (JSONObject(s).getInt("code") == 0) {
                            val gson = Gson()

                            val userOnlineBean = gson.fromJson(
                                s,
                                UserOnlineBean::class.java
                            )
                            if (userOnlineBean.data != null) {
                                userOnlineBean.data.forEach { dataBean ->

                                    QYCommon.infoMap.put(
                                        dataBean.tengxuncode,
                                        dataBean
                                    )
                                }

                                val adapter2 = binding.conversationLayout.conversationList.adapter!!

                                adapter2.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {

                }
            })
    }


}

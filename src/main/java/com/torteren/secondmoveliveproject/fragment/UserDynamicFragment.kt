/*
 * Shows one user's list of posts in a fragment: it fetches pages from the server, merges them into
 * one list, and lets the viewer like posts, pin or unpin them, and start or unlock a chat with the
 * profile owner. loadDynamics is the single loader. refreshData resets it to page 1, loadNextPage
 * advances it, and both pin and retry reload through refreshData. The fragment keeps dynamicList
 * and passes it to the adapter, so adapter positions index straight into it. The chat and gift
 * steps run through ChatViewModel live data: checkChat emits a status, and a status-0 gift
 * response opens the gift dialog.
 */
package com.torteren.secondmoveliveproject.fragment

import app.adapter.DynamicListAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import chat.ChatHelper
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.bean.DyNamicListDataBean
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean
import com.torteren.secondmoveliveproject.dialog.GiftDialog
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.torteren.secondmoveliveproject.utils.StateLayout
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import databinding.FragmentUserDynamicBinding
import org.json.JSONException
import org.json.JSONObject
import viewmodel.ChatViewModel
import viewmodel.OtherUserViewModel

class UserDynamicFragment : BaseFragment2() {
    /**
     * Created in initData. updateEmptyState, loadDynamics and likeDynamic dereference it with !!,
     * so they must not run before initData.
     */
    private var dynamicAdapter: DynamicListAdapter? = null
    private var userId: String? = null
    /**
     * The page being requested, starting at 1. loadNextPage increments it before loading, and the
     * error path steps it back so that a retry asks for the same page.
     */
    private var pageNo = 1
    /**
     * Every use is null-safe, so if this is never set, loading still fills the list but no refresh
     * or load-more indicator is finished or toggled.
     */
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * The one backing list for the adapter. Page 1 replaces its contents, and later pages append
     * to it.
     */
    private val dynamicList = ArrayList<DyNamicListDataBean.DataBean>()
    private lateinit var chatVM: ChatViewModel
    private lateinit var otherVM: OtherUserViewModel
    private var selectedGift: IMGifsListDataBean.DataBean.GiftListBean? = null
    private var userData: GetOtherUserDataBean.DataBean? = null
    /**
     * Set in initView when the userId argument matches the logged-in user's id. It hides the chat
     * controls and makes posts editable.
     */
    private var isSelf = false
    /**
     * Assigned in onCreateView; any method that touches views must run after that.
     */
    private lateinit var binding: FragmentUserDynamicBinding

    /**
     * Switches between the empty view and the list using the adapter's count, so it reflects
     * whatever the adapter held when it was called.
     */
    private fun updateEmptyState() {
        if (dynamicAdapter!!.itemCount == 0) {
            if (binding.stateContainer.stateLayout != null) {
                binding.stateContainer.stateLayout.visibility = View.VISIBLE
                binding.stateContainer.stateLayout.showEmptyView()
            }
        } else {
            if (binding.stateContainer.stateLayout != null) {
                binding.stateContainer.stateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the pin flag for the post at position. On code 0 the whole list reloads from page 1
     * instead of being patched in place, so the server's new order is shown. The server's msg is
     * shown as a toast on success and on a non-zero code.
     */
    private fun setDynamicTop(position: Int, isTop: Int) {
        val params = HttpParams()
        params.put("id", "" + dynamicList[position].id)
        params.put("isTop", isTop.toString())
        showLoading()
        EasyHttp.post(BaseNetWorkAllApi.APP_DYNAMIC_TOP).params(params).accessToken(true)
            .timeStamp(true).execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    hideLoading()
                    try {
                        // t!! throws if the body is null; only JSONException is caught here.
                        val jsonObject = JSONObject(t!!)
                        val code = jsonObject.getInt("code")
                        if (code == 0) {
                            refreshData()
                        }
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"))
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    hideLoading()
                }
            })
    }

    /**
     * Loads pageNo for userId and merges the result into dynamicList. It also decides whether
     * load-more stays enabled: a page with fewer than 5 items is taken as the last one.
     */
    private fun loadDynamics() {
        val params = HttpParams()
        params.put("userid", "" + userId)
        params.put("pageno", "" + pageNo)
        EasyHttp.post(BaseNetWorkAllApi.APP_getTdongtai).params(params).accessToken(true)
            .timeStamp(true).execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    hideLoading()
                    // Both indicators are finished whichever action started the load, so neither
                    // spinner stays on.
                    refreshLayout?.finishLoadMore()
                    refreshLayout?.finishRefresh()
                    StringBuilder().append("===").append(t)
                    try {
                        val jsonObject = JSONObject(t!!)
                        val code = jsonObject.getInt("code")
                        if (code == 0) {
                            // 使用Gson解析动态数据
                            val gson: Gson = Gson()
                            val dynamicList1 =
                                gson.fromJson(
                                    t,
                                    DyNamicListDataBean::class.java
                                )
                            // Page 1 clears the list first, so a refresh replaces everything
                            // rather than appending.
                            if (pageNo == 1) {
                                dynamicList.clear()
                                // While the chat button is showing, at most 3 posts are shown and
                                // load-more is turned off. For example, 10 returned posts leave
                                // the first 3. With 1 to 3 posts, the size check below is always
                                // under 5, so load-more is off there too.
                                if (binding.chatButton.isShown) {
                                    if (dynamicList1.data!!.isNotEmpty()) {
                                        if (dynamicList1.data.size > 3) {
                                            dynamicList.addAll(dynamicList1.data.subList(0, 3))
                                            refreshLayout?.setEnableLoadMore(false)
                                        } else {
                                            dynamicList.addAll(dynamicList1.data)
                                            if (dynamicList1.data.size < 5) {
                                                refreshLayout?.setEnableLoadMore(false)
                                            } else {
                                                refreshLayout?.setEnableLoadMore(true)
                                            }
                                        }
                                    } else {
                                        // Reached only when data is empty; 0 is under 5, so
                                        // load-more is turned off.
                                        dynamicList.addAll(dynamicList1.data)
                                        if (dynamicList1.data.size < 5) {
                                            refreshLayout?.setEnableLoadMore(false)
                                        } else {
                                            refreshLayout?.setEnableLoadMore(true)
                                        }
                                    }
                                } else {
                                    dynamicList.addAll(dynamicList1.data)
                                    if (dynamicList1.data.size < 5) {
                                        refreshLayout?.setEnableLoadMore(false)
                                    } else {
                                        refreshLayout?.setEnableLoadMore(true)
                                    }
                                }
                            } else {
                                // Later pages use the same threshold: a page of 5 keeps load-more
                                // on, a page of 4 turns it off. The items are then appended after
                                // the existing ones.
                                if (dynamicList1.data.size < 5) {
                                    refreshLayout?.setEnableLoadMore(false)
                                } else {
                                    refreshLayout?.setEnableLoadMore(true)
                                }
                                dynamicList.addAll(dynamicList1.data)
                            }
                            // 使用适配器绑定数据到RecyclerView
                            dynamicAdapter!!.setItems(dynamicList)
                            // A full rebind. Appended pages and toggled likes all go through it,
                            // because the adapter gets no item-level change calls.
                            dynamicAdapter!!.notifyDataSetChanged()
                            updateEmptyState()
                        } else {
                            // A non-zero code also blocks further paging, so the user must refresh
                            // to try again.
                            refreshLayout?.setEnableLoadMore(false)
                            MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"))
                        }
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    hideLoading()
                    // Undoes loadNextPage's increment. Page 1 is never decremented, so pageNo
                    // stays at least 1.
                    if (pageNo > 1) pageNo--
                    refreshLayout?.finishLoadMore()
                    refreshLayout?.finishRefresh()
                    if (binding.stateContainer.stateLayout != null) {
                        binding.stateContainer.stateLayout.showErrorView()
                    }
                }
            })
    }

    /**
     * Opens the dialog for selectedGift, which the gift live data sets just before this call.
     * Sending uses the profile owner's id as receiver, the logged-in user's id as sender and the
     * gift's id, then closes the dialog.
     */
    private fun showGiftDialog() {
        val dialog = GiftDialog(requireActivity(), selectedGift!!)
        dialog.dialog.show()

        dialog.binding.sendButton.setOnClickListener {
            val recvId = "${userData!!.getId()}"
            val authorId = UserInfoHelper.getUserInfo(requireActivity()).data.id
            chatVM.sendGift(recvId, authorId, selectedGift!!.id)
            dialog.dialog.dismiss()
        }
    }

    /**
     * updateEmptyState runs right after the request is sent, before the response arrives. It
     * therefore sees the list as it was before this page; loadDynamics calls it again on success.
     */
    fun loadNextPage() {
        pageNo++
        loadDynamics()
        updateEmptyState()
    }

    /**
     * Hides both chat controls on the viewer's own profile. Otherwise it asks ChatHelper about the
     * owner's tengxuncode: a true result hides the controls, and a false one shows them unless
     * isSelf is set.
     */
    private fun updateFollowState() {
        // Without profile data there is no id to compare, so visibility is left unchanged.
        if (userData == null) return
        if (userData!!.getId() == UserInfoHelper.getUserInfo(requireActivity()).data.id) {
            binding.chatButton.visibility = View.GONE
            binding.chatPanel.visibility = View.GONE
        } else {
            ChatHelper.checkChatStatus({ canChat ->
                if (canChat) {
                    binding.chatButton.visibility = View.GONE
                    binding.chatPanel.visibility = View.GONE
                } else {
                    if (isSelf) {
                        binding.chatButton.visibility = View.GONE
                        binding.chatPanel.visibility = View.GONE
                    } else {
                        binding.chatButton.visibility = View.VISIBLE
                        binding.chatPanel.visibility = View.VISIBLE
                    }

                }
            }, "${userData!!.getTengxuncode()}")
        }

    }

    /**
     * Builds the adapter, wires the item actions and starts the first page load. The item actions
     * index dynamicList directly by adapter position.
     */
    override fun initData() {
        // 初始化RecyclerView
        dynamicAdapter = DynamicListAdapter(requireContext()).apply {
            // Copies isSelf's value at this moment; a later change to isSelf does not reach the
            // adapter.
            editable = isSelf
        }
        binding.recyclerView.adapter = dynamicAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        dynamicAdapter!!.setListener(object : DynamicListAdapter.ActionListener {
            override fun onLikeClick(position: Int) {
                // Sends type 2 when the post is already liked (dzstate 1) and type 1 otherwise;
                // likeDynamic flips the local state the same way.
                if (dynamicList[position].dzstate == 1) {
                    likeDynamic(position, "2")
                } else {
                    likeDynamic(position, "1")
                }
            }

            override fun onShareClick(position: Int) {

            }

            override fun onMoreClick(position: Int) {
                val itemDialog = ItemListDialog(requireActivity())
                val stringList = ArrayList<String>()
                // The single menu label depends on isTop: isTop 1 offers the first label, and any
                // other value offers the second.
                if (dynamicList[position].isTop == 1) {
                    stringList.add("置顶")
                } else {
                    stringList.add("取消置顶")
                }
                itemDialog.items = stringList
                itemDialog.binding.tvTitle.text = "更多设置"

                itemDialog.setListener(object : ItemListDialog.OnItemClickListener {
                    override fun onItemSelected(bean: String) {
                        // The first label sends isTop 2, and the other label sends isTop 1.
                        if (bean.equals("置顶")) {
                            setDynamicTop(position, 2)
                        } else {
                            setDynamicTop(position, 1)
                        }
                        itemDialog.dialog.dismiss()
                    }

                })
                itemDialog.dialog.show()
            }

        })
        loadDynamics()
    }

    /**
     * Reads the arguments, wires the chat button and panel, and subscribes to the chat view
     * model's two live data streams. These observers, once set, drive the gift dialog and recharge
     * prompt.
     */
    override fun initView() {
        chatVM = ChatViewModel()
        otherVM = OtherUserViewModel()

        // 获取用户ID
        arguments?.getString("userId")?.let {
            userId = it

            // Compares as strings, because the logged-in id is turned into text before it is
            // matched against the argument.
            if (TextUtils.equals("${UserInfoHelper.getUserInfo(requireActivity()).data.id}", it)) {
                isSelf = true

                binding.chatButton.visibility = View.GONE
                binding.chatPanel.visibility = View.GONE
            }
        }
        arguments?.getSerializable("data")?.let {
            // The profile arrives as a serialized argument. The chat button, panel and live data
            // handlers below all use userData!!, so they expect it to be present.
            userData = it as GetOtherUserDataBean.DataBean
            updateFollowState()
        }

        binding.chatButton.setOnClickListener {
            // Chat is refused when both users have the same sex value; a toast is shown and no
            // chat opens.
            if (UserInfoHelper.getUserInfo(requireActivity()).data.sex == userData!!.sex) {
                MainThreadUtils.showToastOnMainThread("同性之间,禁止交流")
                return@setOnClickListener
            }

            ChatActivity.startChat(
                requireActivity(),
                "${userData!!.getTengxuncode()}",
                if (!TextUtils.isEmpty(userData!!.bgbeizhu)) {
                    userData!!.bgbeizhu
                } else {
                    "${userData!!.getNick()}"
                }
            )
        }

        // A tap on the chat panel asks whether a gift must unlock the chat first.
        binding.chatPanel.setOnClickListener { chatVM.checkChat("${userData!!.getId()}", UserInfoHelper.getUserInfo(requireActivity()).data.id) }

        chatVM.giftLiveData().observe(this@UserDynamicFragment, Observer { bean ->
            if (bean.status == 0 && bean.data != null) {
                selectedGift = bean.data
                showGiftDialog()
            }
        })

        chatVM.chatStatusLiveData().observe(this@UserDynamicFragment, Observer { bean ->
            if (bean.status == 0) {
                // Status 0 reloads the profile owner's info through the other-user view model.
                // Status 1002 opens the recharge dialog, and any other status shows its message
                // when there is one.
                otherVM.loadUserInfo(userId!!)
            } else if (bean.status == 1002) {
                RechargeDialogHelper(activity!!).apply {
                    payCallback = object : RechargeDialogHelper.PayCallback {
                        override fun onPaySuccess() {

                        }
                    }
                    dialog.show()
                }
            } else {
                if (!TextUtils.isEmpty(bean.msg)) MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        })
    }

    override fun initListener() {
        // Retry shows the loading view and reloads from page 1. The state layout is switched away
        // from loading only when a load finishes: updateEmptyState shows or hides it on success,
        // and onError shows the error view.
        binding.stateContainer.stateLayout.setRefreshListener(object : StateLayout.OnRefreshListener {
            override fun onRetry() {
                binding.stateContainer.stateLayout.showLoadingView()
                refreshData()
            }

            override fun onRefresh() {

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserDynamicBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * type is sent as given (1 or 2). On code 0 the post is patched locally instead of reloaded:
     * dzstate flips between 1 and 2 and givenum moves by one. For example, dzstate 1 with givenum
     * 7 becomes 2 with 6. The position is read again after the response, so it must still point at
     * the same post.
     */
    private fun likeDynamic(position: Int, type: String) {
        val params = HttpParams()
        params.put("dongtaiId", "" + dynamicList[position].id)
        params.put("type", "" + type)
        showLoading()
        EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike).params(params).accessToken(true)
            .timeStamp(true).execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    hideLoading()
                    StringBuilder().append("==").append(t)
                    try {
                        val jsonObject = JSONObject(t!!)
                        val code = jsonObject.getInt("code")
                        if (code == 0) {
                            val gson: Gson = Gson()
                            if (dynamicList[position].dzstate == 1) {
                                dynamicList[position].setDzstate(2)
                                dynamicList[position]
                                    .setGivenum(dynamicList[position].givenum - 1)
                            } else {
                                dynamicList[position].setDzstate(1)
                                dynamicList[position]
                                    .setGivenum(dynamicList[position].givenum + 1)
                            }
                            dynamicAdapter!!.notifyDataSetChanged()
                        }
                        // The server's msg is toasted whether or not the code was 0.
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"))
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    hideLoading()
                    StringBuilder().append("==").append(e.message)
                }
            })
    }

    /**
     * Resets to the first page, so loadDynamics clears the list and re-evaluates load-more from
     * scratch.
     */
    fun refreshData() {
        pageNo = 1
        loadDynamics()
    }
}

/*
 * Builds a recommendation page with four parts: a horizontal two-row grid of talent users, a
 * horizontal strip of today's friends, a two-column staggered feed of dynamics and a flipping
 * notice marquee. onCreateView inflates the binding, registers with EventBus and attaches the
 * CircleViewModel2 observers, which write each response into the three adapters that initView
 * creates. Pull-to-refresh moves to the next talent page and restarts the feed at page one.
 * Load-more appends the next feed page. A self-rescheduling Handler reloads the marquee every
 * minute until onDestroy, and EventBus events patch visible rows or single feed items in place.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.HotDynamicAdapter
import app.adapter.TodayFriendsAdapter
import app.adapter2.CircleTalentAdapter
import app.base.BaseFragment2
import event.ChatRefreshEvent
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.activity.TalentActivity
import com.torteren.secondmoveliveproject.activity.TodayFriendsActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleSearchActivity
import com.torteren.secondmoveliveproject.bean.HotDynamicBean
import com.torteren.secondmoveliveproject.bean.MyPPMessage
import com.torteren.secondmoveliveproject.bean.RecommendCityTalentUserBean
import com.torteren.secondmoveliveproject.bean.TodayFriendBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.event.DynamicEvent
import com.torteren.secondmoveliveproject.event.RefreshInfoEvent
import com.torteren.secondmoveliveproject.utils.ChatMessageBuilder2
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils
import databinding.CircleRecommendBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import viewmodel.BeckonViewModel
import viewmodel.CircleViewModel2

class CircleRecommendFragment : BaseFragment2() {
    /**
     * Created in observeViewModels, which onCreateView calls, so the load methods can only run
     * once the view has been created.
     */
    lateinit var vm: CircleViewModel2
    lateinit var binding: CircleRecommendBinding
    lateinit var userAdapter: CircleTalentAdapter
    lateinit var todayFriendAdapter: TodayFriendsAdapter
    /**
     * Created in initData; the feed listener calls it through ?., so a tap before then does
     * nothing.
     */
    private var beckonViewModel: BeckonViewModel?=null
    lateinit var talentDynamicAdapter: HotDynamicAdapter

    /**
     * Last successful wall response; the background thread started in loadWallMessage reads it.
     */
    var wallMessage: MyPPMessage? = null
    /**
     * Grows by one on each pull-to-refresh. An empty page sets it to 0, so the next refresh
     * requests page 1 again.
     */
    private var talentPage = 1
    /**
     * Page 1 makes the dynamics observer replace the feed, and higher pages append to it. A failed
     * load steps it back by one.
     */
    private var dynamicPage = 1
    /**
     * A feed response shorter than this is treated as the last page, and load-more is then turned
     * off.
     */
    private var pageSize = 10


    /**
     * Profile changes can change isJoinQC, so the join entry is recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshInfoEvent?) {
        updateQcEntry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChatRefreshEvent?) {
        // The adapter is created in initView, so an event that arrives earlier is skipped. Only
        // on-screen rows are rebound, with a payload, so the adapter can do a partial update.
        if (this::todayFriendAdapter.isInitialized) {
            val lm = binding.rvTodayFriends.layoutManager as? LinearLayoutManager
            lm?.let {
                val first = it.findFirstVisibleItemPosition()
                val last = it.findLastVisibleItemPosition()
                if (first != RecyclerView.NO_POSITION && first <= last) {
                    for (i in first..last) {
                        todayFriendAdapter.notifyItemChanged(i,"fee")
                    }
                }
            }
        }
        if (this::talentDynamicAdapter.isInitialized) {
            val lm = binding.rvDynamic.layoutManager as? StaggeredGridLayoutManager
            lm?.let { it ->
                val first = it.findFirstVisibleItemPositions(null).minOrNull() ?: -1
                val last = it.findLastVisibleItemPositions(null).maxOrNull() ?: -1
                if (first >= 0 && last >= 0 && first <= last) {
                    for (i in first..last) {
                        talentDynamicAdapter.notifyItemChanged(i,"chat")
                    }
                }
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: DynamicEvent) {
        // Matches by id and acts only on the first match. A delete removes the row. Otherwise it
        // copies the comment count, like state and give count, and rebinds that row with a
        // "refresh" payload.
        if (message.isDel) {
            for (i in talentDynamicAdapter.items.indices) {
                val bean = talentDynamicAdapter.items.get(i)
                if (bean.id == message.bean.id) {
                    talentDynamicAdapter.items.removeAt(i)
                    talentDynamicAdapter.notifyItemRemoved(i)
                    break
                }
            }
        } else {
            for (i in talentDynamicAdapter.items.indices) {
                val bean = talentDynamicAdapter.items.get(i)
                if (bean.id == message.bean.id) {
                    bean.commentnum = message.bean.commentnum
                    bean.dzstate = message.bean.dzstate
                    bean.givenum = message.bean.givenum
                    talentDynamicAdapter.notifyItemChanged(i, "refresh")
                    break
                }
            }
        }
    }


    /**
     * Read from preferences in onCreateView and then saved as false, so it is true only the first
     * time the view is ever created.
     */
    private var registerFirst: Boolean = true

    /**
     * The join entry stays visible only when this is the first creation and the user's isJoinQC is
     * 1. In every other case it is hidden.
     */
    private fun updateQcEntry() {
        if (registerFirst) {
            binding.llJoinQc.visibility = View.VISIBLE
            if (getUserData().isJoinQC == 1) {
                binding.llJoinQc.visibility = View.VISIBLE
            } else {
                binding.llJoinQc.visibility = View.GONE
            }
        } else {
            binding.llJoinQc.visibility = View.GONE
        }
    }


    /**
     * Under a pager, flipping follows visibility. The binding check covers calls that arrive
     * before onCreateView.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!this::binding.isInitialized) return
        if (isVisibleToUser) {
            binding.marqueeView.startFlipping()
        } else {
            binding.marqueeView.stopFlipping()
        }
    }


    /**
     * Sets the feed back to page 1 before loading, so the dynamics observer replaces the list
     * instead of appending. Today's friends are always requested at page 1 with the current user's
     * id.
     */
    private fun loadTalentPage() {
        dynamicPage = 1
        vm.loadTalentUsers(talentPage)
        vm.loadTodayFriends(1, UserInfoHelper.getUserInfo(requireContext()).data.id)
        loadDynamicPage()
    }


    /**
     * Does the same as setUserVisibleHint for show and hide transactions.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!this::binding.isInitialized) return
        if (!hidden) {
            binding.marqueeView.startFlipping()
        } else {
            binding.marqueeView.stopFlipping()
        }
    }

    /**
     * The code field is checked before the full Gson parse, so only code 0 responses replace
     * wallMessage. Building the notices runs on a new thread because Glide's submit().get() blocks
     * until the image has downloaded.
     */
    private fun loadWallMessage() {
        EasyHttp.get(BaseNetWorkAllApi.TV_WALL).execute(object : SimpleCallBack<String>() {
            override fun onSuccess(str: String) {
                try {
                    val `object` = JSONObject(str)
                    val code = `object`.getInt("code")
                    if (code == 0) {
                        val gson = Gson()
                        wallMessage = gson.fromJson(str, MyPPMessage::class.java)
                        Thread {
                            try {
                                val built = ArrayList<SpannableStringBuilder>()
                                // Each notice is inserted at index 0, which reverses server order:
                                // [a,b,c] becomes [c,b,a]. Items whose type is neither 1 nor 2 are
                                // dropped.
                                if (wallMessage?.data != null && wallMessage!!.data.size > 0) {
                                    for (i in 0 until wallMessage!!.data.size) {
                                        if (wallMessage!!.data[i].type != null && wallMessage!!.data[i].type == 1) {
                                            // gift notices show the gift picture, downloaded to a local file first
                                            val target = Glide.with(requireActivity())
                                                .download(wallMessage!!.data[i].giftPic)
                                                .submit(20, 20)
                                                .get()
                                            built.add(0, ChatMessageBuilder2.buildNotice(requireActivity(), wallMessage!!.data[i], target.absolutePath))
                                        } else if (wallMessage!!.data[i].type != null && wallMessage!!.data[i].type == 2) {
                                            built.add(0, ChatMessageBuilder2.buildNotice(requireActivity(), wallMessage!!.data[i], ""))
                                        }
                                    }
                                }
                                // The marquee is changed only inside post, on its own thread. The
                                // list from getNotices is cleared and refilled in place, and
                                // flipping restarts only when it is non-empty, so an empty
                                // response leaves the marquee stopped.
                                val marquee = binding.marqueeView
                                marquee.post {
                                    marquee.stopFlipping()
                                    val notices = marquee.getNotices() as MutableList<SpannableStringBuilder>
                                    notices.clear()
                                    notices.addAll(built)
                                    if (!notices.isEmpty()) {
                                        marquee.startWithList(notices)
                                    }
                                }
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Failures are dropped; the handler tries again a minute later.
            override fun onError(e: ApiException) {}
        })
    }





    override fun initData() {
        loadTalentPage()
        updateQcEntry()
        beckonViewModel= BeckonViewModel()
        // On success the item at the returned position is marked as beckoning and rebound with the
        // "chat" payload. On failure the server message is shown as a toast.
        beckonViewModel!!.beckonResult()!!.observe(viewLifecycleOwner,{ bean: WrapperBean<Any?> ->
            if (bean.code == 0) {
                // desc carries the list position of the beckoned item
                talentDynamicAdapter.items.get(bean.desc.toInt()).isBeckoning = 1
                talentDynamicAdapter.notifyItemChanged(bean.desc.toInt(),"chat")
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        })


    }

    override fun initView() {
        // Starts the wall refresh loop at once; the handler reschedules itself after each load.
        wallRefreshHandler.sendEmptyMessage(0)

        userAdapter = CircleTalentAdapter(requireActivity())
        // Horizontal with two rows, so the span lookup lets the id -1 tile fill both rows.
        val talentLayoutManager = GridLayoutManager(requireActivity(), 2, LinearLayoutManager.HORIZONTAL, false)
        talentLayoutManager.setSpanSizeLookup(GridSpanSizeLookup())
        binding.rvTalentUsers.layoutManager = talentLayoutManager
        binding.rvTalentUsers.adapter = userAdapter

        todayFriendAdapter = TodayFriendsAdapter(requireActivity())
        val friendLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTodayFriends.layoutManager = friendLayoutManager
        binding.rvTodayFriends.adapter = todayFriendAdapter

        talentDynamicAdapter = HotDynamicAdapter(requireActivity())

        val layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.rvDynamic.layoutManager = layoutManager
        binding.rvDynamic.adapter = talentDynamicAdapter
        // Passes the item's user id and its adapter position. The position comes back as desc in
        // the beckon result.
        talentDynamicAdapter.listener = object : HotDynamicAdapter.OnDynamicActionListener{
            override fun onItemAction(bean: HotDynamicBean.DataBean, position: Int) {
                beckonViewModel?.beckon(bean.userid.toString(),position)
            }

        }
    }

    override fun initListener() {
        binding.tvTodayFriendsMore.setOnClickListener {
            val intent = Intent(requireActivity(), TodayFriendsActivity::class.java)
            startActivity(intent)
        }
        binding.tvTalentMore.setOnClickListener {
            val intent = Intent(requireActivity(), TalentActivity::class.java)
            startActivity(intent)
        }




        // Each refresh requests the next talent page rather than reloading the current one, and it
        // restarts the feed.
        binding.refreshLayout.setOnRefreshListener {
            talentPage+=1
            loadTalentPage()
        }
        // If this page fails, the dynamics observer steps dynamicPage back.
        binding.refreshLayout.setOnLoadMoreListener {
            dynamicPage+=1
            loadDynamicPage()
        }

        // The 500 px threshold uses strict comparisons, so a scroll of exactly 500 leaves the
        // button as it is.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, _: Int, y: Int, _: Int, _: Int ->
            if (y > 500) {
                if (!binding.ivBackTop.isShown()) binding.ivBackTop.visibility = View.VISIBLE
            }
            if (y < 500) {
                if (binding.ivBackTop.isShown()) binding.ivBackTop.visibility = View.GONE
            }
        })
        binding.ivBackTop.setOnClickListener {
            // This requires the parent to be CircleFragment (the page's only host); any other
            // parent throws ClassCastException here.
            binding.scrollView.scrollTo(0, 0)
            (requireParentFragment() as CircleFragment).resetAppBarScroll()
        }


        // consumes clicks on the entry itself
        binding.llJoinQc.setOnClickListener {

        }
        binding.llSearch.setOnClickListener {
            val intent = Intent(requireActivity(), CircleSearchActivity::class.java)
            startActivity(intent)
        }
        binding.ivCloseJoinQc.setOnClickListener {
            binding.llJoinQc.visibility = View.GONE
        }
    }

    /**
     * Each message loads the wall and then queues message 0 again after 60,000 ms, so one message
     * keeps the loop running. removeMessages(0) in onDestroy ends it.
     */
    inner class WallRefreshHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            loadWallMessage()
            sendEmptyMessageDelayed(0, 60 * 1000L)
        }
    }

    private val wallRefreshHandler = WallRefreshHandler()

    /**
     * Reads userAdapter.list by position, so the list must match what the adapter currently shows.
     */
    inner class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (userAdapter.list[position].id==-1) {
                2
            } else {
                1
            }
        }
    }


    private fun observeViewModels() {
        vm = CircleViewModel2()
        vm.talentUsers().observe(viewLifecycleOwner, { bean ->
            if (bean.code == 0) {
                // An empty page keeps the previous list and sets talentPage to 0. The next refresh
                // then increments it to 1 and starts over from the first page.
                if(bean.data.isNotEmpty()) userAdapter.list = bean.data
                else talentPage = 0
                if (userAdapter.list.isEmpty()) {
                    binding.rvTalentUsers.visibility = View.GONE
                } else {
                    binding.rvTalentUsers.visibility = View.VISIBLE
                    // Exactly one id -1 "more" marker is appended, and only if the list has none,
                    // so a list that already has one is not given a second.
                    val viewMores: MutableList<RecommendCityTalentUserBean> = ArrayList()
                    for (re in userAdapter.list) {
                        if (re.id == -1) {
                            viewMores.add(re)
                        }
                    }
                    if (viewMores.isEmpty()) {
                        val re = RecommendCityTalentUserBean()
                        re.id = -1
                        userAdapter.list.add(re)
                    }
                }
            } else {
                binding.rvTalentUsers.visibility = View.GONE
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
            userAdapter.notifyDataSetChanged()
        })
        vm.todayFriends().observe(viewLifecycleOwner, { bean ->
            if (bean.code == 0) {
                // Empty data keeps the previous friends. A -1 marker is appended unless the last
                // item already is one, which stops repeated loads from stacking markers.
                if(bean.data.isNotEmpty()) todayFriendAdapter.friends = bean.data
                if (todayFriendAdapter.friends.isEmpty()) {
                    binding.rvTodayFriends.visibility = View.GONE
                } else {
                    binding.rvTodayFriends.visibility = View.VISIBLE
                    if (todayFriendAdapter.friends.last().id != -1) {
                        val bf = TodayFriendBean()
                        bf.id = -1
                        todayFriendAdapter.friends.add(bf)
                    }
                }
            } else {
                binding.rvTodayFriends.visibility = View.GONE
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
            todayFriendAdapter.notifyDataSetChanged()
        })
        vm.dynamics().observe(viewLifecycleOwner, { bean ->
            hideLoading()
            if (bean.code == 0) {
                if (dynamicPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    talentDynamicAdapter.items = bean.data
                    talentDynamicAdapter.notifyDataSetChanged()
                } else {
                    val oldSize = talentDynamicAdapter.items.size
                    talentDynamicAdapter.items.addAll(bean.data)
                    talentDynamicAdapter.notifyItemRangeInserted(oldSize, bean.data.size)
                    binding.refreshLayout.finishLoadMore()
                }
                if (bean.data.size >= pageSize) {
                    binding.refreshLayout.setEnableLoadMore(true)
                } else {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            } else {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Stepping back makes the next load-more ask for the same page: a failed page 3
                // leaves dynamicPage at 2, and the next load-more requests 3 again.
                if (dynamicPage > 1) dynamicPage-=1
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        })
    }

    private fun loadDynamicPage() {
        vm.loadDynamics(dynamicPage,pageSize,1)
    }

    /**
     * Unregistering happens in onDestroy rather than here. So when the view is recreated the
     * fragment may still be registered, and the isRegistered check stops a second registration.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CircleRecommendBinding.inflate(inflater, container, false)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        observeViewModels()
        // The value is read before false is saved, so only the first creation ever sees true.
        registerFirst = SharedPreferencesUtils.getBoolean(requireActivity(), "registerFirst", true)
        SharedPreferencesUtils.saveBoolean(requireActivity(), "registerFirst", false)


        return binding.root
    }


    /**
     * Removing message 0 stops the minute loop from reloading the wall after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        wallRefreshHandler.removeMessages(0)
    }

    /**
     * Recomputes the join entry each time the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        updateQcEntry()
    }
}

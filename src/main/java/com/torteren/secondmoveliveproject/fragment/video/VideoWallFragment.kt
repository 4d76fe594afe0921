/*
 * Shows a vertical, paged video feed in which one shared VideoView is moved onto whichever page is
 * selected. onCreateView registers for EventBus, builds the preloader and the player, and then
 * observeData requests page 1. Each result replaces or extends the adapter's list, depending on
 * the page counter that refresh and loadMore set before each request. Page selections and reloads
 * go through changeItem, which detaches the player, gives it the new page's URL and puts it into
 * that page's fl_video container. Every lifecycle hook funnels into updatePlayback, so the video
 * plays only while all three visibility flags hold.
 */
package com.torteren.secondmoveliveproject.fragment.video

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment2
import app.video.VideoPreloader
import event.ChatRefreshEvent
import com.torteren.secondmoveliveproject.utils.VideoViewUtils
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.bean.VideoWallBean
import com.torteren.secondmoveliveproject.utils.ChatRestrictionChecker
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.FragmentVideoWallBinding
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapter.VideoWallAdapter
import viewmodel.BeckonViewModel
import viewmodel.MatchViewModel
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoWallFragment :BaseFragment2(){

    lateinit var adapter: VideoWallAdapter
    lateinit var binding: FragmentVideoWallBinding
    var proxyCache: VideoPreloader? = null

    var videoView: VideoView? = null
    /**
     * -1 means no page has been played yet. observeData keeps it at -1 on a first load and resets
     * any other value to 0 on a refresh.
     */
    var currentPosition = -1

    /**
     * updatePlayback starts the player only while all three flags are true. visibleToUser starts
     * false, so nothing plays until setUserVisibleHint(true) arrives.
     */
    private var isResumed = true // 记录 Fragment 是否可见
    private var parentResumed = true
    private var visibleToUser = false


    lateinit var videoOrAudioVM: MatchViewModel
    private val beckoningViewModel: BeckonViewModel by lazy {
        BeckonViewModel()
    }
    var keyword = ""
    /**
     * The result observer reads this counter. Page 1 replaces the list and anything higher appends
     * to it, so the counter must be set before loadVideos is called.
     */
    var page = 1
    var videoList = arrayListOf<VideoWallBean>()
    fun observeData() {
        binding.refreshLayout.setEnableAutoLoadMore(true)
        videoOrAudioVM = MatchViewModel()
        // Results are observed on the fragment's view lifecycle.
        videoOrAudioVM.matchResult().observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            if (it.code == 0) {
                if (page == 1) {
                    videoList.clear()
                    videoList.addAll(it.data)
                    binding.refreshLayout.setEnableLoadMore(true)
                    // Example: after a refresh while on page 5, currentPosition becomes 0 and
                    // changeItem(0) re-attaches the player, because its duplicate guard lets 0
                    // through. On the first load it stays -1, so changeItem(-1) returns at once.
                    if (currentPosition != -1) {
                        currentPosition = 0
                    }
                    adapter.replaceVideos(it.data)
                    changeItem(currentPosition)
                } else {
                    // An empty later page turns off load-more, but the empty list is still passed
                    // to addVideos.
                    if (it.data.isEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        videoList.addAll(it.data)
                    }
                    adapter.addVideos(it.data)

                }
            } else if (page > 1) {
                // On failure the counter is rolled back, so the next loadMore asks for the same
                // page again.
                page--
            }
        }
        videoOrAudioVM.loadVideos(keyword, page)


        beckoningViewModel?.beckonResult()?.observe(viewLifecycleOwner) {
            if (it.code == 0) {
                // desc carries, as a string, the position that onCallRequest passed to beckon. It
                // must parse to a valid index into adapter.videos, or toInt or the list access
                // throws. The "chat" payload asks the adapter for a partial rebind of that item.
                val list = adapter.videos
                list[it.desc.toInt()].isBeckoning = 1
                adapter.notifyItemChanged(it.desc.toInt(), "chat")

            } else {
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }

    override fun onLazyLoad() {

    }

    override fun initData() {

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentVideoWallBinding.inflate(inflater, container, false)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The preloader is created before observeData runs, because changeItem dereferences
        // proxyCache with !!.
        proxyCache = VideoPreloader.newInstance(requireActivity())
        initPlayer()
        observeData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        videoView?.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(getMsg: ChatRefreshEvent?) {
        if (!::adapter.isInitialized) return
        if (currentPosition == -1) return
        if (adapter.videos.isEmpty()) return
        // Rebinds the current page and its direct neighbours with the "freeFlag" payload, clamped
        // to the list. For example, currentPosition 0 with 5 videos gives 0..1, and a single video
        // gives 0..0.
        val startPosition = Math.max(0, currentPosition - 1)
        val targetPosition =
            Math.min(adapter.videos.size - 1, currentPosition + 1)
        for (i in startPosition..targetPosition) {
            adapter.notifyItemChanged(i, "freeFlag")
        }
    }


    override fun onPause() {
        super.onPause()
        isResumed=false
        updatePlayback()

        println("xy-----> onpause")
    }

    override fun onResume() {
        super.onResume()
        isResumed=true
        updatePlayback()
        println("xy-----> onresume")
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        println("xy-----> setUserVisibleHint :  "+isVisibleToUser)
        visibleToUser=isVisibleToUser
        updatePlayback()
    }

    /**
     * Lets outside code supply the parent's resumed state, which is the third condition checked by
     * updatePlayback.
     */
    fun setParentResume(resumed: Boolean) {
        println("xy----->  setParentResume "+resumed)
        parentResumed=resumed
        updatePlayback()
    }

    override fun initView() {
        adapter = VideoWallAdapter(requireActivity())
        adapter.setOnVideoActionListener(object : VideoWallAdapter.OnVideoActionListener {
            override fun onChat(bean: VideoWallBean) {
                // Both actions return early while ChatRestrictionChecker reports a restriction,
                // and both need isDifferentSex to pass. onChat then asks the match view model to
                // request a call, while onVideoCall opens ChatActivity.
                if (ChatRestrictionChecker.isRestricted()) {
                    return
                }
                if (isDifferentSex(bean.sex)) {
                    videoOrAudioVM?.requestCall(bean.usercode.toString(), bean.id.toString(), requireActivity())
                }

            }

            override fun onVideoCall(bean: VideoWallBean) {
                if (ChatRestrictionChecker.isRestricted()) {
                    return
                }
                if (isDifferentSex(bean.sex)) {
                    ChatActivity.start(requireActivity(), bean.usercode, bean.nick)
                }
            }

            // The position travels with the id, so the beckon result can find the item to mark.
            override fun onCallRequest(bean: VideoWallBean, position: Int) {
                beckoningViewModel?.beckon(bean.id.toString(), position)
            }

        })
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        binding.viewPager.setAdapter(adapter)
        //添加一个页面改变的监听，在页面选中的时候对视频进行自动播放与暂停
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeItem(position)
            }
        })

        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadMore(refreshLayout)
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refresh(refreshLayout)
        }
    }

    fun refresh(it: RefreshLayout?) {
        page = 1
        videoOrAudioVM.loadVideos(keyword, page)

    }

    fun loadMore(it: RefreshLayout?) {
        page++
        videoOrAudioVM.loadVideos(keyword, page)

    }

    private fun initPlayer() {
        videoView = VideoView(requireActivity())
        videoView?.setPlayerFactory(AndroidMediaPlayerFactory.create())
        videoView?.setLooping(true)
        videoView?.setScreenScaleType(5)
        //播放器状态监听
        videoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {

            override fun onPlayerStateChanged(playerState: Int) {
                when (playerState) {
                    // State 0 makes the shared view remove itself from whichever FrameLayout holds
                    // it.
                    0 -> {
                        (videoView!!.parent as? FrameLayout)?.removeView(videoView)
                    }

                    // If the player reaches state 3 while isResumed is false, it is paused again
                    // here, so a start begun before onPause does not keep playing.
                    3 -> {
                        if (!isResumed) {
                            println("xy---> onPlayerStateChanged  pause "+isResumed)

                            videoView?.pause()

                        }
                    }

                    else -> {}
                }
            }

            override fun onPlayStateChanged(playState: Int) {

            }
        })
    }

    fun changeItem(i: Int) {
        // A repeated selection of the same nonzero page is ignored, but position 0 always passes
        // so that a refresh can re-attach there. currentPosition is recorded before the tag
        // lookup, so it changes even when no view yet carries tag i.
        if (currentPosition == i && i != 0) return
        currentPosition = i
        val itemView: View = binding.viewPager?.findViewWithTag(i)?:return
        // The same VideoView serves every page, so its previous playback is released before a new
        // URL is set.
        videoView?.release()
        VideoViewUtils.release(videoView)

        // A page without a video URL leaves the player detached and silent.
        if (!TextUtils.isEmpty(adapter.videos[i].video)) {
            val currentUrl = proxyCache!!.getPlayUrl(adapter.videos[i].video)
            videoView?.setUrl(currentUrl)
            videoView?.setScreenScaleType(5)
            val container = itemView.findViewById<FrameLayout>(R.id.fl_video)
            // Index 0 makes the player the first child of fl_video, so the page's other children
            // draw on top of it.
            container?.addView(videoView, 0)

            // A start is attempted only while resumed; updatePlayback still checks visibleToUser
            // and parentResumed.
            if (isResumed){
                println("xy---> changeItem  isResume  true")
                updatePlayback()
            }

        }

    }


    private fun  updatePlayback(){
        videoView?.apply {
            if (isResumed && visibleToUser && parentResumed) {
                start()
            } else {
                pause()
            }
        }

    }

    /**
     * Compares the page owner's sex with the one in the user info held by UserInfoHelper. On a
     * match it shows a toast forbidding contact and returns false.
     */
    private fun isDifferentSex(sex: Int): Boolean {
        if (sex != UserInfoHelper.getUserInfo(requireContext()).data.sex) {
            return true
        }
        MainThreadUtils.showToastOnMainThread("同性之间,禁止交流")
        return false
    }
}

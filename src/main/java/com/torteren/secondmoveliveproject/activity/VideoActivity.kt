/*
 * Plays a single video whose address comes from the "video_url" intent extra. initData passes the
 * address to playVideo. That method builds a standard controller with prepare, complete, error,
 * on-demand and gesture components, sets a cover thumbnail, attaches the state listener and starts
 * playback with the Android MediaPlayer backend. The prepared flag records that playback was set
 * up; onStop and onDestroy pause or release the player only when it is set. If the extra is
 * missing, nothing plays and the lifecycle methods leave the player untouched.
 */
package com.torteren.secondmoveliveproject.activity

import android.os.Bundle
import android.widget.ImageView
import app.video.VideoPreloader
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.yuban.ybapp.R
import databinding.ActivityVideoBinding
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoActivity : BaseActivityNew() {
    private lateinit var binding: ActivityVideoBinding

    private var helper: VideoPreloader? = null
    /**
     * Set only by playVideo; it controls whether the player is paused and released.
     */
    private var prepared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initHelper()
        setupClickListener()
        initView()
        initData()


    }
    companion object {
    }


    private val playerListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(state: Int) {
            if (state == 3) {
                binding.player.videoSize
            }
        }
        override fun onPlayerStateChanged(state: Int) {}
    }

    fun setupClickListener() {



        binding.backButton.setOnClickListener {
            finish()
        }
    }

    fun initHelper() {
            // Gets the shared preloader for this context and keeps the reference in helper.
            helper = VideoPreloader.getInstance(this)

    }

    fun playVideo(videoUrl: String, coverUrl: String?) {
        prepared = true

        val controller: StandardVideoController = StandardVideoController(this)

        val prepareView = PrepareView(this)
        // Makes the prepare view start playback when it is tapped.
        prepareView.setClickStart()

        // The !! throws if the prepare view's layout has no view with the id thumb.
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb)!!

        // Without a cover, the thumbnail is a snapshot of the video's first second
        if (coverUrl == null || coverUrl.isBlank()) {
            ImageLoader.load(
                url = videoUrl+"?x-oss-process=video/snapshot,t_1,f_jpg,m_fast",
                view = thumb
            )
        }else{
            ImageLoader.load(
                url = coverUrl,
                view = thumb
            )
        }

        controller.addControlComponent(prepareView)

        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(VodControlView(this))
        controller.addControlComponent(GestureView(this))


        // The factory, controller, listener and URL are all set before start, so the player starts
        // with this configuration.
        binding.player.setPlayerFactory(AndroidMediaPlayerFactory())
        binding.player.setVideoController(controller)
        binding.player.addOnStateChangeListener(playerListener)
        binding.player.setUrl(videoUrl)
        binding.player.start()
    }

    fun initView() {

    }

    fun initData() {

        val videoUrl = intent.getStringExtra("video_url")
        videoUrl?.let {
            // An empty cover is passed, so the blank check in playVideo always chooses the
            // snapshot URL here.
            playVideo(it, "")
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        if (prepared) {
            // Releases the player when the activity is destroyed, but only if playVideo configured
            // it.
            binding.player.release()
        }
    }

    override fun onStop() {
        super.onStop()
        if (prepared) {
            // Pauses playback whenever the activity stops, for example when another screen covers
            // it.
            binding.player.pause()
        }
    }
}

/*
 * Walks the user through editing an existing circle's profile on three ViewPager2 pages: an image
 * page, a settings page and a content page, each a fragment given the circle passed in the intent.
 * Back and Next move one page at a time, and Next advances only when the current page's check
 * passes, then redraws the three step indicators. On the last page, Next chains the uploads: first
 * the image fragment's upload, then the content fragment's images and video. After that, one
 * parameter map built from the circle and all three fragments goes to the view model. Observers on
 * the view model's results close the screen on success or show the returned message.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.fragment.circle.CircleSettingsFragment
import com.torteren.secondmoveliveproject.fragment.circle.ContentFragment
import com.torteren.secondmoveliveproject.fragment.circle.ImageUploadFragment
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.CircleCreateBinding
import viewmodel.CircleViewModel

class CircleModifyProfileNewActivity : BaseActivityNew() {
    private lateinit var binding: CircleCreateBinding
    /**
     * Holds the three page fragments in page order, and the adapter hands out these same instances
     * by position. So index 0, 1 and 2 must stay image, settings and content to match the Next
     * button's branches and updateIndicators.
     */
    val fragments = ArrayList<Fragment>()
    private lateinit var imageFragment: ImageUploadFragment
    private lateinit var moneyFragment: CircleSettingsFragment
    private lateinit var videoFragment: ContentFragment
    private lateinit var viewModel: CircleViewModel

    /**
     * Set by the image upload callback before the content upload starts, so it is filled by the
     * time createCircle reads it for groupHeads.
     */
    private var imageUrl = ""
    /**
     * Null when the intent has no "data" extra; then createCircle skips every key taken from the
     * circle.
     */
    private var circle: CircleBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircleCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.headerLayout)
        // Must be read before initView, which copies this circle into each fragment's arguments
        // bundle.
        circle = intent.getSerializableExtra("data") as CircleBean?
        initViewModel()
        initClick()
        initView()
        initData()
    }

    private fun initClick() {
        binding.backButton.setOnClickListener {
            // On the first page, back leaves the screen; on any other page it steps back one page
            // and redraws the indicators.
            if (binding.viewPager.currentItem == 0) {
                finish()
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                updateIndicators()
            }
        }

        binding.nextButton.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            // Stays false when the page check fails, so the page and the indicators stay
            // unchanged.
            var state = false
            when (currentItem) {
                0 -> {
                    state = imageFragment.checkInput()
                    if (state) {
                        binding.viewPager.currentItem = 1
                    }
                }

                1 -> {
                    state = moneyFragment.validatePrice()
                    if (state) {
                        binding.viewPager.currentItem = 2
                    }
                }

                else -> {
                    state = videoFragment.checkContent()
                    if (state) {
                        // On the last page Next does not advance; it starts the upload chain that
                        // ends in createCircle.
                        filesUpload()
                    }
                }
            }
            if (state) {
                updateIndicators()
            }
        }
    }

    private fun filesUpload() {
        // The loading dialog is dismissed on either upload failure and on a failed create result;
        // a successful create finishes the activity instead.
        showLoading()
        imageFragment.uploadImage(object : ImageUploadFragment.ImageUploadCallback {
            override fun onSuccess(url: String) {
                imageUrl = url
                // The content upload starts only after the image URL is known, so the two uploads
                // run one after the other.
                videoUpload()
            }

            override fun onFailure() {
                MainThreadUtils.showToastOnMainThread("上传图片失败")
                dismissLoading()
            }
        })
    }

    private fun videoUpload() {
        videoFragment.uploadFiles(object : ContentFragment.ContentListener {
            override fun onSuccess(imgs: ArrayList<String>, video: String) {
                // Joins the image URLs with commas and drops the trailing one: ["a", "b"] gives
                // "a,b", and an empty list gives an empty string.
                val sb = StringBuilder()
                for (img in imgs) {
                    sb.append(img)
                    sb.append(",")
                }
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.length - 1)
                }
                createCircle(sb.toString(), video)
            }

            override fun onFailure(isVideo: Boolean) {
                // The flag tells which upload failed, so the toast names the video or the image.
                if (isVideo) {
                    MainThreadUtils.showToastOnMainThread("上传视频失败")
                } else {
                    MainThreadUtils.showToastOnMainThread("上传图片失败")
                }
                dismissLoading()
            }
        })
    }

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        viewModel = CircleViewModel()
        // Code 0 counts as success and closes the screen; any other code keeps it open and shows
        // the result's msg.
        viewModel.createCircleResult().observe(
            this
        ) { result ->
            if (result.code == 0) {
                println("创建成功: " + result.data)
                finish()
            } else {
                dismissLoading()
                MainThreadUtils.showToastOnMainThread(result.msg)
            }
        }
        viewModel.modifyCircleResult().observe(this
        ) {
            if (it.code == 0) {
                MainThreadUtils.showToastOnMainThread("修改成功")
                finish()
            } else {
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
    }

    /**
     * 更新指示器状态
     */
    private fun updateIndicators() {
        // The current page's indicator gets the ic_cc_1/2/3 drawable, and the other two get their
        // variants ending in 1.
        when (binding.viewPager.currentItem) {
            0 -> {
                binding.indicator1.setImageResource(R.drawable.ic_cc_1)
                binding.indicator2.setImageResource(R.drawable.ic_cc_21)
                binding.indicator3.setImageResource(R.drawable.ic_cc_31)
            }

            1 -> {
                binding.indicator1.setImageResource(R.drawable.ic_cc_11)
                binding.indicator2.setImageResource(R.drawable.ic_cc_2)
                binding.indicator3.setImageResource(R.drawable.ic_cc_31)
            }

            else -> {
                binding.indicator1.setImageResource(R.drawable.ic_cc_11)
                binding.indicator2.setImageResource(R.drawable.ic_cc_21)
                binding.indicator3.setImageResource(R.drawable.ic_cc_3)
            }
        }
    }

    private fun createCircle(imgs: String, video: String) {
        val params = HashMap<String, Any?>()
        // A circle's id and current limits are copied only when one came with the intent; a null
        // cover image is sent as an empty string.
        circle?.let {
            params["groupId"] = it.id
            params["trendsLabel"] = moneyFragment.getSelectedTag()
            params["trendsLimits"] = it.trendsLimits
            params["isOneDay"] = it.isOneDay
            params["isLookWechat"] = it.isLookWechat
            params["groupCoverImage"] = it.groupCoverImage ?: ""
        }
        params["userId"] = UserInfoHelper.getUserInfo(this).data.id
        // imageUrl 群头像
        params["groupHeads"] = imageUrl
        params["minGroupName"] = imageFragment.getGroupName()
        params["userId"] = UserInfoHelper.getUserInfo(this).data.id
        // isMoney is 1 when the settings mode is 0 and 2 otherwise. For example, mode 1 sends
        // isMoney 2, the entered price text and cycleNum 1, while mode 0 sends isMoney 1, moneyNum
        // "0" and cycleNum 0.
        params["isMoney"] = if (moneyFragment.getMode() == 0) 1 else 2
        if (moneyFragment.getMode() == 1) {
            params["moneyNum"] = moneyFragment.getPriceText()
            params["cycleNum"] = 1
        } else {
            params["moneyNum"] = "0"
            params["cycleNum"] = 0
        }
        // 设置圈子标签
        params["groupClass"] = moneyFragment.getSelectedTag()
        params["groupBackground"] = imgs
        params["groupVideo"] = video
        params["content"] = videoFragment.getContent()
        // The map goes to saveCircle whether or not a circle was given; the groupId key is present
        // only when the intent carried one.
        viewModel.saveCircle(params)
    }

    private fun initView() {
        // One bundle is shared as arguments by all three fragments, each given the circle under
        // the "data" key.
        val bundle = Bundle()
        bundle.putSerializable("data", circle)
        imageFragment = ImageUploadFragment().apply {
            arguments = bundle
        }
        moneyFragment = CircleSettingsFragment().apply {
            arguments = bundle
        }
        videoFragment = ContentFragment().apply {
            arguments = bundle
        }
        fragments.add(imageFragment)
        fragments.add(moneyFragment)
        fragments.add(videoFragment)
        // Swiping is off, so pages change only through the Back and Next handlers, which keeps the
        // validation check on Next.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = CircleFragmentAdapter(supportFragmentManager, lifecycle)
        // With the limit equal to the page count, ViewPager2 keeps every page around, not only the
        // neighbours of the current one.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    private fun initData() {
        binding.titleText.text = "编辑圈子资料"
    }

    private inner class CircleFragmentAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instances rather than new ones, so the activity's fragment
            // fields and the pages shown are the same objects.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles the hardware back key like the on-screen back button and returns true, so the
        // default back behaviour does not also run; other keys fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewPager.currentItem == 0) {
                finish()
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                updateIndicators()

            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}

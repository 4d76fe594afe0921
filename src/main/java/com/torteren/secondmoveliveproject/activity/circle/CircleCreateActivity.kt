/*
 * Runs a three-step wizard that creates a circle: an image step, a settings step and a content
 * step held in a ViewPager2. The pager moves only through the prev/next buttons and the back key,
 * and each step's fragment must pass its own check before the next step opens. On the last step,
 * uploadImages gives the image fragment a callback, and its success callback stores the head URL
 * and calls uploadMedia. The media callback then joins the media URLs and calls postCircle, which
 * builds a field map for vm.createCircle. The createResult observer finishes the screen on code 0;
 * otherwise it clears the loading state and shows the message.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.fragment.circle.CircleSettingsFragment
import com.torteren.secondmoveliveproject.fragment.circle.ContentFragment
import com.torteren.secondmoveliveproject.fragment.circle.ImageUploadFragment
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.CircleCreateBinding
import common.ClickGuard
import viewmodel.CircleViewModel

//创建圈子页
class CircleCreateActivity : BaseActivityNew() {
    lateinit var binding: CircleCreateBinding
    /**
     * Created in observeViewModel, which onCreate runs before anything can post. Every call that
     * uses vm therefore finds it set.
     */
    lateinit var vm: CircleViewModel

    var imageFragment: ImageUploadFragment? = null
    var infoFragment: CircleSettingsFragment? = null
    var contentFragment: ContentFragment? = null
    val fragments = ArrayList<Fragment>()

    /**
     * Empty until the image upload succeeds. postCircle sends whatever this field holds at that
     * moment.
     */
    var groupHeads = ""

    fun initListeners() {
        binding.btnPrev.setOnClickListener { onPrevClick(this, it) }
        binding.btnNext.setOnClickListener { onNextClick(this, it) }
    }

    fun initData() {
    }

    fun initView() {
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, and the
        // default id is the position. After the activity is recreated, the fragments restored
        // under "f0" to "f2" are reused, so these fields point at the instances actually on
        // screen.
        imageFragment = supportFragmentManager.findFragmentByTag("f0") as? ImageUploadFragment ?: ImageUploadFragment()
        infoFragment = supportFragmentManager.findFragmentByTag("f1") as? CircleSettingsFragment ?: CircleSettingsFragment()
        contentFragment = supportFragmentManager.findFragmentByTag("f2") as? ContentFragment ?: ContentFragment()
        fragments.add(imageFragment!!)
        fragments.add(infoFragment!!)
        fragments.add(contentFragment!!)

        // Swiping is off so that a step can only be left through onNextClick, after its check
        // passes.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = CirclePagerAdapter(supportFragmentManager, lifecycle)
        // Keeping all three steps alive preserves the values entered in earlier steps, which
        // postCircle reads at the end.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircleCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        observeViewModel()
        initListeners()
        initView()
        initData()
    }

    private fun observeViewModel() {
        vm = CircleViewModel()
        // Code 0 means success and finishes the screen without dismissing the loading state. Any
        // other code dismisses the loading state and shows the server message.
        vm.createResult().observe(this) {
            if (it.code == 0) {
                println("创建成功: " + it.data)
                this.finish()
            } else {
                dismissLoading()
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
        // Same code-0 rule as createResult, but no loading state is dismissed here.
        vm.finishResult().observe(this) { res ->
            if (res.code == 0) {
                this.finish()
            } else {
                MainThreadUtils.showToastOnMainThread(res.msg)
            }
        }
    }

    private fun uploadImages() {
        // The loading state shown here is dismissed only on a failure path or when the screen
        // closes.
        showLoading()
        imageFragment?.setCallback(object : ImageUploadFragment.ImageUploadCallback {
          override fun onUploadSuccess(url: String) {
            groupHeads = url
            // The media step starts only after the head image has succeeded, so groupHeads is set
            // before postCircle reads it.
            uploadMedia()
          }

          override fun onUploadFailed() {
            MainThreadUtils.showToastOnMainThread("上传图片失败")
            dismissLoading()
          }
        })
    }

    private fun uploadMedia() {
        contentFragment?.setCallback(object : ContentFragment.ContentListener {
          override fun onMediaReady(imgs: ArrayList<String>, video: String) {
            // Joins the image URLs with commas and drops the trailing comma. For example,
            // ["a","b"] becomes "a,b,", then "a,b". An empty list gives "".
            val sb = StringBuilder()
            for (img in imgs) {
              sb.append(img).append(",")
            }
            if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
            postCircle(sb.toString(), video)
          }

          override fun onMediaFailed(isVideo: Boolean) {
            if (isVideo) {
              MainThreadUtils.showToastOnMainThread("上传视频失败")
            } else {
              MainThreadUtils.showToastOnMainThread("上传图片失败")
            }
            dismissLoading()
          }
        })
    }

    private fun postCircle(
        groupImages: String,
        groupVideo: String,
    ) {
        val data = HashMap<String, Any>()
        data["groupHeads"] = groupHeads
        data["minGroupName"] = imageFragment!!.getMinGroupName()
        data["userId"] = UserInfoHelper.getUserInfo(this).data.id
        // isMoney is 1 for mode 0 and 2 for any other mode. Only mode 1 sends the price text with
        // cycleNum 1; every other mode sends "0" and 0. So mode 1 gives isMoney 2, the price and
        // cycleNum 1, while mode 0 gives 1, "0" and 0.
        data["isMoney"] = if (infoFragment!!.getMode() == 0) 1 else 2
        if (infoFragment!!.getMode() == 1) {
            data["moneyNum"] = infoFragment!!.getPriceText()
            data["cycleNum"] = 1
        } else {
            data["moneyNum"] = "0"
            data["cycleNum"] = 0
        }
        data["groupClass"] = infoFragment!!.getSelectedTag()
        data["groupBackground"] = groupImages
        data["groupVideo"] = groupVideo
        data["content"] = contentFragment!!.getContent()

        vm.createCircle(data)
    }

    /**
     * The current step shows its plain drawable, and the other two show the variants ending in 1.
     * Any page index past 1 counts as step three.
     */
    private fun updateStepIcons() {
        if (binding.viewPager.currentItem == 0) {
            binding.ivStep1.setImageResource(R.drawable.ic_cc_1)
            binding.ivStep2.setImageResource(R.drawable.ic_cc_21)
            binding.ivStep3.setImageResource(R.drawable.ic_cc_31)
        } else if (binding.viewPager.currentItem == 1) {
            binding.ivStep1.setImageResource(R.drawable.ic_cc_11)
            binding.ivStep2.setImageResource(R.drawable.ic_cc_2)
            binding.ivStep3.setImageResource(R.drawable.ic_cc_31)
        } else {
            binding.ivStep1.setImageResource(R.drawable.ic_cc_11)
            binding.ivStep2.setImageResource(R.drawable.ic_cc_21)
            binding.ivStep3.setImageResource(R.drawable.ic_cc_3)
        }
    }

    /**
     * The back key mirrors onPrevClick: on the first step it closes the screen, otherwise it goes
     * back one step. It returns true to consume the event and passes other keys to the superclass.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewPager.currentItem == 0) {
                this@CircleCreateActivity.finish()
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                updateStepIcons()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }

    companion object {
        @JvmStatic
        fun onPrevClick(
            activity: CircleCreateActivity,
            view: View,
        ) {
            if (activity.binding.viewPager.currentItem == 0) {
                activity.finish()
            } else {
                activity.binding.viewPager.currentItem = activity.binding.viewPager.currentItem - 1
                activity.updateStepIcons()
            }
        }

        @JvmStatic
        fun onNextClick(
            activity: CircleCreateActivity,
            view: View,
        ) {
            // A step advances only when its fragment's check returns true; a null fragment or a
            // false result returns early and skips the icon update. On the last step the page
            // stays put, and uploading starts unless ClickGuard reports a fast repeat click.
            when (activity.binding.viewPager.currentItem) {
                0 -> {
                    if (activity.imageFragment?.validate() != true) return
                    activity.binding.viewPager.currentItem = 1
                }

                1 -> {
                    if (activity.infoFragment?.validatePrice() != true) return
                    activity.binding.viewPager.currentItem = 2
                }

                else -> {
                    if (activity.contentFragment?.isValid() != true) return
                    // 非快速重复点击时才开始上传
                    if (!ClickGuard.isFastClick()) activity.uploadImages()
                }
            }
            // Also runs after the last step's branch, where the page has not changed, so the icons
            // stay the same.
            activity.updateStepIcons()
        }
    }

    inner class CirclePagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Returns the instances already built in the fragments list instead of new ones, so the
         * activity fields and the visible pages are the same objects.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]

        override fun getItemCount(): Int = fragments.size

        /**
         * Keeps the default position-based id, which produces the "f0" to "f2" tags that initView
         * looks up.
         */
        override fun getItemId(position: Int): Long = super.getItemId(position)
    }
}

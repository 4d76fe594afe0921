/*
 * Shows one report record passed in through the Intent and lets the reporter withdraw it. initData
 * must run first: it reads the record and the page type that initView uses to pick labels, the
 * name and id shown, the state badge and whether the withdraw row appears. Image links fill a
 * four-column grid whose taps open the tapped picture in the image browser. Withdrawing posts the
 * record id and closes the screen when the reply carries code 0.
 */
package com.torteren.secondmoveliveproject.activity.dongtai

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.InformantPictureAdapter
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.InformantCenterBean
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.request.PostRequest
import com.yuban.ybapp.R
import databinding.ActivityInformantDetailsBinding
import org.json.JSONException
import org.json.JSONObject

/**
 * 投诉记录 / 被投诉记录 详情页
 */
class InformantDetailsAct : BaseActivityNew() {

    private lateinit var binding: ActivityInformantDetailsBinding

    private var pageType = 1 // 0:我投诉的，1:投诉我的
    private var detailsData: InformantCenterBean.DataBean? = null
    /**
     * Created on first use in initView; onImageClicked later reads its data list by the tapped
     * position.
     */
    private val adapter: InformantPictureAdapter by lazy {
        InformantPictureAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformantDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        initData()
        initView()
    }

    fun initData() {
        // The cast is to a non-null type, so the Intent must carry this extra; an absent one makes
        // the cast throw.
        detailsData =
            intent.getSerializableExtra("informantDetailsData") as InformantCenterBean.DataBean
        // 获取页面类型
        pageType = intent.getIntExtra("pageType", 1)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun initView() {
        binding.back.setOnClickListener {
            onBackClicked(it)
        }

        detailsData?.let {
            binding.typeText.text = "举报类型：${it.feedbacktypeText}"
            binding.createTimeText.text = "创建时间：${it.createtime}"
            binding.stateText.apply {
                text = it.stateText
                // State 2 gets the green badge and 3 the red one; every other state, 4 included,
                // falls back to the white style, with matching text colours below.
                setBackgroundResource(
                    when(it.state) {
                        2 -> {
                            R.drawable.shape_round_100_green_26_15
                        }
                        3 -> {
                            R.drawable.shape_round_100_red_f9_15
                        }
                        else -> {
                            R.drawable.shape_round_100_white8
                        }
                    }
                )
                setTextColor(
                    when(it.state) {
                        2 -> {
                            context.resources.getColor(R.color.green_26)
                        }
                        3 -> {
                            context.resources.getColor(R.color.red_f9)
                        }
                        else -> {
                            context.resources.getColor(R.color.white45)
                        }
                    }
                )
            }
            // 类型、昵称、id
            binding.userLabelText.text = if (pageType == 0) "被投诉人" else "投诉人"
            // With page type 0 the bjb-prefixed fields fill the name and id; any other type shows
            // the nick and userid fields.
            binding.nickText.text = if (pageType == 0) it.bjbnick else it.nick
            binding.userIdText.text = "${if (pageType == 0) it.bjbuserid else it.userid}"
            binding.userIdLabelText.text = if (pageType == 0) "被投诉ID" else "投诉ID"
            binding.messageText.text = it.message
            // 查看图片
            val img = it.img
            if (!TextUtils.isEmpty(img)) {
                binding.imageRecycler.visibility = View.VISIBLE
                // Blank pieces are dropped, e.g. "a.jpg, ,b.jpg" becomes ["a.jpg", "b.jpg"].
                val imageList = img.split(",")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .toMutableList()
                binding.imageRecycler.apply {
                    layoutManager = GridLayoutManager(context, 4)
                    adapter = this@InformantDetailsAct.adapter
                }
                adapter.setList(imageList ?: mutableListOf())
                adapter.notifyDataSetChanged()
                adapter.setOnItemClickListener { _, _, position ->
                    onImageClicked(position)
                }
            } else {
                binding.imageRecycler.visibility = View.GONE
            }
            // Withdraw is offered only on page type 0 and only while state is neither 3 nor 4;
            // e.g. state 2 on page type 0 shows it, state 3 hides it.
            binding.revokeLayout.visibility = if(pageType == 0 && it.state != 4 && it.state != 3)
                View.VISIBLE
            else View.GONE

            binding.contactText.apply {
                visibility = if (!TextUtils.isEmpty(it.contact)) View.VISIBLE else View.GONE
                // The text is set even when an empty contact hides the row.
                text = "我的联系方式：${it.contact}"
            }

            // The listener keeps this record, so the id sent is the one the screen was opened
            // with.
            binding.revokeButton.setOnClickListener { view ->
                onRevokeClicked(it, view)
            }
        }
    }

    private fun onImageClicked(position: Int) {
        // The browser gets only this one image, so its index is always 0 and the other pictures
        // cannot be swiped to.
        val url = adapter.data[position]
        val imageViewInfo = ImageViewInfo()
        imageViewInfo.setUrl(url)
        ImageBrowser.from(this)
            .setSingleData(imageViewInfo)
            .setSingleFling(true)
            .setDrag(false)
            .setCurrentIndex(0)
            .setType(ImageBrowser.IndicatorStyle.Number)
            .start()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onRevokeClicked(it: InformantCenterBean.DataBean, view: View) {
        revokeReport(it.id)
    }

    fun revokeReport(id: Int) {
        showLoadingWithMessage("加载中...")
        val url = BaseNetWorkAllApi.REVKE_REPORT
        // Sends the id as a string, with the accessToken and timeStamp options switched on.
        val post: PostRequest = EasyHttp.post(url)
            .params("id", id.toString())
            .accessToken(true)
            .timeStamp(true)
                        as PostRequest
        post.execute(object : SimpleCallBack<String>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(t: String) {
                // Loading is dismissed before parsing, so a reply that is not valid JSON only
                // prints its stack trace and leaves the screen open without a toast.
                dismissLoading()
                try {
                    val jsonObject = JSONObject(t)
                    val code = jsonObject.getInt("code")
                    if (code == 0) {
                        finish()
                        MainThreadUtils.showToastOnMainThread("撤销成功")
                    } else {
                        // Any non-zero code keeps the screen open and shows the server's msg text.
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(e: ApiException) {
                dismissLoading()
                // Falls back to a fixed failure text when the exception carries no message.
                MainThreadUtils.showToastOnMainThread(e.message ?: "撤销失败")
            }
        })
    }

}

/*
 * Binds talent profile cards: avatar, sex icon, age, sign, a price row, online, VIP and
 * real-person badges, and a nested photo grid built from the comma-separated xingxiang field.
 * Tapping a card opens PersonalDetailsActivity in self or other mode. Tapping the price row runs a
 * chain of requests: requestCall, then checkVideoStatus, then checkBalance, then
 * checkMatchAndStart, which finally calls CallLauncher.startCall. showLoading is called once when
 * the chain starts, and dismissLoading is called where the chain stops, whether it ends on an
 * error, a refusal, the recharge dialog or the match response.
 */
package app.adapter2

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseRecyclerAdapter
import app.base.CachedViewHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.torteren.secondmoveliveproject.activity.MainActivity
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.ChatTalentBean
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo
import com.torteren.secondmoveliveproject.utils.ChatRestrictionChecker
import com.torteren.secondmoveliveproject.utils.DefinitionIconHelper
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import com.yuban.ybapp.R
import databinding.ItemTalent2Binding as ItemTalentBinding2
import call.CallLauncher
import org.json.JSONException
import org.json.JSONObject

class TalentListAdapter(
        val activity: BaseActivityNew,
        var talents: ArrayList<ChatTalentBean> = arrayListOf()
) : RecyclerView.Adapter<TalentListAdapter.TalentViewHolder>(){


    inner class TalentViewHolder(val binding: ItemTalentBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = talents.size

    /**
     * This is the third step of the call chain. Only isEnoughVideo decides what happens next: the
     * value "0" opens the recharge dialog, and any other value moves on to checkMatchAndStart. The
     * request sends the callee's tengxuncode with type "2".
     */
    fun checkBalance(bean: ChatTalentBean){
        EasyHttp.post(BaseNetWorkAllApi.isHAVEBALANCE)
                .params("tengxuncode",bean.tengxuncode)
                .params("type","2")
                .execute(object : SimpleCallBack<String>() {
                    override fun onSuccess(s: String?) {
                        try {
                            val json = JSONObject(s)
                            if (json.optInt("code") == 0){
                                val result = json.optJSONObject("data")
                                val free = result.optString("free")
                                val videoBalance = result.optString("isEnoughVideo")
                                val voiceBalance = result.optString("isEnoughVoice")
                                // optString returns an empty string for a missing field, so a
                                // missing isEnoughVideo does not equal "0" and the chain continues
                                // to the match check.
                                if (videoBalance == "0"){
                                    val dialogHelper = RechargeDialogHelper(activity)
                                    dialogHelper.payCallback = object : RechargeDialogHelper.PayCallback {
                                        override fun onPaySuccess() { }
                                    }
                                    dialogHelper.dialog.show()
                                    // The loading indicator is dismissed here because this branch
                                    // ends the chain while the dialog is open.
                                    activity.dismissLoading()
                                }else{
                                    // The loading indicator stays up here, and checkMatchAndStart
                                    // dismisses it when its response arrives.
                                    checkMatchAndStart(bean)
                                }
                            }else{
                                activity.dismissLoading()
                                ToastUtil.toastShortMessage(json.optString("msg"))
                            }
                        }catch (e: JSONException){
                            activity.dismissLoading()
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: ApiException) {
                        activity.dismissLoading()
                    }
                })
    }

    /**
     * 发起查询要打电话的人的详情，是否开通视频，然后再检测余额，再去看对方是否会与自己匹配接通
     */
    fun requestCall(bean: ChatTalentBean) {
        // This is the public entry point of the call chain, and it is called from the price row's
        // click listener.
        checkVideoStatus(bean)
    }

    /**
     * Starts the loading indicator that the rest of the chain relies on. It then asks whether the
     * callee has video calls enabled.
     */
    private fun checkVideoStatus(bean: ChatTalentBean){
        activity.showLoading()
        EasyHttp.post(BaseNetWorkAllApi.APP_USERCHATSTATUS)
                .params("toUserId",bean.tengxuncode)
                .execute(object : SimpleCallBack<String>() {
            override fun onSuccess(s: String?) {
                try {
                    val json = JSONObject(s)
                    if (json.optInt("code") == 0){
                        val result = json.optJSONObject("data")
                        val vioceStatus = result.optString("voiceStatus")
                        // Only the exact string "1" moves on to the balance check. A missing field
                        // reads as an empty string and leads to the "not enabled" toast.
                        if ("1" == result.optString("videoStatus")){
                            checkBalance(bean)
                        }else{
                            activity.dismissLoading()
                            ToastUtil.toastShortMessage("对方未开通视频通话")
                        }
                    }else{
                        activity.dismissLoading()
                        ToastUtil.toastShortMessage(json.optString("msg"))
                    }
                }catch (e: JSONException){
                    activity.dismissLoading()
                    e.printStackTrace()
                }
            }

            override fun onError(e: ApiException) {
                activity.dismissLoading()
            }
        })
    }

    /**
     * This is the last step of the chain. It sends txCode with an access token and a timestamp.
     * Both callbacks dismiss loading first, so the indicator always ends here.
     */
    fun checkMatchAndStart(bean: ChatTalentBean) {
        val httpParams = HttpParams()
        httpParams.put("txCode", bean.tengxuncode)
        EasyHttp.post(BaseNetWorkAllApi.APP_whetherToMatchInTheVideo)
            .params(httpParams)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    activity.dismissLoading()
                    "==" + e.message
                }

                override fun onSuccess(s: String?) {
                    activity.dismissLoading()
                    "==" + s

                    try {
                        val jsonObject1 = JSONObject(s)
                        val code = jsonObject1.getInt("code")
                        if (code == 0) {
                            // The data field is read as a string and parsed again as its own JSON
                            // object. getInt and getString throw JSONException when a key is
                            // missing, and that exception is only logged.
                            val string = jsonObject1.getString("data")
                            val jsonObject = JSONObject(string)
                            // Only jieguo equal to "1" starts the call. Any other value shows the
                            // busy toast.
                            if (jsonObject.getString("jieguo") == "1") {
                                // The callee's id and tengxuncode are stored in MainActivity's
                                // static fields before the call is launched.
                                MainActivity.videoCallUserId = bean.id.toString()
                                MainActivity.videoCallTengxuncode = bean.tengxuncode
                                CallLauncher.startCall(
                                    activity,
                                    bean.id.toString(),
                                    bean.tengxuncode
                                )
                            } else {
                                ToastUtil.toastLongMessage("对方忙！")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 预览图片
     */
    private fun previewImage(imageUrl: String) {
        // Opens a single-image browser at position 0, with a transparent background, saving turned
        // off and a number-style indicator.
        val imageInfo = ImageViewInfo()
        imageInfo.setUrl(imageUrl)
        ImageBrowser.from(activity)
            .setImageInfo(imageInfo)
            .setTransparent(true)
            .setSaveEnabled(false)
            .setPosition(0)
            .setIndicatorStyle(ImageBrowser.IndicatorStyle.Number)
            .show()
    }
    override fun onBindViewHolder(holder: TalentViewHolder, position: Int) {
        val binding = holder.binding
        val talent = talents[position]

        ImageLoader.load(talent.pic, binding.ivAvatar)
        // Sex 1 and 2 have their own icons, and any other value falls back to the default icon.
        if (talent.sex==1){

            binding.ivSex.setImageResource(R.drawable.man_icon)
        }else if (talent.sex==2){
            binding.ivSex.setImageResource(R.drawable.girl_icon)
        }else{
            binding.ivSex.setImageResource(R.drawable.sex_icon_moren)
        }
        binding.tvNick.text = talent.nick
        binding.tvSign.text = talent.mysign
        binding.tvAge.text = "${talent.age}岁"
        //价格

        if (talent.sex==2){
            if (talent.videoPrice.isNullOrBlank()){
                binding.llPrice.visibility = View.GONE
            }else{
                binding.tvPrice.text = talent.videoPrice + "钻/分钟"
                binding.llPrice.visibility = View.VISIBLE
            }
        }else{
            binding.llPrice.visibility = View.GONE
        }

        //设置清晰度
        DefinitionIconHelper.setDefinitionIcon(binding.ivTag,talent.definition)
        // Online statuses 0 and 1 both show the online dot, and every other value hides it.
        when(talent.onlinestatus){
            0->{
                binding.ivOnline.visibility = View.VISIBLE
            }
            1->{
                binding.ivOnline.visibility = View.VISIBLE
            }
            else ->{
                binding.ivOnline.visibility = View.GONE
            }
        }

        // The card's id is compared with the logged-in user's id. Your own card opens details with
        // only the "self" extra, and any other card also passes its id as "userid".
        binding.root.setOnClickListener {
            println("-----> ${talent.id} -----> ${UserInfoHelper.getUserInfo(activity).data.id}")
            if (talent.id == UserInfoHelper.getUserInfo(activity).data.id){
                val intent = Intent(
                    activity, PersonalDetailsActivity::class.java
                ).putExtra("isSelfOrOther","self")
                activity.startActivity(intent)
            }else{
                val intent = Intent(
                    activity, PersonalDetailsActivity::class.java
                ).putExtra("userid", talent.id.toString()).putExtra("isSelfOrOther","other")
                activity.startActivity(intent)
            }
        }

        // The call is refused when both users have the same sex. It also stops silently when
        // ChatRestrictionChecker reports a restriction.
        binding.llPrice.setOnClickListener {
            if (talent.sex==UserInfoHelper.getUserInfo(activity).data.sex){
                MainThreadUtils.showToastOnMainThread("同性之间,禁止交流")
            }else {
                if (ChatRestrictionChecker.isRestricted()) {
                    return@setOnClickListener
                }
                requestCall(talent)
            }
        }

        //vip
        if (talent.status==1){
            binding.ivVip.visibility = View.VISIBLE
        }else{
            binding.ivVip.visibility = View.GONE
        }

        //真人
        if (talent.isReal==2){
            binding.ivReal.visibility = View.VISIBLE
        }else{
            binding.ivReal.visibility = View.GONE
        }
        //xingxiang
        val xingxiang: String = talent.xingxiang
        val size: Int
        if (!TextUtils.isEmpty(xingxiang)) {
            // dropLastWhile removes only trailing empty entries. So "a.jpg,b.jpg," counts as 2,
            // while "a.jpg,,b.jpg" counts as 3 because the empty middle entry stays.
            size = xingxiang.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size
        } else {
            size = 0
        }
        // The photo list is hidden first, then shown again only when there is at least one entry.
        binding.rvPhotos.visibility = View.GONE
        if (size == 0) {
            binding.rvPhotos.visibility = View.GONE
        } else {
            binding.rvPhotos.visibility = View.VISIBLE
            // One photo uses a vertical linear list, and two or more use a 3-column grid.
            if (size >= 3) {
                binding.rvPhotos.layoutManager = GridLayoutManager(activity, 3)
            } else if(size == 1){
                binding.rvPhotos.layoutManager = LinearLayoutManager(activity)
            } else{
                binding.rvPhotos.layoutManager = GridLayoutManager(activity, 3)
            }
            // The width left after 115dp is split into three square cells. Example: a 1080px
            // screen at density 3 gives 1080 minus 345, which is 735, so each cell is 245px.
            val screenWidth: Int = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(115f)
            // This is the same split as the count above, so photos.size equals size.
            val photos = xingxiang.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            val adapter: BaseRecyclerAdapter<*> = object : BaseRecyclerAdapter<Any?>(
                activity, photos
            ) {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.image_look_show_item
                }

                override fun onBind(holder: CachedViewHolder, position: Int) {

                    val rlImgLayout = holder.getView<RelativeLayout>(R.id.rl_img_layout)
                    val circleImage = holder.getView<ImageFilterView>(R.id.circle_image)
                    val params = rlImgLayout.getLayoutParams()
                    // A single photo gets a fixed 150dp square, and more photos get cells one
                    // third of the computed width.
                    if (photos.size == 1) {
                        //如果只显示一张图片，额高度和宽带设置一下
                        params.height = SizeUtils.dp2px(150f)
                        params.width = SizeUtils.dp2px(150f)
                        rlImgLayout.setLayoutParams(params)
                    } else {
                        params.height = screenWidth / 3
                        params.width = screenWidth / 3
                        rlImgLayout.setLayoutParams(params)
                    }

                    // 检查用户是否是VIP
                    val isVip: Boolean = TextUtils.equals(
                        UserInfoHelper.getUserInfo(activity).data.vipMap.isVip,
                        "1"
                    )
                    // 设置图片的滤镜效果
                    if (isVip || position == 0) {
                        ImageLoadUtils.loadImage(
                            activity,
                            photos.get(position),
                            circleImage
                        )
                    } else {
                        ImageLoader.loadBlurred(
                            photos.get(position),
                            circleImage,
                            0,
                            30
                        )
                    }
                    // 设置点击监听器
                    circleImage.setOnClickListener {
                        // The click uses the same rule as the image: clear images open the
                        // preview, and blurred ones open VipNewActivity.
                        if (isVip || position == 0) {
                            previewImage(photos[position])
                        } else {
                            activity
                                .startActivity(
                                    Intent(
                                        activity,
                                        VipNewActivity::class.java
                                    )
                                )
                        }
                    }
                    println("xl------>"+photos[position])
                }
            }
            // A new nested adapter is created and attached on every bind of the card.
            binding.rvPhotos.adapter = adapter as RecyclerView.Adapter<*>
        }
    }

    /**
     * Inflates with the parent for layout params but does not attach, because RecyclerView adds
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TalentViewHolder {
        val binding = ItemTalentBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return TalentViewHolder(binding)
    }
}

/*
 * Shows the user's authentication items in a list and sends each tap to the matching auth screen.
 * loadAuthList posts to the auth-list endpoint. On code 0 it refills authList in place and
 * notifies the adapter that was built over that same list. onBind sets each row's icon, title,
 * subtitle and button from getAuthNameEn and getStatus. onItemClick either asks for camera
 * permission or opens a page with startPageForResult. When that page returns RESULT_OK,
 * onActivityResult reloads the list, and pull-to-refresh reloads it too.
 */
package com.torteren.secondmoveliveproject.activity.mine.auth

import app.base.BaseRecyclerAdapter
import app.base.CachedViewHolder
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity
import com.torteren.secondmoveliveproject.activity.mine.RealPersonAuthActivity
import com.torteren.secondmoveliveproject.activity.mine.RealPersonManActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.AuthListBean
import com.torteren.secondmoveliveproject.dialog.TipDialog
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.tencent.RxRetrofitHttp.request.PostRequest
import com.yuban.ybapp.R
import databinding.ActivityMyAuthenticationBinding

/**
 *我的认证
 */
class MyAuthenticationActivity : BaseActivityNew() {
    /**
     * Every auth page is started with this same code. onActivityResult checks only resultCode, not
     * the request code.
     */
    private var requestCode =0
    private lateinit var adapter: BaseRecyclerAdapter<AuthListBean.DataBean.ListBean>
    private lateinit var binding: ActivityMyAuthenticationBinding
    /**
     * The adapter is built over this exact list, so updates must clear and refill it rather than
     * replace the reference.
     */
    private val authList : ArrayList<AuthListBean.DataBean.ListBean> = ArrayList<AuthListBean.DataBean.ListBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }


    /**
     * The adapter object reads state through these accessors.
     */
    fun getAdapter(): BaseRecyclerAdapter<AuthListBean.DataBean.ListBean> {
        return this.adapter
    }
    open  fun getRequestCode():Int{
        return requestCode
    }
    open fun getAuthList():ArrayList<AuthListBean.DataBean.ListBean>{
        return authList
    }
    fun initView(){
        binding.btnBack.setOnClickListener {onBackClick(it)}
        binding.swipeRefresh.setOnRefreshListener {onRefresh()  }
        // setAdapter must run before getAdapter is called, because adapter is lateinit and would
        // throw if read unset.
        setAdapter(object : BaseRecyclerAdapter<AuthListBean.DataBean.ListBean>(
            this,
            authList
        ){
            override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_myauth
            }

            override fun onBind(holder: CachedViewHolder, pos: Int) {

              // Reads by position from authList, the same list the adapter was given, so positions
              // line up.
              val bean=  getAuthList().get(pos)
                ImageLoadUtils.loadImage(this@MyAuthenticationActivity,bean.getLogo(),holder.getView(
                    R.id.img_type) as ImageView)
                holder.getView<ImageView>(R.id.img_type)
                holder.setText(R.id.tv_title,bean.getAuthName())
                // WANSHAN_AUTH and DASHAN_AUTH get profile-related subtitles. Every other type
                // gets the reward text.
                if(TextUtils.equals(bean.getAuthNameEn(),"WANSHAN_AUTH")){
                    holder.setText(
                        R.id.tv_money,
                        "头像、视频墙等资料")
                }else if (TextUtils.equals(bean.getAuthNameEn(),"DASHAN_AUTH")){
                    holder.setText(
                        R.id.tv_money,
                        "配置文字、语音、图片用于搭讪")
                }else{
                    holder.setText(
                        R.id.tv_money,
                        "认证可获得钻石奖励")
                }
                var textView =holder.getView(R.id.go_auth) as TextView

                // Status 0 shows the action button. Status 1 shows the button with 审核中. Status 2
                // hides the button and shows already_img. Any other value, for example 3, falls to
                // the last branch and looks the same as 0.
                if(bean.getStatus() == 0){
                    holder.getView<View>(R.id.go_auth).setVisibility(View.VISIBLE)
                    holder.getView<View>(R.id.already_img).setVisibility(View.GONE)
                    if(TextUtils.equals(bean.getAuthNameEn(),"WANSHAN_AUTH")){
                        textView.setText("去完善")
                    }else if (TextUtils.equals(bean.getAuthNameEn(),"DASHAN_AUTH")){
                        textView.setText("去完善")
                    }else{
                        textView.setText("去认证")
                    }

                }else if (bean.getStatus() == 1){
                    holder.getView<View>(R.id.go_auth).setVisibility(View.VISIBLE)
                    holder.getView<View>(R.id.already_img).setVisibility(View.GONE)
                    textView.setText("审核中")
                }else if (bean.getStatus() == 2){
                    holder.getView<View>(R.id.already_img).setVisibility(View.VISIBLE)
                    holder.getView<View>(R.id.go_auth).setVisibility(View.GONE)
                }else{
                    holder.getView<View>(R.id.go_auth).setVisibility(View.VISIBLE)
                    holder.getView<View>(R.id.already_img).setVisibility(View.GONE)
                    if(TextUtils.equals(bean.getAuthNameEn(),"WANSHAN_AUTH")){
                        textView.setText("去完善")
                    }else if (TextUtils.equals(bean.getAuthNameEn(),"DASHAN_AUTH")){
                        textView.setText("去完善")
                    }else{
                        textView.setText("去认证")
                    }

                }

                // A new listener is set on each bind, so a recycled row acts on the bean it
                // currently shows.
                holder.getView<View>(R.id.ll).setOnClickListener (object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        onItemClick(this@MyAuthenticationActivity,bean,v)
                    }

                })

            }

            fun onItemClick(activity: MyAuthenticationActivity,bean: AuthListBean.DataBean.ListBean,v:View?){
                // If the camera is not granted, every type except VOICE and MOBILE_AUTH shows the
                // explanation dialog and opens no page. The user has to tap the row again after
                // granting.
                if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED&&
                            !bean.getAuthNameEn().equals("VOICE")&&!bean.getAuthNameEn().equals("MOBILE_AUTH")){
                    val tipDialog = TipDialog(activity)
                    tipDialog.setTitle("相机权限使用说明").setContent("拍照用于真人认证，实名认证")
                    tipDialog.dialog.show()
                    tipDialog.binding.btnConfirm.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            onPermissionConfirm(tipDialog,v)
                        }

                    })

                }else {
                    // Rows with status 1 (under review) or 2 (done) open nothing when tapped.
                    if (bean.getStatus() != 2 && bean.getStatus() != 1) {
                        if (bean.getAuthNameEn().equals("EDU_AUTH")) {
                            activity.startPageForResult(EduAuthActivity::class.java, activity.getRequestCode())
                        } else if (bean.getAuthNameEn().equals("REAL_NAME_AUTH")) {
                            activity.startPageForResult(ReallyAuthActivity::class.java, activity.getRequestCode())
                        } else if (bean.getAuthNameEn().equals("CAR_AUTH")) {
                            activity.startPageForResult(CarAuthActivity::class.java, activity.getRequestCode())
                        } else if (bean.getAuthNameEn().equals("HOUSE_AUTH")) {
                            activity.startPageForResult(HouseAuthActivity::class.java, activity.getRequestCode())
                        } else if (bean.getAuthNameEn().equals("VOICE")) {
                            activity.startPageForResult(VoiceRecordActivity::class.java, activity.getRequestCode())
                        }else if (bean.getAuthNameEn().equals("REAL_AUTH")){

                            // REAL_AUTH picks its page from the user's sex field. The value "1"
                            // goes to RealPersonManActivity and anything else goes to
                            // RealPersonAuthActivity.
                            if("1" == activity.userDataBean.getSex()){
                                activity.startPageForResult(RealPersonManActivity::class.java, activity.getRequestCode())
                            }else{
                                activity.startPageForResult(RealPersonAuthActivity::class.java, activity.getRequestCode())
                            }

                        } else if (TextUtils.equals(bean.getAuthNameEn(), "WANSHAN_AUTH")) {
                            activity.startPageForResult(EditDataActivity::class.java, activity.getRequestCode())
                        } else if (TextUtils.equals(bean.getAuthNameEn(), "DASHAN_AUTH")) {
                        }
                    }
                }
            }
            // Closes the dialog, then requests the camera permission group. No auth page is opened
            // here.
            fun onPermissionConfirm(dialog: TipDialog, view:View?){
                dialog.dialog.dismiss()
                PermissionUtils.permission(Manifest.permission_group.CAMERA).request();
            }
        })
        // The adapter is attached before the first loadAuthList so that its notifyDataSetChanged
        // reaches the RecyclerView.
        binding.recyclerView.setAdapter(getAdapter())
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setNestedScrollingEnabled(false);
        loadAuthList()
        binding.btnRule.setOnClickListener { onRuleClick(it) }
    }
    /**
     * cls must not be null, because !! throws a NullPointerException before any page starts.
     */
    fun startPageForResult(cls:Class<*>?,requestCode:Int){
        var intent = Intent()
        intent.setClass(this,cls!!)
        startActivityForResult(intent,requestCode)
    }
    fun setAdapter(h1: BaseRecyclerAdapter<AuthListBean.DataBean.ListBean>) {
        this.adapter=h1
    }
    /**
     * Shows a loading message that both callbacks dismiss. A non-zero code or a failure keeps the
     * current list unchanged.
     */
    open fun loadAuthList(){
        var params = HttpParams()
        showLoadingWithMessage("正在加载~~~")
        (EasyHttp.post(BaseNetWorkAllApi.APP_AUTH_LIST).accessToken(true).params(params).timeStamp(true) as PostRequest)
            .execute(object : SimpleCallBack<String>(){
                override fun onSuccess(t: String?) {
                    dismissLoading()

                    // Parses the whole reply into AuthListBean with Gson. The list is filled from
                    // data.list only when code is 0.
                    var bean =Gson().fromJson(t,AuthListBean::class.java)
                    if (bean.getCode() == 0){
                        getAuthList().clear()
                        getAuthList().addAll(bean.getData().getList())
                        getAdapter().notifyDataSetChanged()
                    }
                }

                override fun onError(e: ApiException) {
                    dismissLoading()

                }

            })
    }
    private fun onBackClick(view : View){
        finish()
    }

    /**
     * The refresh spinner is hidden right after the request starts, without waiting for the reply.
     */
    private fun onRefresh(){
        loadAuthList()
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onRuleClick(view: View){
        startActivity(Intent(this, AuthRuleActivity::class.java))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any launched page that returns RESULT_OK triggers a reload, for example
        // HouseAuthActivity after a successful submit, so status changes show up in the list.
        if(resultCode == RESULT_OK){
            loadAuthList()
        }
    }
}

/*
 * Shows one post with its author, media, like/follow/comment counts and a paged comment list, and
 * lets the user like, follow, comment, reply, share, report or delete it. initData stores the
 * "dongtaiId" extra in dynamicId, and initView calls loadDetail with it. On success loadDetail
 * replaces detail and calls bindDetailViews, which fills the views, builds the comment adapter and
 * starts loadComments. The action methods POST to the server and, on code 0, either change detail
 * or commentList in place or reload comments from page 1. When the screen closes, onDestroy posts
 * a DynamicEvent with isDeleted and detail's data so other screens can update.
 */
package com.torteren.secondmoveliveproject.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.ReportActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.DynamicDetailXQBean;
import com.torteren.secondmoveliveproject.bean.DynamicPingLunBean;
import com.torteren.secondmoveliveproject.dialog.SaveImageDialog;
import com.torteren.secondmoveliveproject.dialog.TipDialog3;
import com.torteren.secondmoveliveproject.event.DynamicEvent;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.AudioPlayer;
import com.torteren.secondmoveliveproject.utils.DefinitionIconHelper;
import com.torteren.secondmoveliveproject.utils.DialogToastUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.ImageUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yuban.ybapp.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

import app.adapter.CommentAdapter;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;
import appconfig.AppConfig;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.wanglu.photoviewerlibrary.OnLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class DynamicDetailsActivity extends BaseActivity {

    @BindView(R.id.heard_image)
    ImageFilterView heard_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;

    @BindView(R.id.tv_fabuTime)
    TextView tv_fabuTime;
    @BindView(R.id.ivVip)
    ImageView ivVip;

    @BindView(R.id.iv_guizu)
    ImageView iv_guizu;

    /**
     * Shown while no voice is playing; playVoice and onVoiceClick swap it with the animated
     * iv_voice_play.
     */
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;

    @BindView(R.id.tv_messageFabu)
    TextView tv_messageFabu;
    /**
     * Image grid for posts with imageType 1. bindDetailViews picks 3 or 2 columns from the image
     * count.
     */
    @BindView(R.id.recy_comm_image)
    RecyclerView recy_comm_image;
    @BindView(R.id.iv_dianZIcon)
    ImageView iv_dianZIcon;
    @BindView(R.id.tv_dianzhanNum)
    TextView tv_dianzhanNum;
    @BindView(R.id.tv_pinglunNum)
    TextView tv_pinglunNum;
    @BindView(R.id.tv_zhuanfaNum)
    TextView tv_zhuanfaNum;
    @BindView(R.id.tv_guanzhuBtn)
    TextView tv_guanzhuBtn;
    /**
     * One input box shared by top-level comments and replies; commentMode decides which request
     * tv_send_commit sends.
     */
    @BindView(R.id.edit_commit)
    EditText edit_commit;
    @BindView(R.id.recy_gectcomm_view)
    RecyclerView recy_gectcomm_view;
    /**
     * Pull-to-refresh resets pageNo to 1 and load-more increments it. loadComments ends whichever
     * gesture is running.
     */
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_voice_play)
    ImageView iv_voice_play;
    @BindView(R.id.ivHeartGif)
    ImageView ivHeartGif;
    @BindView(R.id.iv_video_cover)
    ImageFilterView ivVideoCover;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    /**
     * Starts hidden when rlHeart is shown; the two swap when isBeckoning is 1 or after the heart
     * request succeeds.
     */
    @BindView(R.id.tvChat)
    TextView tvChat;

    /**
     * Starts as an empty bean and is replaced as a whole by loadDetail on success. Handlers that
     * can run before that return early when detail.getData() is null.
     */
    public DynamicDetailXQBean detail=new DynamicDetailXQBean();
    /**
     * The menu views and popups are inflated again on each menu open, so these fields only point
     * at the latest ones.
     */
    public View wxPopupView,reportView,deleteMenuView;
    public PopupWindow reportPopup,wxPopup,deletePopup;
    /**
     * One-based comment page. It is reset to 1 for refresh and after posting, replying or
     * deleting, and raised by load-more. loadComments lowers it again if a later page fails.
     */
    public int pageNo=1;
    /**
     * Sent as "dongtaiId", "dynamicId" or "JubaoID" depending on the request. A missing extra
     * leaves it null, and the string concatenation in the requests then sends the text "null".
     */
    public String dynamicId;
    /**
     * Holds every loaded comment page in order. Positions reported by CommentAdapter are used
     * directly as indexes into this list.
     */
    public List<DynamicPingLunBean.DataBean> commentList = new ArrayList<>();
    /**
     * Set to true only after deleteDynamic succeeds; onDestroy passes it in the DynamicEvent.
     */
    public boolean isDeleted;
    /**
     * Id of the comment being answered. It is set when a comment's content is tapped and read by
     * replyToComment while commentMode is 2.
     */
    public String replyId;
    //1：评论动态   2：回复别人
    public int commentMode=1;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvType;

    /**
     * Receives the result of shareToQQ and shows it as a toast. Of the warning types, only -19
     * produces a message; the rest are ignored.
     */
    public IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            DialogToastUtils.showToast(DynamicDetailsActivity.this,"onCancel: ");
        }
        @Override
        public void onComplete(Object response) {
            DialogToastUtils.showToast(DynamicDetailsActivity.this,"onComplete: "+response.toString());
        }
        @Override
        public void onError(UiError e) {
            DialogToastUtils.showToastWithLevel(DynamicDetailsActivity.this,"onError: " + e.errorMessage, "e");
        }
        @Override
        public void onWarning(int type) {
            if (type == -19) {
                DialogToastUtils.showToast(DynamicDetailsActivity.this,"onWarning: " + "请授权手Q访问分享的文件的读取权限!");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setTransparentStatusBar(true);
        Intent intent = getIntent();
        dynamicId = intent.getStringExtra("dongtaiId");
        String toushi = intent.getStringExtra("toushi");
        String guizu = intent.getStringExtra("guizu");
        getIntent().getIntExtra("isBreaking", 0);
        ivBack.setOnClickListener(this::onBackClick);
        llVoice.setOnClickListener(this::onVoiceClick);
        heard_image.setOnClickListener(this::onHeadClick);
    }

    /**
     * Only two voice states are used: 0 means idle and 4 means playing. voiceState moves between
     * them in playVoice, onVoiceClick and the player's finish callback.
     */
    public int voiceStateIdle = 0;
    public int voiceStatePlaying = 4;
    /**
     * A new AudioPlayer is made for each playback. The old one is released first, so at most one
     * is held at a time.
     */
    public AudioPlayer voicePlayer = null;
    public int voiceState = voiceStateIdle;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Tapping while idle starts playback. Tapping while playing restores the static icons, marks
     * the state idle and releases the player, so the next tap starts from the beginning.
     */
    private void onVoiceClick(View view) {
        if (voiceState == voiceStateIdle) {
            playVoice();
        } else if (voiceState == voiceStatePlaying) {
            iv_voice_play.setVisibility(View.GONE);
            tvVoice.setVisibility(View.VISIBLE);
            iv_voice.setVisibility(View.VISIBLE);
            voiceState = voiceStateIdle;
            voicePlayer.release();
        }
    }

    /**
     * Compares the signed-in user's id with the poster's userid. The profile screen receives
     * "self" or "other" together with the poster id.
     */
    private void onHeadClick(View view) {
        if (detail != null && detail.getData() != null) {
            String isSelfOrOther = "other";
            if (UserInfoHelper.getUserInfo(DynamicDetailsActivity.this).getData().getId()==detail.getData().getUserid()) {
                isSelfOrOther = "self";
            }
            Intent intent = new Intent(DynamicDetailsActivity.this, PersonalDetailsActivity.class);
            intent.putExtra("userid", "" + detail.getData().getUserid())
                .putExtra("isSelfOrOther", isSelfOrOther);
            startActivity(intent);
        }
    }

    /**
     * Reached only through the listener set in bindDetailViews, so detail already holds data.
     * isJoin 2 opens the circle page, and any other value opens the join screen; both receive
     * getLon() as "circle_id".
     */
    private void onCircleClick(View view) {
        if (detail.getData().isJoin == 2) {
            Intent intent = new Intent(DynamicDetailsActivity.this, CircleDetailActivity.class);
            intent.putExtra("circle_id", detail.getData().getLon());
            startActivity(intent);
        } else {
            Intent intent = new Intent(DynamicDetailsActivity.this, CircleJoinActivity.class);
            intent.putExtra("circle_id", detail.getData().getLon());
            startActivity(intent);
        }
    }

    public CommentAdapter commentAdapter;
    @BindView(R.id.rl_svgaLayout)
    RelativeLayout rlSvgaLayout;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Needs commentAdapter, which bindDetailViews creates. With zero items the empty state is
     * shown; otherwise the state layout is hidden so the list is visible.
     */
    public final void updateStateLayout() {
        if (commentAdapter.getItemCount() == 0) {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmpty();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * wxApi is created and registered here because shareToWeChat uses it. Both bottom-bar checks
     * run in order. Example: with isReviewMode true and isSpecialMode true, the first check shows
     * the bar, but the second hides it again along with the comment entry, count and list. So the
     * bar stays visible only while isReviewMode is false.
     */
    @Override
    public void initView() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        loadDetail();
        if (AppConfig.isReviewMode&&!AppConfig.isSpecialMode){
            llBottom.setVisibility(View.GONE);
        }else {
            llBottom.setVisibility(View.VISIBLE);
        }
        if (AppConfig.isReviewMode){
            llBottom.setVisibility(View.GONE);
            llPinglun.setVisibility(View.GONE);
            comm_count.setVisibility(View.GONE);
            recy_gectcomm_view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }


    /**
     * The owner of the post, whose userid equals the BaseActivity userData id, gets the delete
     * menu. Everyone else gets the report menu.
     */
    @OnClick(R.id.iv_more)
    public void iv_more() {
        if (detail != null && detail.getData() != null) {
            if (detail.getData().getUserid()==userData.getUserId()) {
                showOwnerMenu();
            } else {
                showReportMenu();
            }
        }
    }

    /**
     * dzstate 1 means already liked, so it sends "2" to remove the like. Any other state sends
     * "1", following the mode codes of toggleLike.
     */
    @OnClick(R.id.ll_dianZan)
    public void ll_dianZan() {
        if (detail.getData() == null) {
            return;
        }

        if (detail.getData().getDzstate() == 1) {
            toggleLike("2");
        } else {
            toggleLike("1");
        }

    }

    /**
     * Returns early while AppConfig.isReviewMode is set. Otherwise it switches to top-level
     * comment mode, which also leaves reply mode, then focuses the input and opens the soft
     * keyboard.
     */
    @OnClick(R.id.ll_pinglun)
    public void ll_pinglun() {

        if (AppConfig.isReviewMode) {
            return;
        }

        commentMode=1;
        edit_commit.setVisibility(View.VISIBLE);
        edit_commit.setFocusable(true);
        edit_commit.setFocusableInTouchMode(true);
        edit_commit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_commit, 0);


    }

    /**
     * Empty input only shows a toast. The poster can always comment on their own post; anyone else
     * needs getIsVip() equal to "1" and is otherwise sent to the VIP screen. Any commentMode other
     * than 1 or 2 sends nothing.
     */
    @OnClick(R.id.tv_send_commit)
    public void tv_send_commit() {

        if (TextUtils.isEmpty(edit_commit.getText().toString())) {
            MainThreadUtils.showToastOnMainThread("请输入评论内容");
        } else {

            if (isSelfDynamic||TextUtils.equals("1", UserInfoHelper.getUserInfo(DynamicDetailsActivity.this).getData().getVipMap().getIsVip())){
                if(commentMode==1){
                    postComment();
                }else if(commentMode==2){
                    replyToComment();
                }
            }else {
                MainThreadUtils.showToastOnMainThread("VIP可评论");
                startActivity(new Intent(DynamicDetailsActivity.this, VipNewActivity.class));
            }


        }


    }

    @OnClick(R.id.iv_share)
    public void onClick() {
        showShareMenu();
    }

    /**
     * guanzhuState 1 (following) sends "2" to unfollow, and 2 sends "1" to follow. Any other value
     * does nothing.
     */
    @OnClick(R.id.tv_guanzhuBtn)
    public void tv_guanzhuBtn() {
        if (detail.getData() == null) {
            return;
        }
        if (detail.getData().getGuanzhuState() == 1) {
            toggleFollow("2");
        } else if (detail.getData().getGuanzhuState() == 2) {
            toggleFollow("1");
        }


    }

    @BindView(R.id.video_view)
    VideoView videoView;
    /**
     * Set in bindDetailViews. It lets the poster comment without VIP and is passed to
     * CommentAdapter.
     */
    public boolean isSelfDynamic;
    /**
     * Set to true only by initVideoPlayer. It keeps onStop and onDestroy from touching videoView
     * when the post has no video.
     */
    public boolean hasVideo = false;

    /**
     * The event is posted even when loading failed, in which case its data may be null. The voice
     * player is released only while its state is playing, because the stop path in onVoiceClick
     * has already released it otherwise.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detail!=null){
            EventBus.getDefault().post(new DynamicEvent(isDeleted, detail.getData()));

        }
        if (hasVideo) {
            videoView.release();
        }
        if (voicePlayer != null) {
            if (voiceState == voiceStatePlaying) {
                voicePlayer.release();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hasVideo) {
            videoView.pause();
        }
    }

    /**
     * Both buttons need the poster's data, so taps before loadDetail succeeds are ignored.
     */
    @OnClick({R.id.rlHeart, R.id.tvChat})
    public void heartOrChat(View v){
        if (detail.getData() == null) {
            return;
        }
        switch (v.getId()){
            case R.id.rlHeart:
                // Sends the poster's userid. A code of 0 swaps the heart for the chat button and
                // plays the gift animation from data.svgaaddress. Network errors show their message.
                EasyHttp.post(BaseNetWorkAllApi.APP_beckoningGift)
                        .params("userid", "" + detail.getData().getUserid())
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                ToastUtil.toastShortMessage(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.optInt("code") == 0) {
                                        rlHeart.setVisibility(View.GONE);
                                        tvChat.setVisibility(View.VISIBLE);
                                        String svgaaddress = jsonObject.optJSONObject("data").optString("svgaaddress");
                                        showGiftAnimation(svgaaddress);
                                    } else {
                                        ToastUtil.toastShortMessage(jsonObject.optString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.tvChat:
                // Opens a chat keyed by the poster's getTengxuncode() value, with the nick as the
                // display name.
                ChatActivity.startChat(this, "" + detail.getData().getTengxuncode(), detail.getData().getNick());
                break;
        }
    }

    /**
     * On code 0 the whole response is parsed with Gson into a new DynamicDetailXQBean that
     * replaces detail, and the views are bound. Any other code shows the server message. A missing
     * "code" throws JSONException, which is only printed, so the screen stays unbound.
     */
    public final void loadDetail(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("dongtaiId", "" + dynamicId);
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getDongtaiDetail)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        DynamicDetailXQBean bean = new Gson().fromJson(s, DynamicDetailXQBean.class);
                        detail = bean;
                        bindDetailViews();
                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Runs only after detail holds server data. Besides filling the header, it creates
     * commentAdapter and the refresh listeners and starts the first comment load, so anything that
     * uses commentAdapter depends on this having run.
     */
    public final void bindDetailViews() {
        isSelfDynamic=detail.getData().getUserid() == UserInfoHelper.getUserInfo(DynamicDetailsActivity.this).getData().getId();
        ImageLoadUtils.loadMedal(this, detail.getData().getMedal(), iv_guizu);

        // isBeckoning 1 means the heart was already sent, so the chat button replaces it.
        if(detail.getData().getIsBeckoning()==1){
            rlHeart.setVisibility(View.GONE);
            tvChat.setVisibility(View.VISIBLE);
        }else{
            rlHeart.setVisibility(View.VISIBLE);
            tvChat.setVisibility(View.GONE);
        }

        DefinitionIconHelper.INSTANCE.showDefinition(this, llRecommend, ivRecommend, tvType, detail.getData().definition);

        // The avatar comes from getPic() through the video-cover loader.
        ImageLoader.VideoCoverLoader.loadImage("" + detail.getData().getPic(), heard_image);

        VipUtils.applyVipStyle("" + detail.getData().getIsVip(),tv_name);
        tv_name.setText("" + detail.getData().getNick());
        // Sex code 1 selects the male icon, 2 the female icon, and any other value the default
        // icon.
        if (detail.getData().getSex() == 1) {
            iv_sex.setImageResource(R.drawable.man_icon);
        } else if (detail.getData().getSex() == 2) {
            iv_sex.setImageResource(R.drawable.girl_icon);
        } else {
            iv_sex.setImageResource(R.drawable.sex_icon_moren);
        }


        tv_fabuTime.setText("" + detail.getData().getCreatetime());
        tv_messageFabu.setText("" + detail.getData().getMessage());

        // Uses the same dzstate encoding as ll_dianZan: 1 is liked, anything else is not.
        if (detail.getData().getDzstate() == 1) {
            iv_dianZIcon.setImageResource(R.drawable.ic_circle_like);
        } else {
            iv_dianZIcon.setImageResource(R.drawable.ic_circle_no_like);
        }

        // The VIP badge needs isVip 1 and AppConfig.isReviewMode false.
        if (1==detail.getData().getIsVip()&&!AppConfig.isReviewMode) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }
        // Both counts are shown exactly as received; later actions adjust them locally instead of
        // reloading the detail.
        tv_dianzhanNum.setText("" + detail.getData().getGivenum());
        tv_pinglunNum.setText("" + detail.getData().getCommentnum());

        //动态是自己发的
        if (detail.getData().getUserid() == userData.getUserId()) {
            // The poster cannot follow themselves, so the button is hidden for the poster's own
            // post.
            tv_guanzhuBtn.setVisibility(View.GONE);
        } else {
            tv_guanzhuBtn.setVisibility(View.VISIBLE);
            //1.已经关注
            if (detail.getData().getGuanzhuState() == 1) {
                tv_guanzhuBtn.setText("已关注");
                tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.main_text9));
                tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));

            } else if (detail.getData().getGuanzhuState() == 2) {//2:加关注
                tv_guanzhuBtn.setText("+关注");
                tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.white));
                tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.personal_guangzhu_bg));
            }

        }

        // An empty getLon() means the post belongs to no circle. Otherwise getLat() is shown as
        // the circle label.
        if (TextUtils.isEmpty(detail.getData().getLon())) {
            llCircle.setVisibility(View.GONE);
        } else {
            llCircle.setVisibility(View.VISIBLE);
            tvCircle.setText("圈子：" + detail.getData().getLat());
        }
        // The listener is set even while the row is hidden; onCircleClick reads the same getLon()
        // value.
        llCircle.setOnClickListener(this::onCircleClick);

        // The media views are changed only when imageList is non-empty. With zero entries only the
        // image grid is hidden, and the voice and video views keep their layout defaults.
        int size = detail.getData().getImageList().size();
        if (size == 0) {
            recy_comm_image.setVisibility(View.GONE);
        } else {
            // All three media views are hidden first, then imageType picks one: 1 for images, 2
            // for video, 3 for voice. Any other type leaves all three hidden.
            recy_comm_image.setVisibility(View.GONE);
            llVoice.setVisibility(View.GONE);
            rlVideo.setVisibility(View.GONE);
            if (detail.getData().imageType == 1) {
                recy_comm_image.setVisibility(View.VISIBLE);
                // With three or more images the grid has 3 columns and wraps its height. With one
                // or two images it has 2 columns and a fixed dp_150 height.
                if (size >= 3) {
                    //九宫格
                    ViewGroup.LayoutParams layoutParams = ll_image_layout.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recy_comm_image.setLayoutManager(new GridLayoutManager(this, 3));
                } else {
                    ViewGroup.LayoutParams layoutParams = ll_image_layout.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = (int) getResources().getDimension(R.dimen.dp_150);
                    recy_comm_image.setLayoutManager(new GridLayoutManager(this, 2));
                }

                // The adapter gets the same image list that ImageAdapter.onBind and its click
                // listener read from detail.
                ImageAdapter adapter = new ImageAdapter(DynamicDetailsActivity.this, detail.getData().getImageList());
                recy_comm_image.setAdapter(adapter);
            } else if (detail.getData().imageType == 3) {//语音
                llVoice.setVisibility(View.VISIBLE);
                // Example: seconds 15 is shown as "15s".
                tvVoiceTime.setText(detail.getData().seconds + "s");
            }else if (detail.getData().imageType == 2) {
                rlVideo.setVisibility(View.VISIBLE);
                // For video posts getImage() holds the video URL, which initVideoPlayer hands to
                // the player.
                initVideoPlayer();
            }
        }

        recy_gectcomm_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new CommentAdapter(this,isSelfDynamic);
        recy_gectcomm_view.setAdapter(commentAdapter);
        // On a touch down the parent is asked not to intercept, so vertical drags scroll this
        // list. The request is cancelled on touch up. Returning false lets the RecyclerView still
        // handle every event itself.
        recy_gectcomm_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });
        // Every callback position indexes commentList, the list handed to the adapter through
        // setComments.
        commentAdapter.setListener(new CommentAdapter.CommentListener() {
            @Override
            public void onAvatarClick(int pos) {
                // The user's own profile gets no "userid" extra, only "self".
                if (commentList.get(pos).getUserId() == userData.getUserId()) {
                    Intent intent = new Intent(DynamicDetailsActivity.this, PersonalDetailsActivity.class);
                    intent.putExtra("isSelfOrOther", "self");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DynamicDetailsActivity.this, PersonalDetailsActivity.class);
                    intent.putExtra("userid", "" + commentList.get(pos).getUserId());
                    intent.putExtra("isSelfOrOther", "other");
                    startActivity(intent);
                }
            }

            @Override
            public void onContentClick(int pos) {
                // Switches to reply mode. The tapped comment's id stays in replyId until another
                // comment is tapped or the list is reloaded.
                commentMode=2;
                replyId=""+commentList.get(pos).getId();
                // 内容被点击 - 回复评论
                edit_commit.setVisibility(View.VISIBLE);
                edit_commit.setFocusable(true);
                edit_commit.setFocusableInTouchMode(true);
                edit_commit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_commit, 0);
            }

            @Override
            public void onLikeClick(int pos) {
                // 点赞被点击
                if (commentList.get(pos).getDzstate() == 1) {
                    toggleCommentLike(pos, "2");
                } else {
                    toggleCommentLike(pos, "1");
                }
            }

            @Override
            public void onDeleteClick(int pos) {
                // 删除被点击
                TipDialog3 tipDialog = new TipDialog3(DynamicDetailsActivity.this);
                tipDialog.getBinding().tvContent.setText("确定删除当前评论?");
                tipDialog.getDialog().show();
                tipDialog.getBinding().tvConfirm.setOnClickListener(v -> {
                    deleteComment(pos);
                    tipDialog.getDialog().dismiss();
                });
            }

        });

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo=1;
                loadComments();
            }
        });

        // pageNo is raised before the request. If the request fails, loadComments lowers it back
        // so the next load-more asks for the same page.
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadComments();
            }
        });
        // Loads the first page; pageNo is still 1 unless an earlier load changed it.
        loadComments();
    }

    /**
     * Builds the player controls but does not start playback; setUrl only assigns the source.
     * Without a videoCover the thumbnail URL is the video URL with an x-oss-process snapshot query
     * appended, which asks the storage service for a JPEG frame of the video.
     */
    public final void initVideoPlayer() {
        hasVideo = true;
        StandardVideoController standardVideoController = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        if (TextUtils.isEmpty(detail.getData().videoCover)) {
            //OSS 截帧作为封面
            String oss = detail.getData().getImage() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast";
            ImageLoader.VideoCoverLoader.loadCoverWithPlaceholder(oss, thumb, "");
        } else {
            ImageLoader.VideoCoverLoader.loadCover(detail.getData().videoCover, thumb);
        }
        standardVideoController.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this);//播放完成界面
        standardVideoController.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);//出错界面
        standardVideoController.addControlComponent(errorView);
        //控制界面
        VodControlView vodControlView = new VodControlView(this);
        standardVideoController.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(this);//手势
        standardVideoController.addControlComponent(gestureView);
        // The controller and its components must be added before it is attached to videoView.
        videoView.setPlayerFactory(new AndroidMediaPlayerFactory());
        videoView.setVideoController(standardVideoController);
        videoView.setUrl(detail.getData().getImage());
    }

    /**
     * The cached gift file is named by ImageUtils.getFileName and stored under Save_gift_path.
     * When the file is missing it is downloaded and nothing plays in this call. When it exists and
     * BaseAppLication.featureOneEnabled is true, the flag is cleared and the presenter view is
     * removed and re-added so it is attached only once before playing.
     */
    public final void showGiftAnimation(String svgaUrl) {
        String pathMd5 = ImageUtils.getFileName(svgaUrl);
        boolean fileExists = ImageUtils.fileExists(BaseConstants.Save_gift_path + pathMd5);
        if (!fileExists) {
            //下载SVGA
            downloadGift("" + svgaUrl);
        } else {
            if (BaseAppLication.featureOneEnabled) {
                BaseAppLication.featureOneEnabled = false;
                rlSvgaLayout.removeView(getSubPresenter());
                rlSvgaLayout.addView(getSubPresenter());
                getSubPresenter().playSvga(svgaUrl, BaseConstants.Save_gift_path + pathMd5);
            }
        }
    }

    /**
     * Requests the page in pageNo. On failure, a later page steps pageNo back (3 becomes 2) and
     * ends load-more, while page 1 ends the refresh. On success page 1 replaces commentList and
     * later pages are appended, so an empty later page changes nothing. Then the adapter is given
     * the list, notified and the empty state is updated.
     */
    public final void loadComments(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("dongtaiId", "" + dynamicId);
        httpParams.put("pageNo", "" + pageNo);
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getDpinglunList)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
                if (pageNo > 1) {
                    pageNo--;
                    smartrefreshlayout.finishLoadMore();
                } else {
                    smartrefreshlayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        DynamicPingLunBean allPingLunBean = new Gson().fromJson(s, DynamicPingLunBean.class);
                        List<DynamicPingLunBean.DataBean> data = allPingLunBean.getData();
                        // pageNo can change while a request is in flight, so the branch uses its
                        // value at response time.
                        if (pageNo == 1) {
                            commentList.clear();
                            commentList.addAll(data);
                            smartrefreshlayout.finishRefresh();
                        } else {
                            smartrefreshlayout.finishLoadMore();
                            commentList.addAll(data);
                            smartrefreshlayout.finishLoadMore();
                        }
                        commentAdapter.setComments(commentList);
                        commentAdapter.notifyDataSetChanged();
                        updateStateLayout();
                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    /**
     * Resized in bindDetailViews to hold the image grid: wrap-content for three or more images,
     * dp_150 high otherwise.
     */
    @BindView(R.id.ll_image_layout)
    LinearLayout ll_image_layout;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_pinglun)
    LinearLayout llPinglun;
    @BindView(R.id.tv_circle_name)
    TextView tvCircle;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.comm_count)
    TextView comm_count;
    /**
     * Hidden once the heart has been sent, either from the detail data or after a successful heart
     * request.
     */
    @BindView(R.id.rlHeart)
    RelativeLayout rlHeart;


    /**
     * For voice posts getImage() holds the audio URL. The animated icon replaces the static ones,
     * and any earlier player is released before a new one starts. The finish callback restores the
     * icons and the idle state but does not release the player; a later playVoice or onDestroy
     * does that.
     */
    public final void playVoice() {
        Glide.with(this).asGif().load(R.drawable.voice_play).into(iv_voice_play);
        iv_voice_play.setVisibility(View.VISIBLE);
        tvVoice.setVisibility(View.GONE);
        iv_voice.setVisibility(View.GONE);

        if (voicePlayer != null) {
            voicePlayer.release();
        }
        voicePlayer = new AudioPlayer();
        voicePlayer.play(detail.getData().getImage());
        voiceState = voiceStatePlaying;
        voicePlayer.setCompleteListener(new AudioPlayer.CompleteListener() {
            @Override
            public void onFinish() {
                voiceState = voiceStateIdle;
                iv_voice_play.setVisibility(View.GONE);
                tvVoice.setVisibility(View.VISIBLE);
                iv_voice.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A new instance is created on each shareToQQ call.
     */
    public Tencent tencent;

    /**
     * req_type 1 and the text fields describe a web-page share that links to
     * UserInfoHelper.getShareUrl(). Results arrive in qqShareListener.
     */
    public final void shareToQQ() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", DynamicDetailsActivity.this, "com.example.app.provider");
        Tencent.setIsPermissionGranted(true);
        final Bundle params = new Bundle();
        params.putString("targetUrl", UserInfoHelper.getShareUrl());
        params.putString("summary", "想要真实恋爱，真诚交友就来小众搭子~~");
        params.putString("imageUrl", "");
        params.putString("title", "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!");
        params.putString("appName", "小众搭子");
        params.putInt("req_type", 1);
        tencent.shareToQQ(DynamicDetailsActivity.this, params, qqShareListener);
    }

    /**
     * Sends the comment id and the post id. On code 0 the shown comment count drops by one and
     * comments reload from page 1. The server message is shown for every response that contains
     * "msg"; if "msg" is missing, the JSONException is only printed.
     */
    public final void deleteComment(int pos) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", "" + commentList.get(pos).getId());
        httpParams.put("dynamicId", "" + dynamicId);
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_DEL_COMMENT)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
                e.printStackTrace();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        pageNo=1;
                        int commentNum = detail.getData().getCommentnum() - 1;
                        detail.getData().setCommentnum(commentNum);
                        tv_pinglunNum.setText("" + commentNum);
                        loadComments();
                    }
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends replyId and the input text. On success the input is cleared and comments reload from
     * page 1, but the post's comment count is not changed.
     */
    public final void replyToComment() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("commentid", replyId);
        httpParams.put("message", "" + edit_commit.getText().toString());
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_replyToComments)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        edit_commit.setText("");
                        // The reload restarts at page 1.
                        pageNo=1;
                        loadComments();
                    }
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On code 0 the input is cleared and the local comment count rises by one; for example 7
     * becomes 8. Comments then reload from page 1 so the new comment appears. The server message
     * is shown in either case.
     */
    public final void postComment() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("dongtaiId", "" + dynamicId);
        httpParams.put("message", "" + edit_commit.getText().toString());
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_dynamicallyComment)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        edit_commit.setText("");
                        int commentNum = detail.getData().getCommentnum() + 1;
                        detail.getData().setCommentnum(commentNum);
                        tv_pinglunNum.setText("" + commentNum);
                        pageNo=1;
                        loadComments();
                    }
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dims the window to 0.8 alpha while the popup is open; the dismiss listener restores it to 1.
     * Each option dismisses the popup before starting its share, so the alpha is restored first.
     */
    public final void showShareMenu() {
        wxPopupView = View.inflate(DynamicDetailsActivity.this, R.layout.wx_dialog_layout, null);
        wxPopup = new PopupWindow(wxPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wxPopup.setFocusable(true);
        wxPopup.setOutsideTouchable(true);
        wxPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.8f;
        getWindow().setAttributes(layoutParams);
        wxPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        // Anchored at the bottom of the user_linyout view. Focusable plus outside-touchable lets a
        // tap outside dismiss it.
        wxPopup.showAtLocation((View) findViewById(R.id.user_linyout), Gravity.BOTTOM, 0, 0);
        wxPopupView.findViewById(R.id.ll_wixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPopup.dismiss();
                shareToWeChat(0);
            }
        });
        wxPopupView.findViewById(R.id.ll_wx_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPopup.dismiss();
                shareToWeChat(1);
            }
        });
        wxPopupView.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPopup.dismiss();
                shareToQQ();
            }
        });
        wxPopupView.findViewById(R.id.ll_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPopup.dismiss();
                shareToWeibo();
            }
        });
    }


    /**
     * Uses the same layout as the report menu but keeps its default label. Its action deletes the
     * post.
     */
    public final void showOwnerMenu() {
        deleteMenuView = View.inflate(DynamicDetailsActivity.this, R.layout.room_dongtai_remove_layout, null);
        deletePopup = new PopupWindow(deleteMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deletePopup.setFocusable(true);
        deletePopup.setOutsideTouchable(true);
        deletePopup.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.8f;
        getWindow().setAttributes(layoutParams);
        deletePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        deleteMenuView.findViewById(R.id.ll_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePopup.dismiss();
                deleteDynamic();
            }
        });
        deleteMenuView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePopup.dismiss();
            }
        });
        deletePopup.showAtLocation((View) findViewById(R.id.user_linyout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reuses the owner menu's layout with the action relabelled, and opens ReportActivity with
     * leixing "dongtai" and the post id as "JubaoID".
     */
    public final void showReportMenu() {
        reportView = View.inflate(DynamicDetailsActivity.this, R.layout.room_dongtai_remove_layout, null);
        reportPopup = new PopupWindow(reportView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        reportPopup.setFocusable(true);
        reportPopup.setOutsideTouchable(true);
        reportPopup.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.8f;
        getWindow().setAttributes(layoutParams);
        reportPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        ((TextView) reportView.findViewById(R.id.tv_itemOnclick)).setText("举报");
        reportView.findViewById(R.id.ll_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportPopup.dismiss();
                startActivity(new Intent(DynamicDetailsActivity.this, ReportActivity.class)
                        .putExtra("leixing", "dongtai")
                        .putExtra("JubaoID", "" + dynamicId));
            }
        });
        reportView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportPopup.dismiss();
            }
        });
        reportPopup.showAtLocation((View) findViewById(R.id.user_linyout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * On code 0 it sets isDeleted before finish, so onDestroy reports the deletion in its
     * DynamicEvent. The message toast is shown for every parsed response. Any exception while
     * reading the response is caught and only printed.
     */
    public final void deleteDynamic() {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_delDongtai)
                .params("id", "" + detail.getData().getId())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                isDeleted=true;
                                finish();
                            }
                            MainThreadUtils.showToastOnMainThread(""+jsonObject.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Created and registered in initView; shareToWeChat needs it.
     */
    public IWXAPI wxApi;

    /**
     * 微信分享
     * 0：微信好友
     * 1：微信朋友圈
     *
     * @param mode
     */
    public final void shareToWeChat(int mode) {
        // The transaction id is the current time in milliseconds, so each request gets its own id.
        // mode 0 posts to a chat session, and any other value posts to the timeline.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = UserInfoHelper.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "想要真实恋爱，真诚交友就来小众搭子~~";
        msg.description = "在小众搭子你可以遇到心动的那个人 快来邂逅你的那个TA吧!";
        // The thumbnail is always the launcher icon, whatever the post's own media.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (mode == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxApi.sendReq(req);
    }

    /**
     * Created and registered again on each shareToWeibo call.
     */
    public IWBAPI weiboShareApi;

    /**
     * Returns with a toast when the Weibo client is not installed. Otherwise it registers with the
     * given key, redirect URL and scope list, then shares the post text as title, description and
     * default text, with the share URL as the link.
     */
    public final void shareToWeibo(){
        if (!isWeiboInstalled(this)) {
            ToastUtil.toastShortMessage("请先安装微博客户端");
            return;
        }
        AuthInfo authInfo = new AuthInfo(this,
                "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,"
                        + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                        + "follow_app_official_microblog," + "invitation_write");

        weiboShareApi = WBAPIFactory.createWBAPI(this);
        weiboShareApi.registerApp(this, authInfo);


        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();
        // Gives each share a fresh random identifier.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = detail.getData().getMessage();
        mediaObject.description = detail.getData().getMessage();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            // The launcher icon is compressed to JPEG at quality 85 for the thumbnail. The stream
            // is closed in finally even if compression throws, and then thumbData stays unset.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            mediaObject.thumbData = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mediaObject.actionUrl = UserInfoHelper.getShareUrl();
        mediaObject.defaultText = detail.getData().getMessage();
        weiboMessage.mediaObject = mediaObject;
        weiboShareApi.shareMessage(this, weiboMessage, true);

    }

    /**
     * 动态点赞，取消点赞
     * 1点赞  2：取消点赞
     *
     * @param mode
     */
    public final void toggleLike(String mode) {
        // On code 0 the local state is flipped instead of reloading the detail. Example: dzstate 1
        // with givenum 10 becomes dzstate 2 with givenum 9 and the unliked icon. A DynamicEvent
        // with isDeleted false then lets other screens update at once.
        HttpParams httpParams = new HttpParams();
        httpParams.put("dongtaiId", "" + detail.getData().getId());
        httpParams.put("type", "" + mode);
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_updateDongtaiLike)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        if (detail.getData().getDzstate() == 1) {
                            detail.getData().setDzstate(2);
                            int likeCount = detail.getData().getGivenum() - 1;
                            detail.getData().setGivenum(likeCount);
                            iv_dianZIcon.setImageResource(R.drawable.ic_circle_no_like);
                        } else {
                            detail.getData().setDzstate(1);
                            int likeCount = detail.getData().getGivenum() + 1;
                            detail.getData().setGivenum(likeCount);
                            iv_dianZIcon.setImageResource(R.drawable.ic_circle_like);
                        }
                        tv_dianzhanNum.setText("" + detail.getData().getGivenum());

                        EventBus.getDefault().post(new DynamicEvent(false, detail.getData()));

                    }
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * userid
     * leixing  1：关注  2：取消关注
     *
     * @param mode
     */
    public final void toggleFollow(String mode) {
        // On code 0 guanzhuState flips between 1 and 2, and the button gets the same text and
        // style bindDetailViews uses for that state. Any other state is left as is.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", "" + detail.getData().getUserid());
        httpParams.put("leixing", "" + mode);
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_appguanzhuandfensi)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        if (detail.getData().getGuanzhuState() == 1) {
                            detail.getData().setGuanzhuState(2);
                            tv_guanzhuBtn.setText("+关注");
                            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.white));
                            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.personal_guangzhu_bg));


                        } else if (detail.getData().getGuanzhuState() == 2) {
                            detail.getData().setGuanzhuState(1);
                            tv_guanzhuBtn.setText("已关注");
                            tv_guanzhuBtn.setTextColor(getResources().getColor(R.color.main_text9));
                            tv_guanzhuBtn.setBackground(getResources().getDrawable(R.drawable.yiguanzhu_bg_bt));

                        }
                    }
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 点赞评论：
     * commentid
     * type  1.点赞 2.取消点赞
     *
     * @param pos
     * @param mode
     */
    public final void toggleCommentLike(int pos, String mode) {
        // pos is read again when the response arrives, so it must still point at the same comment
        // in commentList. On code 0 dzstate flips and num moves by one; for example dzstate 2 with
        // num 4 becomes dzstate 1 with num 5. The whole list is then redrawn.
        HttpParams httpParams = new HttpParams();
        httpParams.put("commentid", "" + commentList.get(pos).getId());
        httpParams.put("type", "" + mode);
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_updatePinglunLike)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String s) {
                dismissLoading();

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        if (commentList.get(pos).getDzstate() == 1) {
                            commentList.get(pos).setDzstate(2);
                            int likeCount = commentList.get(pos).getNum() - 1;
                            commentList.get(pos).setNum(likeCount);
                        } else {
                            commentList.get(pos).setDzstate(1);
                            int likeCount = commentList.get(pos).getNum() + 1;
                            commentList.get(pos).setNum(likeCount);
                        }

                        commentAdapter.notifyDataSetChanged();
                    }
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the post's images in the grid. Binding and clicks read the URLs from detail rather
     * than from the data given to the base adapter.
     */
    class ImageAdapter extends BaseRecyclerAdapter {

        public ImageAdapter(Context context, List data) {
            super(context, data);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.image_look_show_item;
        }

        /**
         * Each cell loads the URL at its position and gets a click listener that remembers the
         * position and its image view.
         */
        @Override
        public void onBind(CachedViewHolder helper, int position) {
            ImageFilterView heard_image = (ImageFilterView) helper.getView(R.id.circle_image);
            ImageLoadUtils.loadImage(DynamicDetailsActivity.this, detail.getData().getImageList().get(position), heard_image);

            helper.getView(R.id.circle_image).setOnClickListener(new ImageClickListener(position,heard_image));

        }

        /**
         * With more than one image it opens a swipeable browser. The browser starts at the tapped
         * position, shows a number indicator and has no save button. A single image opens in
         * PhotoViewer from its own view, where a long press offers saving.
         */
        class ImageClickListener implements View.OnClickListener {


            int position;//图片点击位置

            private ImageFilterView imageView;

            public ImageClickListener( int position,ImageFilterView imageView) {
                this.position = position;
                this.imageView=imageView;
            }

            @Override
            public void onClick(View view) {
                if (detail.getData().getImageList().size() > 1) {
                    List<ImageViewInfo> photoUrls = new ArrayList<>();
                    photoUrls.clear();
                    for (int i = 0; i < detail.getData().getImageList().size(); i++) {
                        ImageViewInfo imageViewInfo = new ImageViewInfo();
                        imageViewInfo.setUrl(String.valueOf(detail.getData().getImageList().get(i)));
                        photoUrls.add(imageViewInfo);
                    }
                    ImageBrowser.with(DynamicDetailsActivity.this)
                        .setImageList(photoUrls)
                        .setShowIndicator(true)
                        .setShowSaveButton(false)
                        .setCurrentPosition(position)
                        .setIndicatorStyle(ImageBrowser.IndicatorStyle.Number)
                        .start();
                } else {
                    String imageUrl=detail.getData().getImageList().get(position);
                    PhotoViewer.INSTANCE.setClickSingleImg(imageUrl,imageView)
                            .setShowImageViewInterface(this::loadImage)
                            .setOnLongClickListener(new ImageLongClickListener(imageUrl))
                            .start(DynamicDetailsActivity.this);
                }
            }

            /**
             * Loads the full-size image with Glide and shows the image_error resource if the load
             * fails.
             */
            private void loadImage(ImageView imageView,String url) {
                RequestBuilder<Drawable> load = Glide.with(DynamicDetailsActivity.this).load(url).error(R.mipmap.image_error);
                load.into(imageView);
            }

            /**
             * A long press opens SaveImageDialog; choosing save stores the image at this URL
             * through ImageUtils.saveImage.
             */
            class ImageLongClickListener implements OnLongClickListener {

                private String imageUrl;
                public ImageLongClickListener(String imageUrl) {
                    this.imageUrl=imageUrl;
                }

                @Override
                public void onLongClick(@NotNull View view) {
                    SaveImageDialog.show(DynamicDetailsActivity.this, new ImageSaveCallback());
                }

                class ImageSaveCallback implements SaveImageDialog.SaveCallback {
                    @Override
                    public void onSave() {
                        ImageUtils.saveImage(DynamicDetailsActivity.this,imageUrl);
                    }
                }
            }
        }

    }

}

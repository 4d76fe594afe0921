/*
 * Runs a pool screen that plays looping animations and background music, lets the user catch an
 * item from the pool with a POST request, and spreads recent pool messages over three scrolling
 * barrage views. initView starts the animations and sends the first reload message to msgHandler,
 * which then calls loadMessages once a minute. It also starts the music and shows a notice at most
 * once per day, with the count kept in shared preferences. Music pauses on stop or when the
 * fragment is hidden, resumes on resume or when shown, is released on destroy, and each change is
 * reported to MainActivity through setBgmPlaying.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.base.BaseFragment;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.DestinyPoolBean;
import com.torteren.secondmoveliveproject.bean.DestinyPoolMsgBean;
import com.torteren.secondmoveliveproject.bean.RemindDynamicBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.dialog.DestinyPoolReplyDialog;
import com.torteren.secondmoveliveproject.dialog.MessageDialog;
import com.torteren.secondmoveliveproject.dialog.NoticeDialog;
import com.torteren.secondmoveliveproject.dialog.PublishDialog;
import com.torteren.secondmoveliveproject.utils.DateUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.PoolMsgSpanUtil;
import com.torteren.secondmoveliveproject.utils.SpHelper;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.view.barrageview.BarrageView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

public class DestinyPoolFragment extends BaseFragment {

    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.iv_catch)
    ImageView ivcatch;
    @BindView(R.id.iv_destiny)
    ImageView ivDestiny;
    /**
     * Last value passed to onHiddenChanged; onResume reads it so that coming back to the
     * foreground does not restart music on a hidden fragment.
     */
    public boolean hidden;
    /**
     * Frame animation taken from ivcatch's background in initView; requestCatchDestiny starts it
     * on a successful catch and showCatchResult stops it.
     */
    public AnimationDrawable catchAnimation;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    /**
     * Created in startBgm and set to null in onDestroy, so each lifecycle method checks for null
     * before using it.
     */
    public MediaPlayer bgmPlayer;
    @BindView(R.id.bv_text)
    BarrageView bv_text;
    @BindView(R.id.bv_text1)
    BarrageView bv_text1;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;
    @BindView(R.id.bv_text2)
    BarrageView bv_text2;

    @Override
    public void onPageState(boolean load, boolean visible) {
        super.onPageState(load, visible);
    }

    /**
     * For a user whose sex value is 1, this shows the catch overlay and disables ivDestiny so
     * repeat taps cannot send a second request; requestCatchDestiny turns it back on. Any other
     * value opens the publish dialog instead.
     */
    private void onDestinyClick(View v) {
        if (UserInfoHelper.getUserInfo(requireActivity()).getData().getSex() == 1) {
            ivcatch.setVisibility(View.VISIBLE);
            ivDestiny.setEnabled(false);
            requestCatchDestiny();
        } else {
            new PublishDialog((BaseActivity) requireActivity()).getDialog().show();
        }

    }

    @Override
    public void initView() {
        // Only users with sex value 1 get the catch image; for everyone else the image from the
        // layout stays.
        if (UserInfoHelper.getUserInfo(requireActivity()).getData().getSex() == 1) {
            ivDestiny.setImageResource(R.drawable.ic_destiny_pool_catch);
        }
        ivText.setBackgroundResource(R.drawable.anim_text);
        ((AnimationDrawable) ivText.getBackground()).start();
        ivcatch.setBackgroundResource(R.drawable.anim_pool_catch);
        // The cast reference is kept so the catch request can start and stop the same animation
        // later.
        catchAnimation = ((AnimationDrawable) ivcatch.getBackground());
        setupDestinyClick();

        animationView.setImageAssetsFolder("anim/images/");
        animationView.setAnimation("anim/data.json");
        // 帧动画播放的速度
        animationView.setSpeed(1f);
        animationView.loop(true);
        animationView.playAnimation();
        // This first message makes the handler load messages at once and then reschedule itself.
        msgHandler.sendEmptyMessage(0);
        // Only bv_text1 and bv_text2 get speed and gap settings here; bv_text keeps whatever the
        // view uses by default.
        bv_text1.setMaxSpeed(12000);
        bv_text1.setBARRAGE_GAP_MAX_DURATION(6000L);
        bv_text2.setMaxSpeed(10000);
        bv_text2.setBARRAGE_GAP_MAX_DURATION(5000L);
        startBgm();

        showDailyRemind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_destiny_pool;
    }

    @Override
    public boolean isDataReady() {
        return super.isDataReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending reload is removed before the field is cleared, because handleMessage reaches
        // msgHandler through the field to post the next one.
        msgHandler.removeMessages(0);
        msgHandler = null;
        if (bgmPlayer != null) {
            bgmPlayer.stop();
            bgmPlayer.release();
            bgmPlayer = null;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Hiding pauses the music and showing the fragment again resumes it; each change is passed
        // on to MainActivity.
        if (hidden == true) {
            if (bgmPlayer != null) {
                bgmPlayer.pause();
                ((MainActivity) requireActivity()).setBgmPlaying(false);
            }

        } else {
            if (bgmPlayer != null) {
                bgmPlayer.start();
                ((MainActivity) requireActivity()).setBgmPlaying(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Music restarts here only when the fragment is not hidden, using the flag set in
        // onHiddenChanged.
        if (bgmPlayer != null && !hidden) {
            bgmPlayer.start();
            ((MainActivity) requireActivity()).setBgmPlaying(true);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (bgmPlayer != null) {
            bgmPlayer.pause();
            ((MainActivity) requireActivity()).setBgmPlaying(false);
        }

    }

    public final void setupDestinyClick() {
        ivDestiny.setOnClickListener(v -> {
            onDestinyClick(v);

        });
    }

    // Reloads the pool messages once a minute
    public Handler msgHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            loadMessages();
            // A delay of 60 * 1000 ms is one minute. Each handled message posts the next one, so a
            // single message with what 0 keeps the loop going until removeMessages(0) cancels it.
            msgHandler.sendEmptyMessageDelayed(0, 60 * 1000);

        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes invisible, the reload loop stops. When it becomes visible
        // again, a reload runs at once and the loop restarts.
        if (!isVisibleToUser) {
            msgHandler.removeMessages(0);

        } else {
            msgHandler.sendEmptyMessage(0);
        }

    }

    public final void showDestinyDialog(DestinyPoolBean bean) {
        MessageDialog messageDialog = new MessageDialog((BaseActivity) requireActivity(), bean);
        messageDialog.getDialog().show();
        // The confirm button is wired after show(), and it captures both the bean and the dialog
        // so it can act on them when tapped.
        messageDialog.getBinding().btnConfirm.setOnClickListener(v -> {
            onDestinyConfirm(bean, messageDialog, v);

        });
    }

    private void onDestinyConfirm(DestinyPoolBean bean, MessageDialog messageDialog, View v) {
        // Only VIP users get the reply dialog; the message dialog is dismissed in either case.
        if (VipUtils.isVip()) {
            DestinyPoolReplyDialog destinyPoolReplyDialog = new DestinyPoolReplyDialog((BaseActivity) requireActivity(), bean);
            destinyPoolReplyDialog.getDialog().show();
        }
        messageDialog.getDialog().dismiss();
    }

    public final void requestCatchDestiny() {
        // The catch request is sent with an access token and a timestamp; the raw JSON string
        // comes back in onSuccess.
        EasyHttp.post(BaseNetWorkAllApi.APP_DESTINY_POOL_CATCH)
                .accessToken(true)
                .timeStamp(true)

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        new StringBuilder().append("==").append(t);
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // A code of 0 means the catch succeeded. The catch animation then
                            // plays for 1900 ms before the result dialog replaces it.
                            if (jsonObject.getInt("code") == 0) {
                                catchAnimation.start();
                                ivcatch.postDelayed(() -> {
                                    showCatchResult(jsonObject);
                                }, 1900);
                            } else {
                                // For any other code, the overlay is hidden, the button is enabled
                                // again and the server's msg text is shown as a toast.
                                ivcatch.setVisibility(View.GONE);
                                ivDestiny.setEnabled(true);
                                MainThreadUtils.showToast(jsonObject.getString("msg"));
                            }

                        } catch (JSONException e) {
                            // If the body cannot be parsed, the button is enabled again so the
                            // user can try once more.
                            ivDestiny.setEnabled(true);
                            e.printStackTrace();
                        }

                    }

                    // Stops the animation, then turns the "data" object back into a string so Gson
                    // can map it onto DestinyPoolBean for the dialog. The button is enabled only
                    // after the dialog is shown.
                    private void showCatchResult(JSONObject jsonObject) {
                        catchAnimation.stop();
                        ivcatch.setVisibility(View.GONE);
                        Object data = jsonObject.opt("data");
                        DestinyPoolBean bean = new Gson().fromJson(data.toString(), DestinyPoolBean.class);
                        showDestinyDialog(bean);
                        ivDestiny.setEnabled(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append("==").append(e.getMessage());
                        // A network or API failure resets the overlay and the button, just as a
                        // non-zero code does.
                        ivcatch.setVisibility(View.GONE);
                        ivDestiny.setEnabled(true);


                    }
                });
    }

    /**
     * Created on first use in showDailyRemind.
     */
    public SpHelper spHelper;

    /**
     * Keeps a JSON record of date and count under the key sp_warn_remind, and shows the notice
     * only while today's count is below 1. For example, a stored record with yesterday's date and
     * count 1 is reset to today with count 0; the notice shows and count 1 is saved. A second call
     * on the same day then finds count 1 and shows nothing.
     */
    public final void showDailyRemind() {
        if (spHelper == null) {
            spHelper = new SpHelper(requireActivity());
        }
        String remindStr = (String) spHelper.get("sp_warn_remind", "");
        RemindDynamicBean remindDynamicBean;
        if (!TextUtils.isEmpty(remindStr)) {
            remindDynamicBean = new Gson().fromJson(remindStr, RemindDynamicBean.class);
        } else {
            // With nothing stored yet, an empty bean is used; its date does not match today, so
            // the reset below sets the date.
            remindDynamicBean = new RemindDynamicBean();
        }
        String today = DateUtils.today();
        if (!TextUtils.equals(remindDynamicBean.date, today)) {
            remindDynamicBean.date = today;
            remindDynamicBean.count = 0;

        }
        if (remindDynamicBean.count < 1) {
            remindDynamicBean.count++;
            // The count is saved before the dialog shows, so the next call on the same day already
            // sees the new count.
            spHelper.put("sp_warn_remind", new Gson().toJson(remindDynamicBean));
            new NoticeDialog((BaseActivity) requireActivity()).getDialog().show();

        }

    }

    public final void loadMessages() {
        EasyHttp.post(BaseNetWorkAllApi.APP_DESTINY_POOL_MSG)
                .accessToken(true)
                .timeStamp(true)

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        hideLoading();
                        new StringBuilder().append("==").append(t);
                        // ll_msg is null once the views are unbound, so a response that comes back
                        // after that returns here without touching any view.
                        if (ll_msg == null) return;
                        Type type = new TypeToken<WrapperBean<ArrayList<DestinyPoolMsgBean>>>() {
                        }.getType();
                        WrapperBean<ArrayList<DestinyPoolMsgBean>> bean = new Gson().fromJson(t, type);
                        if (bean.code == 0) {
                            ll_msg.setVisibility(View.VISIBLE);
                            ArrayList<SpannableStringBuilder> msgList1 = new ArrayList<>();
                            ArrayList<SpannableStringBuilder> msgList2 = new ArrayList<>();
                            ArrayList<SpannableStringBuilder> msgList3 = new ArrayList<>();
                            // Messages are dealt round-robin over the three rows by index mod 3.
                            // For example, seven messages at indices 0 to 6 give bv_text 0, 3 and
                            // 6; bv_text1 gets 1 and 4; bv_text2 gets 2 and 5.
                            for (int i = 0; i < bean.data.size(); i++) {
                                // Each line is a styled text made by PoolMsgSpanUtil from the two
                                // nicknames in the message.
                                SpannableStringBuilder spannableStringBuilder = PoolMsgSpanUtil.INSTANCE.buildOpenMsg((Activity) getContext(), "恭喜", bean.data.get(i).userNick, "和", bean.data.get(i).otherNick);
                                if (i % 3 == 0) {
                                    msgList1.add(spannableStringBuilder);
                                } else if (i % 3 == 1) {
                                    msgList2.add(spannableStringBuilder);
                                } else {
                                    msgList3.add(spannableStringBuilder);
                                }
                            }
                            bv_text.setData(msgList1);
                            bv_text1.setData(msgList2);
                            bv_text2.setData(msgList3);
                        } else {
                            // For a non-zero code, the desc text is shown as a toast and the
                            // barrage rows keep their current data.
                            MainThreadUtils.showToast(bean.desc);
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        new StringBuilder().append("==").append(e.getMessage());

                    }
                });
    }

    /**
     * Builds a new looping player from the bgm raw resource, starts it and tells MainActivity that
     * music is playing.
     */
    public final void startBgm() {
        bgmPlayer = MediaPlayer.create(requireContext(), R.raw.bgm);
        bgmPlayer.setLooping(true);
        bgmPlayer.start();
        ((MainActivity) requireActivity()).setBgmPlaying(true);
    }
}

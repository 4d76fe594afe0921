/*
 * Binds nearby-people rows and sends a heart or say-hi request for a row's user. The constructor
 * reads the logged-in user once, from the stored record whose state is 1, and each bind uses that
 * user's type to choose between the heart button and the say-hi button. bindItem resets every view
 * of a reused holder from its item and attaches the click handlers. Heart taps are handled by an
 * inline callback, while say-hi taps go through beckonUser to BeckonCallBack. Animation and voice
 * playback go to the host through NearbyActionListener, which must be set before any of these
 * clicks.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.SetSayHiActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper;
import com.torteren.secondmoveliveproject.view.CircleProgressImageView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import common.ClickGuard;

public class NearbyPeopleAdapter extends BaseRecyclerAdapter<NearbyPeopleBean.DataBean> {

    /**
     * Used for image loading and starting activities, and cast to Activity when the server answers
     * 1002, so it has to be an Activity for that case.
     */
    public Context context;
    /**
     * The viewer's own id; a row whose user id equals it opens the details page in "self" mode.
     */
    public int userId;
    /**
     * Reassigned on every bind, so these hold the views of the most recently bound row.
     */
    public TextView ageView, heightView;
    /**
     * Stays null when no stored record has state 1; every row then takes the heart path rather
     * than say-hi.
     */
    public UserDataBean currentUser;

    public NearbyPeopleAdapter(List<NearbyPeopleBean.DataBean> datas, Context context, int userId) {
        super(datas);
        this.context = context;
        this.userId = userId;

        // Opens the local user database just long enough to read the current user; the helper is
        // closed after the query and the entity stays in memory.
        SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, "USER_DATA_BEAN");
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        List<UserDataBean> list = daoMaster.newSession().getUserDataBeanDao().queryBuilder()
                .where(UserDataBeanDao.Properties.States.eq(1)).list();
        // When several records have state 1, only the first returned is used.
        if (list != null && list.size() > 0) {
            currentUser = list.get(0);
        }
        helper.close();
    }

    /**
     * Static accessor so BeckonCallBack can reach the host listener; it returns null if
     * setActionListener was never called.
     */
    public static NearbyActionListener getActionListener(NearbyPeopleAdapter adapter) {
        return adapter.actionListener;
    }


    /**
     * Host hooks for playback. stopSvga is called before playSvga so a new animation replaces one
     * that is playing, and playVoice receives the row position, an image view of the row and the
     * voice URL.
     */
    public interface NearbyActionListener {
        void stopSvga();

        void playSvga(String url);

        void playVoice(int Postion, ImageView imageView, String url);
    }


    /**
     * Called without a null check from click handlers and response callbacks.
     */
    public NearbyActionListener actionListener;

    public void setActionListener(NearbyActionListener listener) {
        actionListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recy_near_home_layout;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, NearbyPeopleBean.DataBean dataBean, int position) {
        RoundedImageView headImg = (RoundedImageView) holder.findView(R.id.head_image_fujin);
        TextView userNickTv = (TextView) holder.findView(R.id.tv_name_fj);
        ImageView sexImg = (ImageView) holder.findView(R.id.iv_sexFJ);
        ImageView guizuImg = (ImageView) holder.findView(R.id.iv_guizu);
        TextView ziyeTv = (TextView) holder.findView(R.id.tv_Xinxi_ziye);
        ImageView statusImg = (ImageView) holder.findView(R.id.tvOnlineStatus);
        TextView addressTv = (TextView) holder.findView(R.id.tvAddress);
        RelativeLayout rl_voice = (RelativeLayout) holder.findView(R.id.rlVoiceSign);
        TextView voiceTime = (TextView) holder.findView(R.id.tvVoiceLength);
        TextView qianming = (TextView) holder.findView(R.id.tv_qianming);
        ImageView ivHeartGif = (ImageView) holder.findView(R.id.ivHeartGif);
        LottieAnimationView heartGif = (LottieAnimationView) holder.findView(R.id.animation_view);
        TextView tv_heart = (TextView) holder.findView(R.id.tv_heart);

        LinearLayout ll_hi = (LinearLayout) holder.findView(R.id.ll_hi);
        RelativeLayout rlHeart = (RelativeLayout) holder.findView(R.id.rlHeart);
        LinearLayout ll_pp = (LinearLayout) holder.findView(R.id.ll_pp);
        //判断是否是vip
        if (dataBean.getVipMap().getIsVip().equals("1")) {
            holder.findView(R.id.ivVip).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.ivVip).setVisibility(View.GONE);
        }
        // A current user of type "2" gets the say-hi button and has ll_pp hidden; any other type,
        // or no current user, gets the heart button.
        if (currentUser != null && currentUser.getUserType().equals("2")) {
            rlHeart.setVisibility(View.GONE);
            ll_hi.setVisibility(View.VISIBLE);
            ll_pp.setVisibility(View.GONE);
        } else {
            rlHeart.setVisibility(View.VISIBLE);
            ll_hi.setVisibility(View.GONE);
            ll_pp.setVisibility(View.VISIBLE);
        }
        // The heart animation is reloaded and restarted on every bind and loops until the view is
        // rebound or released.
        heartGif.setImageAssetsFolder("heart/images/");
        heartGif.setAnimation("heart/xinDong_btn.json");
        heartGif.setSpeed(1.0f);
        heartGif.loop(true);
        heartGif.playAnimation();
        // A hearted row shows only the chat button. The else branch repeats the user-type choice
        // because a reused holder may still have both buttons hidden from a hearted row bound
        // before.
        if (dataBean.getIsBeckoning() == 1) {
            holder.findView(R.id.rlHeart).setVisibility(View.GONE);
            ll_hi.setVisibility(View.GONE);
            holder.findView(R.id.tvChat).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.tvChat).setVisibility(View.GONE);
            if (currentUser != null && currentUser.getUserType().equals("2")) {
                rlHeart.setVisibility(View.GONE);
                ll_hi.setVisibility(View.VISIBLE);
            } else {
                rlHeart.setVisibility(View.VISIBLE);
                ll_hi.setVisibility(View.GONE);
            }

        }
        // Say-hi taps go through beckonUser, which may send the user to set a greeting first
        // instead of posting.
        ll_hi.setOnClickListener(v -> {
            beckonUser(dataBean, holder, ll_hi, v);
        });
        holder.findView(R.id.rlHeart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickGuard reports as too fast is dropped, so a double tap sends one
                // request.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // The target user's id is sent as a string parameter.
                PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_beckoningGift)
                        .params("userid", dataBean.getUserid() + "");
                post.execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.toastShortMessage(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            final JSONObject jsonObject1 = new JSONObject(s);
                            // On code 0 the heart gives way to chat, and the returned svga address
                            // is played. The item is marked and the rows rebound, so a recycled
                            // holder shows the row it is bound to now.
                            if (jsonObject1.optInt("code") == 0) {

                                holder.findView(R.id.rlHeart).setVisibility(View.GONE);
                                holder.findView(R.id.tvChat).setVisibility(View.VISIBLE);
                                dataBean.setIsBeckoning(1);
                                notifyDataSetChanged();
                                String svgaurl = jsonObject1.optJSONObject("data").optString("svgaaddress");

                                // Stopping first keeps two svga animations from playing at once.
                                actionListener.stopSvga();
                                actionListener.playSvga(svgaurl);
                            } else if (jsonObject1.optInt("code") == 1002) {
                                RechargeDialogHelper rechargeDialogHelper = new RechargeDialogHelper((Activity) context);
                                rechargeDialogHelper.setPayCallback(new RechargeDialogHelper.PayCallback() {
                                    @Override
                                    public void onPaySuccess() {

                                    }
                                });
                                rechargeDialogHelper.getDialog().show();
                            } else {
                                ToastUtil.toastShortMessage(jsonObject1.optString("msg"));

                            }
                        } catch (JSONException e) {
                            // An unparseable response is only printed; the row keeps its heart
                            // button.
                            e.printStackTrace();
                        }
                    }
                });


            }
        });


        // Precedence is voice signature, then text signature, then neither; INVISIBLE keeps the
        // voice row's space so the layout does not shift.
        if (dataBean.getVoiceSignature() != null && !dataBean.getVoiceSignature().equals("")) {
            rl_voice.setVisibility(View.VISIBLE);
            qianming.setVisibility(View.GONE);
            // The text set here is replaced by the seconds block below, which decides the final
            // label.
            voiceTime.setText(dataBean.getVoiceSignatureSeconds() + "");
        } else if (dataBean.getQianming() != null && !dataBean.getQianming().equals("")) {
            rl_voice.setVisibility(View.GONE);
            qianming.setVisibility(View.VISIBLE);
            qianming.setText(dataBean.getQianming());

        } else {
            rl_voice.setVisibility(View.INVISIBLE);
            qianming.setVisibility(View.GONE);

        }

        CircleProgressImageView playImg = (CircleProgressImageView) holder.findView(R.id.playImg);
        ImageView imageView = (ImageView) holder.findView(R.id.ivVoice);


        // Passes the row position and ivVoice along with the voice URL, leaving playback to the
        // host.
        rl_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.playVoice(position, imageView, dataBean.getVoiceSignature());
            }
        });

        if (TextUtils.isEmpty(dataBean.getAddress())) {
            addressTv.setText("");
        } else {
            addressTv.setText(dataBean.getAddress());
        }
        // Empty seconds show "0"; otherwise "s" is appended, so "15" becomes "15s".
        if (TextUtils.isEmpty(dataBean.getVoiceSignatureSeconds())) {
            voiceTime.setText("0");
        } else {
            voiceTime.setText(dataBean.getVoiceSignatureSeconds() + "s");
        }

        ageView = (TextView) holder.findView(R.id.tvAge);
        heightView = (TextView) holder.findView(R.id.tvHeight);
        ImageLoadUtils.loadAvatar(context, dataBean.getUsericon() + "", headImg);
        userNickTv.setText(dataBean.getUsernick());
        LinearLayout linearVerify = (LinearLayout) holder.findView(R.id.ll_real_person);
        // Sex 1 gets the male icon, 2 the female icon, and any other value the default icon.
        if (dataBean.getUsersex() == 1) {
            sexImg.setImageResource(R.drawable.man_icon);
        } else if (dataBean.getUsersex() == 2) {
            sexImg.setImageResource(R.drawable.girl_icon);
        } else {
            sexImg.setImageResource(R.drawable.sex_icon_moren);
        }
        // isReal 2 shows ll_real_person, and status 1 below shows ll_real_name; each is hidden
        // otherwise.
        if (dataBean.getIsReal() == 2) {
            linearVerify.setVisibility(View.VISIBLE);
        } else {
            linearVerify.setVisibility(View.GONE);
        }

        if (dataBean.getStatus() == 1) {
            holder.findView(R.id.ll_real_name).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.ll_real_name).setVisibility(View.GONE);
        }

        // Online status 0 and 1 both show the indicator; every other value hides it.
        if (dataBean.getOnlinestatus() == 0) {
            statusImg.setVisibility(View.VISIBLE);
        } else if (dataBean.getOnlinestatus() == 1) {
            statusImg.setVisibility(View.VISIBLE);
        } else {
            statusImg.setVisibility(View.GONE);
        }

        ImageLoadUtils.loadMedalImage(context, dataBean.getMedal() + "", guizuImg);

        // The age is shown with "岁" appended, so 25 becomes "25岁".
        if (TextUtils.isEmpty(dataBean.getAge() + "")) {
            ageView.setText("");
        } else {
            ageView.setText(dataBean.getAge() + "岁");
        }
        if (TextUtils.isEmpty(dataBean.getShengao())) {
            heightView.setText("");
        } else {
            heightView.setText(dataBean.getShengao() + "");
        }

        if (dataBean.getZhiyename()!= null && !dataBean.getZhiyename().equals("")) {
            ziyeTv.setText(dataBean.getZhiyename()+ "");
        } else {
            ziyeTv.setText("");
        }

        // The viewer's own row opens the details page as "self" without a userid; other rows pass
        // the user's id as a string with "other".
        holder.findView(R.id.ll_fujinItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getUserid() == userId) {
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                } else {
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("userid", dataBean.getUserid() + "").putExtra("isSelfOrOther", "other"));
                }
            }
        });

        holder.findView(R.id.tvChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat is opened with texcode as its id and the nickname as the title.
                ChatActivity.startChat(context,dataBean.getTexcode() + "",dataBean.getUsernick());
            }
        });
    }

    /*
     *点赞
     */
    private void beckonUser(NearbyPeopleBean.DataBean dataBean, BaseViewHolder2 holder, LinearLayout ll_hi, View v) {
        // Unlike the heart path, this sends the request through BeckonCallBack bound to this
        // holder and its say-hi layout. On code 0 that callback hides the heart and say-hi views,
        // shows chat and plays the svga; it does not change isBeckoning or notify the adapter.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // An empty dataPath opens SetSayHiActivity instead, and no request is sent.
        if (TextUtils.isEmpty(BaseAppLication.getInstance().dataPath)) {
            Intent open = new Intent(context, SetSayHiActivity.class);
            com.blankj.utilcode.util.ActivityUtils.startActivity(open);
            return;
        }
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_beckoningGift).params("userid", dataBean.getUserid() + "");
        post.execute(new BeckonCallBack(NearbyPeopleAdapter.this, holder, ll_hi));
    }
}

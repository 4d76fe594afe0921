/*
 * Binds visitor rows, each holding a user record, and sends a heart or say-hi request for that
 * user. visitType selects which medal styles the name and which id the details page receives.
 * showHi selects the say-hi button over the heart for rows not yet hearted. Both buttons post the
 * same request, and their callbacks update views only while the holder's rlHeart tag still holds
 * the tapped item. They always mark the item and hand the returned animation to the host through
 * VisitorActionListener.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.VisitorBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorAdapter extends BaseRecyclerAdapter<VisitorBean.DataBean.ListBean> {

    /**
     * Read on each bind and applies only to rows whose isBeckoning is not 1; it can be changed
     * from outside before rows are bound.
     */
    public boolean showHi;

    /**
     * visitType "1" styles the name with the guest medal and opens details with the user's own id;
     * "2" uses the item's medal and the item's userid.
     */
    public VisitorAdapter(List<VisitorBean.DataBean.ListBean> datas, Context context, int userId, String visitType) {
        super(datas);
        this.context = context;
        this.userId = userId;
        this.visitType = visitType;
    }

    public Context context;
    public int userId;
    /**
     * For values other than "1" or "2", a tap on another user's row opens nothing.
     */
    public String visitType;

    @Override
    public int getLayoutId() {
        return R.layout.item_visitor_layout;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, VisitorBean.DataBean.ListBean dataBean, int position) {
        final VisitorBean.DataBean.ListBean.UserBean user = dataBean.getUser();
        // A row without a user returns before any view is set, so a reused holder keeps the
        // previous item's content and listeners.
        if (user == null) return;
        RoundedImageView headImg = (RoundedImageView) holder.findView(R.id.head_image_fujin);
        TextView userNickTv = (TextView) holder.findView(R.id.tv_name_fj);
        if ("1".equals(visitType)) {
            VipUtils.applyMedalStyle(dataBean.getGustMedal(), userNickTv);
        } else {
            VipUtils.applyMedalStyle(dataBean.getMedal(), userNickTv);
        }

        RelativeLayout relHeart = (RelativeLayout) holder.findView(R.id.rlHeart);
        ImageView ivHeartGif = (ImageView) holder.findView(R.id.ivHeartGif);
        // Tagging rlHeart with the bound item lets the async callbacks check by identity that the
        // holder still shows this item before touching its views.
        relHeart.setTag(R.id.rlHeart, dataBean);
        // A hearted row shows only chat; the else branch hides chat and shows one of the two
        // buttons depending on showHi.
        if (dataBean.getIsBeckoning() == 1) {
            //点赞过了
            holder.findView(R.id.rlHeart).setVisibility(View.GONE);
            holder.findView(R.id.ll_hi).setVisibility(View.GONE);
            holder.findView(R.id.tvChat).setVisibility(View.VISIBLE);
        } else{
            holder.findView(R.id.tvChat).setVisibility(View.GONE);
            if(showHi){
                holder.findView(R.id.ll_hi).setVisibility(View.VISIBLE);
            } else{
                holder.findView(R.id.rlHeart).setVisibility(View.VISIBLE);
            }
        }

        // The VIP flag is compared as the string "1"; "1".equals also gives false for a null
        // value.
        if ("1".equals(user.getVipMap().getIsVip())) {
            holder.findView(R.id.ivVip).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.ivVip).setVisibility(View.GONE);
        }

        user.getZhiyename();
        TextView tvXinxiAge = (TextView) holder.findView(R.id.tv_Xinxi_age);
        TextView tvZiYe = (TextView) holder.findView(R.id.tv_Xinxi_ziye);
        TextView tvZiYeShouRu = (TextView) holder.findView(R.id.tv_Xinxi_shouru);
        ImageView ivStatus = (ImageView) holder.findView(R.id.ivOnLineStatus);
        TextView onLineStatus = (TextView) holder.findView(R.id.tvOnlineStatus);
        TextView tvAge = (TextView) holder.findView(R.id.tvAge);
        TextView tvHeight = (TextView) holder.findView(R.id.tvHeight);
        TextView tvAddress = (TextView) holder.findView(R.id.tvAddress);
        RelativeLayout rl_voice = (RelativeLayout) holder.findView(R.id.rlVoiceSign);
        TextView voiceTime = (TextView) holder.findView(R.id.tvVoiceTime);
        TextView qianming = (TextView) holder.findView(R.id.tv_qianming);
        ImageView imgVip = (ImageView) holder.findView(R.id.ivVip);

        // A non-null voice signature, even an empty one, wins over the text sign; with neither,
        // INVISIBLE keeps the voice row's space.
        if (user.getVoiceSignature() != null) {
            rl_voice.setVisibility(View.VISIBLE);
            qianming.setVisibility(View.GONE);
            // Seconds get "s" appended, so 15 becomes "15s".
            voiceTime.setText(user.getVoiceSignatureSeconds() + "s");
        } else if (dataBean.getSign() != null && !dataBean.getSign().equals("")) {
            rl_voice.setVisibility(View.GONE);
            qianming.setVisibility(View.VISIBLE);
            qianming.setText(dataBean.getSign());

        } else {
            rl_voice.setVisibility(View.INVISIBLE);
            qianming.setVisibility(View.GONE);

        }

        rl_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.playVoice(position, (ImageView) holder.findView(R.id.playImg), "");
            }
        });

        // The avatar is loaded only when a picture is present; the nickname is always set, and a
        // null nick shows as "null".
        if (dataBean.getUser() != null) {
            if (dataBean.getUser().getPic() != null){
                ImageLoadUtils.loadAvatar(context, "" + dataBean.getUser().getPic(), headImg);
            }

            userNickTv.setText("" + dataBean.getUser().getNick());
        }


        // A non-empty occupation is shown after "| ", and an empty one clears the text so a reused
        // holder does not keep an old value.
        if (dataBean.getUser().getZhiyename() != null && !dataBean.getUser().getZhiyename().equals("")) {
            tvZiYe.setText("| " + dataBean.getUser().getZhiyename());

        } else {
            tvZiYe.setText("");
        }
        // An age of 0 is shown as "| 未知"; other ages read, for example, "| 25岁".
        if (dataBean.getUser().getAge() == 0) {
            tvAge.setText("| 未知");
        } else {
            tvAge.setText("| " + dataBean.getUser().getAge() + "岁");
        }
        // Height and address fall back to "未知" when empty, with height also prefixed by "| ".
        if (TextUtils.isEmpty(dataBean.getUser().getShengao())) {
            tvHeight.setText("| 未知");
        } else {
            tvHeight.setText("| " + dataBean.getUser().getShengao());
        }
        if (TextUtils.isEmpty(dataBean.getUser().getAddress())) {
            tvAddress.setText("未知");
        } else {
            tvAddress.setText(dataBean.getUser().getAddress());
        }

        // The bare age number is shown here and coloured by sex below.
        tvXinxiAge.setText(dataBean.getUser().getAge() + "");

        ImageView intoHead = (ImageView) holder.findView(R.id.iv_Sex);
        ImageView realHead = (ImageView) holder.findView(R.id.iv_shimingRZ);

        // Sex 1 gets the male icon and badge in blue, sex 2 the female ones in pink. Other values
        // get the default icon in pink, and the badge image is left as it was.
        if (dataBean.getUser().getSex() == 1) {
            intoHead.setImageResource(R.drawable.man_icon);
            realHead.setImageResource(R.drawable.zhenren_smrz_icon_man);
            tvXinxiAge.setTextColor(Color.parseColor("#01C1FF"));
        } else if (dataBean.getUser().getSex() == 2) {
            intoHead.setImageResource(R.drawable.girl_icon);
            realHead.setImageResource(R.drawable.zhenren_smrz_icon_women);
            tvXinxiAge.setTextColor(Color.parseColor("#FF28AC"));
        } else {
            intoHead.setImageResource(R.drawable.sex_icon_moren);
            tvXinxiAge.setTextColor(Color.parseColor("#FF28AC"));
        }
        // Status 1 shows the real-name badge; any other value hides it.
        if (user.getStatus() == 1) {
            holder.findView(R.id.iv_shimingRZ).setVisibility(View.VISIBLE);

        } else {
            holder.findView(R.id.iv_shimingRZ).setVisibility(View.GONE);
        }


        // Values 0 and 1 both show "● 在线", and 2 hides it; any other value leaves the view as a
        // previous bind set it.
        switch (user.getOnlinestatus()) {
            case 0:
                onLineStatus.setVisibility(View.VISIBLE);
                onLineStatus.setText("● 在线");
                break;
            case 1:
                onLineStatus.setVisibility(View.VISIBLE);
                onLineStatus.setText("● 在线");
                break;
            case 2:
                onLineStatus.setVisibility(View.GONE);
                break;
        }
        // Posts the heart request for the row's user id.
        relHeart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params = new HttpParams();
                params.put("userid", dataBean.getUser().getId() + "");
                PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_beckoningGift).params(params);
                post.execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            final JSONObject jsonObject1 = new JSONObject(s);
                            // Success needs code 0 and a non-empty data field; anything else shows
                            // the server's msg.
                            if (jsonObject1.optInt("code") == 0 && !TextUtils.isEmpty(jsonObject1.optString("data"))) {


                                // If the holder has since been rebound to another item, its views
                                // are left alone.
                                if (relHeart.getTag(R.id.rlHeart) == dataBean) {
                                    holder.findView(R.id.ll_hi).setVisibility(View.GONE);
                                    holder.findView(R.id.rlHeart).setVisibility(View.GONE);
                                    holder.findView(R.id.tvChat).setVisibility(View.VISIBLE);
                                }
                                String svgaurl = jsonObject1.optJSONObject("data").optString("svgaaddress");
                                // The flag is set even when the views were not touched, so the
                                // next bind of this item shows chat.
                                dataBean.setIsBeckoning(1);
                                actionListener.playSvga(svgaurl);
                            } else {
                                // Toasts are posted through MainThreadUtils so they appear on the
                                // main thread.
                                MainThreadUtils.showToastOnMainThread(jsonObject1.optString("msg"));
                            }


                        } catch (JSONException e) {
                            // A response that is not valid JSON is only printed; the item stays
                            // unmarked.
                            e.printStackTrace();
                        }
                    }
                });


            }
        });

        // The say-hi button posts the same request and handles the response the same way as the
        // heart button.
        holder.findView(R.id.ll_hi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params = new HttpParams();
                params.put("userid", dataBean.getUser().getId() + "");
                PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_beckoningGift).params(params);
                post.execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        MainThreadUtils.showToastOnMainThread(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {

                        try {
                            final JSONObject jsonObject1 = new JSONObject(s);
                            if (jsonObject1.optInt("code") == 0 && !TextUtils.isEmpty(jsonObject1.optString("data"))) {

                                if (relHeart.getTag(R.id.rlHeart) == dataBean) {
                                    holder.findView(R.id.ll_hi).setVisibility(View.GONE);
                                    holder.findView(R.id.rlHeart).setVisibility(View.GONE);
                                    holder.findView(R.id.tvChat).setVisibility(View.VISIBLE);
                                }
                                String svgaurl = jsonObject1.optJSONObject("data").optString("svgaaddress");
                                dataBean.setIsBeckoning(1);
                                actionListener.playSvga(svgaurl);
                            } else {
                                MainThreadUtils.showToastOnMainThread(jsonObject1.optString("msg"));
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

        // A view keeps one click listener, so this one is in effect. It passes ivVoice and the
        // user's voice signature to the host.
        rl_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.playVoice(position, (ImageView) holder.findView(R.id.ivVoice), dataBean.getUser().getVoiceSignature());
            }
        });
        // The chat is opened with the user's tengxuncode as its id and the nickname as the title.
        holder.findView(R.id.tvChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.startChat(context,dataBean.getUser().getTengxuncode() + "",dataBean.getUser().getNick());
            }
        });
        // The viewer's own row opens "self" mode; otherwise visitType chooses which id is passed
        // to the details page.
        holder.findView(R.id.ll_fujinItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getUser().getId() == userId) {
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                } else if ("1".equals(visitType)) {
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("userid", dataBean.getUser().getId() + "").putExtra("isSelfOrOther", "other"));
                } else if ("2".equals(visitType)) {
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("userid", dataBean.getUserid() + "").putExtra("isSelfOrOther", "other"));
                }
            }
        });
    }


    /**
     * 在线播放的监听
     */
    public interface VisitorActionListener {
        void playVoice(int Postion, ImageView imageView, String url);

        void playSvga(String url);
    }

    /**
     * Called without a null check from the voice and response callbacks, so it must be set before
     * rows can be tapped.
     */
    public VisitorActionListener actionListener;

    public void setActionListener(VisitorActionListener listener) {
        actionListener = listener;
    }
}

/*
 * Binds one team member per row through the base adapter's cached view lookup. Each row shows the
 * avatar, nickname styled by VIP status, medal, sex icon with a matching age-text color, the sign
 * line, a real-name badge and an optional voice-signature row. The host must register an
 * OnVoicePlayListener, which receives voice taps together with the row's progress view. A tap on
 * the row opens PersonalDetailsActivity in self mode or other mode, by comparing the row's user ID
 * with the ID stored in shared preferences.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.MyTeamDataBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.torteren.secondmoveliveproject.view.CircleProgressImageView;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.util.List;

public class MyTeamAdapter extends BaseRecyclerAdapter<MyTeamDataBean.DataDTO> {

    public Context context;
    public OnVoicePlayListener listener;
    public MyTeamAdapter(List<MyTeamDataBean.DataDTO> items,Context context) {
        super(items);
        this.context = context;
    }
    @Override
    public int getLayoutId() {
        return R.layout.recy_mystamview_item;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, MyTeamDataBean.DataDTO s, int position) {


        // Every view is fetched through findView, so after the first bind each lookup comes from
        // the holder's SparseArray cache.
        ImageView imageHead = (ImageView) holder.findView(R.id.image_heard);
        String imageStr = s.getPic()+"";
        ImageLoadUtils.loadAvatar(context,imageStr,imageHead);
        // 性别
        ImageView image_sex = (ImageView) holder.findView(R.id.iv_sexFJ);
        // 贵族
        ImageView image_guizu = (ImageView) holder.findView(R.id.iv_guizu);
        TextView usename = (TextView) holder.findView(R.id.tv_text_account);
        TextView xinxi_age = (TextView) holder.findView(R.id.tv_Xinxi_age);
        String nickStr = s.getNick()+"";
        usename.setText(nickStr);
        TextView voiceLength = holder.findView(R.id.tvVoiceLength);
        TextView tv_CreatTime = holder.findView(R.id.tv_CreatTime);
        ImageLoadUtils.loadMedal(context,s.getMedal()+"",image_guizu);
        VipUtils.setVipName(s.getIsVip(),usename);
        VipUtils.setVipIcon(s.getIsVip(),(ImageView) holder.findView(R.id.ivVip));
        // Sex 1 gets the male icon with blue age text. Sex 2, and any other value, gets the female
        // icon with pink age text.
        if(s.getSex()==1){
            image_sex.setImageResource(R.drawable.icon_user_man);
            xinxi_age.setTextColor(Color.parseColor("#01C1FF"));
        }else if(s.getSex()==2){
            image_sex.setImageResource(R.drawable.icon_user_wowen);
            xinxi_age.setTextColor(Color.parseColor("#FF28AC"));
        } else{
            image_sex.setImageResource(R.drawable.icon_user_wowen);
            xinxi_age.setTextColor(Color.parseColor("#FF28AC"));
        }
        // A null or empty sign clears the text view.
        if(s.getSign()!=null&&!"".equals(s.getSign()))
            tv_CreatTime.setText(s.getSign());
        else
            tv_CreatTime.setText("");
        // A null isReal leaves the badge's visibility unchanged from the holder's previous bind, a
        // value of 2 shows it, and any other value hides it.
        if(s.getIsReal()!=null){
            if(s.getIsReal()==2){
                holder.findView(R.id.llIsReal).setVisibility(View.VISIBLE);
            }else{
                holder.findView(R.id.llIsReal).setVisibility(View.GONE);
            }
        }
        // Hands the listener the row position, the playImg view cast to CircleProgressImageView
        // and the voice URL, so the listener can drive the view's progress. The listener must be
        // set before this tap.
        holder.findView(R.id.playImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onVoicePlay(position,(CircleProgressImageView) holder.findView(R.id.playImg),s.getVoiceSignature());
            }
        });
        Glide.with(context).load(s.getMedal()).into((ImageView) holder.findView(R.id.iv_guizu));
        // The voice row appears only for a non-empty signature. The seconds are followed by an
        // apostrophe, so 12 is shown as 12'.
        if(s.getVoiceSignature()!=null&&!"".equals(s.getVoiceSignature())) {
            holder.findView(R.id.rlVoiceSign).setVisibility(View.VISIBLE);
            voiceLength.setText((s.getVoiceSignatureSeconds())+"'");
        }else{
            holder.findView(R.id.rlVoiceSign).setVisibility(View.GONE);
        }
        // Read from shared preferences at each bind, with 0 as the default when no user ID is
        // stored.
        int currentUserId = SharedPreferencesUtils.getInt(context, "userId", 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both IDs are compared as strings. A match opens the user's own page with only
                // the self flag, and a mismatch also passes the row's userid.
                if(String.valueOf(currentUserId).equals(""+s.getUserId())) {
                    context.startActivity (new Intent(context,PersonalDetailsActivity.class)
                            .putExtra("isSelfOrOther","self"));
                }else{
                    context.startActivity (new Intent(context,PersonalDetailsActivity.class)
                            .putExtra("userid",""+s.getUserId())
                            .putExtra("isSelfOrOther","other"));
                }
            }
        });

    }

    public void setOnVoiceClickListener(OnVoicePlayListener listener){
        this.listener= listener;
    }
    public interface OnVoicePlayListener {
        /**
         * @param position 位置
         */
        void onVoicePlay(int position, CircleProgressImageView view, String voiceSignature);
    }
}

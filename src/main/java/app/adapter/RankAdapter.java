/*
 * Binds ranking rows into item_rank, reading most row fields from rankList by position. sortType
 * is fixed at construction and picks which total is shown and under which label. The displayed
 * rank is offset so that the first row reads 04. Avatar taps open PersonalDetailsActivity, with
 * currentUserId deciding between self and other, and voice taps go to an OnRankVoiceListener
 * registered through setListener.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.RankBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.torteren.secondmoveliveproject.view.CircleProgressImageView;
import com.yuban.ybapp.R;

import java.util.List;

public class RankAdapter extends BaseRecyclerAdapter<RankBean.DataBean> {

    public Context context;
    /**
     * Compared as a string in bindItem, and only "0", "1", "3" and "5" change tvTotal.
     */
    public String sortType;
    public OnRankVoiceListener listener;
    public int currentUserId;

    /**
     * Receives the row's playImg ring view so the listener can drive that row's playback display.
     */
    public interface OnRankVoiceListener {
        void onVoicePlay(int position, CircleProgressImageView rlVoiceSign, String voiceUrl);
    }

    /**
     * Holds the list given to the constructor. bindItem reads row fields from it by position
     * rather than from the bean argument, except for the medal and the voice URL.
     */
    public List<RankBean.DataBean> rankList;
    public RankAdapter(List<RankBean.DataBean> data, String sortType, Context context, int currentUserId) {
        super(data);
        this.context = context;
        this.sortType = sortType;
        rankList = data;
        this.currentUserId = currentUserId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rank;
    }

    @Override
    public void bindItem(BaseRecyclerAdapter.BaseViewHolder2 holder, RankBean.DataBean bean, int position) {

        RoundedImageView headImage = (RoundedImageView) holder.findView(R.id.head_image_fujin);//头像
        TextView tv_name_fj = (TextView) holder.findView(R.id.tv_name_fj);//昵称
        ImageView iv_sexFJ = (ImageView) holder.findView(R.id.iv_sexFJ);//图标
        ImageView iv_guizu = (ImageView) holder.findView(R.id.iv_guizu);//贵族

        TextView view_isOnline = (TextView) holder.findView(R.id.view_isOnline);//是否在线状态1
        TextView tv_onlineText = (TextView) holder.findView(R.id.tv_onlineText);//是否在线状态2

        TextView tv_Xinxi_age = (TextView) holder.findView(R.id.tv_Xinxi_age);//年龄
        TextView tv_Xinxi_ziye = (TextView) holder.findView(R.id.tv_Xinxi_ziye);//职业
        TextView tv_Xinxi_shouru = (TextView) holder.findView(R.id.tv_Xinxi_shouru);//收入

        TextView tvTotal = (TextView) holder.findView(R.id.tvTotal);//总额
        TextView tv_num = (TextView) holder.findView(R.id.tv_num);//排名

        TextView tvVoiceLength = (TextView) holder.findView(R.id.tvVoiceLength);//语音播放时长

        // The nickname color follows the bean's medal value through VipUtils.
        VipUtils.setNickColor(bean.getMedal(), tv_name_fj);//昵称


        // "0", "1" and "3" show getTotalMoney under three different labels, and "5" shows
        // getTotalMeiLi. Any other sortType leaves tvTotal's text as it was.
        if (sortType.equals("0")) {
            tvTotal.setText("女神指数:" + rankList.get(position).getTotalMoney());
        } else if (sortType.equals("1")) {
            tvTotal.setText("富豪值:" + rankList.get(position).getTotalMoney());
        } else if (sortType.equals("3")) {
            tvTotal.setText("男神指数:" + rankList.get(position).getTotalMoney());
        } else if (sortType.equals("5")) {
            tvTotal.setText("圈值:" + rankList.get(position).getTotalMeiLi());
        }

        // The rank is the position plus 4, zero-padded below 10. For example, position 0 gives
        // "04", position 5 gives "09" and position 6 gives "10".
        int position2=position+4;
        if (position2 >= 10) {
            tv_num.setText(position2 + "");
        } else {
            tv_num.setText("0" + position2);
        }

        TextView tv_qianming =(TextView) holder.findView(R.id.tv_qianming);
        ImageLoadUtils.loadAvatar(context,rankList.get(position).getPic() + "", headImage);//头像
        tv_name_fj.setText(rankList.get(position).getNick() + "");
        // Sex 1 uses the man icon with blue age text; sex 2 and every other value use the woman
        // icon with pink age text.
        if (rankList.get(position).getSex() == 1) {
            iv_sexFJ.setImageResource(R.drawable.icon_user_man);
            tv_Xinxi_age.setTextColor(Color.parseColor("#01C1FF"));
        } else if (rankList.get(position).getSex() == 2) {
            iv_sexFJ.setImageResource(R.drawable.icon_user_wowen);
            tv_Xinxi_age.setTextColor(Color.parseColor("#FF28AC"));
        } else {
            iv_sexFJ.setImageResource(R.drawable.icon_user_wowen);
            tv_Xinxi_age.setTextColor(Color.parseColor("#FF28AC"));
        }
        ImageLoadUtils.loadMedal(context, rankList.get(position).getMedal() + "", iv_guizu);//贵族
        tv_Xinxi_age.setText("  " + rankList.get(position).getYearOld());
        if(rankList.get(position).getMySign()!=null&&!rankList.get(position).getMySign().equals("")){
            tv_qianming.setText(rankList.get(position).getMySign());
        } else {
            tv_qianming.setText("");
        }




        // The voice pill shows only for a non-empty voice URL, and its length gets a trailing
        // apostrophe, so 8 becomes "8'".
        if(rankList.get(position).getVoiceSignature()!=null&&!"".equals(rankList.get(position).getVoiceSignature())){
            holder.findView(R.id.rlVoiceSign).setVisibility(View.VISIBLE);
            tvVoiceLength.setText(rankList.get(position).getVoiceSignatureSeconds()+"'");
        }else {
            holder.findView(R.id.rlVoiceSign).setVisibility(View.GONE);
        }

        // position is captured when the row is bound, so a tap reads whatever row is at that index
        // of rankList at tap time.
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rankList.get(position).getUserId()==(currentUserId)){
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                }else {
                    //跳转详情界面
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("userid", rankList.get(position).getUserId() + "").putExtra("isSelfOrOther", "other"));
                }
            }
        });
        holder.findView(R.id.rlVoiceSign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this row's playImg view along with the voice URL; setListener must have
                // been called first, because listener is used directly.
                listener.onVoicePlay(position, (CircleProgressImageView) holder.findView(R.id.playImg), bean.getVoiceSignature());
            }
        });

    }
    public void setListener(OnRankVoiceListener l){this.listener = l;}

}

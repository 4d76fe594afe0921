/*
 * Binds nearby-user rows from NearbyPeopleBean.DataBean into item_home_video_layout, showing
 * avatar, nickname, badges, a text or voice signature and contact actions. The constructor reads
 * the stored user record whose States is 1 from the local DAO database, and the video action
 * compares that record's sex with each row's sex. Video and voice taps go to an
 * OnNearbyActionListener, so setListener must be called before those taps happen. Row taps open
 * PersonalDetailsActivity, with currentUserId deciding between the viewer's own page and another
 * user's page, and the chat button opens ChatActivity directly.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.view.CircleProgressImageView;
import com.yuban.ybapp.R;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

import java.util.List;

/**
 * 附近人列表
 */
public class NearbyPeopleAdapter2 extends BaseRecyclerAdapter<NearbyPeopleBean.DataBean> {

    public Context context;
    /**
     * Both fields are reassigned on every bindItem, so after binding they point at the views of
     * the most recently bound row only.
     */
    public TextView ageView, heightView ;
    /**
     * Stays null when no stored record has States equal to 1, and in that case the same-sex check
     * on video taps is skipped.
     */
    public UserDataBean currentUser;
    public OnNearbyActionListener listener;
    /**
     * Compared with each row's user id to choose between the self and other profile pages.
     */
    public int currentUserId;

    /**
     * Callbacks for actions this adapter does not handle itself; the position passed is the one
     * given to bindItem when the row was bound.
     */
    public interface OnNearbyActionListener {
        void onVideoClick(int position, NearbyPeopleBean.DataBean bean);
        void onVoiceClick(int position, ImageView ivVoice, String voiceUrl);
    }

    public NearbyPeopleAdapter2(List<NearbyPeopleBean.DataBean> data, Context context, int u) {
        super(data);
        this.context = context;
        currentUserId = u;

        // Opens the USER_DATA_BEAN database on the calling thread, lists every record with States
        // == 1 and closes the helper before any row is bound. Only the first match is kept.
        SQLiteOpenHelper db = new DaoMaster.DevOpenHelper(context,"USER_DATA_BEAN");
        List<UserDataBean> list = new DaoMaster(db.getWritableDatabase()).newSession().getUserDataBeanDao().queryBuilder().where(UserDataBeanDao.Properties.States.eq(1)).list();
        db.close();
        if(list!=null&&list.size()>0){
            currentUser = list.get(0);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_home_video_layout;
    }

    @Override
    public void bindItem(BaseRecyclerAdapter.BaseViewHolder2 holder, NearbyPeopleBean.DataBean bean, int position) {
        RoundedImageView headImage = (RoundedImageView) holder.findView(R.id.head_image_fujin);//头像
        TextView nickName = (TextView) holder.findView(R.id.tv_name_fj);//昵称
        ImageView isView = (ImageView) holder.findView(R.id.iv_sexFJ);//图标
        ImageView guiZuView = (ImageView) holder.findView(R.id.iv_guizu);//贵族

        TextView jobView = (TextView) holder.findView(R.id.tv_Xinxi_ziye);

        ImageView ivOnline = (ImageView) holder.findView(R.id.tvOnlineStatus);

        TextView tvAddress = (TextView) holder.findView(R.id.tvAddress);
        RelativeLayout rlVoiceSign =(RelativeLayout) holder.findView(R.id.rlVoiceSign);
        TextView tvVoiceLength =(TextView) holder.findView(R.id.tvVoiceLength);
        TextView tv_qianming =(TextView) holder.findView(R.id.tv_qianming);

        LinearLayout llHi=(LinearLayout) holder.findView(R.id.ll_hi);


        // isVip is compared as the string "1"; any other value hides the VIP icon.
        if (bean.getVipMap().getIsVip().equals("1")){
            holder.findView(R.id.ivVip).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.ivVip).setVisibility(View.GONE);
        }

        // A freetime of 0 shows the chat button and hides the video button; any non-zero value
        // does the reverse, so exactly one of the two is visible.
        if (bean.freetime==0){
            holder.findView(R.id.ll_video).setVisibility(View.GONE);
            holder.findView(R.id.tvChat).setVisibility(View.VISIBLE);
        }else{
            holder.findView(R.id.ll_video).setVisibility(View.VISIBLE);
            holder.findView(R.id.tvChat).setVisibility(View.GONE);
        }
        holder.findView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the stored user's sex string with the row's numeric sex turned into
                // text. For example, "2" and 2 match, so the toast is shown instead of calling
                // onVideoClick.
                if(currentUser != null && TextUtils.equals(currentUser.getSex(), bean.getUsersex()+"")){
                    MainThreadUtils.showToast("同性之间,禁止交流");
                }else {
                    listener.onVideoClick(position, bean);
                }
            }
        });

        // Order of priority: a non-empty voice signature shows the voice pill and hides the text.
        // Otherwise a non-empty text signature is shown. With neither, the pill is made INVISIBLE,
        // so it still keeps its space in the layout.
        if(bean.getVoiceSignature()!=null&&!bean.getVoiceSignature().equals("")){
            rlVoiceSign.setVisibility(View.VISIBLE);
            tv_qianming.setVisibility(View.GONE);
            tvVoiceLength.setText(""+bean.getVoiceSignatureSeconds());
        }else if(bean.getQianming()!=null&&!bean.getQianming().equals("")){
            rlVoiceSign.setVisibility(View.GONE);
            tv_qianming.setVisibility(View.VISIBLE);
            tv_qianming.setText(bean.getQianming());
        }else {
            rlVoiceSign.setVisibility(View.INVISIBLE);
            tv_qianming.setVisibility(View.GONE);
        }
        CircleProgressImageView playImg= (CircleProgressImageView) holder.findView(R.id.playImg);//播放图标，圆环
        ImageView ivVoice= (ImageView) holder.findView(R.id.ivVoice);//播放语音图片

        // This listener is attached even when the pill is hidden, and it passes the raw voice URL,
        // which may be null or empty.
        rlVoiceSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onVoiceClick(position, ivVoice, bean.getVoiceSignature());
            }
        });
        if(TextUtils.isEmpty(bean.getAddress())){
            tvAddress.setText("");
        }else{
            tvAddress.setText(bean.getAddress());
        }
        // Runs after the signature block, so it sets the final voice length text. For example,
        // "12" becomes "12s", and a null or empty value shows "0".
        if(TextUtils.isEmpty(bean.getVoiceSignatureSeconds())){
            tvVoiceLength.setText("0");
        }else {
            tvVoiceLength.setText(bean.getVoiceSignatureSeconds()+"s");
        }
        ageView = (TextView) holder.findView(R.id.tvAge);//年龄
        heightView = (TextView) holder.findView(R.id.tvHeight);//身高

        // The icon is concatenated with "", so a null icon reaches the loader as the text "null".
        ImageLoadUtils.loadAvatar(context,bean.getUsericon()+"", headImage);//头像


        nickName.setText(bean.getUsernick());
        LinearLayout llRealPerSon=(LinearLayout) holder.findView(R.id.ll_real_person);


        //性别
        if(bean.getUsersex()==1){
            // Sex 1 and sex 2 each get their own icon; any other value, such as 0, falls back to
            // the default icon.
            isView.setImageResource(R.drawable.man_icon);
        }else if(bean.getUsersex()==2){
            isView.setImageResource(R.drawable.girl_icon);
        }else {
            isView.setImageResource(R.drawable.sex_icon_moren);
        }

        // isReal 2 shows the real-person badge, and status 1 separately shows the real-name badge,
        // so a row can show both, one or neither.
        if(bean.getIsReal()==2){

            llRealPerSon.setVisibility(View.VISIBLE);
        }else {
            llRealPerSon.setVisibility(View.GONE);
        }
        if(bean.getStatus()==1){
            holder.findView(R.id.ll_real_name).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.ll_real_name).setVisibility(View.GONE);
        }

        //在线状态
        if (bean.getOnlinestatus() == 0) {
            // Status 0 and status 1 both show the online icon; any other value hides it.
            ivOnline.setVisibility(View.VISIBLE);
        }
        else if (bean.getOnlinestatus() == 1) {
            ivOnline.setVisibility(View.VISIBLE);
        } else {
            ivOnline.setVisibility(View.GONE);
        }

        ImageLoadUtils.loadMedal(context, bean.getMedal() + "", guiZuView);//贵族


        if (TextUtils.isEmpty(bean.getAge() + "")) {
            ageView.setText("");
        } else {
            // The age gets a unit suffix, so 25 is shown as "25岁".
            ageView.setText(bean.getAge() + "岁");
        }

        if (TextUtils.isEmpty(bean.getShengao())) {
            heightView.setText("");

        } else {
            heightView.setText(bean.getShengao() + "");

        }

        //职业
        if (bean.getZhiyename()!=null&&!bean.getZhiyename().equals("")) {
            jobView.setText(bean.getZhiyename() + "");
        } else {
            jobView.setText("");
        }

        if (bean.getZhiyename()!=null&&!bean.getZhiyename().equals("")) {
            jobView.setText(bean.getZhiyename() + "");
        } else {
            jobView.setText("");
        }

        // Tapping the whole row opens PersonalDetailsActivity. For the viewer's own id only
        // isSelfOrOther "self" is sent, while other users also get their id as a string extra.
        holder.findView(R.id.ll_fujinItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getUserid()==(currentUserId)){
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                }else {
                    //跳转详情界面
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("userid", bean.getUserid() + "").putExtra("isSelfOrOther", "other"));
                }
            }
        });
        holder.findView(R.id.tvChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a chat with the row's texcode, turned into text, along with the nickname.
                ChatActivity.startChat(context, bean.getTexcode()+"",bean.getUsernick());
            }
        });
    }
    /**
     * Must be called before any video or voice tap, because those handlers call the listener
     * directly.
     */
    public void setListener(OnNearbyActionListener l){this.listener = l;}
}

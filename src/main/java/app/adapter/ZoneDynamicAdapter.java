/*
 * Binds ZoneDynamicBean posts from items2 into view-bound item_dynamic rows, showing avatar, sex
 * mark, text, nickname, time and an optional image. Tapping the image opens ImageBrowser on the
 * list built by buildImageList, and the primary and secondary actions go to an optional
 * OnZoneActionListener. currentBean is overwritten at the start of every bind and shared by the
 * later steps of that bind.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.secondmoveliveproject.bean.ZoneDynamicBean;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.ImageLoader;

import databinding.ItemDynamicBinding;

import java.util.ArrayList;
import java.util.List;

public class ZoneDynamicAdapter extends RecyclerView.Adapter<ZoneDynamicAdapter.ZoneViewHolder> {

    /**
     * Kept as the same list reference the caller passed, so getItemCount follows that list's
     * current size.
     */
    public ArrayList<ZoneDynamicBean> items2;
    public Context context;
    /**
     * Holds the last bound item, so after binding it points at whichever row was bound most
     * recently.
     */
    public ZoneDynamicBean currentBean;
    /**
     * May stay null; both action handlers check it before calling.
     */
    public OnZoneActionListener listener;

    public interface OnZoneActionListener {
        void onPrimaryClick();
        void onSecondaryClick(int position);
    }

    public ZoneDynamicAdapter(Context context, ArrayList<ZoneDynamicBean> list){
        this.context = context;
        this.items2 = list;
    }

    @NonNull
    @Override
    public ZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZoneViewHolder(ItemDynamicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ZoneViewHolder holder, final int position) {
        currentBean = items2.get(position);
        // The included container is hidden for every row, whatever the item holds.
        holder.binding.includeLayout.container.setVisibility(View.GONE);
        ImageLoader.INSTANCE.loadAvatar(items2.get(position).pic, holder.binding.ivAvatar);
        //男女标志
        if(items2.get(position).sex == 1){
            // Sex 1 shows the male mark; any other value, including 0, shows the female mark.
            holder.binding.ivMale.setVisibility(View.VISIBLE);
            holder.binding.ivFemale.setVisibility(View.GONE);
        }else{
            holder.binding.ivMale.setVisibility(View.GONE);
            holder.binding.ivFemale.setVisibility(View.VISIBLE);
        }
        //内容
        if(TextUtils.isEmpty(items2.get(position).message)){
            // A null or empty message hides the text view so that it takes no space.
            holder.binding.tvContent.setVisibility(View.GONE);
        }else{
            holder.binding.tvContent.setVisibility(View.VISIBLE);
            holder.binding.tvContent.setText(currentBean.message);
        }
        //用户名
        holder.binding.tvNick.setText(currentBean.nick);
        //时间
        holder.binding.tvTime.setText(currentBean.fabuTime);

        //图片
        if(TextUtils.isEmpty(currentBean.image)){
            // Without an image URL the image view is GONE, so its click listener below cannot be
            // reached.
            holder.binding.ivImage.setVisibility(View.GONE);
        }else{
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadImage(currentBean.image, holder.binding.ivImage);
        }
        //查看大图
        holder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity for this cast. The browser opens at index 0 with
                // a numeric indicator, single-fling enabled and dragging disabled.
                ImageBrowser.from((Activity) context)
                        .setData(buildImageList(items2.get(position)))
                        .setSingleFling(true)
                        .setDrag(false)
                        .setCurrentIndex(0)
                        .setType(ImageBrowser.IndicatorStyle.Number)
                                .start();
            }
        });

        holder.binding.primaryAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPrimaryClick();
            }
        });

        holder.binding.includeLayout.container.setVisibility(View.GONE);
        holder.binding.secondaryAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bind-time position captured by this listener.
                if (listener != null) listener.onSecondaryClick(position);
            }
        });



    }

    @Override
    public int getItemCount() {
        return items2.size();
    }

    public static class ZoneViewHolder extends RecyclerView.ViewHolder {

        public ItemDynamicBinding binding;

        public ZoneViewHolder(@NonNull ItemDynamicBinding itemDynamicBinding) {
            super(itemDynamicBinding.getRoot());
            binding = itemDynamicBinding;
        }

    }

    // 动态查看大图

    public final List<ImageViewInfo> buildImageList(ZoneDynamicBean item) {
        // Returns an empty list when image is null or empty, and otherwise one entry wrapping that
        // URL, so the browser never gets more than one image.
        List<ImageViewInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(item.image)) {
            ImageViewInfo imageViewInfo = new ImageViewInfo();
            imageViewInfo.setUrl(item.image);
            list.add(imageViewInfo);
        }
        return list;
    }

}

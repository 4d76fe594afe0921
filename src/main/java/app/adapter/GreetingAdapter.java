/*
 * Manages greeting slots, each one either empty or holding text, image or audio content selected
 * by sayType 1, 2 or 3. Tapping an empty slot opens an ActionSheetDialog whose
 * GreetingDialogListener turns the choice into a say type. Tapping a filled slot reopens the
 * editor for the slot's own type. Type 1 edits in place through GreetingEditDialog. Types 2 and 3
 * post a GreetingBean carrying the slot index and type on the default EventBus for a subscriber to
 * fill in. The adapter only replaces entries, so the number of slots is set by the list passed in.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.torteren.secondmoveliveproject.bean.GreetingBean;
import com.torteren.secondmoveliveproject.dialog.ActionSheetDialog;
import com.torteren.secondmoveliveproject.dialog.GreetingEditDialog;
import com.yuban.ybapp.R;

import java.util.ArrayList;

public class GreetingAdapter extends RecyclerView.Adapter<GreetingAdapter.GreetingViewHolder> {

    public ArrayList<GreetingBean> greetings;
    public Activity activity;

    public GreetingAdapter(Activity activity, ArrayList<GreetingBean> greetingBeans) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount returns 0 rather than failing.
        this.greetings = (greetingBeans == null) ? new ArrayList<>() : greetingBeans;
    }

    /**
     * An empty slot means null or empty content, as TextUtils.isEmpty treats both alike.
     */
    private void onItemClick(int index, View view) {
        //新增 打招呼语 item
        if (TextUtils.isEmpty(greetings.get(index).content)) {
            ActionSheetDialog dialog = new ActionSheetDialog(activity);
            dialog.listener = new GreetingDialogListener(this, index);
            dialog.show();
        } else {
            //修改
            selectSayType(index, greetings.get(index).sayType);
        }
    }

    /**
     * Values other than 1, 2 or 3 do nothing. Types 2 and 3 send a new bean with isOpenPic set,
     * not the stored greeting.
     */
    public final void selectSayType(int index, int sayType) {
        if (sayType == 1) {
            GreetingEditDialog textEditDialog = new GreetingEditDialog(activity);
            textEditDialog.setIndex(index);
            textEditDialog.setGreeting(greetings.get(index));
            textEditDialog.show();
        } else if (sayType == 3) {
            GreetingBean greeting = new GreetingBean();
            greeting.isOpenPic = true;
            greeting.index = index;
            greeting.sayType = sayType;
            EventBus.getDefault().post(greeting);
        } else if (sayType == 2) {
            GreetingBean greeting = new GreetingBean();
            greeting.isOpenPic = true;
            greeting.index = index;
            greeting.sayType = sayType;
            EventBus.getDefault().post(greeting);
        }
    }

    private void clearItem(int index, View view) {
        //item设置为空,刷新数据
        GreetingBean greeting = new GreetingBean();
        // The slot is replaced by a newly built GreetingBean, and the whole list is redrawn so
        // every row rebinds with fresh positions.
        greetings.set(index, greeting);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return greetings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GreetingAdapter.GreetingViewHolder holder, int position) {
        //判断，来显示删除按钮
        if (!TextUtils.isEmpty(greetings.get(position).content)) {
            // The delete icon shows only for filled slots.
            holder.rootView.findViewById(R.id.iv_del).setVisibility(View.VISIBLE);
        } else {
            holder.rootView.findViewById(R.id.iv_del).setVisibility(View.GONE);
        }

        //添加控制
        if (TextUtils.isEmpty(greetings.get(position).content)) {
            holder.rootView.findViewById(R.id.tv_add).setVisibility(View.VISIBLE);
            holder.rootView.findViewById(R.id.iv_image).setVisibility(View.GONE);
            holder.rootView.findViewById(R.id.iv_audio).setVisibility(View.GONE);
            ((TextView) holder.rootView.findViewById(R.id.tv_add)).setText("点击添加");
        } else {
            // All three views are first made visible and the type then hides the others, so a
            // reused holder does not keep the previous slot's visibility.
            holder.rootView.findViewById(R.id.tv_add).setVisibility(View.VISIBLE);
            holder.rootView.findViewById(R.id.iv_image).setVisibility(View.VISIBLE);
            holder.rootView.findViewById(R.id.iv_audio).setVisibility(View.VISIBLE);
            int sayType = greetings.get(position).sayType;
            if (sayType == 1) {
                holder.rootView.findViewById(R.id.iv_image).setVisibility(View.GONE);
                holder.rootView.findViewById(R.id.iv_audio).setVisibility(View.GONE);
                ((TextView) holder.rootView.findViewById(R.id.tv_add)).setText(greetings.get(position).content);
            } else if (sayType == 2) {
                // For images the content is used as the Glide source.
                Glide.with(activity).load(greetings.get(position).content).into((ImageView) holder.rootView.findViewById(R.id.iv_image));
                holder.rootView.findViewById(R.id.tv_add).setVisibility(View.GONE);
                holder.rootView.findViewById(R.id.iv_audio).setVisibility(View.GONE);
            } else if (sayType == 3) {
                holder.rootView.findViewById(R.id.tv_add).setVisibility(View.GONE);
                holder.rootView.findViewById(R.id.iv_image).setVisibility(View.GONE);
            }
        }

        // Handlers capture the bind-time position; notifyDataSetChanged in clearItem rebinds every
        // row, keeping those positions current.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
        holder.rootView.findViewById(R.id.iv_del).setOnClickListener(view -> clearItem(position, view));
    }

    @NonNull
    @Override
    public GreetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GreetingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_greeting, parent, false));
    }


    /**
     * Keeps only the root view; binding looks its children up by id each time.
     */
    public static class GreetingViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public GreetingViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }
}

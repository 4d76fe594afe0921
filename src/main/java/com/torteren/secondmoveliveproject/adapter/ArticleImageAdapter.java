/*
 * Supplies image cells for a list of picked media items. While mode is 0 and there are fewer than
 * maxCount items, an extra "add" cell sits at position 0 and every media item shifts one place to
 * the right. getCount, getItem, getView and the click handlers all apply this same offset, so
 * callbacks receive indices into mediaList. Callers register listeners through the setters, and
 * replaceMedia swaps the contents in place and refreshes.
 */
package com.torteren.secondmoveliveproject.adapter;

import logging.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.yuban.ybapp.R;

import java.util.List;

public class ArticleImageAdapter extends BaseAdapter {
    public Context context;

    /**
     * Limit at which the add cell disappears: with 9, a list of 8 gives 9 cells including the add
     * cell, and a list of 9 gives 9 cells with no add cell.
     */
    public int maxCount = 9;

    public List<LocalMedia> mediaList;
    /**
     * Only 0 enables the add cell; any other value shows the media items alone.
     */
    public int mode;

    private OnLongClickListener longClickListener;
    public OnDeleteClickListener deleteListener;
    public OnAddClickListener addListener;
    public OnPreviewClickListener previewListener;


    public ArticleImageAdapter(Context context, List<LocalMedia> mediaList, int mode) {
        this.context = context;
        this.mediaList = mediaList;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // Example: 3 items in mode 0 give 4 cells, the add cell plus three images.
        if (mediaList != null && mediaList.size() < maxCount && mode == 0) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public Object getItem(int i) {
        if (mediaList != null && mediaList.size() < maxCount && mode == 0) {
            // Position 0 is the add cell and has no item, so null is returned; position i maps to
            // mediaList index i - 1.
            if (i > 0) {
                return mediaList.get(i - 1);
            } else {
                return null;
            }
        } else {
            if (mediaList != null) {
                return mediaList.get(i);
            } else {
                return null;
            }
        }
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Views are recycled, so a freshly inflated view stores its holder as its tag and a reused
        // view takes it back without new lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.item_image_add, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // While there is room for more, position 0 is the "add" slot
        if (mediaList.size() < maxCount && mode == 0) {
            if (position == 0) {
                // The delete icon and label are hidden here because a recycled view may still show
                // them from an image cell.
                holder.img.setImageResource(R.drawable.ic_release_dynamic_add_img);
                holder.ivDelet.setVisibility(View.GONE);
                holder.tvPicState.setVisibility(View.GONE);
            } else {
                holder.ivDelet.setVisibility(View.VISIBLE);
                ImageLoader.instance.load(mediaList.get(position - 1).getRealPath(), holder.img);
                // The label shows the item's custom data only when it is non-empty and shorter
                // than 5 characters; otherwise it is hidden, which also clears text left by a
                // recycled view.
                if (!TextUtils.isEmpty(mediaList.get(position - 1).getCustomData()) && mediaList.get(position - 1).getCustomData().length() < 5) {
                    holder.tvPicState.setVisibility(View.VISIBLE);
                    holder.tvPicState.setText(mediaList.get(position - 1).getCustomData());
                } else {
                    holder.tvPicState.setVisibility(View.GONE);
                }
            }
        } else {
            holder.ivDelet.setVisibility(View.VISIBLE);
            // Without an add cell the position is already the list index, and the image loads from
            // getPath rather than getRealPath.
            ImageLoader.instance.load(mediaList.get(position).getPath(), holder.img);
            if (!TextUtils.isEmpty(mediaList.get(position).getCustomData()) && mediaList.get(position).getCustomData().length() < 5) {
                holder.tvPicState.setVisibility(View.VISIBLE);
                holder.tvPicState.setText(mediaList.get(position).getCustomData());
            } else {
                holder.tvPicState.setVisibility(View.GONE);
            }
        }

        // Handlers are set again on every bind and capture this position, so each click reports
        // the list index: with an add cell, position 3 reports 2.
        holder.ivDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    if (mode == 0 && mediaList.size() < maxCount) {
                        Logger.log("onclllll===> " + position);
                        deleteListener.onDeleteClick(position - 1);
                    } else {
                        deleteListener.onDeleteClick(position);
                    }


                }
            }
        });

        holder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mode == 0 && mediaList.size() < maxCount && position == 0) {

                } else {
                    if (longClickListener != null) {
                    }
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });


        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the add cell asks the host to add media; any other cell requests a
                // preview with its index in mediaList.
                if (mode == 0 && mediaList.size() < maxCount && position == 0) {
                    if (addListener != null) {
                        addListener.onAddClick();
                    }

                } else {
                    if (mode == 0 && mediaList.size() < maxCount) {
                        if (previewListener != null) {
                            previewListener.onPreviewClick(position - 1);
                        }
                    } else {
                        if (previewListener != null) {
                            previewListener.onPreviewClick(position);
                        }
                    }
                }

            }
        });

        return view;
    }

    /**
     * Holds the three views of one item; ButterKnife.bind fills them through the generated binding
     * class.
     */
    public static class ViewHolder {

        @BindView(R.id.img)
        ImageFilterView img;
        @BindView(R.id.iv_delet)
        ImageView ivDelet;
        @BindView(R.id.tv_pic_state)
        TextView tvPicState;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Does not refresh by itself, so the new limit shows up only when the adapter is next redrawn.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setAddListener(OnAddClickListener addListener) {
        this.addListener = addListener;
    }

    public void setPreviewListener(OnPreviewClickListener previewListener) {
        this.previewListener = previewListener;
    }

    public void setDeleteListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    //删除监听
    public interface OnDeleteClickListener {
        public abstract void onDeleteClick(int position);
    }

    //长按监听
    public interface OnLongClickListener {

    }

    //添加监听
    public interface OnAddClickListener {
        public abstract void onAddClick();
    }
    //预览监听
    public interface OnPreviewClickListener {
        public abstract void onPreviewClick(int position);
    }




    /**
     * Clears and refills the same list object the adapter was given, so a caller still holding
     * that list sees the new contents too. It then asks the attached view to redraw.
     */
    public void replaceMedia(List<LocalMedia> media) {
        if (mediaList != null) {
            mediaList.clear();
        }
        mediaList.addAll(media);
        notifyDataSetChanged();
    }


}

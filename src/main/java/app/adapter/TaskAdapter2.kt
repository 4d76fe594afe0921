/*
 * Binds task rows that show a name, a picture, a description, a reward and a state button. The
 * button's text, color and background follow the task's isCompleted and isReceived values.
 */
package app.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.MineRenWuDataBean
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils
import com.yuban.ybapp.R

class TaskAdapter2() : BaseQuickAdapter<MineRenWuDataBean.TaskItemBean, BaseViewHolder>(R.layout.recy_renwulist_item) {
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MineRenWuDataBean.TaskItemBean) {
        // Only these four condition types get a progress suffix; for example, currentValue 3 and
        // targetValue 10 give the task name followed by （3/10）.
        when (item.conditionType) {
            "voice_duration_minutes", "paid_video_count", "video_duration_minutes", "paid_voice_count" -> holder.setText(R.id.tv_renwuText, "${item.taskName}（${item.currentValue}/${item.targetValue}）")
            else -> holder.setText(R.id.tv_renwuText, item.taskName)
        }

        // ImageLoadUtils loads taskPic into the picture view using the adapter's context.
        ImageLoadUtils.load(context, item.taskPic, holder.getView<ImageView>(R.id.iv_renwu_image))
        holder.getView<TextView>(R.id.tv_itemOnclick).apply {
            // isCompleted 0 shows 去完成, and isCompleted 1 together with isReceived 1 shows 已完成.
            // Every other combination, such as completed but not received, shows 去领取.
            if (item.isCompleted == 0) {
                text = "去完成"
                setTextColor(context.resources.getColor(R.color.white))
                background =context.resources.getDrawable(R.drawable.ic_task_go_accomplish_btn_bg_icon)
            } else if (item.isCompleted == 1 && item.isReceived == 1) {
                text = "已完成"
                setTextColor(context.resources.getColor(R.color.red_ff))
                background =context.resources.getDrawable(R.drawable.ic_task_accomplish_btn_bg_icon)
            } else {
                text = "去领取"
                setTextColor(context.resources.getColor(R.color.white))
                background =context.resources.getDrawable(R.drawable.ic_task_receive_btn_bg_icon)
            }
        }

        holder.getView<TextView>(R.id.tv_jiangliJIB).apply {
            // rewardType 1 uses the diamond icon, and any other value uses the gold icon.
            setCompoundDrawablesRelativeWithIntrinsicBounds(if (item.rewardType == 1) R.drawable.ic_task_diamond_icon else R.drawable.ic_task_gold_icon, 0, 0, 0)
            text = item.rewardAmount.toString()
        }
        holder.setText(R.id.tvDesc,item.taskDesc)
    }
}

/*
 * Binds task rows with name, picture, description and reward amount. The action button's label,
 * text color and background follow isCompleted and isReceived, and the reward icon follows
 * rewardType.
 */
package app.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.MineRenWuDataBean
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils
import com.yuban.ybapp.R

class TaskAdapter() :
    com.chad.library.adapter.base.BaseQuickAdapter<MineRenWuDataBean.TaskItemBean, BaseViewHolder>(R.layout.item_limit_task) {
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MineRenWuDataBean.TaskItemBean) {
        helper.setText(R.id.tv_renwuText, item.taskName)

        ImageLoadUtils.loadImage(
            context,
            item.taskPic,
            helper.getView(R.id.iv_renwu_image)
        )
        val view: TextView = helper.getView(R.id.tv_itemOnclick)
        // isCompleted 0 shows the "go complete" state, and isCompleted 1 with isReceived 1 shows
        // the "completed" state. Everything else, including completed but not yet received, shows
        // the "go claim" state.
        if (item.isCompleted==0){view.text="去完成"
            view.setTextColor(context.resources.getColor(R.color.white))
            view.background=context.resources.getDrawable(R.drawable.ic_task_accomplish_btn_bg_blue_icon)}
        else if (item.isCompleted==1&&item.isReceived==1){view.text="已完成"
            view.setTextColor(context.resources.getColor(R.color.blue_7e))
            view.background=context.resources.getDrawable(R.drawable.ic_task_go_accomplish_btn_bg_blue_icon)}
        else {view.text="去领取"
            view.setTextColor(context.resources.getColor(R.color.white))
            view.background=context.resources.getDrawable(R.drawable.ic_task_receive_btn_bg_blue_icon)}

        val view2: TextView = helper.getView(R.id.tv_jiangliJIB)
        // rewardType 1 puts the diamond icon at the start of the amount text; any other type shows
        // the gold icon.
        view2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item.rewardType == 1) R.drawable.ic_task_diamond_icon else R.drawable.ic_task_gold_icon,
            0,
            0,
            0
        )
        view2.text = item.rewardAmount.toString()
        helper .setText(R.id.tvDesc,item .taskDesc)
    }
}

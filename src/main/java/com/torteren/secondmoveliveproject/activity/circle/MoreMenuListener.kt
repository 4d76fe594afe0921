/*
 * Handles picks from the more-menu dialog for one circle post, sending delete, essence or top
 * requests to the detail activity's view model with the post id and current user id.
 */
package com.torteren.secondmoveliveproject.activity.circle

import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicBean
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper

/**
 * 更多菜单点击监听
 * 根据选中项执行不同操作：
 * - "删除"：删除该动态
 * - "精华" / "取消精华"：切换精华状态
 * - "置顶" / "取消置顶"：切换置顶状态
 */
class MoreMenuListener(
    private val activity: CircleDetailActivity,
    private val bean: CircleDynamicBean
) : ItemListDialog.OnItemClickListener {

    override fun onItemSelected(text: String) {
        // Any other text falls through and does nothing.
        when (text) {
            "删除" -> {
                activity.viewModel.deleteDynamic(
                    bean.id.toString(),
                    UserInfoHelper.getUserInfo(activity).data.id.toString()
                )
            }
            "精华", "取消精华" -> {
                // The flag toggles on the current value: isEssence 2 sends 1, and any other value,
                // such as 1, sends 2.
                activity.viewModel.essenceDynamic(
                    bean.id.toString(),
                    UserInfoHelper.getUserInfo(activity).data.id.toString(),
                    if (bean.isEssence != 2) 2 else 1
                )
            }

            "置顶", "取消置顶" -> {
                // Same toggle for isTop: 2 becomes 1, anything else becomes 2.
                activity.viewModel.topDynamic(
                    bean.id.toString(),
                    UserInfoHelper.getUserInfo(activity).data.id.toString(),
                    if (bean.isTop != 2) 2 else 1
                )
            }

        }
    }
}

/*
 * Binds circle rows on a management screen and sends taps to different activities. The layout of
 * each row depends on the circle's isCreate flag and on the adapter-wide editable flag. A tap on a
 * row opens either the join screen or the detail screen and passes the bean and its id as extras.
 * The action button appears only on rows with isCreate set, and it reads the stored user's
 * isSettled value to open a waiting screen, open the create screen, or show an auth dialog that
 * leads to authentication.
 */
package app.adapter2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.circle.CircleCreateActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleMasterAuthWaitActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleMasterAuthenticationActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ItemCircleManageBinding
import dialog.AuthDialog

class CircleManageAdapter(var activity: FragmentActivity, var circles: ArrayList<CircleBean> = arrayListOf()) :
    RecyclerView.Adapter<CircleManageAdapter.CircleManageViewHolder>() {

    /**
     * Applies to every row. The edit icon reads it only during binding, so a change needs a rebind
     * before it shows, while row taps read it when the tap happens.
     */
    var editable = false

    override fun onBindViewHolder(holder: CircleManageViewHolder, position: Int) {

        holder.binding.run {

            // A row whose isCreate is true shows the action button in place of the joined label,
            // and every other row shows the reverse.
            if (circles[position].isCreate) {
                tvJoined.visibility = View.GONE
                btnAction.visibility = View.VISIBLE
            } else {
                tvJoined.visibility = View.VISIBLE
                btnAction.visibility = View.GONE
            }

            if (editable) {
                ivEdit.visibility = View.VISIBLE
            } else {
                ivEdit.visibility = View.GONE
            }

            circles[position].let {
                tvName.text = it.minGroupName
                ImageLoader.loadAvatar(it.groupHeads, ivCover)
            }

            root.setOnClickListener {

                // In edit mode every row opens the detail screen, whatever its join state.
                if (editable) {
                    activity.startActivity(
                        Intent(activity, CircleDetailActivity::class.java)
                            .putExtra("data", circles[position])
                            .putExtra("circle_id", circles[position].id.toString())
                    )
                } else {
                    // Only an isJoin value of exactly 1 opens the join screen; 0 or any other
                    // value goes to the detail screen.
                    if (circles[position].isJoin == 1) {
                        activity.startActivity(
                            Intent(activity, CircleJoinActivity::class.java)
                                .putExtra("data", circles[position])
                                .putExtra("circle_id", circles[position].id.toString())
                        )
                    } else {
                        activity.startActivity(
                            Intent(activity, CircleDetailActivity::class.java)
                                .putExtra("data", circles[position])
                                .putExtra("circle_id", circles[position].id.toString())
                        )
                    }

                }
            }
            btnAction.setOnClickListener {
                // The user info is read again on each tap, so the branch follows the latest stored
                // isSettled value. A value outside 0 to 3 matches no branch, and the tap does
                // nothing.
                when (UserInfoHelper.getUserInfo(activity).data.isSettled) {
                    0 -> {
                        activity.startActivity(Intent(activity, CircleMasterAuthWaitActivity::class.java))
                    }
                    1 -> {
                        activity.startActivity(Intent(activity, CircleCreateActivity::class.java))
                    }
                    2, 3 -> {
                        val authDialog = AuthDialog(activity)
                        authDialog.dialog.show()
                        // The authentication screen opens only from the dialog's confirm button,
                        // and closing the dialog any other way starts nothing.
                        authDialog.binding.btnConfirm.setOnClickListener {
                            authDialog.dialog.dismiss()
                            activity.startActivity(Intent(activity, CircleMasterAuthenticationActivity::class.java))
                        }
                    }

                }

            }

        }
    }

    override fun getItemCount(): Int {
        return circles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleManageViewHolder {
        return CircleManageViewHolder(
            ItemCircleManageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CircleManageViewHolder(val binding: ItemCircleManageBinding) : RecyclerView.ViewHolder(binding.root)
}

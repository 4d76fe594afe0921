/*
 * Shows GuardBean.DataBean entries as rows with an avatar, a display name and an online dot, and
 * opens PersonalDetailsActivity when a row is tapped. currentUser has to be set before any row is
 * tapped, because the click handler reads it with !!. Tapping one's own entry opens the self view.
 * A same-sex entry shows a toast and goes no further, and any other entry opens the other-user
 * view with its id.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.GuardBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.GuardItemBinding
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean

class GuardListAdapter(var guards:ArrayList<GuardBean.DataBean> = arrayListOf()) : RecyclerView.Adapter<GuardListAdapter.GuardViewHolder>() {

    var currentUser: UserDataBean? = null

    override fun onBindViewHolder(holder: GuardViewHolder, position: Int) {
        val bean = guards[position]
        ImageLoader.loadAvatar(bean.pic, holder.binding.ivAvatar)
        // A non-empty bgbeizhu is shown in place of the nickname. A null or empty one falls back
        // to nick.
        if(bean.bgbeizhu.isNullOrEmpty()){
            holder.binding.nameText.text = "${bean.nick}"
        }else{
            holder.binding.nameText.text = "${bean.bgbeizhu}"
        }
        val onlinestatus = bean.onlinestatus
        // In this list, statuses 0 and 1 show the dot, while the friend list uses 1 and 3. Both
        // branches are set so recycled rows don't keep an old state.
        if (onlinestatus == 0 || onlinestatus == 1) {
            holder.binding.onlineDot.visibility = View.VISIBLE
        } else {
            holder.binding.onlineDot.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The entry counts as the viewer's own when its userId, converted with toInt(), equals
            // currentUser's id. In that case no "userid" extra is sent.
            if (bean.userId.toInt() == currentUser!!.id) {
                it.context.startActivity(
                    Intent(
                        it.context,
                        PersonalDetailsActivity::class.java
                    ).putExtra("isSelfOrOther", "self")
                )
            } else {
                // result is not used
                "这里性别" + currentUser!!.sex + "别人的===" + bean.sex
                if (currentUser!!.sex==bean.sex){
                    MainThreadUtils.showToastOnMainThread("同性之间,禁止交流");
                    return@setOnClickListener
                }
                // userId + "" turns the id into the string that is put under "userid".
                it.context.startActivity(
                    Intent(
                        it.context,
                        PersonalDetailsActivity::class.java
                    ).putExtra("userid", bean.userId + "").putExtra("isSelfOrOther", "other")
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardViewHolder {
        return GuardViewHolder(GuardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return guards.size
    }

    inner class GuardViewHolder(val binding: GuardItemBinding) : RecyclerView.ViewHolder(binding.root)
}

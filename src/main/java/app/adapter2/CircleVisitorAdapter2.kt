/*
 * Shows circle visitors as rows with a name and an avatar, and opens the personal details screen
 * for a visitor when their avatar is tapped. The adapter holds the visitors list and reads it by
 * position both when binding a row and when handling a tap.
 */
package app.adapter2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleVisitorBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.CircleVisitorBinding

/**
 * getItemCount reports the size of visitors, so after the caller replaces or changes this list it
 * must notify the adapter before rows refresh.
 */
class CircleVisitorAdapter2(var activity: AppCompatActivity,
        var visitors: ArrayList<CircleVisitorBean> = ArrayList()): RecyclerView.Adapter<CircleVisitorAdapter2.CircleVisitorHolder>() {


    //打开访客信息页面
    fun openPersonalDetails(position: Int, view: View) {

        //跳转到个人信息页面
        val intent = Intent(activity, PersonalDetailsActivity::class.java)
            .putExtra("userid", visitors[position].gustid.toString())
            .putExtra("isSelfOrOther", if (visitors[position].gustid == UserInfoHelper.getUserInfo(activity).data.id) "self" else "other")
        // The visitor id is sent as a string, and the page is marked "self" only when that id
        // equals the logged-in user's id, otherwise "other"; for example, a visitor whose id
        // matches the current user opens their own page as "self".
        activity.startActivity(intent)
    }


    override fun onBindViewHolder(holder: CircleVisitorHolder, position: Int) {

        //初始化ViewBinding
        val binding = holder.binding
        // A null name is set as empty text because holders are reused, and leaving the field unset
        // would keep the previous row's name.
        binding.tvName.text = visitors[position].gustname ?: ""
        ImageLoader.loadAvatar(visitors[position].gustpic, binding.ivAvatar)
        // The listener keeps the position from this bind, and the visitor is looked up in the list
        // at tap time.
        binding.ivAvatar.setOnClickListener{ openPersonalDetails(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleVisitorHolder {

        //生成ViewBinding实例对象
        val binding = CircleVisitorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CircleVisitorHolder(binding)
    }

    override fun getItemCount(): Int {

        return visitors.size
    }

    inner class CircleVisitorHolder(var binding: CircleVisitorBinding): RecyclerView.ViewHolder(binding.root)


}

/*
 * Binds city talent entries to cards that show an avatar, profile text, a sex badge, and either a
 * video cover or up to five images. A tap on a card opens the travel detail screen with that
 * entry. The circle field is set from outside and sent along with every entry, so whatever value
 * it holds at tap time, including null, is what the detail screen gets.
 */
package app.adapter2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ImageAdapter
import com.torteren.secondmoveliveproject.activity.circle.TravelDetailActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CityTalentBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.yuban.ybapp.R
import databinding.CityTalentBinding

class CityTalentAdapter(var activity: AppCompatActivity,
        var talents: ArrayList<CityTalentBean> = ArrayList()): RecyclerView.Adapter<CityTalentAdapter.CityTalentHolder>() {


    /**
     * Read only when a card is tapped, never during binding, so changing it needs no rebind.
     */
    var circle: CircleBean? = null

    //打开行程详情
    private fun openTravelDetail(talent: CityTalentBean, view: View) {

        // Both the entry and the circle go in as object extras, so their bean types must be
        // accepted by an Intent putExtra overload.
        val intent = Intent(activity, TravelDetailActivity::class.java)
            .putExtra("data_Travel", talent)
            .putExtra("data_circle", circle)
        activity.startActivity(intent)
    }


    override fun onBindViewHolder(holder: CityTalentHolder, position: Int) {

        val talent = talents[position]

        //初始化UI
        val binding = holder.binding
        ImageLoader.loadImage(talent.headImage, binding.ivAvatar)
        binding.tvCity.text = talent.city
        binding.tvContent.text = talent.content
        binding.tvHobby.text = talent.hobby
        binding.tvIdleTime.text = talent.idleTime
        binding.tvNick.text = talent.nick
        binding.tvAge.text = talent.age.toString()
        // A sex value of exactly 2 selects the woman badge, and any other value, including an
        // unset one, falls back to the man badge.
        if (talent.sex == 2) {
            binding.bgSex.setBackgroundResource(R.drawable.home_shape_woman_bg)
            binding.ivSex.setImageResource(R.drawable.ic_home_woman)
        } else {
            binding.bgSex.setBackgroundResource(R.drawable.home_shape_man_bg)
            binding.ivSex.setImageResource(R.drawable.ic_home_man)
        }


        //配置媒体内容
        if (talent.multimediaType == 2) {

            binding.ivPlay.visibility = View.VISIBLE
            binding.rvImages.visibility = View.GONE
            // A blank cover uses INVISIBLE rather than GONE, so the cover view keeps its space and
            // the card layout stays the same size.
            if (talent.videoCover.isNullOrBlank()) binding.ivCover.visibility = View.INVISIBLE else{

                binding.ivCover.visibility = View.VISIBLE
                ImageLoader.loadImage(talent.videoCover, binding.ivCover)
            }
        } else {

            // For non-video entries, the first comma-separated image also serves as the cover; for
            // example, "a.jpg,b.jpg" loads a.jpg.
            if (talent.image.isNullOrBlank()) binding.ivCover.visibility = View.INVISIBLE else{

                binding.ivCover.visibility = View.VISIBLE
                ImageLoader.loadImage(talent.image.split(",")[0], binding.ivCover)
            }

            binding.ivPlay.visibility = View.GONE
            binding.rvImages.visibility = View.VISIBLE

            // Empty pieces from leading, trailing or doubled commas are dropped before the list is
            // capped at five; for example, "a,,b," gives [a, b], and seven images give the first
            // five.
            var list: List<String> = talent.image.split(",").filter { it.isNotEmpty() }
            list = if (list.size > 5) list.subList(0, 5) else list
            // A new ImageAdapter and layout manager are set on every bind, so a reused holder
            // never shows the previous entry's images.
            binding.rvImages.adapter = ImageAdapter(ArrayList(list), list.size)
            binding.rvImages.layoutManager = LinearLayoutManager(activity)
        }

        //打开行程详情
        binding.root.setOnClickListener{ openTravelDetail(talent, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityTalentHolder {

        //生成ViewBinding实例对象
        val binding = CityTalentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityTalentHolder(binding)
    }

    override fun getItemCount(): Int {

        return talents.size
    }

    inner class CityTalentHolder(var binding: CityTalentBinding): RecyclerView.ViewHolder(binding.root)
}

/*
 * Renders sign-in records with the feed item layout, hiding the feed parts it does not use.
 * taskType picks the media shown: 1 shows an image grid, 2 a video cover, 3 a voice length, and
 * any other value shows text only. Every branch sets visibility both ways, so recycled rows keep
 * nothing from a record of another type. The date shown is cut from createTime.
 */
package app.group.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ImageGridAdapter
import com.torteren.secondmoveliveproject.bean.group.GroupPreviewBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.DynamicItemBinding

class SignInAdapter(
    val activity: AppCompatActivity,
    var signInList: ArrayList<GroupPreviewBean.SignInListDTO> = arrayListOf()
) : RecyclerView.Adapter<SignInAdapter.SignInViewHolder>() {


    inner class SignInViewHolder(val binding: DynamicItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInViewHolder {
        val binding = DynamicItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SignInViewHolder(binding)
    }

    override fun getItemCount(): Int = signInList.size

    override fun onBindViewHolder(holder: SignInViewHolder, position: Int) {
        val binding = holder.binding
        val signInItem = signInList[position]
        ImageLoader.loadImage(signInItem.pic, binding.ivAvatar)
        // These feed-only sections are hidden on every bind, so they never appear in this list.
        binding.followView.visibility = View.GONE
        binding.moreView.visibility = View.GONE
        binding.topicView.visibility = View.GONE
        binding.actionBar.visibility = View.GONE
        binding.tagView.visibility = View.GONE
        binding.extraInfoView.visibility = View.GONE
        if (signInItem.taskType == 3) {
            binding.voiceLayout.visibility = View.VISIBLE
            // sourceTime is shown with an "s" suffix, so 15 shows as "15s".
            binding.tvVoiceDuration.text = "${signInItem.sourceTime}s"
        } else {
            binding.voiceLayout.visibility = View.GONE
        }

        binding.tvNickname.text = signInItem.nick
        // A null or blank title or content hides its view; null is set as an empty string.
        binding.tvTitle.visibility =
            if (signInItem.title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvTitle.text = signInItem.title ?: ""
        binding.tvContent.visibility =
            if (signInItem.content.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvContent.text = signInItem.content ?: ""

        // A new ImageGridAdapter and a three-column grid are built on each bind. sourceAddr is
        // split on commas with blank parts dropped, so "a.jpg,,b.jpg," yields two images.
        when (signInItem.taskType) {
            1 -> {
                binding.rvImages.visibility = View.VISIBLE
                val adapter = ImageGridAdapter(activity, -1)
                binding.rvImages.adapter = adapter
                binding.rvImages.layoutManager = GridLayoutManager(activity, 3)
                adapter.images =
                    ArrayList(
                        signInItem.sourceAddr.split(",").filter { it.isNotBlank() })
            }

            else -> binding.rvImages.visibility = View.GONE
        }
        when (signInItem.taskType) {
            2 -> {
                binding.videoLayout.visibility = View.VISIBLE
                // A blank address is used unchanged; otherwise the OSS video snapshot parameter is
                // appended so that a JPEG frame is loaded as the cover.
                val thumbnailUrl = if (signInItem.sourceAddr.isNullOrBlank()) {
                    "${signInItem.sourceAddr}"
                } else {
                    "${signInItem.sourceAddr}?x-oss-process=video/snapshot,t_1,f_jpg,m_fast"
                }
                ImageLoader.loadVideoCover(thumbnailUrl, binding.ivVideoCover, "")
            }

            else -> binding.videoLayout.visibility = View.GONE
        }
        // Keeps the text before the first space in createTime; if there is no space, the whole
        // string is shown.
        binding.tvTime.text =signInItem.createTime.split(" ")[0]
    }
}

package helper

import android.view.View
import android.widget.ImageView
import com.yuban.ybapp.R

/**
 * Shows a user's goddess level as its badge: levels 1 to 3 (the text the server sends) get the
 * goddess badges of the level rules screen; no level, 0 or an unknown text hides the badge.
 */
object GoddessLevelHelper {

    private val badges = intArrayOf(R.drawable.vip_tag_icon1, R.drawable.vip_tag_icon2, R.drawable.vip_tag_icon3)

    @JvmStatic
    fun setGoddessLevel(imageView: ImageView, goddessLevel: String?) {
        val level = goddessLevel?.trim()?.toIntOrNull() ?: 0
        if (level <= 0) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(badges[minOf(level, badges.size) - 1])
    }
}

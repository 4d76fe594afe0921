package com.torteren.secondmoveliveproject.utils.helper

import com.yuban.ybapp.R

/**
 * The fixed level tables the rule and guide screens show: intimacy levels with what each one
 * unlocks (RelationLevelRuleActivity, IntimacyGuideAct) and the man/goddess level ladders
 * (GoddessLevelRuleActivity). An icon or image of 0 means none: the adapters hide or clear it.
 */
object IntimacyLevelHelper {

    /** One row of a level table: a title (or an icon for goddess rows), a description and a content text. */
    data class LevelItem(
        val title: String,
        val description: String,
        val content: String,
        val iconRes: Int = 0
    )

    /** One intimacy step of the guide: its badge image, the text, and an optional right-side icon. */
    data class IntimacyLevel(
        val imageRes: Int,
        val content: String,
        val drawableRes: Int = 0
    )

    /** Intimacy levels with the threshold and the privilege each unlocks. */
    @JvmStatic
    fun getLevelList(): ArrayList<LevelItem> = arrayListOf(
        LevelItem("lv1", "亲密度达到1℃", "可以互相发送消息", R.drawable.equity_item_icon1),
        LevelItem("lv2", "亲密度达到50℃", "解锁语音通话", R.drawable.equity_item_icon3),
        LevelItem("lv3", "亲密度达到200℃", "解锁视频通话", R.drawable.equity_item_icon4),
        LevelItem("lv4", "亲密度达到520℃", "解锁私密相册", R.drawable.equity_item_icon5),
        LevelItem("lv5", "亲密度达到1314℃", "解锁专属关系标识", R.drawable.equity_item_icon6)
    )

    /** The man's level ladder: shown as text titles. */
    @JvmStatic
    fun getManLevelList(): ArrayList<LevelItem> = arrayListOf(
        LevelItem("Lv1-Lv5", "", "累计消费1-999钻石"),
        LevelItem("Lv6-Lv10", "", "累计消费1000-9999钻石"),
        LevelItem("Lv11-Lv20", "", "累计消费10000-99999钻石"),
        LevelItem("Lv21以上", "", "累计消费100000钻石以上")
    )

    /** The goddess level ladder: shown as icons. */
    @JvmStatic
    fun getGoddessLevelList(): ArrayList<LevelItem> = arrayListOf(
        LevelItem("", "", "累计收益1-999钻石", R.drawable.vip_tag_icon1),
        LevelItem("", "", "累计收益1000-9999钻石", R.drawable.vip_tag_icon2),
        LevelItem("", "", "累计收益10000钻石以上", R.drawable.vip_tag_icon3)
    )

    /** What intimacy brings on the goddess side. */
    @JvmStatic
    fun getGoddessIntimacyLevels(): MutableList<IntimacyLevel> = mutableListOf(
        IntimacyLevel(R.drawable.equity_item_icon1, "亲密度越高，收到的礼物分成越多"),
        IntimacyLevel(R.drawable.equity_item_icon3, "亲密度达到50℃，可与对方语音通话"),
        IntimacyLevel(R.drawable.equity_item_icon4, "亲密度达到200℃，可与对方视频通话")
    )

    /** What intimacy brings on the man's side. */
    @JvmStatic
    fun getManIntimacyLevels(): MutableList<IntimacyLevel> = mutableListOf(
        IntimacyLevel(R.drawable.equity_item_icon1, "送礼物、聊天可提升亲密度"),
        IntimacyLevel(R.drawable.equity_item_icon5, "亲密度达到520℃，可查看对方私密相册"),
        IntimacyLevel(R.drawable.equity_item_icon6, "亲密度达到1314℃，获得专属关系标识")
    )
}

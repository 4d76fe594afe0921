package com.torteren.secondmoveliveproject.utils

import com.torteren.secondmoveliveproject.bean.JewelListDataBean

/**
 * The last jewel (recharge package) list the recharge dialog loaded; replaced on every load.
 */
object JewelCache {
    @JvmField
    var list: ArrayList<JewelListDataBean.DataBean.ListBean>? = null
}

package com.torteren.secondmoveliveproject.activity;

import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

/**
 * The signed-in account's ids, read from the stored profile (UserInfoHelper): the IM id
 * (tengxuncode) and the app's user id (both 0 before a profile is stored), and its member flag.
 */
public final class TencentAccount {

    private TencentAccount() {
    }

    /** The signed-in user's IM id (tengxuncode). */
    public static int getCurrentUid() {
        return UserInfoHelper.getCurrentUserInfo().getData().getTengxuncode();
    }

    /** The signed-in user's own user id. */
    public static int getSelfUserId() {
        return UserInfoHelper.getCurrentUserInfo().getData().getId();
    }

    /** The signed-in user's member (VIP) flag, "1" for a member; null when the profile has none. */
    public static String getMemberFlag() {
        MinePersonalBean.DataBean data = UserInfoHelper.getCurrentUserInfo().getData();
        return data.getVipMap() == null ? null : data.getVipMap().getIsVip();
    }
}

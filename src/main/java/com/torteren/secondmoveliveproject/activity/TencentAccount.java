package com.torteren.secondmoveliveproject.activity;

import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

/**
 * The signed-in account's ids, read from the stored profile (UserInfoHelper): the IM id
 * (tengxuncode) and the app's user id. Both are 0 before a profile is stored.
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
}

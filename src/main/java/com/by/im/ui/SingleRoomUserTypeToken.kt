/*
 * Captures the full generic type WrapperBean<GetOtherUserDataBean.DataBean> so Gson can
 * deserialize the peer profile response.
 */
package com.by.im.ui

import com.google.gson.reflect.TypeToken
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean
import com.torteren.secondmoveliveproject.bean.WrapperBean

class SingleRoomUserTypeToken : TypeToken<WrapperBean<GetOtherUserDataBean.DataBean>>()

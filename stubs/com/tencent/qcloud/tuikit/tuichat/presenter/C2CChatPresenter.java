// Stand-in for TUIKit tuichat's C2CChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter): the presenter of a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter extends ChatPresenter {
}

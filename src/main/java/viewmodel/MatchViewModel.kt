// Matching: the random match queue (video "1" / voice "2"), a matched partner, the automatic
// greeting, the video wall and asking a wall user for a call.
package viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import call.CallLauncher
import com.by.im.message.ImAutoMatchMessage
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.BaseWrapperBean
import com.torteren.secondmoveliveproject.bean.VideoWallBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import android.widget.Toast

class MatchViewModel : ApiViewModel() {
    private val match = MutableLiveData<WrapperBean<ImAutoMatchMessage>>()
    private val queued = MutableLiveData<BaseWrapperBean<Boolean>>()
    private val videos = MutableLiveData<WrapperBean<ArrayList<VideoWallBean>>>()
    private val sayHi = MutableLiveData<WrapperBean<Any>>()
    private var lastType = "1"

    fun matchData(): LiveData<WrapperBean<ImAutoMatchMessage>> = match
    fun getMatchResult(): LiveData<BaseWrapperBean<Boolean>> = queued
    fun matchResult(): LiveData<WrapperBean<ArrayList<VideoWallBean>>> = videos

    /** Joins the match queue ("1" video, "2" voice); data true once a partner was found. */
    fun startMatch(type: String) {
        lastType = type
        baseWrapper(BaseNetWorkAllApi.MATCH_START, form("type" to type), queued)
    }

    fun autoMatch(type: String) = startMatch(type)

    /** A random partner now, for the match dialog. */
    fun rematch() = wrapper(BaseNetWorkAllApi.MATCH_RANDOM, form("type" to lastType), match)

    /** Sends one of my greetings to a user not yet greeted (mode "1" AI, "2" automatic). */
    fun autoSayHi(state: String) = wrapper(BaseNetWorkAllApi.MATCH_AUTO_SAY_HI, form("state" to state), sayHi)

    /** One page of the video wall, optionally filtered by nick or ID. */
    fun loadVideos(keyword: String?, page: Int) =
        wrapper(BaseNetWorkAllApi.MATCH_VIDEO_WALL, form("keyword" to keyword, "pageNo" to page), videos)

    /** Asks to call a wall user; when allowed, starts the video call with them. */
    fun requestCall(usercode: String, userId: String, activity: Activity) =
        call(BaseNetWorkAllApi.CALL_REQUEST, form("usercode" to usercode, "otherId" to userId)) { body, err ->
            val w = parseWrapper<Map<String, Any?>>(body, err)
            if (w.code != 0 || w.data == null) {
                Toast.makeText(activity, w.msg ?: "", Toast.LENGTH_SHORT).show()
                return@call
            }
            CallLauncher.startVideoCall(activity, userId, w.data["tengxuncode"]?.toString())
        }
}

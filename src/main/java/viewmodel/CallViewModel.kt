// Call rooms: the caller opens a room for a random 1v1 match (room id and the IM signature to enter it)
// and closes it when the call ends.
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.torteren.secondmoveliveproject.bean.WrapperBean

/** A room opened for a call: its number and the caller's signature to enter it. */
class CreateRoomBean {
    var roomId: Int = 0
    var userSig: String = ""
}

class CallViewModel : ApiViewModel() {
    private val createRoom = MutableLiveData<WrapperBean<CreateRoomBean>>()
    private val deleted = MutableLiveData<WrapperBean<Any>>()

    fun getCreateRoomLiveData(): LiveData<WrapperBean<CreateRoomBean>> = createRoom

    /** Opens a room for a random video match; CallDialog sends the caller's own id and IM id, the server finds the partner. */
    fun createRoom(userId: Any?, tengxuncode: Any?) =
        wrapper(BaseNetWorkAllApi.CALL_ROOM_CREATE, form("userid" to userId, "tengxuncode" to tengxuncode), createRoom)

    /** Closes the room when the call ends. */
    fun deleteRoom(roomId: String?) = wrapper(BaseNetWorkAllApi.CALL_ROOM_DELETE, form("roomId" to roomId), deleted)
}

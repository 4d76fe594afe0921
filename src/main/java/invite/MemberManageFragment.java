/*
 * Member list page with ten members per page, requested by pageNo. Each row shows nick, signature
 * (a placeholder when empty) and sex, and carries a user id for the profile.
 */
package invite;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import org.json.JSONObject;

import java.util.List;

/**
 * "成员管理": the members I invited (APP_tuandui, paged by pageNo): avatar, nick, sex and
 * signature; tapping one opens their profile.
 */
public class MemberManageFragment extends InviteListFragment {

    @Override
    protected String endpoint() {
        return BaseNetWorkAllApi.APP_tuandui;
    }

    @Override
    protected int pageSize() {
        return 10;
    }

    @Override
    protected void addParams(PostRequest request, int page) {
        request.params("pageNo", String.valueOf(page));
    }

    @Override
    protected InviteRowAdapter.Row toRow(JSONObject item) {
        // sex 1 shows 男 and 2 shows 女; any other value, including a missing one read as 0, shows
        // nothing.
        int sex = item.optInt("sex");
        String sign = text(item, "sign");
        // The row's user id comes from userId and falls back to id when userId is empty.
        return new InviteRowAdapter.Row(text(item, "pic"), text(item, "nick"),
                sign.isEmpty() ? "这个人很懒，什么都没写" : sign,
                sex == 1 ? "男" : sex == 2 ? "女" : "",
                text(item, "userId").isEmpty() ? text(item, "id") : text(item, "userId"));
    }

    @Override
    protected String headerText(List<InviteRowAdapter.Row> rows) {
        // The count covers every row loaded so far, since later pages append.
        return "已邀请成员 " + rows.size() + " 人";
    }
}

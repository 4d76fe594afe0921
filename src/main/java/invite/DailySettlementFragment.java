package invite;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.request.PostRequest;

import org.json.JSONObject;

/**
 * "结算日报": one row per day, newest first (APP_INVITE_DAILY, paged by pageno): new members
 * that day and the day's commission.
 */
public class DailySettlementFragment extends InviteListFragment {

    @Override
    protected String endpoint() {
        return BaseNetWorkAllApi.APP_INVITE_DAILY;
    }

    @Override
    protected int pageSize() {
        return 30;
    }

    @Override
    protected void addParams(PostRequest request, int page) {
        request.params("pageno", String.valueOf(page));
    }

    @Override
    protected InviteRowAdapter.Row toRow(JSONObject item) {
        return new InviteRowAdapter.Row(null, text(item, "date"),
                "新增成员 " + item.optInt("newMembers") + " 人", "收益 " + text(item, "income"), null);
    }
}

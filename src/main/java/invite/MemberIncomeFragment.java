package invite;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * "成员收入": what each invited member brought me (APP_INVITE1: nick, pic, money = my commission,
 * supermoney = second-level commission), with the total above the list.
 */
public class MemberIncomeFragment extends InviteListFragment {

    @Override
    protected String endpoint() {
        return BaseNetWorkAllApi.APP_INVITE1;
    }

    @Override
    protected InviteRowAdapter.Row toRow(JSONObject item) {
        JSONObject appUser = item.optJSONObject("appUser");
        String nick = text(item, "nick");
        String pic = text(item, "pic");
        if (appUser != null) {
            if (nick.isEmpty()) nick = text(appUser, "nick");
            if (pic.isEmpty()) pic = text(appUser, "pic");
        }
        String money = text(item, "money").isEmpty() ? "0" : text(item, "money");
        String superMoney = text(item, "supermoney");
        return new InviteRowAdapter.Row(pic, nick,
                superMoney.isEmpty() ? "" : "二级收益 " + superMoney, money, text(item, "userid"));
    }

    @Override
    protected String headerText(List<InviteRowAdapter.Row> rows) {
        BigDecimal total = BigDecimal.ZERO;
        for (InviteRowAdapter.Row row : rows) {
            try {
                total = total.add(new BigDecimal(row.value));
            } catch (NumberFormatException ignored) {
                // a value that is not a number does not count
            }
        }
        return "成员 " + rows.size() + " 人，累计收益 " + total.stripTrailingZeros().toPlainString();
    }
}

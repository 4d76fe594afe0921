/*
 * Base for the promoter list pages. Subclasses give the endpoint, page size, extra parameters, the
 * JSON-to-row mapping and an optional header. onViewCreated sets up the list and loads page 1.
 * load posts with access token, timestamp and the subclass's parameters, and a reply with code 0
 * goes to show, which replaces or appends rows and then updates the empty text, the "more" button
 * and the header. page holds the last page shown and "more" asks for the next one; a tapped row
 * with a user id opens that user's profile.
 */
package invite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A promoter page of InviteFriendsNewActivity that lists rows from one endpoint (envelope
 * {code, msg, data[]}), optionally paged ("加载更多" while a full page came back). Rows about a
 * user open their profile.
 */
public abstract class InviteListFragment extends Fragment {

    /**
     * Started by class name through Intent.setClassName rather than through a class reference.
     */
    protected static final String PROFILE_SCREEN = "com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity";

    protected final InviteRowAdapter adapter = new InviteRowAdapter();
    protected TextView header;
    protected TextView empty;
    protected TextView more;
    /**
     * Changes only when a page is shown, so after a failed "more" the next tap asks for the same
     * page again.
     */
    protected int page = 1;

    /** The endpoint path (BaseNetWorkAllApi). */
    protected abstract String endpoint();

    /** Page size when the endpoint pages (its page parameter set in addParams), else 0. */
    protected int pageSize() {
        return 0;
    }

    /** Adds the request's parameters for page. */
    protected void addParams(PostRequest request, int page) {
    }

    /** Turns one item of data into a row. */
    protected abstract InviteRowAdapter.Row toRow(JSONObject item);

    /** Text above the list for the loaded rows, or null for none. */
    protected String headerText(List<InviteRowAdapter.Row> rows) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        header = view.findViewById(R.id.tv_invite_header);
        empty = view.findViewById(R.id.tv_invite_empty);
        more = view.findViewById(R.id.tv_invite_more);
        RecyclerView list = view.findViewById(R.id.rv_invite_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The adapter calls back for every row tap; openProfile ignores rows without a user id.
        adapter.listener = this::openProfile;
        more.setOnClickListener(v -> load(page + 1));
        header.setVisibility(View.GONE);
        load(1);
    }

    /** Loads page (1 replaces the rows, later pages append). */
    public void load(int page) {
        // Parameters from addParams are added after the token and timestamp flags and before
        // execute.
        PostRequest request = EasyHttp.post(endpoint()).accessToken(true).timeStamp(true);
        addParams(request, page);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                toast("获取数据失败");
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optInt("code", -1) != 0) {
                        toast(object.optString("msg"));
                        return;
                    }
                    JSONArray data = object.optJSONArray("data");
                    // A missing data array counts as empty; on page 1 that clears the list and
                    // shows the empty text.
                    show(page, data == null ? new JSONArray() : data);
                } catch (JSONException e) {
                    toast("获取数据失败");
                }
            }
        });
    }

    private void show(int page, JSONArray data) {
        if (getView() == null) {
            return;
        }
        // Rows are cleared only when page 1 arrives, so a reload replaces the rows and later pages
        // append to them.
        this.page = page;
        if (page == 1) {
            adapter.rows.clear();
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item != null) {
                adapter.rows.add(toRow(item));
            }
        }
        adapter.notifyDataSetChanged();
        empty.setVisibility(adapter.rows.isEmpty() ? View.VISIBLE : View.GONE);
        // "More" shows only for paged lists whose reply filled a page. With pageSize 10, ten items
        // show it and seven hide it. If the last page is exactly full, one more tap returns
        // nothing and hides it.
        more.setVisibility(pageSize() > 0 && data.length() >= pageSize() ? View.VISIBLE : View.GONE);
        String text = headerText(adapter.rows);
        // A null header hides the view, and setText(null) leaves it empty.
        header.setVisibility(text == null ? View.GONE : View.VISIBLE);
        header.setText(text);
    }

    private void openProfile(InviteRowAdapter.Row row) {
        if (TextUtils.isEmpty(row.userId)) {
            return;
        }
        Intent intent = new Intent().setClassName(requireContext(), PROFILE_SCREEN);
        intent.putExtra("userid", row.userId);
        intent.putExtra("isSelfOrOther", "other");
        startActivity(intent);
    }

    protected void toast(String msg) {
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** item[key] as text, "" when absent or null. */
    protected static String text(JSONObject item, String key) {
        // isNull covers both an absent key and JSON null; optString alone would turn a JSON null
        // into the text "null".
        return item.isNull(key) ? "" : item.optString(key, "");
    }
}

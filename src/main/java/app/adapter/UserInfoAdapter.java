/*
 * Renders plain strings as single-line tags in item_userinfo. An online-status entry is grey when
 * it reports offline and green otherwise, and every other entry uses the main text color.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.yuban.ybapp.R;

import java.util.List;

public class UserInfoAdapter extends BaseRecyclerAdapter<String> {

    public UserInfoAdapter(List<String> data) {
        super(data);
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_userinfo;
    }

    @Override
    public void bindItem(BaseRecyclerAdapter.BaseViewHolder2 holder, String s, int position) {

        TextView textView =  (TextView) holder.findView(R.id.TextView);

        // Only strings that start with the online-status prefix are colored by their content, and
        // "离线" inside them selects grey.
        if (s.startsWith("在线状态")) {
            if (s.contains("离线")) {
                textView.setTextColor(Color.parseColor("#B0B4B0"));
            } else {
                textView.setTextColor(Color.parseColor("#3FE33F"));
            }
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.main_text_color));
        }
        // These padding values are raw pixels, not dp; the text is then capped at 10 ems on a
        // single line.
        textView.setPadding(28,10,28,10);
        textView.setText(s);
        textView.setMaxEms(10);
        textView.setSingleLine();


    }
}

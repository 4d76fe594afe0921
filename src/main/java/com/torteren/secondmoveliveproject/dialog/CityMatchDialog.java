/*
 * Turns the settings reply into choice rows, tracks the tapped row's index and, on confirm, hands
 * the chosen entry's id and the typed text to the listener. The constructor converts the bean's
 * data to a Gson tree with data(), extracts entries with matchNums() and string(), prefills the
 * text box, then selects the first row if there is one. Missing parts of the reply become an empty
 * object, an empty list or empty strings.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torteren.secondmoveliveproject.bean.CityMatchBean;

import java.util.ArrayList;
import java.util.List;

import databinding.DialogCityMatchBinding;

/**
 * Same-city match (APP_GETSAMECITYSETTING's settings): pick how many nearby users to reach, write
 * the line they receive, and start. The settings' data is read as
 * {@code {matchNums: [{id, num, price}], textContent}} (price in diamonds, shown to men only —
 * {@link MaleCityMatchDialog}, {@link FemaleCityMatchDialog}); the start reports the chosen id
 * and the line.
 */
public class CityMatchDialog {

    public interface OnMatchListener {
        void onMatch(String matchNumId, String textContent);
    }

    /** One choice of the settings. */
    public static final class MatchNum {
        public final String id;
        public final String num;
        public final String price;

        MatchNum(String id, String num, String price) {
            this.id = id;
            this.num = num;
            this.price = price;
        }
    }

    protected final DialogCityMatchBinding binding;
    protected final Dialog dialog;
    protected final List<MatchNum> matchNums;
    /**
     * -1 means nothing picked; with a non-empty list the constructor selects 0, so it stays -1
     * only when there are no entries, and confirm then just shows a toast.
     */
    private int selected = -1;

    protected CityMatchDialog(Activity activity, CityMatchBean bean, boolean showPrice, OnMatchListener listener) {
        binding = DialogCityMatchBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 30, true);
        JsonObject data = data(bean);
        matchNums = matchNums(data);
        String text = string(data, "textContent");
        if (!TextUtils.isEmpty(text)) binding.etContent.setText(text);
        binding.tvTip.setText(matchNums.isEmpty() ? "暂无可用的匹配设置" : "选择要匹配的同城人数");
        List<String> rows = new ArrayList<>();
        for (MatchNum m : matchNums) {
            // Example: num "10" and price "5" give "10人（5钻石）" with showPrice true and "10人"
            // otherwise; an empty price also drops the suffix.
            rows.add(m.num + "人" + (showPrice && !TextUtils.isEmpty(m.price) ? "（" + m.price + "钻石）" : ""));
        }
        OptionRows.fill(binding.llItems, rows, (index, t) -> select(index));
        if (!matchNums.isEmpty()) select(0);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            if (selected < 0) {
                Toast.makeText(activity, "请选择匹配人数", Toast.LENGTH_SHORT).show();
                return;
            }
            // Trimmed, so text of only spaces counts as empty and is refused.
            String content = binding.etContent.getText().toString().trim();
            if (content.isEmpty()) {
                Toast.makeText(activity, "请输入想说的话", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            if (listener != null) listener.onMatch(matchNums.get(selected).id, content);
        });
    }

    /**
     * Recolours by child position, so llItems must hold TextViews in matchNums order; any other
     * child type fails the cast.
     */
    private void select(int index) {
        selected = index;
        for (int i = 0; i < binding.llItems.getChildCount(); i++) {
            ((TextView) binding.llItems.getChildAt(i))
                    .setTextColor(Color.parseColor(i == index ? "#FF6A8D" : "#333333"));
        }
    }

    public DialogCityMatchBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Round-trips getData() through Gson so its fields can be read by JSON name whatever type it
     * has; a null bean, null data or a non-object tree gives an empty object.
     */
    static JsonObject data(CityMatchBean bean) {
        if (bean == null || bean.getData() == null) return new JsonObject();
        JsonElement tree = new Gson().toJsonTree(bean.getData());
        return tree != null && tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
    }

    static List<MatchNum> matchNums(JsonObject data) {
        List<MatchNum> out = new ArrayList<>();
        JsonElement list = data.get("matchNums");
        if (list == null || !list.isJsonArray()) return out;
        JsonArray array = list.getAsJsonArray();
        for (JsonElement e : array) {
            // Skips non-object elements instead of failing, so [{"id":"3","num":"10"}, 5] yields
            // one entry with id "3", num "10" and price "".
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            out.add(new MatchNum(string(o, "id"), string(o, "num"), string(o, "price")));
        }
        return out;
    }

    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        // Never returns null: absent keys, JSON null, arrays and objects all give "", while
        // numbers and booleans come back as text.
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }
}

/*
 * Drives the search-filter screen: initView restores the last filter saved as JSON under
 * "home_search", or defaults to the user's opposite gender, then starts loading provinces and
 * cities. Pickers for gender, education and verification, and two-column popups for age range and
 * city, write choices into the activity's string fields. The age popup shares startAgeIndex,
 * endAgeIndex and endAgeList with AgeAdapter and EndAgeAdapter through the static accessors.
 * Complete or Reset puts the fields into the result Intent and the same preference, returns
 * RESULT_OK and closes. Search opens the first matching user's profile.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import picker.OptionPicker;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.CityJsonBean;
import com.torteren.secondmoveliveproject.bean.SearchRoomDataBean;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rlMoreOnclick;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rlShareBlack)
    RelativeLayout rlShareBlack;
    @BindView(R.id.tilt_right_tv)
    TextView tiltRightTv;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tilt_left_img)
    ImageView tilt_left_img;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    /**
     * Uses "1" for 男 and "2" for 女, the same codes the gender picker writes.
     */
    public String gender;
    public Intent resultIntent;
    public HashMap<String, String> resultMap;
    public JSONObject resultJson;
    public String address;

    /* 显示省市 */
    public List<CityJsonBean.DataBean.ListBean> provinceList = new ArrayList<>();
    /**
     * Replaced by whichever popup opened last: AgeAdapter for ages, an anonymous province adapter
     * for cities.
     */
    public BaseRecyclerAdapter leftAdapter;
    /**
     * ageMin and ageMax hold age text such as "30"; the age listeners write an empty string for
     * the 不限 choice.
     */
    public String ageMin = "";
    public String ageMax = "";
    /**
     * Codes written by the verification picker: "" for 不限, "1" for 真人认证, "0" for 全部. It starts at
     * "1" until a saved search or a pick replaces it.
     */
    public String authStatus = "1";
    /**
     * Text form of the chosen city's id; it stays empty until a city is confirmed or a saved value
     * is restored.
     */
    public String cityCode = "";
    /**
     * Index into the age popup's gradeList; -1 means no start chosen, and showAgeDialog resets it
     * to -1 on every opening.
     */
    public int startAgeIndex = -1;
    /**
     * Replaced by whichever popup opened last: EndAgeAdapter for ages, an anonymous city adapter
     * for cities.
     */
    public BaseRecyclerAdapter rightAdapter;
    /**
     * The same list object handed to EndAgeAdapter, so AgeItemClickListener can clear and refill
     * it in place.
     */
    public List<String> endAgeList;
    /**
     * Index into endAgeList; AgeItemClickListener sets it to 0 each time the start changes,
     * because the list is rebuilt then.
     */
    public int endAgeIndex = -1;
    /**
     * The education picker's position as text, "0" to "5", the same mapping initView uses to
     * restore the label.
     */
    public String eduStatus = "0";


    /**
     * 选项选择器
     */
    public OptionPicker<String> cityPicker;
    /**
     * Replaced each time a picker opens; the select listener reads this field when a choice is
     * made, so it sees the list of the picker just shown.
     */
    public ArrayList<String> optionList;

    /**
     * Stays -1 until a province is tapped and, unlike the age indices, keeps its value between
     * openings of the city popup.
     */
    public int provinceIndex = -1;
    /**
     * One list refilled in place; it is the same object the right-hand city adapter is built on,
     * so refilling it and notifying is enough to redraw.
     */
    public List<CityJsonBean.DataBean.ListBean.CitiesListBean> cityList = new ArrayList<>();
    /**
     * Position in cityList of the highlighted city; -1 until a city or a province is tapped.
     */
    public int cityIndex = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        tilt_left_img.setImageResource(R.drawable.close_dialog_icon);
        tvTitle.setText("搜索");

        // The saved search is a JSON object written by Complete or Reset; an empty string means
        // neither has been stored yet.
        String search = SharedPreferencesUtils.getString(this, "home_search", "");
        if (TextUtils.isEmpty(search)) {
            // With no saved search, the address label shows the user's own address and the gender
            // filter is the opposite of the user's: user gender "1" gives 女 and "2", any other
            // value gives 男 and "1".
            if (userData.getAddress()!=null){
                tvAddress.setText(userData.getAddress());
            }
            if (userData.getGender().equals("1")) {
                tvSex.setText("女");
                gender = "2";
            } else {
                tvSex.setText("男");
                gender = "1";
            }

        } else {
            new StringBuilder().append("-----搜索记录-----").append(search);
            try {
                // optString returns an empty string for a missing key, so a record without a key
                // leaves that field empty instead of throwing.
                JSONObject jsonObject = new JSONObject(search);
                ageMin = jsonObject.optString("ageMin");
                gender = jsonObject.optString("gender");
                authStatus = jsonObject.optString("realAuthStatus");
                eduStatus = jsonObject.optString("eduStatus");
                ageMax = jsonObject.optString("ageMax");
                cityCode = jsonObject.optString("cityCode");
                address = jsonObject.optString("address");
                new StringBuilder().append("-----搜索记录-----").append(search);
                // A range is shown only when both bounds are set, e.g. "30" and "35" give
                // "30岁-35岁"; if either is empty the label shows 不限.
                if (!TextUtils.isEmpty(ageMin)&&!TextUtils.isEmpty(ageMax)){
                    tvAge.setText(ageMin + "岁-"+ageMax+"岁");
                    }else{
                    tvAge.setText("不限");
                }

                // Only "2" shows 女; any other value, including empty, shows 男 while gender keeps
                // the stored value.
                if (gender.equals("2")){
                    tvSex.setText("女");
                }else{
                    tvSex.setText("男");

                }
                // Matches the verification picker: empty shows 不限, "0" shows 全部 and any other
                // value shows 真人认证.
                if (TextUtils.isEmpty(authStatus)) {
                    tvAuthStatus.setText("不限");
                } else {
                    if ("0".equals(authStatus)) {
                        tvAuthStatus.setText("全部");
                    } else {
                        tvAuthStatus.setText("真人认证");
                    }
                }
                // Codes "0" to "5" match the education picker's positions; a value outside that
                // range leaves the label as it was.
                if (TextUtils.isEmpty(eduStatus)) {
                    tvEducation.setText("不限");
                } else {
                    if ("0".equals(eduStatus)) {
                        tvEducation.setText("不限");
                    } else if ("1".equals(eduStatus)) {
                        tvEducation.setText("大专及以上");
                    } else if ("2".equals(eduStatus)) {
                        tvEducation.setText("本科及以上");
                    } else if ("3".equals(eduStatus)) {
                        tvEducation.setText("双学士及以上");
                    } else if ("4".equals(eduStatus)) {
                        tvEducation.setText("硕士及以上");
                    } else if ("5".equals(eduStatus)) {
                        tvEducation.setText("博士");
                    }
                }
                if (TextUtils.isEmpty(address)) {
                    tvAddress.setText("不限");
                } else {
                    tvAddress.setText(address);
                }

            } catch (JSONException e) {
                // Only the JSONObject constructor can throw here, so text that is not valid JSON
                // restores nothing and every field keeps its declared value.
                e.printStackTrace();
            }
        }


        // Runs on both branches; the city popup depends on provinceList, which stays empty until
        // this request succeeds.
        loadCityList();

    }

    @Override
    public void initData() {

    }

    /**
     * 请求城市列表并解析成实体
     */
    public final void loadCityList() {

        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_SEARCH_CITH_LIST)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String t) {

                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The body is first read as a JSONObject only to check code. On code 0 it is
                    // parsed again with Gson into CityJsonBean, and provinceList is refilled in
                    // place so an adapter already built on it sees the new entries after a
                    // refresh.
                    if (jsonObject.getInt("code") == 0) {
                        CityJsonBean cityJsonBea = new Gson().fromJson(t, CityJsonBean.class);
                        provinceList.clear();
                        provinceList.addAll(cityJsonBea.getData().getList());
                    } else {
                        // Any other code shows the server's msg text as a toast.
                        ToastUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 搜索用户
     */
    public final void searchUser() {
        HttpParams params = new HttpParams();
        // Only page 1 is requested, so just the first page of results is ever looked at.
        params.put("pageno", "1");
        // The search box text is sent as sousuo; an empty box sends an empty string.
        params.put("sousuo", etSearch.getText() + "");
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_searchUser)
                .params(params)
                .accessToken(true)
                .timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
                new StringBuilder().append("==").append(e.getMessage());
            }

            @Override
            public void onSuccess(String t) {
                dismissLoading();
                new StringBuilder().append("==").append(t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.getInt("code") == 0) {
                        List<SearchRoomDataBean.DataBean> dataBeanList = new Gson().fromJson(t, SearchRoomDataBean.class).getData();
                        // Only the first result is used. If its id is the signed-in user's, the
                        // profile opens in self mode with no user id; otherwise the id is passed
                        // as text with mode other.
                        if (dataBeanList.size() > 0) {
                            int id = dataBeanList.get(0).getId();
                            if (userData.getUserId() == id) {
                                startActivity(new Intent(HomeSearchActivity.this, PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));

                            } else {
                                startActivity(new Intent(HomeSearchActivity.this, PersonalDetailsActivity.class).putExtra("userid", id + "").putExtra("isSelfOrOther", "other"));
                            }
                        } else {
                            ToastUtil.toastShortMessage("搜索的用户不存在");
                        }

                    } else {
                        ToastUtils.showToastOnMainThread(jsonObject.getString("msg"));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * One handler for all bound views. Each picker case builds a new OptionPicker and option list,
     * so nothing from an earlier picker is reused.
     */
    @OnClick({R.id.tvSearch, R.id.tvComplete, R.id.tvReset, R.id.rl_back, R.id.tvSex, R.id.tvEducation, R.id.tvAuthStatus, R.id.tvAge, R.id.tvAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvSearch:
                searchUser();
                break;
            case R.id.tvAge:
                showAgeDialog();
                break;
            case R.id.tvAddress:
                showCityDialog();
                break;
            case R.id.tvSex:
                // The gender picker shows 男 then 女; the chosen text sets the code, 男 giving "1"
                // and anything else "2".
                cityPicker = new OptionPicker<>(this);
                optionList = new ArrayList<>();
                optionList.add("男");


                optionList.add("女");
                cityPicker.setData(optionList);

                cityPicker.setOnItemSelectListener(new OptionPicker.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int index, int column2, int index2) {
                        String city = optionList.get(index);
                        tvSex.setText(city);
                        if (city.equals("男")){
                            gender="1";
                        }else {
                            gender="2";
                        }
                    }
                });
                cityPicker.show();
                break;
            case R.id.tvEducation:
                cityPicker = new OptionPicker<>(this);
                optionList = new ArrayList<>();
                optionList.add("不限");

                optionList.add("大专及以上");
                optionList.add("本科及以上");
                optionList.add("双学士及以上");
                optionList.add("硕士及以上");
                optionList.add("博士");
                cityPicker.setData(optionList);

                cityPicker.setOnItemSelectListener(new OptionPicker.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int index, int column2, int index2) {
                        String city = optionList.get(index);
                        tvEducation.setText(city);
                        // The position itself becomes the code, so the order of these six entries
                        // fixes what "0" to "5" mean here and when initView restores the label.
                        eduStatus=index+"";
                    }
                });
                cityPicker.show();
                break;
            case R.id.tvAuthStatus:
                cityPicker = new OptionPicker<>(this);
                optionList = new ArrayList<>();
                optionList.add("不限");

                optionList.add("真人认证");
                optionList.add("全部");

                cityPicker.setData(optionList);

                cityPicker.setOnItemSelectListener(new OptionPicker.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int index, int column2, int index2) {
                        String city = optionList.get(index);
                        tvAuthStatus.setText(city);
                        // Position 0 (不限) clears the filter, 1 (真人认证) gives "1" and 2 (全部) gives
                        // "0", matching the mapping initView uses to restore the label.
                        if (index==0){
                            authStatus="";
                        }else if (index==1){
                            authStatus="1";
                        }else {
                            authStatus="0";
                        }
                    }
                });
                cityPicker.show();
                break;
            case R.id.tvComplete:
                // The extras and the saved JSON carry different keys. The extras hold the selected
                // cityCode but no address. The saved JSON holds the address and the selected cityCode.
                resultIntent = new Intent();
                resultIntent.putExtra("gender", gender);
                resultIntent.putExtra("realAuthStatus", authStatus);

                resultIntent.putExtra("cityCode", cityCode);
                resultIntent.putExtra("eduStatus", eduStatus);
                resultIntent.putExtra("ageMin", ageMin);
                resultIntent.putExtra("ageMax", ageMax);

                resultMap = new HashMap<>();
                resultMap.put("gender", gender);
                resultMap.put("realAuthStatus", authStatus);
                resultMap.put("eduStatus", eduStatus);
                resultMap.put("ageMin", ageMin);
                resultMap.put("cityCode", cityCode);
                // The address saved is the label text, so when no city was picked it is whatever
                // the label shows, such as 不限 or the user's own address; initView shows it
                // unchanged next time.
                resultMap.put("address", tvAddress.getText().toString());
                resultMap.put("ageMax", ageMax);
                resultJson = new JSONObject(resultMap);
                // Saving before finish makes the next opening of this screen start from these
                // values.
                SharedPreferencesUtils.saveString(this, "home_search", resultJson.toString());
                // The caller receives the filter through the result Intent with RESULT_OK.
                setResult(RESULT_OK, resultIntent);
                finish();
                break;
            case R.id.tvReset:
                // Reset picks the default gender the same way initView does, then sets every other
                // filter to an empty string in both the extras and the saved JSON.
                if (userData.getGender().equals("1")){
                    tvSex.setText("女");
                    gender="2";
                }else{
                    tvSex.setText("男");
                    gender="1";
                }
                tvEducation.setText("不限");
                tvAge.setText("不限");
                tvAuthStatus.setText("不限");

                tvAddress.setText("不限");
                resultIntent = new Intent();
                resultIntent.putExtra("gender", gender);
                resultIntent.putExtra("realAuthStatus", "");

                resultIntent.putExtra("cityCode", "");
                resultIntent.putExtra("eduStatus", "");
                resultIntent.putExtra("ageMin", "");
                resultIntent.putExtra("ageMax", "");
                resultMap = new HashMap<>();
                resultMap.put("gender", gender);
                resultMap.put("realAuthStatus", "");
                resultMap.put("eduStatus", "");
                resultMap.put("cityCode", "");
                resultMap.put("ageMin", "");
                resultMap.put("ageMax", "");
                // The saved empty values make initView show 不限 for age, verification, education
                // and address next time.
                resultMap.put("address", "");
                resultJson = new JSONObject(resultMap);
                SharedPreferencesUtils.saveString(this, "home_search", resultJson.toString());
                // Reset also returns RESULT_OK, with the cleared extras, and closes the screen.
                setResult(RESULT_OK, resultIntent);
                finish();
                break;
        }
    }

    /**
     * 年龄选择器
     */
    public final void showAgeDialog() {

        // The age and city popups share one layout: a title, a left and a right RecyclerView, a
        // cancel button and a confirm button.
        View inflate = View.inflate(this, R.layout.activity_city_dialog, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window is dimmed to 0.8 alpha while the popup is up; the dismiss listener sets it
        // back to 1.0, so any way of closing restores it.
        attributes.alpha = 0.8f;
        getWindow().setAttributes(attributes);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });

        TextView dialog_title = inflate.findViewById(R.id.tv_title_dialog);
        dialog_title.setText("请选择年龄");

        RecyclerView recy_left = inflate.findViewById(R.id.recy_left_sheng);
        RecyclerView recy_right = inflate.findViewById(R.id.recy_right_city);
        recy_left.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recy_right.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Left column: 不限 followed by 18 to 80, which is 64 entries; index 13 is "30".
        List<String> gradeList = new ArrayList<>();
        gradeList.add("不限");
        for (int i = 18; i <= 80; i++) {
            gradeList.add(i + "");
        }

        // gradeList is passed both as the adapter's list and as displayList, so row text and row
        // positions come from the same list.
        leftAdapter = new AgeAdapter(this, this, gradeList, gradeList);
        recy_left.setAdapter(leftAdapter);

        // Both indices are cleared on each opening, so no row is highlighted and a confirm needs
        // fresh taps even if a range was chosen before.
        startAgeIndex = -1;
        endAgeIndex = -1;
        // The first end list is 不限 then 19 to 81, each one above the start entry at the same
        // position; AgeItemClickListener rebuilds it as soon as a start is tapped.
        endAgeList = new ArrayList<>();
        endAgeList.add("不限");
        // 结束年龄从下一岁开始
        for (int i = 18; i <= 80; i++) {
            endAgeList.add((i + 1) + "");
        }
        // gradeList is passed as displayList, but EndAgeAdapter takes its row text from endAgeList
        // through the activity.
        rightAdapter = new EndAgeAdapter(this, this, endAgeList, gradeList);
        recy_right.setAdapter(rightAdapter);

        inflate.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_city_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm needs a start and an end. For start index 13 ("30") the end list becomes
                // "31" to "81", and end index 4 gives the label "30岁-35岁". A 不限 start shows 不限,
                // since its end list holds only 不限.
                if (gradeList.size() > 0) {
                    if (startAgeIndex < 0) {
                        ToastUtil.toastShortMessage("请先选择开始年龄");
                    } else if (endAgeIndex < 0) {
                        ToastUtil.toastShortMessage("请选择结束年龄");
                    } else {
                        if (gradeList.get(startAgeIndex).equals("不限")) {
                            tvAge.setText("不限");
                        } else {
                            tvAge.setText(gradeList.get(startAgeIndex) + "岁-" + endAgeList.get(endAgeIndex) + "岁");
                        }
                        // Only a complete selection closes the popup; otherwise a toast names the
                        // missing part and the popup stays open.
                        popupWindow.dismiss();
                    }

                } else {

                    ToastUtils.showToastOnMainThread("请选择年龄");
                }
            }
        });

        // The popup is anchored to rl_search at the bottom of the screen and uses the bottom-bar
        // animation style.
        popupWindow.showAtLocation((View) findViewById(R.id.rl_search), Gravity.BOTTOM, 0, 0);

    }

    /**
     * These static accessors let AgeAdapter, EndAgeAdapter and their listeners read and write the
     * age state through an activity reference; each setter returns the value it stored.
     */
    public static int getStartAgeIndex(HomeSearchActivity activity) {
        return activity.startAgeIndex;
    }

    public static int setStartAgeIndex(HomeSearchActivity activity, int startAgeIndex) {
        activity.startAgeIndex = startAgeIndex;
        return startAgeIndex;
    }

    public static int getEndAgeIndex(HomeSearchActivity activity) {
        return activity.endAgeIndex;
    }

    public static int setEndAgeIndex(HomeSearchActivity activity, int endAgeIndex) {
        activity.endAgeIndex = endAgeIndex;
        return endAgeIndex;
    }

    public static List getEndAgeList(HomeSearchActivity activity) {
        return activity.endAgeList;
    }

    public static String setAgeMin(HomeSearchActivity activity, String ageMin) {
        activity.ageMin = ageMin;
        return ageMin;
    }
    public static String setAgeMax(HomeSearchActivity activity, String ageMax) {
        activity.ageMax = ageMax;
        return ageMax;
    }

    /**
     * 城市选择器
     */
    public final void showCityDialog() {

        // Built the same way as the age popup, but both columns are anonymous adapters over
        // provinceList and cityList.
        View inflate = View.inflate(this, R.layout.activity_city_dialog, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.8f;
        getWindow().setAttributes(attributes);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });

        TextView dialog_title = inflate.findViewById(R.id.tv_title_dialog);
        dialog_title.setText("请选择城市");

        RecyclerView recy_left = inflate.findViewById(R.id.recy_left_sheng);
        RecyclerView recy_right = inflate.findViewById(R.id.recy_right_city);
        recy_left.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recy_right.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        leftAdapter = new BaseRecyclerAdapter(this, provinceList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {

                TextView tv_province = holder.getTextView(R.id.tv_sf_or_City);
                tv_province.setText(provinceList.get(position).getProvince() + "");
                if (position == 0) {

                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
                if (provinceIndex == position) {

                    tv_province.setTextColor(HomeSearchActivity.this.getResources().getColor(R.color.black));
                } else {

                    tv_province.setTextColor(HomeSearchActivity.this.getResources().getColor(R.color.main_text9));
                }

                // Tapping a province refills cityList from it, preselects its first city with
                // cityIndex 0, records provinceIndex, and redraws both columns so the right side
                // shows the new cities.
                tv_province.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityList.clear();
                        cityIndex = 0;
                        provinceIndex = position;
                        cityList.addAll(provinceList.get(position).getCitiesList());
                        notifyDataSetChanged();
                        // rightAdapter is assigned to the city adapter further down, before the
                        // popup is shown, so it is that adapter by the time a tap can happen.
                        rightAdapter.notifyDataSetChanged();

                    }
                });

            }
        };

        // Before the columns are attached, cityList is filled from the first province when none
        // has been tapped yet, otherwise from the last tapped one; with an empty provinceList it
        // keeps its previous contents.
        if (provinceList.size() > 0 && provinceIndex == -1) {//设置对应的定位默认状态 展示 城市
            cityList.clear();
            cityList.addAll(provinceList.get(0).getCitiesList());
        } else if (provinceList.size() > 0) {
            cityList.clear();
            cityList.addAll(provinceList.get(provinceIndex).getCitiesList());
        }


        recy_left.setAdapter(leftAdapter);

        rightAdapter = new BaseRecyclerAdapter(HomeSearchActivity.this, cityList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tv_city = holder.getTextView(R.id.tv_sf_or_City);
                if (position == 0) {
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
                // cityIndex is not reset when the popup opens, so the city at the previously
                // chosen position stays highlighted.
                if (cityIndex == position) {

                    tv_city.setTextColor(HomeSearchActivity.this.getResources().getColor(R.color.black));
                } else {

                    tv_city.setTextColor(HomeSearchActivity.this.getResources().getColor(R.color.main_text9));
                }
                tv_city.setText(cityList.get(position).getCity() + "");
                tv_city.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityIndex = position;
                        notifyDataSetChanged();

                    }
                });
            }
        };
        recy_right.setAdapter(rightAdapter);

        inflate.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_city_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first in every case; with cities shown but cityIndex still -1,
                // the confirm changes nothing.
                popupWindow.dismiss();
                if (cityList.size() > 0) {
                    if (cityIndex >= 0) {
                        tvAddress.setText(cityList.get(cityIndex).getCity() + "");
                        // address holds the same city name as the label, and Complete saves the
                        // label text under the address key.
                        address = cityList.get(cityIndex).getCity();
                        // The numeric city id is stored as text. Complete passes it on in the
                        // extras and the saved JSON.
                        cityCode = cityList.get(cityIndex).getCityid()+"";

                    }

                } else {

                    // An empty city list, as before the city request succeeds, only shows a toast.
                    ToastUtils.showToastOnMainThread("请选择城市");
                }
            }
        });

        popupWindow.showAtLocation((View) findViewById(R.id.rl_search), Gravity.BOTTOM, 0, 0);

    }
}

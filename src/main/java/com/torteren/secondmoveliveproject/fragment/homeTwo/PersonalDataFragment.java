/*
 * Shows the profile of the user whose page hosts this fragment: a gift wall, verification badges,
 * a photo strip, info tags and a circle card. onAttach reads the source type, target user id and
 * sex from the hosting PersonalDetailsActivity. initView then builds the gift and badge grids and
 * fires two POST requests, while initData starts an online-status GET and fills the photo strip
 * and circle card from the serialized "data" argument. The request callbacks write into shared
 * fields (giftList, authList, giftBean, isOnline, onlineRegion) and refresh the adapters. When the
 * role is "self", the requests use the logged-in user's id instead of the target id.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImagePreviewAdapter;
import app.adapter.UserInfoAdapter;
import app.base.BaseFragment;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.activity.mine.UserSession;
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean;
import com.torteren.secondmoveliveproject.bean.PersonalDataGiftBean;
import com.torteren.secondmoveliveproject.bean.UserAuth;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.GetRequest;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloud.tuikit.timcommon.UserOnlineBean;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be a PersonalDetailsActivity, because onAttach and the gift callback both cast the
 * context or activity to it.
 */
public class PersonalDataFragment extends BaseFragment {


    @BindView(R.id.recyclerviewAuth)
    RecyclerView recyclerviewAuth;
    /**
     * Backs the gift grid; it is refilled only by a successful gift response and is cleared before
     * each refill.
     */
    public List<PersonalDataGiftBean.DataBean.GiftListBean> giftList = new ArrayList<>();
    /**
     * "self" makes both POST requests send the session user's id; any other non-null value sends
     * targetUserId, and null sends no user id at all.
     */
    public String userRole;
    public int gender;
    public String targetUserId;
    public BaseRecyclerAdapter adapter;
    /**
     * Holds the last successful gift response and stays null until then, which the copy-account
     * click checks.
     */
    public PersonalDataGiftBean giftBean;
    @BindView(R.id.recy_info)
    RecyclerView recy_info;
    @BindView(R.id.recyc_liwu_view)
    RecyclerView recyc_liwu_view;
    @BindView(R.id.tv_ziliaoTwo)
    TextView tv_ziliaoTwo;
    @BindView(R.id.tv_ziliaothree)
    TextView tv_ziliaothree;

    @BindView(R.id.tvAccount)
    TextView tvAccount;

    @BindView(R.id.tv_xingzuo)
    TextView tv_xingzuo;

    @BindView(R.id.tv_shengao)
    TextView tv_shengao;

    @BindView(R.id.tv_zhiye)
    TextView tv_zhiye;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.tv_ziliaoOne)
    TextView tv_ziliaoOne;

    @BindView(R.id.cl_circle)
    ConstraintLayout clCircle;

    @BindView(R.id.iv_circle_cover)
    ImageFilterView ivCircleCover;

    @BindView(R.id.tv_circle_dynamic)
    TextView tvCircleDynamic;

    @BindView(R.id.tv_circle_nick)
    TextView tvCircleNick;

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvEducation)
    TextView tvEducation;
    @BindView(R.id.tvIncome)
    TextView tvIncome;

    @BindView(R.id.tvCopyAccount)
    TextView tvCopyAccount;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    public ImagePreviewAdapter imagePreviewAdapter;
    /**
     * Backs the badge grid; it is replaced in full by each successful loadAuthStatus response.
     */
    public List<UserAuth.DataBean> authList = new ArrayList<>();
    public BaseRecyclerAdapter authBaseReclerAdapter;

    /**
     * Written only by the loadOnlineStatus callbacks: an error sets offline with an empty region,
     * while success takes both values from the first returned entry.
     */
    public boolean isOnline = false;
    public String onlineRegion = "未知";
    /**
     * Set in initData from the fragment arguments; openCircle reads it, so a circle tap relies on
     * initData having run first.
     */
    public GetOtherUserDataBean.DataBean userData3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity.
        PersonalDetailsActivity personalDetailsActivity = (PersonalDetailsActivity) context;
        userRole = personalDetailsActivity.getSourceType();
        targetUserId = personalDetailsActivity.getTargetUserId();
        gender = personalDetailsActivity.sex;
    }

    @Override
    public void initView() {
        // Four gifts per row.
        recyc_liwu_view.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new BaseRecyclerAdapter(getActivity(), giftList) {

            @Override
            public int getLayoutId(int position) {
                return R.layout.recy_liwu_item;

            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {

                ImageView imageView = holder.getImageView(R.id.iv_giftView);
                TextView text_username = holder.getTextView(R.id.tv_giftNum);
                // Appending "" turns a null picture into the text "null" instead of passing null
                // to the loader.
                ImageLoadUtils.loadImage(PersonalDataFragment.this.getActivity(), giftList.get(position).getPicture() + "", imageView);
                // A giftnum of 3, for example, shows as "x3".
                text_username.setText("x" + giftList.get(position).getGiftnum());
            }
        };
        recyc_liwu_view.setAdapter(adapter);

        // 认证 adapter
        recyclerviewAuth.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        authBaseReclerAdapter = new BaseRecyclerAdapter(getActivity(), authList) {

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_user_auth_layout;

            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                holder.getTextView(R.id.tvAuthName).setText(authList.get(position).getAuthName());
                // Status 2 shows the colored logo; any other status shows the black logo.
                if (2 == authList.get(position).getStatus()) {
                    ImageLoadUtils.loadIcon(PersonalDataFragment.this.getActivity(), authList.get(position).getLogo(), holder.getImageView(R.id.ivIcon));
                } else {
                    ImageLoadUtils.loadIcon(PersonalDataFragment.this.getActivity(), authList.get(position).getBlackLogo(), holder.getImageView(R.id.ivIcon));

                }
            }
        };
        recyclerviewAuth.setAdapter(authBaseReclerAdapter);


        // Both requests run asynchronously and may finish in either order; each relies on userRole
        // and targetUserId, which onAttach set before the view existed.
        loadGiftList();
        loadAuthStatus();
        tvCopyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the gift response arrives there is no account number to copy, so the tap
                // does nothing.
                if (giftBean == null) {
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(giftBean.getData().getAccountNumber());
                MainThreadUtils.showToastOnMainThread("账号已复制");
            }
        });

        clCircle.setOnClickListener(this::openCircle);
    }

    private void openCircle(View view) {
        // With isJoin 1 the join screen starts from the activity with request code 10, so the
        // result goes to the activity's onActivityResult; otherwise the circle detail screen
        // opens.
        if (userData3.isJoin == 1) {
            requireActivity().startActivityForResult(new Intent(requireActivity(), CircleJoinActivity.class).putExtra("circle_id", userData3.minGroupId), 10);
        } else {
            startActivity(new Intent(requireActivity(), CircleDetailActivity.class).putExtra("circle_id", userData3.minGroupId));
        }
    }

    public final void loadOnlineStatus(String userIds) {
        // GET request with the access token and timestamp flags enabled.
        final GetRequest request = EasyHttp.get(BaseNetWorkAllApi.getUserOnLine)
                .accessToken(true).timeStamp(true);
        request.params("ids", userIds.toString())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        isOnline = false;
                        onlineRegion = "";
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // getInt throws if "code" is missing; the catch below then leaves the
                            // previous status unchanged.
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                UserOnlineBean bean = new Gson().fromJson(t,
                                        UserOnlineBean.class);
                                // Only the first entry is read; empty or null data keeps the
                                // earlier values.
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    // Onlinestatus 2 means offline; any other value, such as 1,
                                    // counts as online.
                                    if (bean.getData().get(0).getOnlinestatus() == 2) {
                                        isOnline = false;
                                    } else {
                                        isOnline = true;
                                    }
                                    // Appending "" turns a null region into the text "null".
                                    onlineRegion = bean.getData().get(0).getRegion() + "";
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // The status request is sent before userData3 is read, using the id from onAttach.
        loadOnlineStatus(targetUserId);
        // The "data" argument must hold a serialized DataBean; with no arguments bundle this call
        // throws.
        userData3 = (GetOtherUserDataBean.DataBean) getArguments().getSerializable("data");

        if (!TextUtils.isEmpty(userData3.getXingxiang())) {
            // Comma-separated photo list, so "a.jpg,b.jpg" gives two items; when it is empty the
            // photo strip is never set up.
            String[] split = userData3.getXingxiang().split(",");
            // Wrapping the list in an ArrayList makes it resizable, since Arrays.asList returns a
            // fixed-size list.
            imagePreviewAdapter = new ImagePreviewAdapter(requireActivity(), new ArrayList<>(Arrays.asList(split)));
            // Any isVip value other than "0", null included, counts as VIP, because
            // TextUtils.equals treats null as unequal to "0".
            boolean isVip = !TextUtils.equals(UserInfoHelper.getUserInfo(requireActivity()).getData().getVipMap().getIsVip(), "0");
            imagePreviewAdapter.setSelectMode(isVip);
            rvPhoto.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            rvPhoto.setAdapter(imagePreviewAdapter);
        }

        // A null or empty group id hides the circle card, so openCircle cannot be reached without
        // a group.
        if (TextUtils.isEmpty(userData3.minGroupId)) {
            clCircle.setVisibility(View.GONE);
        } else {
            clCircle.setVisibility(View.VISIBLE);

            // For example, trendsNum 12 gives "12条帖子".
            tvCircleDynamic.setText(String.format("%s条帖子", userData3.trendsNum));
            tvCircleNick.setText(userData3.minGroupName);

            ImageLoader.INSTANCE.load(userData3.groupHeads, ivCircleCover);
        }
    }

    public final void loadAuthStatus() {
        HttpParams params = new HttpParams();

        // With a null role the request goes out with no userId parameter.
        if (userRole != null) {
            if (userRole.equals("self")) {
                params.put("userId", UserSession.getUserId() + "");
            } else {
                params.put("userId", targetUserId + "");
            }
        }

        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_USERAUTHSTATUS).params(params);

        postRequest.execute(new SimpleCallBack<String>() {
            // A failure leaves the badge grid showing whatever it held before.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // optInt returns 0 when "code" is absent, so a reply without a code is handled
                    // as success here.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        UserAuth userAuth = new Gson().fromJson(t, UserAuth.class);
                        // Clearing first means repeated calls replace the badges instead of
                        // appending to them.
                        authList.clear();
                        authList.addAll(userAuth.getData());
                        authBaseReclerAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Besides the gift wall, this response carries the profile fields, so the success path also
     * fills the detail text views, the tag chips and the empty state.
     */
    public final void loadGiftList() {

        HttpParams params = new HttpParams();
        if (userRole != null) {
            if (userRole.equals("self")) {
                params.put("userid", UserSession.getUserId() + "");
            } else {
                params.put("userid", targetUserId + "");
            }
        }
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_getTgiftQiang).params(params)
                .accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {


            @Override
            public void onError(ApiException e) {
                // The loading indicator is hidden on both the error path and the success path.
                hideLoading();
                if (stateLayout != null) {
                    stateLayout.showErrorView();
                }
            }

            @Override
            public void onSuccess(String t) {
                hideLoading();
                // Stops once the host is gone, because the code below casts the activity and
                // touches its views.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                try {
                    // Tag strings become chips in the order they are added: ID, gender and age,
                    // then any optional fields that are present.
                    List<String> arrayList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        giftBean = gson.fromJson(t,
                                PersonalDataGiftBean.class);

                        List<PersonalDataGiftBean.DataBean.GiftListBean> giftBeanList = giftBean.getData().getGiftList();
                        giftBean.getData().getBiaoqian();
                        giftList.clear();

                        arrayList.add("ID:" + ((PersonalDetailsActivity) getActivity()).userData2.getUsercode());
                        // Gender 1 gives, for example, "男·25岁"; any other value, 0 included, gets
                        // the female label.
                        if (gender == 1) {
                            arrayList.add("男·" + giftBean.getData().getAge() + "岁");
                        } else {
                            arrayList.add("女·" + giftBean.getData().getAge() + "岁");
                        }
                        // Each optional field is used only when it is non-null and non-empty; it
                        // sets its text view and also adds a tag with a two-space separator.
                        if (giftBean.getData().getXueli() != null && !(giftBean.getData().getXueli().equals(""))) {
                            tvEducation.setText("学历: " + giftBean.getData().getXueli());
                            arrayList.add("学历  " + giftBean.getData().getXueli());
                        }
                        if (giftBean.getData().getAddress() != null && !(giftBean.getData().getAddress().equals(""))) {
                            tvAddress.setText("现居: " + giftBean.getData().getAddress());
                            arrayList.add("现居  " + giftBean.getData().getAddress());
                        }

                        if (giftBean.getData().getNianshouru() != null && !(giftBean.getData().getNianshouru().equals(""))) {
                            tvIncome.setText("年收入: " + giftBean.getData().getNianshouru());
                            arrayList.add("年收入  " + giftBean.getData().getNianshouru());
                        }
                        if (giftBean.getData().getAddress() != null && !(giftBean.getData().getAddress().equals(""))) {
                            tvAddress.setText("现居: " + giftBean.getData().getAddress());
                        }

                        // Only null is checked here, so an empty star sign still adds the tag "星座
                        // ".
                        if (giftBean.getData().getXingzuo() != null) {
                            tv_xingzuo.setText("星座：" + giftBean.getData().getXingzuo());
                            arrayList.add("星座  " + giftBean.getData().getXingzuo());
                        }
                        if (giftBean.getData().getShengao() != null && !(giftBean.getData().getShengao().equals(""))) {
                            tv_shengao.setText("身高：" + giftBean.getData().getShengao());
                            arrayList.add("身高  " + giftBean.getData().getShengao());
                        }
                        if (giftBean.getData().getZhiye() != null && !(giftBean.getData().getZhiye().equals(""))) {
                            tv_zhiye.setText("职业：" + giftBean.getData().getZhiye());
                            arrayList.add("职业  " + giftBean.getData().getZhiye());
                        }

                        // The attribute tag comes from the host's userData2, not from this
                        // response, and uses a colon.
                        if (((PersonalDetailsActivity) getActivity()).userData2 != null && !TextUtils.isEmpty(((PersonalDetailsActivity) getActivity()).userData2.definition)) {
                            arrayList.add("属性：" + ((PersonalDetailsActivity) getActivity()).userData2.definition);
                        }

                        if (giftBean.getData().getAccountNumber()!=null&&!giftBean.getData().getAccountNumber().equals("")) {
                            tvAccount.setText("账号：" + giftBean.getData().getAccountNumber());
                        }

                        // Row direction with wrapping, so chips flow onto new lines.
                        FlexboxLayoutManager flexboxLayoutManagerfour = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.WRAP) {
                            @Override
                            public boolean canScrollVertically() {
                                return false; // 禁用垂直滚动
                            }
                        };
                        recy_info.setLayoutManager(flexboxLayoutManagerfour);
                        // A new adapter and layout manager are created for every successful
                        // response.
                        UserInfoAdapter fourManAdapter = new UserInfoAdapter(arrayList);
                        recy_info.setAdapter(fourManAdapter);


                        // Shows only the age number, for example "25".
                        tv_ziliaoOne.setText("" + giftBean.getData().getAge());

                        // The list was cleared earlier in this callback, so the grid now holds
                        // only this response's gifts.
                        giftList.addAll(giftBeanList);

                        adapter.notifyDataSetChanged();
                        refreshStateLayout();
                    } else {
                        // A non-zero code shows the server's "msg"; if "msg" is missing, getString
                        // throws and the catch swallows it.
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The empty state depends only on the gift grid: zero gifts shows the empty view, and any
     * gifts hide the state layout entirely.
     */
    public final void refreshStateLayout() {
        if (adapter.getItemCount() == 0) {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.VISIBLE);
                stateLayout.showEmptyView();
            }
        } else {
            if (stateLayout != null) {
                stateLayout.setVisibility(View.GONE);
            }
        }
    }
}

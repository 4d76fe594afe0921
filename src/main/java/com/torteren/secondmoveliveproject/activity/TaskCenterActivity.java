/*
 * Runs a task center screen with a list of newcomer tasks, a list of daily tasks, and a horizontal
 * row of sign-in days with a sign-in button. initView wires the adapters and click handlers,
 * fetches the sign-in record and creates the sign-in presenter, while onResume reloads both task
 * lists. Tapping an unfinished task opens the screen named by its jump type, and tapping a
 * finished but unclaimed task claims its reward and reloads the lists. A successful sign-in,
 * reported through the presenter's observed result, shows a result dialog and reloads both the
 * tasks and the sign-in record. Each response is read as JSON, where "code" 0 means success and
 * any other code shows "msg" as a toast.
 */
package com.torteren.secondmoveliveproject.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.torteren.secondmoveliveproject.activity.mine.RealPersonAuthActivity;
import com.torteren.secondmoveliveproject.activity.mine.RechargeActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.ReallyAuthActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.MineRenWuDataBean;
import com.torteren.secondmoveliveproject.bean.SignBean;
import com.torteren.secondmoveliveproject.bean.SignInResultBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
import com.torteren.secondmoveliveproject.dialog.SignResultDialog;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import app.adapter.SignInAdapter2;
import app.adapter.TaskAdapter2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.viewmodel.SignInPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TaskCenterActivity extends BaseActivity {

    @BindView(R.id.recy_renwuView)
    RecyclerView recy_renwuView;
    @BindView(R.id.recy_renwuday)
    RecyclerView recy_renwuday;

    /**
     * Section that wraps the newcomer list; loadUserTasks hides it whenever the server sends no
     * newcomer tasks, and does the same with everydayTaskLayout for daily tasks.
     */
    @BindView(R.id.ll1)
    LinearLayout newHandTaskLayout;
    @BindView(R.id.ll_everyday_task_layout)
    LinearLayout everydayTaskLayout;

    /**
     * Both adapters are filled only by loadUserTasks, and the click handlers read the tapped task
     * from them by adapter position.
     */
    public TaskAdapter2 newHandAdapter;
    public TaskAdapter2 dailyAdapter;

    @BindView(R.id.rl_right)
    RelativeLayout rlRightBtn;

    @BindView(R.id.rv_sign_in)
    RecyclerView rvSignIn;

    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;

    public SignInAdapter2 signInAdapter;

    /**
     * Created only in observeSignIn, which initView calls as its last step, so both the sign-in
     * button and the daily "check_in" task depend on initView having run.
     */
    public SignInPresenter signInViewModel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    public void initView() {
        recy_renwuView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recy_renwuday.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        newHandAdapter = new TaskAdapter2();
        recy_renwuView.setAdapter(newHandAdapter);
        newHandAdapter.addChildClickViewIds(R.id.tv_itemOnclick);
        newHandAdapter.setOnItemChildClickListener(this::onNewHandItemClick);

        dailyAdapter = new TaskAdapter2();
        recy_renwuday.setAdapter(dailyAdapter);
        dailyAdapter.addChildClickViewIds(R.id.tv_itemOnclick);
        dailyAdapter.setOnItemChildClickListener(this::onDailyItemClick);

        // Only the member flag "1" hides the rule button; any other value, including null, shows
        // it and makes a tap load the task rules.
        String member = TencentAccount.getMemberFlag();
        if (TextUtils.equals(member,"1")){
            rlRightBtn.setVisibility(View.GONE);
        }else {
            rlRightBtn.setVisibility(View.VISIBLE);
            rlRightBtn.setOnClickListener(v -> {
                onRuleClick(v);
            });
        }

        // The button stays disabled until loadSignRecord gets code 0 and today's sign-in is not
        // marked "1".
        tvSignIn.setEnabled(false);
        tvSignIn.setOnClickListener((v) -> {
            onSignInClick(v);
        });

        signInAdapter = new SignInAdapter2(new ArrayList<>());
        rvSignIn.setAdapter(signInAdapter);
        rvSignIn.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The record request is asynchronous, so its response arrives after observeSignIn has
        // already created the presenter on the next line.
        loadSignRecord();
        observeSignIn();
    }

    @Override
    public void initData() {
        setTransparentStatusBar();
    }

    @OnClick({R.id.rl_back_white})
    public void rl_back_white() {
        finish();
    }

    /**
     * initView loads no tasks, so this call is the first task load, and it repeats each time the
     * screen returns to the foreground, so progress made on a screen opened from a task shows when
     * the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserTasks();
    }

    /**
     * 加载任务
     */
    public final void loadUserTasks() {
        // The loading indicator is dismissed in both onSuccess and onError.
        showLoadingWithMessage("加载中...");
        EasyHttp.post(BaseNetWorkAllApi.APP_GET_USER_TASKS)
                .params("type","0")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        String log = s + "==";
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // With code 0, the full response is parsed again by Gson. Each list is
                            // copied into its adapter, and a null or empty list hides its whole
                            // section. For example, three daily tasks and no newcomer tasks show
                            // only the daily section.
                            if (code == 0) {
                                MineRenWuDataBean mineRenWuDataBean = new Gson().fromJson(s, MineRenWuDataBean.class);
                                MineRenWuDataBean.DataBean data = mineRenWuDataBean.getData();
                                List<MineRenWuDataBean.TaskItemBean> noviceTask = data.getNoviceTask();
                                List<MineRenWuDataBean.TaskItemBean> dailyTask = data.getDailyTask();
                                if (noviceTask != null && noviceTask.size() > 0){
                                    newHandAdapter.setList(new ArrayList<>(noviceTask));
                                    newHandAdapter.notifyDataSetChanged();

                                    newHandTaskLayout.setVisibility(View.VISIBLE);
                                }else {
                                    newHandTaskLayout.setVisibility(View.GONE);
                                }


                                if (dailyTask != null && dailyTask.size() > 0){
                                    dailyAdapter.setList(new ArrayList<>(dailyTask));
                                    dailyAdapter.notifyDataSetChanged();

                                    everydayTaskLayout.setVisibility(View.VISIBLE);
                                }else {
                                    everydayTaskLayout.setVisibility(View.GONE);
                                }
                            } else {
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        String meg = e.getMessage() + "==";
                        dismissLoading();
                    }
                });
    }

    /**
     * 新手任务
     */
    private void onNewHandItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Only the item's tv_itemOnclick child reacts. An isCompleted of 0 navigates by jump type,
        // and a jump type not listed does nothing. isCompleted 1 with isReceived 0 claims the
        // reward by record id. A task both completed and received ignores the tap.
        if (view.getId() == R.id.tv_itemOnclick) {
            MineRenWuDataBean.TaskItemBean taskItemBean = newHandAdapter.getData().get(i);
            int isCompleted = taskItemBean.getIsCompleted();
            if (isCompleted == 0) {//进行中
                String jumpType = taskItemBean.getJumpType();
                switch (jumpType) {
                    case "profile":
                        startActivity(new Intent(this, EditDataActivity.class));
                        break;
                    case "message":
                        // The "message" and "home" cases hand control to MainActivity with a
                        // "task" extra of "chat" or "home" and close this screen, unlike the other
                        // cases, which leave it on the back stack.
                        startActivity(new Intent(this, MainActivity.class).putExtra("task", "chat"));
                        finish();
                        break;
                    case "dynamic":
                        startActivity(new Intent(this, ReleaseDynamicNewActivity.class));
                        break;
                    case "real_auth":
                        startActivity(new Intent(this,RealPersonAuthActivity.class));
                        break;
                    case "identity_auth":
                        startActivity(new Intent(this,ReallyAuthActivity.class));
                        break;
                    case "recharge":
                        startActivity(new Intent(this,RechargeActivity.class));
                        break;
                    case "vip":
                        startActivity(new Intent(this, VipNewActivity.class));
                        break;
                    case "home":
                        startActivity(new Intent(this, MainActivity.class).putExtra("task","home"));
                        finish();
                        break;
                    // The web view receives the task's jump URL and uses the task name as its
                    // title.
                    case "h5":
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url",taskItemBean.getJumpUrl());
                        intent.putExtra("title",taskItemBean.getTaskName());
                        startActivity(intent);
                        break;
                }
            } else if (taskItemBean.getIsCompleted() == 1 && taskItemBean.getIsReceived() == 0) {
                //已完成领奖
                claimReward(taskItemBean.getRecordId());
            }
        }
    }

    /**
     * 每日任务
     */
    private void onDailyItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Same rules as the newcomer handler, plus a "check_in" jump type that signs in through
        // the presenter; its result comes back through onSignInResult, which also closes the
        // loading dialog.
        if (view.getId() == R.id.tv_itemOnclick) {
            MineRenWuDataBean.TaskItemBean taskItemBean = dailyAdapter.getData().get(i);
            int isCompleted = taskItemBean.getIsCompleted();
            if (isCompleted == 0) {//进行中
                String jumpType = taskItemBean.getJumpType();
                switch (jumpType) {
                    case "profile":
                        startActivity(new Intent(this, EditDataActivity.class));
                        break;
                    case "message":
                        startActivity(new Intent(this, MainActivity.class).putExtra("task", "chat"));
                        finish();
                        break;
                    case "dynamic":
                        startActivity(new Intent(this, ReleaseDynamicNewActivity.class));
                        break;
                    case "real_auth":
                        startActivity(new Intent(this,RealPersonAuthActivity.class));
                        break;
                    case "identity_auth":
                        startActivity(new Intent(this,ReallyAuthActivity.class));
                        break;
                    case "recharge":
                        startActivity(new Intent(this,RechargeActivity.class));
                        break;
                    case "vip":
                        startActivity(new Intent(this, VipNewActivity.class));
                        break;
                    case "home":
                        startActivity(new Intent(this, MainActivity.class).putExtra("task","home"));
                        finish();
                        break;
                    case "h5":
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url",taskItemBean.getJumpUrl());
                        intent.putExtra("title",taskItemBean.getTaskName());
                        startActivity(intent);
                        break;
                    case "check_in":
                        signInViewModel.signIn();
                        break;
                }
            } else if (taskItemBean.getIsCompleted() == 1 && taskItemBean.getIsReceived() == 0) {
                //已完成领奖
                claimReward(taskItemBean.getRecordId());
            }
        }
    }

    /**
     * 领取奖励
     */
    public final void claimReward(int id) {
        // Sends the task's record id; on code 0 the task list is reloaded so the claimed task
        // shows its new state, and any other code shows the server message.
        showLoadingWithMessage("加载中...");
        EasyHttp.get(BaseNetWorkAllApi.CLAIM_THE_TASK)
                .params("recordId",String.valueOf(id))
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        String log = s + "==";
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                loadUserTasks();
                            } else {
                                MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        String meg = e.getMessage() + "==";
                        dismissLoading();
                    }
                });
    }

    /**
     * 规则配置
     */
    private void onRuleClick(View v) {
        // Reachable only when initView made the rule button visible, that is for a member flag
        // other than "1".
        loadTaskRule();
    }

    public final void loadTaskRule() {
        // Requests the config entry with key "task_rule" and shows its "data" string as the body
        // of the rule dialog.
        showLoadingWithMessage("加载中...");
        EasyHttp.get(BaseNetWorkAllApi.GET_CONFIG)
                .params("key","task_rule")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    @SuppressLint("NotifyDataSetChanged")
                    public void onSuccess(String s) {
                        dismissLoading();
                        String log = s + "==";
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                String data = jsonObject.getString("data");
                                showRuleDialog(data);
                            } else {
                                MainThreadUtils.showToastOnMainThread(""+jsonObject.getString("msg"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        String meg = e.getMessage() + "==";
                        dismissLoading();
                    }
                });
    }

    public final void showRuleDialog(String msg) {
        // The dialog closes only through tv_btn, because it is made non-cancelable below.
        CommonDialog dialog = new CommonDialog(this, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rule_layout);
        dialog.setCancelable(false);//外按返回键不能取消

        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.findViewById(R.id.tv_dialog_content);
        TextView tv_btn = dialog.findViewById(R.id.tv_btn);
        tv_dialog_title.setText("任务规则");
        tv_dialog_content.setText(msg);
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // ===================签到=====================

    /**
     * 签到
     */
    private void onSignInClick(View v) {
        // The presenter performs the request, and its outcome arrives through onSignInResult.
        signInViewModel.signIn();
    }

    /**
     * 获取签到记录
     */
    public final void loadSignRecord() {
        // Runs without a loading indicator, and a failed request leaves the sign-in row and button
        // unchanged.
        EasyHttp.post(BaseNetWorkAllApi.APP_SIGN_RECORD)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        String log = result + "==";
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // data and todaySigned are read before the code check. A response
                            // without a data object reads them as empty, so the code check still
                            // runs.
                            JSONObject dataObj = jsonObject.optJSONObject("data") != null ? jsonObject.optJSONObject("data") : new JSONObject();
                            String todayDay = dataObj.optString("node");
                            //是否签到
                            String todaySigned = dataObj.optString("todaySigned");
                            if (code == 0){
                                SignBean signBean = new Gson().fromJson(result, SignBean.class);
                                // The adapter's highlighted position is set to the server's onDay,
                                // and its item list is cleared and refilled in place before a full
                                // refresh.
                                signInAdapter.setPosition(signBean.getData().getOnDay());
                                signInAdapter.getItems().clear();
                                signInAdapter.getItems().addAll(new ArrayList<>(signBean.getData().getList()));
                                signInAdapter.notifyDataSetChanged();

                                // The server flag "1" shows the finished style and disables the
                                // button; any other value, including an absent field, enables
                                // "立即签到". For example, todaySigned "0" enables the button.
                                if (TextUtils.equals(todaySigned, "1")){
                                    tvSignIn.setBackgroundResource(R.drawable.shape_sign_in_finish);
                                    tvSignIn.setText("已签到");
                                    tvSignIn.setTextColor(getResources().getColor(R.color.white45));
                                    tvSignIn.setEnabled(false);
                                }else {
                                    tvSignIn.setBackgroundResource(R.drawable.shape_black_3a);
                                    tvSignIn.setText("立即签到");
                                    tvSignIn.setTextColor(getResources().getColor(R.color.white));
                                    tvSignIn.setEnabled(true);
                                }
                            }else {
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        String msg = e.getMessage() + "==";
                    }
                });
    }

    /**
     * 监听签到
     */
    public final void observeSignIn() {
        // Creates the presenter and registers onSignInResult on its result, passing this activity
        // as the owner.
        signInViewModel = new SignInPresenter();
        signInViewModel.getSignInResult().observe(this, this::onSignInResult);
    }

    private void onSignInResult(WrapperBean<SignInResultBean> t) {
        // The loading dialog is dismissed before the code is checked, so both outcomes close it.
        dismissLoading();
        // On code 0 the result data goes into SignResultDialog, then both the tasks and the
        // sign-in record are reloaded; this refreshes the daily "check_in" task and switches the
        // button to its signed-in state.
        if (t.code == 0) {
            SignResultDialog dialog = new SignResultDialog(this, t.data);
            dialog.getDialog().show();
            loadUserTasks();
            loadSignRecord();
        } else {
            MainThreadUtils.showToastOnMainThread(t.msg);
        }
    }
}

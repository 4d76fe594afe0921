/*
 * Lets the user pick up to 15 tags from two server-supplied lists, gexingList and xingquList, each
 * shown in a five-column grid, and saves the picks. load fetches both lists, replaces their
 * contents and adds the entries already marked selected to selectedCount. The two adapters toggle
 * an item's isselect on tap and share that one counter, so the cap covers both lists together.
 * Pressing tilt_right_tv collects the selected ids and names, and submitTags posts the ids. On
 * success it returns the names to the caller and closes.
 */
package com.torteren.secondmoveliveproject.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.EditAbelAihaoBean;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditlAbelActivity extends BaseActivity {

    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;

    @BindView(R.id.recl_viewMS)
    RecyclerView recl_viewMS;
    @BindView(R.id.recl_viewAH)
    RecyclerView recl_viewAH;
    @BindView(R.id.tv_xuanzhong)
    TextView tv_xuanzhong;

    public List<EditAbelAihaoBean.DataBean.GexingBean> gexingList = new ArrayList<>();
    public BaseRecyclerAdapter gexingAdapter;

    public List<EditAbelAihaoBean.DataBean.XingquBean> xingquList = new ArrayList<>();
    public BaseRecyclerAdapter xingquAdapter;
    public int index = -1;
    public int lastIndex = -1;
    /**
     * Shared by both adapters and by load, so the 15-item cap applies to the two lists combined.
     */
    public int selectedCount = 0; // 记录选中的标签数量
    /**
     * Filled by tilt_right_tv as a comma-terminated list of selected names, e.g. A,B,C, and
     * returned as the Result extra once the save succeeds.
     */
    public String  selectedNames="";

    @Override
    public void initData() {
        initTitle("标签","",true);

        // The title bar's right-hand text doubles as the save button handled by tilt_right_tv.
        tilt_right_tv.setText("保存");
        tilt_right_tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        recl_viewMS.setLayoutManager(new GridLayoutManager(EditlAbelActivity.this, 5));
        recl_viewAH.setLayoutManager(new GridLayoutManager(EditlAbelActivity.this, 5));

        //以下为性格标签
        gexingAdapter = new BaseRecyclerAdapter(EditlAbelActivity.this, gexingList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_gexing_item_abel;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {

                TextView tv_biaoqian = holder.getTextView(R.id.tv_biaoqian);
                tv_biaoqian.setText(gexingList.get(position).getName());

                // isselect 1 means selected; any other value, including the 2 written on deselect,
                // is drawn as unselected.
                if (gexingList.get(position).getIsselect()==1){
                    tv_biaoqian.setBackground(getResources().getDrawable(R.drawable.biaoqian_bg_gexing_yanse));
                    tv_biaoqian.setTextColor(getResources().getColor(R.color.white));
                }else {
                    tv_biaoqian.setBackground(getResources().getDrawable(R.drawable.biaoqian_bg_gexing));
                    tv_biaoqian.setTextColor(getResources().getColor(R.color.black));
                }




                tv_biaoqian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap is allowed while under the cap or when it would deselect. For
                        // example, at 15 selected, tapping a selected tag drops the count to 14,
                        // while tapping an unselected one only shows the limit toast.
                        if (selectedCount < 15 || gexingList.get(position).getIsselect()==1) {

                            if (gexingList.get(position).getIsselect()==1){
                                gexingList.get(position).setIsselect(2);
                                selectedCount--;
                            }else {
                                selectedCount++;
                                gexingList.get(position).setIsselect(1);

                            }


                            tv_xuanzhong.setText(selectedCount+"");

                            // Redraws the whole grid so the tapped item's background and text
                            // color follow its new isselect.
                            notifyDataSetChanged();

                        } else {
                            ToastUtil.toastLongMessage("最多选择15个");
                        }
                    }
                });
            }

        };
        recl_viewMS.setAdapter(gexingAdapter);


        //以下为爱好
        xingquAdapter = new BaseRecyclerAdapter(EditlAbelActivity.this, xingquList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_aihao_item_abel;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {

                TextView tv_biaoqian = holder.getTextView(R.id.tv_biaoqian);
                tv_biaoqian.setText(xingquList.get(position).getName());

                if (xingquList.get(position).getIsselect()==1){
                    tv_biaoqian.setBackground(getResources().getDrawable(R.drawable.biaoqian_bg_gexing_yanse));
                    tv_biaoqian.setTextColor(getResources().getColor(R.color.white));
                }else {
                    tv_biaoqian.setBackground(getResources().getDrawable(R.drawable.biaoqian_bg_gexing));
                    tv_biaoqian.setTextColor(getResources().getColor(R.color.black));
                }



                tv_biaoqian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same rule as in the gexingList adapter, counted against the same
                        // selectedCount.
                        if (selectedCount < 15 || xingquList.get(position).getIsselect()==1) {
                            if (xingquList.get(position).getIsselect()==1){
                                xingquList.get(position).setIsselect(2);
                                selectedCount--;
                            }else {
                                selectedCount++;
                                xingquList.get(position).setIsselect(1);
                            }
                            tv_xuanzhong.setText(selectedCount+"");
                            notifyDataSetChanged();

                        } else {
                            ToastUtil.toastLongMessage("最多选择15个");
                        }
                    }
                });
            }

        };
        recl_viewAH.setAdapter(xingquAdapter);



        //获取标签列表
        load();


    }

    public final void load() {
        showLoading();
        PostRequest getBiaoqian = EasyHttp.post(BaseNetWorkAllApi.APP_getBiaoqian);
        getBiaoqian.accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                hideLoading();

                try {
                    // The body is read twice: first as a JSONObject to check code, then with Gson
                    // into EditAbelAihaoBean for the two lists.
                    JSONObject jsonObject = new JSONObject(s);
                    int code=jsonObject.getInt("code");
                    // Only code 0 updates the lists; any other code, or a body that is not valid
                    // JSON, leaves them and the grids as they were.
                    if (code==0){
                        String msg=jsonObject.getString("msg");
                        Gson gson = new Gson();
                        EditAbelAihaoBean resultBeans = gson.fromJson(s, EditAbelAihaoBean.class);
                        List<EditAbelAihaoBean.DataBean.GexingBean> gexing = resultBeans.getData().getGexing();
                        List<EditAbelAihaoBean.DataBean.XingquBean> xingqu = resultBeans.getData().getXingqu();

                        // Clearing and refilling the same list objects keeps the adapters, which
                        // were built around these lists, pointing at the new data.
                        gexingList.clear();
                        xingquList.clear();

                        gexingList.addAll(gexing);
                        xingquList.addAll(xingqu);

                        // Counts tags the server already marks as selected, so the cap includes
                        // them.
                        for (int i = 0; i < gexingList.size(); i++) {
                            if (gexingList.get(i).getIsselect()==1){
                                selectedCount++;
                            }
                        }


                        for (int i = 0; i < xingquList.size(); i++) {
                            if (xingquList.get(i).getIsselect()==1){
                                selectedCount++;
                            }
                        }


                        gexingAdapter.notifyDataSetChanged();
                        xingquAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }

            @Override
            public void onError(ApiException e) {
                // On a failed request only the loading indicator is hidden; the lists keep their
                // earlier contents.
                hideLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editl_abel;
    }



    @OnClick(R.id.tilt_right_tv)
    public void tilt_right_tv(){

        selectedNames="";

        // Ids are gathered from gexingList first, then from xingquList, each followed by a comma.
        StringBuilder selectedGexingIds = new StringBuilder();
        for (int i = 0; i < gexingList.size(); i++) {
            if (gexingList.get(i).getIsselect()==1){
                selectedGexingIds.append(gexingList.get(i).getId()).append(",");
                selectedNames+=gexingList.get(i).getName()+",";

            }
        }

        StringBuilder selectedAihaoIds = new StringBuilder();
        for (int i = 0; i < xingquList.size(); i++) {
            if (xingquList.get(i).getIsselect()==1){
                selectedAihaoIds.append(xingquList.get(i).getId()).append(",");
                selectedNames+=xingquList.get(i).getName()+",";



            }

        }

        // Example: selected gexingList ids 3 and 7 and xingquList id 12 give 3,7,12, here.
        String AbelIdAll2=selectedGexingIds.toString()+selectedAihaoIds.toString();

        // With no selection the string is empty; returning here also avoids substring(0, -1),
        // which would throw.
        if (AbelIdAll2.length()==0){
            ToastUtils.showShort("请选择标签");
            return;
        }

        // Drops the trailing comma, so the example becomes 3,7,12.
        String AbelIdAll=AbelIdAll2.substring(0,AbelIdAll2.length()-1);

        submitTags(AbelIdAll);
    }


     /**
      * Sends the comma-separated ids as the biaoqian parameter. selectedNames must already be
      * filled by tilt_right_tv, because it becomes the result.
      */
     public final void submitTags( String AbelIdAll ) {
         showLoading();

        Log.e("==AbelIdAll=",AbelIdAll+"==");


         PostRequest getBiaoqian = EasyHttp.post(BaseNetWorkAllApi.APP_upBiaoqian)
         .params("biaoqian",""+AbelIdAll);
         getBiaoqian.accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
             @Override
             public void onSuccess(String s) {
                 hideLoading();

                 try {
                     JSONObject jsonObject = new JSONObject(s);
                     int code=jsonObject.getInt("code");
                     // On code 0 the names go back to the caller under the Result extra, still
                     // ending in a comma, and the activity finishes.
                     if (code==0){
                         setResult(RESULT_OK, new Intent().putExtra("Result", ""+selectedNames));
                         finish();
                     }
                     // The server's msg is shown whatever the code, so a failed save also reports
                     // its reason.
                     ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                 } catch (JSONException e) {
                     e.printStackTrace();
                 }

             }

             @Override
             public void onError(ApiException e) {
                 // A request failure only hides the loading indicator; the activity stays open
                 // with the selection intact.
                 hideLoading();
             }
         });

    }



}

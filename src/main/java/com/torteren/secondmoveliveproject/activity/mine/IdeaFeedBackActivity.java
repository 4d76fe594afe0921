/*
 * Collects a feedback text plus photos and posts them in one multipart request. initView sets up a
 * text watcher and a three-column grid. The grid's list, mediaList, keeps an empty LocalMedia as
 * its last entry, and that entry is drawn as the add-photo tile. onActivityResult puts newly
 * picked paths in front of the existing entries, so the tile stays last. Tapping the tile opens
 * the image picker, and tapping a photo opens a viewer over the real photos. The submit click
 * checks the text, then submitFeedback uploads every entry except the last and closes the screen
 * when the server answers code 0.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.GlideImageLoader;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.yuban.ybapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IdeaFeedBackActivity extends BaseActivity {


    @BindView(R.id.edit_commit)
    EditText edit_commit;
    @BindView(R.id.tv_textNum)
    TextView tv_textNum;
    @BindView(R.id.recy_imageView)
    RecyclerView recy_imageView;
    /**
     * Kept as a field so onActivityResult can refresh the grid after new photos arrive.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * Picked photos in display order, followed by the blank placeholder entry, so size minus one
     * is the photo count.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Paths from the most recent picker result; each result replaces the list rather than adding
     * to it.
     */
    public List<String> selectedPaths = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_idea_feed_back;
    }

    @Override
    public void initData() {
        setTitleBar("意见反馈", "", true);
    }

    @Override
    public void initView() {

        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                // Fires only when the trimmed text is exactly 300 characters, so 299 or 301
                // characters show nothing and leading or trailing spaces are not counted.
                if (content.length() > 0 && content.length() == 300) {
                    ToastUtils.showToastOnMainThread("最多输入300字");
                }
            }
        });
        // Starts the list with a single blank entry so the grid first shows only the add tile;
        // onBind, the preview and submitFeedback all treat the last entry as that tile.
        mediaList.clear();
        mediaList.add(new LocalMedia());
        recy_imageView.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new BaseRecyclerAdapter(this, mediaList) {
            @Override
            public int getLayoutId(int viewTyp) {
                return R.layout.recy_pic_layoutimage;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int position) {
                final ImageView iv_image = holder.getImageView(R.id.iv_image);
                ImageView iv_remove = holder.getImageView(R.id.iv_remove);
                RelativeLayout rl_all = (RelativeLayout) holder.getView(R.id.rl_all);
                // The last position is the placeholder: it gets the add icon and no remove button,
                // while every earlier position loads its photo with rounded corners.
                if (position == mediaList.size() - 1) {
                    iv_remove.setVisibility(View.GONE);
                    iv_image.setImageResource(R.drawable.add_image_icon);
                } else {
                    iv_remove.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadRoundedImage(IdeaFeedBackActivity.this, mediaList.get(position).getPath(), iv_image, 10);
                }
                // With six photos plus the tile the list holds 7 entries, so the tile sits at
                // index 6 and is hidden, which caps the grid at six photos.
                if (position == 6) {//第七项隐藏
                    iv_image.setVisibility(View.GONE);
                } else {
                    iv_image.setVisibility(View.VISIBLE);
                }
                iv_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured when this row was bound;
                        // notifyDataSetChanged rebinds every row, so the listeners pick up the
                        // shifted positions.
                        mediaList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mediaList.size() > 0) {
                            if (position == mediaList.size() - 1) {
                                if (checkReadStoragePermission()) {
                                    // Request code 188 is matched in onActivityResult.
                                    // maxSelectable is 7 minus the list size: two photos plus the
                                    // tile gives size 3, so up to 4 more can be picked, for six in
                                    // total.
                                    Matisse.from(IdeaFeedBackActivity.this).choose(MimeType.ofImage(), false)
                                            .countable(true)
                                            .capture(true)
                                            .theme(R.style.Matisse_Dracula)
                                            .captureStrategy(new CaptureStrategy(true, "com.asiacircle.yqapp.provider", "test"))
                                            .maxSelectable(7 - mediaList.size())
                                            .restrictOrientation(1)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new GlideImageLoader())
                                            .showPreview(true)
                                            .originalEnable(true)
                                            .maxOriginalSize(1)
                                            .autoHideToolbarOnSingleTap(true)
                                            .forResult(188);


                                }

                            } else {
                                // The viewer list leaves out the placeholder. Photos occupy
                                // indexes 0 to size-2, so position is also the tapped photo's
                                // index in this list.
                                List<ImageViewInfo> imgesInfoList = new ArrayList<ImageViewInfo>();
                                imgesInfoList.clear();
                                for (int i = 0; i < mediaList.size() - 1; i++) {
                                    ImageViewInfo imageInfo = new ImageViewInfo();
                                    imageInfo.setUrl(String.valueOf(mediaList.get(i).getPath()));
                                    imgesInfoList.add(imageInfo);
                                }
                                ImageBrowser.from(IdeaFeedBackActivity.this)
                                        .setImageList(imgesInfoList)
                                        .setFlingEnabled(true)
                                        .setDragEnabled(false)
                                        .setCurrentIndex(position)
                                        .setIndicatorType(ImageBrowser.IndicatorStyle.Number)
                                        .start();
                            }
                        }
                    }
                });
            }
        };
        recy_imageView.setAdapter(adapter);
    }

    @OnClick(R.id.tv_exitCommit)
    public void tv_exitCommit() {
        // Checks the raw text, so only a completely empty box is rejected here.
        if (TextUtils.isEmpty(edit_commit.getText().toString())) {
            ToastUtils.showToastOnMainThread("请输入你要反馈的意见");
        } else {
            submitFeedback();
        }
    }

    public final void submitFeedback() {
        HttpParams params = new HttpParams();

        //监听上传进度
        UIProgressResponseCallBack uiCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Percentage of the current upload, for example 512 of 2048 bytes gives 25; it is
                // only logged.
                int progress = (int) ((bytesRead * 100) / contentLength);
                Log.e("====IMage=jsonObject==", progress + "==");
            }
        };
        // Each photo is added under the same key "image" with its own file name, sharing one
        // progress callback.
        for (int i = 0; i < mediaList.size() - 1; i++) {//最后一个是添加按钮的占位
            params.put("image", new File(mediaList.get(i).getPath()), new File(mediaList.get(i).getPath()).getName(), uiCallBack);
        }
        params.put("neirong", edit_commit.getText().toString());

        // The loading dialog is dismissed in both onSuccess and onError.
        showLoadingWithMessage("正在提交");
        EasyHttp.post(BaseNetWorkAllApi.APP_appshezhi_yijian)
                .params(params)
                .accessToken(true)
                .timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On code 0 the screen closes. The server's msg is shown as a toast whatever
                    // the code, and a missing key throws a JSONException that the catch below
                    // prints.
                    if (jsonObject.getInt("code") == 0) {//成功
                        String data = jsonObject.getString("data");
                        IdeaFeedBackActivity.this.finish();
                    }
                    ToastUtils.showToastOnMainThread("" + jsonObject.getString("msg"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so the list is left unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 188) {//相册数据返回
            // 图片选择结果回调
            selectedPaths = Matisse.obtainPathResult(data);
            // Adds the picked photos first, then every existing entry including the placeholder,
            // so new photos appear at the front and the add tile stays last.
            List<LocalMedia> newSelectList = new ArrayList<>();
            for (String selectPath : selectedPaths) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(selectPath);
                newSelectList.add(localMedia);
                Log.e("=====path==", selectPath + "==");
            }
            for (int i = 0; i < mediaList.size(); i++) {
                newSelectList.add(mediaList.get(i));
            }
            mediaList.clear();
            mediaList.addAll(newSelectList);
            adapter.notifyDataSetChanged();//刷新选中图片

        }


    }

}

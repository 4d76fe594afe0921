package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseActivityNew;
import com.torteren.secondmoveliveproject.dialog.LoadingDialog;
import com.torteren.secondmoveliveproject.view.SvgaPlayerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the template fragments. The view is inflated from the layout the subclass names
 * (getLayoutId), its ButterKnife fields are bound, then initData and initView run in that order:
 * initData prepares state (arguments, the current user) that initView's setup reads.
 *
 * Page state: once the view is set up the data counts as ready (isDataReady); onPageState tells
 * subclasses when the page becomes shown or hidden (resume/pause, hide/show, pager visibility).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The signed-in user as stored: the host screen's own object when the host is one of the
     * app's base activities, else read from the store (BaseActivity.loadCurrentUser).
     */
    public UserDataBean userData;
    public View rootView;
    public Unbinder unbinder;
    public LoadingDialog loadingDialog;
    /** Lazily made animation overlay, see getProgressView. */
    public SvgaPlayerView svgaPlayerView;
    private boolean dataReady;

    /** Layout of the fragment. */
    public int getLayoutId() {
        return 0;
    }

    /** Sets up the views; runs after initData. */
    public abstract void initView();

    /** Prepares data before initView; subclasses call super first. */
    public void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivityNew && ((BaseActivityNew) context).userDataBean != null) {
            userData = ((BaseActivityNew) context).userDataBean;
        } else {
            userData = BaseActivity.loadCurrentUser(context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        dataReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageState(dataReady, !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageState(dataReady, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onPageState(dataReady, !hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null) {
            onPageState(dataReady, isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        if (svgaPlayerView != null) {
            svgaPlayerView.stop();
            svgaPlayerView = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        dataReady = false;
    }

    /**
     * Called when the page is shown (visible true) or hidden; loaded tells whether initData and
     * initView have run. Does nothing here.
     */
    public void onPageState(boolean loaded, boolean visible) {
    }

    /** True once the view is set up, until it is destroyed. */
    public boolean isDataReady() {
        return dataReady;
    }

    // ---- loading ----

    public void showLoading() {
        showLoading(null);
    }

    /** Loading dialog with a text, e.g. "加载中...". */
    public void showLoading(String message) {
        loadingDialog = LoadingDialog.showOn(getActivity(), loadingDialog, message);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // ---- navigation ----

    /** Opens the screen of this class. */
    public void navigateTo(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen));
    }

    // ---- gift animations ----

    /**
     * The fragment's animation overlay; callers add it to their animation container and play a
     * downloaded file on it.
     */
    public SvgaPlayerView getProgressView() {
        if (svgaPlayerView == null) {
            svgaPlayerView = new SvgaPlayerView(requireContext());
        }
        return svgaPlayerView;
    }

    /** Same as getProgressView. */
    public SvgaPlayerView getSvgaView() {
        return getProgressView();
    }

    /**
     * Downloads an animation file into BaseConstants.Save_gift_path under the name the callers
     * check before playing (see BaseActivity.downloadGift).
     */
    public void onDownloadGifsFile(String url) {
        BaseActivity.downloadGiftFile(url);
    }
}

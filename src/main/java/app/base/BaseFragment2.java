package app.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.dialog.LoadingDialog;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

/**
 * Base of the view-binding fragments: the subclass makes its view in onCreateView (from its
 * binding), then initView, initData and the listener hook run in that order. initView reads the
 * arguments and builds adapters that initData's loads fill. The listener hook has several names
 * in the subclasses (initListener, setListeners, bindListeners, setupListeners, initEvents); all
 * run, each does nothing unless overridden. onLazyLoad runs once, the first time the page is
 * resumed while shown to the user.
 */
public abstract class BaseFragment2 extends Fragment {

    public LoadingDialog loadingDialog;
    private boolean lazyLoaded;

    /** Sets up the views; runs first, once the view exists. */
    public abstract void initView();

    /** Loads the data; runs after initView. */
    public abstract void initData();

    /** Wires the listeners; runs after initData. */
    public void initListener() {
    }

    public void setListeners() {
    }

    public void bindListeners() {
    }

    public void setupListeners() {
    }

    public void initEvents() {
    }

    /** Runs once, the first time the page is resumed while visible to the user. */
    public void onLazyLoad() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoaded = false;
        initView();
        initData();
        initListener();
        setListeners();
        bindListeners();
        setupListeners();
        initEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded && !isHidden() && getUserVisibleHint()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
    }

    /**
     * The signed-in user's profile as last fetched (as BaseActivityNew.getPersonalData); null
     * when none is stored.
     */
    public MinePersonalBean.DataBean getUserData() {
        return UserInfoHelper.getPersonalBean(requireContext()).getData();
    }

    /**
     * Gives view a top padding of the status bar's height, for a bar drawn under a transparent
     * status bar. The padding is replaced, not added to, so repeated calls do not accumulate.
     */
    public void adjustTopInset(View view) {
        int height = 0;
        Resources res = view.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = res.getDimensionPixelSize(id);
        }
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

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
}

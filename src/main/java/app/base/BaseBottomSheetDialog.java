package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torteren.secondmoveliveproject.dialog.LoadingDialog;
import com.yuban.ybapp.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the bottom-sheet panels (gift panels): the subclass makes the content view, its
 * ButterKnife fields are bound, then initView runs. Loading shows the plain loading dialog.
 * The sheet is the same dark one as the other gift panels (GiftBottomDialog), where the light
 * gift rows read.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    public Unbinder unbinder;
    public LoadingDialog loadingDialog;

    /** The panel's content, inflated by the subclass against parent without attaching. */
    public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup parent,
                                           @Nullable Bundle savedInstanceState);

    /** Sets up the views once the content exists. */
    public abstract void initView();

    @Override
    public int getTheme() {
        return R.style.Theme_MaterialComponents_BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void showLoading() {
        showLoading(null);
    }

    /** Loading dialog with a text, e.g. "发送中". */
    public void showLoading(String message) {
        loadingDialog = LoadingDialog.showOn(getActivity(), loadingDialog, message);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}

/*
 * Binds the personal-data fragment's views by looking up each layout id in a root view and storing
 * the result in the matching fragment field. The constructor fills all the fields in one pass, and
 * unbind() sets them all back to null. The link between the two is the target field. It holds the
 * fragment after binding and is cleared on the first unbind, so the binding can be released only
 * once.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.yuban.ybapp.R;

public class PersonalDataFragment_ViewBinding implements Unbinder {

    /**
     * Stays non-null from construction until the first unbind(). unbind() checks it to detect a
     * second call.
     */
    public PersonalDataFragment target;

    @UiThread
    public PersonalDataFragment_ViewBinding(PersonalDataFragment target, View source) {
        this.target = target;

        target.recy_info = Utils.findRequiredViewAsType(source, R.id.recy_info, "field 'recy_info'", RecyclerView.class);
        target.recyc_liwu_view = Utils.findRequiredViewAsType(source, R.id.recyc_liwu_view, "field 'recyc_liwu_view'", RecyclerView.class);
        target.tv_ziliaoOne = Utils.findRequiredViewAsType(source, R.id.tv_ziliaoOne, "field 'tv_ziliaoOne'", TextView.class);
        target.tv_ziliaoTwo = Utils.findRequiredViewAsType(source, R.id.tv_ziliaoTwo, "field 'tv_ziliaoTwo'", TextView.class);
        target.tv_ziliaothree = Utils.findRequiredViewAsType(source, R.id.tv_ziliaothree, "field 'tv_ziliaothree'", TextView.class);
        target.tv_xingzuo = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tv_xingzuo'", TextView.class);
        target.tv_shengao = Utils.findRequiredViewAsType(source, R.id.tv_shengao, "field 'tv_shengao'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
        target.tv_zhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tv_zhiye'", TextView.class);
        // The layout id state_layout is bound to the field stateLayout. The id and the field name
        // differ, so a renamed id must be changed here and not by matching the field name.
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
        target.recyclerviewAuth = Utils.findRequiredViewAsType(source, R.id.recyclerviewAuth, "field 'recyclerviewAuth'", RecyclerView.class);
        target.tvCopyAccount = Utils.findRequiredViewAsType(source, R.id.tvCopyAccount, "field 'tvCopyAccount'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.clCircle = Utils.findRequiredViewAsType(source, R.id.cl_circle, "field 'clCircle'", ConstraintLayout.class);
        target.tvCircleNick = Utils.findRequiredViewAsType(source, R.id.tv_circle_nick, "field 'tvCircleNick'", TextView.class);
        target.tvCircleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_circle_dynamic, "field 'tvCircleDynamic'", TextView.class);
        target.ivCircleCover = Utils.findRequiredViewAsType(source, R.id.iv_circle_cover, "field 'ivCircleCover'", ImageFilterView.class);
    }

    /**
     * Must be called at most once per binding. After that the fragment no longer holds references
     * to the views of the layout it was bound to.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields are nulled. A repeated call therefore throws
        // at the check above instead of nulling fields a second time.
        this.target = null;

        target.recy_info = null;
        target.recyc_liwu_view = null;
        target.tv_ziliaoOne = null;
        target.tv_ziliaoTwo = null;
        target.tv_ziliaothree = null;
        target.tv_xingzuo = null;
        target.tv_shengao = null;
        target.tvAddress = null;
        target.tvAccount = null;
        target.tvIncome = null;
        target.tvEducation = null;
        target.tv_zhiye = null;
        target.stateLayout = null;
        target.recyclerviewAuth = null;
        target.tvCopyAccount = null;
        target.rvPhoto = null;
        target.clCircle = null;
        target.tvCircleNick = null;
        target.tvCircleDynamic = null;
        target.ivCircleCover = null;
    }
}

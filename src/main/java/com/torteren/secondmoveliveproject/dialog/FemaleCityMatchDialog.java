/*
 * Builds the women's variant of the same-city match dialog by passing false as the third
 * superclass argument, where the men's variant passes true. The static show() creates the dialog
 * and shows the inherited dialog in one step.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;

import com.torteren.secondmoveliveproject.bean.CityMatchBean;

/** Same-city match for women: matching is free, no prices shown. See {@link CityMatchDialog}. */
public class FemaleCityMatchDialog extends CityMatchDialog {

    /**
     * Empty subinterface, so callers can name a listener type for this variant; any implementation
     * is also a CityMatchDialog.OnMatchListener.
     */
    public interface OnMatchListener extends CityMatchDialog.OnMatchListener {
    }

    public FemaleCityMatchDialog(Activity activity, CityMatchBean bean, OnMatchListener listener) {
        super(activity, bean, false, listener);
    }

    public static FemaleCityMatchDialog show(Activity activity, CityMatchBean bean, OnMatchListener listener) {
        // With no activity, or one that is finishing, nothing is built and null is returned.
        if (activity == null || activity.isFinishing()) return null;
        FemaleCityMatchDialog d = new FemaleCityMatchDialog(activity, bean, listener);
        d.dialog.show();
        return d;
    }
}

/*
 * Builds the men's variant of the same-city match dialog by passing true as the third superclass
 * argument, where the women's variant passes false. The static show() creates the dialog and shows
 * the inherited dialog in one step.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;

import com.torteren.secondmoveliveproject.bean.CityMatchBean;

/** Same-city match for men: each choice shows its price in diamonds. See {@link CityMatchDialog}. */
public class MaleCityMatchDialog extends CityMatchDialog {

    /**
     * Empty subinterface, so callers can name a listener type for this variant; any implementation
     * is also a CityMatchDialog.OnMatchListener.
     */
    public interface OnMatchListener extends CityMatchDialog.OnMatchListener {
    }

    public MaleCityMatchDialog(Activity activity, CityMatchBean bean, OnMatchListener listener) {
        super(activity, bean, true, listener);
    }

    public static MaleCityMatchDialog show(Activity activity, CityMatchBean bean, OnMatchListener listener) {
        // With no activity, or one that is finishing, nothing is built and null is returned.
        if (activity == null || activity.isFinishing()) return null;
        MaleCityMatchDialog d = new MaleCityMatchDialog(activity, bean, listener);
        d.dialog.show();
        return d;
    }
}

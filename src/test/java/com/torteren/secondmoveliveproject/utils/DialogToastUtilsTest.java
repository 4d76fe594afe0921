/*
 * Builds a real activity under Robolectric and checks DialogToastUtils.showAlertDialog: a null
 * message shows no dialog at all, and each comma in a message becomes a line break.
 */
package com.torteren.secondmoveliveproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogToastUtilsTest {

    @Test
    public void alertShowsCommasAsLineBreaksAndNullMessageShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogToastUtils.showAlertDialog(activity, null, "title");
        // No dialog has been shown earlier in this test, so a null latest dialog means the null
        // message really produced nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        DialogToastUtils.showAlertDialog(activity, "a,b", "title");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // android.R.id.message is the platform AlertDialog's own message TextView, so this reads
        // the text exactly as displayed.
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("a\nb", message.getText().toString());
    }
}

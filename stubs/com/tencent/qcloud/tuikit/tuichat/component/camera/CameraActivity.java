// Stand-in for TUIKit tuichat's CameraActivity (com.tencent.qcloud.tuikit.tuichat.component.camera): there is no
// camera here, so it offers the newest file of the matching kind (extra camera_type 257 = picture, 258 = video)
// from <files>/tuikit/camera and returns it as the result's data Uri, or cancels.
package com.tencent.qcloud.tuikit.tuichat.component.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;

import java.io.File;

public class CameraActivity extends Activity {
    public static final int TYPE_PICTURE = 257;
    public static final int TYPE_VIDEO = 258;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("camera_type", TYPE_PICTURE);
        File found = newest(type);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText(found == null ? "No camera on this device." : "Use " + found.getName() + "?");
        root.addView(text);
        if (found != null) {
            Button use = new Button(this);
            use.setText("OK");
            use.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(found)));
                finish();
            });
            root.addView(use);
        }
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        root.addView(cancel);
        setContentView(root);
    }

    static File newest(int type) {
        File dir = new File(FileUtil.mediaDir(), "camera");
        File[] files = dir.listFiles();
        File best = null;
        // listFiles gives null when the camera folder is missing or is not a directory, and then
        // no file is offered.
        if (files == null) return null;
        for (File f : files) {
            String n = f.getName().toLowerCase();
            // Files ending in .mp4, .3gp or .mov (in any case) count as video, and every other
            // file counts as a picture whatever its kind; when two files have the same
            // lastModified time, the one listed first is kept.
            boolean video = n.endsWith(".mp4") || n.endsWith(".3gp") || n.endsWith(".mov");
            if ((type == TYPE_VIDEO) != video) continue;
            if (best == null || f.lastModified() > best.lastModified()) best = f;
        }
        return best;
    }
}

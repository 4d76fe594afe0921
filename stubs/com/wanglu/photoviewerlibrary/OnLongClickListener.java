// Stand-in for PhotoViewer's long-press listener (com.wanglu.photoviewerlibrary, JitPack-only).
package com.wanglu.photoviewerlibrary;

import android.view.View;

public interface OnLongClickListener {
    void onLongClick(View view);
}

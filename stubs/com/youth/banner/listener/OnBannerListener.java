// Stand-in for youth Banner 1.4.x's click listener (library not served here).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

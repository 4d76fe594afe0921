/*
 * Runnable that, when run, reports the wheel's current item to its onItemSelectedListener, which
 * must already be set.
 */
package com.torteren.secondmoveliveproject.dialog;

/**
 * 通知当前选中项的任务
 */
public final class WheelSelectTask implements Runnable {
    public final WheelView wheelView;

    public WheelSelectTask(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}

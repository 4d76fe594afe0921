/*
 * TimerTask that plays a WheelView fling one step per run. Each run moves totalScrollY by a step
 * taken from the remaining velocity, posts message 1000 and lowers velocity by that step. Once
 * |velocity| is 1 or less it stops the scroll and posts message 3000 instead.
 */
package com.torteren.secondmoveliveproject.dialog;

import java.util.TimerTask;

/**
 * Fling滚动任务
 */
public final class FlingScrollTask extends TimerTask {
	public final WheelView wheelView;
	public int velocity, initialVelocity, step;

	public FlingScrollTask(WheelView wheelView, int initialVelocity) {
		this.wheelView = wheelView;
		this.initialVelocity = initialVelocity;
		this.velocity = Integer.MAX_VALUE;
		this.step = 0;
	}

	@Override
	public final void run() {
		if (velocity == Integer.MAX_VALUE) {
			velocity = initialVelocity;
		}

		// The step is a tenth of velocity truncated toward zero, and at least 1 in magnitude. For
		// example, 25 gives a step of 2 and leaves 23; from 19 down the step is 1.
		if ((step = (int) (0.1F * velocity)) == 0) {
			step = velocity < 0 ? -1 : 1;
		}

		if (Math.abs(velocity) <= 1) {
			wheelView.cancelScroll();
			wheelView.handler.sendEmptyMessage(3000);
			return;
		}

		wheelView.totalScrollY += step;
		// Without looping, a step that reaches the first or last item's offset is undone and the
		// fling stops there.
		if (!wheelView.isLoop) {
			float itemHeight = wheelView.itemHeight;
			float top = (-wheelView.initPosition) * itemHeight;
			float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition)
							* itemHeight;
			if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
				wheelView.totalScrollY -= step;
				wheelView.cancelScroll();
				wheelView.handler.sendEmptyMessage(3000);
				return;
			}
		}
		wheelView.handler.sendEmptyMessage(1000);
		velocity -= step;
	}
}

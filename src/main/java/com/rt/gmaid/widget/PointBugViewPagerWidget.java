/*
 * ViewPager whose swipe interception can be switched off, and whose touch handling catches
 * IllegalArgumentException. With disableViewpager set, onInterceptTouchEvent returns false, so
 * child views keep their gestures. onTouchEvent still passes events on to ViewPager.
 */
package com.rt.gmaid.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PointBugViewPagerWidget extends ViewPager {

	private boolean disableViewpager = false;

	public PointBugViewPagerWidget(Context context) {
		super(context);
	}

	public PointBugViewPagerWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param disableViewpager
	 *            true 禁用 false 不禁用
	 */
	public void setDisableViewpager(boolean disableViewpager) {
		this.disableViewpager = disableViewpager;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean result = false;
		// If ViewPager throws IllegalArgumentException, the stack trace is printed and false is
		// returned, so the event is treated as not intercepted.
		try {
			if (disableViewpager) {
				result = false;
			} else {
				result = super.onInterceptTouchEvent(ev);
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return result;

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean result = false;
		try {
			result = super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return result;
		
	}

}

/*
 * A LinearLayout that enables up to two registered views on every touch event dispatched into it,
 * before normal dispatch, so a touch on any child such as an ad unlocks them.
 */
package com.drabenia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class AdLinearLayout extends LinearLayout {

	private View free = null;
	private View paid = null;

	public AdLinearLayout(Context context) {
		super(context);
	}
	
	public AdLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		Log.i("AdLinearLayout", ev.getAction() + "");
		
		if (null != free) {
			free.setEnabled(true);
		}
		if (null != paid) {
			paid.setEnabled(true);
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setViewListener(View free, View paid) {
		this.free = free;
		this.paid = paid;
	}
	
	/**
	 * Replaces only free; paid keeps its earlier value.
	 */
	public void setViewListener(View free) {
		this.free = free;
	}
}

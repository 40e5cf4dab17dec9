/*
 * Stand-in for the ad SDK's AdView, which no registry serves. It fetches and shows no ad: it is a
 * plain area, one ad banner high, that shows its keywords where the ad would be, so that a finger
 * can touch it. Only the members that the app calls are here.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		this(context, null);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
	}

	public void setKeywords(String keywords) {
		setText(keywords);
	}

	/** No ad is requested, so there is nothing to repeat. */
	public void setRequestInterval(int seconds) {
	}
}

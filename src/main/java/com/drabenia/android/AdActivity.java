/*
 * Shows a framed screen with a hint, two ads and an Apply Pet button for the pet named in the
 * launching intent's "name" extra. The button starts disabled, and each ad sits in an
 * AdLinearLayout that enables it on any touch. Early clicks only count up. A later click
 * broadcasts the chosen pet and closes the screen.
 */
package com.drabenia.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.admob.android.ads.AdView;

public class AdActivity extends Activity {
	/**
	 * Counts clicks spent on counting; it reaches at most 3 before a click falls through to the
	 * broadcast.
	 */
	int index = 0;
	TextView date;
	long start = 0;
	Button pet_apply;
	SharedPreferences share;
	String pet_name = "";
	/**
	 * Cleared in onPause, after which the next click broadcasts at once whatever index is.
	 */
	boolean isTime = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout resourceView = new LinearLayout(this);
		resourceView.setGravity(Gravity.CENTER);
		resourceView.setBackgroundResource(android.R.drawable.dialog_frame);
		resourceView.setOrientation(LinearLayout.VERTICAL);
		
		TextView desc = new TextView(this);
		desc.setText(ChoosePet.PET_HINT);
		resourceView.addView(desc, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		AdView adV1 = new AdView(this);
		adV1.setKeywords(ChoosePet.KEYWORK);
	    adV1.setRequestInterval(60);
	    adV1.setBackgroundColor(Color.argb(0, 0, 0, 0));
	    adV1.setTextColor(Color.argb(0, 255, 255, 255));
	    AdLinearLayout adl = new AdLinearLayout(this);
	    adl.addView(adV1, new LinearLayout.LayoutParams(
	    		LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	    resourceView.addView(adl, new LinearLayout.LayoutParams(
	    		LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	    
		pet_apply = new Button(this);
		pet_apply.setEnabled(false);
		pet_apply.setText("Apply Pet");
		resourceView.addView(pet_apply, new LinearLayout.LayoutParams(
	    		LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		adl.setViewListener(pet_apply);
		
		AdView adV = new AdView(this);
		adV.setKeywords(ChoosePet.KEYWORK);
		adV.setRequestInterval(60);
	    adV.setBackgroundColor(Color.argb(0, 0, 0, 0));
	    adV.setTextColor(Color.argb(0, 255, 255, 255));
	    AdLinearLayout ad2 = new AdLinearLayout(this);
	    ad2.addView(adV, new LinearLayout.LayoutParams(
	    		LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	    
	    ad2.setViewListener(pet_apply);
	    resourceView.addView(ad2, new LinearLayout.LayoutParams(
	    		LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		resourceView.setGravity(Gravity.CENTER);
	    setContentView(resourceView);
	    
	    // The content parent is a FrameLayout, so after setContentView the root's params are
	    // FrameLayout.LayoutParams; the margins are in pixels.
	    FrameLayout.LayoutParams lp =  (FrameLayout.LayoutParams) resourceView.getLayoutParams();
	    lp.leftMargin = 10;
	    lp.rightMargin = 10;
	    lp.topMargin = 100;
	    lp.bottomMargin = 100;
	    lp.gravity = Gravity.TOP;
	    pet_apply.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Example: clicks one to three show Apply Pet(1) to Apply Pet(3); the fourth sees
				// index 3, skips this branch and broadcasts.
				if(isTime && index < 3){
		    		index +=1;
		    		pet_apply.setText("Apply Pet(" + index + ")");
		    	}
		    	else{
		    		// The app package, then ".FishAnimation", a colon and the pet name, so package
		    		// p and pet X give "p.FishAnimation:X".
		    		String name = getApplicationContext().getPackageName() + ".FishAnimation" + ":"+ getIntent().getStringExtra("name");
		    		Intent intent = new Intent("com.example.android.pet");
		    		intent.putExtra("name", name);
		    		sendBroadcast(intent);
		    		finish();
		    	}
			}
		});
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onPause() {
		isTime = false;
		super.onPause();
	}
}

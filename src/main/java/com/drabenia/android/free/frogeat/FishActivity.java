/*
 * Settings screen built from the main layout. Each of two buttons opens a market search link, and
 * the ad wrapper with id ad_v enables both buttons whenever it is touched.
 */
package com.drabenia.android.free.frogeat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.drabenia.android.AdLinearLayout;

public class FishActivity extends Activity {
	AdLinearLayout ad = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.main);
        ad = (AdLinearLayout) findViewById(R.id.ad_v);
        findViewById(R.id.upgrade_paid).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String uriString = "http://market.android.com/search?q=pname:com.example.android.windowView";
				Uri uri = Uri.parse(uriString);
			
				Intent it = new Intent();
				it.setData(uri);
				startActivity(it);
				
			}
		});
        findViewById(R.id.upgrade_free).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String uriString = "http://market.android.com/search?q=pname:com.example.android.pet";
				Uri uri = Uri.parse(uriString);
			
				Intent it = new Intent();
				it.setData(uri);
				startActivity(it);
			}
		});
        // upgrade_paid is passed as free and upgrade_free as paid; AdLinearLayout treats both
        // alike.
        ad.setViewListener(findViewById(R.id.upgrade_paid), findViewById(R.id.upgrade_free));
		super.onCreate(savedInstanceState);
	}

}

/*
 * Sets up two tabs, pet choosing and settings, each running an activity and each using a label and
 * icon looked up by name in the running app's package. Package p therefore shows p.PetList and
 * p.FishActivity.
 */
package com.drabenia.android;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;

public class MainActivity extends TabActivity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(255, 107, 187, 255)));
        TabHost tabHost = getTabHost();
        Resources res = getResources();
        String packagename = getApplicationContext().getPackageName();
        // getIdentifier gives 0 for a missing resource, which makes getString or getDrawable
        // throw, and Class.forName throws for a missing class; either stops the remaining tabs and
        // is only logged.
        try{
        	// pet-choose
            tabHost.addTab(tabHost.newTabSpec("tab2")
            .setIndicator(res.getString(res.getIdentifier("pet_choose", "string", packagename)),
          		  res.getDrawable(res.getIdentifier("choose_pet", "drawable", packagename)))
            .setContent(new Intent(this, Class.forName(packagename + ".PetList"))));
            // Settings
            tabHost.addTab(tabHost.newTabSpec("tab1")
            .setIndicator(res.getString(res.getIdentifier("settings", "string", packagename)),
          		  res.getDrawable(res.getIdentifier("settings", "drawable", packagename)))
            .setContent(new Intent(this, Class.forName(packagename + ".FishActivity"))));
        }catch (Exception e) {
        	Log.i("MainActivity", e.getMessage());
		}
    }
}

/*
 * Starts the app from the manifest's launcher intent rather than a named class. It checks the
 * window's background colour and the two tabs with their labels, icons and content activities. A
 * missing launcher entry, or a launcher class that is not the expected tab activity, makes the
 * test fail before any assertion.
 */
package com.drabenia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as a phone's launcher does: from the manifest's launcher entry. */
	@Test
	public void launcherShowsPetAndSettingsTabs() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class is loaded from the intent's component name; asSubclass throws if that class is
		// not an Activity.
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		// The decor view's background must be a ColorDrawable, opaque with red 107, green 187 and
		// blue 255.
		assertEquals(Color.argb(255, 107, 187, 255),
				((ColorDrawable) main.getWindow().getDecorView().getBackground()).getColor());
		// The cast to MainActivity ties the launcher entry to that class; it is needed to reach
		// its tab host.
		ShadowTabHost tabs = shadowOf(((MainActivity) main).getTabHost());
		assertTab(tabs.getSpecByTag("tab2"), "Choose Pet", "com.drabenia.android.free.frogeat.PetList");
		assertTab(tabs.getSpecByTag("tab1"), "Settings", "com.drabenia.android.free.frogeat.FishActivity");
	}

	/**
	 * Checks the tab's label, that it has some icon, and the class of the activity its intent
	 * starts.
	 */
	private static void assertTab(TabHost.TabSpec spec, String label, String content) {
		ShadowTabHost.ShadowTabSpec tab = shadowOf(spec);
		assertEquals(label, tab.getIndicatorLabel());
		assertNotNull(tab.getIndicatorIcon());
		assertEquals(content, tab.getContentAsIntent().getComponent().getClassName());
	}
}

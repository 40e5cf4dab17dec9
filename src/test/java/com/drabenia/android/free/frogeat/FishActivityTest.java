/*
 * Tests the settings screen: both upgrade buttons stay disabled until its ad view gets a touch.
 * After that, each button starts an activity whose data is a store search for a different package.
 */
package com.drabenia.android.free.frogeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.drabenia.android.AdActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FishActivityTest {

	@Test
	public void adTouchEnablesUpgradesThatOpenTheMarket() {
		FishActivity settings = Robolectric.buildActivity(FishActivity.class).setup().get();
		View paid = settings.findViewById(R.id.upgrade_paid);
		View free = settings.findViewById(R.id.upgrade_free);
		assertFalse(paid.isEnabled());
		assertFalse(free.isEnabled());
		AdActivityTest.touch(settings.findViewById(R.id.ad_v));
		assertTrue(paid.isEnabled());
		assertTrue(free.isEnabled());
		// getNextStartedActivity takes started intents in order, so each check reads the intent
		// from the click just before it.
		paid.performClick();
		assertEquals("http://market.android.com/search?q=pname:com.example.android.windowView",
				shadowOf(settings).getNextStartedActivity().getDataString());
		free.performClick();
		assertEquals("http://market.android.com/search?q=pname:com.example.android.pet",
				shadowOf(settings).getNextStartedActivity().getDataString());
	}
}

/*
 * Robolectric tests for the apply screen, which is started with a pet name in the extra "name".
 * The helpers are shared with the tests in the other package: open builds and sets up the screen,
 * screen reaches its four-view layout, and touch presses one of its ad areas. The screen keeps its
 * apply button disabled until an ad area is touched. After that, the first three clicks only
 * relabel the button, and the fourth broadcasts the pet and finishes the activity; lastBroadcast
 * reads that broadcast back.
 */
package com.drabenia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

	/**
	 * Runs the activity through setup, so it is created, started and resumed before the caller
	 * sees it; the pet name goes in the extra "name".
	 */
	public static ActivityController<AdActivity> open(String pet) {
		return Robolectric.buildActivity(AdActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("name", pet)).setup();
	}

	/** The hint, the first ad area, the apply button and the second ad area, in that order. */
	public static ViewGroup screen(AdActivity activity) {
		// The first child of the content frame is the activity's root layout; the cast fails if
		// that root is not a ViewGroup.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	public static void touch(View area) {
		long now = SystemClock.uptimeMillis();
		// Sends only a down event at (10, 10), with no up, which is enough for the screens under
		// test to count the area as touched.
		area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	static Intent lastBroadcast() {
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Null when nothing was broadcast, which is how the test shows that the first three clicks
		// send nothing.
		return sent.isEmpty() ? null : sent.get(sent.size() - 1);
	}

	@Test
	public void anAdTouchEnablesApplyAndTheFourthClickBroadcastsThePet() {
		AdActivity activity = open("Frog 2").get();
		ViewGroup screen = screen(activity);
		assertEquals(ChoosePet.PET_HINT, ((TextView) screen.getChildAt(0)).getText().toString());
		Button apply = (Button) screen.getChildAt(2);
		assertFalse(apply.isEnabled());
		touch(screen.getChildAt(1));
		assertTrue(apply.isEnabled());
		// Clicks 1 to 3 relabel the button "Apply Pet(1)" to "Apply Pet(3)" and send no broadcast.
		for (int i = 1; i <= 3; i++) {
			apply.performClick();
			assertEquals("Apply Pet(" + i + ")", apply.getText().toString());
		}
		assertEquals(null, lastBroadcast());
		apply.performClick();
		assertEquals("com.example.android.pet", lastBroadcast().getAction());
		// The extra joins the pet class name and the pet name with ":", the format the receiving
		// host splits at its first ":".
		assertEquals("com.drabenia.android.free.frogeat.FishAnimation:Frog 2", lastBroadcast().getStringExtra("name"));
		assertTrue(activity.isFinishing());

		// The second ad area enables it too, and after a pause the first click applies.
		ActivityController<AdActivity> controller = open("Frog 4");
		screen = screen(controller.get());
		apply = (Button) screen.getChildAt(2);
		touch(screen.getChildAt(3));
		assertTrue(apply.isEnabled());
		// With a pause and a resume between the touch and the click, one click is enough to
		// broadcast and finish.
		controller.pause().resume();
		apply.performClick();
		assertEquals("com.drabenia.android.free.frogeat.FishAnimation:Frog 4", lastBroadcast().getStringExtra("name"));
		assertTrue(controller.get().isFinishing());
	}
}

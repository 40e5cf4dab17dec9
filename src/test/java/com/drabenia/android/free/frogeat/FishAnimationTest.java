/*
 * Tests the pet class in five ways. The first goes end to end through the apply screen and the
 * host receiver, then into the overlay window. The others cover the drift and its bounce off the
 * edges, a fixed pet following a drag, frame stepping with vibration, and the pack's catalogue.
 * run and start are called directly where timing must be exact. The tests share the application
 * and its window manager, and tick lets time pass so that posted callbacks run.
 */
package com.drabenia.android.free.frogeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.drabenia.android.AdActivity;
import com.drabenia.android.AdActivityTest;
import com.example.android.pet.PetHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FishAnimationTest {

	Application app = RuntimeEnvironment.getApplication();
	WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);

	/**
	 * Sleeps 60 ms of real time, then runs everything the main looper has due.
	 */
	static void tick() throws InterruptedException {
		Thread.sleep(60);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int firstFrame(Drawable animation) {
		// Resource id of the first frame; the cast fails unless the drawable is an
		// AnimationDrawable.
		return shadowOf(((AnimationDrawable) animation).getFrame(0)).getCreatedFromResId();
	}

	/**
	 * Starts from the host's default settings and overrides only the name, fixed and speed values.
	 */
	Map<String, String> settings(String name, String fixed, String speed) {
		Map<String, String> settings = new PetHost().settings;
		settings.put("name", name);
		settings.put("fixed", fixed);
		settings.put("speed", speed);
		return settings;
	}

	@Test
	public void anAppliedPetShowsInItsWindowDriftsAndStops() throws Exception {
		PetHost host = new PetHost();
		host.settings.put("speed", "5");
		// The host listens for the action the apply screen broadcasts.
		app.registerReceiver(host, new IntentFilter("com.example.android.pet"), Context.RECEIVER_EXPORTED);
		ActivityController<AdActivity> apply = AdActivityTest.open("Frog 3");
		ViewGroup screen = AdActivityTest.screen(apply.get());
		AdActivityTest.touch(screen.getChildAt(1));
		// Paused after the touch, so one click applies the pet instead of only counting.
		apply.pause();
		screen.getChildAt(2).performClick();
		// Delivers the broadcast to the host, which creates the pet and starts it in the window
		// manager.
		shadowOf(Looper.getMainLooper()).idle();

		FishAnimation pet = (FishAnimation) host.pet;
		ShadowWindowManagerImpl shown = Shadow.extract(windows);
		assertTrue(shown.getViews().contains(pet.vi));
		AnimationDrawable animation = (AnimationDrawable) pet.vi.getBackground();
		assertEquals(6, animation.getNumberOfFrames());
		assertEquals(R.drawable.frogeat0301, firstFrame(animation));
		// Alpha 200 is the host's default "alpha" setting.
		assertEquals(200, animation.getAlpha());
		assertFalse(animation.isRunning());
		// The animation only runs after two seconds of looper time have passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(animation.isRunning());
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) pet.vi.getLayoutParams();
		int x = params.x;
		tick();
		assertNotEquals(x, params.x);

		// After stop, the view leaves the window manager and further ticks no longer move it.
		pet.stop();
		assertFalse(animation.isRunning());
		assertFalse(shown.getViews().contains(pet.vi));
		tick();
		x = params.x;
		tick();
		assertEquals(x, params.x);
	}

	/** Each tick keeps its step; at +/-136 across the step across turns back, else at +/-203 down the one down. */
	@Test
	public void driftBouncesAtTheEdges() {
		FishAnimation pet = new FishAnimation(app);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		ImageView view = new ImageView(app);
		// l and t hold the previous position and dx and dy the previous step; (5, 5) is the step
		// the first call must make from the origin.
		int l = 0, t = 0, dx = 5, dy = 5;
		boolean[] edges = new boolean[4];
		for (int i = 0; i < 3000; i++) {
			pet.run(windows, params, view, false, false);
			int stepX = params.x - l, stepY = params.y - t;
			// The horizontal edge is checked first, so at a corner only the horizontal step has to
			// turn back toward zero, by at most 9.
			if (Math.abs(l) >= 136) {
				assertTrue(stepX * l <= 0 && Math.abs(stepX) <= 9);
				assertEquals(dy, stepY);
				// Slots 0 and 1 mark the positive and negative x edges, and slots 2 and 3 the
				// positive and negative y edges.
				edges[l > 0 ? 0 : 1] = true;
			} else if (Math.abs(t) >= 203) {
				assertEquals(dx, stepX);
				assertTrue(stepY * t <= 0 && Math.abs(stepY) <= 9);
				edges[t > 0 ? 2 : 3] = true;
			} else {
				assertEquals(dx, stepX);
				assertEquals(dy, stepY);
			}
			dx = stepX;
			dy = stepY;
			l = params.x;
			t = params.y;
		}
		// 3000 calls must reach all four edges.
		assertTrue(edges[0] && edges[1] && edges[2] && edges[3]);
	}

	@Test
	public void aFixedPetStaysPutAndFollowsADrag() throws Exception {
		FishAnimation pet = new FishAnimation(app);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		pet.start(windows, params, settings("Frog 2", "true", "5"));
		tick();
		// A fixed pet is still at the origin after a tick.
		assertEquals(0, params.x);
		assertEquals(0, params.y);
		long now = SystemClock.uptimeMillis();
		// The view consumes the move to (300, 400), and the window ends at (140, 147).
		assertTrue(pet.vi.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 300, 400, 0)));
		assertEquals(140, params.x);
		assertEquals(147, params.y);
		pet.stop();
	}

	@Test
	public void framesStepAndVibrateOnSevenNineElevenAndThirteen() {
		FishAnimation pet = new FishAnimation(app);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		pet.start(windows, params, settings("Frog 1", "false", "100000"));
		// a_animation is set by hand so that each run call steps the frames.
		pet.a_animation = true;
		AnimationDrawable animation = (AnimationDrawable) pet.vi.getBackground();
		ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
		List<Integer> vibrated = new ArrayList<Integer>();
		for (int tick = 0; tick < 24; tick++) {
			pet.run(windows, params);
			// A 23-tick cycle: ticks 0 to 18 show frame tick % 23, ticks 19 to 22 show none, and
			// tick 23 is back at frame 0.
			assertSame(tick % 23 < 19 ? animation.getFrame(tick % 23) : null, animation.getCurrent());
			if (vibrator.isVibrating()) {
				vibrated.add(tick);
			}
			// Advances the looper clock 100 ms between calls, so vibration seen at one tick is not
			// carried into the next.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertEquals(Arrays.asList(7, 9, 11, 13), vibrated);
		pet.stop();
	}

	@Test
	public void catalogueGivesTheFourFrogsWithIconsAndAnimations() {
		FishAnimation pack = new FishAnimation(app);
		assertEquals("Frog Eat", pack.getName());
		assertEquals(R.drawable.icon, shadowOf(pack.getIcon()).getCreatedFromResId());
		assertTrue(pack.getFixed());
		Map<String, Drawable> icons = pack.getIcons();
		assertEquals(4, icons.size());
		// Each pet's icon is the first frame of its animation.
		int[] frames = { R.drawable.frogeat0101, R.drawable.frogeat0201, R.drawable.frogeat0301, R.drawable.frogeat0401 };
		for (int i = 0; i < 4; i++) {
			String name = "Frog " + (i + 1);
			assertEquals(frames[i], shadowOf(icons.get(name)).getCreatedFromResId());
			assertEquals(frames[i], firstFrame(pack.getBackground(name)));
		}
		// An unknown name falls back to the first frog's animation.
		assertEquals(R.drawable.frogeat0101, firstFrame(pack.getBackground("Toad")));
	}
}

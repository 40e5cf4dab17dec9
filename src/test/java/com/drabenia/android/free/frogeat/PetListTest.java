/*
 * Tests the pet list activity. It shows a hint toast and lists four frogs, each row with its icon
 * and name. A click on a row starts the apply screen with that frog's name in the extra "name".
 */
package com.drabenia.android.free.frogeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drabenia.android.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PetListTest {

	@Test
	public void listsFourFrogsAndOpensTheApplyScreen() {
		ActivityController<PetList> controller = Robolectric.buildActivity(PetList.class).setup();
		PetList list = controller.get();
		assertEquals("please click the pet item you like", ShadowToast.getTextOfLatestToast());
		controller.pause().resume();
		// The count is two after the second resume: one toast from setup and one more.
		assertEquals(2, ShadowToast.shownToastCount());

		ListView rows = list.getListView();
		assertEquals(4, rows.getAdapter().getCount());
		int[] icons = { R.drawable.frogeat0101, R.drawable.frogeat0201, R.drawable.frogeat0301, R.drawable.frogeat0401 };
		String[] names = { "Frog 1", "Frog 2", "Frog 3", "Frog 4" };
		for (int i = 0; i < 4; i++) {
			// With a null convertView the adapter builds a fresh row, with the image as child 0
			// and the name as child 1.
			ViewGroup row = (ViewGroup) rows.getAdapter().getView(i, null, rows);
			assertEquals(icons[i], shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());
			assertEquals(names[i], ((TextView) row.getChildAt(1)).getText().toString());
			row.performClick();
			// Started intents are taken in order, so each pass reads the intent from its own row's
			// click.
			Intent started = shadowOf(list).getNextStartedActivity();
			assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(names[i], started.getStringExtra("name"));
		}
	}
}

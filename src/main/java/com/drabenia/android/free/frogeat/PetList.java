/*
 * Fills the shared list with four pets, each a name from string resources and its icon, before
 * super.onCreate sets up the adapter. These names are the ones FishAnimation's getBackground
 * matches.
 */
package com.drabenia.android.free.frogeat;

import android.content.res.Resources;
import android.os.Bundle;

import com.drabenia.android.ChoosePet;

public class PetList extends ChoosePet {

	Resources res;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		res = getResources();
		list.add(new PetInfo(res.getString(R.string.frogeat01),
				res.getDrawable(R.drawable.frogeat0101)));
		list.add(new PetInfo(res.getString(R.string.frogeat02),
				res.getDrawable(R.drawable.frogeat0201)));
		list.add(new PetInfo(res.getString(R.string.frogeat03),
				res.getDrawable(R.drawable.frogeat0301)));
		list.add(new PetInfo(res.getString(R.string.frogeat04),
				res.getDrawable(R.drawable.frogeat0401)));
		super.onCreate(savedInstanceState);
	}
}

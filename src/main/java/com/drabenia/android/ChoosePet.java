/*
 * Lists the pets in list, one row per PetInfo with a 50-pixel icon and the name to its right;
 * tapping a row opens AdActivity with that pet's name as the "name" extra. The adapter reads list
 * directly, so entries must be added before the list is shown, as PetList does before
 * super.onCreate. AdActivity reads the hint and keyword strings declared here.
 */
package com.drabenia.android;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ChoosePet extends ListActivity {
	
	public static String FILE_NAME = "pet";
	public static String PET_NAME = "pet_name";
	public static String PET_TIME = "pet_time";
	public static String PET_HINT = "Firstly you must install the Mobile Pet software in your phone";
	public static String PET_ENABLED_HINT = "You could change the Pet";
	public static String KEYWORK = "Android application";
	SharedPreferences share;
	String pet_name = "";
	
    /**
     * Filled by subclasses; adapter positions map one-to-one to its entries.
     */
    public List<PetInfo> list = new ArrayList<PetInfo>();
    
    public class PetInfo{
    	public Drawable icon = null;
    	public String name = "";
    	public PetInfo(String name, Drawable icon){
    		this.name = name;
    		this.icon = icon;
    	}
    }
    
    public class PetBaseAdapter extends BaseAdapter {
    	
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView,final ViewGroup parent) {
			final PetInfo info = list.get(position);
			ImageView icon = new ImageView(ChoosePet.this);
			
			icon.setImageDrawable(info.icon);
			// The icon's id lets the text be placed to its right; each row is its own
			// RelativeLayout, so reusing ICON in every row causes no clash.
			icon.setId(ICON);
			
			TextView tv = new TextView(ChoosePet.this);
			tv.setText(info.name);
			tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			
			RelativeLayout re = new RelativeLayout(ChoosePet.this);
			re.addView(icon, new RelativeLayout.LayoutParams(50,50));
			re.addView(tv, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,50));
			
			RelativeLayout.LayoutParams ivlp = (RelativeLayout.LayoutParams) icon.getLayoutParams();
			ivlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			
			RelativeLayout.LayoutParams tlp = (RelativeLayout.LayoutParams) tv.getLayoutParams();
			tlp.addRule(RelativeLayout.RIGHT_OF, ICON);
			
			re.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ChoosePet.this, AdActivity.class);
					// Passes the display name, which AdActivity later puts into its broadcast.
					intent.putExtra("name", info.name);
					startActivity(intent);
				}
			});
			
			return re;
		}
    	
    }
    
    public final int ICON = 0x01;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new PetBaseAdapter());
	}
	
	@Override
	protected void onResume() {
		// Shown on every resume, including on return from AdActivity.
		Toast.makeText(this, "please click the pet item you like", Toast.LENGTH_LONG).show();
		super.onResume();
	}
}

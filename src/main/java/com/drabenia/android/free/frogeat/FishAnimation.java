/*
 * Drives a pet image floating in a window overlay. start adds the ImageView through the
 * WindowManager, with settings read from a string map, and calls startShow. startShow runs a
 * thread that posts a message every speed milliseconds. handler then either steps animation frames
 * or moves the view, on the thread that created this object. Two seconds after start, a_start lets
 * the background AnimationDrawable play on its own; stop halts it, removes the view and ends the
 * ticker.
 */
package com.drabenia.android.free.frogeat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class FishAnimation {
	Context mContext;
	Resources res;
	private Vibrator  mVibrator;
	private WindowManager mWindowManager;
	/**
	 * l and t are the overlay offset built up by the moving run; x and y are the per-tick step on
	 * each axis.
	 */
	private int l = 0;
	private int t = 0;
	int x = 5;
	int y = 5;
	ImageView vi;
	/**
	 * Vibrator pattern: wait 1 ms, then vibrate 50 ms.
	 */
	protected long[] mVibratePattern = { 1, 50 };
	int index = 0;
	private WindowManager.LayoutParams params = null;
	private AnimationDrawable ad = null;
	private int speed = 120;
	private boolean fixed = false;
	public boolean a_animation = false;
	private boolean move = true;
	private Thread thread = null;
	private boolean vibrvate = true;

	public FishAnimation(){
		
	}
	
	public FishAnimation(Context context){
		mContext = context;
		res = mContext.getResources();
		mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public Drawable getBackground(){
		return res.getDrawable(R.drawable.frogeat01);
	}

	public Drawable getBackground(String name){
		// Unknown names fall back to the frogeat01 background, the same as the no-argument form.
		if(name.equals(res.getString(R.string.frogeat01))){
			return res.getDrawable(R.drawable.frogeat01);
		}
		else if(name.equals(res.getString(R.string.frogeat02))){
			return res.getDrawable(R.drawable.frogeat02);
		}
		else if(name.equals(res.getString(R.string.frogeat03))){
			return res.getDrawable(R.drawable.frogeat03);
		}
		else if(name.equals(res.getString(R.string.frogeat04))){
			return res.getDrawable(R.drawable.frogeat04);
		}
		else{
			return res.getDrawable(R.drawable.frogeat01);
		}
	}
	
	public Map<String, Drawable> getIcons(){
		Map<String, Drawable> result = new HashMap<String, Drawable>();
		result.put(res.getString(R.string.frogeat01), res.getDrawable(R.drawable.frogeat0101));
		result.put(res.getString(R.string.frogeat02), res.getDrawable(R.drawable.frogeat0201));
		result.put(res.getString(R.string.frogeat03), res.getDrawable(R.drawable.frogeat0301));
		result.put(res.getString(R.string.frogeat04), res.getDrawable(R.drawable.frogeat0401));
		return result;
	}
	
	public Drawable getIcon(){
		return res.getDrawable(R.drawable.icon);
	}
	
	public String getName(){
		return res.getString(R.string.app_name);
	}

	public boolean getFixed(){
		return true;
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				// start clears a_animation; while it is false, a fixed pet gets no tick work and
				// moves only by dragging.
				if(a_animation){
					run(mWindowManager, params);
				}
				else{
					if(!fixed){
						run(mWindowManager, params, vi, fixed, move);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};
	
	private Handler a_start = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			ad.start();
		}
	};

	public void run(WindowManager wm,WindowManager.LayoutParams params, View vi, Boolean fixed, Boolean move) {
		int random = 0;
		if(!fixed){
			random = (int )(Math.random() * 10);
		}
		// Checks one edge per tick, horizontal first, and turns that axis's step inward with a
		// size from 0 to 9. Example: l = 138 with x = 5 draws, say, 7; x becomes -7 and l moves to
		// 131.
		if (l >= 136) {
			x = -random;
		} else if (l <= -136) {
			x = random;
		} else if (t >= 203) {
			y = -random;
		} else if (t <= -203) {
			y = random;
		}
		l = l + x;
		t = t + y;
		params.x = l;
		params.y = t;
		// Skipped once stop has cleared move, when vi is no longer in the window.
		if (move) {
			wm.updateViewLayout(vi, params);
		}
		vi.invalidate();
	}

	private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				Log.i("TAG", "down");
				Log.i("TAG", "x = " + params.x + ", y = " + params.y);
				return false;
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				Log.i("TAG", "move");

				// A drag places the overlay at the raw touch point less fixed offsets of 160 and
				// 253; only MOVE is consumed, so down and up still reach other handling.
				params.x = (int) event.getRawX() - 160;
				params.y = (int) event.getRawY() - 253;
				mWindowManager.updateViewLayout(vi, params);
				vi.invalidate();
				return true;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				Log.i("TAG", "up");
				return false;
			}
			return false;
		}
	};
	
	public void run(WindowManager wm,WindowManager.LayoutParams params) {
		AnimationDrawable ad = (AnimationDrawable) vi.getBackground();
		if (ad.isRunning()) {
			ad.stop();
		}
		// Wraps after frame 22 back to 0, and vibrates on frames 7, 9, 11 and 13 when vibrvate is
		// set.
		if (index >= 23) {
			index = 0;
		}
		ad.selectDrawable(index);
		if(vibrvate){
			if (index == 7 || index == 9 || index == 11 || index == 13) {
				mVibrator.vibrate(mVibratePattern, -1);
			}
		}
		if(move){
			wm.updateViewLayout(vi, params);
		}
		index++;
		vi.invalidate();
	}

	public void start(WindowManager wm,WindowManager.LayoutParams layoutParams, Map<String, String> map) {
		mWindowManager = wm;
		params = layoutParams;
		a_animation = false;
		String name = map.get("name");
		String alpha_s = map.get("alpha");
		String speed_s = map.get("speed");
		String fixed_s = map.get("fixed");
		String vibrvate_s = map.get("vibrvate");
		// name, alpha and speed are required: a missing name fails in getBackground, and parseInt
		// throws on a missing or non-numeric value. A missing fixed or vibrvate reads as false.
		int alpha = Integer.parseInt(alpha_s);
		speed = Integer.parseInt(speed_s);
		fixed = Boolean.parseBoolean(fixed_s);
		vibrvate = Boolean.parseBoolean(vibrvate_s);
		Drawable name_bg = getBackground(name);
		if(null == vi){
			vi = new ImageView(mContext); 
		}
		if(fixed){
			vi.setOnTouchListener(mOnTouchListener);
		}
		else{
			vi.setOnTouchListener(null);
		}
		mWindowManager.addView(vi, params); 
		vi.setBackgroundDrawable(name_bg);
		startShow();
		// The background drawables must be animation lists, or this cast throws
		// ClassCastException.
		ad = (AnimationDrawable) vi.getBackground();
		ad.setAlpha(alpha);
		a_start.sendEmptyMessageDelayed(0, 2000);
	}

	/**
	 * Does nothing before start has set mWindowManager. Clearing move and interrupting the sleep
	 * end the ticker loop.
	 */
	public void stop() {
		if (null != mWindowManager) {
			if(null != ad){
				if(ad.isRunning()){
					ad.stop();
				}
			}
			move = false;
			mWindowManager.removeView(vi);
			if (null != thread) {
				thread.interrupt();
			}
		}
	}

	public void startShow() {
		move = true;
		thread = new Thread() {
			public void run() {
				while (move) {
					try {
						sleep(speed);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// An interrupt only cuts the sleep short, so one more message can follow stop;
					// the loop ends at the next check of move.
					handler.sendEmptyMessage(0);
				}
			}
		};
		thread.start();
	}
}

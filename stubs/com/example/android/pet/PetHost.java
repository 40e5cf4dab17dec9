/*
 * Stand-in for the pet host app (com.example.android.pet), which no registry serves. It does the
 * host's part and no more: it receives the broadcast "com.example.android.pet" that a pet pack's
 * apply screen sends, loads the class named before the ":" of the extra "name" from that pack,
 * stops the pet it showed before, and starts the new one in an overlay window with its settings.
 */
package com.example.android.pet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class PetHost extends BroadcastReceiver {

	/** The host's settings for the pet; "name" is set from each broadcast. */
	public final Map<String, String> settings = new HashMap<String, String>();
	/** The pet shown now, or null. */
	public Object pet = null;

	public PetHost() {
		settings.put("alpha", "200");
		settings.put("speed", "120");
		settings.put("fixed", "false");
		settings.put("vibrvate", "true");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// "<pack package>.FishAnimation:<pet name>"
		String[] name = intent.getStringExtra("name").split(":", 2);
		String packageName = name[0].substring(0, name[0].lastIndexOf('.'));
		try {
			Context pack = context.createPackageContext(packageName,
					Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
			Class<?> petClass = pack.getClassLoader().loadClass(name[0]);
			if (null != pet) {
				pet.getClass().getMethod("stop").invoke(pet);
			}
			pet = petClass.getConstructor(Context.class).newInstance(pack);
			settings.put("name", name[1]);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
			petClass.getMethod("start", WindowManager.class, WindowManager.LayoutParams.class, Map.class)
					.invoke(pet, context.getSystemService(Context.WINDOW_SERVICE), params, settings);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

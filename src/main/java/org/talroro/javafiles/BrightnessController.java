/*
 * Steps the current window's brightness on each brightness button click. It starts from the system
 * brightness read at construction, and the constructor also sets the system brightness mode to
 * manual.
 */
package org.talroro.javafiles;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.tvplayeryou.R;

public class BrightnessController implements View.OnClickListener {

	float BRIGHTNESS = 0;
	float CURRENT_BRIGHTNESS = 0;
	int INCREASE_FACTOR = 10;
	Activity act;
	WindowManager.LayoutParams lp;

	public BrightnessController(Activity activity) {

		act = activity;
		lp = act.getWindow().getAttributes();
		// Writing system settings can throw; CURRENT_BRIGHTNESS then stays 0, and every later
		// click is ignored.
		try {
			Settings.System.putInt(activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS_MODE,
					Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);

			CURRENT_BRIGHTNESS = Settings.System.getInt(
					act.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
			// system brightness ranges 0..255, window brightness 0..1
			BRIGHTNESS = CURRENT_BRIGHTNESS / 255;
		} catch (Exception e) {
			Log.e("Error", "Cannot access system brightness");
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btnBrightness) {

			if (CURRENT_BRIGHTNESS != 0) {

				// Example: a system value of 128 gives about 0.50, then clicks give 0.70 and 0.90.
				// Then 1.10 wraps to 0.1, followed by 0.3, 0.5 and so on. Only this window
				// changes, not the system setting.
				BRIGHTNESS = BRIGHTNESS + 0.2f;

				if (BRIGHTNESS > 1.0f) {
					BRIGHTNESS = 0.1f;
					lp.screenBrightness = BRIGHTNESS;
					act.getWindow().setAttributes(lp);

				} else {
					lp.screenBrightness = BRIGHTNESS;
					act.getWindow().setAttributes(lp);
				}
			}
		}
	}
}

/*
 * Shows or hides a controller layout with fade animations whenever the view it listens on is
 * touched.
 */
package org.talroro.javafiles;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.tvplayeryou.R;

public class MediaController implements View.OnTouchListener {

	float xDown, xUp;
	float yDown, yUp;
	Animation downAnimation, upAnimation;
	Context context;
	LinearLayout controller;

	public MediaController(Context c, LinearLayout mController) {
		context = c;
		controller = mController;
		downAnimation = AnimationUtils.loadAnimation(context,
				R.anim.fade_out);
		upAnimation = AnimationUtils.loadAnimation(context,
				R.anim.fade_in);
	
	}

	private void toggleController() {

		// Any state other than VISIBLE, INVISIBLE included, counts as hidden, so the next touch
		// fades the controller in.
		if (controller.getVisibility() == View.VISIBLE) {

			controller.setAnimation(downAnimation);
			downAnimation.start();
			controller.setVisibility(View.GONE);
		} else {

			controller.setAnimation(upAnimation);
			upAnimation.start();
			controller.setVisibility(View.VISIBLE);

		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		toggleController();
		// Returning false leaves the event unconsumed, so the touched view's own handling still
		// runs.
		return false;
	}

}

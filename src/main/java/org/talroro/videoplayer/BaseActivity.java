/*
 * Every subclass's onCreate must call super so the shared static typeface exists before list rows
 * read it.
 */
package org.talroro.videoplayer;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens; sets the typeface that list rows use for their titles.
 */
public class BaseActivity extends FragmentActivity {

	public static Typeface listTypeFace;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaced on each onCreate of any subclass.
		listTypeFace = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
	}
}

package org.talroro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.tvplayeryou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.talroro.videoplayer.HomeActivity;
import org.talroro.videoplayer.MainActivity;

/**
 * Starts the app in its host, Robolectric, with stubs/FeedServer serving the folder -Dfeeds
 * (example/feeds by default): opens the launcher, prints each tab's list as it shows, then taps
 * the first playlist and prints its screen. Not part of the test run:
 * mvn -q test -Dtest=StartApp [-Dfeeds=DIR]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Rule
	public FeedStub feeds = new FeedStub(System.getProperty("feeds", "example/feeds"));

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		for (int tab = 0; tab < 3; tab++) {
			tabHost.setCurrentTab(tab);
			print(main, "Tab " + tabHost.getCurrentTabTag());
		}
		ListView playlists = (ListView) main.findViewById(R.id.list_view);
		playlists.performItemClick(playlists.getChildAt(0), 0, 0);
		Activity home = Robolectric.buildActivity(HomeActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		print(home, "Screen " + home.getTitle());
	}

	private void print(Activity activity, String heading) {
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + heading);
		if (ShadowToast.getLatestToast() != null)
			System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("   " + texts(list.getAdapter().getView(i, null, list)));
	}

	private String texts(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText() + " ";
		String text = "";
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				text += texts(((ViewGroup) view).getChildAt(i));
		return text;
	}
}

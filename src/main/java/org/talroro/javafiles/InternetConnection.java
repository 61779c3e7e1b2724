package org.talroro.javafiles;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
	/**
	 * Returns false when there is no active network. A device without a Wi-Fi or mobile radio
	 * has no info for it, and that lookup is skipped.
	 */
	public static boolean checkNetworkConnection(Context context) {

		boolean isConnected = false;
		boolean connectivityActive = false;
		boolean connectivityWifi = false;
		boolean connectivityMobile = false;

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		try {
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			if (activeNetwork != null) {
				connectivityActive = activeNetwork.isConnectedOrConnecting();
			} else
				return false;

			NetworkInfo wifiinfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (wifiinfo != null) {
				connectivityWifi = wifiinfo.isConnectedOrConnecting();
			}

			NetworkInfo mobileinfo = cm
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (mobileinfo != null) {
				connectivityMobile = mobileinfo.isConnectedOrConnecting();
			}

		} catch (NullPointerException e) {
			System.out.println(e.getMessage());
		}

		// True when any of the three reports connected or connecting.
		if (connectivityActive || connectivityWifi || connectivityMobile) {
			isConnected = true;
		}

		return isConnected;
	}
}

/*
 * Reports whether the device has an available, connected active network, through one eagerly
 * created shared instance whose getInstance also keeps the given context in a static field.
 */
package brarora.overlay;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {
	boolean connected = false;
	static Context appContext;
	ConnectivityManager connectivityManager;

	private static ConnectivityChecker instance = new ConnectivityChecker();

	public static ConnectivityChecker getInstance(Context ctx) {
	
		appContext = ctx;
		return instance;
	}

	public boolean isOnline(Context context) {
		try {
			connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isAvailable()
					&& netInfo.isConnected()) {
				connected = true;
			} else {
				connected = false;
			}

		} catch (Exception e) {
			// On any exception the connected flag keeps its previous value, false if no check has
			// succeeded yet, and that value is returned.
			System.out.println("CheckConnectivity Exception: "
					+ e.getMessage());
			Log.v("connectivity", e.toString());
		}
		return connected;

	}

}

/*
 * Replacement for the device-info SDK's telephone tools, on Android's own APIs.
 */
package com.LCSDK;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class TelephoneUtils {
	/** The device id, or "" where Android refuses it. */
	public static String getIMEI(Context context) {
		try {
			return telephony(context).getDeviceId();
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** The subscriber id, or "" where Android refuses it. */
	public static String getIMSI(Context context) {
		try {
			return telephony(context).getSubscriberId();
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** The application meta-data named key. */
	public static String getChannelID(Context context, String key) {
		try {
			return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
				PackageManager.GET_META_DATA).metaData.get(key));
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}
}

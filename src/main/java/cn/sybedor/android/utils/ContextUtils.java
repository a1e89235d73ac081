/*
 * Looks up this app's version name through the package manager and never returns null.
 */
package cn.sybedor.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ContextUtils {
	/**
	 * The version name of the calling app, or "" when the package manager does not know it.
	 */
	public static String getAppVersion(Context context) {
		try {
			String version = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
			// versionName may be absent from the manifest, so a null maps to "" as well.
			return version == null ? "" : version;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}

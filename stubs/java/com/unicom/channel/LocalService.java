package com.unicom.channel;

import android.content.Context;

/**
 * Stand-in for the service object that the Unicom SDK loads into TouchPayService (made by the
 * native library stand-in's "loadSecurityService"). It asks to keep the service running.
 */
public class LocalService {
	public Boolean onCreate(Context context) {
		return true;
	}
}

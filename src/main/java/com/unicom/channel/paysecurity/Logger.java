/*
 * Writes info and error messages to the Android log under one tag, prefixing each with a fixed
 * shell version.
 */
package com.unicom.channel.paysecurity;

import android.util.Log;

public class Logger {
	private static final String version="001";
	public static void i(String message){
		Log.i("unipaysdk","unipaysdk-shell-"+version+"： "+message);
	}
	public static void e(String message){
		Log.e("unipaysdk","unipaysdk-shell-"+version+"： "+message);		
	}
}

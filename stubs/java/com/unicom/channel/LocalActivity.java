package com.unicom.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pay screen that the Unicom SDK loads into SecurityActivity (made by the native
 * library stand-in's "loadLocalActivity"). It shows which screen was asked for, keeps the names
 * of the calls forwarded to it, and on back finishes its host.
 */
public class LocalActivity {
	public final List<String> calls = new ArrayList<String>();
	private final Activity mHost;
	private final int mId;

	public LocalActivity(Activity host, int id) {
		mHost = host;
		mId = id;
	}

	public void onCreate(Context context, Bundle savedInstanceState) {
		calls.add("onCreate");
		TextView text = new TextView(context);
		text.setText("Unicom pay screen " + mId);
		mHost.setContentView(text);
	}

	public void onStart(Context context) {
		calls.add("onStart");
	}

	public void onResume(Context context) {
		calls.add("onResume");
	}

	public void onPause(Context context) {
		calls.add("onPause");
	}

	public void onStop(Context context) {
		calls.add("onStop");
	}

	public void onDestroy(Context context) {
		calls.add("onDestroy");
	}

	public Boolean onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
		calls.add("onActivityResult");
		return true;
	}

	public Boolean onBackPressed(Context context) {
		calls.add("onBackPressed");
		mHost.finish();
		return true;
	}
}

/*
 * Hosts an Activity whose behaviour comes from an object returned by
 * SubUtils.callInnerMethod("loadLocalActivity", ...) for the intent's "activity_id" extra.
 * Lifecycle, key, touch and result callbacks are forwarded to that object by name, with this
 * activity passed first as the Context, but only while PayAPI reports it is initialized. onCreate
 * loads at once when PayAPI is initialized; otherwise it starts initialization and loads later
 * from a timer. mStarted and mResumed record whether onStart and onResume already ran, so the late
 * load can replay them. If loading yields null, the activity finishes.
 */
package com.unicom.channel.paysecurity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unicom.channel.PayAPI;

import java.util.Timer;
import java.util.TimerTask;

public class SecurityActivity extends Activity{

	private SubUtils mSubUtils = new SubUtils() ;
	private static final String DATA_ACTIVITYID = "activity_id" ;
	/**
	 * Stays null until loading succeeds; while null, every forwarded call returns null and the
	 * superclass behaviour runs. Written later, on the main thread, when the SDK was not yet
	 * initialized.
	 */
	Object mLocalActivity = null;
	private boolean mStarted = false;
	private boolean mResumed = false;
	
	/**
	 * Returns null without calling anything while no object is loaded; each caller reads null as
	 * not handled and falls back to the superclass.
	 */
	final Object callLocalMethod(String method, Class[] paramtypes,
			Object[] params) {
		if (mLocalActivity == null)
			return null;
		return mSubUtils.callInnerMethod(mLocalActivity, method, paramtypes,
				params);
	}

	/**
	 * Uses the overload with no target object; a null result means loading failed, and both
	 * onCreate paths then finish the activity.
	 */
	public Object loadLocalActivity(Activity activity,int id) {
		return mSubUtils.callInnerMethod("loadLocalActivity",
				new Class[] { Activity.class, int.class },
				new Object[] {activity, id});
	}
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (PayAPI.getInstances().isInit()) {
			Boolean handled = (Boolean) callLocalMethod("onActivityResult",
					new Class[] { Context.class, int.class, int.class,
							Intent.class },
					new Object[] { this, requestCode, resultCode,
							data });
			// Only Boolean true skips the superclass; false, or null from an unloaded object, lets
			// the default handling run. The same rule holds in onBackPressed, in the key handlers
			// and in onTouchEvent, which return true instead.
			if (handled != null && handled)
				return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed() {
		if (PayAPI.getInstances().isInit()) {
			Boolean handled = (Boolean) callLocalMethod("onBackPressed",
					new Class[] { Context.class },
					new Object[] { this });
			if (handled != null && handled)
				return;
		}
		super.onBackPressed();
	}	
		
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (PayAPI.getInstances().isInit() == false) {
			PayAPI.getInstances().initSDK(this);
			// poll every 200 ms, at most 10 times, until the SDK is initialized
			new Timer().schedule(new TimerTask() {
				private int count = 0;
				
				@Override
				public void run() {
					count++;
					// With a 200 ms delay and period, ticks 1 to 10 check isInit and tick 11,
					// about 2.2 s in, cancels; if initialization is not done by then, nothing is
					// loaded and the activity is not finished.
					if (count > 10) {
						this.cancel();
					} else if (PayAPI.getInstances().isInit()) {
						// Cancel first so the timer does not fire again; the loading runs on the
						// main thread.
						this.cancel();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// A missing extra gives id 0.
								int activityID = getIntent().getIntExtra(DATA_ACTIVITYID, 0);
								mLocalActivity = loadLocalActivity(SecurityActivity.this,activityID);
								if (mLocalActivity == null) {
									finish();
								} else {
									// Gets null instead of savedInstanceState, so it is not passed on this
									// delayed path.
									callLocalMethod("onCreate",
											new Class[] { Context.class,
													Bundle.class }, new Object[] {
													SecurityActivity.this, null });
									// Replays onStart and onResume that already ran before
									// loading, so the loaded object sees the usual order:
									// onCreate, onStart, onResume.
									if (mStarted) {
										callLocalMethod("onStart", new Class[] { Context.class },
												new Object[] { SecurityActivity.this });
									}
									if (mResumed) {
										callLocalMethod("onResume", new Class[] { Context.class },
												new Object[] { SecurityActivity.this });
									}
								}
							}
						});
					}
				}
			}, 200, 200);
		} else {
			// Same load as the delayed path, but here the real savedInstanceState is passed on.
			int activityID = getIntent().getIntExtra(DATA_ACTIVITYID, 0);
			mLocalActivity = loadLocalActivity(this, activityID);
			if (mLocalActivity == null) {
				finish();
			} else {
				callLocalMethod("onCreate",
						new Class[] { Context.class, Bundle.class },
						new Object[] { this, savedInstanceState });
			}
		}
	}

	@Override
	public void onDestroy() {
		// Forwarded before super.onDestroy, as onPause and onStop also forward before calling
		// super.
		if (PayAPI.getInstances().isInit()) {
			callLocalMethod("onDestroy", new Class[] { Context.class },
					new Object[] { this });
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (PayAPI.getInstances().isInit()) {
			Boolean handled = (Boolean) callLocalMethod("onKeyDown",
					new Class[] { Context.class, int.class, KeyEvent.class },
					new Object[] { this, keyCode, event });
			if (handled != null && handled)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		if (PayAPI.getInstances().isInit()) {
			Boolean handled = (Boolean) callLocalMethod("onKeyLongPress",
					new Class[] { Context.class, int.class, KeyEvent.class },
					new Object[] { this, keyCode, event });
			if (handled != null && handled)
				return true;
		}
		return super.onKeyLongPress(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (PayAPI.getInstances().isInit()) {
			Boolean handled = (Boolean) callLocalMethod("onKeyUp",
					new Class[] { Context.class, int.class, KeyEvent.class },
					new Object[] { this, keyCode, event });
			if (handled != null && handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onPause() {
		if (PayAPI.getInstances().isInit()) {
			callLocalMethod("onPause", new Class[] { Context.class },
					new Object[] { this });
		}
		// Cleared after forwarding, so a delayed load that finishes while paused does not replay
		// onResume.
		mResumed = false;
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set whether or not PayAPI is initialized, so the delayed load in onCreate can see it.
		mResumed = true;
		if (PayAPI.getInstances().isInit()) {
			callLocalMethod("onResume", new Class[] { Context.class },
					new Object[] { this });
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		mStarted = true;
		if (PayAPI.getInstances().isInit()) {
			callLocalMethod("onStart", new Class[] { Context.class },
					new Object[] { this });
		}
	}

	@Override
	public void onStop() {
		if (PayAPI.getInstances().isInit()) {
			callLocalMethod("onStop", new Class[] { Context.class },
					new Object[] { this });
		}
		// Cleared so a delayed load finishing later does not replay onStart for a stopped
		// activity.
		mStarted = false;
		super.onStop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (PayAPI.getInstances().isInit()) {
			Boolean handled = (Boolean) callLocalMethod("onTouchEvent",
					new Class[] { Context.class, MotionEvent.class },
					new Object[] { this, event });
			if (handled != null && handled)
				return true;
		}
		return super.onTouchEvent(event);
	}


}

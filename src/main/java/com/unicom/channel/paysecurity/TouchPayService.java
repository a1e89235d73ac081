/*
 * Runs a foreground Service whose work is done by an object from
 * SubUtils.callInnerMethod("loadSecurityService") with no arguments. onCreate, onStartCommand and
 * onDestroy are forwarded to it by name with the service as Context. When PayAPI is not
 * initialized, onCreate and onStartCommand stop the service instead of forwarding. onCreate keeps
 * the service only when the loaded object's onCreate returns Boolean true. Binding is not offered,
 * since onBind returns null.
 */
package com.unicom.channel.paysecurity;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.unicom.channel.PayAPI;

public final class TouchPayService extends Service {
	
	private SubUtils mSubUtils = new SubUtils() ;
	private static final String TAG = "SecurityService";
	private Object mLocalService = null;
	
	private Object callLocalMethod(String method, Class[] paramtypes,
			Object[] params) {
		if (mLocalService == null)
			return null;
		return mSubUtils.callInnerMethod(mLocalService, method, paramtypes, params);
	}

	private Object loadLocalService(Context context) {
		return mSubUtils.callInnerMethod("loadSecurityService", new Class[] {},
				new Object[] {});
	}

	
	public TouchPayService()  {
		this(TAG);
	}
	
	public TouchPayService(String name) {
	
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		// Called before the init check, so the service enters the foreground even on the paths
		// that stop it right after.
		startForeground(1, new Notification());
		Log.i(TAG, "service onCreate:" + getPackageName());
		if (PayAPI.getInstances().isInit() == false) {
			stopSelf();
		} else {
			try {
				mLocalService = loadLocalService(this);
				Boolean handled = (Boolean) callLocalMethod("onCreate",
						new Class[] { Context.class }, new Object[] { this });
				// Only true returns and keeps the service; false, a null result (also when loading
				// gave null) or any Throwable ends in stopSelf.
				if (handled != null) {
					if (handled == null || handled == true)
						return;
				}
				Log.i(TAG, "stop self");
				stopSelf();
			} catch (Throwable e) {
				stopSelf();
			}
		}
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "Service onDestroy.");
		if (PayAPI.getInstances().isInit() == false) {
			stopSelf();
		} else {
			try {
				callLocalMethod("onDestroy", new Class[] { Context.class },
				new Object[] { this });
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Always START_NOT_STICKY; the forwarded call's result is not used.
		int startMode = Service.START_NOT_STICKY;
		if (PayAPI.getInstances().isInit() == false) {
			stopSelf();
		} else {
			try {
				callLocalMethod("onStartCommand", new Class[] { Context.class,
						Intent.class, int.class, int.class }, new Object[] {
						this, intent, flags, startId });
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return startMode;
	}

}

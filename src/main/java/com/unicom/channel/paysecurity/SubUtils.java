/*
 * Forwards calls to native code: callInnerMethod with a target object passes the method name,
 * parameter types and arguments unchanged to cb, and the overload without one passes them to cc,
 * returning their result as is.
 */
package com.unicom.channel.paysecurity;

import android.content.Context;

public class SubUtils {
	public native int a(Context context);

	public Object callInnerMethod(Object object, String methodName,
			Class[] paramTypes, Object[] params) {
		return cb(object, methodName, paramTypes,
				params);
	}

	public Object callInnerMethod(String methodName,
			Class[] paramTypes, Object[] params) {
		return cc(methodName, paramTypes, params);
	}

	public native Object cb(Object paramObject,
			String paramString, Class[] paramArrayOfClass,
			Object[] paramArrayOfObject);

	public native Object cc(String paramString,
			Class[] paramArrayOfClass, Object[] paramArrayOfObject);
}

/*
 * Common contract: turn a SIM slot index into a PhoneNum result or error.
 */
package com.xiaomi.phonenum.obtain;

import com.xiaomi.phonenum.bean.PhoneNum;

public interface Obtainer {
	
	PhoneNum obtainPhoneNum(int slotId);
}

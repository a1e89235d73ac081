/*
 * Turns one method's JSON object, given its recharge id, into a RechargeMethod.
 */
package com.xiaomi.payment.recharge;

import org.json.JSONException;
import org.json.JSONObject;

public interface RechargeMethodParser {
    RechargeMethod parse(String rechargeId, JSONObject methodObject) throws JSONException;
}

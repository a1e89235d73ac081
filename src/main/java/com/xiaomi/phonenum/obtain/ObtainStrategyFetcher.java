/*
 * Fetches the first strategy reply from the server. It gathers SIM and device identifiers, the app
 * id and the verify flag into a query map, optionally signs that map, adds a User-Agent built from
 * build properties, and sends the request to Constant.OBTAIN_STRATEGY_URL. The raw body is
 * returned for ObtainHandler to parse. Any failure, including checked exceptions, reaches the
 * caller unwrapped and undeclared.
 */
package com.xiaomi.phonenum.obtain;

import android.os.Build;
import android.util.Base64;

import com.xiaomi.phonenum.Constant;
import com.xiaomi.phonenum.bean.Sim;
import com.xiaomi.phonenum.http.Request;
import com.xiaomi.phonenum.http.Response;
import com.xiaomi.phonenum.utils.FidSignUtil;
import com.xiaomi.phonenum.utils.FidSignUtil.FidSignException;
import com.xiaomi.phonenum.utils.FidSignUtil.IFidSigner;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;
import com.xiaomi.phonenum.utils.MapUtil;
import com.xiaomi.phonenum.utils.PhoneUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class ObtainStrategyFetcher {

	private Logger logger = LoggerManager.getLogger();

	/**
	 * Null keys or values are skipped, so absent SIM fields are simply left out of the query.
	 */
	private static void putToMap(Map<String, String> map, String key, String value) {
		if (key != null && value != null) {
			map.put(key, value);
		}
	}


	String fetch(int slotId, boolean needVerify, ObtainHandler obtainHandler) {
		try {
			Map<String, String> pairs = new HashMap<String, String>();
			// The first 15 hex characters of a random UUID with its dashes removed, logged at info
			// level below.
			String traceId = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 15);
			PhoneUtil phoneUtil = obtainHandler.phoneUtil;

			Sim sim = phoneUtil.getSim(slotId);
			if (sim != null) {
				putToMap(pairs, "iccid", sim.iccid);
				putToMap(pairs, "imsi", sim.imsi);
				putToMap(pairs, "simMccmnc", sim.mccmnc);
				putToMap(pairs, "line1Number", sim.line1Number);	
			}
			
			putToMap(pairs, "networkMccmnc", phoneUtil.getNetworkMccMnc(slotId));
			putToMap(pairs, "appId", obtainHandler.appId);
			putToMap(pairs, "needVerify", needVerify ? "1" : "0");
			putToMap(pairs, "imei", phoneUtil.getImei());
			putToMap(pairs, "phoneType", phoneUtil.getPhoneType(slotId) + "");
			putToMap(pairs, "traceId", traceId);
			putToMap(pairs, "versionCode", "2");
			// The signature covers the query built from every pair gathered so far and is then
			// added as fidSign, so fidSign is not part of the signed text. It uses URL-safe Base64
			// with no line breaks so it can go in the query. A signing failure is logged, and the
			// request goes out unsigned.
			try {
				IFidSigner fidSigner = FidSignUtil.getFidSigner();
				if (fidSigner != null && fidSigner.canSign()) {
					String query = MapUtil.joinToQuery(pairs);
					byte[] bytes = query.getBytes("utf-8");
					byte[] fidSign = fidSigner.sign(bytes);
					putToMap(pairs, "fidSign", Base64.encodeToString(fidSign, Base64.URL_SAFE | Base64.NO_WRAP));
				}

			} catch (FidSignException e) {
				logger.e("ObtainStrategy", "FidSign failed", e);
			}
			
			
			String params = MapUtil.joinToQuery(pairs);
			logger.d("ObtainStrategy", "params:" + params);
			logger.i("ObtainStrategy", "**traceId**:" + traceId);
			Map<String, String> header = new HashMap<String, String>();
			StringBuilder userAgent = new StringBuilder();
			userAgent.append("Android/").append(Build.VERSION.RELEASE)
				.append(" SDK_INT/").append(Build.VERSION.SDK_INT)
				.append(" BRAND/").append(Build.BRAND)
				.append(" PRODUCT/").append(Build.PRODUCT)
				.append(" MODEL/").append(Build.MODEL)
				.append(" INCREMENTAL/").append(Build.VERSION.INCREMENTAL)
				.append(" APP/").append(obtainHandler.context.getPackageName());
			header.put("User-Agent", userAgent.toString());
			logger.d("ObtainStrategy", "User-Agent:" + userAgent.toString());
			Request request = new Request.Builder().url(Constant.OBTAIN_STRATEGY_URL).appendQuery(params).headers(header).build();
			Response response = obtainHandler.httpFactory.createHttpClient().excute(request);
			// A null response, a status other than 200 or a null body becomes an IOException,
			// which the catch below rethrows unchanged.
			if (response == null || response.code != HttpURLConnection.HTTP_OK || response.body == null) {
				throw new IOException("fetch ObtainStrategy response:" + response);
			}
			return response.body;
		} catch (Throwable t) {
			// The return type lets this be written as a throw statement. rethrow always throws, so
			// nothing is returned.
			throw ObtainStrategyFetcher.<RuntimeException>rethrow(t);
		}
	}
	
	// rethrows any throwable, checked ones included, without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}

/*
 * Resolves the phone number of a SIM slot by fetching a server-chosen strategy and acting on each
 * JSON reply. The public obtainPhoneNumber checks permission and SIM state, asks
 * ObtainStrategyFetcher for a reply, and hands it to parsePhoneNumberResult. That method either
 * builds the PhoneNum, runs the strategy's obtainers in order, waits for an SMS, or proxies a data
 * request and parses that reply in turn. The smsWaiter field is shared between the verify path and
 * the "sendUniKey" branch, so a handler holds at most one SMS receiver at a time.
 */
package com.xiaomi.phonenum.obtain;

import android.Manifest;
import android.content.Context;

import com.xiaomi.phonenum.bean.PhoneNum;
import com.xiaomi.phonenum.db.PhoneNumDBHelper;
import com.xiaomi.phonenum.http.HttpClientConfig;
import com.xiaomi.phonenum.http.HttpFactory;
import com.xiaomi.phonenum.http.Request;
import com.xiaomi.phonenum.http.Response;
import android.os.CancellationSignal;
import android.os.CancellationSignal.OnCancelListener;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;
import com.xiaomi.phonenum.utils.MapUtil;
import com.xiaomi.phonenum.utils.PhoneUtil;
import com.xiaomi.phonenum.utils.PrefUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ObtainHandler implements Obtainer {
	HttpFactory httpFactory;
	Context context;
	String appId;
	PhoneUtil phoneUtil;
	private ObtainerFactory obtainerFactory;
	/**
	 * Shared by all handlers and used only for the inNetTimeMethod request, so that request runs
	 * beside the main obtaining path instead of delaying it.
	 */
	private static ExecutorService executor = Executors.newCachedThreadPool();
	Logger logger = LoggerManager.getLogger();
	/**
	 * Non-null while an SMS receiver is running: set for the length of a verify fetch or a
	 * sendUniKey branch and cleared in their finally blocks.
	 */
	PhoneUtil.SmsWaiter smsWaiter;

	public ObtainHandler(Context context, String appId, ObtainerFactory obtainerFactory, PhoneUtil phoneUtil,
			HttpFactory httpFactory) {
		this.context = context;
		this.obtainerFactory = obtainerFactory;
		this.appId = appId;
		this.phoneUtil = phoneUtil;
		this.httpFactory = httpFactory;
	}

	/**
	 * Waits for network service first. With the default strategy a timeout returns NOT_IN_SERVICE
	 * with the message "timeout-5000". It then tries each obtainer of the strategy until one
	 * succeeds.
	 */
	private PhoneNum obtainPhoneNumber(final int slotId, ObtainStrategy obtainStrategy) {
		try {
			if (!phoneUtil.waitForService(slotId, obtainStrategy.waitServiceTime)) {
				return com.xiaomi.phonenum.bean.Error.NOT_IN_SERVICE.result("timeout-" + obtainStrategy.waitServiceTime);
			}
		} catch (InterruptedException e) {
			return com.xiaomi.phonenum.bean.Error.INTERRUPTED.result("waitForService");
		}

		PhoneNum lastResult = null;
		PhoneNum result = null;
		String errorMsg = "";
		int count = 0;
		// The iterator yields null for unknown or malformed entries, and count still rises for
		// them, so the logged strategy number matches the entry's position in the methods array.
		for (PhoneNumObtainer obtainer : obtainStrategy.iterator(obtainerFactory)) {
			count++;
			if (obtainer == null) {
				logger.i("ObtainHandler", "obtain method is not implement, next");
				continue;
			}
			logger.i("ObtainHandler", "slotId_" + slotId + "_strategy_" + count + " : " + obtainer.clientMethod + "/" + obtainer.serverMethod);
			try {
				// obtainers may throw IOException without declaring it
				if (false) {
					throw (IOException) null;
				}
				result = obtainer.obtainPhoneNum(slotId);
			} catch (IOException e) {
				logger.e("ObtainHandler", "obtainer obtain with IOException, continue", e);
				continue;
			}
			// Only a result with errorCode NONE ends the loop, and it is saved to the database
			// before it is returned.
			if (result != null && result.errorCode == com.xiaomi.phonenum.bean.Error.NONE.code) {
				PhoneNumDBHelper.getInstance(context).updatePhoneNum(result);
				return result;
			}
			lastResult = result;
			if (lastResult != null) {
				// Failures build up as "code_msg," pairs. For example, two failures give
				// "a_x,b_y,", which becomes the FAILED_ALL message. A null result or an
				// IOException adds nothing.
				errorMsg += lastResult.errorCode + "_" + lastResult.errorMsg + ",";
			}
			logger.d("ObtainHandler", "slotId_" + slotId + "_strategy_" + count + ":" + result);
		}
		result = com.xiaomi.phonenum.bean.Error.FAILED_ALL.result(errorMsg);
		return result;
	}
	/**
	 * Obtainer entry point: runs without SMS verification and without cancellation.
	 */
	public PhoneNum obtainPhoneNum(int slotId) {
		return obtainPhoneNumber(slotId, false, null);
	}
	/**
	 * Permission and SIM readiness are checked before any network call, so these failures come
	 * back at once as error results. A fetch failure is not caught here and propagates to the
	 * caller.
	 */
	public PhoneNum obtainPhoneNumber(final int slotId, boolean needVerify, CancellationSignal cancel) {
		if (!phoneUtil.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
			return com.xiaomi.phonenum.bean.Error.NO_READ_PHONE_STATE_PERMISSION.result();
		}

		if (!phoneUtil.isSimStateReady(slotId)) {
			return com.xiaomi.phonenum.bean.Error.SIM_NOT_READY.result();
		}
		
		if (!needVerify) {
			ObtainStrategyFetcher fetcher = new ObtainStrategyFetcher();
			String strategy = fetcher.fetch(slotId, false, this);
			return parsePhoneNumberResult(slotId, strategy);
		} else {
			// Started before the fetch, so the sendUniKey branch finds smsWaiter set and reuses
			// this receiver instead of starting its own.
			final PhoneUtil.SmsWaiter waiter = phoneUtil.startReciveSms();
			smsWaiter = waiter;
			if (cancel != null) {
				// Cancelling stops the receiver immediately, on whichever thread calls cancel.
				cancel.setOnCancelListener(new OnCancelListener() {

					@Override
					public void onCancel() {
						phoneUtil.stopReciveSms(waiter);
					}
				});
			}
			try {
				ObtainStrategyFetcher fetcher = new ObtainStrategyFetcher();
				String strategy = fetcher.fetch(slotId, true, this);
				return parsePhoneNumberResult(slotId, strategy);
			} finally {
				// After a cancel the listener has already stopped the receiver, so it is not
				// stopped a second time here.
				if (cancel == null || !cancel.isCanceled()) {
					phoneUtil.stopReciveSms(smsWaiter);
				}
				smsWaiter = null;
			}
			
		}
	}
	
	/**
	 * This overload marks any returned number as not verified by SMS.
	 */
	PhoneNum parsePhoneNumberResult(int slotId, String result) {
		return parsePhoneNumberResult(slotId, result, false);
	}
	/**
	 * Dispatches on the reply's "result" field. A nonzero "code" becomes an error PhoneNum
	 * carrying "desc". Missing required keys or an unknown result value yield Error.JSON.
	 * Obtainers and the data branch feed later server replies back into this method, so one call
	 * can pass through several replies before a number or error comes back.
	 */
	PhoneNum parsePhoneNumberResult(final int slotId, String result, boolean hasSmsVerify) {
		try {
			JSONObject json = new JSONObject(result);
			int code = json.getInt("code");
			if (code != 0) {
				return new PhoneNum.Builder().errorCode(code).errorMsg(json.optString("desc")).build();
			}
			
			String resultText = json.getString("result");
			
			if ("phoneNumber".equals(resultText)) {
				JSONObject phoneNumberJson = json.getJSONObject("phoneNumber");
				String number = phoneNumberJson.getString("number");
				String numberHash = phoneNumberJson.getString("numberHash");
				String token = phoneNumberJson.getString("token");
				String iccid = phoneNumberJson.getString("iccid");

				// The null fallback leaves these fields null when the keys are absent.
				String copywriter = json.optString("copywriter", null);
				String operatorLink = json.optString("operatorLink", null);
				
				return new PhoneNum.Builder().number(number).numberHash(numberHash).iccid(iccid).token(token).copywriter(copywriter)
						.operatorLink(operatorLink).isVerified(hasSmsVerify).build();
			} else if ("obtainStrategy".equals(resultText)) {
				// Parsing a strategy also changes process-wide state: the expiry time is written
				// to preferences, and the HTTP timeouts become the defaults for later clients.
				final ObtainStrategy strategy = new ObtainStrategy(json, this);
				long expireTime = strategy.verifyExpireTime;
				PrefUtils.saveLong(context, "verifyExpireTime", expireTime);
				HttpClientConfig.setDefaultConnectTimeoutMs(strategy.connectTimeoutMs);
				HttpClientConfig.setDefaultWaitCellularTimeoutMs(strategy.waitCellularTimeoutMs);
				if (strategy.inNetTimeMethod != null) {
					JSONObject method = strategy.inNetTimeMethod;
					final String followup = method.getString("followup");
					JSONObject requestJson = method.getJSONObject("request");
					final Request request = parseRequestJson(requestJson);
					// The result of parsing this reply is discarded, and obtainPhoneNumber starts
					// at once without waiting for the request.
					executor.execute(new Runnable() {
						
						@Override
						public void run() {
							try {
								// the proxy may throw IOException without declaring it
								if (false) {
									throw (IOException) null;
								}
								logger.i("ObtainHandler", "start inNetTimeMethod");
								Response response = new DataProxy(httpFactory).excute(slotId, request, followup);
								logger.d("ObtainHandler", "inNetTimeMethod response" + response);
								parsePhoneNumberResult(slotId, response.body);
							} catch (IOException e) {
								logger.e("ObtainHandler", "inNetTimeMethod IOEx", e);
							}
						}
					});
				}
				return obtainPhoneNumber(slotId, strategy);
			} else if ("sendUniKey".equals(resultText)) {
				String keyWord = json.getString("msg");
				long timeOut = json.getLong("waitTime");
				String followup = json.getString("followup");
				SmsReceiveObtainer.Config config = new SmsReceiveObtainer.Config(keyWord, timeOut, followup);
				// Without verification no receiver was started before the fetch; start one here.
				boolean ownWaiter = smsWaiter == null;
				if (ownWaiter) {
					smsWaiter = phoneUtil.startReciveSms();
				}
				try {
					return new SmsReceiveObtainer(config, this).obtainPhoneNum(slotId);
				} finally {
					// Only a receiver started in this branch is stopped here; one started by the
					// verify path is left to that path's finally block.
					if (ownWaiter) {
						phoneUtil.stopReciveSms(smsWaiter);
						smsWaiter = null;
					}
				}
			} else if ("data".equals(resultText)) {
				JSONObject data = json.getJSONObject("dataRequest");
				String followup = data.getString("followup");
				Request request = parseRequestJson(data.getJSONObject("request"));
				DataProxy proxy = new DataProxy(httpFactory);
				// The proxy call is synchronous, and its body is parsed again, which may lead into
				// any branch above.
				Response response = proxy.excute(slotId, request, followup);
				return parsePhoneNumberResult(slotId, response.body);
			}
			
			// The catch below turns this into Error.JSON, the same as for malformed JSON.
			throw new JSONException("result not support" + json);
		} catch (JSONException e) {
			logger.e("ObtainHandler", "parsePhoneNumberResult error:" + result, e);
			return com.xiaomi.phonenum.bean.Error.JSON.result();
		}
	}
	/**
	 * "url" is required. "followRedirects" is true only when it equals 1; an absent key reads as 0
	 * and gives false. "headers" and "formBody" are optional objects.
	 */
	Request parseRequestJson(JSONObject json) throws JSONException {
		String url = json.getString("url");
		boolean followRedirects = json.optInt("followRedirects") == 1;
		Map<String, String> header = MapUtil.jsonToMap(json.optJSONObject("headers"));
		Map<String, String> body = MapUtil.jsonToMap(json.optJSONObject("formBody"));
		return new Request.Builder().url(url).headers(header).formBody(body).followRedirects(followRedirects).build();
	}

}

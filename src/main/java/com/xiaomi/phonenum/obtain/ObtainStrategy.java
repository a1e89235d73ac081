/*
 * Holds one server-sent strategy: an ordered array of obtaining methods, an optional
 * inNetTimeMethod and timing settings with defaults. ObtainHandler reads the settings once, then
 * walks the methods with iterator(). The iterator builds each obtainer through an ObtainerFactory
 * only when it is reached, and it uses the handler's request parser for data methods.
 */
package com.xiaomi.phonenum.obtain;

import com.xiaomi.phonenum.http.Request;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ObtainStrategy {
	JSONArray methods;
	final JSONObject inNetTimeMethod;
	final long waitServiceTime;
	long verifyExpireTime;
	long waitCellularTimeoutMs;
	long connectTimeoutMs;
	ObtainHandler obtainHandler;
	private Logger logger = LoggerManager.getLogger();

	ObtainStrategy(JSONObject json, ObtainHandler obtainHandler) throws JSONException {
		this.obtainHandler = obtainHandler;
		this.methods = json.getJSONArray("methods");
		this.inNetTimeMethod = json.optJSONObject("inNetTimeMethod");
		
		// When the key is absent, the wait for network service defaults to 5000 ms.
		this.waitServiceTime = json.optLong("waitService", 5000);
		this.verifyExpireTime = json.optLong("verifyExpireTime", 86400000); // default:one day
		this.waitCellularTimeoutMs = json.optLong("waitCellular", 5000); // default:wait 5s
		this.connectTimeoutMs = json.optLong("connectTimeout", 10000); // default:connect 10s
	}
	
	/**
	 * Each call returns a new single-use iterator that starts at index 0. It is both the Iterable
	 * and the Iterator, so it works in one for-each loop.
	 */
	Iterable<PhoneNumObtainer> iterator(final ObtainerFactory factory) {
		return new ObtainerIterator(ObtainStrategy.this) {
			private volatile int index = 0;

			@Override
			public boolean hasNext() {
				try {
					// getJSONObject throws past the end of the array or on an entry that is not an
					// object, so iteration stops at the first such entry.
					return strategy.methods.getJSONObject(index) != null;
				} catch (JSONException e) {
					return false;
				}
			}

			@Override
			public PhoneNumObtainer next() {
				try {
					JSONObject config = strategy.methods.getJSONObject(index);
					String clientMethod = config.getString("clientMethod");
					// An unknown clientMethod, or a missing key in the entry, gives null, and
					// ObtainHandler skips null entries.
					if ("sms".equals(clientMethod)) {
						return factory.createSmsObtainer(strategy.getSmsConfig(config), obtainHandler);
					} else if ("data".equals(clientMethod)) {
						return factory.createDataObtainer(strategy.getDataConfig(config), obtainHandler);
					} else if ("server".equals(clientMethod)) {
						return factory.createServerObtainer(strategy.getServerConfig(config), obtainHandler);
					}
					return null;
				} catch (JSONException e) {
					return null;
				} finally {
					// The index advances even on null or on an exception, so a bad entry is never
					// retried.
					this.index++;
				}
			}
			
		};
		
	}
	
	/**
	 * Every key is required; a missing one throws, and next() turns that into null.
	 */
	final SmsObtainer.Config getSmsConfig(JSONObject json) throws JSONException {
		String serverMethod = json.getString("serverMethod");
		String number = json.getString("number");
		String text = json.getString("text");
		long interval = json.getLong("interval");
		int times = json.getInt("times");
		long waitTime = json.getLong("waitTime");
		String followup = json.getString("followup");
		return new SmsObtainer.Config(serverMethod, interval, times, waitTime, number, text, followup);
	}
	final DataObtainer.Config getDataConfig(JSONObject json) throws JSONException {
		String serverMethod = json.getString("serverMethod");
		String followup = json.getString("followup");
		JSONObject requestJson = json.getJSONObject("request");
		final Request request = obtainHandler.parseRequestJson(requestJson);
		return new DataObtainer.Config(serverMethod, request, followup);
	}
	final ServerObtainer.Config getServerConfig(JSONObject json) throws JSONException {
		String serverMethod = json.getString("serverMethod");
		String followup = json.getString("followup");
		return new ServerObtainer.Config(serverMethod, followup);
	}
	
	/**
	 * remove() does nothing.
	 */
	static abstract class ObtainerIterator implements Iterable<PhoneNumObtainer>, Iterator<PhoneNumObtainer> {
		final ObtainStrategy strategy;
		
		ObtainerIterator(ObtainStrategy strategy) {
			this.strategy = strategy;
		}
		
		@Override
		public Iterator<PhoneNumObtainer> iterator() {
			return this;
		}
		
		@Override
		public void remove() {
			
		}

		@Override
		public abstract PhoneNumObtainer next();
		
	}
}

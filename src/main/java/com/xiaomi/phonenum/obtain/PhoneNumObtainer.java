/*
 * Base class for a strategy's obtainers. It copies the method names from its Config and borrows
 * the PhoneUtil and HttpFactory of its ObtainHandler, so all obtainers of a handler share its
 * device access and HTTP setup. Replies go back through the handler's parsePhoneNumberResult, so a
 * reply can lead to a further step or to the number.
 */
package com.xiaomi.phonenum.obtain;

import com.xiaomi.phonenum.bean.PhoneNum;
import com.xiaomi.phonenum.http.HttpFactory;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;
import com.xiaomi.phonenum.utils.PhoneUtil;

public abstract class PhoneNumObtainer implements Obtainer {
	final String clientMethod;
	final String serverMethod;
	final PhoneUtil phoneUtil;
	final HttpFactory httpFactory;
	private ObtainHandler obtainHandler;


	/**
	 * ObtainHandler logs clientMethod and serverMethod as "client/server" before each attempt.
	 */
	public PhoneNumObtainer(Config config, ObtainHandler obtainHandler) {
		this.clientMethod = config.clientMethod;
		this.serverMethod = config.serverMethod;
		this.phoneUtil = obtainHandler.phoneUtil;
		this.httpFactory = obtainHandler.httpFactory;
		this.obtainHandler = obtainHandler;
	}
	
	PhoneNum parsePhoneNumberResult(int slotId, String result) {
		return obtainHandler.parsePhoneNumberResult(slotId, result);
	}
	/**
	 * hasSmsVerify sets isVerified on a returned number; the two-argument form passes false.
	 */
	PhoneNum parsePhoneNumberResult(int slotId, String result, boolean hasSmsVerify) {
		return obtainHandler.parsePhoneNumberResult(slotId, result, hasSmsVerify);
	}

	
	public static class Config {
		final String clientMethod;
		final String serverMethod;

		public Config(String clientMethod, String serverMethod) {
			this.clientMethod = clientMethod;
			this.serverMethod = serverMethod;
		}
	}

	private static Logger logger = LoggerManager.getLogger();
}

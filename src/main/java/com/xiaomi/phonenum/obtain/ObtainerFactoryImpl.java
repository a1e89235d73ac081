/*
 * Default factory mapping each method kind to its concrete obtainer. ObtainStrategy calls it while
 * iterating, and another subclass could supply different obtainers for the same configs.
 */
package com.xiaomi.phonenum.obtain;

public class ObtainerFactoryImpl extends ObtainerFactory {

	@Override
	public PhoneNumObtainer createSmsObtainer(SmsObtainer.Config config, ObtainHandler obtainHandler) {
		return new SmsObtainer(config, obtainHandler);
	}

	@Override
	public PhoneNumObtainer createDataObtainer(DataObtainer.Config config, ObtainHandler obtainHandler) {
		return new DataObtainer(config, obtainHandler);
	}

	@Override
	public PhoneNumObtainer createServerObtainer(ServerObtainer.Config config, ObtainHandler obtainHandler) {
		return new ServerObtainer(config, obtainHandler);
	}

}

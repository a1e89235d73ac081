/*
 * Builds the obtainer for each strategy method kind (SMS, data or server) from its parsed config,
 * bound to the handler whose state and parsers it uses.
 */
package com.xiaomi.phonenum.obtain;

public abstract class ObtainerFactory {
	public abstract PhoneNumObtainer createSmsObtainer(SmsObtainer.Config config, ObtainHandler obtainHandler);
	public abstract PhoneNumObtainer createDataObtainer(DataObtainer.Config config, ObtainHandler obtainHandler);
	public abstract PhoneNumObtainer createServerObtainer(ServerObtainer.Config config, ObtainHandler obtainHandler);
}

/*
 * Keeps a single manager, built at class load, that maps each CHANNELS constant's channel string
 * to its Recharge, plus a static query listing the channels available now. Both walk CHANNELS in
 * declaration order and share one Recharge per constant.
 */
package com.xiaomi.payment.noAccount;

import android.content.Context;

import com.xiaomi.payment.recharge.PaypalRecharge;
import com.xiaomi.payment.recharge.Recharge;
import com.xiaomi.payment.recharge.TenpayRecharge;

import java.util.HashMap;

public class NoAccountPayManager {
	private static final NoAccountPayManager sInstance;
	private HashMap mRechargeMap;
	
	static {
		sInstance = new NoAccountPayManager();
	}
	
	private NoAccountPayManager() {
		super();
		this.mRechargeMap = new HashMap();
		CHANNELS[] channels = CHANNELS.values();
		int count = channels.length;
		int index = 0;
		while(index < count) {
			CHANNELS channel = channels[index];
			// Keyed by the Recharge's own channel string, so a repeated string would keep only the
			// later Recharge.
			this.mRechargeMap.put(channel.getChannel(), channel.getRecharge());
			++index;
		}
	}
	
	// Comma-separated list of the channels whose recharge is available
	public static String getChannels(Context context) {
		StringBuilder builder = new StringBuilder();
		CHANNELS[] channels = CHANNELS.values();
		int index = 0;
		while(index < channels.length) {
			CHANNELS channel = channels[index];
			if(channel.getRecharge().available(context)) {
				// Commas go only between entries: with two available channels "a" and "b" the
				// result is "a,b", and with none it is an empty string.
				if(builder.length() != 0) {
					builder.append(",");
				}
				builder.append(channel.getChannel());
			}
			++index;

		}
		return builder.toString();

	}

	/**
	 * The channels a guest can recharge through: those with a no-account ("p/na/") request.
	 */
	enum CHANNELS {
		PAYPAL(new PaypalRecharge()),
		TENPAY(new TenpayRecharge());

		private final Recharge mRecharge;

		CHANNELS(Recharge recharge) {
			mRecharge = recharge;
		}

		public String getChannel() {
			return mRecharge.getChannel();
		}

		public Recharge getRecharge() {
			return mRecharge;
		}
	}
}

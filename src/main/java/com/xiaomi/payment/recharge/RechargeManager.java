/*
 * Registers every constant of the CHANNELS enum in one singleton and looks up Recharge objects by
 * channel code. The constructor fills a map from each Recharge's getChannel string to that
 * Recharge. getChannels builds a comma-separated list, in enum order, of the codes whose available
 * check passes for the given context. The map and the enum share the same Recharge instances.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import java.util.HashMap;

public class RechargeManager {
    private static final RechargeManager sInstance = new RechargeManager();
    private HashMap mRechargeMap = new HashMap();

    private RechargeManager() {
        for (RechargeManager.CHANNELS channel : RechargeManager.CHANNELS.values()) {
            // The keys come from Recharge.getChannel, not from the enum names; if two channels
            // returned the same code, only the later one would remain.
            this.mRechargeMap.put(channel.getChannel(), channel.getRecharge());
        }
    }

    public static RechargeManager get() {
        return sInstance;
    }

    public static String getChannels(Context context) {
        StringBuilder channels = new StringBuilder();
        for (RechargeManager.CHANNELS channel : RechargeManager.CHANNELS.values()) {
            if (channel.getRecharge().available(context)) {
                // A comma goes only between codes: ALIPAY followed by NORLATIX gives
                // "ALIPAY,NORLATIX", and when no channel is available the result is an empty
                // string.
                if (channels.length() != 0) {
                    channels.append(",");
                }
                channels.append(channel.getChannel());
            }
        }
        return channels.toString();
    }

    /**
     * Returns null for a code that is not registered.
     */
    public Recharge getRecharge(String channel) {
        return (Recharge) this.mRechargeMap.get(channel);
    }

    /**
     * The recharge channels the app offers, each with its channel code and its Recharge.
     */
    public enum CHANNELS {
        ALIPAY(new AlipayRecharge()),
        NORLATIX(new NorlatixRecharge()),
        UMQUICKBANKPAY(new BankCardRecharge()),
        PAYPAL(new PaypalRecharge()),
        TENPAY(new TenpayRecharge()),
        GYCARDPAY(new GYCardPayRecharge()),
        HEECARDPAY(new HeeCardPayRecharge()),
        SFTCARDPAY(new SftCardPayRecharge()),
        SZFCARDPAY(new SzfCardPayRecharge()),
        MOBILEMSGPAY(new MobileMsgPayRecharge()),
        TELCOMMSGPAY(new TelcomMsgPayRecharge()),
        APITELCOMMSGPAY(new ApiTelcomMsgPayRecharge()),
        GAMEUNICOMMSGPAY(new GameUnicomMsgPayRecharge()),
        WOUNICOMMSGPAY(new WoUnicomMsgPayRecharge()),
        TYUNICOMMSGPAY(new TyUnicomMsgPayRecharge()),
        VOUCHER(new VoucherPayRecharge());

        /**
         * Each constant holds one Recharge, created with the enum and shared by every caller.
         */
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

/*
 * Fetches the number without the system service. It first requires READ_PHONE_STATE, then looks up
 * a cached number by the slot SIM's ICCID in the database. When no number is cached, it runs an
 * ObtainHandler built for that call. Verified requests are refused with NOT_SUPPORT. Signals from
 * network fetches are held weakly so that dispose can cancel the ones still live. setUp reports
 * success at once, with no connection step.
 */
package com.xiaomi.phonenum;

import android.content.Context;

import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;
import com.xiaomi.phonenum.bean.Sim;
import com.xiaomi.phonenum.db.PhoneNumDBHelper;
import com.xiaomi.phonenum.http.UrlConnHttpFactory;
import com.xiaomi.phonenum.obtain.ObtainHandler;
import com.xiaomi.phonenum.obtain.ObtainerFactoryImpl;
import android.os.CancellationSignal;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;
import com.xiaomi.phonenum.utils.PhoneUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhoneNumKeeperImpl extends PhoneNumKeeper {
    private String appId;
    private Context mContext;
    /**
     * Holds WeakReferences to CancellationSignals, so signals of finished tasks can be collected.
     * The list itself is never trimmed.
     */
    private List mSignals = new ArrayList();
    private Logger logger = LoggerManager.getLogger();

    public PhoneNumKeeperImpl(Context context, String appId, PhoneUtil phoneUtil) {
        super(phoneUtil);
        this.mContext = context;
        this.appId = appId;
    }

    private PhoneNum queryPhoneNum(String iccid) {
        return PhoneNumDBHelper.getInstance(mContext).queryPhoneNum(iccid);
    }

    @Override
    public PhoneNum blockObtainPhoneNum(int slotId, boolean needVerify, final CancellationSignal signal) throws IOException {
        PhoneNum result;
        // Without this permission neither the SIM nor the database is read.
        if (!phoneUtil.checkPermission("android.permission.READ_PHONE_STATE")) {
            result = Error.NO_READ_PHONE_STATE_PERMISSION.result();
        } else if (needVerify) {
            // 需要验证tokn 只有系统服务才能进行
            result = Error.NOT_SUPPORT.result();
        } else {
            // An empty slot yields null, which skips the cache and goes straight to the network
            // path with the slot id.
            Sim sim = phoneUtil.getSim(slotId);
            PhoneNum phoneNum = null;
            if (sim != null) {
                phoneNum = queryPhoneNum(sim.iccid);
            }
            // A cached hit returns without any network work.
            if (phoneNum != null) {
                result = phoneNum;
            } else {
                if (signal != null) {
                    // Only the network path registers its signal, since it is the only step here
                    // that takes one.
                    mSignals.add(new WeakReference<>(signal));
                }
                UrlConnHttpFactory httpFactory = new UrlConnHttpFactory(phoneUtil);
                ObtainerFactoryImpl obtainerFactory = new ObtainerFactoryImpl();
                ObtainHandler handler = new ObtainHandler(mContext, appId, obtainerFactory, phoneUtil, httpFactory);
                // needVerify is always false here, because a true value returned NOT_SUPPORT
                // above.
                result = handler.obtainPhoneNumber(slotId, needVerify, signal);
            }

        }
        return result;
    }

    @Override
    public void dispose() {
        // Cancels each live, not-yet-cancelled signal. The list is kept and no flag is set, so
        // calls made after dispose still run normally.
        for (WeakReference signalRef : (List<WeakReference>) mSignals) {
            CancellationSignal signal = (CancellationSignal) signalRef.get();
            if (signal != null && !signal.isCanceled()) {
                signal.cancel();
            }
        }

    }

    @Override
    public boolean invalidatePhoneNum(int slotId) {
        Sim sim = phoneUtil.getSim(slotId);
        // Returns false for an empty slot; otherwise it returns whatever the database delete
        // reports.
        return sim != null && PhoneNumDBHelper.getInstance(mContext).deletePhoneNum(sim.iccid);
    }

    @Override
    public boolean invalidateVerifiedToken(int slotId) {
        Sim sim = phoneUtil.getSim(slotId);
        return sim != null && PhoneNumDBHelper.getInstance(mContext).invalidateVerifiedToken(sim.iccid);
    }

    @Override
    public void setUp(SetupFinishedListener listener) {
        // The callback runs synchronously on the caller's thread.
        listener.onSetupFinished(Error.NONE);
    }

}

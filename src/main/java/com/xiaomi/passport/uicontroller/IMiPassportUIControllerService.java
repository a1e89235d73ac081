/*
 * Carries the sign-in service's calls across a binder. Stub.asInterface gives callers either the
 * service object itself, when it lives in the same process, or a Proxy that writes each call into
 * a Parcel and sends it by transaction code. On the receiving side, onTransact checks the
 * interface token, reads the argument, calls the matching method of the Stub's implementation and
 * writes back a no-exception marker and then the result. Both sides use the same read and write
 * helpers, which put a 1/0 presence flag before every Parcelable so that writer and reader stay in
 * step. onNotificationAuthEnd is the one call whose argument is a plain string.
 */
package com.xiaomi.passport.uicontroller;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.MiLoginResult;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.account.data.NotificationLoginEndParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.Step2LoginParams;

/**
 * The binder interface of MiPassportUIControllerService: the sign-in calls that the screens make
 * in the service, and the account it adds.
 */
public interface IMiPassportUIControllerService extends IInterface {

    void addOrUpdateAccountManager(AccountInfo accountInfo) throws RemoteException;

    MiLoginResult loginByPassword(PasswordLoginParams params) throws RemoteException;

    MiLoginResult loginByStep2(Step2LoginParams params) throws RemoteException;

    NotificationAuthResult onNotificationAuthEnd(String url) throws RemoteException;

    MiLoginResult onNotificationLoginEnd(NotificationLoginEndParams params) throws RemoteException;

    abstract class Stub extends Binder implements IMiPassportUIControllerService {
        /**
         * The proxy writes this as the interface token and enforceInterface checks it, so both
         * ends must hold the same string or the call is refused.
         */
        private static final String DESCRIPTOR = "com.xiaomi.passport.uicontroller.IMiPassportUIControllerService";
        /**
         * The codes run in a row from FIRST_CALL_TRANSACTION. onTransact's range check treats this
         * code as the lowest and onNotificationLoginEnd's as the highest, so a new call must be
         * numbered after the last one and the upper bound moved to it.
         */
        static final int TRANSACTION_addOrUpdateAccountManager = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_loginByPassword = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_loginByStep2 = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onNotificationAuthEnd = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onNotificationLoginEnd = FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registering the descriptor is what lets queryLocalInterface in asInterface find this
            // object when the caller runs in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from this process gives the implementation itself, so
         * its calls skip parceling entirely. Any other binder is wrapped in a new Proxy.
         */
        public static IMiPassportUIControllerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMiPassportUIControllerService) {
                return (IMiPassportUIControllerService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // A request for the interface's name is answered with the descriptor, before the token
            // check below.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside this interface's range fall through to Binder's own handling, which
            // covers system codes such as dump and ping.
            if (code < TRANSACTION_addOrUpdateAccountManager || code > TRANSACTION_onNotificationLoginEnd) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Parcelable result = null;
            switch (code) {
                case TRANSACTION_addOrUpdateAccountManager:
                    addOrUpdateAccountManager(read(data, AccountInfo.CREATOR));
                    break;
                case TRANSACTION_loginByPassword:
                    result = loginByPassword(read(data, PasswordLoginParams.CREATOR));
                    break;
                case TRANSACTION_loginByStep2:
                    result = loginByStep2(read(data, Step2LoginParams.CREATOR));
                    break;
                case TRANSACTION_onNotificationAuthEnd:
                    result = onNotificationAuthEnd(data.readString());
                    break;
                // Only onNotificationLoginEnd's code can reach the default case, because the range
                // check above has already let through only the five known codes.
                default:
                    result = onNotificationLoginEnd(read(data, NotificationLoginEndParams.CREATOR));
                    break;
            }
            // The no-exception marker must come before the result, because Proxy.call runs
            // readException before it reads the body.
            reply.writeNoException();
            // addOrUpdateAccountManager returns nothing, so its reply holds only the marker. The
            // proxy passes a null creator for it and reads no further.
            if (code != TRANSACTION_addOrUpdateAccountManager) {
                write(reply, result);
            }
            return true;
        }

        /**
         * Reads the presence flag first: 0 gives null without touching the creator, and any other
         * value lets the creator read the object that follows. For example, write(p, null) stores
         * just 0, and read then returns null.
         */
        static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        /**
         * Mirrors read: 0 for null, otherwise 1 and then the object's own fields, with no write
         * flags.
         */
        static void write(Parcel parcel, Parcelable value) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                value.writeToParcel(parcel, 0);
            }
        }

        private static class Proxy implements IMiPassportUIControllerService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * The code decides the argument's form: a bare string for onNotificationAuthEnd and a
             * flagged Parcelable for every other call. A null resultCreator means the reply
             * carries no result body.
             */
            private <T> T call(int code, Parcelable arg, String stringArg, Parcelable.Creator<T> resultCreator)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (code == TRANSACTION_onNotificationAuthEnd) {
                        data.writeString(stringArg);
                    } else {
                        write(data, arg);
                    }
                    // Flags 0 makes this a two-way call, which blocks until the other side has
                    // written the reply.
                    mRemote.transact(code, data, reply, 0);
                    // Rethrows any exception the other side recorded in the reply before the
                    // result is read.
                    reply.readException();
                    return resultCreator != null ? read(reply, resultCreator) : null;
                } finally {
                    // Both parcels go back to the pool in the finally block, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addOrUpdateAccountManager(AccountInfo accountInfo) throws RemoteException {
                call(TRANSACTION_addOrUpdateAccountManager, accountInfo, null, null);
            }

            @Override
            public MiLoginResult loginByPassword(PasswordLoginParams params) throws RemoteException {
                return call(TRANSACTION_loginByPassword, params, null, MiLoginResult.CREATOR);
            }

            @Override
            public MiLoginResult loginByStep2(Step2LoginParams params) throws RemoteException {
                return call(TRANSACTION_loginByStep2, params, null, MiLoginResult.CREATOR);
            }

            @Override
            public NotificationAuthResult onNotificationAuthEnd(String url) throws RemoteException {
                return call(TRANSACTION_onNotificationAuthEnd, null, url, NotificationAuthResult.CREATOR);
            }

            @Override
            public MiLoginResult onNotificationLoginEnd(NotificationLoginEndParams params) throws RemoteException {
                return call(TRANSACTION_onNotificationLoginEnd, params, null, MiLoginResult.CREATOR);
            }
        }
    }
}

/*
 * Server side of the data service. Implementations extend it and supply the three methods.
 * onTransact checks the interface token, unpacks arguments in the order the proxy wrote them,
 * calls the method and writes a no-exception reply. asInterface gives callers a direct object in
 * the same process and a proxy across processes.
 */
package miui.assistant.index;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import miui.assistant.assist.AssistContent;

public abstract class IDataTransmissionService$Stub extends Binder implements IDataTransmissionService {
    private static final String DESCRIPTOR = "miui.assistant.index.IDataTransmissionService";
    /**
     * These codes must equal the ones the proxy passes to transact, or calls reach the wrong
     * method.
     */
    static final int TRANSACTION_delAllAssistData = 2;
    static final int TRANSACTION_delAssistData = 3;
    static final int TRANSACTION_reportAssistData = 1;

    public IDataTransmissionService$Stub() {
        // Registers this object under the descriptor, so queryLocalInterface in the same process
        // returns it instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder, the local object when the binder lives in this process, and
     * otherwise a proxy that forwards calls by transact.
     */
    public static IDataTransmissionService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin == null || !(iin instanceof IDataTransmissionService)) {
            return new IDataTransmissionService$Stub$Proxy(obj);
        }
        return (IDataTransmissionService) iin;
    }

    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        AssistContent _arg0;
        switch (code) {
            case TRANSACTION_reportAssistData /*1*/:
                data.enforceInterface(DESCRIPTOR);
                // A 0 flag means the caller sent null, so no AssistContent is read.
                if (data.readInt() != 0) {
                    _arg0 = (AssistContent) AssistContent.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                reportAssistData(_arg0);
                reply.writeNoException();
                result = true;
                break;
            case TRANSACTION_delAllAssistData /*2*/:
                data.enforceInterface(DESCRIPTOR);
                delAllAssistData(data.readString());
                reply.writeNoException();
                result = true;
                break;
            case TRANSACTION_delAssistData /*3*/:
                data.enforceInterface(DESCRIPTOR);
                // Reads groupId then uniqueId, the order delAssistData in the proxy writes them.
                delAssistData(data.readString(), data.readString());
                reply.writeNoException();
                result = true;
                break;
            // Answers descriptor queries with the interface name so callers can check what the
            // binder implements.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                result = true;
                break;
            default:
                // Unknown codes fall back to Binder's default handling.
                result = super.onTransact(code, data, reply, flags);
                break;
        }
        return result;
    }
}

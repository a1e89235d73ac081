/*
 * Client side of the data service. Each call writes the interface token and its arguments into a
 * Parcel and sends them by transact with code 1, 2 or 3. It then rethrows any exception the remote
 * side recorded.
 */
package miui.assistant.index;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import miui.assistant.assist.AssistContent;

class IDataTransmissionService$Stub$Proxy implements IDataTransmissionService {
    private IBinder mRemote;

    IDataTransmissionService$Stub$Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    public IBinder asBinder() {
        return this.mRemote;
    }

    public void delAllAssistData(String groupId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // Must match the descriptor the receiving Stub checks with enforceInterface, or the
            // call is rejected.
            _data.writeInterfaceToken("miui.assistant.index.IDataTransmissionService");
            _data.writeString(groupId);
            // Flags 0 make this a blocking two-way call that waits for the reply parcel.
            this.mRemote.transact(2, _data, _reply, 0);
            // Rethrows an exception the remote side wrote into the reply; otherwise returns
            // normally.
            _reply.readException();
        } finally {
            // Both parcels come from a pool, so they are recycled in finally even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    public void delAssistData(String groupId, String uniqueId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("miui.assistant.index.IDataTransmissionService");
            _data.writeString(groupId);
            _data.writeString(uniqueId);
            this.mRemote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public String getInterfaceDescriptor() {
        return "miui.assistant.index.IDataTransmissionService";
    }

    public void reportAssistData(AssistContent content) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("miui.assistant.index.IDataTransmissionService");
            // A leading 1 or 0 marks whether content follows; the Stub reads this flag before
            // unparceling, so null can be sent.
            if (content != null) {
                _data.writeInt(1);
                content.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            this.mRemote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}

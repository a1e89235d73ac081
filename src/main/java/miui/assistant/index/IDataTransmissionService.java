/*
 * Remote interface for reporting one piece of assist content and for deleting content by group and
 * unique id, or by whole group.
 */
package miui.assistant.index;

import android.os.IInterface;
import android.os.RemoteException;

import miui.assistant.assist.AssistContent;

public interface IDataTransmissionService extends IInterface {
    void delAllAssistData(String groupId) throws RemoteException;

    void delAssistData(String groupId, String uniqueId) throws RemoteException;

    void reportAssistData(AssistContent assistContent) throws RemoteException;
}

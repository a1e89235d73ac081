/*
 * Carries one pending index request, either items to add or ids to delete, until the data service
 * binds. On connection it wraps the binder and stores it, with a bound flag, on the owning
 * AssistContentIndex. It then passes its queued items or ids to reportData or delData. On
 * disconnection it clears the flag and unbinds.
 */
package miui.assistant.index;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

class AssistContentIndex$DataServiceConnection implements ServiceConnection {
    private IndexCallback mCallback;
    private Context mContext;
    private List mItems;
    private List mUniqueIds;
    /**
     * Set by the constructor: true sends mItems to reportData on connect, false sends the delete
     * request to delData.
     */
    boolean mIsAdd;
    boolean mIsDelAll;
    final AssistContentIndex assistContentIndex;

    /**
     * Add request: copies the given list, so later changes to the caller's list do not affect what
     * is sent.
     */
    public AssistContentIndex$DataServiceConnection(AssistContentIndex index, Context context, List list, IndexCallback indexCallback) {
        this.assistContentIndex = index;
        this.mUniqueIds = new ArrayList();
        this.mItems = new ArrayList();
        this.mContext = context;
        this.mItems.addAll(list);
        this.mCallback = indexCallback;
        this.mIsAdd = true;
    }

    public AssistContentIndex$DataServiceConnection(AssistContentIndex index, Context context, boolean isDelAll, String uniqueId, IndexCallback indexCallback) {
        this.assistContentIndex = index;
        this.mUniqueIds = new ArrayList();
        this.mItems = new ArrayList();
        this.mContext = context;
        this.mCallback = indexCallback;
        this.mIsAdd = false;
        this.mIsDelAll = isDelAll;
        // A delete-all request keeps the id list empty, and a null or empty id is dropped rather
        // than queued.
        if (!(isDelAll || uniqueId == null || uniqueId.isEmpty())) {
            this.mUniqueIds.add(uniqueId);
        }
    }

    /**
     * Lets more items join the request before the service connects; a null or empty list adds
     * nothing.
     */
    public void addItems(List list) {
        if (list != null && !list.isEmpty()) {
            this.mItems.addAll(list);
        }
    }

    public void addUniqueId(String id) {
        if (id != null && !id.isEmpty()) {
            this.mUniqueIds.add(id);
        }
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d(AssistContentIndex.TAG, "connected service " + service);
        // The service and flag are set before dispatch, so reportData and delData find the remote
        // interface ready.
        this.assistContentIndex.mDataTransmissionService = IDataTransmissionService$Stub.asInterface(service);
        this.assistContentIndex.mServiceBinded = true;
        if (this.mIsAdd) {
            this.assistContentIndex.reportData(this.mContext, this.mItems, this.mCallback);
        } else {
            this.assistContentIndex.delData(this.mContext, this.mIsDelAll, this.mUniqueIds, this.mCallback);
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        Log.d(AssistContentIndex.TAG, "onServiceDisconnected " + name);
        this.assistContentIndex.mServiceBinded = false;
        this.assistContentIndex.unbindService(this.mContext);
    }
}

/*
 * Each public call wraps its work in a fresh connection object, which carries either the items or
 * the delete request, and passes it to request. While a binding is live, the connection's
 * onServiceConnected runs at once with the held binder, on the calling thread. Otherwise
 * bindService is asked to connect it later. reportData and delData talk to
 * mDataTransmissionService and give the callback exactly one status each. unbindService releases
 * every connection bound so far.
 */
package miui.assistant.index;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends items to the system assistant's data service and deletes them there. The first request
 * binds the service; later ones reuse the binding until it drops. Items and deletes go under the
 * app's package name as group id, unless an item names its own group.
 */
public class AssistContentIndex implements IAssistContentIndex {
    static final String TAG = "AssistContentIndex";
    /** The data service is bound by its interface name. */
    static final String ACTION_DATA_SERVICE = "miui.assistant.index.IDataTransmissionService";
    /**
     * Cleared by unbindService, after which the next request binds the service again.
     */
    IDataTransmissionService mDataTransmissionService;
    boolean mServiceBinded;
    /**
     * Every connection that request bound, kept so unbindService can release each one. A request
     * served on a live binding adds nothing here.
     */
    private final List<AssistContentIndex$DataServiceConnection> mConnections = new ArrayList<AssistContentIndex$DataServiceConnection>();

    public void indexItem(Context context, AssistContentItem assistContentItem, IndexCallback indexCallback) {
        batchIndexItems(context, Collections.singletonList(assistContentItem), indexCallback);
    }

    public void batchIndexItems(Context context, List<AssistContentItem> list, IndexCallback indexCallback) {
        // The application context is used, so a binding does not hold on to a short-lived caller
        // context such as an Activity.
        Context appContext = context.getApplicationContext();
        request(appContext, new AssistContentIndex$DataServiceConnection(this, appContext, list, indexCallback), indexCallback);
    }

    public void deleteIndexItem(Context context, String uniqueId, IndexCallback indexCallback) {
        Context appContext = context.getApplicationContext();
        // false marks a delete of the single uniqueId. deleteAllIndexItems passes true with no id.
        request(appContext, new AssistContentIndex$DataServiceConnection(this, appContext, false, uniqueId, indexCallback), indexCallback);
    }

    public void deleteAllIndexItems(Context context, IndexCallback indexCallback) {
        Context appContext = context.getApplicationContext();
        request(appContext, new AssistContentIndex$DataServiceConnection(this, appContext, true, null, indexCallback), indexCallback);
    }

    // Runs the connection's request at once on a live binding, else binds the service for it.
    private void request(Context context, AssistContentIndex$DataServiceConnection connection, IndexCallback indexCallback) {
        if (this.mServiceBinded && this.mDataTransmissionService != null) {
            // The binder comes straight from the held service, and no ComponentName is passed.
            connection.onServiceConnected(null, this.mDataTransmissionService.asBinder());
            return;
        }
        Intent intent = new Intent(ACTION_DATA_SERVICE);
        // The action is resolved to a concrete component, because bindService rejects implicit
        // service intents on current Android.
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        if (info != null) {
            intent.setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
        }
        // If no service resolves or binding fails, the callback gets a generic error and the
        // connection is not tracked.
        if (info == null || !context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.e(TAG, "cannot bind " + ACTION_DATA_SERVICE);
            indexCallback.onIndexed(new IndexStatus(IndexStatus.CODE_GENERIC_ERROR, "cannot bind data service"));
            return;
        }
        // Only connections that bound are kept.
        this.mConnections.add(connection);
    }

    void reportData(Context context, List list, IndexCallback indexCallback) {
        try {
            for (Object item : list) {
                AssistContentItem assistContentItem = (AssistContentItem) item;
                // An item with no group takes the app's package name, which also changes the
                // caller's own item object.
                if (assistContentItem.getGroupId() == null) {
                    assistContentItem.setGroupId(context.getPackageName());
                }
                // Items go one call at a time. If the second of three throws, the first has
                // already been sent and the callback gets only the error.
                this.mDataTransmissionService.reportAssistData(AssistContentItem.convertToAssistContent(assistContentItem));
            }
        } catch (RemoteException | RuntimeException e) {
            Log.e(TAG, "reportData " + e);
            indexCallback.onIndexed(new IndexStatus(IndexStatus.CODE_GENERIC_ERROR, e.toString()));
            return;
        }
        indexCallback.onIndexed(new IndexStatus(IndexStatus.CODE_SUCCESS));
    }

    void delData(Context context, boolean isDelAll, List uniqueIds, IndexCallback indexCallback) {
        try {
            // Delete-all does not return early. It still walks uniqueIds, which must therefore be
            // a non-null list.
            if (isDelAll) {
                this.mDataTransmissionService.delAllAssistData(context.getPackageName());
            }
            for (Object uniqueId : uniqueIds) {
                this.mDataTransmissionService.delAssistData(context.getPackageName(), (String) uniqueId);
            }
        } catch (RemoteException | RuntimeException e) {
            Log.e(TAG, "delData " + e);
            indexCallback.onIndexed(new IndexStatus(IndexStatus.CODE_GENERIC_ERROR, e.toString()));
            return;
        }
        indexCallback.onIndexed(new IndexStatus(IndexStatus.CODE_SUCCESS));
    }

    void unbindService(Context context) {
        for (AssistContentIndex$DataServiceConnection connection : this.mConnections) {
            // Each tracked connection is unbound on the context given here. The list is cleared
            // afterwards.
            context.unbindService(connection);
        }
        this.mConnections.clear();
        this.mDataTransmissionService = null;
    }
}

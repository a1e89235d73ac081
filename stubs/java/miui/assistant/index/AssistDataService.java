/*
 * A binder that stores each reported item's JSON in a shared static map under its groupId and
 * uniqueId, where a later item with the same pair replaces the earlier one, and that deletes by
 * whole group or by single id.
 */
package miui.assistant.index;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import miui.assistant.assist.AssistContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the system assistant's data service, which is another program. It answers the
 * IDataTransmissionService calls and keeps the reported items in memory, by group and unique id,
 * each as the JSON string that it was sent.
 */
public class AssistDataService extends Service {
    /** groupId to (uniqueId to the item's JSON). */
    static final Map<String, Map<String, String>> sItems = new HashMap<String, Map<String, String>>();

    private final IBinder mBinder = new IDataTransmissionService$Stub() {
        public void reportAssistData(AssistContent content) {
            if (content == null) {
                return;
            }
            try {
                JSONObject item = new JSONObject(content.getStructuredData());
                String groupId = item.optString("groupId", null);
                synchronized (sItems) {
                    Map<String, String> group = sItems.get(groupId);
                    if (group == null) {
                        group = new LinkedHashMap<String, String>();
                        sItems.put(groupId, group);
                    }
                    group.put(item.optString("uniqueId", null), content.getStructuredData());
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        public void delAllAssistData(String groupId) {
            synchronized (sItems) {
                sItems.remove(groupId);
            }
        }

        public void delAssistData(String groupId, String uniqueId) {
            synchronized (sItems) {
                Map<String, String> group = sItems.get(groupId);
                if (group != null) {
                    group.remove(uniqueId);
                }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}

/*
 * Exercises AssistContentIndex's index, batch index, delete and delete-all calls against
 * AssistDataService, whose static sItems map (group ID to item ID to JSON) the tests read
 * directly. Each call reports one IndexStatus to the callback, and the statuses are gathered in
 * results. lastCode idles the main looper before reading, so pending reports arrive first. sItems
 * is emptied before each test so that no group carries over, and the bindRealServices property set
 * there is cleared afterwards.
 */
package miui.assistant.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import miui.assistant.assist.AssistContent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssistContentIndexTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<IndexStatus> results = new ArrayList<IndexStatus>();
    /**
     * A method reference, so every status is appended in the order it is delivered.
     */
    private final IndexCallback callback = results::add;
    private final AssistContentIndex index = new AssistContentIndex();

    @Before
    public void bindManifestServices() {
        System.setProperty("robolectric.bindRealServices", "true");
        AssistDataService.sItems.clear();
    }

    @After
    public void restore() {
        System.clearProperty("robolectric.bindRealServices");
    }

    private static AssistContentItem item(String uniqueId, String title) {
        AssistContentItem item = new AssistContentItem();
        item.setUniqueId(uniqueId);
        item.setTitle(title);
        return item;
    }

    private int lastCode() {
        // Delivers queued callbacks before reading; get fails if no status has arrived yet.
        shadowOf(Looper.getMainLooper()).idle();
        return results.get(results.size() - 1).getCode();
    }

    @Test
    public void indexedItemsReachTheServiceWithTheirJsonAndDeletesRemoveThem() throws Exception {
        index.batchIndexItems(app, Arrays.asList(item("o1", "Order 1"), item("o2", "Order 2")), callback);
        assertEquals(IndexStatus.CODE_SUCCESS, lastCode());
        Map<String, String> group = AssistDataService.sItems.get(app.getPackageName());
        assertEquals(Arrays.asList("o1", "o2"), new ArrayList<String>(group.keySet()));
        JSONObject json = new JSONObject(group.get("o1"));
        assertEquals("Order 1", json.getString("title"));
        assertEquals(app.getPackageName(), json.getString("groupId"));
        assertEquals(604800000L, json.getLong("dueTime"));
        // No uri was set on the item, so the key is left out of the JSON rather than written as
        // null.
        assertFalse(json.has("uri"));

        index.indexItem(app, item("o3", "Order 3"), callback);
        // Both calls are queued before lastCode idles the looper, so only the later status is
        // checked.
        index.deleteIndexItem(app, "o1", callback);
        assertEquals(IndexStatus.CODE_SUCCESS, lastCode());
        assertEquals(Arrays.asList("o2", "o3"), new ArrayList<String>(group.keySet()));

        index.deleteAllIndexItems(app, callback);
        assertEquals(IndexStatus.CODE_SUCCESS, lastCode());
        assertNull(AssistDataService.sItems.get(app.getPackageName()));
        // Four statuses in all: one for the whole batch, then one each for the index, delete and
        // delete-all calls.
        assertEquals(4, results.size());
    }

    @Test
    public void anUnbindableServiceAnswersTheGenericError() {
        shadowOf(app).declareActionUnbindable(AssistContentIndex.ACTION_DATA_SERVICE);
        index.indexItem(app, item("o1", "Order 1"), callback);
        // A failed bind still reports exactly one status, the generic error, and stores nothing.
        assertEquals(IndexStatus.CODE_GENERIC_ERROR, lastCode());
        assertEquals(1, results.size());
        assertEquals(0, AssistDataService.sItems.size());
    }

    @Test
    public void callsAcrossTheBinderCarryTheirArgumentsInOrder() throws Exception {
        AssistDataService service = new AssistDataService();
        // Wrapping the service's binder in the proxy sends each call through parcel writing and
        // reading, so the order of the arguments is checked on both sides.
        IDataTransmissionService remote = new IDataTransmissionService$Stub$Proxy(service.onBind(null));
        AssistContentItem item = item("o1", "Order 1");
        item.setGroupId("g");
        remote.reportAssistData(AssistContentItem.convertToAssistContent(item));
        // A null content must pass through the binder without throwing or adding an item.
        remote.reportAssistData(null);
        assertEquals("Order 1", new JSONObject(AssistDataService.sItems.get("g").get("o1")).getString("title"));
        remote.delAssistData("g", "o1");
        // Deleting the last item leaves the group as an empty map, while deleteAllIndexItems above
        // removes the group entirely.
        assertEquals(0, AssistDataService.sItems.get("g").size());
    }
}

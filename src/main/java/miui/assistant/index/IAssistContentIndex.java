/*
 * Entry points for adding one item or a batch to the index, and for deleting one item by unique id
 * or all items. Each reports its outcome through an IndexCallback.
 */
package miui.assistant.index;

import android.content.Context;

import java.util.List;

public interface IAssistContentIndex {
    void batchIndexItems(Context context, List<AssistContentItem> list, IndexCallback indexCallback);

    void deleteAllIndexItems(Context context, IndexCallback indexCallback);

    void deleteIndexItem(Context context, String uniqueId, IndexCallback indexCallback);

    void indexItem(Context context, AssistContentItem assistContentItem, IndexCallback indexCallback);
}

/*
 * Holds the fields every index item carries. AssistContentItem's serializer reads these three
 * through their getters, so each becomes a JSON key. dueTime is included even when it was never
 * set.
 */
package miui.assistant.index;

public class BaseItem {
    // 7 days in milliseconds
    private long dueTime = 604800000;
    private String groupId;
    private String uniqueId;

    public long getDueTime() {
        return this.dueTime;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setDueTime(long dueTime) {
        this.dueTime = dueTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}

/*
 * Receives the IndexStatus of an index request once it finishes.
 */
package miui.assistant.index;

public interface IndexCallback {
    void onIndexed(IndexStatus indexStatus);
}

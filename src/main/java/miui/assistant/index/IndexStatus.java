/*
 * Result of an index request: a numeric code plus an optional description. The description is null
 * when the one-argument constructor is used.
 */
package miui.assistant.index;

public class IndexStatus {
    public static final int CODE_GENERIC_ERROR = 100;
    /**
     * Not final and not assigned here, so it holds Java's default 0 unless other code changes it.
     */
    public static int CODE_SUCCESS;
    private int mCode;
    private String mDesc;

    public IndexStatus(int code) {
        this.mCode = code;
    }

    public IndexStatus(int code, String desc) {
        this.mCode = code;
        this.mDesc = desc;
    }

    public int getCode() {
        return this.mCode;
    }

    public String getDesc() {
        return this.mDesc;
    }
}

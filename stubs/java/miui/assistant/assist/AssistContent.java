/*
 * A parcelable holding one structured-data string, which it writes and reads back as a single
 * parcel string.
 */
package miui.assistant.assist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the vendor framework's AssistContent, the parcelable that the assistant's data
 * service takes. It carries one item's structured data, a JSON string.
 */
public class AssistContent implements Parcelable {
    public static final Parcelable.Creator<AssistContent> CREATOR = new Parcelable.Creator<AssistContent>() {
        public AssistContent createFromParcel(Parcel in) {
            AssistContent content = new AssistContent();
            content.setStructuredData(in.readString());
            return content;
        }

        public AssistContent[] newArray(int size) {
            return new AssistContent[size];
        }
    };

    private String mStructuredData;

    public String getStructuredData() {
        return mStructuredData;
    }

    public void setStructuredData(String structuredData) {
        mStructuredData = structuredData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStructuredData);
    }
}

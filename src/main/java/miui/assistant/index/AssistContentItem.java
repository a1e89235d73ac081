/*
 * Describes one card for the index as string fields plus BaseItem's ids and lifetime. It
 * serializes them by reflection into a JSON object, which becomes the structured data of an
 * AssistContent. The field names, not the getter names, become the JSON keys, so adding or
 * renaming a field changes what is sent.
 */
package miui.assistant.index;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import miui.assistant.assist.AssistContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card data for the index. Each field declared here or in BaseItem is sent as a JSON key through
 * its getter.
 */
public class AssistContentItem extends BaseItem {
    private String agent;
    private String cardName;
    private String contentDescription;
    private String expirationTime;
    private String extrasJson;
    private String icon;
    private String lastMessageTime;
    private String moreUri;
    private String orderNumber;
    private String status;
    private String title;
    private String type;
    private String unit;
    private String uri;

    /**
     * Only the JSON text is set on the AssistContent; no other AssistContent property is filled
     * here.
     */
    protected static AssistContent convertToAssistContent(AssistContentItem assistContentItem) {
        AssistContent assistContent = new AssistContent();
        assistContent.setStructuredData(fillJson(assistContentItem).toString());
        return assistContent;
    }

    // Puts every non-null field into the JSON object, read through its getter and keyed by the field name
    private static JSONObject fillJson(AssistContentItem assistContentItem) {
        JSONObject jsonObject = new JSONObject();
        // The fields declared in this class, then BaseItem's dueTime, groupId and uniqueId.
        List<Field> fields = new ArrayList<Field>(Arrays.asList(AssistContentItem.class.getDeclaredFields()));
        fields.addAll(Arrays.asList(BaseItem.class.getDeclaredFields()));
        for (int i = 0; i < fields.size(); i++) {
            String fieldName = fields.get(i).getName();
            // "cardName" maps to "getCardName". A new field needs a public getter of exactly this
            // name. Without the getter the field is logged and skipped.
            String getterName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            // Stays null when the getter is missing or throws, so that field is left out instead
            // of failing the whole object.
            Object value = null;
            try {
                Method method = AssistContentItem.class.getMethod(getterName);
                value = method.invoke(assistContentItem);
            } catch (NoSuchMethodException e) {
                Log.e("AssistContentItem", "NoSuchMethodException " + e);
            } catch (InvocationTargetException e) {
                Log.e("AssistContentItem", "InvocationTargetException " + e);
            } catch (IllegalAccessException e) {
                Log.e("AssistContentItem", "IllegalAccessException " + e);
            }
            // Unset string fields are omitted. dueTime is a primitive long boxed by invoke, so it
            // is included whenever its getter runs, e.g. 604800000 when never set.
            if (value != null) {
                try {
                    jsonObject.put(fieldName, value);
                } catch (JSONException e) {
                    Log.e("AssistContentItem", "JSONException " + e);
                }
            }
        }
        return jsonObject;
    }

    public String getAgent() {
        return this.agent;
    }

    public String getCardName() {
        return this.cardName;
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    public String getExpirationTime() {
        return this.expirationTime;
    }

    public String getExtrasJson() {
        return this.extrasJson;
    }

    public String getIcon() {
        return this.icon;
    }

    /**
     * Returns the same type field as getType. Reflection looks up getType, so this method adds no
     * JSON key.
     */
    public String getItemType() {
        return this.type;
    }

    public String getLastMessageTime() {
        return this.lastMessageTime;
    }

    public String getMoreUri() {
        return this.moreUri;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Found by fillJson for the field named type, so its value is sent under the key "type".
     */
    public String getType() {
        return this.type;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUri() {
        return this.uri;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExtrasJson(String extrasJson) {
        this.extrasJson = extrasJson;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setMoreUri(String moreUri) {
        this.moreUri = moreUri;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}

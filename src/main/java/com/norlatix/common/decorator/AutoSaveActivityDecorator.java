/*
 * Saves and restores an activity's fields marked AutoSave.AutoSavable across instance-state saves,
 * so their values come back after the activity is recreated. onSaveInstanceState reads each marked
 * field by reflection and stores it in the Bundle under "AUTO_SAVE_FIELD_" plus the field name.
 * onCreate reads the same keys back and writes them into the fields. getDeclaredFields covers only
 * fields declared on the activity's own class, so marked fields inherited from a superclass are
 * neither saved nor restored.
 */
package com.norlatix.common.decorator;

import android.os.Bundle;
import android.os.Parcelable;

import com.norlatix.common.base.ActivityDecoratorAdapter;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * auto save fields in case of activity is killed
 */
public class AutoSaveActivityDecorator extends ActivityDecoratorAdapter {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null Bundle means a fresh start with no saved state, so fields keep their initial
        // values.
        if (savedInstanceState != null) {
            Field[] fields = mActivity.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(AutoSave.AutoSavable.class)) {
                    field.setAccessible(true);
                    String name = field.getName();
                    // The key must match the one built in onSaveInstanceState; a field named
                    // mCount is looked up as "AUTO_SAVE_FIELD_mCount".
                    Object value = savedInstanceState.get("AUTO_SAVE_FIELD_" + name);
                    // Fields that were null, or not storable, when saved have no entry, so they
                    // keep their initial values.
                    if (value != null) {
                        try {
                            // A primitive field works because its boxed value, such as an Integer,
                            // is unboxed by Field.set; a stored value of the wrong type raises
                            // IllegalArgumentException, which is only logged.
                            field.set(mActivity, value);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Field[] fields = mActivity.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(AutoSave.AutoSavable.class)) {
                field.setAccessible(true);
                String name = field.getName();
                Object value = null;
                try {
                    value = field.get(mActivity);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // Null values are skipped, so they are never written and are absent on restore.
                if (null != value) {
                    // Serializable is checked first, so a value that is both Serializable and
                    // Parcelable is stored as Serializable; values that are neither are silently
                    // not saved.
                    if (Serializable.class.isInstance(value)) {
                        outState.putSerializable("AUTO_SAVE_FIELD_" + name,
                                (Serializable) value);
                    } else if (Parcelable.class.isInstance(value)) {
                        outState.putParcelable("AUTO_SAVE_FIELD_" + name,
                                (Parcelable) value);
                    }
                }
            }
        }
    }
}

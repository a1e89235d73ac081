/*
 * Saves a fragment's fields marked AutoSave.AutoSavable into the instance-state Bundle and puts
 * them back in onCreate when the fragment is recreated. Each field goes under the key
 * "AUTO_SAVE_FIELD_" plus its name, using the same key scheme as the activity decorator. Only
 * fields declared directly on the fragment's own class are handled, because the code uses
 * getDeclaredFields. Values that are null, or neither Serializable nor Parcelable, are not stored,
 * so those fields keep their defaults after recreation.
 */
package com.norlatix.common.decorator;

import android.os.Bundle;
import android.os.Parcelable;

import com.norlatix.common.base.FragmentDecoratorAdapter;

import java.io.Serializable;
import java.lang.reflect.Field;

public class AutoSaveFragmentDecorator extends FragmentDecoratorAdapter {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no saved state there is nothing to restore.
        if (savedInstanceState != null) {
            Field[] fields = mFragment.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(AutoSave.AutoSavable.class)) {
                    field.setAccessible(true);
                    String name = field.getName();
                    // Keys are written by onSaveInstanceState below; a missing key returns null
                    // and leaves the field untouched.
                    Object value = savedInstanceState.get("AUTO_SAVE_FIELD_" + name);
                    if (value != null) {
                        try {
                            // A type mismatch between the stored value and the field throws
                            // IllegalArgumentException, which is caught and only logged.
                            field.set(mFragment, value);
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
        Field[] fields = mFragment.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(AutoSave.AutoSavable.class)) {
                field.setAccessible(true);
                String name = field.getName();
                Object value = null;
                try {
                    value = field.get(mFragment);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if (null != value) {
                    // Serializable takes precedence over Parcelable when a value implements both.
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

/*
 * Writes a field by name through reflection, walking from the runtime class up to Object, so
 * fields declared in superclasses are found too.
 */
package com.xiaomi.phonenum.utils;

import java.lang.reflect.Field;

public class ReflectUtil {

    /**
     * Sets a field declared by the object's class or one of its superclasses; a missing or
     * inaccessible field is logged and left alone.
     */
    public static void setFieldValue(Object object, String fieldName, Object value) {
        // The first class that declares the name wins, so a subclass field hides a superclass
        // field of the same name.
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                // Lets private and protected fields be written.
                field.setAccessible(true);
                field.set(object, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException | RuntimeException e) {
                LoggerManager.getLogger().e("ReflectUtil", "setFieldValue " + fieldName, e);
                return;
            }
        }
        LoggerManager.getLogger().e("ReflectUtil", "no field " + fieldName);
    }
}

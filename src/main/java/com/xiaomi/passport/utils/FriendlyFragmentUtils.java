/*
 * Adds a fragment to a container through a FragmentManager, optionally skipping the add when the
 * container already holds one, so repeated setup keeps a single instance.
 */
package com.xiaomi.passport.utils;

import android.app.Fragment;
import android.app.FragmentManager;

public class FriendlyFragmentUtils {
    public static void addFragment(FragmentManager manager, int containerId, Fragment fragment) {
        // commit is asynchronous, so a findFragmentById call right after may not see this fragment
        // yet.
        manager.beginTransaction().add(containerId, fragment).commit();
    }

    /**
     * Adds fragment unless the container already holds one (as after the activity is re-created);
     * gives the fragment that the container then holds.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T addFragmentIfNonExist(FragmentManager manager, int containerId, T fragment) {
        Fragment existing = manager.findFragmentById(containerId);
        if (existing != null) {
            return (T) existing;
        }
        addFragment(manager, containerId, fragment);
        return fragment;
    }
}

/*
 * Stateless UI helpers for the sign-in activities, covering fragments, the keyboard, password
 * input and avatar display. Only getAvatarBitmap ties to other code: it finds AccountHelper's
 * saved photo through the same file name, and otherwise falls back to the default drawable cut by
 * BitmapFactory.createPhoto.
 */
package com.xiaomi.passport.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.xiaomi.passport.R;

import java.io.File;

public class SysHelper {

    public static void replaceToFragment(Activity activity, Fragment fragment, boolean addToBackStack) {
        // android.R.id.content places the fragment over the activity's whole content area.
        replaceToFragment(activity, fragment, addToBackStack, android.R.id.content);
    }

    /**
     * Shows fragment in the container; with addToBackStack a back press returns to the one before.
     */
    public static void replaceToFragment(Activity activity, Fragment fragment, boolean addToBackStack, int containerId) {
        // A null or finishing activity is skipped, so no transaction starts on a screen that is
        // going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState, such as
        // from an async callback. The change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public static void displaySoftInputIfNeed(Activity activity, View view, boolean display) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (display) {
            // Focus is requested first because showSoftInput acts on the view that holds focus.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A password has 8 to 16 visible ASCII characters, with at least one letter and one digit.
     */
    public static boolean checkPasswordPattern(String password) {
        // The first match fixes both length and allowed characters. "abc12345" passes, while
        // "abcdefgh" has no digit and "abc 1234" fails because space lies below the range.
        return password != null && password.matches("[\\x21-\\x7e]{8,16}")
                && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }

    public static void updateShowPasswordState(EditText passwordView, ImageView showPwdImageView, boolean showPassword,
            Resources resources) {
        // Changing the input type moves the cursor, so the selection end is saved first and put
        // back. -1 means there is no selection and is not restored.
        int selection = passwordView.getSelectionEnd();
        passwordView.setInputType(InputType.TYPE_CLASS_TEXT | (showPassword
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (selection >= 0) {
            passwordView.setSelection(selection);
        }
        showPwdImageView.setImageDrawable(resources.getDrawable(
                showPassword ? R.drawable.passport_password_show : R.drawable.passport_password_not_show, null));
    }

    /**
     * The photo AccountHelper.downloadAvatarImage kept for the user, else the default one.
     */
    public static Bitmap getAvatarBitmap(Activity activity, String userId) {
        File file = activity.getFileStreamPath(AccountHelper.getAvatarFileName(userId));
        // A missing file and an undecodable one both fall back to the default drawable, which gets
        // the same circular cut as downloaded photos.
        Bitmap avatar = file.exists() ? android.graphics.BitmapFactory.decodeFile(file.getPath()) : null;
        if (avatar == null) {
            avatar = BitmapFactory.createPhoto(activity.getResources(),
                    android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.drawable.passport_default_avatar));
        }
        return avatar;
    }

    public static void setOrientationPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

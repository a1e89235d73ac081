/*
 * Declares the component names of the activities for adding an account, confirming credentials and
 * notifications. The nested default points them at LoginActivity, QuickLoginActivity and
 * NotificationActivity.
 */
package com.xiaomi.passport.interfaces;

import android.content.ComponentName;
import android.content.Context;

import com.xiaomi.passport.ui.LoginActivity;
import com.xiaomi.passport.ui.NotificationActivity;
import com.xiaomi.passport.ui.QuickLoginActivity;

public interface AuthenticatorComponentNameInterface {

    ComponentName getAddAccountActivityComponentName();

    ComponentName getConfirmCredentialActivityComponentName();

    ComponentName getNotificationActivityComponentName();

    class DefaultImpl implements AuthenticatorComponentNameInterface {

        private final Context context;

        public DefaultImpl(Context context) {
            // Keeps the application context rather than the one passed in, so holding it does not
            // pin a short-lived activity; each getter builds a fresh ComponentName on every call.
            this.context = context.getApplicationContext();
        }

        @Override
        public ComponentName getAddAccountActivityComponentName() {
            return new ComponentName(context, LoginActivity.class);
        }

        @Override
        public ComponentName getConfirmCredentialActivityComponentName() {
            return new ComponentName(context, QuickLoginActivity.class);
        }

        @Override
        public ComponentName getNotificationActivityComponentName() {
            return new ComponentName(context, NotificationActivity.class);
        }
    }
}

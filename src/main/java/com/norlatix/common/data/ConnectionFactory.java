/*
 * Decides whether a Connection carries an account. createConnection falls back to the no-account
 * form when the session has no loader or only a FakeAccountLoader, so such a session never sends
 * token cookies.
 */
package com.norlatix.common.data;

import android.content.Context;

import com.norlatix.common.account.FakeAccountLoader;

/**
 * Creates the connections tasks use: with the session's account, without an account (for an
 * address the server handed out), or chosen by whether the session has a real account.
 */
public class ConnectionFactory {
    public static Connection createAccountConnection(String url, Session session) {
        return new Connection(session.getContext(), url, session.getAccountLoader());
    }

    /**
     * Every caller passes false as the last argument, and it changes nothing here.
     */
    public static Connection createNoAccountConnection(Context context, String url,
            boolean useAccount) {
        // The null loader is what makes the Connection skip the account check and send no cookies.
        return new Connection(context, url, null);
    }

    public static Connection createConnection(Context context, Session session, String url) {
        if (session.getAccountLoader() == null
                || session.getAccountLoader() instanceof FakeAccountLoader) {
            return createNoAccountConnection(context, url, false);
        }
        return createAccountConnection(url, session);
    }
}

/*
 * Checks the life of a Session under Robolectric. A new Session registers under its UUID, so
 * Session.get finds the same instance along with its memory store. The session answers its
 * INorlatixResponse at most once. It stays registered while any activity started with its UUID in
 * BaseActivity.EXTRA_SESSION is alive, and leaves the registry only after the last such activity
 * is finished and destroyed.
 */
package com.norlatix.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.sdk.INorlatixResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void flowFindsItsSessionAndAnswersTheCallerOnce() {
        // Each callback adds one string, so the final assertion checks both how many replies
        // arrived and which kind.
        final List<String> answers = new ArrayList<String>();
        INorlatixResponse response = new INorlatixResponse() {
            public void onResult(Bundle result) {
                answers.add("result " + result.getString("orderId"));
            }

            public void onError(int error, String errorMessage, Bundle result) {
                answers.add("error " + error);
            }

            public IBinder asBinder() {
                return null;
            }
        };
        Session session = new Session(RuntimeEnvironment.getApplication(),
                new FakeAccountLoader(), response);
        session.getMemoryStorage().put("p1", "price", 1250L);

        // assertSame proves the lookup by UUID returns the constructed instance itself, with the
        // value stored at the line above still in it.
        Session found = Session.get(session.getUuid());
        assertSame(session, found);
        assertEquals(1250L, found.getMemoryStorage().getLong("p1", "price", 0L));
        assertTrue(found.canResponse());
        Bundle result = new Bundle();
        result.putString("orderId", "o1");
        found.returnResult(result);
        // This second reply must be dropped: canResponse turns false after the first answer, and
        // the expected list holds only "result o1".
        found.returnError(4, "cancelled by user", null);

        assertFalse(found.canResponse());
        assertEquals("[result o1]", answers.toString());
    }

    @Test
    public void sessionGoesWhenTheLastActivityOfItsFlowFinishes() {
        Session session = new Session(RuntimeEnvironment.getApplication(),
                new FakeAccountLoader(), null);
        // Both activities are built from this one intent, so they share one session UUID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra(BaseActivity.EXTRA_SESSION, session.getUuid());
        ActivityController<CommonActivity> first =
                Robolectric.buildActivity(CommonActivity.class, intent).setup();
        ActivityController<CommonActivity> second =
                Robolectric.buildActivity(CommonActivity.class, intent).setup();

        // recreate destroys and rebuilds the second activity, and the session must survive that,
        // since the rebuilt activity still returns it from getSession.
        second.recreate();
        first.get().finish();
        first.pause().stop().destroy();
        // The first activity is gone but the second is alive, so the session must still be
        // registered.
        assertSame(session, Session.get(session.getUuid()));
        assertSame(session, second.get().getSession());

        second.get().finish();
        second.pause().stop().destroy();
        // Only once the last activity is finished and destroyed does the lookup return null.
        assertNull(Session.get(session.getUuid()));
    }
}

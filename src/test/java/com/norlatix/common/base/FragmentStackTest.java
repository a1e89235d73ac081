/*
 * Drives the payment activities in Robolectric with Step screens, which add themselves to sSteps
 * when created and log each result, jump-back and close into sEvents, so each test can assert the
 * exact order of events. setUp empties both lists and makes a fresh Session. startFlow passes that
 * Session's uuid in the intent, and every activity of the flow finds it again through Session.get.
 * runStarted builds the activity that a step started for a result, and answer feeds that
 * activity's result code and intent back to the caller. idle runs the main looper between steps so
 * that fragment transactions committed with commitAllowingStateLoss actually take effect.
 */
package com.norlatix.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.data.Session;
import com.norlatix.common.decorator.AutoSave;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.TranslucentActivity;
import com.norlatix.common.ui.fragment.BaseProcessFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import braneto.app.AlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment stack as the payment screens use it: results, jump-backs and back across the
 * common activities of one flow.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentStackTest {
    /**
     * The framework creates the fragments itself, so this list is the only way to reach them;
     * after a recreate the restored instance is appended, so last() returns it.
     */
    static final List<Step> sSteps = new ArrayList<Step>();
    static final List<String> sEvents = new ArrayList<String>();

    /** A screen that records what reaches it and opens the next one when asked. */
    public static class Step extends BaseFragment {
        @Override
        public void doCreate(Bundle savedInstanceState) {
            super.doCreate(savedInstanceState);
            // Runs again for each fragment a recreate brings back, which is how
            // autoSavableFieldSurvivesRecreate gets hold of the restored copy.
            sSteps.add(this);
        }

        @Override
        public View doInflateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            return new TextView(getActivity());
        }

        @Override
        public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
            // Logged as "name result requestCode resultCode answer". RESULT_OK is -1, so an OK
            // answer "paid" to request 5 logs "payment result 5 -1 paid".
            sEvents.add(name() + " result " + requestCode + " " + resultCode + " "
                    + (data == null ? null : data.getString("answer")));
        }

        @Override
        public void doJumpBackResult(int resultCode, Bundle data) {
            sEvents.add(name() + " jumpBack " + resultCode + " "
                    + (data == null ? null : data.getString("answer")));
        }

        @Override
        public void doDestroy() {
            sEvents.add(name() + " closed");
            super.doDestroy();
        }

        String name() {
            // startFlow puts no argument bundle in the intent, so the first fragment has null
            // arguments and logs as "root".
            return getArguments() == null ? "root" : getArguments().getString("name");
        }

        /**
         * The tests pass a null activity to stack the new step in the current activity, and an
         * activity class to start that activity for a result.
         */
        void open(String name, int requestCode, String flag, Class activity) {
            Bundle args = new Bundle();
            args.putString("name", name);
            startFragmentForResult(Step.class, args, requestCode, flag, activity);
        }
    }

    public static class Saved extends Step implements AutoSave {
        @AutoSave.AutoSavable
        String mAmount;
    }

    /** A step of a payment process, which the server can report expired. */
    public static class ProcessStep extends BaseProcessFragment {
        @Override
        public View doInflateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            return new TextView(getActivity());
        }
    }

    private Session mSession;
    private Intent mStarted;

    @Before
    public void setUp() {
        sSteps.clear();
        sEvents.clear();
        // A null response makes canResponse false and returnResult a no-op. The constructor
        // registers the session by uuid, and the started activities then hold and release it.
        mSession = new Session(RuntimeEnvironment.getApplication(), new FakeAccountLoader(), null);
    }

    private ActivityController<CommonActivity> startFlow(Class fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                .putExtra("fragment", fragment.getName())
                .putExtra(BaseActivity.EXTRA_SESSION, mSession.getUuid());
        // setup() takes the activity through create, start and resume; handleCreate adds the
        // fragment named in the intent.
        ActivityController<CommonActivity> controller =
                Robolectric.buildActivity(CommonActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Step last() {
        return sSteps.get(sSteps.size() - 1);
    }

    private static Bundle answer(String answer) {
        Bundle data = new Bundle();
        data.putString("answer", answer);
        return data;
    }

    /** Runs the activity that the step started for a result, then hands its answer back. */
    private Activity runStarted(Activity caller, Class<? extends Activity> activityClass) {
        ShadowActivity.IntentForResult started =
                shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(activityClass.getName(), started.intent.getComponent().getClassName());
        mStarted = started.intent;
        // The started intent carries the fragment class, arguments, session uuid and the
        // result-to-previous-activity flag, so its first fragment answers this caller.
        Activity activity = Robolectric.buildActivity(activityClass, started.intent).setup().get();
        idle();
        return activity;
    }

    private void answer(Activity caller, Activity finished) {
        // Only an activity that has called finish has set the result that is passed on here.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(mStarted,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    @Test
    public void fragmentStartedInAnotherActivityReturnsItsResultToTheCaller() {
        Activity first = startFlow(Step.class).get();
        Step root = last();
        assertSame(mSession, root.getSession());

        root.open("payment", 5, null, TranslucentActivity.class);
        Activity second = runStarted(first, TranslucentActivity.class);
        Step payment = last();
        assertEquals("payment", payment.name());
        assertSame(mSession, payment.getSession());

        payment.setResult(Activity.RESULT_OK, answer("paid"));
        payment.finish();
        idle();
        // In the second activity, finishFragment removes payment, then calls setResult because
        // payment is its first fragment, then calls finish once the stack is empty.
        answer(first, second);

        assertEquals("[payment closed, root result 5 -1 paid]", sEvents.toString());
    }

    @Test
    public void finishWithFlagClosesBackToTheFlaggedFragmentAcrossActivities() {
        Activity first = startFlow(Step.class).get();
        Step root = last();
        root.open("order", 1, "FLAG_ORDER", null);
        idle();
        Step order = last();
        order.open("recharge", 2, null, null);
        idle();
        // The second activity holds no fragment with FLAG_ORDER and was started for a result, so
        // jumpBack there finishes it with the jump-back as its result.
        last().open("progress", 3, null, CommonActivity.class);
        Activity second = runStarted(first, CommonActivity.class);
        Step progress = last();

        progress.setResult(10000, answer("expired"));
        progress.finish("FLAG_ORDER");
        idle();
        answer(first, second);

        // In the first activity, order is the nearest fragment with the flag. Recharge is removed
        // above it, but doJumpBackResult runs at once while the removal commits later, so the
        // jump-back is logged before "recharge closed".
        assertEquals("[order jumpBack 10000 expired, recharge closed]", sEvents.toString());
        assertTrue(second.isFinishing());
        // removeFragments showed order again because recharge had been the top fragment.
        assertTrue(order.isVisible());

        // With close, the flagged fragment goes too and answers its own caller.
        order.setResult(7);
        // Order is now the top fragment, so nothing is removed. Its finish() sends result 7 to
        // root at once, and "order closed" follows after idle; root stays on the stack, so the
        // activity goes on.
        order.finish("FLAG_ORDER", true);
        idle();
        assertEquals("root result 1 7 null", sEvents.get(2));
        assertEquals("order closed", sEvents.get(3));
        assertFalse(first.isFinishing());
    }

    @Test
    public void finishWithUnknownFlagReachesTheFlowsFirstFragment() {
        Activity first = startFlow(Step.class).get();
        last().open("grid", 1, null, CommonActivity.class);
        Activity second = runStarted(first, CommonActivity.class);

        last().setResult(10000);
        // Neither activity has a fragment with this flag. The first activity was not started for a
        // result, so target 0 is chosen and root receives the jump-back with no data.
        last().finish("process-1");
        idle();
        answer(first, second);

        assertEquals("[root jumpBack 10000 null]", sEvents.toString());
    }

    @Test
    public void backClosesTheTopFragmentUnlessItCannotGoBack() {
        Activity first = startFlow(Step.class).get();
        last().open("prompt", 4, null, null);
        idle();
        Step prompt = last();

        prompt.setCanBack(false);
        first.onBackPressed();
        idle();
        // With canBack false, back leaves the stack as it is and logs nothing.
        assertTrue(sEvents.isEmpty());

        prompt.setCanBack(true);
        first.onBackPressed();
        idle();
        // Back cancels the prompt, so root gets result code 0, which is RESULT_CANCELED.
        assertEquals("[root result 4 0 null, prompt closed]", sEvents.toString());

        first.onBackPressed();
        // Backing out of the only fragment empties the stack, and finish() is called within the
        // same call, so no idle is needed.
        assertTrue(first.isFinishing());
    }

    @Test
    public void expiredDialogRecreatedWithTheActivityStillEndsTheProcess() {
        ActivityController<CommonActivity> controller = startFlow(Step.class);
        last().startFragmentForResult(ProcessStep.class, null, 1, null, null);
        idle();
        for (Fragment fragment : controller.get().getFragmentManager().getFragments()) {
            if (fragment instanceof ProcessStep) {
                ((ProcessStep) fragment).showProcessErrorDialog();
            }
        }
        idle();

        controller.recreate();
        idle();
        // The recreate destroys and restores the fragments, which logs events; clearing here
        // leaves only the dialog's effect.
        sEvents.clear();
        // The recreated activity gets its stack tokens back from the saved state, and
        // getFragment(token) finds the restored fragments by tag in the fragment manager.
        DialogFragment dialog = (DialogFragment) controller.get().getFragmentManager()
                .findFragmentByTag("process error");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        idle();
        assertEquals("[root jumpBack 10000 null]", sEvents.toString());
    }

    @Test
    public void autoSavableFieldSurvivesRecreate() {
        ActivityController<CommonActivity> controller = startFlow(Saved.class);
        Saved saved = (Saved) last();
        saved.mAmount = "1250";

        controller.recreate();
        idle();

        Saved restored = (Saved) last();
        // The activity was not finishing, so it kept its hold on the session, and the uuid saved
        // by onSaveInstanceState leads back to the same Session.
        assertNotSame(saved, restored);
        assertEquals("1250", restored.mAmount);
        assertSame(mSession, restored.getSession());
    }
}

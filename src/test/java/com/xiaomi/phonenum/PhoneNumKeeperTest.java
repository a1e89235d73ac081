/*
 * Drives a phone number keeper, built by the factory for the test app, through its lookup paths
 * against the activation server that ActivatorServer.shared() starts once for the whole run. setUp
 * grants the phone and SMS permissions and gives the shadow telephony an in-service network with a
 * fixed device ID and operator. Each test then inserts its own SIM, so records and bindings left
 * on the shared server by other tests don't collide. Lookups return futures, which await finishes
 * while idling the main looper. The server keeps its call count across tests, so tests compare
 * counts before and after a call rather than absolute values.
 */
package com.xiaomi.phonenum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.telephony.ServiceState;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;

import com.xiaomi.simactivate.service.PhoneNumService;

import activator.ActivatorServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumKeeperTest {
    /**
     * Static because one server serves every test; shared() returns the same instance on each
     * call.
     */
    private static ActivatorServer server;
    private Application app;
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() throws Exception {
        // Called before every test, but only the first call starts the server and sets the base
        // URL property; later calls return the running server.
        server = ActivatorServer.shared();
        app = RuntimeEnvironment.getApplication();
        // Granted before any keeper is built; unsupportedCallsAnswerTheirErrors later denies
        // READ_PHONE_STATE to get the matching error.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS);
        telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        // Every test starts with the radio in service; the device ID and operator codes are the
        // same fixed values in all tests.
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        telephony.setServiceState(inService);
        telephony.setDeviceId("861234567890123");
        telephony.setSimOperator("46001");
        telephony.setNetworkOperator("46001");
    }

    /**
     * A SIM is its ICCID (serial number) and IMSI (subscriber ID): the server binds numbers to the
     * ICCID and looks carrier lines up by IMSI, so each test uses its own pair, ending in its own
     * digit.
     */
    private void insertSim(String iccid, String imsi) {
        telephony.setSimSerialNumber(iccid);
        telephony.setSubscriberId(imsi);
    }

    /**
     * Builds a new keeper on each call; systemService() must run before this for the factory to
     * choose the bound-service keeper.
     */
    private PhoneNumKeeper keeper() {
        return new PhoneNumKeeperFactory().createPhoneNumKeeper(app, "2882303761517");
    }

    /** Waits for a lookup, letting the main looper deliver broadcasts meanwhile. */
    private static PhoneNum await(Future future) throws Exception {
        // The 10 ms sleep leaves time to other threads between idles; once 30 seconds pass the
        // loop stops, and get() then waits with no time limit.
        for (long end = System.currentTimeMillis() + 30000; !future.isDone() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Cast because the future is raw.
        return (PhoneNum) future.get();
    }

    @Test
    public void serverStrategyNumberIsCachedAndTheSecondCallAnswersFromTheDatabase() throws Exception {
        insertSim("89860100000000000001", "460010000000001");
        // The carrier record lets the server strategy find this number without any SMS.
        server.addLine("460010000000001", "13800000001");
        PhoneNumKeeper keeper = keeper();
        Error[] setUp = new Error[1];
        // The error is checked on the next line without idling the looper, so this keeper must
        // report setUp before returning.
        keeper.setUp(error -> setUp[0] = error);
        assertEquals(Error.NONE, setUp[0]);

        PhoneNum first = await(keeper.obtainPhoneNum(0));
        assertEquals(first.errorMsg, Error.NONE.code, first.errorCode);
        assertEquals("13800000001", first.number);
        assertEquals("89860100000000000001", first.iccid);
        // A number taken from the carrier record comes back unverified, unlike the SMS path below.
        assertFalse(first.isVerified);
        // The count is global across tests, so it is sampled here and compared after the second
        // lookup.
        int calls = server.cloudControlCalls();

        PhoneNum second = await(keeper.obtainPhoneNum(0));
        assertEquals("13800000001", second.number);
        // Each server answer carries a fresh random token, so an equal token and an unchanged call
        // count show the second answer came from the keeper's cache.
        assertEquals(first.token, second.token);
        assertEquals(calls, server.cloudControlCalls());
    }

    @Test
    public void smsStrategySendsItsSmsAndCompletesWhenTheServerSeesIt() throws Exception {
        // No addLine for this IMSI: the server and data follow-ups both answer "unknown line", so
        // only the SMS method can find a number.
        insertSim("89860100000000000002", "460010000000002");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Cleared so the wait below sees only the text this lookup sends.
        sms.clearLastSentTextMessageParams();
        Future future = keeper().obtainPhoneNum(0);

        // Waits up to 10 seconds for the keeper to send its text, idling the main looper as await
        // does.
        long end = System.currentTimeMillis() + 10000;
        while (sms.getLastSentTextMessageParams() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        assertNotNull("no SMS sent", sent);
        assertEquals(ActivatorServer.SMS_NUMBER, sent.getDestinationAddress());
        // the radio reports the send, and the carrier delivers the text to the server
        sent.getSentIntent().send(app, Activity.RESULT_OK, null);
        // The server matches the session ID in the text, and the sender given here becomes the
        // number that the SMS follow-up returns.
        server.smsArrived("13900000002", sent.getDestinationAddress(), sent.getText());

        PhoneNum result = await(future);
        assertEquals(result.errorMsg, Error.NONE.code, result.errorCode);
        assertEquals("13900000002", result.number);
        // The SMS path marks the number verified, in contrast to the carrier-record result in the
        // first test.
        assertTrue(result.isVerified);
    }

    @Test
    public void invalidatedNumberIsObtainedAgain() throws Exception {
        insertSim("89860100000000000003", "460010000000003");
        server.addLine("460010000000003", "13800000003");
        PhoneNumKeeper keeper = keeper();
        assertEquals("13800000003", await(keeper.obtainPhoneNum(0)).number);
        int calls = server.cloudControlCalls();

        // The first call drops the cached number and answers true; the second has nothing left to
        // drop and answers false.
        assertTrue(keeper.invalidatePhoneNum(0));
        assertFalse(keeper.invalidatePhoneNum(0));
        // The server bound this ICCID during the first lookup, so exactly one more getCloudControl
        // call shows the keeper went back to the server and was answered at once.
        assertEquals("13800000003", await(keeper.obtainPhoneNum(0)).number);
        assertEquals(calls + 1, server.cloudControlCalls());
    }

    @Test
    public void unsupportedCallsAnswerTheirErrors() throws Exception {
        insertSim("89860100000000000004", "460010000000004");
        PhoneNumKeeper keeper = keeper();
        // Obtaining with verification is not offered here; the error arrives through the future's
        // result rather than as an exception.
        assertEquals(Error.NOT_SUPPORT.code, await(keeper.obtainAndVerifyPhoneNum(0)).errorCode);

        // Denying the permission after the keeper exists shows the check runs on each call, not
        // when the keeper is built.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(Error.NO_READ_PHONE_STATE_PERMISSION.code, await(keeper.obtainPhoneNum(0)).errorCode);
    }

    /** Makes the system phone number service visible, so the factory picks MiuiPhoneNumKeeper. */
    private Intent systemService() {
        Intent intent = new Intent("com.xiaomi.simactivate.service.ACTION_BIND_SYSTEM_PHONE_SERVICE");
        ComponentName service = new ComponentName("com.xiaomi.simactivate.service", PhoneNumService.class.getName());
        // The service and its intent filter must be known to the package manager for the factory
        // to find them.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(intent.getAction()));
        shadowOf(app).grantPermissions("com.xiaomi.permission.CLOUD_MANAGER");
        // The package is set so the intent matches the explicit binding that the test registers.
        return intent.setPackage("com.xiaomi.simactivate.service");
    }

    @Test
    public void systemServiceKeeperObtainsThroughTheBoundService() throws Exception {
        insertSim("89860100000000000005", "460010000000005");
        server.addLine("460010000000005", "13800000005");
        Intent intent = systemService();
        // Binding this intent hands back the binder of a PhoneNumService built by Robolectric, so
        // the keeper calls that service in the same process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.xiaomi.simactivate.service", PhoneNumService.class.getName()),
                Robolectric.setupService(PhoneNumService.class).onBind(intent));
        PhoneNumKeeper keeper = keeper();
        assertTrue(keeper instanceof MiuiPhoneNumKeeper);
        Error[] setUp = new Error[1];
        keeper.setUp(error -> setUp[0] = error);
        // Here setUp reports only after the main looper delivers the service connection, hence the
        // idle before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Error.NONE, setUp[0]);

        assertEquals("13800000005", await(keeper.obtainPhoneNum(0)).number);
        assertTrue(keeper.invalidatePhoneNum(0));

        // After dispose the future fails with IllegalStateException instead of blocking; the 10
        // second limit on get turns a hang into a TimeoutException, which fails the test.
        keeper.dispose();
        try {
            keeper.obtainPhoneNum(0).get(10, TimeUnit.SECONDS);
            fail("obtained after dispose");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void callsAfterAFailedBindFailInsteadOfBlocking() throws Exception {
        // The service is still registered, so the factory picks the service keeper, but its
        // binding fails.
        shadowOf(app).declareActionUnbindable(systemService().getAction());
        PhoneNumKeeper keeper = keeper();
        Error[] setUp = new Error[1];
        keeper.setUp(error -> setUp[0] = error);
        // UNKNOW is reported without a looper idle, so setUp answers at once when the bind fails.
        assertEquals(Error.UNKNOW, setUp[0]);
        try {
            keeper.obtainPhoneNum(0).get(10, TimeUnit.SECONDS);
            fail("obtained without a service");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }
}

/*
 * Each test starts from incomingCall, which makes the app the default dialer, stores a video theme
 * as applied, starts CallService and rings call-1 through ring(). Every Call is built over an
 * InCallAdapter whose IInCallAdapter is a dynamic proxy that appends each invoked method as
 * "name[args]" to the telecom list, so assertions read the app's requests in the order they were
 * sent. moveTo plays Telecom's reply by changing the call's state and firing its callbacks. After
 * each test removeCall takes call-1 away and checks that CallTracker has no current call left.
 */
package com.belvarex.callthemes.dialer.phonecolor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Color;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.ParcelableCall;
import android.telecom.Phone;
import android.telecom.TelecomManager;
import android.view.View;

import app.binding.CallScreenBinding;
import app.common.AppPreferences;
import app.model.ThemeApply;
import com.android.internal.telecom.IInCallAdapter;
import com.belvarex.callthemes.dialer.phonecolor.R;
import com.belvarex.callthemes.dialer.phonecolor.receivers.CallActionReceiver;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivity;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.preview_theme.PreviewThemeTest;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * An incoming call reaching CallService, with the app as default dialer and a video theme applied:
 * answered and worked from the call screen, or declined from the notification. Telecom is the
 * host's: the call comes through Robolectric's InCallService shadow, and what the app asks of the
 * call is read where Telecom would receive it (the call's IInCallAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    /**
     * Stored as the applied theme's path, and expected back as the URI of the player's current
     * media item.
     */
    private static final String VIDEO = "file:///sdcard/Movies/theme.mp4";

    private final Application app = RuntimeEnvironment.getApplication();
    /** Requests that reached Telecom, as "method[args]". */
    private final List<String> telecom = new ArrayList<>();
    private CallService service;
    private InCallAdapter adapter;
    private Call call;

    @Before
    public void incomingCall() {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        // Only the third and fourth booleans and the path differ from the image theme used further
        // down.
        AppPreferences.getInstance().setThemeApplied(new ThemeApply(0, -1, false, true, true, 0, 0, 0,
                VIDEO, true, "", "", false, "", ""));

        service = Robolectric.setupService(CallService.class);
        // The proxy handler records the call and returns null for every method, so nothing reaches
        // a real Telecom.
        adapter = new InCallAdapter((IInCallAdapter) Proxy.newProxyInstance(
                IInCallAdapter.class.getClassLoader(), new Class<?>[] {IInCallAdapter.class},
                (proxy, method, args) -> {
                    telecom.add(method.getName() + Arrays.toString(args));
                    return null;
                }));
        call = ring("call-1", "tel:5550100");
        // onCallAdded must make the ringing call CallTracker's current call; the screen tests
        // below rely on that.
        assertEquals(call, CallTracker.INSTANCE.getCurrentCall());
    }

    /** A ringing call that Telecom adds to the service. */
    private Call ring(String id, String handle) {
        // Call's constructor is reached through reflection; passing the recording adapter means
        // answer, hold, disconnect and the rest land in the telecom list. Phone is null.
        Call ringing = ReflectionHelpers.callConstructor(Call.class,
                ClassParameter.from(Phone.class, null),
                ClassParameter.from(String.class, id),
                ClassParameter.from(InCallAdapter.class, adapter),
                ClassParameter.from(String.class, app.getPackageName()),
                ClassParameter.from(int.class, 35));
        // Details come from a ParcelableCall so the call reports the tel: handle, which the screen
        // shows as the bare number; the child and conferenceable id lists are set to empty lists.
        shadowOf(ringing).setDetails(Call.Details.createFromParcelableCall(new ParcelableCall.ParcelableCallBuilder()
                .setId(id)
                .setState(Call.STATE_RINGING)
                .setHandle(Uri.parse(handle))
                .setHandlePresentation(TelecomManager.PRESENTATION_ALLOWED)
                .setChildCallIds(new ArrayList<>())
                .setConferenceableCallIds(new ArrayList<>())
                .createParcelableCall()));
        shadowOf(ringing).setState(Call.STATE_RINGING);
        // The shadow's call list gets the call before onCallAdded runs, so the service's own list
        // already holds it when the callback fires.
        shadowOf(service).addCall(ringing);
        service.onCallAdded(ringing);
        return ringing;
    }

    @After
    public void removeCall() {
        // Only call-1 is removed here; a second call rung by a test is removed by that test.
        service.onCallRemoved(call);
        assertNull(CallTracker.INSTANCE.getCurrentCall());
    }

    private Notification callNotification() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Returns null when nothing was posted under id 42, which the tests read as no call
        // notification.
        return shadowOf(manager).getNotification(42);
    }

    private void moveTo(int state) {
        shadowOf(call).setState(state);
        // setState changes what getState returns, triggerStateChanged notifies the registered
        // callbacks, and idling runs the UI updates they post.
        shadowOf(call).triggerStateChanged(state);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void answeredCallRunsOnTheThemedCallScreen() {
        assertNotNull(callNotification());
        // The service started CallActivity from a non-activity context, so the intent is read from
        // the application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class, started).setup();
        CallActivity activity = controller.get();
        CallScreenBinding binding = activity.getBinding();

        // The applied video theme plays behind the caller's number, while it rings.
        assertEquals(View.VISIBLE, binding.playerView.getVisibility());
        assertEquals(Uri.parse(VIDEO), activity.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        assertEquals("5550100", binding.callerNumber.getText().toString());
        assertEquals(app.getString(R.string.incoming_call), binding.callStatusLabel.getText().toString());
        assertEquals(View.VISIBLE, binding.incomingCallHolder.getVisibility());

        binding.callAccept.performClick();
        // answerCall's second argument is the video state; 0 means the call is answered as audio
        // only.
        assertEquals("answerCall[call-1, 0]", telecom.get(0));
        moveTo(Call.STATE_ACTIVE);
        assertEquals(View.GONE, binding.incomingCallHolder.getVisibility());
        // The duration display starts at 0:00 once the call turns active.
        assertEquals("0:00", binding.callStatusLabel.getText().toString());

        binding.callDialpad.performClick();
        assertEquals(View.VISIBLE, binding.dialpadWrapper.getVisibility());
        binding.dialpadRound.itemTwo.performClick();
        binding.dialpadRound.itemImage.performClick();
        // Each key goes both into the input field and to Telecom as a DTMF tone: itemTwo sends 1
        // and itemImage sends #.
        assertEquals("1#", binding.dialpadInput.getText().toString());
        assertTrue(telecom.contains("playDtmfTone[call-1, 1]"));
        assertTrue(telecom.contains("playDtmfTone[call-1, #]"));
        binding.dialpadClose.performClick();
        assertEquals(View.GONE, binding.dialpadWrapper.getVisibility());

        binding.holdButton.performClick();
        assertTrue(telecom.contains("holdCall[call-1]"));
        // The button turns to resume as soon as hold is requested, before Telecom confirms the
        // state change.
        assertEquals(app.getString(R.string.resume_call), binding.holdButton.getContentDescription());
        moveTo(Call.STATE_HOLDING);
        binding.holdButton.performClick();
        assertTrue(telecom.contains("unholdCall[call-1]"));

        // Three seconds of looper time advance the call timer, so the disconnected label reads
        // 0:03.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        binding.callEnd.performClick();
        assertTrue(telecom.contains("disconnectCall[call-1]"));
        moveTo(Call.STATE_DISCONNECTED);
        assertEquals("0:03 (" + app.getString(R.string.call_disconnected) + ")",
                binding.callStatusLabel.getText().toString());
        // Two more seconds are enough for the screen to finish itself after the disconnect.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    /** A second call rings during the first: End on the screen disconnects the first, which stays tracked. */
    @Test
    public void endActsOnTheShownCallWhileASecondRings() {
        CallActivity activity = Robolectric.buildActivity(CallActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        activity.getBinding().callAccept.performClick();
        moveTo(Call.STATE_ACTIVE);
        Call second = ring("call-2", "tel:5550199");
        // A newly ringing call replaces the first as CallTracker's current call.
        assertEquals(second, CallTracker.INSTANCE.getCurrentCall());

        activity.getBinding().callEnd.performClick();
        // End still disconnects call-1, the call the screen was opened for, not the newer ringing
        // one.
        assertEquals("disconnectCall[call-1]", telecom.get(telecom.size() - 1));
        shadowOf(service).removeCall(second);
        service.onCallRemoved(second);
        // Once the second call is removed, the tracker falls back to call-1, which @After then
        // removes.
        assertEquals(call, CallTracker.INSTANCE.getCurrentCall());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anImageThemeIsTheCallScreensBackground() throws Exception {
        // The applied theme is swapped before CallActivity is built; the intent the service
        // started during setup is reused.
        String image = PreviewThemeTest.solidPng(new File(app.getFilesDir(), "applied.png"), Color.BLUE);
        AppPreferences.getInstance().setThemeApplied(new ThemeApply(0, -1, true, false, true, 0, 0, 0,
                image, true, "", "", false, "", ""));
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        assertEquals(Color.BLUE, PreviewThemeTest.pixelShown(activity.getBinding().callBackground, Color.BLUE));
    }

    @Test
    public void callDeclinedFromTheNotification() throws Exception {
        Notification notification = callNotification();
        assertEquals(Notification.CATEGORY_CALL, notification.category);
        // The decline button's broadcast, as the notification's RemoteViews would send it.
        PendingIntent decline = PendingIntent.getBroadcast(service, 1,
                new Intent(service, CallActionReceiver.class).setAction("decline_call"),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertNotNull(decline);
        decline.send();
        ShadowLooper.idleMainLooper();
        // The two arguments after the id carry Call.reject's rejectWithMessage flag and text: no
        // message is sent.
        assertEquals("rejectCall[call-1, false, null]", telecom.get(0));
    }
}

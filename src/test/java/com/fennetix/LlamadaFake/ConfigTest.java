/*
 * Robolectric tests that drive the Config screen, reached through StartConfig.launcher(), against
 * the com.google.appinventor runtime classes in this program, and check its layout, its Save
 * button, its back behaviour, its event dispatch and its error alerts. Each test opens a fresh
 * screen with open(), so Form.onCreate has already run $define and built every component. Time
 * moves only when a test idles the main looper, so idleFor decides when Clock ticks and delayed
 * posts run. Stored values are read straight from the TinyDB1 preferences file, where TinyDB keeps
 * each text JSON-quoted. liveModeBuildsTheSameScreen flips the runtime's static live-mode flag and
 * must put it back, since the field outlives the test.
 */
package com.fennetix.LlamadaFake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /**
     * Takes the launch activity through create, start and resume; the cast holds only while the
     * manifest's launcher activity is Config.
     */
    private static Config open() throws Exception {
        return (Config) StartConfig.launcher().setup().get();
    }

    /**
     * Advances the main looper's clock and runs whatever falls due in that span, such as Clock
     * ticks or a delayed close, so a test can place itself before or after a deadline.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Opens the same file TinyDB writes, so a test can read what Save stored; each value comes
     * back as JSON text, a text wrapped in double quotes.
     */
    private static SharedPreferences tinyDb(Config screen) {
        return screen.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    /** The screen's components, in their containers, bound by name, with their properties. */
    @Test
    public void opensTheScreen() throws Throwable {
        Config screen = open();
        assertEquals("Config", screen.getTitle());
        assertFalse(screen.getActionBar().isShowing());
        // Form.ShowStatusBar(false) adds FLAG_FULLSCREEN, so a nonzero bit here means the screen
        // hid the status bar.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertSame(screen.Vertical_Arrangement1, screen.Text_Box1.getParent());
        assertSame(screen.Vertical_Arrangement1, screen.Button1.getParent());
        // Besides its Java field, each component must be bound under its symbol in the form
        // environment, which is where runtime.lookupComponent finds components by name.
        assertSame(screen.Text_Box2, screen.lookupInFormEnvironment(Config.textBox2Symbol));
        assertSame(screen.Clock1, screen.lookupInFormEnvironment(Config.clock1Symbol));
        assertEquals("Remitente / Sender / 발신자", screen.Text_Box1.getHint().toString());
        assertEquals("Número / Phone Number / 번호", screen.Text_Box2.getHint().toString());
        assertEquals("Guardar / Save / 저장", screen.Button1.getText().toString());
        // Button.updateBackground paints the colour into a new GradientDrawable, so the colour is
        // read from that drawable rather than from the view.
        assertEquals(0xFF3F51B5, ((GradientDrawable) screen.Button1.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, screen.Button1.getCurrentTextColor());
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        // Form.setLength turns a designer width of -1060 into -1000 - (-1060) = 60 percent of the
        // display width; on a 320-pixel display that is 320 * 60 / 100 = 192, and the test repeats
        // the same integer division.
        assertEquals(width * 60 / 100, screen.Button1.getLayoutParams().width);
        // Clock1's timer is off: no tick closes the screen.
        idleFor(2000);
        // Two seconds cover the Clock's default 1000 ms interval twice, so an enabled timer would
        // already have fired.
        assertFalse(screen.isFinishing());

        // Scheme's onCreate takes the Bundle and builds the screen the same way.
        Config viaScheme = (Config) StartConfig.launcher().get();
        // An activity from get() alone is constructed but not created, so this call alone has to
        // build the whole screen.
        viaScheme.onCreate.apply1(new Bundle());
        assertEquals("Guardar / Save / 저장", viaScheme.Button1.getText().toString());
    }

    /** Save stores both boxes' texts, empty ones as empty text. */
    @Test
    public void saveStoresBothTexts() throws Exception {
        Config screen = open();
        screen.Text_Box1.setText("Ana");
        screen.Text_Box2.setText("555 1234");
        // The click goes through Button's listener to EventDispatcher and on to the screen's
        // Button1 Click handler, all on this thread.
        screen.Button1.performClick();
        // TinyDB.StoreValue quotes a text with JSONObject.quote, so Ana is read back wrapped in
        // double quotes.
        assertEquals("\"Ana\"", tinyDb(screen).getString("Remitente", null));
        assertEquals("\"555 1234\"", tinyDb(screen).getString("Numero", null));

        // An empty box still stores a value: quoting the empty text gives a pair of quotes, not a
        // missing key or null.
        screen.Text_Box1.setText("");
        screen.Text_Box2.setText("");
        screen.Button1.performClick();
        assertEquals("\"\"", tinyDb(screen).getString("Remitente", null));
        assertEquals("\"\"", tinyDb(screen).getString("Numero", null));
    }

    /** Back asks for the ad and closes the screen ten seconds later, not before. */
    @Test
    public void backClosesTheScreenTenSecondsLater() throws Exception {
        Config screen = open();
        // The screen's BackPressed handler takes the event, so Form skips Activity's own back,
        // which would finish at once.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // The single line under this tag is written by ThunkableAdMobInterstitial.LoadAd, the only
        // trace the ad component leaves.
        assertEquals(1, ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size());
        // 9900 ms and then 100 more bracket the delay: nothing has run at 9900, and the close
        // falls due exactly at 10000.
        idleFor(9900);
        assertFalse(screen.isFinishing());
        idleFor(100);
        assertTrue(screen.isFinishing());
    }

    /** Only a name bound to that very component is handled; an unbound one is dropped. */
    @Test
    public void eventRules() throws Throwable {
        Config screen = open();
        // Button1 is not the name Text_Box1 is bound under, so the screen refuses the event and
        // Save's handler never runs, which leaves Remitente unset.
        assertFalse(screen.dispatchEvent(screen.Text_Box1, "Button1", "Click", new Object[0]));
        assertNull(tinyDb(screen).getString("Remitente", null));

        // Ghost is registered for Click but bound to no component, so the dispatch below finds no
        // match and returns false.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
        // Had Ghost stayed registered, binding it now would close the screen on the next tap.
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Button1);
        // Clock1$Timer closes the screen, so binding it under Ghost$Click turns any later dispatch
        // under Ghost into a visible isFinishing.
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.Clock1$Timer);
        screen.Button1.performClick();
        assertFalse(screen.isFinishing());

        // With notAlreadyHandled true, the screen's generic dispatch is expected to do nothing
        // visible: no alert and no close.
        screen.dispatchGenericEvent(screen.Button1, "Click", true, new Object[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(screen.isFinishing());

        // Scheme reaches the same dispatch through the frame's methods.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
        screen.dispatchGenericEvent.apply4(screen.Button1, "Click", Boolean.TRUE, new Object[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** A failing handler shows the alert, whose button ends the screen. */
    @Test
    public void handlerErrorShowsTheAlert() throws Exception {
        Config screen = open();
        // With an extra argument the call of Button1$Click fails, and the screen shows the alert
        // checked below instead of letting the error escape.
        EventDispatcher.dispatchEvent(screen.Button1, "Click", "unexpected argument");
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("Button1$Click"));
        // The neutral button is RuntimeErrorAlert's only button, and its listener calls finish on
        // the activity.
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertFalse(screen.isFinishing());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The dialog delivers the button's click through a message on the main looper, so the
        // looper must run before finish can have taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** The error's type titles the alert; a missing permission goes to PermissionDenied. */
    @Test
    public void errorKindsReachTheirReports() throws Throwable {
        Config screen = open();
        // bindClick rebinds Button1$Click in the form environment, so the next tap runs a
        // procedure that throws this error.
        bindClick(screen, new YailRuntimeError("bad value", "Bad Thing"));
        screen.Button1.performClick();
        // The YailRuntimeError's errorType, not its message, becomes the alert's title.
        assertEquals("Bad Thing", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // A PermissionException goes to Form.PermissionDenied, which shows the Permission Denied
        // alert because no PermissionDenied handler takes the event.
        bindClick(screen, new PermissionException("android.permission.SEND_SMS"));
        screen.Button1.performClick();
        assertEquals("Permission Denied", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // process-exception is the screen's error path as Scheme sees it; a YailRuntimeError sent
        // straight to it titles the alert the same way.
        screen.process$Mnexception.apply1(new YailRuntimeError("from Scheme", "Scheme Error"));
        assertEquals("Scheme Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * Binds button1ClickSymbol to a procedure that throws this same error instance on every call,
     * whatever the arguments.
     */
    private static void bindClick(Config screen, final RuntimeException error) {
        screen.addToFormEnvironment(Config.button1ClickSymbol, new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw error;
            }
        });
    }

    /** Live mode builds the same screen at once, and Save still stores. */
    @Test
    public void liveModeBuildsTheSameScreen() throws Exception {
        // Live mode is read from this static field, so the finally below must restore FALSE or
        // later tests would build in live mode too.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            org.robolectric.android.controller.ActivityController<? extends android.app.Activity> launcher = StartConfig.launcher();
            // runtime's helpers, such as lookupComponent and formProcedure, read the form from
            // this field, so it is pointed at the activity before setup builds the screen.
            runtime.$Stthis$Mnform$St = launcher.get();
            Config screen = (Config) launcher.setup().get();
            // The parent check shows that in live mode Text_Box2 still ends up inside its
            // arrangement, as it does in normal mode.
            assertSame(screen.Vertical_Arrangement1, screen.Text_Box2.getParent());
            assertEquals("Número / Phone Number / 번호", screen.Text_Box2.getHint().toString());
            assertEquals("Guardar / Save / 저장", screen.Button1.getText().toString());
            assertEquals("Config", screen.getTitle());
            screen.Text_Box1.setText("Ana");
            screen.Button1.performClick();
            assertEquals("\"Ana\"", tinyDb(screen).getString("Remitente", null));
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    /** Symbol names joined into one interned symbol; a non-symbol is refused. */
    @Test
    public void symbolAppend() throws Throwable {
        // Appending the symbols Button1, $ and Click must give the very interned symbol
        // button1ClickSymbol, hence assertSame rather than assertEquals.
        assertSame(Config.button1ClickSymbol, Config.symbolAppend(new Object[] {Config.button1Symbol, misc.string$To$Symbol("$"), Config.clickSymbol}));
        // A plain String among the parts is refused with Kawa's WrongType instead of being
        // converted to a symbol.
        assertThrows(WrongType.class, () -> Config.symbolAppend(new Object[] {Config.button1Symbol, "Click"}));
    }
}

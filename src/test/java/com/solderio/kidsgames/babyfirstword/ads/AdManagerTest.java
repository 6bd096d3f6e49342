/*
 * Tests AdManager's promo fetch against an HttpServer on the loopback address, with baseUrl
 * pointed at its port. Served paths map to response bodies in a concurrent map. setUp resets
 * AdManager's static promo fields and the stored promo code, and installs the SharedPreference
 * that MainActivity's static field holds for the "never show" flag. The tests call
 * readDialogGameFile and downloadDialogImages directly, and call start through startAndWait, which
 * waits for the executor and then the main looper.
 */
package com.solderio.kidsgames.babyfirstword.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.solderio.kidsgames.babyfirstword.MainActivity;
import com.solderio.kidsgames.babyfirstword.SharedPreference;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** The promo fetch: promo file, promo image and the "never" flag, from a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private static final String PROMO_FILE = "/f_babyfirstwords.txt";

    /**
     * A concurrent map, because server threads read it while the test thread writes to it.
     */
    private final Map<String, byte[]> served = new ConcurrentHashMap<>();
    private HttpServer server;
    private AdManager adManager;
    private Application app;
    private SharedPreference showNewApp;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port; the real port is read back when baseUrl is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = served.get(exchange.getRequestURI().getPath());
            if (body == null) {
                // An unserved path gets 404 with length -1, meaning no body, so the fetch sees a
                // failure.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Closes the exchange in both branches, including the 404.
            exchange.close();
        });
        server.start();

        app = RuntimeEnvironment.getApplication();
        // The menu's preference holder, as MainActivity.onCreate makes it; binding the app
        // context for its context-free getDialogNoShow/setDialogNoShow.
        showNewApp = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
        MainActivity.sharedPreference_isShowNewApp = showNewApp;
        // A stored code of 0 and the cleared statics keep one test's promo from leaking into the
        // next.
        SharedPreference.setPromoteCode(app, 0);
        AdManager.promoteMain = null;
        AdManager.promoteCode = 0;
        AdManager.promoteLink = null;
        AdManager.promoteAppName = null;

        // MainActivity is built but not taken through its lifecycle; it only serves as the
        // context.
        adManager = new AdManager(Robolectric.buildActivity(MainActivity.class).get());
        adManager.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        // Stops any pending fetch, so that no worker is still running when the server stops.
        adManager.executor.shutdownNow();
        server.stop(0);
    }

    private void serve(String path, String text) {
        served.put(path, text.getBytes(StandardCharsets.UTF_8));
    }

    private void servePng(String path) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 6 by 4 bitmap; width 6 is checked after the download to confirm these bytes were
        // decoded.
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        served.put(path, png.toByteArray());
    }

    @Test
    public void readsPromoFileInListAndSingleForms() {
        // Flag 0: code, an unused line, n, n links, then n names; one random index picks both.
        serve(PROMO_FILE, "0\n42\nunused\n2\nlink1\nlink2\nname1\nname2\n");
        adManager.readDialogGameFile();
        assertEquals(42, AdManager.promoteCode);
        // The value is the assert message, so a failure shows what was read.
        assertTrue(AdManager.promoteLink, AdManager.promoteLink.matches("link[12]"));
        // The same random index picks the name, so link2 must go with name2.
        assertEquals(AdManager.promoteLink.replace("link", "name"), AdManager.promoteAppName);

        // A nonzero flag is the code; the next line is both link and name.
        serve(PROMO_FILE, "5\ncom.example.game\n");
        adManager.readDialogGameFile();
        assertEquals(5, AdManager.promoteCode);
        assertEquals("com.example.game", AdManager.promoteLink);
        assertEquals("com.example.game", AdManager.promoteAppName);
    }

    @Test
    public void promoImageIsDownloadedOrItsFailureTurnsTheDialogOff() {
        servePng("/name1.png");
        AdManager.promoteAppName = "name1";
        adManager.downloadDialogImages();
        assertNotNull(AdManager.promoteMain);
        assertEquals(6, AdManager.promoteMain.getWidth());
        // A successful download leaves the "never" flag off.
        assertFalse(showNewApp.getDialogNoShow());

        AdManager.promoteAppName = "missing";
        // missing.png is not served, so the 404 leaves no image and turns the dialog off.
        adManager.downloadDialogImages();
        assertNull(AdManager.promoteMain);
        assertTrue(showNewApp.getDialogNoShow());
    }

    /** Runs start() and waits for its fetch (single worker) and its main-thread part. */
    private void startAndWait() throws Exception {
        adManager.start();
        // Submitting an empty task and waiting on it works because the executor has a single
        // worker, so the task ends only after start's fetch; 10 s bounds a hung fetch.
        adManager.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        // Then runs the work the fetch posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startReenablesDialogOnlyForNewPromoCode() throws Exception {
        serve(PROMO_FILE, "9\npromo\n");
        servePng("/promo.png");

        // The stored code 3 differs from the served 9, so the promo counts as new and the "never"
        // flag is cleared.
        SharedPreference.setPromoteCode(app, 3);
        showNewApp.setDialogNoShow(true);
        startAndWait();
        assertNotNull(AdManager.promoteMain);
        assertFalse("new code clears never", showNewApp.getDialogNoShow());
        assertEquals(9, SharedPreference.getPromoteCode(app));

        // The second run fetches 9 again, which matches the stored code, so the "never" flag set
        // here stays on.
        showNewApp.setDialogNoShow(true);
        startAndWait();
        assertTrue("same code keeps never", showNewApp.getDialogNoShow());
        assertEquals(9, SharedPreference.getPromoteCode(app));
    }

    @Test
    public void failedFetchKeepsStoredCodeAndNeverChoice() throws Exception {
        // The promo file is not served, so the fetch fails as on a fresh start.
        SharedPreference.setPromoteCode(app, 9);
        showNewApp.setDialogNoShow(true);
        startAndWait();
        assertTrue("declined dialog stays declined", showNewApp.getDialogNoShow());
        assertEquals(9, SharedPreference.getPromoteCode(app));

        // With the flag off, a failed fetch leaves it off as well.
        showNewApp.setDialogNoShow(false);
        startAndWait();
        assertFalse("dialog not turned off", showNewApp.getDialogNoShow());
        assertEquals(9, SharedPreference.getPromoteCode(app));
    }
}

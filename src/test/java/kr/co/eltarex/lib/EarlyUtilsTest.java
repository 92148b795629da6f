/*
 * Drives EarlyUtils inside a Gunbutton activity under Robolectric by faking the network operator
 * name and the set of installed packages, then checks the Intent each call starts or the toast it
 * shows. The operator name must be set before each EarlyUtils is built, install registers packages
 * the code then finds, and started reads back the result.
 */
package kr.co.eltarex.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import kr.po.gunsound001.Gunbutton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EarlyUtilsTest {
    private static final String NATE = "com.skt.nate.l000400002";
    private static final String SKAF = "com.skt.skaf.l000400002";

    /**
     * JUnit builds a new instance per test method, so each test gets its own activity, started
     * intents and toasts.
     */
    private final Activity activity = Robolectric.buildActivity(Gunbutton.class).setup().get();

    private EarlyUtils onOperator(String name) {
        // The name is set on this activity's telephony shadow, so it also holds for an EarlyUtils
        // built later, as the constructor test relies on.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName(name);
        return new EarlyUtils(activity, "test");
    }

    /**
     * A launcher activity with a MAIN/LAUNCHER filter makes package manager lookups treat the
     * package as installed; calling this twice for one package adds nothing.
     */
    private void install(String pkg) throws Exception {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }

    /**
     * Each call takes the next unread Intent and returns null once none is left, so an assertion
     * always sees the Intent of the call just before it.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Toasts are counted over the whole test, so this holds only where nothing was toasted
     * earlier.
     */
    private void assertUnsupportedToastOnly() {
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(started());
    }

    @Test
    public void sktBranchOpensSktPageOrFallsBackToWebPage() throws Exception {
        EarlyUtils utils = onOperator("SKTelecom");
        // With neither package installed, goURL(5, 0, 2) falls back to a web URL with U_=APP but
        // no SM suffix.
        assertTrue(utils.goURL(5, 0, 2));
        assertEquals("http://mall.example/index.html?U_=APP", started().getDataString());
        install(NATE);
        // Once the package is installed, the same call uses the gourl scheme and the first
        // argument 5 becomes c_idx=5.
        utils.goURL(5, 0, 2);
        assertEquals("gourl://http://star.example/SKT/index.asp?c_idx=5&U_=APP&SM=test", started().getDataString());
    }

    @Test
    public void lgBranchOpensLgPageOrToastsForEleven() {
        EarlyUtils utils = onOperator("LG U+");
        // On this operator the second argument picks the page: 2 opens a wapurl page, while 11
        // only toasts yet still returns true.
        assertTrue(utils.goURL(0, 2, 0));
        Intent wap = started();
        assertEquals("android.lgt.intent.action.OPEN_WAPURL", wap.getAction());
        assertEquals("wapurl://dbmobile.example/LGT/index.asp?U_=APP&SM=test", wap.getDataString());
        assertTrue(utils.goURL(0, 11, 0));
        assertUnsupportedToastOnly();
    }

    @Test
    public void otherOperatorsOpenWebPageInViewerOrToastForMarketEntry() {
        EarlyUtils utils = onOperator("Android");
        assertTrue(utils.goURL(0, 0, 1));
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://fortune.example/m/app/main.html?U_=APP&SM=test", view.getDataString());
        // Entry 4 starts nothing but still returns true.
        assertTrue(utils.goURL(0, 0, 4));
        assertUnsupportedToastOnly();
    }

    @Test
    public void presetPicksFixedEntriesAndOthersTakeTheFirst() {
        EarlyUtils utils = onOperator("LG U+");
        utils.goURL(5);
        assertEquals("wapurl://db2.example/lgt/wap/album/main.asp?U_=APP&SM=test", started().getDataString());
        utils.goURL(9);
        assertEquals("wapurl://portal.example/LGT/index.asp?U_=APP&SM=test", started().getDataString());
        onOperator("SKTelecom").goURL(3);
        assertEquals("http://web.example/index.jsp?U_=APP", started().getDataString());
    }

    @Test
    public void sktUrlGoesToNateBeforeSkafAndSkafGetsUrlBytesAndRequester() throws Exception {
        EarlyUtils utils = onOperator("SKTelecom");
        install(SKAF);
        assertTrue(utils.goSKTURL("http://a.example/x"));
        Intent skaf = started();
        assertEquals("WAM_GO_ACTION", skaf.getAction());
        assertArrayEquals("http://a.example/x".getBytes(), skaf.getByteArrayExtra("com.skt.skaf.COL.URI"));
        assertEquals(EarlyUtils.class.getName(), skaf.getStringExtra("com.skt.skaf.COL.REQUESTER"));
        // With both packages installed the Nate action wins over the SKAF one.
        install(NATE);
        utils.goSKTURL("http://a.example/x");
        Intent nate = started();
        assertEquals("com.skt.nate.GO_URL", nate.getAction());
        assertEquals("gourl://http://a.example/x", nate.getDataString());
    }

    @Test
    public void lgtUrlTurnsHttpIntoWapurl() {
        onOperator("LG U+").goLGTURL("http://a.example/x");
        assertEquals("wapurl://a.example/x", started().getDataString());
    }

    @Test
    public void adViewIsOffForLgAndForSktWithAnAppInstalled() throws Exception {
        assertTrue(onOperator("SKTelecom").isAdView());
        install(SKAF);
        // SKAF stays installed below, so the last line shows an installed package does not turn
        // off ads for other operators.
        assertFalse(onOperator("SKTelecom").isAdView());
        assertFalse(onOperator("LG U+").isAdView());
        assertTrue(onOperator("Android").isAdView());
    }

    @Test
    public void constructorsAppendPackageNameOrChannel() {
        onOperator("Android");
        new EarlyUtils(activity).goURL(0);
        assertEquals("http://web.example/index.jsp?U_=APP&kr.po.gunsound001", started().getDataString());
        new EarlyUtils(activity, "abc").goURL(0);
        assertEquals("http://web.example/index.jsp?U_=APP&SM=abc", started().getDataString());
    }
}

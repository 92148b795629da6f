/*
 * Checks the menu activity from launch to sound: the manifest launcher is Gunbutton, button n
 * opens sample screen n, and each touch on that screen plays gun sound n. BUTTONS, SAMPLES and
 * SOUNDS are matched by index, so the three arrays must stay in the same order.
 */
package kr.po.gunsound001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.widget.Button;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GunSoundTest {
    private static final Class<?>[] SAMPLES = {sample1.class, sample2.class, sample3.class, sample4.class,
        sample5.class, sample6.class, sample7.class, sample8.class, sample9.class, sample10.class};
    private static final int[] SOUNDS = {R.raw.gun1, R.raw.gun2, R.raw.gun3, R.raw.gun4, R.raw.gun5,
        R.raw.gun6, R.raw.gun7, R.raw.gun8, R.raw.gun9, R.raw.gun10};

    /**
     * Each call builds a fresh menu, so earlier started intents do not carry over.
     */
    private Gunbutton menu() {
        return Robolectric.buildActivity(Gunbutton.class).setup().get();
    }

    @Test
    public void launcherStartsMenuWithTenLabelledButtons() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("kr.po.gunsound001");
        assertEquals(Gunbutton.class.getName(), launch.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(Gunbutton.class, launch).setup().get();
        for (int id : Gunbutton.BUTTONS) {
            assertTrue(((Button) menu.findViewById(id)).getText().length() > 0);
        }
    }

    @Test
    public void buttonNStartsSampleNAndOtherIdsNothing() {
        Gunbutton menu = menu();
        for (int n = 0; n < 10; n++) {
            menu.findViewById(Gunbutton.BUTTONS[n]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(SAMPLES[n].getName(), started.getComponent().getClassName());
        }
        // A view that is not one of the ten buttons must start nothing.
        menu.onClick(menu.findViewById(R.id.scrollView1));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void everyTouchOnGunScreenPlaysItsSound() throws Exception {
        Gunbutton menu = menu();
        for (int n = 0; n < 10; n++) {
            menu.findViewById(Gunbutton.BUTTONS[n]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(SAMPLES[n].asSubclass(Activity.class), started).setup().get();
            // The private field sound_pool is read by reflection, so renaming it in any sample
            // breaks this test.
            Field pool = SAMPLES[n].getDeclaredField("sound_pool");
            pool.setAccessible(true);
            ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(screen));
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int action : actions) {
                // Each event has down and event time 0 at point (1, 1) with no meta state; every
                // action must be reported as handled.
                assertTrue(screen.onTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0)));
            }
            // Three actions give three playbacks, so down, move and up each play the sound.
            assertEquals(3, sounds.getResourcePlaybacks(SOUNDS[n]).size());
        }
    }
}

/*
 * Two Robolectric tests. One checks that the manifest's launcher entry is IntroActivity. The other
 * builds the chosen activity, draws its decor view into a bitmap, saves it as PNG and walks the
 * view tree for visible texts. Media info is registered before the activity starts, so any raw
 * track it prepares is known to the shadow player.
 */
package ir.ac.brarerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The README's start command: runs one screen (-Dscreen=class name, the launcher by default) under
 * Robolectric, writes its picture to target/screens/ and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    @Test
    public void launcherIsTheIntro() {
        // Resolved through Robolectric's package manager from the manifest's launcher intent
        // filter.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ir.ac.brarerio");
        assertEquals(IntroActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startsTheScreenAndWritesItsPicture() throws Exception {
        // The device's part: every raw track can be prepared, as on a phone.
        for (Field field : R.raw.class.getFields()) {
            // Each raw id becomes an android.resource URI with a 1000 ms duration and no
            // preparation delay; without an entry the shadow player has no info for that source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ir.ac.brarerio/" + field.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        String name = System.getProperty("screen", IntroActivity.class.getName());
        // setup drives create, start and resume and makes the window visible, so the decor gets
        // laid out with a size.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name)).setup().get();
        // Runs posted main-thread work so the picture shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Width and height come from the laid-out decor, and both must be nonzero here for
        // createBitmap to succeed.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File picture = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on first run; mkdirs does nothing if it already exists.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("screen " + name + " -> " + picture);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertTrue(picture.length() > 0);
        assertTrue(!texts.isEmpty());
    }

    /**
     * Depth first: a view that is not VISIBLE is skipped with its whole subtree, and empty texts
     * are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

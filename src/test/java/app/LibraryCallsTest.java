/*
 * Robolectric unit tests that pin down helper classes against real framework objects:
 * accessibility tag accessors on a View, the insets pass-through, the suppressed-exception
 * strategy, theme-driven elevation overlay colors, which extractor each factory constant creates,
 * and how TrackGroupArray builds, compares and rejects its groups. Each test stands alone and
 * shares only the application context.
 */
package app;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;

import app.ui.compat.*;
import app.util.ThrowableSuppressionStrategy;
import elevation.ElevationOverlayProvider;
import extractor.*;
import factory.*;
import ir.ac.brarerio.R;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    /**
     * The Robolectric application, used as the Context for views and theme wrappers.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void accessibilityTagsReadAndWriteOnView() {
        View view = new View(app);
        AccessibilityHeadingTag heading = new AccessibilityHeadingTag();
        ScreenReaderFocusableTag focusable = new ScreenReaderFocusableTag();
        AccessibilityPaneTitleTag pane = new AccessibilityPaneTitleTag(CharSequence.class);
        // Each writeValue must reach the View's platform property, which the next three asserts
        // read through the View's own getters before reading back through the tags.
        heading.writeValue(view, true);
        focusable.writeValue(view, true);
        pane.writeValue(view, "عنوان");
        assertTrue(view.isAccessibilityHeading());
        assertTrue(view.isScreenReaderFocusable());
        assertEquals("عنوان", view.getAccessibilityPaneTitle().toString());
        assertEquals(true, heading.readValue(view));
        assertEquals(true, focusable.readValue(view));
        assertEquals("عنوان", pane.readValue(view).toString());
        // null counts as false; text compares by content
        assertFalse(heading.valuesDiffer(null, false));
        assertTrue(focusable.valuesDiffer(null, true));
        assertFalse(pane.valuesDiffer("a", new StringBuilder("a")));
        assertTrue(pane.valuesDiffer("a", null));
    }

    @Test
    public void insetsPassThroughHandsBackWhatItGets() {
        InsetsPayload payload = new InsetsPayload();
        InsetsHandler handler = WindowInsetsPassThrough.INSTANCE;
        // assertSame: the handler must return the very object it got, not a copy.
        assertSame(payload, handler.applyInsets(payload));
    }

    @Test
    public void suppressionStrategyAddsSuppressed() {
        Exception cause = new Exception("cause");
        IOException exception = new IOException("later");
        new ThrowableSuppressionStrategy().addSuppressed(cause, exception);
        // The later exception is recorded on the cause as its only suppressed throwable; a null
        // cause throws NullPointerException instead of being skipped.
        assertArrayEquals(new Throwable[] {exception}, cause.getSuppressed());
        assertThrows(NullPointerException.class,
                () -> new ThrowableSuppressionStrategy().addSuppressed(null, exception));
    }

    @Test
    public void elevationOverlayReadsTheme() {
        // AppTheme gives a light surface: overlay off, black overlay color, white surface, and no
        // accent.
        ElevationOverlayProvider light = new ElevationOverlayProvider(new ContextThemeWrapper(app, R.style.AppTheme));
        assertFalse(light.overlayEnabled);
        assertEquals(Color.BLACK, light.overlayColor); // colorOnSurface
        assertEquals(Color.WHITE, light.surfaceColor);
        assertEquals(0, light.accentColor); // no theme sets it
        // Delta 0: the density must equal the display metrics exactly.
        assertEquals(app.getResources().getDisplayMetrics().density, light.displayDensity, 0f);
        // The MaterialComponents base theme is dark, so the overlay is on, drawn white over a
        // #121212 surface.
        ElevationOverlayProvider dark =
                new ElevationOverlayProvider(new ContextThemeWrapper(app, R.style.Theme_MaterialComponents));
        assertTrue(dark.overlayEnabled);
        assertEquals(Color.WHITE, dark.overlayColor);
        assertEquals(Color.parseColor("#121212"), dark.surfaceColor);
    }

    @Test
    public void factoriesCreateTheNamedExtractor() {
        // Each constant must create its listed extractor; SecondaryComponentFactory.TYPE_SIX
        // yields ExtractorOne, so match by these pairs, not by the names.
        assertTrue(ComponentFactory.TYPE_SIX.create() instanceof ExtractorSix);
        assertTrue(ComponentFactory.TYPE_SEVEN.create() instanceof ExtractorSeven);
        assertTrue(ComponentFactory.TYPE_EIGHT.create() instanceof DefaultExtractor);
        assertTrue(SecondaryComponentFactory.TYPE_THREE.create() instanceof ExtractorThree);
        assertTrue(SecondaryComponentFactory.TYPE_FOUR.create() instanceof ExtractorFour);
        assertTrue(SecondaryComponentFactory.TYPE_FIVE.create() instanceof ExtractorFive);
        assertTrue(SecondaryComponentFactory.TYPE_SIX.create() instanceof ExtractorOne);
    }

    @Test
    public void trackGroupArrayBuildsComparesAndRejects() {
        TrackGroup a = new TrackGroup();
        TrackGroup b = new TrackGroup();
        assertEquals(0, TrackGroupArray.EMPTY.length);
        // An array built from no groups equals EMPTY.
        assertEquals(TrackGroupArray.EMPTY, new TrackGroupArray());
        TrackGroupArray ab = new TrackGroupArray(a, b);
        assertEquals(2, ab.trackGroups.size());
        assertSame(b, ab.trackGroups.get(1));
        assertEquals(ab, new TrackGroupArray(a, b));
        assertEquals(ab.hashCode(), new TrackGroupArray(a, b).hashCode());
        // Equality follows order: the same groups reversed make a different array.
        assertNotEquals(ab, new TrackGroupArray(b, a));
        // A null group is refused with NullPointerException naming its position, here index 2.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new TrackGroupArray(a, b, null));
        assertEquals("at index 2", e.getMessage());
        // Clears earlier logs so the count below sees only the duplicate case.
        ShadowLog.clear();
        // Identical groups are kept and the length stays 2, but one ERROR line tagged
        // TrackGroupArray reports them.
        assertEquals(2, new TrackGroupArray(a, a).length);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TrackGroupArray");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).msg.contains("Multiple identical TrackGroups"));
    }
}

/*
 * Robolectric tests check the generated resource class against the app's resources, read through
 * one shared application context: id fields map back to same-named id resources and work as view
 * tag keys, two strings resolve and format, two colours resolve against themes, and a dialog style
 * yields a floating window.
 */
package com.google.accompanist.drawablepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdIsAnIdResourceOfItsNameAndATagKey() throws Exception {
        Resources res = context.getResources();
        // Reflection walks every public field of R.id; getInt(null) reads them as statics, and
        // both the type name and the entry name must round-trip.
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            assertEquals("id", res.getResourceTypeName(id));
            assertEquals(field.getName(), res.getResourceEntryName(id));
        }
        View view = new View(context);
        view.setTag(R.id.wrapped_composition_tag, "composition");
        assertEquals("composition", view.getTag(R.id.wrapped_composition_tag));
    }

    @Test
    public void textsResolveAndThePercentTemplateFormats() {
        assertEquals("Close sheet", context.getString(R.string.close_sheet));
        // The format argument 42 must appear in the text, giving "42 percent".
        assertEquals("42 percent", context.getString(R.string.template_percent, 42));
    }

    @Test
    public void tintColoursAreBlackAndTheThemeForeground() {
        assertEquals(0xFF000000, context.getColor(R.color.vector_tint_color));
        int[] tints = new int[2];
        int[] themes = {android.R.style.Theme_Light, android.R.style.Theme_Black};
        for (int i = 0; i < 2; i++) {
            Context themed = new ContextThemeWrapper(context, themes[i]);
            // The tint must follow the theme's colorForeground.
            int foreground = themed.obtainStyledAttributes(new int[] {android.R.attr.colorForeground}).getColor(0, 0);
            tints[i] = themed.getColor(R.color.vector_tint_theme_color);
            assertEquals(foreground, tints[i]);
        }
        // Because the two themes give different tints, a fixed colour could not pass.
        assertNotEquals(tints[0], tints[1]);
    }

    @Test
    public void dialogThemeGivesAFloatingWindow() {
        Dialog dialog = new Dialog(context, R.style.DialogWindowTheme);
        // Fetching the decor view makes the window build its decor from the theme before
        // isFloating is read.
        dialog.getWindow().getDecorView();
        assertTrue(dialog.getWindow().isFloating());
    }
}

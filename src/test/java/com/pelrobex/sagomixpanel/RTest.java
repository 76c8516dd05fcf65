/*
 * Checks under Robolectric that the generated R class agrees with the resources the runtime loads,
 * and that both notification layouts inflate with the views they need.
 */
package com.pelrobex.sagomixpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Each R field is static, so it is read with a null instance.
                int id = field.getInt(null);
                // The nested class name, such as "layout", must equal the type name the resource
                // table gives the id.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void notificationScreensInflate() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(app, R.style.com_mixpanel_android_TakeoverInAppActivityTheme));
        View full = inflater.inflate(R.layout.com_mixpanel_android_activity_notification_full, null);
        // Every id in R.id must exist in the full layout, so an id added anywhere else would fail
        // this loop.
        for (Field field : R.id.class.getFields()) {
            assertNotNull(field.getName(), full.findViewById(field.getInt(null)));
        }
        // The mini layout is checked only for its image and title views.
        View mini = inflater.inflate(R.layout.com_mixpanel_android_activity_notification_mini, null);
        assertNotNull(mini.findViewById(R.id.com_mixpanel_android_notification_image));
        assertNotNull(mini.findViewById(R.id.com_mixpanel_android_notification_title));
    }
}

/*
 * Robolectric tests that check the app's packaged resources against the generated R class. They
 * cover the manifest's package, icon and banner, and check that every drawable and raw id resolves
 * back to its own entry name and loads, with raw bytes compared to the source file.
 */
package com.draremex.iiiioh.kk;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Built for each test instance, after Robolectric has created the application.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void appStartsWithItsIconAndBanner() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals("com.draremex.iiiioh.kk", info.packageName);
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void everyDrawableIdNamesAndLoadsItsDrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // The fields are static, so getInt takes null; the name check catches an id that
            // resolves to a different entry name.
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            assertNotNull(res.getDrawable(f.getInt(null), null));
        }
    }

    @Test
    public void everyRawIdNamesAndOpensItsFile() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            // The path is resolved against the working directory; for field "intro" a file
            // "intro.ogg" matches, and if nothing matches, files[0] throws.
            File[] files = new File("src/main/res/raw").listFiles((d, n) -> n.startsWith(f.getName() + "."));
            assertArrayEquals(Files.readAllBytes(files[0].toPath()), res.openRawResource(f.getInt(null)).readAllBytes());
        }
    }
}

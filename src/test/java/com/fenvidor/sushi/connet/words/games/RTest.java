/*
 * Robolectric tests check that the generated resource class agrees with the packaged app: each id
 * in each nested resource-type class must resolve to a resource of that type and name, an
 * attribute set must be readable through its styleable, and the manifest's application entry must
 * point at the expected label, icon, banner, theme and metadata. All three tests share one
 * application context.
 */
package com.fenvidor.sushi.connet.words.games;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdFindsItsResource() throws Exception {
        var res = context.getResources();
        for (var type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and index positions rather than resource ids,
            // so reading them with getInt would fail or give values that are not ids.
            if (type == R.styleable.class) continue;
            for (var f : type.getFields()) {
                // The fields are static, so no instance is needed to read them.
                int id = f.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Resource entry names may contain dots, which become underscores in field names;
                // for example, an entry "a.b" is expected as field a_b.
                assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void adsAttrsReadsAnAdView() {
        var a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes is declared in the styleable but not set in the built attribute set, so it must
        // read as null.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
    }

    @Test
    public void manifestJoinsTheResources() throws Exception {
        var pm = context.getPackageManager();
        var info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("Program", info.loadLabel(pm).toString());
        assertArrayEquals(new int[] {R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector},
                new int[] {info.icon, info.banner, info.theme});
        // The default of false makes the check fail when the theme does not define
        // windowFullscreen.
        assertTrue(context.obtainStyledAttributes(info.theme, new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        // getInt returns 0 for a missing key, so an absent entry fails unless the resource is also
        // 0.
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}

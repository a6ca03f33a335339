/*
 * Drives the app under Robolectric from the launcher intent through the main menu to each screen,
 * checking which activity each tap starts, the extras it carries and what that screen then shows.
 * Every test begins in launch, which builds the launcher activity and keeps its menu list. Taps go
 * through click or premium, and nextStarted takes each started intent from the application's queue
 * after idling the main looper, so a null from a second call proves the tap started only one
 * screen. Dialogs are found through the latest-dialog shadow and closed with press, while open
 * builds each reached screen afresh from its intent alone.
 */
package com.nordavel.cctvx;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nordavel.cctvx.main.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * One test a job of the app, each reaching its screen the way the app does: from the launcher,
 * a menu row, a thumbnail or a list row. Premium screens are started with the intent that
 * activity_03_MainList.ExecutCCTVItem builds, since their rows only show the pro-edition dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CctvAppTest {
    /**
     * Prefix of every store link the app builds; tests append the package suffix, e.g. "cctvx"
     * gives this app's own store page.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.nordavel.";
    /**
     * Zero-based menu positions whose rows carry the icon1 badge and only open the pro-edition
     * dialog; these four are the rows reached through premium().
     */
    private static final List<Integer> PREMIUM_ROWS = Arrays.asList(6, 11, 14, 15);

    /**
     * The launcher activity cast to the menu class; the cast fails if the launcher entry names any
     * other activity.
     */
    private activity_03_MainList menu;
    private ListView rows;

    @Before
    public void launch() {
        // Resolving the launch intent through the package manager also checks the manifest's
        // launcher entry, not just the menu class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        menu = (activity_03_MainList) open(launch);
        rows = (ListView) menu.findViewById(R.id.homemainlist);
    }

    @Test
    public void launcherOpensTheMenuWithOneRowPerEntryAndPremiumIcons() {
        String[] entries = menu.getResources().getStringArray(R.array.cctv_array);
        // Pins the menu at 18 rows so the row numbers used throughout the other tests keep their
        // meaning.
        assertEquals(18, entries.length);
        assertEquals(entries.length, rows.getAdapter().getCount());
        for (int i = 0; i < entries.length; i++) {
            // getView with no recycled view inflates a fresh row, so each check sees only that
            // position's binding.
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals(entries[i], ((TextView) row.findViewById(R.id.lst1_txt)).getText().toString());
            int icon = PREMIUM_ROWS.contains(i) ? R.drawable.icon1 : R.drawable.icon;
            // resourceOf reads which drawable resource built the background; e.g. row 6 must come
            // from icon1 and row 5 from icon.
            assertEquals("row " + i, icon, resourceOf(row.findViewById(R.id.lst1_img).getBackground()));
        }
    }

    @Test
    public void freeRowsStartTheirOwnScreenWithItsExtras() {
        // Each entry is {row, screen class, title string or 0 when no title extra is expected,
        // image asset or null}; premium rows are absent.
        Object[][] expected = {
                {0, activity_04_surveillance_history.class, R.string.cctv_1, null},
                {1, activity_05_cctv_purposes.class, R.string.cctv_2, null},
                {2, activity_06_cctv_strengths.class, R.string.cctv_3, null},
                {3, activity_07_cctv_limitations.class, R.string.cctv_4, null},
                {4, activity_08_cctv_operation.class, R.string.cctv_5, null},
                {5, activity_09_cctv_diagram.class, R.string.cctv_6, "cctv_pics/cctvsys.png"},
                {7, activity_12_cctv_types.class, R.string.cctv_8, null},
                {8, activity_18_features.class, 0, null},
                {9, activity_17_dvr.class, 0, null},
                {10, activity_11_cctv_monitoring.class, R.string.cctv_9, null},
                {12, activity_14_chip_types.class, R.string.cctv_11, null},
                {13, activity_15_lens_types.class, R.string.cctv_12, null},
                {16, activity_20_calc.class, 0, null},
                {17, activity_01_about.class, 0, null},
        };
        for (Object[] row : expected) {
            Intent started = click((Integer) row[0]);
            assertEquals("row " + row[0], ((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            int title = (Integer) row[2];
            // A 0 in the table means the intent must carry no title, so getStringExtra must return
            // null.
            assertEquals(title == 0 ? null : menu.getString(title), started.getStringExtra("title"));
            assertEquals(row[3], started.getStringExtra("image"));
            // The tap's intent has already been taken, so any further queued start means the row
            // launched two screens.
            assertNull("row " + row[0] + " starts one screen", nextStarted());
        }
    }

    @Test
    public void premiumRowsOnlyShowTheProEditionDialog() {
        for (int row : PREMIUM_ROWS) {
            // A premium row starts nothing, and the dialog's negative button must close it without
            // starting anything.
            assertNull("row " + row, click(row));
            press(proEditionDialog(), DialogInterface.BUTTON_NEGATIVE);
            assertNull(nextStarted());
        }
        // Only row 6 is checked with the positive button, which must lead to the procctv store
        // page.
        click(6);
        press(proEditionDialog(), DialogInterface.BUTTON_POSITIVE);
        assertStoreView("procctv", nextStarted());
    }

    @Test
    public void textScreensShowTheirTopic() {
        // Pairs of {row, string the opened screen must show in some text view}.
        int[][] expected = {{0, R.string.text_history}, {1, R.string.text_purposes}, {2, R.string.text_strengths},
                {3, R.string.text_limitations}, {4, R.string.text_operation}, {7, R.string.text_types}};
        for (int[] row : expected) {
            Activity screen = open(click(row[0]));
            // texts collects every TextView under the decor view, so the topic may sit anywhere in
            // the layout.
            assertTrue("row " + row[0], texts(screen).contains(menu.getString(row[1])));
        }
    }

    @Test
    public void diagramViewersLoadTheirAssetZoomable() {
        assertShowsAsset("cctv_pics/cctvsys.png", open(click(5)));
        // Row 6 is premium, so its viewer is reached through premium() rather than a tap.
        assertShowsAsset("cctv_pics/cctvip.png", open(premium(6)));
    }

    /**
     * Native graphics gives decoded bitmaps real pixels, which the colour check below reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureScreensDecodeEveryPicture() {
        // Pairs of {row, number of pictures the screen holds}; e.g. row 15 must show 11
        // ImageViews.
        int[][] expected = {{10, 9}, {12, 4}, {13, 5}, {11, 3}, {14, 2}, {15, 11}};
        for (int[] row : expected) {
            Activity screen = open(PREMIUM_ROWS.contains(row[0]) ? premium(row[0]) : click(row[0]));
            // Counting starts at the content root, so image views in the window's decor stay out
            // of the total.
            List<ImageView> pictures = views(screen.findViewById(android.R.id.content), ImageView.class);
            assertEquals("row " + row[0], row[1], pictures.size());
            Set<Integer> colours = new HashSet<Integer>();
            for (ImageView picture : pictures) {
                Drawable drawable = picture.getDrawable();
                // Each picture must end up as a BitmapDrawable holding a bitmap; any other or
                // empty drawable fails here.
                assertTrue("row " + row[0], drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // Each placeholder has its own colour: a repeated one is a stale stream's picture.
                assertTrue("row " + row[0], colours.add(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
            }
        }
    }

    @Test
    public void dvrThumbnailsOpenTheirOwnPicture() {
        Activity dvr = open(click(9));
        // Thumbnails pair by index with the title strings and with assets dvr2.png to dvr5.png,
        // since the asset number is the index plus 2.
        int[] thumbnails = {R.id.dvr22, R.id.dvr33, R.id.dvr4, R.id.dvr5};
        int[] titles = {R.string.dvr_1, R.string.dvr_2, R.string.dvr_3, R.string.dvr_4};
        for (int i = 0; i < thumbnails.length; i++) {
            dvr.findViewById(thumbnails[i]).performClick();
            Intent started = nextStarted();
            assertEquals(activity_21_WebPage.class.getName(), started.getComponent().getClassName());
            assertEquals(dvr.getString(titles[i]), started.getStringExtra("title"));
            // Opening the intent also checks that the viewer takes the title extra as its activity
            // title.
            Activity picture = open(started);
            assertEquals(dvr.getString(titles[i]), picture.getTitle().toString());
            assertShowsAsset("cctv_pics/dvr" + (i + 2) + ".png", picture);
        }
    }

    @Test
    public void openFeaturesShowTheirDetailsAndTheOthersTheProEditionDialog() {
        Activity features = open(click(8));
        ListView list = (ListView) features.findViewById(R.id.con_cctv_feature_lstview);
        String[] headers = features.getResources().getStringArray(R.array.feature_array);
        String[] names = features.getResources().getStringArray(R.array.feature_name_array);
        String[] images = features.getResources().getStringArray(R.array.feature_image_array);
        String[] desc1 = features.getResources().getStringArray(R.array.feature_desc_1_array);
        String[] desc2 = features.getResources().getStringArray(R.array.feature_desc_2_array);
        assertEquals(headers.length, list.getAdapter().getCount());
        for (int i = 0; i < headers.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            int image = resourceOf(row.findViewById(R.id.tabitem_imgview).getBackground());
            shadowOf(list).performItemClick(i);
            // Rows 1 to 4 are the open features: each must show its own drawable, named cctv_ plus
            // its image-array entry, and open the detail screen.
            if (i >= 1 && i <= 4) {
                // getIdentifier returns 0 when no drawable has that name, hence the check that
                // follows.
                int own = features.getResources().getIdentifier("cctv_" + images[i], "drawable", features.getPackageName());
                assertNotEquals(0, own);
                assertEquals("row " + i, own, image);
                Activity detail = open(nextStarted());
                assertTrue(detail instanceof activity_19_features_show);
                assertEquals(headers[i], text(detail, R.id.tabitem2_id2));
                assertEquals(names[i], text(detail, R.id.tabitem2_desc2));
                // The detail text is the two description arrays for the row joined with nothing
                // between them.
                assertEquals(desc1[i] + desc2[i], text(detail, R.id.tabitem2_info2));
                assertEquals(own, resourceOf(((ImageView) detail.findViewById(R.id.tabitem2_image2)).getDrawable()));
            } else {
                // Every other row, row 0 included, carries icon1 and only raises the pro-edition
                // dialog.
                assertEquals("row " + i, R.drawable.icon1, image);
                assertNull(nextStarted());
                press(proEditionDialog(), DialogInterface.BUTTON_NEGATIVE);
            }
        }
    }

    @Test
    public void calculatorGatesCalculateAndSharesOrRatesThroughDialogs() {
        Activity calc = open(click(16));
        // The calculate button is gated: it shows the pro-edition dialog, and once that is
        // dismissed nothing has been started.
        calc.findViewById(R.id.btn_cctv_calc).performClick();
        press(proEditionDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextStarted());

        calc.findViewById(R.id.share).performClick();
        // The positive button wraps a send intent in a chooser, and the sent text must contain
        // this app's store link.
        press(dialog("Share application"), DialogInterface.BUTTON_POSITIVE);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "cctvx"));
        // The dialog is raised again so the negative button is checked on a fresh dialog.
        calc.findViewById(R.id.share).performClick();
        press(dialog("Share application"), DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextStarted());

        calc.findViewById(R.id.rate).performClick();
        press(dialog("Rate this application"), DialogInterface.BUTTON_POSITIVE);
        assertStoreView("cctvx", nextStarted());
        calc.findViewById(R.id.rate).performClick();
        press(dialog("Rate this application"), DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextStarted());
    }

    @Test
    public void aboutShowsTheVersionAndOpensRelatedApps() {
        Activity about = open(click(17));
        // The list's toString joins all texts, so the version name may sit inside a longer label.
        assertTrue(texts(about).toString().contains(BuildConfig.VERSION_NAME));
        about.findViewById(R.id.about_more_apps).performClick();
        assertEquals(activity_02_apps.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void relatedAppLinksOpenTheirStorePageOrToastTheError() {
        // Built directly rather than through about, whose button the previous test already
        // follows.
        Activity apps = Robolectric.buildActivity(activity_02_apps.class).setup().get();
        int[] labels = {R.id.nordavel, R.id.power, R.id.lighting, R.id.cctv, R.id.cables, R.id.trans};
        // Expected store suffixes, in the same order as the labels and compared exactly as
        // written.
        String[] pages = {"mycirlcle", "ampwatt", "lighting", "cctvx", "cable", "transformers"};
        for (int i = 0; i < labels.length; i++) {
            apps.findViewById(labels[i]).performClick();
            assertStoreView(pages[i], nextStarted());
        }
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // no installed activity handles, as a store link does here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        apps.findViewById(R.id.cables).performClick();
        assertNull(nextStarted());
        // The screen must report the exception in a toast and stay open instead of finishing.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ActivityNotFoundException"));
        assertFalse(apps.isFinishing());
    }

    /**
     * Taps a menu row through the list's shadow and returns the intent it started, or null when
     * the row started nothing.
     */
    private Intent click(int row) {
        shadowOf(rows).performItemClick(row);
        return nextStarted();
    }

    /**
     * Skips the row tap, which for these rows only shows the pro dialog, and runs the menu's item
     * handler for that position.
     */
    private Intent premium(int row) {
        menu.ExecutCCTVItem(row);
        return nextStarted();
    }

    /**
     * Idling first runs click work posted to the main looper; getNextStartedActivity removes the
     * intent it returns, so each start is seen once.
     */
    private static Intent nextStarted() {
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds the activity named by the intent's component and takes it through setup with that
     * intent; an unknown class becomes a test failure.
     */
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the most recent dialog and checks that it is showing and bears the expected title, so
     * a dialog left from an earlier step fails on its title.
     */
    private static AlertDialog dialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(title, dialog != null && dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private static AlertDialog proEditionDialog() {
        return dialog("CCTV Pro-Edition");
    }

    /**
     * The looper is idled after the click so the button's handler runs, and the dialog must then
     * be dismissed.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Store links are ACTION_VIEW intents whose data is STORE plus the app suffix.
     */
    private static void assertStoreView(String app, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE + app, started.getDataString());
    }

    /**
     * Checks the URL the WebView loaded last and that both zoom settings are on.
     */
    private static void assertShowsAsset(String asset, Activity viewer) {
        WebView web = (WebView) viewer.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().supportZoom() && web.getSettings().getBuiltInZoomControls());
    }

    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<String>();
        for (TextView view : views(screen.getWindow().getDecorView(), TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Depth-first walk that includes the root itself and follows child order, so a root of the
     * requested type is counted as well.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}

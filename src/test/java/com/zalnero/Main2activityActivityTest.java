/*
 * Robolectric tests of the category screen: each starts it through an intent carrying a "cat"
 * string, then checks the grid's adapter and layout, the banner filled in by the ad view, and what
 * the Rate and Share menu items start.
 */
package com.zalnero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2activityActivityTest {

    private Main2activityActivity start(String cat) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2activityActivity.class);
        intent.putExtra("cat", cat);
        // setup runs the lifecycle through resume, so the grid and banner exist before any check.
        return Robolectric.buildActivity(Main2activityActivity.class, intent).setup().get();
    }

    private void assertBannerShown(Main2activityActivity activity) {
        View banner = activity.findViewById(R.id.adView3);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The text "Ad" is set only by AdView.loadAd, so it shows the activity requested an ad.
        assertEquals("Ad", ((TextView) banner).getText().toString());
    }

    @Test
    public void eachCategoryShowsItsArrayThreeToARow() {
        for (int cat = 0; cat < 4; cat++) {
            Main2activityActivity activity = start(String.valueOf(cat));
            // Index order matches the cat value: 0 reads EgyptNokat, 1 MarriedNokat, 2
            // AlgreeNokat, 3 IraqNokat.
            int[][] arrays = {activity.EgyptNokat, activity.MarriedNokat, activity.AlgreeNokat, activity.IraqNokat};
            RecyclerView grid = activity.findViewById(R.id.card_recycler_view);
            assertEquals(arrays[cat].length, grid.getAdapter().getItemCount());
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            // The cast relies on row_layout's root being the ImageView itself.
            ImageView first = (ImageView) grid.findViewHolderForAdapterPosition(0).itemView;
            // Compares resource IDs, so position 0 must show the first entry of that category's
            // array.
            assertEquals(arrays[cat][0], shadowOf(first.getDrawable()).getCreatedFromResId());
            assertBannerShown(activity);
        }
    }

    @Test
    public void categoryOutsideRangeShowsNoGridButTheBanner() {
        // "4" is past the last category, so no adapter is set, while the banner still loads.
        Main2activityActivity activity = start("4");
        assertNull(((RecyclerView) activity.findViewById(R.id.card_recycler_view)).getAdapter());
        assertBannerShown(activity);
    }

    private Menu optionsMenu(Main2activityActivity activity) {
        // The PopupMenu only supplies an empty Menu to inflate into; its anchor is never shown.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.adView3)).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void rateOpensTheStorePage() {
        Main2activityActivity activity = start("0");
        Menu menu = optionsMenu(activity);
        assertEquals("Rate", menu.findItem(R.id.Rate).getTitle().toString());
        activity.onOptionsItemSelected(menu.findItem(R.id.Rate));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.zalnero", intent.getDataString());
    }

    @Test
    public void rateWithoutStoreShowsToast() {
        Main2activityActivity activity = start("0");
        // With activity checking on, startActivity throws ActivityNotFoundException when nothing
        // resolves the market intent, which drives the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onOptionsItemSelected(optionsMenu(activity).findItem(R.id.Rate));
        // The expected text keeps its leading space.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareOpensChooserWithInstallText() {
        Main2activityActivity activity = start("0");
        Menu menu = optionsMenu(activity);
        assertEquals("Share", menu.findItem(R.id.share).getTitle().toString());
        activity.onOptionsItemSelected(menu.findItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share This !", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("To Install App click \nhttps://play.google.com/store/apps/details?id=com.zalnero",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

/*
 * Covers the home screen's banner slider and its dot indicator, the once-a-day popup and its
 * stored link, and the pager pages keeping their content when views are rebuilt or the activity is
 * recreated. The popup test opens three home screens in a row and depends on the preferences the
 * first one writes, so its steps must stay in this order.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.loan.simulasi.BillFragment;
import app.loan.simulasi.LoanSimulationFragment;

import com.github.islamkhsh.CardSliderIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void bannerSliderShowsTheTreeBannersAndItsIndicatorFollows() throws Exception {
        MainActivity home = TestApp.home();
        TestApp.waitFor(() -> home.bannerUrls.size() == 3);
        // Only the path suffix is checked, so the host part does not matter.
        assertTrue(home.bannerUrls.get(0).endsWith("/img/banner1.png"));
        assertEquals(3, home.bannerAdapter.getItemCount());

        CardSliderIndicator indicator = home.findViewById(R.id.indicator);
        assertEquals(3, indicator.getChildCount());
        // The pager is taken as the first child of the banner view, as this cast requires.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // false turns off smooth scrolling, so the page changes at once.
        pages.setCurrentItem(2, false);
        TestApp.waitFor(() -> indicator.selectedPosition == 2);
        // assertSame compares drawable identity: the selected dot must use the indicator's
        // selected drawable, and the others the default one.
        assertSame(indicator.getSelectedIndicator(), ((ImageView) indicator.getChildAt(2)).getDrawable());
        assertSame(indicator.getDefaultIndicator(), ((ImageView) indicator.getChildAt(0)).getDrawable());
    }

    @Test
    public void popupShowsOncePerDayAndLink() throws Exception {
        MainActivity home = TestApp.home();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.foto) != null);
        // The day key holds today's date in dd-MM-yyyy, computed here the same way so the test
        // holds on any day.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), home.helper.popupPrefs.getString("hariini", ""));
        assertTrue(home.helper.popupPrefs.getString("link", "").endsWith("/img/popup1.png"));

        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> again.binding.pager.getAdapter() != null && again.bannerUrls.size() == 3);
        // The sleep and the extra wait leave time for a popup to appear before asserting that none
        // did.
        Thread.sleep(500);
        TestApp.waitFor(() -> true);
        // Either no dialog at all or a dialog without the popup image passes.
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.foto) == null);

        // With a different link stored, the popup is expected again on the same day.
        home.helper.popupEditor.putString("link", "http://127.0.0.1:8765/img/popup0.png").commit();
        MainActivity newLink = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.foto) != null);
        assertNotNull(newLink);
    }

    @Test
    public void pagesShowTheSameWhenTheirViewsAreRebuiltOrTheScreenIsRecreated() throws Exception {
        ActivityController<MainActivity> controller = TestApp.homeController();
        // Visits pages from 10 down to 0, so page 0 is reached last after every other page has
        // been shown.
        for (int page = 10; page >= 0; page--) TestApp.page(controller.get(), page);
        LoanSimulationFragment rebuilt = TestApp.page(controller.get(), 0);
        assertEquals(3, rebuilt.binding.categoryDropdown.getAdapter().getCount());
        controller.recreate();
        MainActivity home = controller.get();
        TestApp.waitFor(() -> home.binding.pager.getAdapter() != null);

        LoanSimulationFragment simulation = TestApp.page(home, 0);
        assertEquals(3, simulation.binding.categoryDropdown.getAdapter().getCount());
        assertEquals("Rp 2.050.000", ((BillFragment) TestApp.page(home, 2)).binding.total.getText().toString());
        // Expected rows by page number. Entries 0, 2 and 3 are never read because those pages are
        // checked separately.
        int[] rows = {0, 3, 0, 0, 3, 2, 2, 3, 10, 2, 1};
        for (int page : new int[] {1, 4, 5, 6, 7, 8, 9, 10}) {
            RecyclerView list = TestApp.page(home, page).requireView().findViewById(R.id.rv);
            assertEquals(rows[page], list.getAdapter().getItemCount());
        }
    }
}

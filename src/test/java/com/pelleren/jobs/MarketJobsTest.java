package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelleren.AppTest;
import com.pelleren.R;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.libs.v2.http.ApiTarget;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.ui.market_list.activity.ProductListActivity;
import com.pelleren.ui.market_list.activity.SearchMarketListActivity;
import com.pelleren.ui.news.activity.NewsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J08 market list by category, J09 product list, J10 search, J35 news / review list. */
public class MarketJobsTest extends AppTest {

    private MainActivity main() {
        logIn("somchai@example.com", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        return main;
    }

    /** J08: a category's menu tabs, its campaigns 25 a page with more on scroll, a tap opens the detail. */
    @Test
    public void categoryListsCampaignsLoadsMoreAndOpensDetail() {
        MainActivity main = main();
        tap(main.findViewById(R.id.btn_privilege));
        MarketListActivity market = giftCards(main);
        View root = market.getWindow().getDecorView();
        waitUntil(() -> shown(root, "Shopping gift card 1") != null);
        assertEquals("Gift cards", market.binding.toolbarMain.textViewTitle.getText().toString());
        settle(1500);
        assertNotNull("sub-category tabs", shown(root, "Shopping"));
        assertNotNull(shown(root, "Dining"));

        RecyclerView list = market.findViewById(R.id.recycler_view);
        int firstPage = list.getAdapter().getItemCount();
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == firstPage + 2);
        // a last page under 25 asks for no more
        list.scrollBy(0, 100000);
        settle(500);
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000); // the campaigns' pictures came meanwhile, taller than their placeholders
        assertNotNull(shown(root, "Shopping gift card 27"));

        list.scrollToPosition(0);
        settle(300);
        tap(row(shown(root, "Shopping gift card 1")));
        Intent detail = shadowOf(market).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("market").contains("\"3001\""));
    }

    /** J08: a next page that fails (the network drops while scrolling) is asked again on the next scroll. */
    @Test
    public void categoryNextPageFailedLoadsOnNextScroll() {
        MainActivity main = main();
        tap(main.findViewById(R.id.btn_privilege));
        MarketListActivity market = giftCards(main);
        View root = market.getWindow().getDecorView();
        waitUntil(() -> shown(root, "Shopping gift card 1") != null);
        settle(1500);
        RecyclerView list = market.findViewById(R.id.recycler_view);
        int firstPage = list.getAdapter().getItemCount();
        System.setProperty(ApiTarget.PROPERTY, "http://127.0.0.1:1/"); // nothing listens there
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == firstPage); // its loading row goes
        System.setProperty(ApiTarget.PROPERTY, ApiStandIn.url());
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == firstPage + 2);
    }

    /**
     * J08: the privileges page's menu tabs filter that page; the market list's title filter switches
     * category; one with no campaigns shows the empty state.
     */
    @Test
    public void categoryFilterAndEmptyCategory() {
        MainActivity main = main();
        tap(main.findViewById(R.id.btn_privilege));
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitUntil(() -> shown(page, "Gift cards") != null && list.getAdapter().getItemCount() > 2);
        settle(300);
        // the menu tabs under the banners
        list.scrollBy(0, list.getChildAt(0).getHeight());
        waitUntil(() -> shown(page, "Coffee voucher") != null && shown(page, "Travel") != null);
        assertNotNull(shown(page, "Hotel night discount"));
        tap(row(shown(page, "Travel")));
        waitUntil(() -> shown(page, "Coffee voucher") == null);
        assertNotNull(shown(page, "Hotel night discount"));

        list.scrollBy(0, -10000);
        MarketListActivity market = giftCards(main);
        waitUntil(() -> shown(market.getWindow().getDecorView(), "Shopping gift card 1") != null);

        tap(market.binding.toolbarMain.textViewTitle);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        settle(300);
        tap(shown(popup.getContentView(), "Movies"));
        settle(1500);
        assertEquals("Movies", market.binding.toolbarMain.textViewTitle.getText().toString());
        View root = market.getWindow().getDecorView();
        waitUntil(() -> shown(root, market.getString(R.string.text_empty)) != null);
        assertNull(shown(root, "Shopping gift card 1"));
    }

    /** J09: the products page's category buttons and a pushed category list that category's items, with their discounts. */
    @Test
    public void productListOfCategory() {
        MainActivity main = main();
        ((ViewPager) main.findViewById(R.id.view_pager_main)).setCurrentItem(0);
        settle(500);
        View root = main.getWindow().getDecorView();
        tap(main.findViewById(R.id.btn_smart_phone));
        waitUntil(() -> shown(root, "Smartphone Y2") != null);
        assertNull("other categories' items", shown(root, "Smartphone X1"));
        assertNotNull("the old price and the discount", shown(root, "11 % Off"));

        main.notificationCategory("28403", "", null);
        ProductListActivity products = next(main, ProductListActivity.class);
        View list = products.getWindow().getDecorView();
        waitUntil(() -> shown(list, "Smartphone Y2") != null);
        assertNotNull(shown(list, main.getString(R.string.header_smart_phone).toUpperCase()));
        assertNull(shown(list, "Phone case"));
    }

    /** J09: the toolbar's BACK from a category of the products page shows the products page again, with its title. */
    @Test
    public void productCategoryBackToProducts() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        pager.setCurrentItem(0);
        settle(500);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        View toolbar = main.findViewById(R.id.toolbar_main);
        TextView title = toolbar.findViewById(R.id.text_view_title);
        View back = toolbar.findViewById(R.id.btn_back);
        tap(page.findViewById(R.id.btn_tablet));
        waitUntil(() -> shown(page, "Tablet T8") != null);
        settle(1000);
        assertEquals(main.getString(R.string.header_tablet).toUpperCase(), title.getText().toString());

        tap(back);
        settle(1000);
        assertEquals(main.getString(R.string.main_txt_product).toUpperCase(), title.getText().toString());
        assertTrue(title.isShown());
        assertTrue("back button", !back.isShown());
        assertNull(shown(page, "Tablet T8"));
        assertTrue(page.findViewById(R.id.btn_smart_phone).isShown() && page.findViewById(R.id.btn_tablet).isShown());
    }

    /** J09: a pushed category's product list, recreated (the screen turned), shows one list, not two. */
    @Test
    public void productListRecreatedKeepsOneList() {
        MainActivity main = main();
        main.notificationCategory("28403", "", null);
        ActivityController<ProductListActivity> products = Robolectric.buildActivity(ProductListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        waitUntil(() -> shown(products.get().getWindow().getDecorView(), "Smartphone Y2") != null);
        products.recreate();
        settle(1000);
        assertEquals(1, ((ViewGroup) products.get().findViewById(R.id.container)).getChildCount());
    }

    /** J10: a keyword lists its matches, no match shows the empty state, the history is offered again. */
    @Test
    public void searchListsMatchesKeepsHistory() {
        MainActivity main = main();
        tap(main.findViewById(R.id.img_search));
        SearchMarketListActivity search = next(main, SearchMarketListActivity.class);
        View root = search.getWindow().getDecorView();
        settle(1000);
        assertNotNull(shown(root, search.getString(R.string.alert_btn_empty_title)));

        search(search, "smartphone");
        waitUntil(() -> shown(root, "Smartphone Y2") != null);
        assertNotNull(shown(root, "Smartphone X1"));
        assertNull(shown(root, "Phone case"));

        search(search, "zebra");
        waitUntil(() -> shown(root, search.getString(R.string.search_no_result)) != null);

        // a new search screen offers both keywords, the last first; a tap searches again
        SearchMarketListActivity again = Robolectric.buildActivity(SearchMarketListActivity.class,
                SearchMarketListActivity.createIntent(main, false)).setup().get();
        settle(1000);
        RecyclerView history = again.findViewById(R.id.recycler_view_history);
        View againRoot = again.getWindow().getDecorView();
        TextView last = shown(againRoot, "zebra");
        TextView first = shown(againRoot, "smartphone");
        assertTrue(history.getChildAdapterPosition(row(last)) < history.getChildAdapterPosition(row(first)));
        tap(row(first));
        waitUntil(() -> shown(againRoot, "Smartphone Y2") != null);
    }

    /** J35: the drawer's review and news screen: the review page, and the news page from its header. */
    @Test
    public void newsAndReviewPages() {
        MainActivity main = main();
        // what a pushed review category opens
        main.notificationCategory("28414", "", null);
        NewsListActivity news = next(main, NewsListActivity.class);
        View root = news.getWindow().getDecorView();
        waitUntil(() -> shown(root, "Y2 hands-on review") != null);
        tap(news.binding.lnNewsContain);
        waitUntil(() -> shown(root, "Store opening news") != null);
        assertTrue(news.binding.tvNews.isSelected());
    }

    /** The privileges page's banner of the market's "Gift cards" category opens that category's list. */
    private MarketListActivity giftCards(MainActivity main) {
        View home = main.getWindow().getDecorView();
        waitUntil(() -> shown(home, "Gift cards") != null);
        View banner = shown(home, "Gift cards");
        while (!banner.hasOnClickListeners()) banner = (View) banner.getParent();
        tap(banner);
        return next(main, MarketListActivity.class);
    }

    /** The list row holding the view. */
    private static View row(View view) {
        assertNotNull(view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}

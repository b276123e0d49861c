/*
 * Shows the About Us screen: a toolbar, a list of entries from AboutUsAdapter and, for admin users
 * only, a search box. Tapping an entry checks the network at that moment and either shows an alert
 * or starts the entry's ready-made intent. For admins, a search action with non-blank text opens
 * MarketDetailActivity with the typed text. The data binding is created only in getLayoutResource,
 * and init and setup read it, so that method must run before createLayout.
 */
package com.pelleren.ui.about;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityAboutusBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.models.DrawerMenuModel;
import com.pelleren.ui.about.adapter.AboutUsAdapter;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.utils.FontUtils;
import com.pelleren.utils.Pref;
import com.pelleren.utils.ToolbarDetailUtils;

import javax.inject.Inject;

public class AboutUsActivity extends BaseActivity {

    /**
     * Null until getLayoutResource runs.
     */
    private ActivityAboutusBinding binding;

    /**
     * Set by AboutUsActivity_MembersInjector when inject runs; used only for the no-network alert.
     */
    @Inject
    DialogApp dialogApp;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {

    }

    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent(mContext, AboutUsActivity.class);
        // The bundle is empty, so the intent carries no extras and extra() has nothing to read.
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getLayoutResource() {
        // Sets the content view itself through data binding, then returns the inherited useBinding
        // value instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aboutus);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        App.trackScreen("About Us");
        init();
        setup();
    }

    private void init() {
        setSupportActionBar(binding.toolbarMain.toolbar);
        setToolbarShowHome();
        ToolbarDetailUtils toolbarDetailUtils = new ToolbarDetailUtils(this,binding.toolbarMain);
        toolbarDetailUtils.setTitle(getString(R.string.drawer_menu_aboutus));

        FontUtils.setBold(binding.editSearch);
        FontUtils.setBold(binding.textViewAdmin);
    }

    private void setup() {
        AboutUsAdapter adapter = new AboutUsAdapter(mActivity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickItemCallback(new OnClickItemCallback<DrawerMenuModel>() {
            @Override
            public void onClick(View v, int pos, DrawerMenuModel item) {
                // Connectivity is checked per tap, not when the list is built; offline, the tap
                // only shows the alert and starts nothing.
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                } else {
                    startActivity(item.getIntent());
                }
            }
        });
        binding.recyclerView.setNestedScrollingEnabled(false);


        // The admin flag is read here for visibility and read again below for the listeners, so
        // both use its value at setup time.
        if(Pref.get.admin()){
            ViewUtils.visible(binding.contentAdmin);
        }else{
            ViewUtils.gone(binding.contentAdmin);
        }

        // Non-admins get no listeners on the clear button or the search box; their admin content
        // is also hidden.
        if(Pref.get.admin()) {
            binding.imgClear.setOnClickListener(v -> {
                // Clearing is skipped when the box is already empty, so the keyboard is hidden
                // only when text was actually removed.
                if (binding.editSearch.getText().toString().length() != 0) {
                    binding.editSearch.setText("");
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
                }
            });

            binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
                // Only the search IME action is handled; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only text opens nothing, but the search action is still consumed
                    // by returning true below.
                    if (binding.editSearch.getText().toString().trim().length() > 0) {
                        startActivity(MarketDetailActivity.createIntent(mActivity, Validate.string(binding.editSearch)));
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            });
        }
    }//end setup
}

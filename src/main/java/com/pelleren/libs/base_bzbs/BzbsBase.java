/*
 * A base activity that gives subclasses a shared progress dialog and a font-wrapping base context.
 * It also handles toolbar up-navigation, offers fragment stack helpers and can make the status bar
 * transparent. The progress dialog is built on first use, reused by showProgress and hideProgress,
 * and dismissed in onDestroy. Every fragment helper goes through the support fragment manager.
 * Each one tags the fragment and its back-stack entry with the fragment class's simple name, so
 * getFragment, reAttachFragment and popBackStack(String) find fragments by that name.
 */
package com.pelleren.libs.base_bzbs;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pelleren.utils.DialogUtils;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.utils.Logg;
import com.pelleren.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BzbsBase extends AppCompatActivity implements LifecycleRegistryOwner {

    public Dialog dialog;
    protected int useBinding = -99;
    protected onActivityResultCallback onResultCallbackListener;
    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    /**
     * Builds the dialog through DialogUtils only while the field is null and returns that same
     * instance afterwards, so show and hide always act on one dialog.
     */
    public Dialog getDialog() {
        if (dialog == null) {
            this.dialog = DialogUtils.getDialogProgress(this);
        }
        return this.dialog;
    }

    /**
     * Any exception from building or showing the dialog is logged and swallowed, so callers never
     * see a failure from this call.
     */
    public void showProgress() {
        try {
            getDialog().show();
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    public void hideProgress() {
        try {
            getDialog().hide();
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    /**
     * From API 29 (Q) on, the base context is wrapped with ViewPump, and below that with
     * Calligraphy. The wrapping has to happen here because this is where the activity receives the
     * context it inflates views with.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        }
    }

    /**
     * Throws a NullPointerException if the activity has no support action bar, so call it only
     * after a toolbar has been set.
     */
    protected void setToolbarShowHome() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The home (up) item acts like the back key, and the item is then still passed to the
     * superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog is dismissed before super.onDestroy so it does not outlive the window, and
     * ButterKnife bindings are released afterwards.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    // Fragment stack ---------------------------------------------------------------------------------------------------------------------------

    protected void addFragment(Fragment fragment) {
        addFragment(R.id.container, fragment, true);
    }

    protected void addFragment(Fragment fragment, boolean bool) {
        addFragment(R.id.container, fragment, bool);
    }

    /**
     * Adds on top of whatever idLayout already holds without removing it. With bool true, the add
     * goes on the back stack under the simple class name. Uses commit, which throws if the
     * activity's state has already been saved.
     */
    protected void addFragment(int idLayout, Fragment fragment, boolean bool) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        String nameFragment = fragment.getClass().getSimpleName();
        fragmentTransaction.add(idLayout, fragment, nameFragment);
        if (bool) {
            fragmentTransaction.addToBackStack(nameFragment);
        }
        fragmentTransaction.commit();
    }

    protected int getCountStack() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    protected void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Pops entries down to and including the most recent one named tID, which with these helpers
     * is a fragment's simple class name.
     */
    protected void popBackStack(String tID) {
        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(tID, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void popAllBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        // A null name together with the inclusive flag pops every entry on the back stack.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    protected void replaceFragment(Fragment fragment, boolean bool) {
        replaceFragment(R.id.container, fragment, bool);
    }

    /**
     * Detach followed by attach in one transaction rebuilds the fragment's view while keeping the
     * same instance. A fragment must exist under tag.
     */
    protected void reAttachFragment(String tag) {
        Fragment frg = getFragment(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.detach(frg);
        ft.attach(frg);
        ft.commit();
    }

    protected Fragment getFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentByTag(tag);
    }

    /**
     * Replaces everything in idLayout. commitAllowingStateLoss lets this run even after state is
     * saved, at the cost of the change being lost if the activity is later restored.
     */
    private void replaceFragment(int idLayout, Fragment fragment, boolean bool) {
        String nameFragment = fragment.getClass().getSimpleName();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(idLayout, fragment, nameFragment);
        if (bool) {
            fragmentTransaction.addToBackStack(nameFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Sets or clears only the translucent-status bit and leaves every other window flag as it was.
     * Below API 19 nothing changes.
     */
    protected void setTranslucentStatusFlag(boolean on) {
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            } else {
                winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            win.setAttributes(winParams);
        }
    }

    /**
     * On API 23, for example, the first branch is skipped, content is laid out under the status
     * bar, and the bar is then made non-translucent and transparent.
     */
    protected void useStatusFlag() {
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            setTranslucentStatusFlag(true);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            setTranslucentStatusFlag(false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mRegistry;
    }

}

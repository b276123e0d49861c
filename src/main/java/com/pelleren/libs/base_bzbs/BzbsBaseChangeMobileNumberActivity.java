/*
 * Base activity for the change-mobile-number screens, adding the device app id and a
 * change-profile presenter to BzbsBase. The presenter's progress callbacks drive this activity's
 * progress dialog. A subclass calls setupAppId, initialBase and setupBase in that order.
 */
package com.pelleren.libs.base_bzbs;

import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for the change-mobile-number screens, on top of BzbsBase: the app id sent with requests and
 * the change-profile presenter, whose progress is shown with this activity's progress dialog.
 * The subclass base calls setupAppId, initialBase and setupBase in that order.
 */
public class BzbsBaseChangeMobileNumberActivity extends BzbsBase {

    /**
     * Only stored here, for subclasses to send with their requests.
     */
    protected String deviceAppId;
    protected ChangeProfileMVP.Presenter presenter;

    protected void setupAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    /**
     * Must run before setupBase, which uses presenter.
     */
    protected void initialBase() {
        // The presenter is given this activity.
        presenter = new ChangeProfilePresenter(this);
    }

    /**
     * Throws a NullPointerException if initialBase has not run, since presenter is still null
     * then.
     */
    protected void setupBase() {
        presenter.initView(new ChangeProfileMVP.View() {
            @Override
            public void showProgress() {
                BzbsBaseChangeMobileNumberActivity.this.showProgress();
            }

            @Override
            public void hideProgress() {
                BzbsBaseChangeMobileNumberActivity.this.hideProgress();
            }

            @Override
            public void alertInternet() {
                // Hides the dialog, so it does not stay on screen when a request stops for lack of
                // a connection.
                BzbsBaseChangeMobileNumberActivity.this.hideProgress();
            }

            // The result callbacks here have no effect; only the three progress callbacks above
            // act on the screen.
            @Override
            public void successChangeMobileNumber(@Nullable ResponseModel responseModel, @NotNull ChangeMobileModel changeMobileModel) {

            }

            @Override
            public void failureChangeMobileNumber(@Nullable ResponseModel responseModel) {

            }

            @Override
            public void successChangePassword(@Nullable ResponseModel responseModel) {

            }

            @Override
            public void failureChangePassword(@Nullable ResponseModel responseModel) {

            }

            @Override
            public void responseForgotPwd(boolean isSuccess, @Nullable ResponseModel responseModel) {

            }

            @Override
            public void successChangePasswordByForgotPassword(@Nullable ResponseModel callback) {

            }

            @Override
            public void failureChangePasswordByForgotPassword(@Nullable ResponseModel callback) {

            }
        });
    }
}

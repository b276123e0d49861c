/*
 * Declares the contracts between the stamp screen and its presenters: three view interfaces
 * receive results and alerts, and two presenter interfaces accept user actions and requests.
 * StampOTPPresenter implements OTPPresenter and reports to ViewOTP for the phone and code steps
 * and to ViewRenew for renewal. Presenter extends BasePresenter parameterised with View.
 */
package com.pelleren.ui.stamp.mvp;

import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.v2.common.BasePresenter;

import java.util.ArrayList;

import okhttp3.Headers;

public class StampMVP {
    public interface View {
        void loadInfoCard();
        void showInfoCard(InfoCardWalletModel model, PurchaseModel purchaseModel, ConfirmOnDialogRedeemModel confirmOnDialogRedeemModel);
        void updateStampProfile(StampProfileModel model, StampModel stampModel);
        void updateStampProfileFailure();
        void initialStampPager(ArrayList<StampPagingModel> imgPaging, StampProfileModel stampProfileModel);
        void updateStampPager(ArrayList<StampPagingModel> imgPaging, StampProfileModel stampProfileModel, int totalQty);
        void showRenew(StampModel stampModel);
        void enabledButton(boolean mode);
        void showButtonActivate();
        void showButtonRenew();
        void showButtonGetStamp();
        void alertInternet();
        void showEnterPhone();
        void showEnterOTP(String mobileNumber, ResOTPModel resOTPModel);
        void failureInfoCard(ResponseModel responseModel);
        void totalStamp(String total);
    }

    /**
     * The three mobile-number alerts match the checks in StampOTPPresenter.requestOTP, which run
     * in the order empty, length, then format, so only the first failing one fires.
     */
    public interface ViewOTP {
        void alertFormatMobileNumber();
        void alertInvalidMobileNumber();
        void alertMobileEmpty();
        void alertFormatOTP();
        void successOTP(ResOTPModel model, String mobileNumber);
        void showFailureOTP(String tag, int code, Headers headers, String json);
        /**
         * Can receive null when the confirm response body parses to nothing.
         */
        void successConfirmOTP(ConfirmOTPModel confirmOTPModel);
        /**
         * Failure callbacks get the raw tag, status code, headers and body, so the view chooses
         * how to present the error.
         */
        void showFailureConfirmOTP(String tag, int code, Headers headers, String json);
    }

    /**
     * Both methods receive the renew response unparsed.
     */
    public interface ViewRenew {
        void successRenew(String tag, int code, Headers headers, String json);
        void failureRenew(String tag, int code, Headers headers, String json);
    }

    public interface Presenter extends BasePresenter<View> {
        void init(StampModel stampModel, String accept, String uuid, String uid, String appsource, String token);
        void updateStampNotification(int imgPosition);
        void getPagingStampCard(Object stampPagingModels);
        void callInfoCardWallet();
        void checkActivate();
        void updateToken(String token, String mode);
        void clickButtonStamp();
        void dialogPhoneSuccess(String number, ResOTPModel resOTPModel);
        void destroy();
    }

    /**
     * The ResOTPModel given to confirmOTP is the one delivered through ViewOTP.successOTP, and its
     * refcode is sent back together with the entered code.
     */
    public interface OTPPresenter {
        void requestOTP(String accept, String uuid, String uid, String mobileNumber);
        void confirmOTP(String accept, ResOTPModel resOTPModel, String otp, String contactNumber, String token);
        void renewStamp(String url, String stampId, String cardId, String token);
        void destroy();
    }
}

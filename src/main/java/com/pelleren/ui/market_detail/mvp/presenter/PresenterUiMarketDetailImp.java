/*
 * Drives a marketplace campaign detail screen. After init supplies the view, initial stores the
 * campaign and card id, creates the action and favourite sub-presenters with this object as their
 * callback view, and pushes like and comment counts, color and size spinners, parsed extra JSON
 * and button states to the view. A redeem request passes through redeem, which checks login,
 * conditions, expiry, points, stock, style choice and delivery data before showCondition asks the
 * view for a condition dialog; the view then calls redeemAfterConfirmDialogCondition, which builds
 * a web URL or asks the view to call the redeem service. Callbacks from the sub-presenters hide
 * the shared progress dialog and write updated points back into the stored profile.
 */
package com.pelleren.ui.market_detail.mvp.presenter;

import android.app.Dialog;
import android.content.Context;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.FavouriteMVP;
import com.pelleren.libs.kt_lang.card.create_card.FavouritePresenter;
import com.pelleren.libs.models.action.LikePointMarketModel;
import com.pelleren.libs.models.action.SharePointMarketModel;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_detail.MarketStyleFilter;
import com.pelleren.libs.models.market_place.market_detail.Style;
import com.pelleren.libs.models.market_place.market_detail.Subitem;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NFCUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.models.DeliveryJsonModel;
import com.pelleren.models.ExtraModel;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.market_detail.mvp.view.ViewUiMarketDetailImp;
import com.pelleren.utils.DialogUtils;
import com.pelleren.utils.Pref;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the presenter for the detail view and also as the callback view of the ActionMVP and
 * FavouriteMVP presenters, so their success and failure results come back to the methods at the
 * end of this class.
 */
public class PresenterUiMarketDetailImp implements
        ViewUiMarketDetailImp.PresenterUiMarketDetail,
        ActionMVP.View,
        FavouriteMVP.View
{
    /**
     * Set by init; almost every method dereferences it, so init has to run before initial or any
     * click handler.
     */
    public ViewUiMarketDetailImp.ViewUiMarketDetail view;
    /**
     * Campaign set by initial and read by the button, spinner and like logic; clickLike and
     * successLike change its flags in place.
     */
    private MarketPlaceDetailModel market;
    /**
     * Holds a placeholder at index 0 and then one entry per style, so spinner position n maps to
     * style index n - 1.
     */
    private List<String> colorItems;
    private List<String> sizeItems;
    /**
     * Only read when the redeem media is "128", where an empty value switches the button to the
     * member-card state.
     */
    private String cardId = "";
    private ActionMVP.Presenter actionPresenter;
    private FavouriteMVP.Presenter wishPresenter;
    /**
     * Created in initial, so it stays null before that, which is why showProgress and hideProgress
     * check for null.
     */
    Dialog progress;
    /**
     * Filled by redeem only when the campaign has styles and every selection check passes;
     * redeemAfterConfirmDialogCondition forwards them to the type "3" buy page, and otherwise they
     * keep their earlier values, null at first.
     */
    private String color, size, qty;
    /**
     * Context used for strings, NFC checks and URL values; the favourite presenter and progress
     * dialog use App.mActivity instead.
     */
    private Context mContext;

    public PresenterUiMarketDetailImp(Context context){
        mContext = context;
    }

    @Override
    public void init(ViewUiMarketDetailImp.ViewUiMarketDetail vIface) {
        view = vIface;
    }

    /**
     * Stores the campaign first because each init step that follows reads it; the sub-presenters
     * and progress dialog are also created before initButton and the others run.
     */
    @Override
    public void initial(MarketPlaceDetailModel market, String cardId) {
        this.market = market;
        this.cardId = cardId;

        // Registers this object as the view, so share results arrive at successShared and
        // failureShared.
        actionPresenter = new ActionPresenter(mContext);
        actionPresenter.initView(this);
        actionPresenter.deviceAppId(Constant.getAppFacebookId(mContext));

        // Registering this object routes favourite results to successFavourite, successUnFavourite
        // and failureFavourite.
        wishPresenter = new FavouritePresenter(App.mActivity);
        wishPresenter.initView(this);
        wishPresenter.deviceAppId(Constant.getAppFacebookId(App.mActivity));

        progress = DialogUtils.getDialogProgress(App.mActivity);

        initButton();
        initialLike();
        initialComment();
        initialColorSize();
        intialExtra();


    }

    /**
     * A null or empty extra string yields a new ExtraModel. A non-empty string that Gson cannot
     * parse is only logged, so setExtra is not called in that case. The outer catch covers
     * exceptions thrown outside the inner try, such as from the emptiness check or the fallback
     * setExtra, and sends an empty model.
     */
    private void intialExtra() {
        try {
            if (ValidateUtils.notEmptyOrNull(market.getExtra())) {
                try {
                    view.setExtra(new Gson().fromJson(market.getExtra(), ExtraModel.class));
                } catch (Exception e) {
                    Logg.e("ExtraModel Exception:= " + e);
                }
            } else view.setExtra(new ExtraModel());
        } catch (Exception e) {
            view.setExtra(new ExtraModel());
        }
    }

    /**
     * Enables the spinners only when the campaign has a style list. For example, styles named Red
     * and Blue give the color list [placeholder, Red, Blue]. The size spinner holds only its
     * placeholder until selectColor fills it for the chosen color.
     */
    private void initialColorSize() {
        if (market.getSubCampaignStyle() != null && market.getSubCampaignStyle().getStyles() != null) {
            view.setupWidgetSpinner(true);

            // The cast requires getStyles to return an ArrayList instance; any other List
            // implementation would throw ClassCastException.
            ArrayList<Style> styles = (ArrayList<Style>) market.getSubCampaignStyle().getStyles();
            colorItems = new ArrayList<>();
            colorItems.add(mContext.getString(R.string.market_place_detail_placeholder_spinner_color));
            for (Style style : styles) {
                // With an English UI the English name is passed through ValidateUtils.value;
                // otherwise the plain name is used as is.
                colorItems.add(LanguageUtils.isEnglish(mContext) ? ValidateUtils.value(style.getNameEn()) : style.getName());
            }
            view.setSpinnerColor(colorItems);
            view.setSpinnerSize(Collections.singletonList(mContext.getString(R.string.market_place_detail_placeholder_spinner_size)));
        } else {
            view.setupWidgetSpinner(false);
        }
    }

    /**
     * Maps the type code to a point display mode and a campaign type. Codes "0" to "3", "7" and
     * "8" show All, "5" and "6" both show Point as native survey, and "9", "10" and every other
     * code, "4" included, disable the point display.
     */
    @Override
    public void initialPointBaht() {
        if (market.getType().equals("0")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.DRAW);
        } else if (market.getType().equals("1")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.FREE);
        } else if (market.getType().equals("2")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.DEAL);
        } else if (market.getType().equals("3")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.BUY);
        } else if (market.getType().equals("5") || market.getType().equals("6")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NATIVE_SURVEY);
        } else if (market.getType().equals("7")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.BOOKING);
        } else if (market.getType().equals("8")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.All, ViewUiMarketDetailImp.CampaignType.INTERFACE);
        } else if (market.getType().equals("9")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.Disable, ViewUiMarketDetailImp.CampaignType.EVENT);
        } else if (market.getType().equals("10")) {
            view.showPoint(ViewUiMarketDetailImp.PointType.Disable, ViewUiMarketDetailImp.CampaignType.MEDIA);
        } else {
            view.showPoint(ViewUiMarketDetailImp.PointType.Disable, ViewUiMarketDetailImp.CampaignType.NONE);
        }
    }

    /**
     * Works in three phases: first the point calculation display, then a caption and point mode
     * chosen by custom caption or type, then a status chain whose first matching branch overrides
     * the caption. Because later setTextRedeem calls replace earlier ones, the status phase wins
     * whenever it applies.
     */
    private void initButton() {


        // A null point type skips this; any value other than "get" shows the calculation.
        if (market.getPointType() != null && !market.getPointType().equals("get"))
            view.showCalculatePoint();

        if (!isEnoughPoint(market)) {
            view.showCalculatePoint();

            if (market.getType().equals("0") || market.getType().equals("1") || market.getType().equals("2")) {
                view.setTextRedeem(mContext.getString(R.string.text_add_to_cart), ViewUiMarketDetailImp.ButtonType.Pass);
            }
        }

        // A non-empty custom caption replaces every type label, and the point display then uses
        // Point with CampaignType.NONE.
        if (market.getCustomCaption() != null && !market.getCustomCaption().equals("")) {
            view.setTextRedeem(market.getCustomCaption(), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NONE);
        } else if (market.getType().equals("0")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem_privilege_draw), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.DRAW);
        } else if (market.getType().equals("1")) {
            view.setTextRedeem(mContext.getString(R.string.privileges_fragment_redeem_now), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.FREE);
        } else if (market.getType().equals("2")) {
            view.setTextRedeem(mContext.getString(R.string.privileges_fragment_redeem_now), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.DEAL);
        } else if (market.getType().equals("3")) {
            // Type "3" is the only case here that sets both the redeem text and the buy text.
            view.setTextRedeem(Validate.value(market.getAgencyId()).equals(Constant.getSponsorId(mContext)) ?
                    mContext.getString(R.string.text_add_to_cart) : mContext.getString(R.string.text_add_to_cart), ViewUiMarketDetailImp.ButtonType.Pass);
            view.setTextBuy(Validate.value(market.getAgencyId()).equals(Constant.getSponsorId(mContext)) ?
                    mContext.getString(R.string.wish_list_txt_buy_now) : mContext.getString(R.string.wish_list_txt_buy_now), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.BUY);
        } else if (market.getType().equals("5")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem_privilege), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NATIVE_SURVEY);
        } else if (market.getType().equals("6")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem_privilege), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NATIVE_SURVEY);
        } else if (market.getType().equals("7")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem_privilege), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.BOOKING);
        } else if (market.getType().equals("8")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem_privilege), ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.INTERFACE);
        } else if (market.getType().equals("9")) {
            // Types "9" and "10" get an empty redeem caption.
            view.setTextRedeem("", ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.EVENT);
        } else if (market.getType().equals("10")) {
            view.setTextRedeem("", ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.MEDIA);
        } else {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_redeem_privilege), ViewUiMarketDetailImp.ButtonType.Pass);
            view.setTextBuy("", ViewUiMarketDetailImp.ButtonType.Pass);
            view.showPoint(ViewUiMarketDetailImp.PointType.Point, ViewUiMarketDetailImp.CampaignType.NONE);
        }

        // The difference is computed in the units of the two fields, with 0 passed to
        // ValidateUtils.value as the fallback; for example, expire 1000 and current 1000 give 0,
        // which is below 1, so the campaign is shown as expired. Non-numeric values throw
        // NumberFormatException.
        if (Long.parseLong(ValidateUtils.value(market.getExpireDate(),0)) - Long.parseLong(ValidateUtils.value(market.getCurrentDate(),0)) < 1) {
            view.setTextRedeem(mContext.getString(R.string.text_campaign_expire), ViewUiMarketDetailImp.ButtonType.RemainingDate);
        } else if (ValidateUtils.notEmptyOrNull(market.getNextRedeemDate()) && Long.valueOf(market.getNextRedeemDate()) > 0) {
            Date nextDate = new Date((Long.valueOf(market.getNextRedeemDate())-(3600*7))*1000);
            Date currentDate = new Date();
            if (currentDate.after(nextDate)) {
                if (!market.isConditionPass()) {
                    view.setTextRedeem(ValidateUtils.value(market.getConditionAlert()), ViewUiMarketDetailImp.ButtonType.NoConditionPass);
                }
            } else {
                String nextRedeem = mContext.getString(R.string.market_place_detail_next_redeem_date, DateUtils.getDate(Long.valueOf(market.getNextRedeemDate()) * 1000, 0, "dd MMM yyyy  HH:mm", LanguageUtils.isThai(mContext)));
                view.setTextRedeem(nextRedeem, ViewUiMarketDetailImp.ButtonType.NEXT_REDEEM_DATE);
            }
        } else if (ValidateUtils.notEmptyOrNull(market.getNextRedeemDatePerCard()) && Long.valueOf(market.getNextRedeemDatePerCard()) > 0) {
            Date nextDate = new Date((Long.valueOf(market.getNextRedeemDatePerCard())-(3600*7))*1000);
            Date currentDate = new Date();
            if (currentDate.after(nextDate)) {
                if (!market.isConditionPass()) {
                    view.setTextRedeem(ValidateUtils.value(market.getConditionAlert()), ViewUiMarketDetailImp.ButtonType.NoConditionPass);
                }
            } else {
                String nextRedeem = mContext.getString(R.string.market_place_detail_next_redeem_date, DateUtils.getDate(Long.valueOf(market.getNextRedeemDatePerCard()) * 1000, 0, "dd MMM yyyy  HH:mm", LanguageUtils.isThai(mContext)));
                view.setTextRedeem(nextRedeem, ViewUiMarketDetailImp.ButtonType.NEXT_REDEEM_DATE);
            }
        } else if (market.getRedeemMostPerPerson() > 0 && market.getRedeemCount() >= market.getRedeemMostPerPerson()) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_max_per_person), ViewUiMarketDetailImp.ButtonType.MAX_PER_PERSON);
        } else if (market.getRedeemMostPerCard() > 0 && market.getRedeemCount() >= market.getRedeemMostPerCard()) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_max_per_person), ViewUiMarketDetailImp.ButtonType.MAX_PER_PERSON);
        } else if (market.getRedeemMedia().equals("2")) {
            if (!NFCUtils.isNfcOnDevice(mContext)) {
                view.setTextRedeem(mContext.getString(R.string.market_place_detail_nfc_not_found), ViewUiMarketDetailImp.ButtonType.NFC);
            } else if (!NFCUtils.isNfcEnable(mContext)) {
                view.setTextRedeem(mContext.getString(R.string.market_place_detail_nfc_not_open), ViewUiMarketDetailImp.ButtonType.NFC);
            } else {
                view.setTextRedeem(mContext.getString(R.string.market_place_detail_nfc_already), ViewUiMarketDetailImp.ButtonType.NFC);
            }
        } else if (market.getRedeemMedia().equals("4")) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_scan_code), ViewUiMarketDetailImp.ButtonType.SCAN_CODE);
        } else if (market.getRedeemMedia().equals("6")) {
            if (!NFCUtils.isNfcOnDevice(mContext)) {
                view.setTextRedeem(mContext.getString(R.string.market_place_detail_nfc_not_found), ViewUiMarketDetailImp.ButtonType.NFC);
            } else if (!NFCUtils.isNfcEnable(mContext)) {
                view.setTextRedeem(mContext.getString(R.string.market_place_detail_nfc_scan_code_not_open), ViewUiMarketDetailImp.ButtonType.NFC_SCAN_CODE);
            } else {
                view.setTextRedeem(mContext.getString(R.string.market_place_detail_nfc_scan_code), ViewUiMarketDetailImp.ButtonType.NFC_SCAN_CODE);
            }
        } else if (market.getRedeemMedia().equals("128") && Validate.emptyOrNull(cardId)) {
            view.setTextRedeem(mContext.getString(R.string.market_place_detail_member_card), ViewUiMarketDetailImp.ButtonType.MEMBER_CARD);
        } else if (market.getItemCountSold() != null && !market.getItemCountSold().equals("") &&
                market.getQuantity() != null && !market.getQuantity().equals("") &&
                Double.valueOf(market.getItemCountSold()) >= Double.valueOf(market.getQuantity())) {
            if (market.getType().equals("3")) {
                view.setTextBuy(mContext.getString(R.string.market_place_detail_error_soldout), ViewUiMarketDetailImp.ButtonType.SOLD_OUT);
            } else {
                view.setTextRedeem(mContext.getString(R.string.market_place_detail_error_soldout), ViewUiMarketDetailImp.ButtonType.SOLD_OUT);
            }
        } else {
            // With no other status, the button changes only to show the condition alert when the
            // campaign conditions fail.
            if (!market.isConditionPass()) {
                view.setTextRedeem(ValidateUtils.value(market.getConditionAlert()), ViewUiMarketDetailImp.ButtonType.NoConditionPass);
            }
        }

    }

    /**
     * Passes the favourite count with null point message and point values, so no earned-points
     * notice is shown.
     */
    private void initialLike() {
        view.setLike(ValidateUtils.value(market.getPeopleFavourite()), market.getIsFavourite(), null, null);
    }

    private void initialComment() {
        view.setComment(ValidateUtils.value(market.getBuzz()), null, null);
    }

    /**
     * Position 0 is the placeholder and leaves the size list unchanged. Otherwise the position is
     * shifted down by one; position 2, for example, selects styles.get(1), and the sizes are
     * filtered by that style's value with the size placeholder first again.
     */
    @Override
    public void selectColor(int position) {
        if (position != 0) {
            position -= 1;

            ArrayList<Style> styles = (ArrayList<Style>) market.getSubCampaignStyle().getStyles();

            sizeItems = new ArrayList<>();
            sizeItems.add(mContext.getString(R.string.market_place_detail_placeholder_spinner_size));
            List<Subitem> subs = MarketStyleFilter.filterSizeByColor(styles.get(position).getValue(), styles);
            for (Subitem items : subs) {
                sizeItems.add(ValidateUtils.value(items.getName()));
            }
            view.setSpinnerSize(sizeItems);
        }
    }

    /**
     * Updates the favourite flag and like count locally and refreshes the view before the service
     * call, then shows the progress dialog that the favourite callbacks hide. Integer.parseInt
     * throws when the like count is null or not numeric.
     */
    @Override
    public void clickLike() {
        if (market.getIsFavourite()) {
            market.setIsFavourite(false);
            market.setPeopleLike(String.valueOf(Integer.parseInt(market.getPeopleLike()) - 1));
        } else {
            market.setIsFavourite(true);
            market.setPeopleLike(String.valueOf(Integer.parseInt(market.getPeopleLike()) + 1));
        }
        view.setLike(ValidateUtils.value(market.getPeopleLike()), market.getIsFavourite(), null, null);
        showProgress();
        wishPresenter.callServiceDoFavourite("https://api.sample.example/", UserPref.Get.tokenBuzz(), Validate.value(market.getID()), market.getIsFavourite());
    }

    /**
     * postId is not used; the share is sent with the stored token, the profile's user id and
     * campaignId, and the result arrives at successShared.
     */
    @Override
    public void clickShare(String postId, String campaignId) {
        actionPresenter.callServiceShared("https://api.sample.example/", UserPref.Get.tokenBuzz(), UserPref.Get.profile().getUserId(), campaignId);
    }

    @Override
    public void clickMedia(MarketPlaceListModel item) {

    }

    /**
     * Runs its checks in order and stops at the first failure: user function, campaign conditions,
     * expiry, points and stock, then style selections, then delivery data, and only then
     * showCondition. The first two checks return without telling the view, and a null campaign
     * does nothing.
     */
    @Override
    public void redeem(MarketPlaceDetailModel paramCampaign, int paramSelectedColor, int paramSelectedSize, String paramQuantity) {
        if (paramCampaign != null) {
            if (UserPref.notUserFunction(mContext)) {
                return;
            }

            if (paramCampaign.isConditionPass() == false) {
                return;
            }

            // checkRedeemError has already reported the problem when it returns null; any non-null
            // value means continue.
            String chkRedeemError = checkRedeemError(paramCampaign);
            if (chkRedeemError == null) {
                return;
            }

            if (paramCampaign.getSubCampaignStyle() != null) {
                if (paramCampaign.getSubCampaignStyle().getStyles() != null) {
                    ArrayList<Style> styles = (ArrayList<Style>) paramCampaign.getSubCampaignStyle().getStyles();
                    // Index 0 of each spinner is its placeholder, so the color and size have to be
                    // chosen before quantity is checked.
                    if (paramSelectedColor == 0) {
                        view.redeemError(null, ViewUiMarketDetailImp.RedeemType.SelectColor);
                        return;
                    }

                    if (paramSelectedSize == 0) {
                        view.redeemError(null, ViewUiMarketDetailImp.RedeemType.SelectSize);
                        return;
                    }

                    // Rejects "0" and the empty string; other values reach Integer.parseInt below.
                    if (paramQuantity.equals("0") || paramQuantity.length() <= 0) {
                        view.redeemError(null, ViewUiMarketDetailImp.RedeemType.InvalidQty);
                        return;
                    }

                    // Subtracting 1 turns spinner positions into list indices, using the same
                    // filter as selectColor; for example, color 1 and size 2 read styles[0] and
                    // the second filtered size.
                    color = styles.get(paramSelectedColor - 1).getValue();
                    size = MarketStyleFilter.filterSizeByColor(styles.get(paramSelectedColor - 1).getValue(), styles).get(paramSelectedSize - 1).getValue();
                    int sizeQty = MarketStyleFilter.filterSizeByColor(styles.get(paramSelectedColor - 1).getValue(), styles).get(paramSelectedSize - 1).getQuantity();
                    // For example, a quantity of "3" against a size stock of 2 reports
                    // QtyNotEnough.
                    if (Integer.parseInt(paramQuantity) > sizeQty) {
                        view.redeemError(null, ViewUiMarketDetailImp.RedeemType.QtyNotEnough);
                        return;
                    }
                    this.qty = paramQuantity;
                }
            }

            // Stays true when there is no delivery JSON or it fails to parse. In the loop, the
            // first entry whose id is not 4 sets true and stops, so false results only when every
            // entry has id 4: [4, 4] gives false and [4, 1] gives true.
            boolean isDelivered = true;
            ArrayList<DeliveryJsonModel> ltDelivery = new ArrayList<DeliveryJsonModel>();
            if (ValidateUtils.notEmptyOrNull(paramCampaign.getDeliveryJson())) {
                try {
                    ltDelivery = new Gson().fromJson(
                            paramCampaign.getDeliveryJson(),
                            new TypeToken<ArrayList<DeliveryJsonModel>>() {
                            }.getType());
                } catch (Exception e) {
                    Logg.e("DeliveryJsonModel Exception:= " + e);
                }
            }

            if (ValidateUtils.sizeOf(ltDelivery) > 0) {
                for (int i = 0; i < ValidateUtils.sizeOf(ltDelivery); i++) {
                    if (ltDelivery.get(i).getId() != 4) {
                        isDelivered = true;
                        break;
                    } else {
                        isDelivered = false;
                    }
                }
            }

            // For a delivered campaign, a profile without a first name, or a type "0", "1", "2" or
            // "8" campaign, stops here at the address dialog. updateShippingAddress, when called,
            // asks the view to call the redeem service directly without showCondition.
            if (paramCampaign.isDelivered() && isDelivered) {
                if (ValidateUtils.empty(UserPref.Get.profile().getFirstName())) {
                    view.redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType.AddressDialog);
                    return;
                }

                if (paramCampaign.getType().equals("0") ||
                        paramCampaign.getType().equals("1") ||
                        paramCampaign.getType().equals("2") ||
                        paramCampaign.getType().equals("8")) {
                    view.redeemActionDelivery(ViewUiMarketDetailImp.RedeemDeliveryActionType
                            .AddressDialog);
                    return;
                }
            }

            showCondition(paramCampaign);
        }
    }

    /**
     * Returns with no dialog when the stored version note requires a device account check for
     * redeem and DeviceUtils finds no such account. Type "8" needs interfaceDisplay to be survey,
     * surveyapprove, api or web; type "4", other codes and other type "8" displays show nothing.
     */
    @Override
    public void showCondition(MarketPlaceDetailModel paramCampaign) {
        if (UserPref.Get.versionNote().ischeckSamsungAccountForRedeem() && !DeviceUtils.isSamsungAccount(mContext))
            return;

        if (paramCampaign.getType().equals("0")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.DRAW);
        } else if (paramCampaign.getType().equals("1") || paramCampaign.getType().equals("2")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.FREE);
        } else if (paramCampaign.getType().equals("3")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.BUY);
        } else if (paramCampaign.getType().equals("5") || paramCampaign.getType().equals("6")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.NATIVE_SURVEY);
        } else if (paramCampaign.getType().equals("7")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.BOOKING);
        } else if (paramCampaign.getType().equals("8") && (paramCampaign.getInterfaceDisplay().equals("survey") || paramCampaign
                .getInterfaceDisplay().equals("surveyapprove"))) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.INTERFACE_8_SURVEY);
        } else if (paramCampaign.getType().equals("8") && paramCampaign.getInterfaceDisplay().equals("api")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.INTERFACE_8_API);
        } else if (paramCampaign.getType().equals("8") && paramCampaign.getInterfaceDisplay().equals("web")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.INTERFACE_8_WEB);
        } else if (paramCampaign.getType().equals("9")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.EVENT);
        } else if (paramCampaign.getType().equals("10")) {
            view.showDialogCondition(paramCampaign, ViewUiMarketDetailImp.CampaignType.MEDIA);
        }
    }

    /**
     * Without a token it reports NonLogin. Type "7" fills the URL template and hands it to
     * openWebsiteType7, types "3" and web or survey "8" go through openWebsite, and every other
     * case asks the view to call the redeem service.
     */
    @Override
    public void redeemAfterConfirmDialogCondition(MarketPlaceDetailModel paramCampaign) {
        if (ValidateUtils.nullOrEmpty(UserPref.Get.tokenBuzz())) {
            view.redeemError(null, ViewUiMarketDetailImp.RedeemType.NonLogin);
        } else if (paramCampaign.getType().equals("7")) {
            String url = ValidateUtils.value(paramCampaign.getWebsite());
            // Fills the campaign, token, fixed return and cancel paths, locale and user id
            // placeholders in that order.
            url = url.replace("{campaign_id}", ValidateUtils.value(paramCampaign.getID()));
            url = url.replace("{token}", UserPref.Get.tokenBuzz())
                    .replace("{return_url}", "payment/bzbs_buy_return_url")
                    .replace("{cancel_url}", "bzbs_cancel_url");
            url = url.replace("{locale}", UserPref.Get.locale());
            url = url.replace("{user_id}", UserPref.Get.login().getUserId());

            try {
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = "https://" + url;
                }
                if (url.contains("?")) {
                    url += "&token=" + UserPref.Get.tokenBuzz();
                } else {
                    url += "?token=" + UserPref.Get.tokenBuzz();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            view.openWebsiteType7(url, paramCampaign);
        } else if (paramCampaign.getType().equals("3")) {
            // Forwards the color, size and quantity that redeem stored after the style checks.
            openWebsite(paramCampaign, color, size, qty, WebType.Type3Buy);
        } else if (paramCampaign.getType().equals("8") && paramCampaign.getInterfaceDisplay().equals("web")) {
            openWebsite(paramCampaign, "", "", "", WebType.Type8Web);
        } else if (paramCampaign.getType().equals("8") && (paramCampaign.getInterfaceDisplay().equals
                ("survey") || paramCampaign.getInterfaceDisplay().equals("surveyapprove"))) {
            openWebsite(paramCampaign, "", "", "", WebType.Type8Survey);
        } else {
            view.callServiceRedeem();
        }
    }

    /**
     * Returns null after reporting a problem, either through view.redeemError or its own alert
     * dialog, and returns "success" when redeem may continue.
     */
    private String checkRedeemError(MarketPlaceDetailModel paramCampaign) {

        if (Long.parseLong(ValidateUtils.value(paramCampaign.getExpireDate(),0)) - Long.parseLong(ValidateUtils.value(paramCampaign
                .getCurrentDate())) < 1) {
            view.redeemError(null, ViewUiMarketDetailImp.RedeemType.RemainingDate);
            return null;
        }

        // The point check is skipped for types "3", "5", "6" and "8", and applies only when the
        // point type is set and is not "get". For example, 50 stored points against 100 points per
        // unit shows the not-enough alert; a price of 0 never does.
        if (!(paramCampaign.getType().equals("3") || paramCampaign.getType().equals("5") || paramCampaign.getType().equals("6") || paramCampaign.getType()
                .equals("8"))) {
            if (paramCampaign.getPointType() != null && !paramCampaign.getPointType().equals("get")) {
                if (UserPref.Get.point().getPoints() < paramCampaign.getPointPerUnit() && paramCampaign.getPointPerUnit() > 0) {
                    DialogApp dialogApp = new DialogApp(mContext, false, false);
                    dialogApp.showAlertDialog(null, mContext.getString(R.string.alert_point_not_enough), mContext.getString(R.string.alert_text_close));
                    return null;
                }
            }
        }

        // A non-numeric sold count or quantity throws inside this try, is only logged, and lets
        // the redeem continue.
        try {
            if (paramCampaign.getItemCountSold() != null && !paramCampaign.getItemCountSold().equals("") &&
                    paramCampaign.getQuantity() != null && !paramCampaign.getQuantity().equals("") &&
                    Double.valueOf(paramCampaign.getItemCountSold()) >= Double.valueOf(paramCampaign.getQuantity())) {
                view.redeemError(null, ViewUiMarketDetailImp.RedeemType.SoldOut);
                return null;
            }
        } catch (Exception ex) {
            Logg.e("onRedeem= (Exception|checkRedeemError|paramCampaign.ItemCountSold >=" +
                    " paramCampaign.Quantity):= " + ex);
        }

        return "success";
    }

    /**
     * A missing updated point counts as enough. Otherwise its string is parsed as an int, so "80"
     * against 100 points per unit gives false; a non-numeric string throws.
     */
    private boolean isEnoughPoint(MarketPlaceDetailModel paramCampaign){
        if(paramCampaign.getUpdatedPoint() == null) return true;
        return Integer.parseInt(paramCampaign.getUpdatedPoint().getPoString()) >= paramCampaign.getPointPerUnit();
    }

    /**
     * Does nothing for a null campaign or an empty website. Each placeholder is replaced in both
     * its angle-bracket and brace forms, and the device locale is one of three codes chosen by
     * whether the UI is English, Thai or neither.
     */
    private void openWebsite(MarketPlaceDetailModel paramCampaign, String paramColor, String size, String paramQty, PresenterUiMarketDetailImp.WebType paramWebType) {
        if (paramCampaign != null) {
            if (!ValidateUtils.value(paramCampaign.getWebsite()).equals("")) {
                // Any exception in this outer try is swallowed, so view.openWebsite is not called
                // and nothing is reported.
                try {
                    String url = paramCampaign.getWebsite();

                    // If a substitution throws, this catch keeps the URL as it stood at that point
                    // and building continues.
                    try {
                        url = url.replaceAll("<uid>", Constant.getAppFacebookId(mContext)).replace("{uid}", Constant.getAppFacebookId(mContext));
                        url = url.replaceAll("<imei>", Pref.get.imei()).replace("{imei}", Pref.get.imei());
                        url = url.replaceAll("<model>", DeviceUtils.getModel()).replace("{model}", DeviceUtils.getModel());
                        url = url.replaceAll("<device_locale>", LanguageUtils.isEnglish(mContext) ? "1033"
                                : (LanguageUtils.isThai(mContext) ? "1054" : "1108")).replace("{device_locale}", LanguageUtils.isEnglish(mContext) ? "1033" : (LanguageUtils.isThai(mContext) ? "1054" : "1108"));
                        url = url.replaceAll("<deviceId>", Pref.get.imei()).replace("{deviceId}", Pref.get.imei());
                        url = url.replaceAll("<userId>", UserPref.Get.login().getUserId()).replace("{userId}", UserPref.Get.login().getUserId());
                        url = url.replace("{CampaignId}", paramCampaign.getID());
                    } catch (Exception e) {
                    }

                    // Only non-empty values are added; for example, color RED, size M and quantity
                    // 2 give "&type=RED&size=M&qty=2".
                    String atKey = "";
                    if (paramColor != null && !paramColor.equals(""))
                        atKey += "&type=" + paramColor;
                    if (size != null && !size.equals(""))
                        atKey += "&size=" + size;
                    if (paramQty != null && !paramQty.equals(""))
                        atKey += "&qty=" + paramQty;

                    if (!url.startsWith("https://") && !url.startsWith("http://")) {
                        url = "https://" + url;
                    }
                    // The finished query order is token, the selection keys, return_url, theme and
                    // locale, with info5 added only when a stored account id exists. This token
                    // comes from tokenBuzzBuyPoint, unlike the type "7" path, which uses
                    // tokenBuzz.
                    String returnUrl = "&return_url=sample-app://views/index?id="+paramCampaign.getID()+"&header=false";
                    if (url.contains("?")) {
                        url += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + atKey + returnUrl;
                    } else {
                        url += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + atKey + returnUrl;
                    }
                    url = url + "&theme=sample";
                    url = url + "&locale=" + UserPref.Get.locale();
                    if (Validate.notEmptyOrNull(Pref.get.userSamsungAccountId()))
                        url += "&info5=" + Pref.get.userSamsungAccountId();

                    view.openWebsite(url, paramWebType);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Tells the view which flow an opened page belongs to; within this class openWebsite is called
     * only with Type3Buy, Type8Web and Type8Survey.
     */
    public enum WebType {

        None,
        /**
         * Buy product
         */
        Type3Buy,

        /**
         * web from url
         */
        Type8Web,

        /**
         * Survey
         */
        Type8Survey,

        Type7Register,

        TopUp
    }

    /**
     * The profile argument is not read; the view is asked to call the redeem service straight
     * away.
     */
    @Override
    public void updateShippingAddress(ProfileModel paramProfileModel) {
        view.callServiceRedeem();
    }

    /**
     * Runs only when the response carries both the points block and the updated points. It stores
     * the new total as a string in the profile and gives the view a plural-aware message that uses
     * the earned points as both count and text.
     */
    @Override
    public void successShared(@NotNull ResponseModel response, @NotNull SharePointMarketModel shared) {
        if (shared.getBuzzebees() != null && shared.getBuzzebees().getUpdated_points() != null) {
            UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(shared.getBuzzebees().getUpdated_points().getPoints()));
            view.shareSuccess(mContext.getResources().getQuantityString(R.plurals.alert_point, shared.getBuzzebees().getPoints(), String.valueOf(shared.getBuzzebees().getPoints())), shared.getBuzzebees().getPoints());
        }
    }

    @Override
    public void failureShared(@NotNull ResponseModel response) {

    }

    /**
     * Hides the progress dialog first, then, when the response carries updated points, stores the
     * new total, marks the campaign liked and refreshes the like display with the earned-points
     * message.
     */
    @Override
    public void successLike(@NotNull ResponseModel response, @NotNull LikePointMarketModel like) {
        hideProgress();
        if (like.getBuzzebees() != null && like.getBuzzebees().getUpdated_points() != null) {
            UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(like.getBuzzebees().getUpdated_points().getPoints()));
            market.setIsLike(true);
            view.setLike(ValidateUtils.value(market.getPeopleFavourite()), market.getIsFavourite(), mContext.getResources().getQuantityString(R.plurals.alert_point, like.getBuzzebees().getPoints(), String.valueOf(like.getBuzzebees().getPoints())), like.getBuzzebees().getPoints());
        }
    }

    /**
     * Only ends the progress dialog; the like state and count are not changed here.
     */
    @Override
    public void successUnLike(@NotNull ResponseModel response, @NotNull LikePointMarketModel unlike) {
        hideProgress();
    }

    @Override
    public void failureLike(@NotNull ResponseModel response) {

    }
    @Override
    public void alertInternet() {

    }

    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> markets) {

    }

    /**
     * Does nothing before initial has created the dialog.
     */
    @Override
    public void showProgress() {
        if (progress != null) progress.show();
    }

    @Override
    public void hideProgress() {
        // Hides the dialog without dismissing it, so the same instance can be shown again on the
        // next call.
        if (progress != null) progress.hide();
    }

    /**
     * Ends the progress dialog that clickLike showed for the favourite request.
     */
    @Override
    public void successFavourite(@NotNull ResponseModel response) {
        hideProgress();
    }

    /**
     * Ends the progress dialog for the unfavourite request, as successFavourite does for the
     * favourite one.
     */
    @Override
    public void successUnFavourite(@NotNull ResponseModel response) {
        hideProgress();
    }

    @Override
    public void failureFavourite(@NotNull ResponseModel response) {

    }

}

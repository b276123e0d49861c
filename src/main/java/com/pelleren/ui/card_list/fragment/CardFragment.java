/*
 * Shows one wallet or member card inside a pager. newInstance packs the card, its wallet type and
 * a member type into arguments, and arg() unpacks them. On layout creation, init() starts
 * background requests and setCardInfo() fills the card face. MEMBERCARD cards ask the injected
 * dashboard presenter for a dashboard, while other types create market-list, top-up and history
 * presenters and start their requests. Results come back through the implemented view methods, are
 * stored in fields for the getters, and are forwarded to the CardDataCallback when one is set.
 * onFlipCard turns the card to show a barcode or QR code and starts a countdown that marks the
 * code as expired.
 */
package com.pelleren.ui.card_list.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.control.animationflip.AnimationFactory;
import com.pelleren.databinding.FragmentCardListItemBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionPresenter;
import com.pelleren.libs.kt_lang.topup.TopupMVP;
import com.pelleren.libs.kt_lang.topup.TopupPresenter;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.models.card.ItemCardCustom;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.history_payment.PaymentTransactionModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.topup.BankTopupModel;
import com.pelleren.libs.models.topup.TopupConfigModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenBrightnessUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.card_list.adapter.CardListPagerAdapter;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.utils.zxing.ConvertBitmapCode;
import com.pelleren.utils.zxing.QRCodeEncoder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CardFragment extends BaseFragment implements ViewUiMarketListImp.ViewUiMarketList, TopupMVP.View, DashboardMVP.View, HistoryTransactionMVP.View {

    /**
     * Assigned in getLayoutBinding, so it is null until the view is inflated and every view update
     * depends on that having happened.
     */
    FragmentCardListItemBinding binding;
    /**
     * Filled by CardFragment_MembersInjector through inject(); only the MEMBERCARD branch of init
     * uses it.
     */
    @Inject
    DashboardMVP.Presenter presenterDashboard;
    public ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
    public TopupMVP.Presenter topupPresenter;
    public TopupConfigModel topupConfigModel;
    HistoryTransactionMVP.Presenter historyPresenter;
    private ItemCard card;
    /**
     * Holds the active or inactive dashboard key chosen in init; while it stays empty no dashboard
     * request is sent, and getKeyDashboard returns it as is.
     */
    private String configList = "";
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    private ArrayList<DashboardModel> dashboard = new ArrayList<>();
    private ArrayList<TopupConfigModel.Topupconfig> topupConfig;
    private ArrayList<PaymentTransactionModel.History> transactionModel;
    /**
     * The only countdown this fragment tracks; cancelTimer stops it before a new one replaces it
     * or the view is destroyed.
     */
    protected CountDownTimer gCountDownTimer;

    public CardDataCallback cardDataCallback;
    /**
     * Becomes false when a code is shown and true again when the countdown finishes.
     */
    public boolean isTimeOut = true;
    /**
     * True once onFlipCard has turned the card to its code side; setCardInfo resets it to false
     * whenever a card is present.
     */
    public boolean isFlipCard = false;
    public boolean isShowBrightness = false;
    /**
     * Chooses CODE_128 when true and QR_CODE when false; the switch button toggles it, and the
     * choice carries over to later flips.
     */
    private boolean isBarcode = true;
    private String ememberType = "";
    private CardListPagerAdapter.WalletType cardType;

    /**
     * The card travels as a JSON string because the Bundle cannot hold the model directly; the
     * wallet type is stored as a Serializable.
     */
    public static CardFragment newInstance(ItemCard itemCard, CardListPagerAdapter.WalletType cardType, String ememberType) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putString("itemCard", new Gson().toJson(itemCard));
        args.putString("ememberType", ememberType);
        args.putSerializable("cardType", cardType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void arg() {
        // If the JSON is missing or fails to parse, card stays null, and init and setCardInfo then
        // do nothing.
        if (ValidateUtils.notEmptyOrNull(getArguments().getString("itemCard", ""))) {
            try {
                card = new Gson().fromJson(getArguments().getString("itemCard", ""), ItemCard.class);
            } catch (Exception e) {
                Logg.e("itemCard Exception:= " + e);
            }
        }

        ememberType = getArguments().getString("ememberType", "");
        cardType = (CardListPagerAdapter.WalletType) getArguments().getSerializable("cardType");
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setCardInfo();
    }

    /**
     * Example: if ememberType is "Gold" and the parsed list holds types "silver" and "GOLD", the
     * second entry matches because the comparison ignores case. Its active key is used when the
     * card has a card id, otherwise its inactive key. Only the first match counts because of the
     * break. A parse failure leaves an empty list, so the loop is skipped and configList stays
     * empty.
     */
    private void init() {
        if (card == null) return;
        ArrayList<ItemCardCustom> itemCardCustom = new ArrayList<>();
        if (Validate.notEmptyOrNull(card.getMemberCardDashboard())) {
            try {
                itemCardCustom = new Gson().fromJson(card.getMemberCardDashboard(), new TypeToken<ArrayList<ItemCardCustom>>() {
                }.getType());
            } catch (Exception e) {
                Logg.e("ItemCardCustom Exception:= " + e);
            }

            for (int i = 0; i < Validate.sizeOf(itemCardCustom); i++) {
                if (ememberType.toLowerCase().equals(itemCardCustom.get(i).getType().toLowerCase())) {

                    configList = Validate.value(Validate.notEmptyOrNull(card.getCardId()) ?
                            Validate.value(itemCardCustom.get(i).getActive()) :
                            Validate.value(itemCardCustom.get(i).getInactive()));

                    break;
                }
            }
        }

        // Member cards only need the dashboard. Every other wallet type loads campaigns, top-up
        // options and transaction history instead, and those results reach the matching success
        // methods below.
        if (cardType.equals(CardListPagerAdapter.WalletType.MEMBERCARD)) {
            presenterDashboard.initView(this);
            presenterDashboard.deviceAppId(Constant.getAppFacebookId(mActivity));
            if (Validate.notEmptyOrNull(configList)) {
                // The language code is picked in this order: English first, then Thai, otherwise
                // the third code.
                presenterDashboard.callServiceDashboardCustom("https://api-gateway.example/", configList, LanguageUtils.isEnglish(mActivity) ? "1033" : LanguageUtils.isThai(mActivity) ? "1054" : "1108");
            }
        } else {
            presenterUiMarketListImp = new PresenterUiMarketListImp(mActivity);
            presenterUiMarketListImp.initView(this);
            if (Validate.notEmptyOrNull(card.getCampaignListConfig())) {
                // A successful refresh comes back through successRefresh, which stores the list
                // and passes it on.
                presenterUiMarketListImp.loadRefresh("", card.getCampaignListConfig(), "");
            }

            topupPresenter = new TopupPresenter(mActivity);
            topupPresenter.initView(this);
            topupPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
            if (Validate.notEmptyOrNull(card.getTopupConfig())) {
                // The top-up request is sent only when the card has a top-up config, and it uses
                // the stored Buzz token.
                topupPresenter.callServiceConfigTopup("https://api-gateway.example/", UserPref.Get.tokenBuzz(), Validate.value(card.getTopupConfig()));
            }

            historyPresenter = new HistoryTransactionPresenter(mActivity);
            historyPresenter.initView(this);
            historyPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
            // History is always requested here with the "all" filter; refreshHistory repeats the
            // call later with an empty filter.
            historyPresenter.callServiceTransactionHistory("https://wallet.example/", Validate.value(card.getCardId()), UserPref.Get.tokenWallet(), "all");
        }
    }

    /**
     * Draws the front of the card: image, formatted card number and expiry text. The flip actions
     * call it again to restore the front.
     */
    private void setCardInfo() {
        if (ValidateUtils.notEmptyOrNull(card)) {
            // The code area is one third of the screen width tall, for example 360 px on a 1080 px
            // wide screen.
            LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(mActivity) / 3);
            binding.contentBackCard.contentShowCode.setLayoutParams(lay);
            isFlipCard = false;
            ViewUtils.visible(binding.contentInfo);
            Glide.with(mActivity).load(ValidateUtils.value(card.getImageUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_loading_600x400)
                    .into(binding.imgCard);

            String walletCard = Validate.value(card.getCardId()),
                    numcode = "";
            // Ids whose trimmed length is at least 16 and a multiple of 4 are split into groups of
            // four. For example, "1234567812345678" becomes "1234 5678 1234 5678", with no space
            // after the last group because of the length check.
            if (walletCard.trim().length() >= 16 && walletCard.trim().length() % 4 == 0) {
                for (int i = 0; i < walletCard.trim().length(); i++) {
                    numcode += walletCard.charAt(i);
                    if ((i + 1) % 4 == 0 && (i + 1) != walletCard.trim().length()) {
                        numcode += " ";
                    }
                }

                binding.tvCardNumber.setSpacing(0);
            } else if (walletCard.trim().length() > 0) {
                numcode = walletCard.trim();
                binding.tvCardNumber.setSpacing(8);
            } else {
                binding.tvCardNumber.setSpacing(0);
                ViewUtils.gone(binding.contentInfo);
            }
            binding.tvCardNumber.setText(numcode);
            // The expiry is stored in seconds, so it is multiplied by 1000L into milliseconds in
            // long arithmetic before being formatted as dd MMM yyyy.
            binding.tvTopup.setText(getString(R.string.wallet_exp, Validate.value(DateUtils.getDate(card.getExpire_date() * 1000L, 7, "dd MMM yyyy", false))));
        }
    }

    public ArrayList<MarketPlaceListModel> getMarketList() {
        return markets;
    }

    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> campaigns, ArrayList<MarketPlaceListModel> _campaigns) {

    }

    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> list) {
        // Each refresh replaces the previous list rather than adding to it.
        this.markets = list;
        if (cardDataCallback != null) {
            cardDataCallback.callbackMarketList(markets);
        }
    }

    @Override
    public void failureLoadMore() {

    }

    @Override
    public void failureRefresh() {

    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> _campaigns) {

    }

    @Override
    public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType button) {
        intent.setClass(mActivity, MarketDetailActivity.class);
        // The detail screen gets a title extra added to the extras the presenter already set;
        // putExtras writes the changed bundle back into the intent before it starts.
        Bundle extras = intent.getExtras();
        extras.putString("title", getString(R.string.header_market_detail_activity));
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void openDetail(MarketPlaceListModel marketPlaceListModel, Intent intent, PresenterUiMarketListImp.IntentType button) {
        startActivity(intent);
    }

    @Override
    public void addCartSuccess() {

    }

    @Override
    public void successPurchase(@NotNull ResponseModel responseModel, @NotNull ArrayList<PurchaseModel> purchases) {

    }

    public ArrayList<DashboardModel> getDashboardList() {
        return dashboard;
    }

    public ArrayList<PaymentTransactionModel.History> getHistoryList() {
        return transactionModel;
    }

    @Override
    public void successDashboard(@NotNull ResponseModel responseModel, @NotNull ArrayList<DashboardModel> dashboards) {
        // An empty or null result is ignored, so the previous dashboard list and the callback stay
        // unchanged.
        if (ValidateUtils.sizeOf(dashboards) > 0) {
            dashboard = dashboards;
            if (cardDataCallback != null) {
                cardDataCallback.callbackDashboardList(dashboard);
            }
        }
    }

    @Override
    public void failureDashboard(@NotNull ResponseModel responseModel) {

    }

    public String getKeyDashboard() {
        return configList;
    }

    public ArrayList<TopupConfigModel.Topupconfig> getTopupConfig() {
        return topupConfig;
    }

    @Override
    public void successTopup(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void failureTopup(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void successConfigTopup(@NotNull ResponseModel responseModel, @NotNull TopupConfigModel topupConfigModel) {
        // The whole model is always stored, but the list is updated and passed on only when it has
        // entries.
        this.topupConfigModel = topupConfigModel;
        if (topupConfigModel.getTopupconfig() != null && topupConfigModel.getTopupconfig().size() > 0) {
            topupConfig = topupConfigModel.getTopupconfig();
            if (cardDataCallback != null) {
                cardDataCallback.callbackTopUpList(topupConfig);
            }
        }
    }

    @Override
    public void failureConfigTopup(@NotNull ResponseModel responseModel) {

    }

    @Override
    public void successTransactionHistory(@NotNull ResponseModel responseModel, @NotNull PaymentTransactionModel transactionModel) {

    }

    @Override
    public void successTransactionHistoryList(@NotNull ResponseModel responseModel, @NotNull ArrayList<PaymentTransactionModel.History> historyList) {
        // Unlike the dashboard, the history is replaced even when the new list is empty.
        transactionModel = historyList;
        if (cardDataCallback != null) {
            cardDataCallback.callbackHistoryList(transactionModel);
        }
    }

    @Override
    public void failureTransactionHistory(@NotNull ResponseModel responseModel) {

    }

    /**
     * The flip animation runs only while the front is showing. The code is re-rendered and the
     * timer restarted on every call, so calling again on the code side refreshes the code in
     * place.
     */
    public void onFlipCard(InfoCardWalletModel infoCardWallet) {
        if (!isFlipCard) {
            AnimationFactory.flipTransition(binding.viewFlipper, AnimationFactory.FlipDirection.LEFT_RIGHT);
            isFlipCard = true;
            if (cardActionCallback != null) {
                cardActionCallback.callbackFlipCode();
            }
        }
        onSetCardShowCode(infoCardWallet.getCode(), infoCardWallet.getExpirein());
    }

    /**
     * Shows the code side: it opens the brightness dialog, shows the timer, code and switch areas,
     * hides the timeout panel, draws the code in the current format and starts a countdown of
     * expirein seconds.
     */
    private void onSetCardShowCode(String code, int expirein) {
        ScreenBrightnessUtil.openDialog(mActivity);
        isShowBrightness = true;
        isTimeOut = false;
        binding.contentBackCard.contentShowTime.setVisibility(View.VISIBLE);
        binding.contentBackCard.contentShowCode.setVisibility(View.VISIBLE);
        binding.contentBackCard.contentCodeSwitch.setVisibility(View.VISIBLE);
        binding.contentBackCard.contentShowTimeOut.setVisibility(View.GONE);
        onSetBitmapCode(isBarcode ? "CODE_128" : "QR_CODE", code);
        binding.contentBackCard.textViewCode.setSpacing(5);
        binding.contentBackCard.textViewCode.setText(code);
        binding.textViewCheckStatus.setVisibility(View.GONE);
        binding.textViewCheckStatus.setPaintFlags(binding.textViewCheckStatus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Toggles between barcode and QR code and redraws the same code, so the choice changes
        // without a new request.
        binding.contentBackCard.contentCodeSwitch.setOnClickListener(v -> {
            if (isBarcode) {
                isBarcode = false;
                onSetBitmapCode("QR_CODE", code);
            } else {
                isBarcode = true;
                onSetBitmapCode("CODE_128", code);
            }
        });

        binding.textViewCheckStatus.setOnClickListener(v -> {
        });

        // Tapping the code side stops the countdown, turns the card back and redraws the front,
        // which also resets isFlipCard.
        binding.contentBackCard.contentCardCode.setOnClickListener(v -> {
            cancelTimer();
            AnimationFactory.flipTransition(binding.viewFlipper, AnimationFactory.FlipDirection.LEFT_RIGHT);
            setCardInfo();
            if (cardActionCallback != null) {
                cardActionCallback.callbackFlipCard();
            }
        });

        // Cancelling first keeps a single timer running when a new code replaces one that is still
        // counting down.
        cancelTimer();
        countDownTimer(expirein);
    }

    /**
     * On expiry the code stays visible but the timeout panel covers the timer, and isTimeOut is
     * set back to true.
     */
    private void onSetCardCodeExpire() {
        isTimeOut = true;
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding.contentBackCard.contentShowTime.setVisibility(View.GONE);
        binding.contentBackCard.contentShowCode.setVisibility(View.VISIBLE);
        binding.contentBackCard.contentCodeSwitch.setVisibility(View.VISIBLE);
        binding.contentBackCard.contentShowTimeOut.setVisibility(View.VISIBLE);
    }

    /**
     * Has no effect for member cards, because historyPresenter is only created in the non-member
     * branch of init.
     */
    public void refreshHistory() {
        if (historyPresenter != null) {
            historyPresenter.callServiceTransactionHistory("https://wallet.example/", Validate.value(card.getCardId()), UserPref.Get.tokenWallet(), "");
        }
    }

    /**
     * Flips and redraws the front whatever the current side is, then tells the action callback.
     */
    public void onFlipCardDefault() {
        AnimationFactory.flipTransition(binding.viewFlipper, AnimationFactory.FlipDirection.LEFT_RIGHT);
        setCardInfo();
        if (cardActionCallback != null) {
            cardActionCallback.callbackFlipCard();
        }
    }

    /**
     * Renders the code at size 500 into imgBarcode. A QR code gets no padding and the switch
     * button shows the barcode icon; a barcode gets 10dp of bottom padding and the switch button
     * shows the QR icon, so the button always offers the other format. If encoding fails the error
     * is only logged and the previous image stays.
     */
    private void onSetBitmapCode(String typeCode, String txtEncode) {
        try {
            Intent intent = ConvertBitmapCode.genIntentForXZing(typeCode, txtEncode, binding.contentBackCard.imgBarcode);
            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(mActivity, intent, 500, false);
            try {
                //create bitmap of the barcode or QR code
                Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
                int padding = ScreenUtils.dip2px(mActivity, 10);
                if (typeCode.equals("QR_CODE")) {
                    binding.contentBackCard.imgBarcode.setPadding(0, 0, 0, 0);
                    Glide.with(mActivity).load(R.drawable.ic_barcode_wallet).into(binding.contentBackCard.imgCodeSwitch);
                } else {
                    binding.contentBackCard.imgBarcode.setPadding(0, 0, 0, padding);
                    Glide.with(mActivity).load(R.drawable.ic_qrcode_wallet).into(binding.contentBackCard.imgCodeSwitch);
                }
                binding.contentBackCard.imgBarcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Logg.e("ZXING, (WriterException):" + e.getMessage());
            }
        } catch (Exception e) {
            Logg.e("ZXING, (Exception):" + e.getMessage());
        }
    }

    protected void countDownTimer(long expirein) {
        // expirein is in seconds and the timer ticks once per second; for example, 300 counts down
        // from 300000 ms.
        gCountDownTimer = new CountDownTimer(expirein * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Minutes are the whole minutes left and seconds the remainder; for example,
                // 125000 ms left shows "2 Min 5 Sec".
                binding.contentBackCard.textViewTimeLeft.setText(String.format("%d Min %d Sec",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                binding.contentBackCard.textViewTimeLeft.setText(String.format("%d Min %d Sec", 0L, 0L));
                onSetCardCodeExpire();
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer first keeps onTick and onFinish from writing to the binding after the
        // view is gone.
        cancelTimer();
        super.onDestroyView();
    }

    protected void cancelTimer() {
        if (gCountDownTimer != null)
            gCountDownTimer.cancel();
    }

    @Override
    public void successBankTopup(@NotNull ResponseModel responseModel, @NotNull ArrayList<BankTopupModel> bankTopupModel) {

    }

    @Override
    public void failureBankTopup(@NotNull ResponseModel responseModel) {

    }

    /**
     * Results that arrive before this is set are only stored and are not sent later, so the
     * getters are the way to read them.
     */
    public void setCallback(CardDataCallback cardDataCallback) {
        this.cardDataCallback = cardDataCallback;
    }

    public CardActionCallback cardActionCallback;

    /**
     * Registers the listener told about flips to the code side and back to the card face.
     */
    public void onFlip(CardActionCallback cardActionCallback) {
        this.cardActionCallback = cardActionCallback;
    }

    /**
     * Receives each list once its request succeeds, on the same path that stores it for the
     * getters.
     */
    public interface CardDataCallback {
        void callbackMarketList(ArrayList<MarketPlaceListModel> markets);

        void callbackDashboardList(ArrayList<DashboardModel> dashboard);

        void callbackHistoryList(ArrayList<PaymentTransactionModel.History> transactionModel);

        void callbackTopUpList(ArrayList<TopupConfigModel.Topupconfig> topupConfig);
    }

    /**
     * Flip notifications: callbackFlipCode after turning to the code, callbackFlipCard after
     * returning to the front.
     */
    public interface CardActionCallback {
        void callbackFlipCard();

        void callbackFlipCode();

        void callbackReGenerateCode();
    }
}

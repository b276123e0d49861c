package com.pelleren.libs.base_bzbs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelleren.libs.dialog.CropDialog;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.ChatPresenter;
import com.pelleren.libs.kt_lang.utils.FilterReviewUtils;
import com.pelleren.libs.listener.ActionImageListener;
import com.pelleren.libs.listener.ChatPostType;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.OnGetCodeCallback;
import com.pelleren.libs.listener.OnLoadReviewCallback;
import com.pelleren.libs.listener.OnPointCallback;
import com.pelleren.libs.listener.OnPostCallback;
import com.pelleren.libs.listener.ScannerListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.models.LoadingType;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.chat.RequestHelpCodeModel;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BzbsBaseRequestHelpFragment extends BzbsBaseFragment {
    private Application app;
    private Activity mActivity;
    private ChatMVP.Presenter presenter;

    private ChatPostType postType = ChatPostType.NONE;

    private ChatMVP.ActionPresenter actionPresenter;
    private ChatMVP.ActionType actionType = ChatMVP.ActionType.NONE;
    private ArrayList<ReviewModel> mReviews = new ArrayList<>();
    private String baseBzbsUrl;
    private String campaignId;
    private String deviceAppId;
    private String buzzKey;
    private String rowkey;
    private String tokenBzbs;
    private String userId;
    private String module;

    private ScannerListener scannerListener;
    private ActionImageListener actionImageListener;
    private OnActionCallbackListener onActionCallbackListener;
    private OnLoadReviewCallback onLoadReviewCallback;
    private LoadingType.enumLoading loadingType = LoadingType.enumLoading.None;
    private OnGetCodeCallback onGetCodeCallback;
    private OnPostCallback onPostCallback;
    private ReviewModel reviewHeader;
    private boolean orderPostToTop = false;
    private OnPointCallback onPointCallback;

    private boolean crop;
    private CropImageView.CropMode cropMode;

    private boolean action;
    private boolean isModule = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pending-action flag survives recreation. Without it, a camera or picker result
        // arriving after the fragment is rebuilt would go to onResultCallbackListener instead of
        // the action presenter.
        outState.putBoolean("action", action);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This restores the flag saved in onSaveInstanceState. The default of false routes results
        // to onResultCallbackListener when nothing was saved.
        if (savedInstanceState != null) {
            action = savedInstanceState.getBoolean("action", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each action started here consumes exactly one activity result. The flag is cleared
        // before dispatch, so any later, unrelated result goes to onResultCallbackListener instead
        // of the action presenter.
        if (this.action) {
            this.action = false;
            this.actionPresenter.onActivityResult(mActivity, requestCode, resultCode, data);
        } else {
            if (this.onResultCallbackListener != null)
                this.onResultCallbackListener.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * Init Base Fragment
     */
    protected void initialBase(Application app, Activity mActivity) {
        this.app = app;
        this.mActivity = mActivity;
        this.presenter = new ChatPresenter(mActivity);

        this.presenter.deviceAppId(this.deviceAppId);
        this.presenter.disableProgress();

        this.actionPresenter = new ChatActionPresenter(app);
        this.actionPresenter.init(mActivity);
        this.actionPresenter.deviceAppId(this.deviceAppId);
    }

    /**
     * Setup device_AppId before start request other functions
     */
    protected void setupAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    /**
     * setup MVP view
     */
    protected void setupBase() {

        presenter
                .initView(new ChatMVP.View() {
                    @Override
                    public void successChatReviewList(@NotNull ResponseModel response, @NotNull ArrayList<ReviewModel> reviews) {
                        // Refresh replaces the list and keeps reviewHeader at index 0 whenever one
                        // is set, whatever kind of load ran. LoadMore appends and then drops
                        // placeholder entries. With the None type, the list is left as it is but
                        // the listener is still called.
                        switch (loadingType) {
                            case Refresh:
                                if (reviewHeader != null) {
                                    mReviews = new ArrayList<>();
                                    mReviews.add(reviewHeader);
                                    mReviews.addAll(reviews);
                                } else {
                                    // Without a header, the returned list itself becomes mReviews,
                                    // so later appends change that same list.
                                    mReviews = reviews;
                                }

                                break;

                            case LoadMore:
                                mReviews.addAll(reviews);
                                mReviews = FilterReviewUtils.filterRemoveNonRealData(mReviews);
                                break;
                        }

                        if (onLoadReviewCallback != null) {
                            onLoadReviewCallback.result(loadingType, true, mReviews);
                        }

                    }

                    @Override
                    public void failureChatReviewList(@NotNull ResponseModel response) {
                        if (onLoadReviewCallback != null) {
                            onLoadReviewCallback.result(loadingType, false, mReviews);
                        }
                    }

                    // The reply header has just been fetched. It is stored before loadReply or
                    // loadReplyModule runs again, so that second call takes its callServiceReply
                    // branch and pages replies after the header's row key instead of fetching the
                    // header again.
                    @Override
                    public void successReplyByUserNotification(@NotNull ResponseModel response, @NotNull ReviewModel review) {
                        reviewHeader = review;

                        if (ValidateUtils.notEmptyOrNull(module)) {
                            loadReplyModule(baseBzbsUrl, tokenBzbs, module, rowkey, onLoadReviewCallback);
                        } else {
                            loadReply(baseBzbsUrl, tokenBzbs, buzzKey, onLoadReviewCallback);
                        }

                    }

                    @Override
                    public void failureReplyByUserNotification(@NotNull ResponseModel response) {
                    }

                    @Override
                    public void successChatCode(@NotNull ResponseModel response, @NotNull RequestHelpCodeModel chatCode) {
                        if (onGetCodeCallback != null) {
                            onGetCodeCallback.result(true, chatCode.getCode());
                        }
                    }

                    @Override
                    public void failureChatCode(@NotNull ResponseModel response) {
                        if (onGetCodeCallback != null) {
                            onGetCodeCallback.result(false, null);
                        }
                    }

                    @Override
                    public void showProgress() {
                        if (onLoadReviewCallback != null) {
                            onLoadReviewCallback.showProgress();
                        }
                    }

                    @Override
                    public void progressPost(long uploadSize, long totalUploadSize, float progress) {
                    }

                    @Override
                    public void successPost(@NotNull ResponseModel response, @NotNull ReviewModel review) {
                        // The posted review goes to index 0 or the end, and then non-real entries
                        // are filtered out. This is how the placeholder added by
                        // callbackMockDataReview gets replaced. For example, [holder, A, B] with
                        // orderPostToTop becomes [review, holder, A, B], and the filter leaves
                        // [review, A, B].
                        if (orderPostToTop) {
                            final ArrayList<ReviewModel> oldReview = mReviews;
                            mReviews = new ArrayList<>();
                            mReviews.add(review);
                            mReviews.addAll(oldReview);

                        } else {
                            mReviews.add(review);
                        }

                        mReviews = FilterReviewUtils.filterRemoveNonRealData(mReviews);

                        if (onPostCallback != null) {
                            onPostCallback.result(true, response, mReviews);

                        }

                        if (onPointCallback != null) {
                            onPointCallback.result(true, response, review.getBuzzebees());
                        }
                        // Post and point listeners are one-shot. Both are cleared after a
                        // successful post, so the next post has to register them again.
                        onPointCallback = null;
                        onPostCallback = null;
                    }

                    @Override
                    public void failurePost(@NotNull ResponseModel response) {
                        if (onPostCallback != null) {
                            onPostCallback.result(false, response, null);
                        }
                        // Only onPostCallback is cleared here. onPointCallback stays registered
                        // until the next like, unlike or post result. The placeholder from
                        // callbackMockDataReview also stays in mReviews, because no filter runs on
                        // failure.
                        onPostCallback = null;
                    }

                    @Override
                    public void successLike(@NotNull ResponseModel response, @NotNull BuzzeBeesPointModel like) {
                        if (onPointCallback != null) {
                            onPointCallback.result(true, response, like);
                        }
                        onPointCallback = null;
                    }

                    @Override
                    public void failureLike(@NotNull ResponseModel response) {
                        if (onPointCallback != null) {
                            // On failure the listener gets an empty BuzzeBeesPointModel instead of
                            // null, so it always receives an object.
                            onPointCallback.result(false, response, new BuzzeBeesPointModel());
                        }
                        onPointCallback = null;
                    }

                    @Override
                    public void successUnLike(@NotNull ResponseModel response, @NotNull BuzzeBeesPointModel unlike) {
                        if (onPointCallback != null) {
                            onPointCallback.result(true, response, unlike);
                        }
                        onPointCallback = null;
                    }

                    @Override
                    public void alertInternet() {
                        if (onLoadReviewCallback != null) {
                            onLoadReviewCallback.hideProgress();
                        }
                        onLoadReviewCallback = null;
                    }

                    // The load listener is released after progress is hidden, as it also is after
                    // alertInternet. Every later load or loadMore must pass its callback again.
                    @Override
                    public void hideProgress() {
                        if (onLoadReviewCallback != null) {
                            onLoadReviewCallback.hideProgress();
                        }
                        onLoadReviewCallback = null;
                    }
                });


        actionPresenter.initView((resultActionType, success, actionResult) -> {
            handleActionResult(resultActionType, success, actionResult);
        });
    }

    /**
     * handle response from any actionType
     */
    final void handleActionResult(final ChatMVP.ActionType actionType, boolean success, final ChatMVP.ActionResult result) {

        if (crop) {
            if (result != null && result.getSource() != null) {
                // CIRCLE_SQUARE is the default crop mode. cropMode is never reset here, so a crop
                // started without a mode reuses the mode from the last crop.
                if (cropMode == null) {
                    cropMode = CropImageView.CropMode.CIRCLE_SQUARE;
                }

                CropDialog dialog = new CropDialog(mActivity, cropMode);
                dialog.showAlertFullDialog(new File(result.getSource()), new CropDialog.InterfaceCropCallback() {
                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable File mFile) {
                        // A null cropped file produces no callback at all, neither success nor
                        // failure.
                        if (mFile != null) {
                            if (actionImageListener != null) {
                                actionImageListener.result(true, mFile.toString());
                                actionImageListener = null;

                            } else {
                                if (onActionCallbackListener != null) {
                                    onActionCallbackListener.result(actionType, mFile.toString());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure() {

                        if (actionImageListener != null) {
                            actionImageListener.result(false, null);
                        }
                        actionImageListener = null;
                    }

                });

            } else {
                // A null source with crop counts as a failure, but only actionImageListener hears
                // of it.
                if (actionImageListener != null) {
                    actionImageListener.result(false, null);
                }
                actionImageListener = null;
            }
        } else {

            if (result != null) {
                // if actionType is scan. callback back to listener
                if (actionType == ChatMVP.ActionType.Scan && scannerListener != null) {
                    if (result.getSource() == null) {
                        scannerListener.result(false, null);
                    } else {
                        scannerListener.result(true, result.getSource());
                    }
                }
                if (onActionCallbackListener != null) {
                    onActionCallbackListener.result(actionType, result.getSource());
                }
            }
        }

        // crop applies to one result only. The next action is uncropped unless a ...WithCrop
        // method is called again.
        crop = false;
    }

    // ==================================================================
    // Region     :       Function Load Review Request Help, Reply
    // ==================================================================
    private enum PostType {
        Campaign, Reply, RequestHelp, NONE
    }

    /**
     * Load the last review of campaign service
     *
     * @param baseBzbsUrl           {@link String} the base url Bzbs
     * @param campaignId            {@link String} the campaign id
     * @param tokenBzbs             {@link String} the Bzbs Token
     * @param onLoadReviewCallback  {@link OnLoadReviewCallback} the callback return event to listener
     */
    public void loadReview(String baseBzbsUrl, String tokenBzbs, String campaignId, OnLoadReviewCallback onLoadReviewCallback) {
        // The list is emptied first, so the size check below always finds zero and the first page
        // is requested with a null row key.
        mReviews = new ArrayList<>();
        this.baseBzbsUrl = baseBzbsUrl;
        this.campaignId = campaignId;
        this.tokenBzbs = tokenBzbs;
        this.onLoadReviewCallback = onLoadReviewCallback;
        // Refresh makes successChatReviewList replace mReviews, not append to it.
        this.loadingType = LoadingType.enumLoading.Refresh;
        String rowkey = null;
        if (ValidateUtils.sizeOf(mReviews) > 0) {
            rowkey = mReviews.get(mReviews.size() - 1).getRowKey();
        }
        this.presenter.callServiceReview(baseBzbsUrl, tokenBzbs, campaignId, rowkey);
    }

    /**
     * Load the last review request help service
     *
     * @param baseBzbsUrl           {@link String} the base url Bzbs
     * @param userId                {@link String} the user id user to filter review of member
     * @param tokenBzbs             {@link String} the Bzbs Token
     * @param onLoadReviewCallback  {@link OnLoadReviewCallback} the callback return event to listener
     */
    public void loadRequestHelp(String baseBzbsUrl, String tokenBzbs, String userId, OnLoadReviewCallback onLoadReviewCallback) {
        mReviews = new ArrayList<>();
        this.baseBzbsUrl = baseBzbsUrl;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        this.tokenBzbs = tokenBzbs;
        this.userId = userId;
        // Chooses the user-filtered branch in loadMore. loadRequestHelpModule sets this flag to
        // true.
        this.isModule = false;
        String rowkey = null;
        if (ValidateUtils.sizeOf(mReviews) > 0) {
            rowkey = mReviews.get(mReviews.size() - 1).getRowKey();
        }
        this.presenter.callServiceRequestHelp(baseBzbsUrl, tokenBzbs, userId, rowkey, null);
    }

    /**
     * Load the last review request help service
     *
     * @param baseBzbsUrl           {@link String} the base url Bzbs
     * @param module                {@link String} the module name to filter module review
     * @param tokenBzbs             {@link String} the Bzbs Token
     * @param onLoadReviewCallback  {@link OnLoadReviewCallback} the callback return event to listener
     */
    public void loadRequestHelpModule(String baseBzbsUrl, String tokenBzbs, String module, OnLoadReviewCallback onLoadReviewCallback) {
        mReviews = new ArrayList<>();
        this.baseBzbsUrl = baseBzbsUrl;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        this.tokenBzbs = tokenBzbs;
        this.module = module;
        this.isModule = true;

        String rowkey = null;
        if (ValidateUtils.sizeOf(mReviews) > 0) {
            rowkey = mReviews.get(mReviews.size() - 1).getRowKey();
        }
        // The module variant sends an empty user id and filters by module instead.
        this.presenter.callServiceRequestHelp(baseBzbsUrl, tokenBzbs, "", rowkey, module);
    }

    /**
     * Load the last review reply service
     *
     * @param baseBzbsUrl           {@link String} the base url Bzbs
     * @param buzzKey               {@link String} the buzzkey on request help
     * @param tokenBzbs             {@link String} the Bzbs Token
     * @param onLoadReviewCallback  {@link OnLoadReviewCallback} the callback return event to listener
     */
    public void loadReply(String baseBzbsUrl, String tokenBzbs, String buzzKey, OnLoadReviewCallback onLoadReviewCallback) {
        mReviews = new ArrayList<>();
        this.buzzKey = buzzKey;
        this.tokenBzbs = tokenBzbs;
        this.baseBzbsUrl = baseBzbsUrl;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        // When no header is known yet, the notification service is called first. Its success
        // handler stores the header and then calls this method again.
        if (reviewHeader == null) {
            this.presenter.callServiceReplyByUserNotification(baseBzbsUrl, tokenBzbs, buzzKey, null, null);
        } else {
            this.presenter.callServiceReply(baseBzbsUrl, tokenBzbs, buzzKey, reviewHeader.getRowKey(), null);
        }
    }

    /**
     * Load the last review reply service
     *
     * @param baseBzbsUrl           {@link String} the base url Bzbs
     * @param module                {@link String} the module name
     * @param rowkey                {@link String} the rowkey on request help
     * @param tokenBzbs             {@link String} the Bzbs Token
     * @param onLoadReviewCallback  {@link OnLoadReviewCallback} the callback return event to listener
     */
    public void loadReplyModule(String baseBzbsUrl, String tokenBzbs, String module, String rowkey, OnLoadReviewCallback onLoadReviewCallback) {
        mReviews = new ArrayList<>();
        this.module = module;
        this.rowkey = rowkey;
        this.tokenBzbs = tokenBzbs;
        this.baseBzbsUrl = baseBzbsUrl;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        if (reviewHeader == null) {
            // The module variant sends an empty buzz key and passes module and row key to locate
            // the header.
            this.presenter.callServiceReplyByUserNotification(baseBzbsUrl, tokenBzbs, "", module, rowkey);
        } else {
            this.presenter.callServiceReply(baseBzbsUrl, tokenBzbs, "", reviewHeader.getRowKey(), module);
        }
    }

    /**
     * Load more data on request help service or reply service
     *
     * @param isReply               {@link Boolean}: The boolean status use to other service have between request help and reply
     * @param onLoadReviewCallback  {@link OnLoadReviewCallback} the callback return event to listener
     */
    public void loadMore(boolean isReply, OnLoadReviewCallback onLoadReviewCallback) {
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.LoadMore;
        String rowkey = null;
        // The row key is the paging cursor. With one entry or none, such as a lone header, it
        // stays null and the service starts from the beginning.
        if (ValidateUtils.sizeOf(mReviews) > 1) {
            ReviewModel lastReview = FilterReviewUtils.filterNonNullLastIndex(mReviews);
            rowkey = lastReview.getRowKey();
        }
        // The reply path here pages by buzzKey with no module. loadMoreModule pages by module
        // instead.
        if (isReply) {
            this.presenter.callServiceReply(baseBzbsUrl, tokenBzbs, buzzKey, rowkey, null);
        } else {
            // campaignId takes precedence over the request-help modes. Once loadReview has set it,
            // a non-reply loadMore pages campaign reviews, because no other load clears it.
            if (campaignId != null) {
                this.presenter.callServiceReview(baseBzbsUrl, tokenBzbs, campaignId, rowkey);
            } else {
                if (this.isModule) {
                    this.presenter.callServiceRequestHelp(baseBzbsUrl, tokenBzbs, "", rowkey, this.module);
                } else {
                    this.presenter.callServiceRequestHelp(baseBzbsUrl, tokenBzbs, userId, rowkey, null);
                }
            }
        }
    }

    /**
     * Load more data on request help service or reply service with module filter
     *
     * @param isReply               {@link Boolean}: The boolean status use to other service have between request help and reply
     * @param onLoadReviewCallback  {@link OnLoadReviewCallback} the callback return event to listener
     */
    public void loadMoreModule(boolean isReply, OnLoadReviewCallback onLoadReviewCallback) {
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.LoadMore;
        String rowkey = null;
        if (ValidateUtils.sizeOf(mReviews) > 1) {
            ReviewModel lastReview = FilterReviewUtils.filterNonNullLastIndex(mReviews);
            rowkey = lastReview.getRowKey();
        }
        // This differs from loadMore only in the reply branch, which pages by module with an empty
        // buzz key.
        if (isReply) {
            this.presenter.callServiceReply(baseBzbsUrl, tokenBzbs, "", rowkey, this.module);
        } else {
            if (campaignId != null) {
                this.presenter.callServiceReview(baseBzbsUrl, tokenBzbs, campaignId, rowkey);
            } else {
                if (this.isModule) {
                    this.presenter.callServiceRequestHelp(baseBzbsUrl, tokenBzbs, "", rowkey, this.module);
                } else {
                    this.presenter.callServiceRequestHelp(baseBzbsUrl, tokenBzbs, userId, rowkey, null);
                }
            }

        }
    }

    /**
     * Action pick image
     */
    public void actionPickImage() {
        this.actionType = ChatMVP.ActionType.PickImage;
        // The flag is set before launching, so onActivityResult hands the result to
        // actionPresenter.
        this.action = true;
        this.actionPresenter.pickImage(this, mActivity);
    }

    /**
     * Action capture image
     */
    public void actionCaptureImage() {
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        this.actionPresenter.openCamera(this, mActivity);
    }

    /**
     * Action capture image
     */
    public void actionCaptureImage(ActionImageListener actionImageListener) {
        this.actionImageListener = actionImageListener;
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        this.actionPresenter.openCamera(this, mActivity);
    }

    /**
     * Action pick image with crop image
     */
    public void actionPickImageWithCrop() {
        this.actionType = ChatMVP.ActionType.PickImage;
        this.action = true;
        this.crop = true;
        this.actionPresenter.pickImage(this, mActivity);
    }

    /**
     * Action pick image with crop image
     *
     * @param cropMode {@link com.isseiaoki.simplecropview.CropImageView.CropMode} crop mode image
     */
    public void actionPickImageWithCrop(CropImageView.CropMode cropMode) {
        this.cropMode = cropMode;
        this.actionType = ChatMVP.ActionType.PickImage;
        this.action = true;
        this.crop = true;
        this.actionPresenter.pickImage(this, mActivity);
    }

    /**
     * Action pick image with crop image
     *
     * @param cropImageListener {@link ActionImageListener} the callback return event to listener
     * @param cropMode          {@link com.isseiaoki.simplecropview.CropImageView.CropMode} crop mode image
     */
    public void actionPickImageWithCrop(ActionImageListener cropImageListener, CropImageView.CropMode cropMode) {
        this.actionImageListener = cropImageListener;
        this.cropMode = cropMode;
        this.actionType = ChatMVP.ActionType.PickImage;
        this.action = true;
        this.crop = true;
        this.actionPresenter.pickImage(this, mActivity);
    }

    /**
     * Action capture image with crop image
     */
    public void actionCaptureImageWithCrop() {
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        this.crop = true;
        this.actionPresenter.openCamera(this, mActivity);
    }

    /**
     * Action capture image with crop image
     *
     * @param cropMode {@link com.isseiaoki.simplecropview.CropImageView.CropMode} crop mode image
     */
    public void actionCaptureImageWithCrop(CropImageView.CropMode cropMode) {
        this.cropMode = cropMode;
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        this.crop = true;
        this.actionPresenter.openCamera(this, mActivity);
    }

    /**
     * Action capture image with crop image
     *
     * @param actionImageListener {@link ActionImageListener} the callback return event to listener
     * @param cropMode            {@link com.isseiaoki.simplecropview.CropImageView.CropMode} crop mode image
     */
    public void actionCaptureImageWithCrop(ActionImageListener actionImageListener, CropImageView.CropMode cropMode) {
        this.actionImageListener = actionImageListener;
        this.cropMode = cropMode;
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        this.crop = true;
        this.actionPresenter.openCamera(this, mActivity);
    }

    /**
     * Action scan code
     */
    public void actionScan() {
        this.actionType = ChatMVP.ActionType.Scan;
        this.action = true;
        this.actionPresenter.scan(mActivity);
    }

    /**
     * Action scan code
     *
     * @param scannerListener {@link ScannerListener} the callback return event to listener
     */
    public void actionScan(ScannerListener scannerListener) {
        this.scannerListener = scannerListener;
        this.actionType = ChatMVP.ActionType.Scan;
        this.action = true;
        this.actionPresenter.scan(mActivity);
    }

    /**
     * Request help code
     *
     * @param baseBzbsUrl       {@link String} the baseBzbsUrl
     * @param tokenBzbs         {@link String} the bzbs token
     * @param prefix            {@link String} the header code
     * @param onGetCodeCallback {@link OnGetCodeCallback} the call back call service get code
     */
    public void loadRequestCode(String baseBzbsUrl, String tokenBzbs, String prefix, OnGetCodeCallback onGetCodeCallback) {
        this.onGetCodeCallback = onGetCodeCallback;
        this.presenter.callServiceCode(baseBzbsUrl, tokenBzbs, prefix);
    }

    /**
     * Post message include image and message to request help
     *
     * @param baseBzbsUrl       {@link String} the baseBzbsUrl
     * @param tokenBzbs         {@link String} the bzbs token
     * @param userId            {@link String} the user id
     * @param message           {@link String} the message
     * @param image             {@link File} the file image
     * @param reviewHolder      {@link ReviewModel} the review model mock up data
     * @param orderPostToTop    {@link Boolean} the true/false order post review to top
     * @param onPostCallback    {@link OnPostCallback} the call back call service post message
     */
    public void postMessageRequestHelp(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String userId, @NonNull String message, @org.jetbrains.annotations.Nullable File image, @org.jetbrains.annotations.Nullable ReviewModel reviewHolder, boolean orderPostToTop, @org.jetbrains.annotations.Nullable OnPostCallback onPostCallback) {
        // orderPostToTop and onPostCallback must be set before callbackMockDataReview, because it
        // reads both to place the placeholder and to report it.
        this.orderPostToTop = orderPostToTop;
        this.postType = ChatPostType.RequestHelp;

        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        this.presenter.callServicePostRequestHelp(baseBzbsUrl, tokenBzbs, userId, message, image, null);
    }

    /**
     * Post message include image and message to request help with module
     *
     * @param baseBzbsUrl       {@link String} the baseBzbsUrl
     * @param tokenBzbs         {@link String} the bzbs token
     * @param module            {@link String} the module name
     * @param message           {@link String} the message
     * @param image             {@link File} the file image
     * @param reviewHolder      {@link ReviewModel} the review model mock up data
     * @param orderPostToTop    {@link Boolean} the true/false order post review to top
     * @param onPostCallback    {@link OnPostCallback} the call back call service post message
     */
    public void postMessageRequestHelpModule(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String module, @NonNull String message, @org.jetbrains.annotations.Nullable File image, @org.jetbrains.annotations.Nullable ReviewModel reviewHolder, boolean orderPostToTop, @org.jetbrains.annotations.Nullable OnPostCallback onPostCallback) {
        this.orderPostToTop = orderPostToTop;
        this.postType = ChatPostType.RequestHelp;

        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        // The module variant sends an empty user id.
        this.presenter.callServicePostRequestHelp(baseBzbsUrl, tokenBzbs, "", message, image, module);
    }

    /**
     * Post message reply to request help
     *
     * @param baseBzbsUrl       {@link String} the baseBzbsUrl
     * @param tokenBzbs         {@link String} the bzbs token
     * @param buzzKey           {@link String} the buzz key
     * @param message           {@link String} the message
     * @param reviewHolder      {@link ReviewModel} the review model mock up data
     * @param orderPostToTop    {@link Boolean} the true/false order post review to top
     * @param onPostCallback    {@link OnPostCallback} the call back call service post message
     */
    public void postMessageReply(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String buzzKey, @NonNull String message, @org.jetbrains.annotations.Nullable ReviewModel reviewHolder, boolean orderPostToTop, @org.jetbrains.annotations.Nullable OnPostCallback onPostCallback) {
        this.orderPostToTop = orderPostToTop;
        this.postType = ChatPostType.Reply;

        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        this.presenter.callServicePostReply(baseBzbsUrl, tokenBzbs, buzzKey, message, null, null);
    }

    /**
     * Post message reply to request help with module
     *
     * @param baseBzbsUrl       {@link String} the baseBzbsUrl
     * @param tokenBzbs         {@link String} the bzbs token
     * @param module            {@link String} the module name
     * @param rowkey            {@link String} the rowkey request help
     * @param message           {@link String} the message
     * @param reviewHolder      {@link ReviewModel} the review model mock up data
     * @param orderPostToTop    {@link Boolean} the true/false order post review to top
     * @param onPostCallback    {@link OnPostCallback} the call back call service post message
     */
    public void postMessageReplyModule(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String module, @NonNull String rowkey, @NonNull String message, @org.jetbrains.annotations.Nullable ReviewModel reviewHolder, boolean orderPostToTop, @org.jetbrains.annotations.Nullable OnPostCallback onPostCallback) {
        this.orderPostToTop = orderPostToTop;
        this.postType = ChatPostType.Reply;

        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        // The module variant sends an empty buzz key, with module and row key identifying the
        // thread.
        this.presenter.callServicePostReply(baseBzbsUrl, tokenBzbs, "", message, module, rowkey);
    }

    /**
     * Post message include image and message to reply to request help
     *
     * @param baseBzbsUrl       {@link String} the baseBzbsUrl
     * @param tokenBzbs         {@link String} the bzbs token
     * @param buzzKey           {@link String} the buzz key
     * @param message           {@link String} the message
     * @param image             {@link File} the file image
     * @param reviewHolder      {@link ReviewModel} the review model mock up data
     * @param orderPostToTop    {@link Boolean} the true/false order post review to top
     * @param onPostCallback    {@link OnPostCallback} the call back call service post message
     */
    public void postMessageReplyWithImage(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String buzzKey, @NonNull String message, @org.jetbrains.annotations.Nullable File image, @org.jetbrains.annotations.Nullable ReviewModel reviewHolder, boolean orderPostToTop, @org.jetbrains.annotations.Nullable OnPostCallback onPostCallback) {
        this.orderPostToTop = orderPostToTop;
        this.postType = ChatPostType.Reply;

        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        this.presenter.callServicePostReplyWithImage(baseBzbsUrl, tokenBzbs, buzzKey, message, image, null, null);
    }

    /**
     * Post message include image and message to reply to campaign
     *
     * @param baseBzbsUrl       {@link String} the baseBzbsUrl
     * @param tokenBzbs         {@link String} the bzbs token
     * @param campaignId        {@link String} the campaignId
     * @param message           {@link String} the message
     * @param image             {@link File} the file image
     * @param sticker           {@link String} the name of sticker
     * @param reviewHolder      {@link ReviewModel} the review model mock up data
     * @param orderPostToTop    {@link Boolean} the true/false order post review to top
     * @param onPostCallback    {@link OnPostCallback} the call back call service post message
     * @param onPointCallback   {@link OnPointCallback} the call back call service post message
     */
    public void postMessageCampaign(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String campaignId, @NonNull String message, @org.jetbrains.annotations.Nullable File image, @org.jetbrains.annotations.Nullable String sticker, @org.jetbrains.annotations.Nullable ReviewModel reviewHolder, boolean orderPostToTop, @org.jetbrains.annotations.Nullable OnPostCallback onPostCallback, OnPointCallback onPointCallback) {
        this.orderPostToTop = orderPostToTop;
        this.postType = ChatPostType.Campaign;

        this.onPostCallback = onPostCallback;
        // Only campaign posts register a point listener. successPost reports the review's
        // Buzzebees points to it.
        this.onPointCallback = onPointCallback;
        callbackMockDataReview(reviewHolder);
        this.presenter.callServicePost(baseBzbsUrl, tokenBzbs, campaignId, message, image, sticker);
    }

    /**
     * Like Buzzbeeespoint
     *
     * @param baseBzbsUrl       {@link String} the baseBzbsUrl
     * @param tokenBzbs         {@link String} the bzbs token
     * @param buzzKey           {@link String} the buzz key
     * @param isLike            {@link Boolean} the like true/false status
     * @param onPointCallback   {@link OnPointCallback} the call back call service like
     */
    public void likeComment(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String buzzKey, boolean isLike, @org.jetbrains.annotations.Nullable OnPointCallback onPointCallback) {
        // A new like replaces any pending point listener. The result handlers clear it after one
        // use.
        this.onPointCallback = onPointCallback;
        this.presenter.callServiceLike(baseBzbsUrl, tokenBzbs, buzzKey, isLike);
    }

    /**
     * Callback the before post to show value immediately, It is mock up data
     *
     * @param reviewHolder   {@link ReviewModel} the review model mock up data
     */
    private void callbackMockDataReview(ReviewModel reviewHolder) {
        if (this.onPostCallback != null && reviewHolder != null) {
            reviewHolder.setRealData(false);
            if (this.orderPostToTop) {
                final ArrayList<ReviewModel> oldReview = this.mReviews;
                this.mReviews = new ArrayList<>();
                this.mReviews.add(reviewHolder);
                this.mReviews.addAll(oldReview);
            } else this.mReviews.add(reviewHolder);
            // The listener receives the current mReviews list, not a copy.
            this.onPostCallback.dataHolder(this.mReviews);
        }
    }


    /**
     * set listener call back to listener after call
     *
     * @param onActionCallbackListener {@link OnActionCallbackListener}
     */
    public void setActionCallbackListener(OnActionCallbackListener onActionCallbackListener) {
        this.onActionCallbackListener = onActionCallbackListener;
    }

    /**
     * set listener call back review event to listener
     *
     * @param onResultListener {@link onActivityResultCallback}
     */
    public void setOnResultCallbackListener(onActivityResultCallback onResultListener) {
        this.onResultCallbackListener = onResultListener;
    }

    /**
     * set listener call back to listener after post
     *
     * @param onPostCallback {@link OnPostCallback}
     */
    public void setOnPostCallback(OnPostCallback onPostCallback) {
        this.onPostCallback = onPostCallback;
    }

    // ==================================================================
    // Function  :       Make Mock Data Review
    // ==================================================================
    public ReviewModel getHolderItem(boolean isLoad, String message, String imagePath, String sticker) {
        // Integer division drops the milliseconds, so the time is in whole seconds. For example,
        // 12,345 ms becomes 12.
        Long tsLong = System.currentTimeMillis() / 1000;
        ReviewModel request = new ReviewModel();
        request.setUserId(UserPref.Get.login().getUserId());
        request.setName(UserPref.Get.profile().getDisplayName());
        request.setMessage(message);
        request.setCommentCount(0);
        request.setLikes(0);
        request.setCreatedTime(tsLong);
        request.setSticker(sticker);
        request.setImageUrl("");
        // isLoad is stored as the header flag. The path is converted with ValidateUtils.value
        // before the File is built.
        request.setHeader(isLoad);
        File file = new File(ValidateUtils.value(imagePath));
        request.setFile(file);
        request.setIsNew(true);
        // Marked not real, so the filter in successPost or LoadMore removes it once server data
        // arrives.
        request.setRealData(false);
        return request;
    }
}

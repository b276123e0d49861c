/*
 * Connects two presenters to one activity. Help-code answers from the chat presenter go to the
 * callback kept by getCode, and results from the action presenter are cut down to a source path
 * for the action listener. initialBase hands the device app id to both presenters, so setupAppId
 * must come first. setupBase registers the views on presenters that initialBase creates, so
 * calling it first dereferences null. Activity results are forwarded only to
 * onResultCallbackListener, never to the action presenter.
 */
package com.pelleren.libs.base_bzbs;

import android.content.Intent;

import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.ChatPresenter;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.OnGetCodeCallback;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.chat.RequestHelpCodeModel;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.request.ResponseModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Base for the request-help and reply screens, on top of BzbsBase: asks the chat service for the
 * user's help code, and passes action results (camera, gallery, scan) and other activity results
 * to the listeners the screen sets. The subclass base calls setupAppId, initialBase and setupBase
 * in that order.
 */
public class BzbsBaseRequestHelpActivity extends BzbsBase {

    /**
     * Read only in initialBase; if setupAppId is never called, both presenters receive null.
     */
    private String deviceAppId;
    private ChatMVP.Presenter presenter;
    private ChatMVP.ActionPresenter actionPresenter;
    private OnActionCallbackListener onActionCallbackListener;
    /**
     * Null until the first getCode, so a chat-code answer arriving before then is dropped.
     */
    private OnGetCodeCallback onGetCodeCallback;

    protected void setupAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    /**
     * Must run after setupAppId and before setupBase.
     */
    protected void initialBase() {
        presenter = new ChatPresenter(this);
        presenter.deviceAppId(deviceAppId);

        // The action presenter is built from the application and bound to this activity, in the
        // same pass as the chat presenter, so both share one app id.
        actionPresenter = new ChatActionPresenter(getApplication());
        actionPresenter.init(this);
        actionPresenter.deviceAppId(deviceAppId);
    }

    protected void setupBase() {
        // Every ChatMVP.View method has to be implemented here, but only the chat-code and
        // progress events do anything; review, post and like events are ignored on this screen.
        presenter.initView(new ChatMVP.View() {
            @Override
            public void successChatReviewList(@NotNull ResponseModel response, @NotNull ArrayList<ReviewModel> reviews) {
            }

            @Override
            public void failureChatReviewList(@NotNull ResponseModel response) {
            }

            @Override
            public void successReplyByUserNotification(@NotNull ResponseModel response, @NotNull ReviewModel review) {
            }

            @Override
            public void failureReplyByUserNotification(@NotNull ResponseModel response) {
            }

            @Override
            public void successChatCode(@NotNull ResponseModel response, @NotNull RequestHelpCodeModel chatCode) {
                if (onGetCodeCallback != null) {
                    // A successful answer passes true with the code field of the returned model.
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
                BzbsBaseRequestHelpActivity.this.showProgress();
            }

            @Override
            public void progressPost(long uploadSize, long totalUploadSize, float progress) {
            }

            @Override
            public void successPost(@NotNull ResponseModel response, @NotNull ReviewModel review) {
            }

            @Override
            public void failurePost(@NotNull ResponseModel response) {
            }

            @Override
            public void successLike(@NotNull ResponseModel response, @NotNull BuzzeBeesPointModel like) {
            }

            @Override
            public void failureLike(@NotNull ResponseModel response) {
            }

            @Override
            public void successUnLike(@NotNull ResponseModel response, @NotNull BuzzeBeesPointModel unlike) {
            }

            @Override
            public void alertInternet() {
                // A lost connection only takes down the progress indicator; this view shows no
                // message of its own.
                BzbsBaseRequestHelpActivity.this.hideProgress();
            }

            @Override
            public void hideProgress() {
                BzbsBaseRequestHelpActivity.this.hideProgress();
            }
        });

        // Only the source path is passed on and the success flag is dropped. A failed or cancelled
        // action arrives as a null path, because the presenter sends no result object then.
        actionPresenter.initView((resultActionType, success, actionResult) -> {
            if (onActionCallbackListener != null) {
                onActionCallbackListener.result(resultActionType, actionResult != null ? actionResult.getSource() : null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes here, including camera, gallery or scan results;
        // actionPresenter.onActivityResult is not called from this class.
        if (onResultCallbackListener != null) {
            onResultCallbackListener.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * Asks for the help code of the signed-in user; the callback gets (true, code) or
     * (false, null). A later call replaces the callback of an earlier one.
     */
    public void getCode(String baseBzbsUrl, String tokenBzbs, String prefix, OnGetCodeCallback onGetCodeCallback) {
        // The callback is stored before the request is sent, so the answer finds it; a second call
        // before the first answer makes both answers go to the newer callback.
        this.onGetCodeCallback = onGetCodeCallback;
        presenter.callServiceCode(baseBzbsUrl, tokenBzbs, prefix);
    }

    public void setActionCallbackListener(OnActionCallbackListener onActionCallbackListener) {
        this.onActionCallbackListener = onActionCallbackListener;
    }

    public void setOnResultCallbackListener(onActivityResultCallback onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
    }
}

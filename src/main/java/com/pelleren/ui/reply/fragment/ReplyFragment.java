/*
 * Shows a review thread and lets the user reply with text plus an optional picked image. A factory
 * stores either a serialized review or a bare key in the arguments, and arg() reads them back.
 * createLayout runs init and setup to build the presenter, adapter, layout manager and listeners;
 * restoreInstanceState needs those objects and either restores a saved list or starts a first
 * load. Loading, paging, liking and posting go through inherited request helpers whose callbacks
 * store the returned list in reviewsList and push it into the adapter. Each post publishes
 * "update_request_help" on the shared monitor stream that setup subscribes to.
 */
package com.pelleren.ui.reply.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.R;
import com.pelleren.base.BaseFragmentRequestHelp;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentReplyBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.listener.OnLoadReviewCallback;
import com.pelleren.libs.listener.OnPointCallback;
import com.pelleren.libs.listener.OnPostCallback;
import com.pelleren.libs.models.LoadingType;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogBlinkApp;
import com.pelleren.ui.reply.activity.ReplyActivity;
import com.pelleren.ui.reply.adapter.ReplyAdapter;
import com.pelleren.ui.requesthelp_review_list.mvp.presenter.PresenterUiChatImp;
import com.pelleren.ui.requesthelp_review_list.mvp.view.ViewUiChatImp;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.KeyboardStatus;
import com.pelleren.utils.widget.flow_layout.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReplyFragment extends BaseFragmentRequestHelp implements ViewUiChatImp.ViewUiChat {
    /**
     * Bundle key for the review as JSON, written by the review factory and parsed in arg().
     */
    public static final String KEY_DATA = "Reply@Data";
    /**
     * Set to true only by the key-based factory; when it is true, createLayout skips filling the
     * adapter from reviewsList.
     */
    public static final String KEY_NOTIFICATION = "Reply@Notification";
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    private FragmentReplyBinding binding;
    private ReplyAdapter replyAdapter;
    private PresenterUiChatImp presenterUiChatImp;
    private LinearLayoutManager manager;
    private ReviewModel review;
    private ArrayList<ReviewModel> reviewsList;
    /**
     * photopath holds the attachment for the next post, and onclickSubmit sends an image only when
     * it is non-empty. keyBuzz comes from the arguments and takes priority over the review's key
     * when loading.
     */
    private String imagePath = "", sticker = "", empty = "",photopath="",keyBuzz;
    private boolean isRequest,isNotification;
    /**
     * Kept so onDestroyView can stop listening to the monitor stream.
     */
    private Subscription monitorSubscription;

    /**
     * Used when the review object is at hand. It travels as JSON so arg() can rebuild it, and the
     * notification flag stays unset and so reads as false.
     */
    public static ReplyFragment newInstance(ReviewModel review,boolean isRequestHelp) {
        ReplyFragment fragment = new ReplyFragment();
        Bundle args = new Bundle();
        args.putString(ReplyFragment.KEY_DATA, new Gson().toJson(review));
        args.putBoolean("ReplyIsRequestHelp",isRequestHelp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when only a key is known. No review JSON is stored, so loading falls back to keyBuzz
     * and posting uses keyBuzz whenever the review is empty.
     */
    public static ReplyFragment newInstance(String  keyBuzz,boolean isRequestHelp) {
        ReplyFragment fragment = new ReplyFragment();
        Bundle args = new Bundle();
        args.putString("Reply@BuzzKey",keyBuzz);
        args.putBoolean(KEY_NOTIFICATION,true);
        args.putBoolean("ReplyIsRequestHelp",isRequestHelp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        // A missing entry yields null, which loadRefresh treats as no key before it falls back to
        // the review's own key.
        keyBuzz = getArguments().getString("Reply@BuzzKey");
        isRequest=getArguments().getBoolean("ReplyIsRequestHelp");
        isNotification=getArguments().getBoolean(KEY_NOTIFICATION);
        // A parse failure is only logged and review keeps its previous value, so the key-based
        // path still works.
        try {
            review = new Gson().fromJson(getArguments().getString(ReplyFragment.KEY_DATA), ReviewModel.class);
        } catch (Exception e) {
            Logg.e("ReviewModel Exception:= " + e);
        }
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because every later view access (flowLayout, recyclerView, incChat)
        // goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reply, container, false);
        return binding.getRoot();
    }

    /**
     * The list and review are saved as JSON together with the loading flags and the scroll
     * position. restoreInstanceState reads back the same keys, so the names must match on both
     * sides.
     */
    @Override
    public void savedInstanceState(Bundle outState) {
        outState.putString("review", new Gson().toJson(review));
        outState.putString("reviews", new Gson().toJson(reviewsList));
        outState.putBoolean("isLoadingFlow",binding.flowLayout.isProgress());
        outState.putBoolean("isLoadingRefresh",binding.mSwipeRefreshLayout.isRefreshing());
        // manager is created in setup, so setup must have run before state is saved.
        outState.putParcelable("KeyForLayoutManagerState", manager.onSaveInstanceState());
    }
    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle means a fresh start, and the else branch shows progress and loads from the
        // network.
        if(savedInstanceState!=null){
            // A malformed saved string is logged and leaves the current values in place.
            try {
                review            = new Gson().fromJson(savedInstanceState.getString("review"),      ReviewModel.class);
                reviewsList       = new Gson().fromJson(savedInstanceState.getString("reviews"),     new TypeToken<ArrayList<ReviewModel>>(){}.getType());
            } catch (Exception e){
                Logg.e("ReviewModel Exception:= "+e);
            }
            if(savedInstanceState.getBoolean("isLoadingRefresh",false)){
                binding.mSwipeRefreshLayout.setRefreshing(true);
            }
            // A load that was in progress keeps the progress view. Otherwise the saved list
            // decides: 3 saved reviews give CONTENT with all 3 in the adapter, while an empty list
            // gives EMPTY.
            if(savedInstanceState.getBoolean("isLoadingFlow",false)){
                binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
            }
            else{
                if(ValidateUtils.sizeOf(reviewsList) > 0){
                    binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
                    replyAdapter.addListAll(reviewsList);
                    replyAdapter.setLoaded();
                }else{
                    binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
                }
            }
            // The spinner is cleared only when no refresh was running, so a refresh that was in
            // progress keeps spinning.
            if(!savedInstanceState.getBoolean("isLoadingRefresh",false)){
                hideSwipeRefresh();
            }
            // The scroll position is restored after the adapter is filled, so the saved position
            // has items to point at.
            Parcelable listState = savedInstanceState.getParcelable("KeyForLayoutManagerState");
            manager.onRestoreInstanceState(listState);
        }else{
            flowLayoutUtils.progress();
            loadRefresh();
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Retaining the instance keeps its fields, including reviewsList, across configuration
        // changes.
        setRetainInstance(true);
        // init creates the presenter and sets up the flow layout, and setup builds the adapter and
        // layout manager that restore and the callbacks use.
        init();
        setup();
        // The key-based path has no list yet and gets its items from loadReviewCallback instead.
        if (!isNotification)
        {
            replyAdapter.addListAll(reviewsList);
        }

        setOnResultCallbackListener((requestCode, resultCode, data) -> {

        });
        // A picked image arrives here. Its path is shown as the attachment preview and kept in
        // photopath for the next post.
        setActionCallbackListener((type, source) -> {
            setImageResource(PostType.Image, source);

        });
    }

    public void init() {
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity));
        flowLayoutUtils.init(binding.flowLayout, true);
        // A presenter is created with page type RequestHelp and this fragment as its view.
        presenterUiChatImp = new PresenterUiChatImp(mActivity);
        presenterUiChatImp.init(this, PresenterUiChatImp.PageType.RequestHelp);
        binding.mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));
    }

    public void setup() {
        replyAdapter = new ReplyAdapter(mActivity,isRequest);
        manager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(replyAdapter);
        // Paging calls loadMore. Pull-to-refresh and the flow layout's retry both call
        // loadRefresh, which reloads from the start.
        replyAdapter.setOnLoadMoreListener(this::loadMore, binding.recyclerView);
        binding.mSwipeRefreshLayout.setOnRefreshListener(this::loadRefresh);
        flowLayoutUtils.retryCallback(this::loadRefresh);
        binding.incChat.btnImagePicker.setVisibility(View.VISIBLE);

        // Like taps are passed to the presenter with their position instead of being handled here.
        replyAdapter.setOnTabLikeItemListener((view, position, isLike) -> presenterUiChatImp.clickLike(position, isLike));

        // This fragment also publishes "update_request_help" after each post, so it receives its
        // own event. Item 0 is treated as the parent review; a list not loaded yet (null) or
        // empty is left as it is.
        monitorSubscription = MainSubscription.getInstance().getMonitorView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        if (o.equals("update_request_help")) {
                            // a reply was posted: bump the comment count of the first item
                            reviewsList = replyAdapter.getListReviewModels();
                            if (ValidateUtils.sizeOf(reviewsList) > 0) {
                                // For example, a count of 4 becomes 5, and the same list is then
                                // pushed back into the adapter.
                                reviewsList.get(0).setCommentCount(reviewsList.get(0).getCommentCount()+1);
                                replyAdapter.addListAll(reviewsList);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The subscription is null if setup never ran.
        if (monitorSubscription != null) {
            monitorSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * keyBuzz wins when it is set, otherwise the review's key is used. With neither, no request is
     * made and the progress view from restoreInstanceState stays.
     */
    final void loadRefresh() {
        if (ValidateUtils.notNullOrEmpty(keyBuzz)) {
            loadReply("https://api.example/", UserPref.Get.tokenBuzz(), keyBuzz, loadReviewCallback);
        } else if (review != null && ValidateUtils.notNullOrEmpty(review.getBuzzKey())) {
            loadReply("https://api.example/", UserPref.Get.tokenBuzz(), review.getBuzzKey(), loadReviewCallback);
        }
    }

    final void loadMore() {
        // Paged results come back through the same loadReviewCallback as a refresh.
        loadMore(true,loadReviewCallback);
    }
    private void hideSwipeRefresh() {
        if (binding.mSwipeRefreshLayout != null)
            binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void callServiceComment(String message, String imagePath, String sticker, ReviewModel holderItem, PresenterUiChatImp.PageType page) {

    }

    /**
     * position indexes reviewsList, so it must match the adapter's positions. The point result is
     * handled by onPointCallback.
     */
    @Override
    public void callServiceLike(int position, boolean isLike) {
        likeComment("https://api.example/", UserPref.Get.tokenBuzz(), reviewsList.get(position).getBuzzKey(), isLike, onPointCallback);
    }

    @OnClick(R.id.content_cancel)
    public void onCancelImage() {
        setImageResource(PostType.None, null);
    }

    @OnClick(R.id.btnPost)
    public void onclickSubmit() {
        // With no network, an alert is shown and the method returns before reading the input.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            DialogApp dialogApp = new DialogApp(mActivity, false, false);
            dialogApp.showAlertDialog(null, getString(R.string.alert_internet), getString(R.string.alert_text_close));
            return;
        }
        // Empty text is rejected even when an image is attached, so an image cannot be posted
        // alone.
        if (binding.incChat.edtTextComment.getText().toString().length() <= 0) {
            DialogApp dialogApp = new DialogApp(mActivity, false, false);
            dialogApp.showAlertDialog(null, getString(R.string.request_help_comment_input_empty), getString(R.string.alert_text_close));

        } else {
            KeyboardStatus.hideKeyboard(mActivity.getCurrentFocus(), mActivity);
            // An attached image sends the file along with the text, otherwise only text is sent.
            // The key argument is keyBuzz when review is empty and the review's key otherwise.
            if (ValidateUtils.notEmptyOrNull(photopath)) {
                postMessageReplyWithImage("https://api.example/", UserPref.Get.tokenBuzz(),
                        !Validate.notEmptyOrNull(review)?keyBuzz:review.getBuzzKey(),
                        ViewUtils.string(binding.incChat.edtTextComment),
                        new File(photopath),null, false,new OnPostCallback(){
                            @Override
                            public void result(boolean success, ResponseModel response, ArrayList<ReviewModel> resultReviews) {
                                super.dataHolder(reviewsList);
                                // On failure reviewsList keeps its old content and is still pushed
                                // to the adapter. The input and attachment are cleared and the
                                // event is published in both cases.
                                if(success){
                                    reviewsList=resultReviews;
                                }
                                replyAdapter.addListAll(reviewsList);
                                binding.incChat.edtTextComment.setText("");
                                setImageResource(PostType.None,null);
                                MainSubscription.getInstance().updateMonitorView("update_request_help");
                            }
                        });

            } else {
                postMessageReply("https://api.example/", UserPref.Get.tokenBuzz(),
                        !Validate.notEmptyOrNull(review)?keyBuzz:review.getBuzzKey(),
                        ViewUtils.string(binding.incChat.edtTextComment),
                        getHolderItem(true, ViewUtils.string(binding.incChat.edtTextComment), null,null),
                        false, new OnPostCallback(){
                            @Override
                            public void result(boolean success, ResponseModel response, ArrayList<ReviewModel> resultReviews) {
                                if(success){
                                    reviewsList=resultReviews;
                                }
                                replyAdapter.addListAll(reviewsList);
                                setImageResource(PostType.None,null);
                                binding.incChat.edtTextComment.setText("");
                                MainSubscription.getInstance().updateMonitorView("update_request_help");
                            }

                            @Override
                            public void dataHolder(ArrayList<ReviewModel> resultReviews) {
                                // dataHolder swaps in the given list and clears the input and
                                // attachment, but unlike result it does not publish the update
                                // event.
                                super.dataHolder(reviewsList);
                                reviewsList=resultReviews;
                                replyAdapter.addListAll(reviewsList);
                                binding.incChat.edtTextComment.setText("");
                                setImageResource(PostType.None, null);
                            }
                        });
            }
            // getItemCount() is one past the last index. This scroll runs as soon as the post is
            // started, not from its callbacks.
            binding.recyclerView.smoothScrollToPosition(replyAdapter.getItemCount());
        }
    }

    @OnClick(R.id.btnImagePicker)
    public void onImagePicker() {
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            DialogApp dialogApp = new DialogApp(mActivity, false, false);
            dialogApp.showAlertDialog(null, getString(R.string.alert_internet), getString(R.string.alert_text_close));
            return;
        }
        ((ReplyActivity) mActivity).addImage();
    }

    private void setImageResource(PostType type, String path) {
        // photopath is set before the switch for every type, so None with a null path clears the
        // attachment that onclickSubmit checks. For example, cancel sets photopath to null and
        // hides the preview.
        photopath=path;
        switch (type) {

            case Sticker:
                imagePath = empty;
                ViewUtils.visible(binding.incChat.contentImagePost);
                Glide.with(mActivity)
                        .load(path)
                        .crossFade()
                        .into(binding.incChat.imagePost);
                break;
            // Loads the local file with Glide's disk cache turned off and shows the preview
            // container.
            case Image:
                sticker = empty;
                imagePath = path;
                ViewUtils.visible(binding.incChat.contentImagePost);
                Glide.with(mActivity)
                        .load(new File(path))
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.incChat.imagePost);
                break;
            // None and MessageOnly both end here: the text fields are reset and the preview is
            // hidden.
            default:
                sticker = empty;
                imagePath = empty;
                sticker = empty;
                ViewUtils.gone(binding.incChat.contentImagePost);
                break;
        }

    }

    @Override
    public void showPicker() {
    }

    @Override
    public void hidePicker() {

    }

    enum PostType {
        Image, Sticker, None, MessageOnly
    }
    /**
     * Shared by refresh and paging. On failure the old list is pushed back into the adapter
     * unchanged.
     */
    private OnLoadReviewCallback loadReviewCallback = new OnLoadReviewCallback() {
        @Override
        public void result(LoadingType.enumLoading typeLoading,boolean success, ArrayList<ReviewModel> resultReviews) {
            if(success){
                reviewsList=resultReviews;
            }
            replyAdapter.addListAll(reviewsList);
        }

        @Override
        public void showProgress() {

        }

        @Override
        public void hideProgress() {
            hideSwipeRefresh();
            if (ValidateUtils.sizeOf(reviewsList) > 0) {
                flowLayoutUtils.content();
            } else {
                flowLayoutUtils.empty();
            }
        }
    };
    private OnPointCallback onPointCallback = new OnPointCallback(){
        @Override
        public void result(boolean success, @NotNull ResponseModel response, @NotNull BuzzeBeesPointModel point) {
            if(success){
                if(point.getUpdated_points()!=null){
                    UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(point.getUpdated_points().getPoints()));
                    DialogBlinkApp blinkApp=new DialogBlinkApp(mActivity,false,false);
                    blinkApp.showAlertDialog(point.getPoints());
                }
            }
        }
    };

}

/*
 * Shows a list of help requests, or the reviews for one campaign when a campaign id is given, with
 * a composer that posts a text comment and an optional picked image. init reads the mode from
 * campaignId and builds the presenter, adapter and list. Loads then go through base-class calls
 * whose callbacks refill the adapter and switch the flow layout between progress, content and
 * empty. The picked image is held in attachment fields that a post reads and that are cleared
 * after each post. Rotation saves the list as JSON, the loading flags, the scroll position and the
 * photo path.
 */
package com.pelleren.ui.requesthelp_review_list.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseFragmentRequestHelp;
import com.pelleren.databinding.FragmentRequestHelpBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.listener.OnLoadReviewCallback;
import com.pelleren.libs.listener.OnPointCallback;
import com.pelleren.libs.listener.OnPostCallback;
import com.pelleren.libs.models.LoadingType;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.ImageUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogBlinkApp;
import com.pelleren.ui.photo_view.activity.PhotoViewActivity;
import com.pelleren.ui.reply.activity.ReplyActivity;
import com.pelleren.ui.requesthelp_review_list.activity.RequestHelpActivity;
import com.pelleren.ui.requesthelp_review_list.adapter.RequestHelpAdapter;
import com.pelleren.ui.requesthelp_review_list.mvp.presenter.PresenterUiChatImp;
import com.pelleren.ui.requesthelp_review_list.mvp.view.ViewUiChatImp;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.KeyboardStatus;
import com.pelleren.utils.widget.flow_layout.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the presenter's view: callServiceComment and callServiceLike turn presenter requests
 * into network calls, and showPicker and hidePicker handle the keyboard side of the picker.
 */
public class RequestHelpFragment extends BaseFragmentRequestHelp implements ViewUiChatImp.ViewUiChat {
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    private LinearLayoutManager linearLayoutManager;
    private RequestHelpAdapter requestHelpAdapter;
    private PresenterUiChatImp presenterUiChatImp;
    /**
     * The list the adapter shows. Every load or post result replaces it as a whole, and each
     * refresh resets it to an empty list.
     */
    private ArrayList<ReviewModel> reviews;
    private FragmentRequestHelpBinding binding;
    private boolean hide = false;
    private DialogApp dialogApp;
    private String campaignId;
    private URI imageUri;
    /**
     * Kept so onDestroyView can unsubscribe. Otherwise the monitor listener would keep calling
     * onRefreshData after the view is gone.
     */
    private Subscription monitorSubscription;

    public static RequestHelpFragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null campaignId selects request-help mode. Any non-null value, even an empty one, selects
     * review mode in init and onRefreshData.
     */
    public static RequestHelpFragment newInstance(String campaignId) {
        RequestHelpFragment fragment = new RequestHelpFragment();
        Bundle args = new Bundle();
        args.putString("campaignId", campaignId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        // init and onRefreshData both branch on campaignId, so the mode they use is the value set
        // here.
        campaignId = getArguments().getString("campaignId");
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // The binding is kept in a field because the other methods reach every view through it,
        // including the save and restore methods.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_help, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle bundle) {
        // The list is saved as a JSON string, and restoreInstanceState parses it back with a
        // TypeToken for ArrayList of ReviewModel.
        bundle.putString("reviews", new Gson().toJson(reviews));
        bundle.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
        bundle.putBoolean("isLoadingRefresh", binding.mSwipeRefreshLayout.isRefreshing());
        bundle.putParcelable("KeyForLayoutManagerState", linearLayoutManager.onSaveInstanceState());
        bundle.putString("photopath", photopath);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            try {
                // A parse failure is only logged and leaves reviews as it was. The branch below
                // then decides between content and empty from whatever reviews holds.
                reviews = new Gson().fromJson(savedInstanceState.getString("reviews"), new TypeToken<ArrayList<ReviewModel>>() {
                }.getType());
            } catch (Exception e) {
                Logg.e("Exception:= " + e);
            }
            if (savedInstanceState.getBoolean("isLoadingRefresh", false)) {
                binding.mSwipeRefreshLayout.setRefreshing(true);
            }
            // A load still in flight stays in progress mode and is started again. Otherwise non-empty
            // data is put back into the adapter and shown, and no data shows the empty state.
            if (savedInstanceState.getBoolean("isLoadingFlow", false)) {
                binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
                onRefreshData();
            } else {
                if (ValidateUtils.sizeOf(reviews) > 0) {
                    binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
                    requestHelpAdapter.setData(reviews);
                    requestHelpAdapter.setLoaded();
                } else {
                    binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
                }
            }
            hideSwipeRefresh();
            Parcelable savedRecyclerLayoutState = savedInstanceState.getParcelable("KeyForLayoutManagerState");
            // Restored after the adapter has been refilled, so the saved scroll position applies
            // to the restored rows.
            linearLayoutManager.onRestoreInstanceState(savedRecyclerLayoutState);
            photopath = savedInstanceState.getString("photopath");
            // A saved non-empty photo path brings back the preview and sets imagePath again for
            // the next post. Otherwise the preview is hidden and the attachment fields are
            // cleared.
            if (ValidateUtils.notEmptyOrNull(photopath)) {
                setImageResource(PostType.Image, photopath);
            } else {
                setImageResource(PostType.None, null);
            }
        } else {
            // With no saved state this is the first load. progress mode was already set in init.
            onRefreshData();
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        App.trackEvent("Request Help", "View Request help page");
        init();
        setupRecyclerView();
        setOnResultCallbackListener((requestCode, resultCode, data) -> {

        });

        // The type argument is ignored. Any delivered source is treated as a picked image file and
        // becomes the pending attachment shown in the preview.
        setActionCallbackListener((type, source) -> {
            setImageResource(PostType.Image, source);
        });
    }


    public void init() {
        // Starts in progress mode before any data arrives. hideProgress in onLoadReviewCallback
        // later switches to content or empty.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity));
        presenterUiChatImp = new PresenterUiChatImp(mActivity);
        // The presenter is told which kind of page this is. callServiceComment later switches on a
        // PageType to choose which post call to make.
        presenterUiChatImp.init(this, campaignId != null ? PresenterUiChatImp.PageType.Review : PresenterUiChatImp.PageType.RequestHelp);
        reviews = new ArrayList<>();
        requestHelpAdapter = new RequestHelpAdapter(mActivity);
        if (campaignId != null) {
            requestHelpAdapter.setType(RequestHelpAdapter.TypeView.Review);
        }
        linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            }
        });
        // Events are received on the main thread. Only a String equal to update_request_help
        // triggers a reload, and every other value is ignored.
        monitorSubscription = MainSubscription.getInstance().getMonitorView().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        if (o.equals("update_request_help")) {
                            onRefreshData();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (monitorSubscription != null) {
            monitorSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    public void setCode(String txtcode) {
        binding.incChat.tvCode.setText(ValidateUtils.value(txtcode));
    }

    private void setupRecyclerView() {
        binding.mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));

        binding.recyclerView.setAdapter(requestHelpAdapter);
        binding.incChat.edtTextComment.setOnClickListener(v -> {
            presenterUiChatImp.hidePicker();
        });
        requestHelpAdapter.setOnTabItemListener(new OnClickItemCallback<ReviewModel>() {
            @Override
            public void onClick(View view, int position, ReviewModel value) {
                App.trackEvent("Request Help", "Click Send chat");
                // Rows flagged as new do not open. Other rows open the reply screen, with the last
                // argument true only when campaignId is null or empty.
                if (!value.getIsNew()) {
                    startActivity(ReplyActivity.createIntent(mActivity, value, !(ValidateUtils.notEmptyOrNull(campaignId))));
                }
            }
        });
        // Like taps pass the row position to the presenter. callServiceLike indexes reviews with a
        // position to get the item's key.
        requestHelpAdapter.setOnTabLikeItemListener((view, position, isLike) -> presenterUiChatImp.clickLike(position, isLike));
        requestHelpAdapter.setClickShowImageListener(new PhotoViewActivity.ClickShowImage() {
            @Override
            public void intentDataShowImage(ArrayList<String> list) {
            }

            @Override
            public void intentDataShowImage(String list, boolean isUrl) {
                // A single image is wrapped in a one-item list and opened at index 0; a URL is not a file.
                startActivity(PhotoViewActivity.createIntent(mActivity,
                        new ArrayList<>(Collections.singletonList(list)), !isUrl, 0));
            }
        });

        // The adapter enters its load-more state first and then the next page is requested. The
        // shared callback's setLoaded ends that state when a successful result arrives.
        requestHelpAdapter.setOnLoadMoreListener(() -> {
            requestHelpAdapter.setLoadMore();
            loadMore(false, onLoadReviewCallback);
        }, binding.recyclerView);

        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            binding.mSwipeRefreshLayout.setRefreshing(true);
            onRefreshData();
        });
        // Retry from the error view shows both the swipe spinner and the progress view before
        // reloading, the same states a fresh pull-to-refresh uses.
        flowLayoutUtils.retryCallback(() -> {
            binding.mSwipeRefreshLayout.setRefreshing(true);
            flowLayoutUtils.progress();
            onRefreshData();
        });
    }

    public PresenterUiChatImp getPresenterUiChatImp() {
        return presenterUiChatImp;
    }

    /**
     * Shared by first loads, refreshes and load-more. hideProgress chooses content or empty from
     * whatever reviews holds at the moment it runs, not from the result passed to result.
     */
    private OnLoadReviewCallback onLoadReviewCallback = new OnLoadReviewCallback() {
        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
            try {
                // Views are not touched once the activity is finishing. Any exception raised while
                // updating the flow layout is logged rather than thrown.
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (ValidateUtils.sizeOf(reviews) > 0) {
                        flowLayoutUtils.content();
                    } else {
                        flowLayoutUtils.empty();
                        flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                        flowLayoutUtils.setText(getString(R.string.text_empty));
                    }
                }
            } catch (Exception e) {
                Logg.w("Exception:= " + e);
            }

        }

        @Override
        public void result(LoadingType.enumLoading loading, boolean success, ArrayList<ReviewModel> result) {
            // Only a successful result replaces the list, ends load-more and stops the swipe
            // spinner. On failure the list and views are left as they were.
            if (success) {
                try {
                    // The list is replaced by the result, not appended to.
                    reviews = result;
                    requestHelpAdapter.setData(reviews);
                    requestHelpAdapter.setLoaded();
                    hideSwipeRefresh();
                } catch (Exception e) {
                    Logg.w("Exception:= " + e);
                }
            }
        }
    };
    /**
     * dataHolder and a successful result both replace reviews and switch to content. A failed
     * result changes nothing.
     */
    private OnPostCallback onPostCallback = new OnPostCallback() {
        @Override
        public void result(boolean success, ResponseModel result, ArrayList<ReviewModel> list) {
            if (success) {
                reviews = list;
                requestHelpAdapter.setData(reviews);
                flowLayoutUtils.content();
            }
        }

        @Override
        public void dataHolder(ArrayList<ReviewModel> holders) {
            // The base implementation receives the old list before it is replaced by holders.
            super.dataHolder(reviews);
            reviews = holders;
            requestHelpAdapter.setData(reviews);
            flowLayoutUtils.content();
        }
    };
    private OnPointCallback onPointCallback = new OnPointCallback() {
        @Override
        public void result(boolean isShowGetPoint, @NotNull ResponseModel result, @NotNull BuzzeBeesPointModel item) {
            // Points are shown only when the flag is set and the response carries updated points.
            // The stored profile's point count is first overwritten with that value as a string,
            // and then the dialog shows the awarded points.
            if (isShowGetPoint && item.getUpdated_points() != null) {
                UserPref.Get.profile().getUpdated_points()
                        .setPoints(String.valueOf(item.getUpdated_points().getPoints()));
                DialogBlinkApp dialogBlinkApp = new DialogBlinkApp(mActivity, false, false);
                dialogBlinkApp.showAlertDialog(item.getPoints());
            }
        }

    };

    private void onRefreshData() {
        // The list is cleared before loading. If hideProgress runs after a failed load, it finds
        // an empty list and shows the empty state.
        reviews = new ArrayList<>();
        // Review mode loads by campaignId, and request-help mode loads by the logged-in user's id.
        // Both report through the same callback.
        if (campaignId != null) {
            loadReview("https://apitgf.buzzebees.com/", UserPref.Get.tokenBuzz()
                    , campaignId, onLoadReviewCallback);
        } else {
            loadRequestHelp("https://apitgf.buzzebees.com/", UserPref.Get.tokenBuzz()
                    , UserPref.Get.login().getUserId(), onLoadReviewCallback);
        }

    }

    private void hideSwipeRefresh() {
        if (binding.mSwipeRefreshLayout != null) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Pending attachment: imagePath holds a picked file path, sticker holds a sticker source, and
     * empty is the value both are reset to. setImageResource keeps them in step with the preview,
     * and onPostRequestHelp hands them to the presenter.
     */
    private String imagePath = "";
    private String sticker = "";
    private String empty = "";

    @Override
    public void callServiceComment(String message, String imagePath, String sticker, ReviewModel model, PresenterUiChatImp.PageType pageType) {
        // Request-help posts go to the user's thread without a sticker. Review posts go to the
        // campaign, include the sticker, and also report points through onPointCallback.
        switch (pageType) {
            case RequestHelp:
                postMessageRequestHelp("https://apitgf.buzzebees.com/", UserPref.Get.tokenBuzz()
                        , UserPref.Get.login().getUserId(), message, new File(imagePath), model, true, onPostCallback);
                break;
            case Review:
                postMessageCampaign("https://apitgf.buzzebees.com/", UserPref.Get.tokenBuzz()
                        , campaignId, message, new File(imagePath), sticker, model, true, onPostCallback, onPointCallback);
                break;
        }
        // After either post the attachment is cleared and the preview hidden, so the next comment
        // starts with no image.
        setImageResource(PostType.None, null);
    }


    @Override
    public void callServiceLike(final int position, final boolean islike) {
        // position must index the current reviews list, because the key sent with the like is read
        // from that entry.
        likeComment("https://apitgf.buzzebees.com/", UserPref.Get.tokenBuzz()
                , reviews.get(position).getBuzzKey(), islike, onPointCallback);
    }

    private String photopath = "";

    @OnClick(R.id.content_cancel)
    public void onCancelImage() {
        setImageResource(PostType.None, null);
    }

    @OnClick(R.id.btnImagePicker)
    public void onImagePicker() {
        // Without a network the picker is not opened. A single DialogApp is created on first need
        // and reused for later alerts. With a network the host activity is cast to
        // RequestHelpActivity, so this fragment must live in that activity.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            if (dialogApp == null) {
                dialogApp = new DialogApp(mActivity, false, false);
            }
            dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
        } else {
            ((RequestHelpActivity) mActivity).addImage();
        }

    }

    /**
     * Keeps the preview and the attachment fields in step. photopath is set first for every type,
     * so saved state holds the last choice (null for None). Image clears sticker and stores the
     * path. Sticker clears imagePath and shows the source. None, MessageOnly and any other value
     * clear both fields and hide the preview.
     */
    private void setImageResource(PostType status, String pathresponse) {
        photopath = pathresponse;
        switch (status) {
            case Sticker:
                this.imagePath = empty;
                ViewUtils.visible(binding.incChat.contentImagePost);
                Glide.with(mActivity)
                        .load(pathresponse)
                        .crossFade()
                        .into(binding.incChat.imagePost);
                break;
            case Image:
                this.sticker = empty;
                this.imagePath = pathresponse;

                ViewUtils.visible(binding.incChat.contentImagePost);
                Glide.with(mActivity)
                        .load(new File(pathresponse))
                        .transform(new RotateTransformation(mActivity, 0))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.incChat.imagePost);

                break;
            case None:
            case MessageOnly:
            default:
                this.imagePath = empty;
                this.sticker = empty;
                this.imagePath = empty;
                this.sticker = empty;
                ViewUtils.gone(binding.incChat.contentImagePost);
                break;
        }
    }

    @Override
    public void showPicker() {
        ViewUtils.hideKeyboard(mActivity, binding.incChat.edtTextComment);
    }

    @Override
    public void hidePicker() {

    }

    @OnClick(R.id.btnPost)
    public void onPostRequestHelp() {
        App.trackEvent("Request Help", "Click Send chat");
        // The text is trimmed, so input that is only whitespace counts as empty. The network check
        // comes first and the empty check second, and the post is made only when both pass.
        String comment = binding.incChat.edtTextComment.getText().toString().trim();
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            DialogApp dialogApp = new DialogApp(mActivity, false, false);
            dialogApp.showAlertDialog(null
                    , getString(R.string.alert_internet)
                    , getString(R.string.alert_text_close));
        } else if (!(comment.length() > 0)) {
            DialogApp dialogApp = new DialogApp(mActivity, false, false);
            dialogApp.showAlertDialog(null
                    , getString(R.string.request_help_comment_input_empty)
                    , getString(R.string.alert_text_close));
        } else {
            KeyboardStatus.hideKeyboard(mActivity.getCurrentFocus(), mActivity);
            // The text goes to the presenter together with the current attachment fields. The box
            // is then cleared and the list scrolled to position 0.
            presenterUiChatImp.clickPost(comment, imagePath, sticker);
            binding.incChat.edtTextComment.setText(empty);
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }


/**
 * Decodes the Uri's image with a sample size chosen for a 1024 by 1024 limit, then turns it
 * upright from its EXIF orientation. The stream is opened twice: the first pass reads only the
 * bounds into options, and the second decodes with the computed inSampleSize.
 */
public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        final int MAX_HEIGHT = 1024;
        final int MAX_WIDTH = 1024;

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = ImageUtils.calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        img = RequestHelpFragment.rotateImageIfRequired(context, img, selectedImage);
        return img;
    }

    /**
     * Rotates by 90, 180 or 270 degrees to match the EXIF orientation. Flipped or other
     * orientations, and a missing tag read as normal, return the bitmap unchanged. Above API 23
     * the EXIF data is read from a content stream. At 23 or below it is read from the Uri's path
     * as a file.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        ExifInterface ei;
        if (android.os.Build.VERSION.SDK_INT > 23) {
            InputStream input = context.getContentResolver().openInputStream(selectedImage);
            try {
                ei = new ExifInterface(input);
            } finally {
                input.close();
            }
        } else
            ei = new ExifInterface(selectedImage.getPath());

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                img = RequestHelpActivity.rotateImage(img, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                img = RequestHelpActivity.rotateImage(img, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                img = RequestHelpActivity.rotateImage(img, 270);
                break;
            default:
                break;
        }
        return img;
    }
    /**
     * Glide transformation that rotates by a fixed angle with filtering. The id depends only on
     * the angle, so an angle of 0 gives rotate0.0, and results are told apart by angle.
     */
    public class RotateTransformation extends BitmapTransformation {

        private float rotateRotationAngle = 0f;

        public RotateTransformation(Context context, float rotateRotationAngle) {
            super(context);

            this.rotateRotationAngle = rotateRotationAngle;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Matrix matrix = new Matrix();

            matrix.postRotate(rotateRotationAngle);

            // Builds a new bitmap even for angle 0. createBitmap sizes the result to the rotated
            // bounds, so at 90 degrees a 400 by 300 source comes out 300 by 400.
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        }

        @Override
        public String getId() {
            return "rotate" + rotateRotationAngle;
        }
    }

    /**
     * Kinds of pending attachment for setImageResource. MessageOnly is handled the same way as
     * None there.
     */
    static enum PostType {
        Image, Sticker, None, MessageOnly,
    }

}

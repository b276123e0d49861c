/*
 * Maps Android layout resources to their data-binding classes and back. getDataBinder switches on
 * a layout id and returns the binding for an inflated root view. For three layouts it also accepts
 * an array of root views. Any other id gives null. getLayoutId turns a root-view tag of the form
 * layout/<name>_0 into the matching R.layout id, or 0 when the tag is null or unknown.
 * convertBrIdToString maps a numeric binding-variable id to its name through a small lookup table.
 * The class keeps no instance state, so its methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.pelleren.R;
import com.pelleren.bzbslibs.databinding.LayoutDialogUsageAccessStatsBinding;
import com.pelleren.bzbslibs.databinding.LayoutHelperApiBinding;
import com.pelleren.bzbslibs.databinding.LayoutHelperApiItemBinding;
import com.pelleren.bzbslibs.databinding.LayoutYoutubeViewBinding;
import com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding;
import com.pelleren.bzbslibs.databinding.WidgetEdittextPasswordUnderlineBinding;
import com.pelleren.bzbslibs.databinding.WidgetEdittextUnderlineBinding;
import com.pelleren.databinding.ActivityAboutusBinding;
import com.pelleren.databinding.ActivityAboutusItemBinding;
import com.pelleren.databinding.ActivityCardListBinding;
import com.pelleren.databinding.ActivityDashboardBinding;
import com.pelleren.databinding.ActivityDashboardSubBinding;
import com.pelleren.databinding.ActivityHistoryBinding;
import com.pelleren.databinding.ActivityLoginBinding;
import com.pelleren.databinding.ActivityMainBinding;
import com.pelleren.databinding.ActivityMarketDetailBinding;
import com.pelleren.databinding.ActivityMarketListBinding;
import com.pelleren.databinding.ActivityMarketListSearchBinding;
import com.pelleren.databinding.ActivityMarketListTextItemBinding;
import com.pelleren.databinding.ActivityNewsListBinding;
import com.pelleren.databinding.ActivityNotificationBinding;
import com.pelleren.databinding.ActivityPhotoViewBinding;
import com.pelleren.databinding.ActivityPhotoViewItemBinding;
import com.pelleren.databinding.ActivityProductListBinding;
import com.pelleren.databinding.ActivityProfileBinding;
import com.pelleren.databinding.ActivityProfileChangepasswordBinding;
import com.pelleren.databinding.ActivityRegisterBinding;
import com.pelleren.databinding.ActivityRegisterInterestItemBinding;
import com.pelleren.databinding.ActivityReplyBinding;
import com.pelleren.databinding.ActivityRequestHelpBinding;
import com.pelleren.databinding.ActivityScanBarcodeBinding;
import com.pelleren.databinding.ActivityScanBarcodeTopupBinding;
import com.pelleren.databinding.ActivityScancodeV1Binding;
import com.pelleren.databinding.ActivitySplashBinding;
import com.pelleren.databinding.ActivityStampBinding;
import com.pelleren.databinding.ActivityStampListBinding;
import com.pelleren.databinding.ActivityStampLocationBinding;
import com.pelleren.databinding.ActivityStampRewardsInfoItemBinding;
import com.pelleren.databinding.ActivityStampRewardsItemBinding;
import com.pelleren.databinding.ActivityStoreListBinding;
import com.pelleren.databinding.ActivityTopupBinding;
import com.pelleren.databinding.ActivityTopupRowCardBinding;
import com.pelleren.databinding.ActivityWebViewBinding;
import com.pelleren.databinding.ActivityWebViewTermConditionBinding;
import com.pelleren.databinding.ActivityWishListBinding;
import com.pelleren.databinding.ActivityYoutubeBinding;
import com.pelleren.databinding.CustomBottomSheetCategoryBinding;
import com.pelleren.databinding.CustomContentResultBinding;
import com.pelleren.databinding.CustomDialogAddressBinding;
import com.pelleren.databinding.CustomDialogAlertBinding;
import com.pelleren.databinding.CustomDialogAlertPaymentBinding;
import com.pelleren.databinding.CustomDialogBadgeUnlockBinding;
import com.pelleren.databinding.CustomDialogBlinkBinding;
import com.pelleren.databinding.CustomDialogCashCardBinding;
import com.pelleren.databinding.CustomDialogChangeMobileNumberBinding;
import com.pelleren.databinding.CustomDialogCodeCardBinding;
import com.pelleren.databinding.CustomDialogConditionBinding;
import com.pelleren.databinding.CustomDialogConfirmChangeMobileNumberBinding;
import com.pelleren.databinding.CustomDialogConfirmTopupBinding;
import com.pelleren.databinding.CustomDialogConfirmWishListBinding;
import com.pelleren.databinding.CustomDialogDeliveryOrDrawBinding;
import com.pelleren.databinding.CustomDialogForgotPasswordBinding;
import com.pelleren.databinding.CustomDialogMobileBinding;
import com.pelleren.databinding.CustomDialogOtpBinding;
import com.pelleren.databinding.CustomDialogProfileAddressBinding;
import com.pelleren.databinding.CustomDialogResetPasswordBinding;
import com.pelleren.databinding.CustomDialogShippingAddressBinding;
import com.pelleren.databinding.CustomDialogShowCodeBinding;
import com.pelleren.databinding.CustomDialogShowCodeStampBinding;
import com.pelleren.databinding.CustomDialogStampPhoneOtpBinding;
import com.pelleren.databinding.CustomDialogTermAndConditionBinding;
import com.pelleren.databinding.CustomDialogTopupBinding;
import com.pelleren.databinding.CustomDialogTopupItemBinding;
import com.pelleren.databinding.CustomDialogTopupSuccessBinding;
import com.pelleren.databinding.CustomDialogWinnerBinding;
import com.pelleren.databinding.CustomDialogYoutubeViewBinding;
import com.pelleren.databinding.CustomHeaderPrivilegeBinding;
import com.pelleren.databinding.CustomNavigationMainItemBinding;
import com.pelleren.databinding.CustomNavigationMarketItemBinding;
import com.pelleren.databinding.CustomPopupwindowCategoryBinding;
import com.pelleren.databinding.CustomTabMenuMainBinding;
import com.pelleren.databinding.DrawerMenuBinding;
import com.pelleren.databinding.FragmentAddressBinding;
import com.pelleren.databinding.FragmentAddressDeliveryListItemBinding;
import com.pelleren.databinding.FragmentAddressListItemBinding;
import com.pelleren.databinding.FragmentBestSellerListItemBinding;
import com.pelleren.databinding.FragmentCardListBackgroundItemBinding;
import com.pelleren.databinding.FragmentCardListBinding;
import com.pelleren.databinding.FragmentCardListItemBinding;
import com.pelleren.databinding.FragmentDashboard2RotateBinding;
import com.pelleren.databinding.FragmentDashboardAndFilterRotateBinding;
import com.pelleren.databinding.FragmentDashboardCategoryListBinding;
import com.pelleren.databinding.FragmentDashboardCategoryListItemBinding;
import com.pelleren.databinding.FragmentDashboardHeaderItemBinding;
import com.pelleren.databinding.FragmentDashboardHeaderListBinding;
import com.pelleren.databinding.FragmentDashboardHomeBinding;
import com.pelleren.databinding.FragmentDashboardItemBinding;
import com.pelleren.databinding.FragmentDashboardItemCardBinding;
import com.pelleren.databinding.FragmentDashboardRotateBinding;
import com.pelleren.databinding.FragmentDashboardRotateItemBinding;
import com.pelleren.databinding.FragmentEwalletHistoryRowBinding;
import com.pelleren.databinding.FragmentHistoryBinding;
import com.pelleren.databinding.FragmentHistoryBurnItemBinding;
import com.pelleren.databinding.FragmentHistoryEarnItemBinding;
import com.pelleren.databinding.FragmentHistoryPurchaseBinding;
import com.pelleren.databinding.FragmentHistoryPurchaseItemBinding;
import com.pelleren.databinding.FragmentIntroBinding;
import com.pelleren.databinding.FragmentMainLoginBinding;
import com.pelleren.databinding.FragmentMainMarketListBinding;
import com.pelleren.databinding.FragmentMarketDetailAdsBinding;
import com.pelleren.databinding.FragmentMarketDetailBinding;
import com.pelleren.databinding.FragmentMarketDetailImageBinding;
import com.pelleren.databinding.FragmentMarketDetailProductBinding;
import com.pelleren.databinding.FragmentMarketDetailRelatedItemBinding;
import com.pelleren.databinding.FragmentMarketListBinding;
import com.pelleren.databinding.FragmentMarketListItemBinding;
import com.pelleren.databinding.FragmentMarketListItemBzbsBinding;
import com.pelleren.databinding.FragmentMarketListItemBzbsSizeSmallBinding;
import com.pelleren.databinding.FragmentMarketListItemSizeSmallBinding;
import com.pelleren.databinding.FragmentMarketListSearchHistoryItemBinding;
import com.pelleren.databinding.FragmentMarketListSearchItemBinding;
import com.pelleren.databinding.FragmentMarketListWinnerItemBinding;
import com.pelleren.databinding.FragmentMarketMenuItemBinding;
import com.pelleren.databinding.FragmentMenuPrivilegeListItemBinding;
import com.pelleren.databinding.FragmentMobileBinding;
import com.pelleren.databinding.FragmentNewsListItemBinding;
import com.pelleren.databinding.FragmentNewsProductListItemBinding;
import com.pelleren.databinding.FragmentNotificationBinding;
import com.pelleren.databinding.FragmentNotificationItem2Binding;
import com.pelleren.databinding.FragmentNotificationItemBinding;
import com.pelleren.databinding.FragmentPrivilegeBinding;
import com.pelleren.databinding.FragmentPrivilegeListItemBinding;
import com.pelleren.databinding.FragmentProductBinding;
import com.pelleren.databinding.FragmentProductSingleListItemBinding;
import com.pelleren.databinding.FragmentProfileBinding;
import com.pelleren.databinding.FragmentRelatedListItem2Binding;
import com.pelleren.databinding.FragmentReplyBinding;
import com.pelleren.databinding.FragmentReplyRowBinding;
import com.pelleren.databinding.FragmentRequestHelpBinding;
import com.pelleren.databinding.FragmentRequestHelpRowBinding;
import com.pelleren.databinding.FragmentReviewListItemBinding;
import com.pelleren.databinding.FragmentReviewRowBinding;
import com.pelleren.databinding.FragmentStampListBinding;
import com.pelleren.databinding.FragmentStampListRowBinding;
import com.pelleren.databinding.FragmentStoreListBinding;
import com.pelleren.databinding.FragmentStoreListItemBinding;
import com.pelleren.databinding.FragmentStoreMapBinding;
import com.pelleren.databinding.FragmentTgPrivilegeListItemBinding;
import com.pelleren.databinding.FragmentTopupCarrierAmountItemBinding;
import com.pelleren.databinding.FragmentTopupHeaderSelectCarrierAmountBinding;
import com.pelleren.databinding.FragmentTopupHeaderSelectPaymentOptionBinding;
import com.pelleren.databinding.FragmentTopupSelectCarrierAmountBinding;
import com.pelleren.databinding.FragmentTopupSelectPaymentOptionBinding;
import com.pelleren.databinding.FragmentWebViewTermConditionBinding;
import com.pelleren.databinding.FragmentWishListBinding;
import com.pelleren.databinding.FragmentWishListItemBinding;
import com.pelleren.databinding.FragmentZoneListBinding;
import com.pelleren.databinding.IncActivityStampContentBinding;
import com.pelleren.databinding.IncBackcardCodeBinding;
import com.pelleren.databinding.IncChatBinding;
import com.pelleren.databinding.IncChatCommentBinding;
import com.pelleren.databinding.IncMarketDetailColorSizeBinding;
import com.pelleren.databinding.IncMarketDetailColorSizeOrangBinding;
import com.pelleren.databinding.LayoutFilterBinding;
import com.pelleren.databinding.LayoutHeaderMenuItemBinding;
import com.pelleren.databinding.LayoutHeaderTopupItemBinding;
import com.pelleren.databinding.ToolbarDetailBinding;
import com.pelleren.databinding.ToolbarMainBinding;
import com.pelleren.databinding.ViewNotificationBinding;
import com.pelleren.libs.v2.databinding.DialogCropBinding;
import com.pelleren.libs.v2.databinding.DialogEditImageProfileBinding;
import com.pelleren.libs.v2.databinding.DialogFullImageBinding;

/**
 * The class is package-private, so only code in the android.databinding package can create it,
 * even though its constructor and single-view getDataBinder are public. The other three methods
 * are package-private as well. All mappings are fixed switch tables written into the source.
 * Adding or renaming a layout means editing each switch that should know about it, because nothing
 * here reads the resources at run time.
 */
class DataBinderMapper {
  /**
   * This is a static final int set from a constant expression, so the compiler inlines 19 into any
   * class that reads it. A change here reaches those readers only after they are recompiled too.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * The constructor takes no arguments and the class has no instance fields. Separate instances
   * therefore give identical results for the same arguments.
   */
  public DataBinderMapper() {
  }
  /**
   * Maps a layout resource id to its binding class and binds it to an already inflated view,
   * passing bindingComponent through unchanged. Case labels must be compile-time constants, so
   * every id here is read from com.pelleren.R. This includes the layouts whose binding classes live in
   * other packages.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The switch dispatches on the raw resource id, and every case returns at once, so no case
    // falls through. An id with no case leaves the switch and reaches the null return at the end.
    // Because each label is a distinct R.layout field, two layouts sharing a numeric id would be
    // rejected as duplicate case labels, which keeps the mapping one-to-one.
    switch(layoutId) {
      // This case, like most, hands the view to the binding class's static bind method. The result
      // is typed only as ViewDataBinding, so a caller that wants the concrete class must cast.
      // Casting to a class that does not belong to the id throws ClassCastException. Nothing here
      // checks that the view was really inflated from activity_aboutus, so the caller must pass a
      // view and an id that belong together.
      case  R.layout.activity_aboutus: {
        return ActivityAboutusBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_aboutus_item: {
        return ActivityAboutusItemBinding.bind(view, bindingComponent);
      }
      // This method never reads bindingComponent or view itself. Whether either may be null is
      // decided inside each binding class, so no check is made before the call.
      case  R.layout.activity_card_list: {
        return ActivityCardListBinding.bind(view, bindingComponent);
      }
      // activity_dashboard and activity_dashboard_sub are separate layouts with separate ids and
      // classes. Passing the wrong one of the two still returns a binding, but of the other class,
      // and the mistake only shows at the caller's cast or field access.
      case  R.layout.activity_dashboard: {
        return ActivityDashboardBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_dashboard_sub: {
        return ActivityDashboardSubBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_history: {
        return ActivityHistoryBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      // Example: R.layout.activity_main together with the root of that layout matches this label
      // and returns the result of ActivityMainBinding.bind. The same view passed with an id that
      // has no label in this switch returns null instead of throwing.
      case  R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_market_detail: {
        return ActivityMarketDetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_market_list: {
        return ActivityMarketListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_market_list_search: {
        return ActivityMarketListSearchBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_market_list_text_item: {
        return ActivityMarketListTextItemBinding.bind(view, bindingComponent);
      }
      // The id alone chooses the class. This method does not care what role a layout plays in the
      // app, so screens, list entries and dialogs all go through the same kind of case.
      case  R.layout.activity_news_list: {
        return ActivityNewsListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_notification: {
        return ActivityNotificationBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_photo_view: {
        return ActivityPhotoViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_photo_view_item: {
        return ActivityPhotoViewItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_product_list: {
        return ActivityProductListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_profile: {
        return ActivityProfileBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_profile_changepassword: {
        return ActivityProfileChangepasswordBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_register: {
        return ActivityRegisterBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_register_interest_item: {
        return ActivityRegisterInterestItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_reply: {
        return ActivityReplyBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_request_help: {
        return ActivityRequestHelpBinding.bind(view, bindingComponent);
      }
      // activity_scan_barcode and activity_scan_barcode_topup share a prefix but map to different
      // binding classes. A partial name cannot match here, because each label is one exact
      // resource id.
      case  R.layout.activity_scan_barcode: {
        return ActivityScanBarcodeBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_scan_barcode_topup: {
        return ActivityScanBarcodeTopupBinding.bind(view, bindingComponent);
      }
      // Binding class names follow the layout name: the underscores are dropped and each part is
      // capitalized, then Binding is appended. So activity_scancode_v1 becomes
      // ActivityScancodeV1Binding, with the digit kept in place.
      case  R.layout.activity_scancode_v1: {
        return ActivityScancodeV1Binding.bind(view, bindingComponent);
      }
      case  R.layout.activity_splash: {
        return ActivitySplashBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_stamp: {
        return ActivityStampBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_stamp_list: {
        return ActivityStampListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_stamp_location: {
        return ActivityStampLocationBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_stamp_rewards_info_item: {
        return ActivityStampRewardsInfoItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_stamp_rewards_item: {
        return ActivityStampRewardsItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_store_list: {
        return ActivityStoreListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_topup: {
        return ActivityTopupBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_topup_row_card: {
        return ActivityTopupRowCardBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_web_view: {
        return ActivityWebViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_web_view_term_condition: {
        return ActivityWebViewTermConditionBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_wish_list: {
        return ActivityWishListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_youtube: {
        return ActivityYoutubeBinding.bind(view, bindingComponent);
      }
      // The cases run in alphabetical order of layout name, activity_ names first and custom_
      // names next. The order has no effect on behavior, since the switch jumps straight to the
      // matching label. Keeping the list sorted makes a missing or duplicated layout easy to spot
      // when adding one.
      case  R.layout.custom_bottom_sheet_category: {
        return CustomBottomSheetCategoryBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_content_result: {
        return CustomContentResultBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_address: {
        return CustomDialogAddressBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_alert: {
        return CustomDialogAlertBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_alert_payment: {
        return CustomDialogAlertPaymentBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_badge_unlock: {
        return CustomDialogBadgeUnlockBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_blink: {
        return CustomDialogBlinkBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_cash_card: {
        return CustomDialogCashCardBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_change_mobile_number: {
        return CustomDialogChangeMobileNumberBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_code_card: {
        return CustomDialogCodeCardBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_condition: {
        return CustomDialogConditionBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_confirm_change_mobile_number: {
        return CustomDialogConfirmChangeMobileNumberBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_confirm_topup: {
        return CustomDialogConfirmTopupBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_confirm_wish_list: {
        return CustomDialogConfirmWishListBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_delivery_or_draw: {
        return CustomDialogDeliveryOrDrawBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_forgot_password: {
        return CustomDialogForgotPasswordBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_mobile: {
        return CustomDialogMobileBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_otp: {
        return CustomDialogOtpBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_profile_address: {
        return CustomDialogProfileAddressBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_reset_password: {
        return CustomDialogResetPasswordBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_shipping_address: {
        return CustomDialogShippingAddressBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_show_code: {
        return CustomDialogShowCodeBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_show_code_stamp: {
        return CustomDialogShowCodeStampBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_stamp_phone_otp: {
        return CustomDialogStampPhoneOtpBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_term_and_condition: {
        return CustomDialogTermAndConditionBinding.bind(view, bindingComponent);
      }
      // custom_dialog_topup, custom_dialog_topup_item and custom_dialog_topup_success each have
      // their own case and class. Binding the item layout's view with the dialog's id returns a
      // CustomDialogTopupBinding built over the wrong view tree.
      case  R.layout.custom_dialog_topup: {
        return CustomDialogTopupBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_topup_item: {
        return CustomDialogTopupItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_topup_success: {
        return CustomDialogTopupSuccessBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_winner: {
        return CustomDialogWinnerBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_dialog_youtube_view: {
        return CustomDialogYoutubeViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_header_privilege: {
        return CustomHeaderPrivilegeBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_navigation_main_item: {
        return CustomNavigationMainItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_navigation_market_item: {
        return CustomNavigationMarketItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_popupwindow_category: {
        return CustomPopupwindowCategoryBinding.bind(view, bindingComponent);
      }
      case  R.layout.custom_tab_menu_main: {
        return CustomTabMenuMainBinding.bind(view, bindingComponent);
      }
      // The three dialog_ cases return classes imported from a package other than the one most
      // bindings here come from. If that package renames a binding class, the import and this case
      // must change together or this file stops compiling.
      case  R.layout.dialog_crop: {
        return DialogCropBinding.bind(view, bindingComponent);
      }
      case  R.layout.dialog_edit_image_profile: {
        return DialogEditImageProfileBinding.bind(view, bindingComponent);
      }
      case  R.layout.dialog_full_image: {
        return DialogFullImageBinding.bind(view, bindingComponent);
      }
      case  R.layout.drawer_menu: {
        return DrawerMenuBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_address: {
        return FragmentAddressBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_address_delivery_list_item: {
        return FragmentAddressDeliveryListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_address_list_item: {
        return FragmentAddressListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_best_seller_list_item: {
        return FragmentBestSellerListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_card_list: {
        return FragmentCardListBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_card_list_background_item: {
        return FragmentCardListBackgroundItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_card_list_item: {
        return FragmentCardListItemBinding.bind(view, bindingComponent);
      }
      // fragment_dashboard2_rotate sorts before fragment_dashboard_and_filter_rotate because the
      // character 2 comes before the underscore in character order. This only keeps the
      // alphabetical layout of the cases; the switch does not need it.
      case  R.layout.fragment_dashboard2_rotate: {
        return FragmentDashboard2RotateBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_and_filter_rotate: {
        return FragmentDashboardAndFilterRotateBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_category_list: {
        return FragmentDashboardCategoryListBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_category_list_item: {
        return FragmentDashboardCategoryListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_header_item: {
        return FragmentDashboardHeaderItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_header_list: {
        return FragmentDashboardHeaderListBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_home: {
        return FragmentDashboardHomeBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_item: {
        return FragmentDashboardItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_item_card: {
        return FragmentDashboardItemCardBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_rotate: {
        return FragmentDashboardRotateBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_dashboard_rotate_item: {
        return FragmentDashboardRotateItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_ewallet_history_row: {
        return FragmentEwalletHistoryRowBinding.bind(view, bindingComponent);
      }
      // fragment_history and activity_history share a base name but differ in prefix, so they have
      // different ids and different binding classes. The prefix is part of the layout name and
      // cannot be left off when choosing the id.
      case  R.layout.fragment_history: {
        return FragmentHistoryBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_history_burn_item: {
        return FragmentHistoryBurnItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_history_earn_item: {
        return FragmentHistoryEarnItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_history_purchase: {
        return FragmentHistoryPurchaseBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_history_purchase_item: {
        return FragmentHistoryPurchaseItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_intro: {
        return FragmentIntroBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_main_login: {
        return FragmentMainLoginBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_main_market_list: {
        return FragmentMainMarketListBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_detail: {
        return FragmentMarketDetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_detail_ads: {
        return FragmentMarketDetailAdsBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_detail_image: {
        return FragmentMarketDetailImageBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_detail_product: {
        return FragmentMarketDetailProductBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_detail_related_item: {
        return FragmentMarketDetailRelatedItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_list: {
        return FragmentMarketListBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_list_item: {
        return FragmentMarketListItemBinding.bind(view, bindingComponent);
      }
      // fragment_market_list_item_bzbs and its size_small variant each get their own binding
      // class, separate from fragment_market_list_item and its size_small variant. Code binding a
      // row must pass the id of the exact variant it inflated. Passing fragment_market_list_item
      // for a bzbs view selects FragmentMarketListItemBinding instead.
      case  R.layout.fragment_market_list_item_bzbs: {
        return FragmentMarketListItemBzbsBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_list_item_bzbs_size_small: {
        return FragmentMarketListItemBzbsSizeSmallBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_list_item_size_small: {
        return FragmentMarketListItemSizeSmallBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_list_search_history_item: {
        return FragmentMarketListSearchHistoryItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_list_search_item: {
        return FragmentMarketListSearchItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_list_winner_item: {
        return FragmentMarketListWinnerItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_market_menu_item: {
        return FragmentMarketMenuItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_menu_privilege_list_item: {
        return FragmentMenuPrivilegeListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_mobile: {
        return FragmentMobileBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_news_list_item: {
        return FragmentNewsListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_news_product_list_item: {
        return FragmentNewsProductListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_notification: {
        return FragmentNotificationBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_notification_item: {
        return FragmentNotificationItemBinding.bind(view, bindingComponent);
      }
      // A trailing digit in a layout name carries into the class name, so
      // fragment_notification_item_2 maps to FragmentNotificationItem2Binding. This is a different
      // class from the one for fragment_notification_item in the case just above.
      case  R.layout.fragment_notification_item_2: {
        return FragmentNotificationItem2Binding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_privilege: {
        return FragmentPrivilegeBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_privilege_list_item: {
        return FragmentPrivilegeListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_product: {
        return FragmentProductBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_product_single_list_item: {
        return FragmentProductSingleListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_profile: {
        return FragmentProfileBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_related_list_item_2: {
        return FragmentRelatedListItem2Binding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_reply: {
        return FragmentReplyBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_reply_row: {
        return FragmentReplyRowBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_request_help: {
        return FragmentRequestHelpBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_request_help_row: {
        return FragmentRequestHelpRowBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_review_list_item: {
        return FragmentReviewListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_review_row: {
        return FragmentReviewRowBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_stamp_list: {
        return FragmentStampListBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_stamp_list_row: {
        return FragmentStampListRowBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_store_list: {
        return FragmentStoreListBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_store_list_item: {
        return FragmentStoreListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_store_map: {
        return FragmentStoreMapBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_tg_privilege_list_item: {
        return FragmentTgPrivilegeListItemBinding.bind(view, bindingComponent);
      }
      // The five fragment_topup_ cases are independent entries. Header and non-header variants of
      // select_carrier_amount and select_payment_option have separate ids and classes, so each
      // inflated view needs its own matching id.
      case  R.layout.fragment_topup_carrier_amount_item: {
        return FragmentTopupCarrierAmountItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_topup_header_select_carrier_amount: {
        return FragmentTopupHeaderSelectCarrierAmountBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_topup_header_select_payment_option: {
        return FragmentTopupHeaderSelectPaymentOptionBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_topup_select_carrier_amount: {
        return FragmentTopupSelectCarrierAmountBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_topup_select_payment_option: {
        return FragmentTopupSelectPaymentOptionBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_web_view_term_condition: {
        return FragmentWebViewTermConditionBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_wish_list: {
        return FragmentWishListBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_wish_list_item: {
        return FragmentWishListItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_zone_list: {
        return FragmentZoneListBinding.bind(view, bindingComponent);
      }
      // Of the six inc_ layouts, inc_activity_stamp_content, inc_backcard_code and inc_chat go
      // through static bind like the cases above. The three cases that follow call a binding
      // constructor directly instead.
      case  R.layout.inc_activity_stamp_content: {
        return IncActivityStampContentBinding.bind(view, bindingComponent);
      }
      case  R.layout.inc_backcard_code: {
        return IncBackcardCodeBinding.bind(view, bindingComponent);
      }
      case  R.layout.inc_chat: {
        return IncChatBinding.bind(view, bindingComponent);
      }
      // Here the binding is built with its constructor, from a one-element array holding the
      // single view. The array overload below calls the same constructor with however many roots
      // it is given. A layout bound from one view or from several therefore ends up in the same
      // binding class.
      case  R.layout.inc_chat_comment: {
        return new IncChatCommentBinding(bindingComponent, new View[]{view});
      }
      // This case uses the same one-element array pattern. When only one root view is known, the
      // array has length 1, and the binding receives it just as it would receive a longer array
      // from getDataBinder(View[]).
      case  R.layout.inc_market_detail_color_size: {
        return new IncMarketDetailColorSizeBinding(bindingComponent, new View[]{view});
      }
      // The _orang layout has its own binding class, separate from the one for
      // inc_market_detail_color_size. The two ids must not be swapped, even though both cases
      // build their binding the same way.
      case  R.layout.inc_market_detail_color_size_orang: {
        return new IncMarketDetailColorSizeOrangBinding(bindingComponent, new View[]{view});
      }
      // LayoutDialogUsageAccessStatsBinding comes from an imported package, as do
      // LayoutHelperApiBinding, LayoutHelperApiItemBinding, LayoutYoutubeViewBinding and the three
      // widget_ bindings. Their layout ids still sort in among the app's own layout_ cases.
      case  R.layout.layout_dialog_usage_access_stats: {
        return LayoutDialogUsageAccessStatsBinding.bind(view, bindingComponent);
      }
      case  R.layout.layout_filter: {
        return LayoutFilterBinding.bind(view, bindingComponent);
      }
      case  R.layout.layout_header_menu_item: {
        return LayoutHeaderMenuItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.layout_header_topup_item: {
        return LayoutHeaderTopupItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.layout_helper_api: {
        return LayoutHelperApiBinding.bind(view, bindingComponent);
      }
      case  R.layout.layout_helper_api_item: {
        return LayoutHelperApiItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.layout_youtube_view: {
        return LayoutYoutubeViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.toolbar_detail: {
        return ToolbarDetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.toolbar_main: {
        return ToolbarMainBinding.bind(view, bindingComponent);
      }
      // view_notification, fragment_notification and activity_notification are three unrelated
      // cases. Only the exact id picks the class, and a name that merely shares a word with
      // another never matches it.
      case  R.layout.view_notification: {
        return ViewNotificationBinding.bind(view, bindingComponent);
      }
      // The three widget_edittext layouts are distinct files with distinct ids. A caller binding
      // one of these widgets must pass the id of the exact file it inflated, or it gets a binding
      // class built for a different view tree.
      case  R.layout.widget_edittext_number_password_underline: {
        return WidgetEdittextNumberPasswordUnderlineBinding.bind(view, bindingComponent);
      }
      case  R.layout.widget_edittext_password_underline: {
        return WidgetEdittextPasswordUnderlineBinding.bind(view, bindingComponent);
      }
      case  R.layout.widget_edittext_underline: {
        return WidgetEdittextUnderlineBinding.bind(view, bindingComponent);
      }
    }
    // This line is reached only when no case matched. The method reports an unknown layout with
    // null instead of throwing, so the caller decides whether that is an error. A caller that uses
    // the result without a check gets a NullPointerException at the point of use rather than here.
    return null;
  }
  /**
   * This overload is for layouts whose binding is built from several root views at once, and
   * unlike the single-view method it is package-private. The views array goes to the constructor
   * as it is; this method makes no copy and does not check its length or order.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only the three layouts whose single-view cases also use a constructor appear here. For any
    // other id, including layouts the single-view overload can bind, nothing matches and the
    // method returns null. Example: R.layout.activity_main with a one-view array returns null
    // here, while getDataBinder(component, view, R.layout.activity_main) binds it.
    switch(layoutId) {
      // This builds IncChatCommentBinding from the full views array. The single-view overload
      // reaches the same constructor through new View[]{view}, so passing a one-element array here
      // builds the same kind of binding as that call.
      case  R.layout.inc_chat_comment: {
        return new IncChatCommentBinding(bindingComponent, views);
      }
      // An empty or null views array is forwarded without a check. How it is handled is decided by
      // the binding class, not by this method.
      case  R.layout.inc_market_detail_color_size: {
        return new IncMarketDetailColorSizeBinding(bindingComponent, views);
      }
      case  R.layout.inc_market_detail_color_size_orang: {
        return new IncMarketDetailColorSizeOrangBinding(bindingComponent, views);
      }
    }
    // Like the single-view overload, an id with no case yields null rather than an exception.
    return null;
  }
  /**
   * Maps a root-view tag string to a layout id. Tags take the form layout/<layout name>_0, and
   * only exact matches count: the prefix, letter case, name and _0 suffix must all agree, because
   * the final test is String.equals.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 before hashCode is called, since calling it on null would throw
    // NullPointerException. 0 is also the result for any unknown tag, so a caller cannot tell a
    // null tag from an unknown one by the return value.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and jumps to at most one case. A lookup therefore costs one pass
    // over the tag for hashCode plus one equals call, instead of comparing the tag against every
    // known name in turn. String.hashCode is fixed by the Java platform specification, so the
    // constant labels below hold on any conforming runtime.
    final int code = tag.hashCode();
    // Each label is the hashCode of the exact string tested inside its case. If a layout is
    // renamed, its tag string and its label must change together. A stale label leaves that case
    // unreachable, and the layout's tag then returns 0. Labels must also stay distinct, or the
    // switch will not compile.
    switch(code) {
      // The equals check guards against hash collisions. Any other string that shares this hash
      // code enters the case, fails the comparison and breaks out to return 0. A tag therefore
      // never receives a layout id unless it equals that layout's string exactly.
      case -2100447687: {
        // Example: getLayoutId("layout/drawer_menu_0") hashes to this case's label, equals
        // succeeds, and R.layout.drawer_menu is returned. "layout/drawer_menu_1" or
        // "layout/Drawer_menu_0" either reach no label or fail this equals test, so both give 0.
        if(tag.equals("layout/drawer_menu_0")) {
          return  R.layout.drawer_menu;
        }
        // break leaves the switch rather than falling into the next case. A failed comparison can
        // therefore only end at the final return of 0.
        break;
      }
      case -2066744255: {
        if(tag.equals("layout/custom_dialog_topup_item_0")) {
          return  R.layout.custom_dialog_topup_item;
        }
        break;
      }
      // Labels run in ascending numeric order, from the most negative hash upward, not in name
      // order as in getDataBinder. A new entry can go anywhere without changing behavior, but
      // placing it by its hash keeps duplicate labels easy to spot.
      case -2027640970: {
        if(tag.equals("layout/fragment_dashboard_and_filter_rotate_0")) {
          return  R.layout.fragment_dashboard_and_filter_rotate;
        }
        break;
      }
      case -2018862374: {
        if(tag.equals("layout/custom_dialog_confirm_wish_list_0")) {
          return  R.layout.custom_dialog_confirm_wish_list;
        }
        break;
      }
      case -2003772920: {
        if(tag.equals("layout/custom_navigation_main_item_0")) {
          return  R.layout.custom_navigation_main_item;
        }
        break;
      }
      case -1924603568: {
        if(tag.equals("layout/fragment_address_list_item_0")) {
          return  R.layout.fragment_address_list_item;
        }
        break;
      }
      case -1854838310: {
        if(tag.equals("layout/activity_dashboard_0")) {
          return  R.layout.activity_dashboard;
        }
        break;
      }
      case -1802862650: {
        if(tag.equals("layout/fragment_notification_0")) {
          return  R.layout.fragment_notification;
        }
        break;
      }
      case -1754007257: {
        if(tag.equals("layout/activity_notification_0")) {
          return  R.layout.activity_notification;
        }
        break;
      }
      case -1743281370: {
        if(tag.equals("layout/activity_photo_view_item_0")) {
          return  R.layout.activity_photo_view_item;
        }
        break;
      }
      case -1727706562: {
        if(tag.equals("layout/fragment_web_view_term_condition_0")) {
          return  R.layout.fragment_web_view_term_condition;
        }
        break;
      }
      case -1718466186: {
        if(tag.equals("layout/activity_topup_0")) {
          return  R.layout.activity_topup;
        }
        break;
      }
      // Layout names ending in a digit still get the _0 suffix, so the tag for
      // fragment_related_list_item_2 ends in _2_0. Dropping either part makes the equals test fail
      // and the lookup return 0.
      case -1675512710: {
        if(tag.equals("layout/fragment_related_list_item_2_0")) {
          return  R.layout.fragment_related_list_item_2;
        }
        break;
      }
      case -1655281668: {
        if(tag.equals("layout/activity_wish_list_0")) {
          return  R.layout.activity_wish_list;
        }
        break;
      }
      case -1638599730: {
        if(tag.equals("layout/dialog_full_image_0")) {
          return  R.layout.dialog_full_image;
        }
        break;
      }
      case -1631491462: {
        if(tag.equals("layout/activity_market_detail_0")) {
          return  R.layout.activity_market_detail;
        }
        break;
      }
      case -1585088653: {
        if(tag.equals("layout/activity_stamp_rewards_info_item_0")) {
          return  R.layout.activity_stamp_rewards_info_item;
        }
        break;
      }
      case -1562431069: {
        if(tag.equals("layout/fragment_dashboard2_rotate_0")) {
          return  R.layout.fragment_dashboard2_rotate;
        }
        break;
      }
      case -1534658365: {
        if(tag.equals("layout/fragment_news_list_item_0")) {
          return  R.layout.fragment_news_list_item;
        }
        break;
      }
      case -1523702571: {
        if(tag.equals("layout/fragment_tg_privilege_list_item_0")) {
          return  R.layout.fragment_tg_privilege_list_item;
        }
        break;
      }
      case -1523642541: {
        if(tag.equals("layout/fragment_market_list_search_item_0")) {
          return  R.layout.fragment_market_list_search_item;
        }
        break;
      }
      case -1483814235: {
        if(tag.equals("layout/custom_navigation_market_item_0")) {
          return  R.layout.custom_navigation_market_item;
        }
        break;
      }
      case -1477473126: {
        if(tag.equals("layout/fragment_topup_select_carrier_amount_0")) {
          return  R.layout.fragment_topup_select_carrier_amount;
        }
        break;
      }
      case -1428959466: {
        if(tag.equals("layout/fragment_main_market_list_0")) {
          return  R.layout.fragment_main_market_list;
        }
        break;
      }
      case -1400396597: {
        if(tag.equals("layout/fragment_topup_carrier_amount_item_0")) {
          return  R.layout.fragment_topup_carrier_amount_item;
        }
        break;
      }
      case -1393691573: {
        if(tag.equals("layout/toolbar_detail_0")) {
          return  R.layout.toolbar_detail;
        }
        break;
      }
      case -1374800762: {
        if(tag.equals("layout/custom_dialog_alert_payment_0")) {
          return  R.layout.custom_dialog_alert_payment;
        }
        break;
      }
      case -1362647611: {
        if(tag.equals("layout/custom_dialog_code_card_0")) {
          return  R.layout.custom_dialog_code_card;
        }
        break;
      }
      case -1359670676: {
        if(tag.equals("layout/fragment_market_detail_ads_0")) {
          return  R.layout.fragment_market_detail_ads;
        }
        break;
      }
      case -1358725699: {
        if(tag.equals("layout/fragment_wish_list_0")) {
          return  R.layout.fragment_wish_list;
        }
        break;
      }
      case -1325909933: {
        if(tag.equals("layout/fragment_dashboard_rotate_item_0")) {
          return  R.layout.fragment_dashboard_rotate_item;
        }
        break;
      }
      case -1321189311: {
        if(tag.equals("layout/fragment_menu_privilege_list_item_0")) {
          return  R.layout.fragment_menu_privilege_list_item;
        }
        break;
      }
      case -1281545126: {
        if(tag.equals("layout/custom_bottom_sheet_category_0")) {
          return  R.layout.custom_bottom_sheet_category;
        }
        break;
      }
      case -1247374520: {
        if(tag.equals("layout/fragment_review_list_item_0")) {
          return  R.layout.fragment_review_list_item;
        }
        break;
      }
      case -1197275878: {
        if(tag.equals("layout/activity_history_0")) {
          return  R.layout.activity_history;
        }
        break;
      }
      case -1141515715: {
        if(tag.equals("layout/activity_web_view_term_condition_0")) {
          return  R.layout.activity_web_view_term_condition;
        }
        break;
      }
      case -1132276249: {
        if(tag.equals("layout/fragment_history_purchase_0")) {
          return  R.layout.fragment_history_purchase;
        }
        break;
      }
      case -1104173665: {
        if(tag.equals("layout/custom_dialog_term_and_condition_0")) {
          return  R.layout.custom_dialog_term_and_condition;
        }
        break;
      }
      case -1078388859: {
        if(tag.equals("layout/fragment_store_map_0")) {
          return  R.layout.fragment_store_map;
        }
        break;
      }
      case -1060779128: {
        if(tag.equals("layout/fragment_product_single_list_item_0")) {
          return  R.layout.fragment_product_single_list_item;
        }
        break;
      }
      case -1049847059: {
        if(tag.equals("layout/fragment_market_detail_related_item_0")) {
          return  R.layout.fragment_market_detail_related_item;
        }
        break;
      }
      case -1033416063: {
        if(tag.equals("layout/custom_dialog_stamp_phone_otp_0")) {
          return  R.layout.custom_dialog_stamp_phone_otp;
        }
        break;
      }
      case -1010517174: {
        if(tag.equals("layout/custom_dialog_reset_password_0")) {
          return  R.layout.custom_dialog_reset_password;
        }
        break;
      }
      case -982077371: {
        if(tag.equals("layout/fragment_dashboard_home_0")) {
          return  R.layout.fragment_dashboard_home;
        }
        break;
      }
      case -963577363: {
        if(tag.equals("layout/activity_market_list_text_item_0")) {
          return  R.layout.activity_market_list_text_item;
        }
        break;
      }
      case -951364245: {
        if(tag.equals("layout/fragment_market_detail_product_0")) {
          return  R.layout.fragment_market_detail_product;
        }
        break;
      }
      case -949061255: {
        if(tag.equals("layout/fragment_dashboard_item_0")) {
          return  R.layout.fragment_dashboard_item;
        }
        break;
      }
      case -948350769: {
        if(tag.equals("layout/fragment_address_delivery_list_item_0")) {
          return  R.layout.fragment_address_delivery_list_item;
        }
        break;
      }
      case -863167538: {
        if(tag.equals("layout/fragment_review_row_0")) {
          return  R.layout.fragment_review_row;
        }
        break;
      }
      case -791838826: {
        if(tag.equals("layout/fragment_best_seller_list_item_0")) {
          return  R.layout.fragment_best_seller_list_item;
        }
        break;
      }
      case -474745221: {
        if(tag.equals("layout/fragment_address_0")) {
          return  R.layout.fragment_address;
        }
        break;
      }
      case -423496681: {
        if(tag.equals("layout/custom_tab_menu_main_0")) {
          return  R.layout.custom_tab_menu_main;
        }
        break;
      }
      case -417245662: {
        if(tag.equals("layout/activity_market_list_search_0")) {
          return  R.layout.activity_market_list_search;
        }
        break;
      }
      // Tags for the three layouts with multi-view constructors resolve here like any other tag:
      // this one, inc_chat_comment and inc_market_detail_color_size_orang. Which getDataBinder
      // overload then binds the views is left to the caller.
      case -375224065: {
        if(tag.equals("layout/inc_market_detail_color_size_0")) {
          return  R.layout.inc_market_detail_color_size;
        }
        break;
      }
      case -358105169: {
        if(tag.equals("layout/inc_chat_comment_0")) {
          return  R.layout.inc_chat_comment;
        }
        break;
      }
      case -329423796: {
        if(tag.equals("layout/fragment_request_help_0")) {
          return  R.layout.fragment_request_help;
        }
        break;
      }
      case -320183742: {
        if(tag.equals("layout/layout_youtube_view_0")) {
          return  R.layout.layout_youtube_view;
        }
        break;
      }
      case -307742157: {
        if(tag.equals("layout/dialog_edit_image_profile_0")) {
          return  R.layout.dialog_edit_image_profile;
        }
        break;
      }
      case -303670636: {
        if(tag.equals("layout/custom_dialog_delivery_or_draw_0")) {
          return  R.layout.custom_dialog_delivery_or_draw;
        }
        break;
      }
      case -280568403: {
        if(tag.equals("layout/activity_request_help_0")) {
          return  R.layout.activity_request_help;
        }
        break;
      }
      case -261039427: {
        if(tag.equals("layout/widget_edittext_number_password_underline_0")) {
          return  R.layout.widget_edittext_number_password_underline;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return  R.layout.activity_login;
        }
        break;
      }
      case -234257039: {
        if(tag.equals("layout/fragment_reply_0")) {
          return  R.layout.fragment_reply;
        }
        break;
      }
      case -192236170: {
        if(tag.equals("layout/custom_dialog_change_mobile_number_0")) {
          return  R.layout.custom_dialog_change_mobile_number;
        }
        break;
      }
      case -187932662: {
        if(tag.equals("layout/layout_helper_api_0")) {
          return  R.layout.layout_helper_api;
        }
        break;
      }
      case -183902378: {
        if(tag.equals("layout/custom_dialog_show_code_stamp_0")) {
          return  R.layout.custom_dialog_show_code_stamp;
        }
        break;
      }
      case -174285855: {
        if(tag.equals("layout/fragment_notification_item_2_0")) {
          return  R.layout.fragment_notification_item_2;
        }
        break;
      }
      case -171216505: {
        if(tag.equals("layout/activity_market_list_0")) {
          return  R.layout.activity_market_list;
        }
        break;
      }
      case -74289623: {
        if(tag.equals("layout/fragment_topup_select_payment_option_0")) {
          return  R.layout.fragment_topup_select_payment_option;
        }
        break;
      }
      case -57305518: {
        if(tag.equals("layout/custom_dialog_show_code_0")) {
          return  R.layout.custom_dialog_show_code;
        }
        break;
      }
      case -32769492: {
        if(tag.equals("layout/fragment_market_list_item_0")) {
          return  R.layout.fragment_market_list_item;
        }
        break;
      }
      case -15684313: {
        if(tag.equals("layout/fragment_request_help_row_0")) {
          return  R.layout.fragment_request_help_row;
        }
        break;
      }
      // Labels cross from negative to positive here. The negative values are ordinary int hash
      // codes, because String.hashCode is computed in int arithmetic and wraps past
      // Integer.MAX_VALUE into negative numbers.
      case 9523574: {
        if(tag.equals("layout/fragment_history_earn_item_0")) {
          return  R.layout.fragment_history_earn_item;
        }
        break;
      }
      case 33515953: {
        if(tag.equals("layout/activity_aboutus_0")) {
          return  R.layout.activity_aboutus;
        }
        break;
      }
      case 34442995: {
        if(tag.equals("layout/dialog_crop_0")) {
          return  R.layout.dialog_crop;
        }
        break;
      }
      case 64944987: {
        if(tag.equals("layout/fragment_dashboard_category_list_0")) {
          return  R.layout.fragment_dashboard_category_list;
        }
        break;
      }
      case 65032250: {
        if(tag.equals("layout/activity_scan_barcode_0")) {
          return  R.layout.activity_scan_barcode;
        }
        break;
      }
      case 174413241: {
        if(tag.equals("layout/fragment_dashboard_category_list_item_0")) {
          return  R.layout.fragment_dashboard_category_list_item;
        }
        break;
      }
      case 175147800: {
        if(tag.equals("layout/fragment_zone_list_0")) {
          return  R.layout.fragment_zone_list;
        }
        break;
      }
      case 193762461: {
        if(tag.equals("layout/activity_profile_changepassword_0")) {
          return  R.layout.activity_profile_changepassword;
        }
        break;
      }
      case 271750955: {
        if(tag.equals("layout/widget_edittext_underline_0")) {
          return  R.layout.widget_edittext_underline;
        }
        break;
      }
      case 305253368: {
        if(tag.equals("layout/activity_store_list_0")) {
          return  R.layout.activity_store_list;
        }
        break;
      }
      case 318813438: {
        if(tag.equals("layout/custom_dialog_winner_0")) {
          return  R.layout.custom_dialog_winner;
        }
        break;
      }
      case 336864864: {
        if(tag.equals("layout/inc_backcard_code_0")) {
          return  R.layout.inc_backcard_code;
        }
        break;
      }
      case 364013892: {
        if(tag.equals("layout/inc_activity_stamp_content_0")) {
          return  R.layout.inc_activity_stamp_content;
        }
        break;
      }
      case 366786799: {
        if(tag.equals("layout/activity_profile_0")) {
          return  R.layout.activity_profile;
        }
        break;
      }
      case 376215323: {
        if(tag.equals("layout/fragment_history_0")) {
          return  R.layout.fragment_history;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return  R.layout.activity_main;
        }
        break;
      }
      case 514942768: {
        if(tag.equals("layout/activity_reply_0")) {
          return  R.layout.activity_reply;
        }
        break;
      }
      case 537833615: {
        if(tag.equals("layout/inc_chat_0")) {
          return  R.layout.inc_chat;
        }
        break;
      }
      case 561823259: {
        if(tag.equals("layout/custom_popupwindow_category_0")) {
          return  R.layout.custom_popupwindow_category;
        }
        break;
      }
      case 567129036: {
        if(tag.equals("layout/fragment_reply_row_0")) {
          return  R.layout.fragment_reply_row;
        }
        break;
      }
      case 585292846: {
        if(tag.equals("layout/fragment_notification_item_0")) {
          return  R.layout.fragment_notification_item;
        }
        break;
      }
      case 602939833: {
        if(tag.equals("layout/layout_filter_0")) {
          return  R.layout.layout_filter;
        }
        break;
      }
      case 627295603: {
        if(tag.equals("layout/activity_card_list_0")) {
          return  R.layout.activity_card_list;
        }
        break;
      }
      case 629670003: {
        if(tag.equals("layout/fragment_intro_0")) {
          return  R.layout.fragment_intro;
        }
        break;
      }
      case 634307733: {
        if(tag.equals("layout/fragment_ewallet_history_row_0")) {
          return  R.layout.fragment_ewallet_history_row;
        }
        break;
      }
      case 636833960: {
        if(tag.equals("layout/activity_register_interest_item_0")) {
          return  R.layout.activity_register_interest_item;
        }
        break;
      }
      case 666630264: {
        if(tag.equals("layout/fragment_privilege_0")) {
          return  R.layout.fragment_privilege;
        }
        break;
      }
      case 672820515: {
        if(tag.equals("layout/activity_aboutus_item_0")) {
          return  R.layout.activity_aboutus_item;
        }
        break;
      }
      // fragment_card_list_item and fragment_card_list have unrelated hashes even though one name
      // extends the other, so each needs its own label. Because matching uses equals, the shorter
      // tag never matches the longer name or the reverse.
      case 684881280: {
        if(tag.equals("layout/fragment_card_list_item_0")) {
          return  R.layout.fragment_card_list_item;
        }
        break;
      }
      case 697109804: {
        if(tag.equals("layout/activity_web_view_0")) {
          return  R.layout.activity_web_view;
        }
        break;
      }
      case 730029690: {
        if(tag.equals("layout/fragment_topup_header_select_carrier_amount_0")) {
          return  R.layout.fragment_topup_header_select_carrier_amount;
        }
        break;
      }
      case 752662689: {
        if(tag.equals("layout/custom_dialog_mobile_0")) {
          return  R.layout.custom_dialog_mobile;
        }
        break;
      }
      case 785209203: {
        if(tag.equals("layout/fragment_news_product_list_item_0")) {
          return  R.layout.fragment_news_product_list_item;
        }
        break;
      }
      case 788542125: {
        if(tag.equals("layout/fragment_history_purchase_item_0")) {
          return  R.layout.fragment_history_purchase_item;
        }
        break;
      }
      case 808064189: {
        if(tag.equals("layout/custom_content_result_0")) {
          return  R.layout.custom_content_result;
        }
        break;
      }
      case 846749651: {
        if(tag.equals("layout/custom_dialog_topup_0")) {
          return  R.layout.custom_dialog_topup;
        }
        break;
      }
      case 849864661: {
        if(tag.equals("layout/custom_dialog_confirm_change_mobile_number_0")) {
          return  R.layout.custom_dialog_confirm_change_mobile_number;
        }
        break;
      }
      case 855441559: {
        if(tag.equals("layout/fragment_wish_list_item_0")) {
          return  R.layout.fragment_wish_list_item;
        }
        break;
      }
      case 861056400: {
        if(tag.equals("layout/fragment_stamp_list_row_0")) {
          return  R.layout.fragment_stamp_list_row;
        }
        break;
      }
      case 877473792: {
        if(tag.equals("layout/custom_dialog_youtube_view_0")) {
          return  R.layout.custom_dialog_youtube_view;
        }
        break;
      }
      case 899781822: {
        if(tag.equals("layout/fragment_main_login_0")) {
          return  R.layout.fragment_main_login;
        }
        break;
      }
      case 908553815: {
        if(tag.equals("layout/fragment_store_list_0")) {
          return  R.layout.fragment_store_list;
        }
        break;
      }
      case 923851572: {
        if(tag.equals("layout/fragment_card_list_0")) {
          return  R.layout.fragment_card_list;
        }
        break;
      }
      case 943627092: {
        if(tag.equals("layout/custom_dialog_confirm_topup_0")) {
          return  R.layout.custom_dialog_confirm_topup;
        }
        break;
      }
      case 971874622: {
        if(tag.equals("layout/fragment_market_list_item_size_small_0")) {
          return  R.layout.fragment_market_list_item_size_small;
        }
        break;
      }
      case 979991999: {
        if(tag.equals("layout/custom_dialog_cash_card_0")) {
          return  R.layout.custom_dialog_cash_card;
        }
        break;
      }
      case 999907389: {
        if(tag.equals("layout/fragment_store_list_item_0")) {
          return  R.layout.fragment_store_list_item;
        }
        break;
      }
      case 1067541399: {
        if(tag.equals("layout/custom_dialog_topup_success_0")) {
          return  R.layout.custom_dialog_topup_success;
        }
        break;
      }
      case 1067917183: {
        if(tag.equals("layout/custom_dialog_alert_0")) {
          return  R.layout.custom_dialog_alert;
        }
        break;
      }
      case 1073940094: {
        if(tag.equals("layout/custom_dialog_condition_0")) {
          return  R.layout.custom_dialog_condition;
        }
        break;
      }
      case 1084992829: {
        if(tag.equals("layout/fragment_mobile_0")) {
          return  R.layout.fragment_mobile;
        }
        break;
      }
      case 1146481227: {
        if(tag.equals("layout/fragment_market_menu_item_0")) {
          return  R.layout.fragment_market_menu_item;
        }
        break;
      }
      case 1148958651: {
        if(tag.equals("layout/fragment_market_detail_0")) {
          return  R.layout.fragment_market_detail;
        }
        break;
      }
      case 1199857366: {
        if(tag.equals("layout/activity_stamp_list_0")) {
          return  R.layout.activity_stamp_list;
        }
        break;
      }
      case 1216069275: {
        if(tag.equals("layout/activity_dashboard_sub_0")) {
          return  R.layout.activity_dashboard_sub;
        }
        break;
      }
      case 1220754894: {
        if(tag.equals("layout/activity_photo_view_0")) {
          return  R.layout.activity_photo_view;
        }
        break;
      }
      case 1351228168: {
        if(tag.equals("layout/fragment_market_list_0")) {
          return  R.layout.fragment_market_list;
        }
        break;
      }
      case 1362858335: {
        if(tag.equals("layout/custom_dialog_badge_unlock_0")) {
          return  R.layout.custom_dialog_badge_unlock;
        }
        break;
      }
      case 1388506904: {
        if(tag.equals("layout/fragment_dashboard_item_card_0")) {
          return  R.layout.fragment_dashboard_item_card;
        }
        break;
      }
      case 1401653421: {
        if(tag.equals("layout/activity_stamp_location_0")) {
          return  R.layout.activity_stamp_location;
        }
        break;
      }
      case 1403866014: {
        if(tag.equals("layout/fragment_market_list_item_bzbs_0")) {
          return  R.layout.fragment_market_list_item_bzbs;
        }
        break;
      }
      case 1470107551: {
        if(tag.equals("layout/fragment_history_burn_item_0")) {
          return  R.layout.fragment_history_burn_item;
        }
        break;
      }
      case 1472312819: {
        if(tag.equals("layout/toolbar_main_0")) {
          return  R.layout.toolbar_main;
        }
        break;
      }
      case 1474626640: {
        if(tag.equals("layout/activity_news_list_0")) {
          return  R.layout.activity_news_list;
        }
        break;
      }
      case 1504347418: {
        if(tag.equals("layout/custom_dialog_forgot_password_0")) {
          return  R.layout.custom_dialog_forgot_password;
        }
        break;
      }
      case 1535151851: {
        if(tag.equals("layout/activity_scan_barcode_topup_0")) {
          return  R.layout.activity_scan_barcode_topup;
        }
        break;
      }
      case 1560188266: {
        if(tag.equals("layout/activity_product_list_0")) {
          return  R.layout.activity_product_list;
        }
        break;
      }
      case 1562075265: {
        if(tag.equals("layout/fragment_dashboard_rotate_0")) {
          return  R.layout.fragment_dashboard_rotate;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return  R.layout.activity_splash;
        }
        break;
      }
      case 1644121078: {
        if(tag.equals("layout/activity_scancode_v1_0")) {
          return  R.layout.activity_scancode_v1;
        }
        break;
      }
      case 1650336930: {
        if(tag.equals("layout/custom_dialog_shipping_address_0")) {
          return  R.layout.custom_dialog_shipping_address;
        }
        break;
      }
      case 1742918635: {
        if(tag.equals("layout/widget_edittext_password_underline_0")) {
          return  R.layout.widget_edittext_password_underline;
        }
        break;
      }
      case 1746621580: {
        if(tag.equals("layout/fragment_market_list_item_bzbs_size_small_0")) {
          return  R.layout.fragment_market_list_item_bzbs_size_small;
        }
        break;
      }
      case 1754626361: {
        if(tag.equals("layout/fragment_card_list_background_item_0")) {
          return  R.layout.fragment_card_list_background_item;
        }
        break;
      }
      // Tags for layouts whose binding classes come from imported packages resolve to ids in the
      // same R class as the rest. getLayoutId makes no distinction by package.
      case 1773125402: {
        if(tag.equals("layout/layout_dialog_usage_access_stats_0")) {
          return  R.layout.layout_dialog_usage_access_stats;
        }
        break;
      }
      case 1773774530: {
        if(tag.equals("layout/layout_header_menu_item_0")) {
          return  R.layout.layout_header_menu_item;
        }
        break;
      }
      case 1781652062: {
        if(tag.equals("layout/fragment_market_list_search_history_item_0")) {
          return  R.layout.fragment_market_list_search_history_item;
        }
        break;
      }
      case 1787749353: {
        if(tag.equals("layout/activity_youtube_0")) {
          return  R.layout.activity_youtube;
        }
        break;
      }
      case 1803157813: {
        if(tag.equals("layout/fragment_stamp_list_0")) {
          return  R.layout.fragment_stamp_list;
        }
        break;
      }
      case 1818052041: {
        if(tag.equals("layout/activity_stamp_0")) {
          return  R.layout.activity_stamp;
        }
        break;
      }
      case 1823181441: {
        if(tag.equals("layout/custom_dialog_profile_address_0")) {
          return  R.layout.custom_dialog_profile_address;
        }
        break;
      }
      case 1893848246: {
        if(tag.equals("layout/fragment_product_0")) {
          return  R.layout.fragment_product;
        }
        break;
      }
      case 1913146125: {
        if(tag.equals("layout/fragment_privilege_list_item_0")) {
          return  R.layout.fragment_privilege_list_item;
        }
        break;
      }
      case 1940278000: {
        if(tag.equals("layout/fragment_profile_0")) {
          return  R.layout.fragment_profile;
        }
        break;
      }
      case 1942858972: {
        if(tag.equals("layout/fragment_market_list_winner_item_0")) {
          return  R.layout.fragment_market_list_winner_item;
        }
        break;
      }
      case 1945969216: {
        if(tag.equals("layout/activity_topup_row_card_0")) {
          return  R.layout.activity_topup_row_card;
        }
        break;
      }
      case 1958987135: {
        if(tag.equals("layout/custom_dialog_blink_0")) {
          return  R.layout.custom_dialog_blink;
        }
        break;
      }
      case 1960093785: {
        if(tag.equals("layout/custom_header_privilege_0")) {
          return  R.layout.custom_header_privilege;
        }
        break;
      }
      case 1960216170: {
        if(tag.equals("layout/layout_helper_api_item_0")) {
          return  R.layout.layout_helper_api_item;
        }
        break;
      }
      // The _orang tag differs from inc_market_detail_color_size_0 only by its middle part, yet
      // the two have unrelated hash labels. They return different ids, which the two getDataBinder
      // overloads then map to different binding classes.
      case 1974276247: {
        if(tag.equals("layout/inc_market_detail_color_size_orang_0")) {
          return  R.layout.inc_market_detail_color_size_orang;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return  R.layout.activity_register;
        }
        break;
      }
      case 2033800929: {
        if(tag.equals("layout/fragment_dashboard_header_item_0")) {
          return  R.layout.fragment_dashboard_header_item;
        }
        break;
      }
      case 2072931735: {
        if(tag.equals("layout/fragment_market_detail_image_0")) {
          return  R.layout.fragment_market_detail_image;
        }
        break;
      }
      case 2099199622: {
        if(tag.equals("layout/activity_stamp_rewards_item_0")) {
          return  R.layout.activity_stamp_rewards_item;
        }
        break;
      }
      case 2107922327: {
        if(tag.equals("layout/custom_dialog_address_0")) {
          return  R.layout.custom_dialog_address;
        }
        break;
      }
      case 2109953452: {
        if(tag.equals("layout/fragment_dashboard_header_list_0")) {
          return  R.layout.fragment_dashboard_header_list;
        }
        break;
      }
      case 2130188369: {
        if(tag.equals("layout/view_notification_0")) {
          return  R.layout.view_notification;
        }
        break;
      }
      case 2132722190: {
        if(tag.equals("layout/custom_dialog_otp_0")) {
          return  R.layout.custom_dialog_otp;
        }
        break;
      }
      case 2133213193: {
        if(tag.equals("layout/fragment_topup_header_select_payment_option_0")) {
          return  R.layout.fragment_topup_header_select_payment_option;
        }
        break;
      }
      // This is the largest label. A new tag whose hash is greater belongs after this case if the
      // ascending order is kept.
      case 2144921685: {
        if(tag.equals("layout/layout_header_topup_item_0")) {
          return  R.layout.layout_header_topup_item;
        }
        break;
      }
    }
    // This line is reached for a non-null tag with no matching label, or after a case's equals
    // test fails. 0 means no layout, and Android never assigns 0 as a resource id, so it cannot be
    // mistaken for a real R.layout value.
    return 0;
  }
  /**
   * Turns a numeric binding-variable id into its name by using the id directly as an index into
   * InnerBrLookup.sKeys. Entries therefore have to stay in id order.
   */
  String convertBrIdToString(int id) {
    // The range check runs before indexing, so a negative id, or one at or past the array length,
    // returns null instead of throwing ArrayIndexOutOfBoundsException. With the one-entry table,
    // id 0 passes, while id 1 or id -1 returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Example: convertBrIdToString(0) returns "_all", the only name in the table.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * This nested holder class is initialized by the JVM, and sKeys built, the first time sKeys is
   * accessed. That happens on the first call to convertBrIdToString whatever the id, because the
   * bounds check already reads sKeys.length.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all". A new variable name goes at the index equal to its numeric id. The
     * length check in convertBrIdToString then covers the larger array with no other change.
     */
    static String[] sKeys = new String[] {
      "_all"};
  }
}

package com.pelleren.utils;

import android.app.Activity;

import com.pelleren.databinding.ToolbarDetailBinding;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

/**
 * Fills the detail toolbar (toolbar_detail) of a screen: its title, the user's points and the cart
 * badge, from the values stored in UserPref. The activity is the screen the toolbar belongs to.
 */
public class ToolbarDetailUtils {

    private final ToolbarDetailBinding binding;

    public ToolbarDetailUtils(Activity activity, ToolbarDetailBinding binding) {
        this.binding = binding;
    }

    public void setTitle(String title) {
        binding.textViewTitle.setText(ValidateUtils.value(title));
    }

    /**
     * Shows the stored points, grouped with commas ("1,250"), "0" when none are stored.
     */
    public void setPoints() {
        binding.txtPoint.setText(
                ValidateUtils.value(UserPref.Get.point().getPoints(), "0", true, true).replace(".", ","));
    }

    /**
     * False hides the basket. True shows the stored cart count on the badge, which is hidden while
     * the count is 0; the basket itself keeps the visibility the screen gave it.
     */
    public void setBasket(boolean isShow) {
        if (!isShow) {
            ViewUtils.gone(binding.layoutBasket);
            return;
        }
        AddCartModel cart = UserPref.Get.cart();
        Integer count = cart != null ? cart.getCart_count() : null;
        if (count != null && count > 0) {
            ViewUtils.visible(binding.txtBasketCount);
            binding.txtBasketCount.setText(String.valueOf(count));
        } else {
            ViewUtils.gone(binding.txtBasketCount);
        }
    }

    /**
     * View.VISIBLE or View.GONE for the whole toolbar.
     */
    public void setVisibleToolbar(int visibility) {
        binding.getRoot().setVisibility(visibility);
    }
}

/*
 * Adjusts TextView styling by which Facebook app id the app is configured with. When it equals the
 * facebook_app_id string, setBold applies a bold font loaded from assets. When it equals
 * facebook_app_id_laos, setBold shrinks the text one size step instead. setTypeface must run first
 * to load the font, or the bold branch is skipped.
 */
package com.pelleren.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;

public class FontUtils {

    /**
     * Shared by every call; null until setTypeface runs.
     */
    private static Typeface face;

    public static void setTypeface(){
        // Needs App.getInstance() to be non-null, and reads the font file from the assets folder
        // on each call.
        face = Typeface.createFromAsset(App.getInstance().getAssets(), "Fonts/bold.ttf");
    }

    public static void setBold(TextView textView){
        // textView.getText() is read before the App check, and empty text skips both branches.
        if(textView != null && Validate.notEmptyOrNull(textView.getText().toString()) && App.getInstance() != null && Constant.getAppFacebookId(App.getInstance()).equals(App.getInstance().getString(R.string.facebook_app_id)) && face != null) {
            textView.setTypeface(face);
        }else if(textView != null && Validate.notEmptyOrNull(textView.getText().toString()) && App.getInstance() != null && Constant.getAppFacebookId(App.getInstance()).equals(App.getInstance().getString(R.string.facebook_app_id_laos))){

            // Shrink the text by one size step
            if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_mini_deep2)){
                // getTextSize is in pixels and is compared exactly against each dimen. The new
                // size comes from the same-named integer resource, which setTextSize(float) treats
                // as sp. The smallest step, mini_deep2, maps to itself.
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_mini_deep2));
            }else if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_mini_deep1)){
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_mini_deep2));
            }else if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_mini)){
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_mini_deep1));
            }else if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_normal)){
                // For example, a view at text_size_normal gets the text_size_mini integer; a size
                // that matches none of these dimens is left as it is.
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_mini));
            }else if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_medium)){
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_normal));
            }else if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_large)){
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_medium));
            }else if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_xlarge)){
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_large));
            }else if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_huge)){
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_xlarge));
            }else if(textView.getTextSize() == App.getInstance().getResources().getDimension(R.dimen.text_size_xhuge)){
                textView.setTextSize(App.getInstance().getResources().getInteger(R.integer.text_size_huge));
            }
        }
    }
}

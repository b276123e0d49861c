/*
 * Exercises the profile screen and the screens it opens under Robolectric: editing and saving the
 * profile, changing the password, picking, cropping and uploading a picture, changing the mobile
 * number with an OTP, and adding, editing and deleting addresses. Most tests start from
 * openProfile, which logs in and waits until the form is filled from the server, then type into
 * fields, click, and check either the latest dialog's tv_message or the user's JSON in
 * ApiStandIn.data(). click lets the looper run after each tap, and waitAdvancing moves the clock
 * while polling, for work the screens post with a delay. The Activity, View and Dialog overloads
 * of text and setText differ only in where the view is looked up.
 */
package com.pelleren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelleren.AppTest;
import com.pelleren.R;
import com.pelleren.apistub.ApiStandIn;
import com.pelleren.ui.address.activity.AddressActivity;
import com.pelleren.ui.crop.CropActivity;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.mobile.activity.MobileActivity;
import com.pelleren.ui.profile.activity.ProfileActivity;
import com.pelleren.ui.profile.fragment.ProfileChangePasswordActivity;
import com.rey.material.app.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J26-J29: the profile screen and the screens it opens. */
public class ProfileJobsTest extends AppTest {

    /** The screen the drawer's profile entry opens (DrawerMenuData: ProfileActivity.createIntent). */
    private ProfileActivity openProfile() {
        logIn("somchai@example.com", "secret123");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // An empty first name means the profile request has not returned yet; waiting keeps the
        // test from typing into a form the load then fills.
        waitUntil(() -> text(activity, R.id.edt_first_name).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        // A dialog with no tv_message view yields an empty string, while no dialog at all fails
        // the assertion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView message = dialog.findViewById(R.id.tv_message);
        return message == null ? "" : message.getText().toString();
    }

    private static JsonObject user(String email) {
        // Searches users by username; an unknown email throws an AssertionError naming it rather
        // than returning null.
        for (JsonElement u : ApiStandIn.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("username").getAsString().equals(email)) return u.getAsJsonObject();
        }
        throw new AssertionError(email);
    }

    @Test
    public void profileShowsAndSavesEdits() {
        ProfileActivity activity = openProfile();
        assertEquals("Somchai", text(activity, R.id.edt_first_name));
        assertEquals("Dee", text(activity, R.id.edt_last_name));
        assertEquals("081-2345678", text(activity, R.id.edt_mobile_number));

        // Fields the form checks, left empty, are refused before anything is sent.
        setText(activity, R.id.edt_first_name, "");
        click(activity, R.id.btn_update);
        assertEquals(activity.getString(R.string.profile_alert_first_name), dialogMessage());
        setText(activity, R.id.edt_first_name, "Somsak");
        // This ID card differs from the accepted one below only in its last digit and is refused
        // with the invalid-card message.
        setText(activity, R.id.edt_id_card, "1 1037 02020 68 2");
        click(activity, R.id.btn_update);
        assertEquals(activity.getString(R.string.change_mobile_invalid_id_card), dialogMessage());
        // The server's FirstName is still the old one, so neither refused save sent anything.
        assertEquals("Somchai", user("somchai@example.com").get("FirstName").getAsString());

        setText(activity, R.id.edt_id_card, "1 1037 02020 68 1");
        click(activity, R.id.rb_female);
        RecyclerView interests = activity.findViewById(R.id.recycler_view);
        // The interest rows arrive through delayed work, so the wait advances the clock until both
        // are laid out.
        waitAdvancing(() -> interests.getChildCount() == 2);
        // Tapping the second interest adds it to the one already picked; the save sends both
        // joined by a comma, as checked below.
        tap(interests.getChildAt(1).findViewById(R.id.content_interest));
        click(activity, R.id.tv_birth_date);
        // The date picker is a DialogFragment added last, so the last fragment's dialog is the
        // picker.
        List<android.support.v4.app.Fragment> shown = activity.getSupportFragmentManager().getFragments();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) shown.get(shown.size() - 1)).getDialog();
        picker.date(2, 0, 1995);
        // The picker's date is set directly, then its positive action confirms it as a user would.
        tap(picker.findViewById(com.rey.material.app.Dialog.ACTION_POSITIVE));
        settle(300);
        // getDate is in milliseconds while the server keeps BirthDate in seconds, hence the
        // division by 1000.
        long birth = picker.getDate() / 1000;
        click(activity, R.id.btn_update);
        String saved = activity.getString(R.string.alert_update_profile_success);
        waitUntil(() -> saved.equals(dialogMessage()));
        JsonObject user = user("somchai@example.com");
        assertEquals("Somsak", user.get("FirstName").getAsString());
        assertEquals("female", user.get("Gender").getAsString());
        // The spaces typed into the ID card are stripped before it is sent.
        assertEquals("1103702020681", user.get("NationalIdCard").getAsString());
        assertEquals(String.valueOf(birth), user.get("BirthDate").getAsString());
        assertEquals("Shopping,Music", user.get("Interests").getAsString());
    }

    /** An empty ID card is no reason to refuse the save; the one interest picked is sent alone. */
    @Test
    public void savesWithoutIdCardAndWithOneInterest() {
        ProfileActivity activity = openProfile();
        RecyclerView interests = activity.findViewById(R.id.recycler_view);
        waitAdvancing(() -> interests.getChildCount() == 2);
        // The profile is saved as loaded: the empty ID card passes the form's checks and only the
        // interest already selected is sent.
        click(activity, R.id.btn_update);
        String saved = activity.getString(R.string.alert_update_profile_success);
        waitUntil(() -> saved.equals(dialogMessage()));
        assertEquals("Shopping", user("somchai@example.com").get("Interests").getAsString());
    }

    @Test
    public void changePasswordChecksAndSends() {
        ProfileActivity profile = openProfile();
        click(profile, R.id.content_change_password);
        ProfileChangePasswordActivity activity = next(profile, ProfileChangePasswordActivity.class);
        setText(activity, R.id.edt_current_password, "secret123");
        setText(activity, R.id.edt_new_password, "newpass1");
        // A confirmation that differs from the new password is refused on the device, before any
        // request.
        setText(activity, R.id.edt_confirm_password, "newpass2");
        click(activity, R.id.tv_save);
        assertEquals(activity.getString(R.string.forgot_pwd_error_password_not_match), dialogMessage());

        setText(activity, R.id.edt_current_password, "wrong123");
        setText(activity, R.id.edt_confirm_password, "newpass1");
        click(activity, R.id.tv_save);
        // A wrong current password reaches the server, whose own error text is shown; the stored
        // password stays unchanged.
        waitUntil(() -> dialogMessage().contains("The current password is incorrect"));
        assertEquals("secret123", user("somchai@example.com").get("password").getAsString());

        setText(activity, R.id.edt_current_password, "secret123");
        click(activity, R.id.tv_save);
        String success = activity.getString(R.string.topup_tg_txt_success);
        waitUntil(() -> success.equals(dialogMessage()));
        assertEquals("newpass1", user("somchai@example.com").get("password").getAsString());
    }

    /** The width of the picture an image view shows. */
    private static int width(ImageView view) {
        // 0 when the view holds no BitmapDrawable, such as before a picture has loaded, so the
        // waits below keep polling.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }

    @Test
    public void pictureIsPickedCroppedAndUploaded() throws Exception {
        logIn("somchai@example.com", "secret123");
        // The home screen, as the login screens start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        settle(1000);
        // Granting storage access first keeps a permission request from coming between the photo
        // choice and the gallery intent.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the drawer, opened as a swipe would, holds the picture
        openDrawer(main);
        click(main, R.id.layout_profile);
        // The photo menu is a dialog; clickRow walks its views and taps the one whose text is the
        // choose-photo string.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.menu_choose_photo));

        // The gallery answers with a picture; EasyImage hands it to the crop screen.
        ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picture = new File(main.getCacheDir(), "picked.png");
        // A 40 by 40 PNG is written to the cache directory as the picked picture; that width later
        // proves the uploaded picture is the one shown.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer is delivered to MainActivity with the file's Uri as the result
        // data.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult toCrop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        // The crop screen is built from the intent MainActivity queued, and its crop button saves
        // the cropped file.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop.intent).setup().get();
        click(crop, R.id.ivCrop);

        // The cropped file goes to the media scanner, whose answer is the crop screen's result.
        String cropped = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        // The first path recorded by the media scanner shadow is the cropped file, which must have
        // content before it is returned as the crop screen's result.
        assertTrue(new File(cropped).length() > 0);
        shadowOf(main).receiveResult(toCrop.intent, Activity.RESULT_OK,
                new Intent().putExtra(CropActivity.PHOTO_PATH, cropped));
        // The upload is confirmed by the user's JSON gaining a picture field.
        waitUntil(() -> user("somchai@example.com").has("picture"));
        // The saved picture (40 wide; the stand-in's own pictures are 16) shows in the drawer,
        // and on the profile page.
        waitAdvancing(() -> width(main.findViewById(R.id.img_profile)) == 40);
        // A newly built profile screen must show the same 40-wide picture, loaded on its own.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(main)).setup().get();
        waitAdvancing(() -> width(profile.findViewById(R.id.img_profile)) == 40);
    }

    @Test
    public void mobileNumberChangesWithOtp() {
        ProfileActivity profile = openProfile();
        click(profile, R.id.content_mobile_number);
        // With no ID card on file, the mobile entry only asks for one; the card is saved and the
        // entry clicked again to open MobileActivity.
        assertEquals(profile.getString(R.string.change_mobile_update_idcard), dialogMessage());
        setText(profile, R.id.edt_id_card, "1 1037 02020 68 1");
        click(profile, R.id.btn_update);
        String saved = profile.getString(R.string.alert_update_profile_success);
        waitUntil(() -> saved.equals(dialogMessage()));
        click(profile, R.id.content_mobile_number);
        MobileActivity activity = next(profile, MobileActivity.class);
        waitUntil(() -> activity.findViewById(R.id.scroll).isShown());

        setText(activity, R.id.edt_mobile_number, "0899998888");
        setText(activity, R.id.edt_id_card, "1103702020682");
        click(activity, R.id.tv_send_otp);
        // The card with a different last digit is refused with the invalid-card message before any
        // OTP is requested.
        assertEquals(activity.getString(R.string.change_mobile_invalid_id_card), dialogMessage());
        setText(activity, R.id.edt_id_card, "1103702020681");
        click(activity, R.id.tv_send_otp);
        // The reference code is shown once the OTP request has succeeded.
        waitUntil(() -> activity.findViewById(R.id.tv_ref_code).isShown());

        // Whichever of 000000 and 111111 differs from the code last issued for this number is
        // typed, so this attempt is always wrong.
        typeOtp(activity, "000000".equals(ApiStandIn.lastOtp("0899998888")) ? "111111" : "000000");
        confirm(activity);
        waitUntil(() -> dialogMessage().contains("The OTP is incorrect"));
        // lastOtp gives the code ApiStandIn last issued for the number, so this attempt is
        // accepted.
        typeOtp(activity, ApiStandIn.lastOtp("0899998888"));
        confirm(activity);
        // The mobile screen finishes itself once the OTP is accepted.
        waitUntil(activity::isFinishing);
        // The profile hears "success_change_mobile" and shows the stand-in's number again.
        waitUntil(() -> "089-9998888".equals(text(profile, R.id.edt_mobile_number)));
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        ProfileActivity profile = openProfile();
        click(profile, R.id.btn_manage_address);
        AddressActivity activity = next(profile, AddressActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_address);
        // One address is on file at the start; rows are counted once laid out, with the clock
        // moving.
        waitAdvancing(() -> list.getChildCount() == 1);
        assertEquals("Somchai Dee", text(list.getChildAt(0), R.id.tv_full_name));

        // Add: a name the form checks, left empty, is refused; a full form is saved after the
        // zip code's places come back.
        click(activity, R.id.btn_add_address);
        // The add form is a dialog, so its fields are reached through the Dialog overloads of
        // setText and text.
        Dialog form = ShadowDialog.getLatestDialog();
        tap(form.findViewById(R.id.btn_save));
        assertEquals(activity.getString(R.string.alert_input_first_name), dialogMessage());
        setText(form, R.id.edt_first_name, "Malee");
        setText(form, R.id.edt_last_name, "Dee");
        setText(form, R.id.edt_phone_number, "0898887777");
        setText(form, R.id.edt_address_road, "5 Silom Road");
        setText(form, R.id.edt_zip_code, "10110");
        // The zip code starts a lookup of its places; the province spinner is enabled only once
        // they arrive, and saving waits for that.
        waitAdvancing(() -> form.findViewById(R.id.spn_province).isEnabled());
        saveForm(form);
        // The new address becomes the second row, after the one already on file.
        waitAdvancing(() -> list.getChildCount() == 2);
        assertEquals("Malee Dee", text(list.getChildAt(1), R.id.tv_full_name));

        // Edit the new one.
        tap(list.getChildAt(1).findViewById(R.id.img_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("5 Silom Road", text(edit, R.id.edt_address_road));
        setText(edit, R.id.edt_address_road, "7 Sathorn Road");
        saveForm(edit);
        // The full address begins with the road, so startsWith checks the edit without depending
        // on the rest of the address.
        waitAdvancing(() -> text(list.getChildAt(1), R.id.tv_full_address).startsWith("7 Sathorn Road"));

        // Offline, the bin only says so; online, it deletes after the confirmation.
        HomeJobsTest.setConnected(activity, false);
        tap(list.getChildAt(1).findViewById(R.id.img_bin));
        assertEquals(activity.getString(R.string.alert_internet), dialogMessage());
        HomeJobsTest.setConnected(activity, true);
        tap(list.getChildAt(1).findViewById(R.id.img_bin));
        // Online, the bin first asks for confirmation; the dialog's positive button sends the
        // delete.
        assertEquals(activity.getString(R.string.address_delete_address), dialogMessage());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        waitAdvancing(() -> list.getChildCount() == 1);
        // Both the server's address array and the list are back to the single original address.
        assertEquals(1, user("somchai@example.com").getAsJsonArray("addresses").size());
        assertEquals("Somchai Dee", text(list.getChildAt(0), R.id.tv_full_name));
    }

    @Test
    public void editedAddressWithUnfoundZipCodeIsNotSaved() {
        ProfileActivity profile = openProfile();
        click(profile, R.id.btn_manage_address);
        AddressActivity activity = next(profile, AddressActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_address);
        waitAdvancing(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.img_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        setText(edit, R.id.edt_zip_code, "50200");
        // The settle lets the zip-code lookup answer before save is tapped.
        settle(500);
        tap(edit.findViewById(R.id.btn_save));
        settle(500);
        // A zip code with no places is refused at save, and the server keeps the old zip code
        // 10110.
        assertEquals(activity.getString(R.string.alert_input_zipcode_not_have), dialogMessage());
        JsonObject address = user("somchai@example.com").getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("10110", address.get("zipcode").getAsString());
    }

    /** Waits with the clock moving, for work the screens post with a delay (DelayUtils). */
    private static void waitAdvancing(BooleanSupplier condition) {
        // Each poll moves the main looper's clock 100 ms and runs whatever falls due, so tasks
        // posted with a delay run during the wait.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Saves the address form and closes the "saved" alert, which reloads the list. */
    private static void saveForm(Dialog form) {
        tap(form.findViewById(R.id.btn_save));
        String saved = form.getContext().getString(R.string.login_save_success);
        // The wait advances the clock because the save's answer arrives through delayed work;
        // tapping before the alert shows would hit an older dialog.
        waitAdvancing(() -> saved.equals(dialogMessage()));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Dialog root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void setText(Dialog dialog, int id, String value) {
        ((TextView) dialog.findViewById(id)).setText(value);
    }

    private static void typeOtp(Activity activity, String otp) {
        ViewGroup pin = activity.findViewById(R.id.pinview);
        // One character per pin box, so otp needs at least as many characters as the pin view has
        // children, or substring throws.
        for (int i = 0; i < pin.getChildCount(); i++) ((TextView) pin.getChildAt(i)).setText(otp.substring(i, i + 1));
    }

    private static void confirm(Activity activity) {
        click(activity, R.id.tv_next);
        // Next opens a confirmation dialog whose positive button sends the code.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    }

    private static void clickRow(View view, String title) {
        // Walks the view tree depth first and taps every TextView whose text equals title, not
        // only the first.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            tap(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickRow(((ViewGroup) view).getChildAt(i), title);
        }
    }

    /** Clicks as a user would: ButterKnife lets the next click through once the looper has run. */
    private static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
        settle(300);
    }

    private static void setText(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}

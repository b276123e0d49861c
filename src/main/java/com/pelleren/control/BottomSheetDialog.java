/*
 * Shows one network exchange in a bottom sheet: a status code, a result, params, a url and
 * headers, each as a labelled text row, plus close and confirm buttons. Each convenience overload
 * of newInstance turns a ResponseModel into pretty-printed JSON strings and then calls the
 * six-argument newInstance, which stores every value in the arguments Bundle. After that the
 * lifecycle runs in order: onCreate copies the Bundle into fields, onCreateView inflates the
 * binding, and onViewCreated fills the rows and wires the buttons. The two buttons report to the
 * optional Callback before dismissing.
 */
package com.pelleren.control;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.databinding.CustomContentResultBinding;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class BottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView and first read in onViewCreated, so it is null before the view
     * exists.
     */
    CustomContentResultBinding binding;
    private String params;
    private String url;
    private String headers;
    /**
     * The fields from params to statusCode are copied from the arguments in onCreate. They are not
     * read from the Bundle again when the view is built.
     */
    private String result;
    private int statusCode;
    /**
     * Held per instance. The overloads without a callback leave it null.
     */
    private Callback callback;

    /**
     * Android recreates a fragment through a public no-argument constructor, so state must come
     * from the arguments and not from constructor parameters.
     */
    public BottomSheetDialog() {

    }

    public static BottomSheetDialog newInstance(int statusCode, String result, String params, String url, String header) {
        return newInstance(statusCode, result, params, url, header, null);
    }

    /**
     * The caller's params object is serialized into the result slot. The model's key-value params
     * fill the params slot, and its getBuzzHeaders key-value list fills the headers slot.
     */
    public static BottomSheetDialog newInstance(ResponseModel responseModel,Object params) {
        GsonBuilder gson1 = new GsonBuilder();
        // Serialized field names become lower snake case, so a field named statusCode appears in
        // the JSON as "status_code".
        gson1.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gson1.setPrettyPrinting();
        Gson gson = gson1.create();
        return newInstance(responseModel.getCode(),
                gson.toJson(params),
                gson.toJson(responseModel.getParams().getKeyValueModels()),
                responseModel.getUrl(),
                gson.toJson(responseModel.getBuzzHeaders().getKeyValueModels()));
    }

    /**
     * Here the model's error object fills the result slot and getHeaders is serialized directly.
     * The overload above uses getBuzzHeaders instead.
     */
    public static BottomSheetDialog newInstance(ResponseModel responseModel) {
        GsonBuilder gson1 = new GsonBuilder();
        gson1.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gson1.setPrettyPrinting();
        Gson gson = gson1.create();
        return newInstance(responseModel.getCode(),
                gson.toJson(responseModel.getError()),
                gson.toJson(responseModel.getParams().getKeyValueModels()),
                responseModel.getUrl(),
                gson.toJson(responseModel.getHeaders()));
    }

    /**
     * Values are passed through the arguments Bundle, which stays with the fragment if it is
     * recreated. The callback is stored in an instance field instead.
     */
    public static BottomSheetDialog newInstance(int statusCode, String result, String params, String url, String header, Callback mCallback) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog();
        bottomSheetDialog.callback = mCallback;
        Bundle bundle = new Bundle();
        bundle.putInt("statusCode", statusCode);
        bundle.putString("result", result);
        bundle.putString("params", params);
        bundle.putString("url", url);
        bundle.putString("headers", header);
        bottomSheetDialog.setArguments(bundle);
        return bottomSheetDialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "statusCode" key reads back as 0.
        statusCode = getArguments().getInt("statusCode", 0);
        result = getArguments().getString("result");
        params = getArguments().getString("params");
        url = getArguments().getString("url");
        headers = getArguments().getString("headers");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_content_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on binding, which onCreateView sets before the framework calls onViewCreated.
        binding.tvParams.setText("params : ".concat(ValidateUtils.value(params)));
        binding.tvStatusCode.setText("Status code : ".concat(ValidateUtils.value(statusCode)));
        binding.tvResult.setText("Result : ".concat(ValidateUtils.value(result)));
        binding.tvUrl.setText("url : ".concat(ValidateUtils.value(url)));
        binding.tvHeader.setText("header : ".concat(ValidateUtils.value(headers)));
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check keeps the button working when the dialog was built without a
                // callback; it then only dismisses.
                if (callback != null)
                    callback.cancel();
                BottomSheetDialog.this.dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.submit();
                BottomSheetDialog.this.dismiss();
            }
        });
    }

    /**
     * cancel is called from the close button and submit from the confirm button, each just before
     * dismiss.
     */
    public interface Callback {
        void cancel();

        void submit();
    }
}

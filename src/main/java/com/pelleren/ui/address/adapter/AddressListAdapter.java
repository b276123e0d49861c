/*
 * Renders saved profile addresses as list rows and forwards each user action on a row to one
 * OnClickItemListener that the host sets. The host replaces the whole list through setArrayList,
 * which refreshes every row; getItemCount and onBindViewHolder read that same list. Each bind
 * fills in the name, address, phone and two default flags, then attaches handlers. Delete passes
 * the row key after a network check, edit passes the model as JSON, and the checkboxes pass the
 * row position. The listener must be set before any click, because the handlers call it directly.
 */
package com.pelleren.ui.address.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.databinding.FragmentAddressListItemBinding;
import com.pelleren.libs.models.profile.ProfileAddressModel;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.google.gson.Gson;

import java.util.ArrayList;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    public OnClickItemListener onClickItemListener;
    private ArrayList<ProfileAddressModel> arrayList = new ArrayList<>();
    private DialogApp dialogApp;
    private Context context;

    public AddressListAdapter(Context context) {
        this.context = context;
        this.dialogApp = new DialogApp(context);
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * appear on the next bind.
     */
    public void setArrayList(ArrayList<ProfileAddressModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    public ArrayList<ProfileAddressModel> getArrayList() {
        return arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_address_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ViewHolder mHolder = getHolder(holder);
        if (mHolder != null) {
            // The click handlers below capture this model, so each one acts on the address bound
            // at this moment.
            ProfileAddressModel list = arrayList.get(position);

            mHolder.binding.tvFullName.setText(ValidateUtils.value(list.getFirstName()) + " " + ValidateUtils.value(list.getLastName()));
            // Builds three lines: the address; then district and subdistrict; then province and
            // zipcode. ValidateUtils.value is applied to each part before joining.
            mHolder.binding.tvFullAddress.setText(ValidateUtils.value(list.getAddress()) + "\n" +
                    ValidateUtils.value(list.getDistrictName()) + ", " + ValidateUtils.value(list.getSubDistrictName()) + ",\n" + ValidateUtils.value(list.getProvinceName()) + ", " + ValidateUtils.value(list.getZipcode()));
            mHolder.binding.tvTel.setText(context.getString(R.string.market_place_detail_info_tel) + " " + ValidateUtils.value(list.getContactNumber()));
            mHolder.binding.cbDefaultShipping.setChecked(list.isDefault());
            mHolder.binding.cbDefaultBilling.setChecked(list.isDefaultTax());

            // With a single address, both checkboxes are disabled so its default flags cannot be
            // changed. With more rows they are enabled explicitly, because a recycled holder may
            // still be disabled from an earlier bind.
            if (arrayList.size() == 1) {
                mHolder.binding.cbDefaultShipping.setEnabled(false);
                mHolder.binding.cbDefaultBilling.setEnabled(false);
            } else {
                mHolder.binding.cbDefaultShipping.setEnabled(true);
                mHolder.binding.cbDefaultBilling.setEnabled(true);
            }

            mHolder.binding.imgBin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When offline, only an alert is shown and the listener is not asked to delete
                    // anything.
                    if (!NetUtil.isNetworkAvailable(App.mActivity)) {
                        dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                    } else {
                        onClickItemListener.onDeleteItem(list.getRowKey());
                        if (mHolder.binding.cbDefaultBilling.isChecked()) {

                        }
                        if (mHolder.binding.cbDefaultShipping.isChecked()) {

                        }
                    }
                }
            });

            // The edit target receives the whole model as a Gson JSON string, so it can rebuild
            // the address from it.
            mHolder.binding.imgEdit.setOnClickListener(v -> onClickItemListener.onEditItem(new Gson().toJson(list)));
            // The position captured at bind time is passed unchanged to the listener.
            mHolder.binding.cbDefaultShipping.setOnClickListener(v -> onClickItemListener.onChangeDefault(position));
            mHolder.binding.cbDefaultBilling.setOnClickListener(v -> onClickItemListener.onChangeDefaultTax(position));
        }


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Returns null for any other holder type, so onBindViewHolder skips that holder.
     */
    private ViewHolder getHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder) {
            return (ViewHolder) holder;
        }
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private FragmentAddressListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Connects the inflated row view to its generated binding, which onBindViewHolder uses
            // for every field.
            binding = DataBindingUtil.bind(itemView);

        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * The String argument is the row key for delete and the JSON model for edit; the int argument
     * is the row's adapter position.
     */
    public interface OnClickItemListener {
        void onDeleteItem(String type);

        void onEditItem(String type);

        void onChangeDefault(int pos);

        void onChangeDefaultTax(int pos);
    }


}

/*
 * Lists withdrawal records (Datum) in a RecyclerView using withdraw_history_adapter_layout rows.
 * Each holder binds the row with data binding and also looks up its text views by id. Binding
 * writes the coins, updated date and email, then turns the status code into a label.
 */
package com.galmevik.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevik.R;
import com.galmevik.databinding.WithdrawHistoryAdapterLayoutBinding;
import com.galmevik.model.Datum;

import java.util.ArrayList;
import java.util.List;

public class Withdraw_History_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Datum> datumArrayList = new ArrayList<>();
    Context context;

    public Withdraw_History_adapter(Context context, List<Datum> datumArrayList) {
        this.context = context;
        // The list is held by reference, so the field's initial empty list is replaced at once.
        this.datumArrayList = datumArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_history_adapter_layout, parent, false);
        return new itemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recycleHolder, int position) {
        itemViewHolder holder = (itemViewHolder) recycleHolder;
        holder.amount.setText(datumArrayList.get(position).getCoins());
        holder.date.setText(datumArrayList.get(position).getUpdatedDate());
        holder.txt_email.setText(datumArrayList.get(position).getEmail());
        // Status "0" shows Pending and "2" shows Failed. Any other value, for example "1", shows
        // Success. Status must not be null, because equals is called on it.
        if (datumArrayList.get(position).getStatus().equals("0")) {
            holder.txt_status.setText("Pending");
        } else if (datumArrayList.get(position).getStatus().equals("2")) {
            holder.txt_status.setText("Failed");
        } else {
            holder.txt_status.setText("Success");
        }

    }

    /**
     * All rows report the same view type, and onCreateViewHolder ignores the type, so every row
     * uses one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return datumArrayList.size();
    }

    @Override
    public int getItemCount() {
        return datumArrayList.size();
    }

    public class itemViewHolder extends RecyclerView.ViewHolder {
        WithdrawHistoryAdapterLayoutBinding binding;
        TextView amount, date, txt_email, txt_status;

        public itemViewHolder(View itemView) {
            super(itemView);
            // The binding is kept on the holder, but the adapter writes text through the views
            // looked up below.
            binding = DataBindingUtil.bind(itemView);
            amount = itemView.findViewById(R.id.all_coin_list_amount_tv);
            date = itemView.findViewById(R.id.all_coin_list_date_tv);
            txt_email = itemView.findViewById(R.id.txt_email);
            txt_status = itemView.findViewById(R.id.txt_status);
        }
    }
}

/*
 * Shows TransactionPojo entries in a RecyclerView, one row each with date, amount and title. Each
 * holder looks up its three text views once with findViewById, and they are reused as rows
 * recycle. Binding writes the fields of the item at that position as text.
 */
package com.galmevik.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevik.R;
import com.galmevik.model.TransactionPojo;

import java.util.ArrayList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This empty list is replaced by the constructor argument, so it only exists before
     * construction finishes.
     */
    ArrayList<TransactionPojo> arrayList = new ArrayList<>();

    public TransactionHistoryAdapter(ArrayList<TransactionPojo> arrayList) {
        this.arrayList = arrayList;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_history_adapter, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates Holder instances.
        Holder holder1 = (Holder) holder;
        // Appending "" turns any field into its string form. A null field then shows as "null"
        // instead of throwing, and a number is not taken as a string resource id by setText(int).
        holder1.all_coin_list_date_tv.setText(arrayList.get(position).created_date + "");
        holder1.all_coin_list_amount_tv.setText(arrayList.get(position).amount + "");
        holder1.all_coin_list_type_tv.setText(arrayList.get(position).title + "");
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView all_coin_list_date_tv;
        TextView all_coin_list_type_tv;
        TextView all_coin_list_amount_tv;

        public Holder(View itemView) {
            super(itemView);


            all_coin_list_date_tv = itemView.findViewById(R.id.all_coin_list_date_tv);
            all_coin_list_type_tv = itemView.findViewById(R.id.all_coin_list_type_tv);
            // These ids must exist in adapter_transaction_history_adapter, or the lookups return
            // null and binding fails.
            all_coin_list_amount_tv = itemView.findViewById(R.id.all_coin_list_amount_tv);
        }
    }
}

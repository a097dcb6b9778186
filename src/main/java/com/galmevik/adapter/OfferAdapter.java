/*
 * Lists Offers in a RecyclerView using offer_item rows bound through OfferAdapterBinding. Binding
 * a row sets the offer on the binding and has Picasso load the offer's image into the row's image
 * view. Tapping a row opens that offer's link with an ACTION_VIEW intent, found through the
 * holder's current adapter position.
 */
package com.galmevik.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmevik.R;
import com.galmevik.databinding.OfferAdapterBinding;
import com.galmevik.model.Offers;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<Offers> arrayList;
    public OfferAdapter(Context context, ArrayList<Offers> arrayList, RecyclerView listview) {
        this.arrayList=arrayList;
        this.context=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item, parent, false);
        return new offerHolder(rowview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof offerHolder) {
            offerHolder nh=(offerHolder)holder;
            nh.offerAdapterBinding.setOffers(arrayList.get(position));
            // Picasso loads the image asynchronously. A new load into the same ImageView for a
            // recycled row replaces the earlier request, so a stale image is not shown.
            Picasso.with(context).load(arrayList.get(position).getImage()).into(nh.offerAdapterBinding.imgCmp);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class offerHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        OfferAdapterBinding offerAdapterBinding;
        public offerHolder(View itemView) {
            super(itemView);
            offerAdapterBinding= DataBindingUtil.bind(itemView);
            // The holder is its own click listener, so each row gets one listener when it is
            // created, not on every bind.
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // getAdapterPosition is read when the tap happens, so the link matches the item shown
            // now, even after the row has been recycled for another position.
            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(arrayList.get(getAdapterPosition()).getLink()));
            context.startActivity(openUrlIntent);
        }
    }
}

/*
 * Shows a list of NotificationPojo items in a RecyclerView, one adapter_notfication row each. Each
 * holder binds its row view once when created and keeps that binding. On bind, the adapter hands
 * the item at that position to the binding's item variable, and the layout's expressions fill in
 * the row.
 */
package com.galmevik.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmevik.R;
import com.galmevik.databinding.AdapterNotficationBinding;
import com.galmevik.model.NotificationPojo;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    FragmentActivity activity;
    ArrayList<NotificationPojo> notificationArrylist;

    public NotificationAdapter(FragmentActivity activity, ArrayList<NotificationPojo> notificationArrylist) {
        this.activity = activity;
        // The list is held by reference, so later changes to it show only after the adapter is
        // notified.
        this.notificationArrylist = notificationArrylist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notfication, parent, false);
        return new NotificationHolder(rowview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NotificationHolder instances.
        NotificationHolder noti_holder = (NotificationHolder) holder;
        noti_holder.getBinding().setItem(notificationArrylist.get(position));
    }

    @Override
    public int getItemCount() {
        return notificationArrylist.size();
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        AdapterNotficationBinding adapterNotficationBinding;

        public NotificationHolder(View itemView) {
            super(itemView);
            // Binds the already inflated row, so there is one binding per holder, reused each time
            // the row is recycled.
            adapterNotficationBinding= DataBindingUtil.bind(itemView);
        }

        public AdapterNotficationBinding getBinding(){
            return adapterNotficationBinding;
        }
    }
}

/*
 * Turns a list of MyteamPojo into rows. Each row view is inflated from adapter_myteam_adapter and
 * wrapped in a MyteamHolder that binds it once. On each bind, the row gets the item at its
 * position through setItem.
 */
package com.galmevik.fragment;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmevik.R;
import com.galmevik.databinding.AdapterMyteamAdapterBinding;
import com.galmevik.model.MyteamPojo;

import java.util.ArrayList;

/**
 * Shows one adapter_myteam_adapter row (name and email) per team member.
 */
public class MyteamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Fragment fragment;
    /**
     * Kept by reference, so changes to the caller's list show up after the adapter is notified.
     */
    ArrayList<MyteamPojo> arrayList;

    public MyteamAdapter(Fragment fragment, ArrayList<MyteamPojo> arrayList) {
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout_ params.
        View rowview = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myteam_adapter, parent, false);
        return new MyteamHolder(rowview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyteamHolder.
        MyteamHolder myteamHolder = (MyteamHolder) holder;
        myteamHolder.getBinding().setItem(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyteamHolder extends RecyclerView.ViewHolder {
        AdapterMyteamAdapterBinding adapterMyteamAdapterBinding;

        public MyteamHolder(View itemView) {
            super(itemView);
            adapterMyteamAdapterBinding = DataBindingUtil.bind(itemView);
        }

        public AdapterMyteamAdapterBinding getBinding() {
            return adapterMyteamAdapterBinding;
        }
    }
}

/*
 * Loads the list of offers from the server and shows them in a vertical list, with a back button
 * that leaves the screen. onCreateView inflates the layout and then calls initView, which prepares
 * the saved-user store, the progress dialog and the list layout before it starts callOfferApi. The
 * request runs through AddShow.CallFinalApi with the saved token, and its callback parses the JSON
 * reply into Offers objects and hands them to an OfferAdapter. The progress dialog is shown before
 * the request and dismissed on success, on failure and after parsing.
 */
package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galmevik.R;
import com.galmevik.adapter.OfferAdapter;
import com.galmevik.databinding.FragmentEarnBinding;
import com.galmevik.model.Offers;
import com.galmevik.utils.Constant;
import com.galmevik.utils.StoreUserData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_get_offer;

public class EarnFragment extends Fragment {

    FragmentEarnBinding binding;
    /**
     * Replaced by a new list on each reply whose status is "1"; it stays null until the first such
     * reply.
     */
    private ArrayList<Offers> arrayList;
    private StoreUserData storeUserData;
    OfferAdapter offerAdapter;
    Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned root view to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_earn, container, false);
        initView();

        return binding.getRoot();
    }

    private void initView() {
        // Created before callOfferApi runs, because the request reads the saved token from this
        // store.
        storeUserData = new StoreUserData(getActivity());
        dialog = Constant.getProgress(getActivity());
        binding.recOffers.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the top back-stack entry of the hosting activity, which returns to the
                // previous screen when this fragment was added with addToBackStack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        callOfferApi();
    }

    private void callOfferApi() {
        // The isShowing check keeps a second request from showing the dialog twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // The callback gets either the raw reply in onLoaded or an error text in onFailed, and
        // each path closes the dialog.
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                Log.e("Offer Api", response);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // The reply is parsed as plain JSON here, while the other fragments pass
                    // theirs through Security.decrypt first.
                    JSONObject responseObject = new JSONObject(response);
                    // getString throws when "status" is missing; the catch below swallows it, so
                    // nothing changes on screen.
                    String status = responseObject.getString("status");

                    // Only "1" and "0" are handled, and any other status only closes the dialog.
                    if (status.equals("1")) {
                        JSONArray dataArray = responseObject.getJSONArray("data");
                        arrayList = new ArrayList<>();
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject arrayObject = dataArray.getJSONObject(i);

                            // Every key is read with getString, so one offer that lacks any of
                            // these eight fields throws and no adapter is set for the whole reply.
                            String id = arrayObject.getString("id");
                            String title = arrayObject.getString("title");
                            String detail = arrayObject.getString("detail");
                            String link = arrayObject.getString("link");
                            String amount = arrayObject.getString("amount");
                            String flag = arrayObject.getString("flag");
                            String created_date = arrayObject.getString("created_date");
                            String image = arrayObject.getString("image");
                            arrayList.add(new Offers(id, title, detail, link, amount, flag, created_date, image));
                        }
                        // An empty "data" array gives a list of size 0 and shows the toast instead
                        // of an adapter.
                        if (arrayList.size() > 0) {

                            // The adapter gets the activity, the parsed list and the RecyclerView
                            // itself.
                            offerAdapter = new OfferAdapter(getActivity(), arrayList, binding.recOffers);
                            binding.recOffers.setAdapter(offerAdapter);

                        } else {
                            Toast.makeText(getActivity(), "No offers Available at this time", Toast.LENGTH_SHORT).show();
                        }
                    } else if (status.equals("0")) {
                        // On status "0" the server's "msg" text is shown as is.
                        String msg = responseObject.getString("msg");
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The dialog was already dismissed at the top of onLoaded, and this second
                    // dismiss is guarded by isShowing, so it does nothing in that case.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                Log.e("Offer", "onFailed() => " + error);
                // A failed request only logs and closes the dialog, so the list keeps whatever it
                // showed before.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, id_get_offer, "", storeUserData.getString("token"), false);
    }

}

/*
 * Shows the fragment_paytmcontext layout, with a back icon that returns to the previous fragment.
 */
package com.galmevik.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmevik.R;
import com.galmevik.databinding.FragmentPaytmcontextBinding;

public class PaytmFragment extends Fragment {
    FragmentPaytmcontextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paytmcontext, container, false);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the top entry of the activity's fragment back stack, which runs
                // asynchronously. If this fragment was not added with addToBackStack, some other
                // entry is popped, or nothing happens when the stack is empty.
                getActivity().getSupportFragmentManager().popBackStack();

            }
        });
        return binding.getRoot();
    }
}

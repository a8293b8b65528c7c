/*
 * Reuses PhoneFragment's dialog but reads the number from "ipone". Once the view exists, it also
 * fills the details text view from "scale_content" and makes it visible.
 */
package com.app.jiaoyugongyu.tool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.app.jiaoyugongyu.R;

/**
 * A subordinate's phone ("ipone") and details ("scale_content"), with call and close buttons.
 */
public class XiajiFragment extends PhoneFragment {

    @Override
    protected String phone() {
        return getArguments().getString("ipone");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // onCreateView has already inflated the base layout by this point, so Phone_Tv_details can
        // be found in it.
        super.onViewCreated(view, savedInstanceState);
        TextView Phone_Tv_details = view.findViewById(R.id.Phone_Tv_details);
        Phone_Tv_details.setText(getArguments().getString("scale_content"));
        Phone_Tv_details.setVisibility(View.VISIBLE);
    }
}

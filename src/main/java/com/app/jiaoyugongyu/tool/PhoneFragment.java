/*
 * Builds a dialog from R.layout.dialog_phone that shows the number returned by phone(), read from
 * the fragment arguments. The call button starts ACTION_DIAL with a tel: URI, which opens the
 * dialler with the number filled in but places no call. A subclass changes which argument key
 * holds the number by overriding phone().
 */
package com.app.jiaoyugongyu.tool;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jiaoyugongyu.R;

/**
 * Shows a phone number ("type") with a button that opens the dial screen and one that closes.
 */
public class PhoneFragment extends DialogFragment {

    protected String phone() {
        // Arguments must be set before the view is created; a missing "type" entry gives null,
        // which is shown as empty text and dialled as "tel:null".
        return getArguments().getString("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_phone, container, false);
        // Read once into a final local so the click listener dials the same number the text view
        // shows.
        final String phone = phone();
        ((TextView) view.findViewById(R.id.Phone_Tv_number)).setText(phone);
        view.findViewById(R.id.Phone_Bt_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        view.findViewById(R.id.Phone_Bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}

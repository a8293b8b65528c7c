/*
 * Update prompt. It reads the download address and update kind from its arguments. OK opens the
 * address in whichever app handles ACTION_VIEW, and "later" sets HomeFragments.StopUpdate and
 * closes.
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
import android.widget.Button;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.HomeFragments;
import com.app.jiaoyugongyu.R;

/**
 * Update prompt. "url" is where the new version is; "update_type" "1" is a mandatory update,
 * which has no "later" button.
 */
public class GengxinDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        // Needs the arguments bundle to be set. Only "update_type" equal to "1" counts as
        // mandatory; any other value or a missing one is optional.
        final String url = getArguments().getString("url");
        final boolean mandatory = "1".equals(getArguments().getString("update_type"));
        ((TextView) view.findViewById(R.id.Message_Tv_message)).setText(mandatory ? "发现新版本，请更新后使用" : "发现新版本，是否更新？");
        Button ok = view.findViewById(R.id.Message_Bt_ok);
        ok.setText("立即更新");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address with an ACTION_VIEW intent. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                // A mandatory prompt stays open after the browser is launched, so it is still
                // there when the user comes back.
                if (!mandatory) {
                    dismiss();
                }
            }
        });
        Button later = view.findViewById(R.id.Message_Bt_cancel);
        later.setText("稍后");
        // Hidden for a mandatory update, which leaves OK as the only button.
        later.setVisibility(mandatory ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set only on this path. Pressing OK leaves the flag as it was.
                HomeFragments.StopUpdate = true;
                dismiss();
            }
        });
        return view;
    }
}

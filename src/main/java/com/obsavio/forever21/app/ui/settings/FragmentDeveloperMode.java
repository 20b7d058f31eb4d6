package com.obsavio.forever21.app.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.model.User;
import com.urbanairship.UAirship;

import java.util.Set;

/**
 * Debug screen whose buttons write push and user details into one text view that acts as a
 * console.
 */
public class FragmentDeveloperMode extends BaseFragment {

    @Bind(R.id.dev_textview)
    TextView textConsole;

    public static Fragment newInstance() {
        return new FragmentDeveloperMode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_developermode, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    /**
     * Other buttons only append, so output keeps piling up until this clears it.
     */
    @OnClick(R.id.dev_Clear)
    public void clearText() {
        textConsole.setText("");
    }

    @OnClick(R.id.dev_Channel)
    public void ChannelID() {

        String channelID = UAirship.shared().getPushManager().getChannelId();

        textConsole.append("Channel ID: " + channelID + "\n");
    }

    /**
     * Sends the push channel ID as plain text through the system share chooser, so it can be
     * copied off the device.
     */
    @OnClick(R.id.dev_shareId)
    public void ShareChannelID() {

        // let's retrieve Channel ID
        String channelID = UAirship.shared().getPushManager().getChannelId();

        // now let's create an intent to share it
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Share Channel ID");
        share.putExtra(Intent.EXTRA_TEXT, channelID);

        startActivity(Intent.createChooser(share, "Share Channel ID"));
    }

    @OnClick(R.id.dev_btn4)
    public void dev_btn4() {



    }

    /**
     * The tag change goes through an editor and takes effect only when apply() is called.
     */
    @OnClick(R.id.dev_btn5)
    public void dev_btn5() {
        // Add the test for tagging

        UAirship.shared().getPushManager().editTags().addTag("korea-push-approved").apply();

    }

    @OnClick(R.id.dev_btn6)
    public void dev_btn6() {
        // Remove the test for tagging

        UAirship.shared().getPushManager().editTags().removeTag("korea-push-approved").apply();

    }

    @OnClick(R.id.dev_btn7)
    public void dev_btn7() {
        // Retrieve the tags

        Set<String> tags = UAirship.shared().getPushManager().getTags();

        // Each tag goes on its own line, and an empty set prints nothing.
        for (String t: tags) {
             textConsole.append(t + "\n");
        }

    }

    @OnClick(R.id.dev_btn8)
    public void dev_btn8() {

        // Retrieve User Identifier
        String loggedInUser = User.getCurrentUser().getLoggedIn();

        // No newline is added here, so the next output continues on the same line.
        textConsole.append(loggedInUser);

    }
}

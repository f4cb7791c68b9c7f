// Stand-in for the Zendesk Support SDK v1's com.zendesk.sdk.support.SupportActivity (com.zendesk:sdk 1.x,
// not served): the help centre screen. There is no Zendesk server here, so it shows its title and says so.
package com.zendesk.sdk.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class SupportActivity extends Activity {
    private static final String EXTRA_CONTACT_US_BUTTON_VISIBILITY = "contactUsButtonVisibility";
    private static final String EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON = "showConversationsMenuButton";

    public static class Builder {
        private ContactUsButtonVisibility contactUsButtonVisibility;
        private boolean showConversationsMenuButton = true;

        public Builder withContactUsButtonVisibility(ContactUsButtonVisibility visibility) {
            this.contactUsButtonVisibility = visibility;
            return this;
        }

        public Builder showConversationsMenuButton(boolean show) {
            this.showConversationsMenuButton = show;
            return this;
        }

        public void show(Context context) {
            Intent intent = new Intent(context, SupportActivity.class)
                    .putExtra(EXTRA_CONTACT_US_BUTTON_VISIBILITY, contactUsButtonVisibility)
                    .putExtra(EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON, showConversationsMenuButton);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The Builder's extras are never read here. A fixed message stands in for the Zendesk help
     * centre content that the real screen loads from the account.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Help centre");
        TextView text = new TextView(this);
        text.setText("No help centre is served to this build.");
        setContentView(text);
    }
}

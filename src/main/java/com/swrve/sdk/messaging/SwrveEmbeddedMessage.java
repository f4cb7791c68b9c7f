/*
 * Builds an embedded campaign message from its JSON description and exposes it through the
 * InAppMessage interface. Only "id" is required; every other key is read only when present, so
 * missing keys leave the field defaults: priority 9999, control false and the rest null. A present
 * key of the wrong type makes the getter throw JSONException and aborts construction.
 */
package com.swrve.sdk.messaging;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class SwrveEmbeddedMessage implements InAppMessage {

    /**
     * Filled from the JSON "id" key and returned by getId.
     */
    protected int campaignId;
    protected String name;
    protected List<String> buttons;
    protected String data;
    protected EMBEDDED_CAMPAIGN_TYPE campaignType;
    protected Campaign campaign;
    protected MessageCenterDetails messageCenterDetails;
    /**
     * Default used when the JSON has no "priority" key.
     */
    protected int priority = 9999;
    protected boolean control;

    public SwrveEmbeddedMessage(Campaign campaign, JSONObject json) throws JSONException {
        setCampaign(campaign);
        setId(json.getInt("id"));

        if (json.has("priority")) {
            setPriority(json.getInt("priority"));
        }

        if (json.has("buttons")) {
            JSONArray buttonImages = json.getJSONArray("buttons");
            List<String> buttons = new ArrayList<String>();
            // optString converts non-string entries to text instead of throwing, so the list keeps
            // the array's length and order.
            for (int i = 0; i < buttonImages.length(); i++) {
                buttons.add(buttonImages.optString(i));
            }
            setButtons(buttons);
        }

        if (json.has("data")) {
            setData(json.getString("data"));
        }

        if (json.has("type")) {
            setType(json.getString("type"));
        }

        if (json.has("name")) {
            name = json.getString("name");
        }

        if (json.has("message_center_details")) {
            messageCenterDetails = new MessageCenterDetails(json.getJSONObject("message_center_details"));
        }

        if (json.has("control")) {
            control = json.getBoolean("control");
        }
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isControl() {
        return control;
    }

    @Override
    public boolean supportsOrientation(SwrveOrientation orientation) {
        // Every orientation is accepted; the argument is not checked.
        return true;
    }

    @Override
    public Campaign getCampaign() {
        return campaign;
    }

    public String getName() {
        return name;
    }

    protected void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

    @Override
    public int getId() {
        return campaignId;
    }

    protected void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    protected void setData(String data) {
        this.data = data;
    }

    protected void setId(int campaignId) {
        this.campaignId = campaignId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Compares case-insensitively with the enum toString values, so "JSON" or "json" selects JSON;
     * any other text leaves campaignType unchanged, which is null for a new message.
     */
    protected void setType(String campaignType) {
        if (campaignType.equalsIgnoreCase(EMBEDDED_CAMPAIGN_TYPE.JSON.toString())) {
            this.campaignType = EMBEDDED_CAMPAIGN_TYPE.JSON;
        }
        if (campaignType.equalsIgnoreCase(EMBEDDED_CAMPAIGN_TYPE.OTHER.toString())) {
            this.campaignType = EMBEDDED_CAMPAIGN_TYPE.OTHER;
        }
    }

    @Instrumented
    public enum EMBEDDED_CAMPAIGN_TYPE {
        OTHER {
            @Override
            public String toString() {
                return "other";
            }
        }, JSON {
            @Override
            public String toString() {
                return "json";
            }
        },
    }

}

/*
 * Turns one PackageSummary into the data for a single solution card: three text fields and a
 * Button2 whose action decides what tapping the card does. It is Parcelable; the button is written
 * with writeParcelable and read back through the Button2 class loader.
 */
package au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import api.model.PackageSummary;

import app.model.content.Action;
import app.model.content.Button2;
import app.model.link.browser.BrowserLink;

public class SolutionItem implements Parcelable {

    /**
     * Maps title to itemId, subTitle to itemName and images.footerSubTitle to itemDescription, and
     * takes the button title from actionButtonTitle.
     */
    public SolutionItem(PackageSummary summary) {
        itemId = summary.title;
        itemName = summary.subTitle;
        itemDescription = summary.images.footerSubTitle;
        action = new Button2();
        action.title = summary.actionButtonTitle;
        // Exactly one action is chosen, in this order: a non-empty bracketOptions list wins, then
        // a non-empty actionButtonWebUrl, and otherwise an EmptySolutionAction. For example, a
        // summary with two bracket groups and a web URL gets a ShowPriceBracketBasicAction, and
        // the URL is ignored.
        Action solutionAction;

        //If there is price bracket attached to this package, then the price bracket screen should be displayed
        if (summary.bracketOptions != null && summary.bracketOptions.size() != 0) {
            ShowPriceBracketBasicAction showPriceBracketBasicAction = new ShowPriceBracketBasicAction();
            showPriceBracketBasicAction.bracketOptionsTitle = summary.bracketOptionsTitle;
            showPriceBracketBasicAction.packageOptionsTitle = summary.packageOptionsTitle;
            // The summary's list is assigned by reference.
            showPriceBracketBasicAction.bracketOptionList = summary.bracketOptions;
            solutionAction = showPriceBracketBasicAction;
        } else if (!TextUtils.isEmpty(summary.actionButtonWebUrl)) {
            //The web action, then launch the web browser, with the corresponding url
            BrowserLink.BrowserLinkBuilder linkBuilder = new BrowserLink.BrowserLinkBuilder();
            linkBuilder.setUrl(summary.actionButtonWebUrl);
            BrowserLink browserAction = linkBuilder.build();
            browserAction.actionType = summary.actionButtonType;
            solutionAction = browserAction;
        } else {
            //Add empty action since there is no action or features under this package.
            solutionAction = new EmptySolutionAction();
        }

        // Every branch above sets solutionAction, so the button always has an action after
        // construction.
        action.action = solutionAction;
    }

    public String itemId;

    public String itemName;

    public String itemDescription;

    public Button2 action;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(itemName);
        dest.writeString(itemDescription);
        // The read side must follow the same order: three strings, then the button.
        dest.writeParcelable(action, flags);
    }

    protected SolutionItem(Parcel in) {
        itemId = in.readString();
        itemName = in.readString();
        itemDescription = in.readString();
        action = in.readParcelable(Button2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SolutionItem> CREATOR = new Creator<SolutionItem>() {
        @Override
        public SolutionItem createFromParcel(Parcel in) {
            return new SolutionItem(in);
        }

        @Override
        public SolutionItem[] newArray(int size) {
            return new SolutionItem[size];
        }
    };
}

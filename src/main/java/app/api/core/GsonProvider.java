/*
 * Creates the Gson instance used by the API clients, configured to turn polymorphic JSON into
 * concrete model classes. It registers three runtime type adapter factories, one each for actions,
 * form fields and sections. Each factory reads a label from a named JSON property and picks the
 * Java subtype registered for that label. The labels are wire values that often differ from the
 * class names, so this table is what links them. A new model subtype must be registered with the
 * factory for its base type, or this Gson has no label to choose it by.
 */
package app.api.core;

import au.com.draderio.services.RuntimeTypeAdapterFactory;

import app.model.banner.InHouseAdsSection;
import app.model.comments.CommentsSection;
import app.model.common.FormSection;
import app.model.content.Action;
import app.model.email.EmailReport;
import app.enquiry.field.ColourAction;
import app.enquiry.field.CollapsibleField;
import app.enquiry.field.FormField;
import app.enquiry.field.TooltipCheckbox;
import app.enquiry.field.ValidatedField;
import app.model.infolist.BasicInfoIconTextListSection;
import app.model.labelvalue.LabelValueListSection;
import app.model.link.ActionRequest;
import app.model.link.AppLinkItem;
import app.model.link.ContentItem;
import app.model.link.DestinationLink;
import app.model.link.SiloLink;
import app.model.link.TabLink;
import app.model.link.browser.BrowserLink;
import app.model.link2.LinkCard;
import app.model.popup.PopupTextAction;
import app.model.redbook.RedbookReportLinkSection;
import app.model.tabs.TabsContainer;
import app.model.text.TextListSection;
import app.model.textblock.OfferGroup;
import app.offer.ad.AdUnit;
import app.offer.disclaimer.DisclaimersSection;
import app.offer.group.ItemGroup;
import app.offer.product.OnRoadCostAction;
import app.offer.product.ProductDetails;
import app.offer.seller.SellerInfoSection;
import app.offer.tab.TabSection;
import app.offer.tab.TabSet;
import app.offer.tab.VersionedTabSection;
import app.enquiry.section.FormButtonSection;
import app.enquiry.section.FormCheckboxListSection;
import app.enquiry.section.FormContactDetailsSection;
import app.enquiry.section.FormMessageSection;
import app.enquiry.section.ProximityCheckSection;
import app.enquiry.section.RelatedStockSection;
import app.enquiry.section.ThankYouSection;
import app.promo.banner.AlsoConsiderSection;
import app.promo.author.AuthorSection;
import app.promo.editorial.EditorialHeaderSection;
import app.promo.heading.ContentHeadingSection;
import app.promo.hero.HeroSection;
import app.promo.html.HtmlSection;
import app.promo.image.SingleImageSection;
import app.promo.list.BulletedListSection;
import app.promo.quote.QuoteSection;
import app.promo.rating.RatingSection;
import app.promo.subheading.EditorialSubHeadingSection;
import app.promo.summary.SummarySection;
import app.promo.text.TextSection;
import app.promo.video.SingleVideoSection;
import app.promo.youtube.YouTubeSection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds any type adapters needed
 */
public class GsonProvider {
    /**
     * Private, so instances come only from getGson.
     */
    private GsonProvider() {

    }

    /**
     * Created lazily on the first getGson call; it holds no other state.
     */
    private static GsonProvider instance;

    /**
     * Every call builds and returns a new Gson; only the GsonProvider itself is reused, so callers
     * that want one shared Gson must keep the result.
     */
    public static Gson getGson() {
        if (instance == null) {
            instance = new GsonProvider();
        }
        return instance.buildGson();
    }

    /**
     * Uses a fresh GsonBuilder with only the three factories added, so Gson's defaults apply to
     * everything else.
     */
    private Gson buildGson() {
        Gson gson;
        final GsonBuilder builder = new GsonBuilder();
        // Each factory is tied to a different base type (FormSection, Action, FormField).
        builder.registerTypeAdapterFactory(createSectionAdapter());
        builder.registerTypeAdapterFactory(createActionAdapter());
        builder.registerTypeAdapterFactory(createFieldAdapter());
        gson = builder.create();
        return gson;
    }

    /**
     * Action JSON is told apart by its actionType property; for example, an object with
     * "actionType": "webLink" becomes a BrowserLink, and one with "enquireNow" becomes an
     * ActionRequest.
     */
    private RuntimeTypeAdapterFactory<Action> createActionAdapter() {
        RuntimeTypeAdapterFactory<Action> adapter =
                RuntimeTypeAdapterFactory.of(Action.class, "actionType");
        adapter.registerSubtype(AppLinkItem.class, "showListing");
        adapter.registerSubtype(ContentItem.class, "showItemDetails");
        adapter.registerSubtype(TabLink.class, "newCar");
        adapter.registerSubtype(BrowserLink.class, "webLink");
        adapter.registerSubtype(ActionRequest.class, "enquireNow");
        adapter.registerSubtype(SiloLink.class, "showRefinements");
        adapter.registerSubtype(PopupTextAction.class, "popupText");
        adapter.registerSubtype(OnRoadCostAction.class, "onRoadCosts");
        // "scrollToFeatures" yields DestinationLink and "newCar" yields TabLink, so these labels
        // name the action's purpose rather than its class.
        adapter.registerSubtype(DestinationLink.class, "scrollToFeatures");
        return adapter;
    }

    /**
     * Form fields use a property named type instead; "textbox" maps to ValidatedField and "button"
     * maps to ColourAction.
     */
    private RuntimeTypeAdapterFactory<FormField> createFieldAdapter() {
        RuntimeTypeAdapterFactory<FormField> fullAdapter =
                RuntimeTypeAdapterFactory.of(FormField.class, "type");
        fullAdapter.registerSubtype(TooltipCheckbox.class, "checkbox");
        fullAdapter.registerSubtype(CollapsibleField.class, "textarea");
        fullAdapter.registerSubtype(ValidatedField.class, "textbox");
        fullAdapter.registerSubtype(ColourAction.class, "button");
        return fullAdapter;
    }

    /**
     * Sections are chosen by sectionType. Each label should appear once in this list, and each
     * class is bound to the label written beside it; for example, "specs" yields
     * VersionedTabSection and "features" yields TabSection.
     */
    private RuntimeTypeAdapterFactory<FormSection> createSectionAdapter() {
        RuntimeTypeAdapterFactory<FormSection> fullAdapter =
                RuntimeTypeAdapterFactory.of(FormSection.class, "sectionType");
        fullAdapter.registerSubtype(ProductDetails.class, "header");
        fullAdapter.registerSubtype(BasicInfoIconTextListSection.class, "basicInfoIconTextList");
        fullAdapter.registerSubtype(LabelValueListSection.class, "labelValueList");
        fullAdapter.registerSubtype(CommentsSection.class, "comments");
        fullAdapter.registerSubtype(TabSet.class, "featuresAndSpecsTab");
        fullAdapter.registerSubtype(DisclaimersSection.class, "disclaimers");
        fullAdapter.registerSubtype(SellerInfoSection.class, "sellerInfo");
        fullAdapter.registerSubtype(AdUnit.class, "ad");
        fullAdapter.registerSubtype(TabsContainer.class, "tabbedSectionList");
        fullAdapter.registerSubtype(RedbookReportLinkSection.class, "redbookReportLink");
        // Labels here describe the wire value rather than the class: "relatedEditorial" yields
        // ItemGroup and "reportAd" yields EmailReport.
        fullAdapter.registerSubtype(ItemGroup.class, "relatedEditorial");
        fullAdapter.registerSubtype(EmailReport.class, "reportAd");
        fullAdapter.registerSubtype(TabSection.class, "features");
        fullAdapter.registerSubtype(VersionedTabSection.class, "specs");
        // "specialOfferList" yields OfferGroup, another label that must be looked up here rather
        // than guessed from the class.
        fullAdapter.registerSubtype(OfferGroup.class, "specialOfferList");
        fullAdapter.registerSubtype(InHouseAdsSection.class, "inHouseAds");
        fullAdapter.registerSubtype(TextListSection.class, "textList");
        // "repayment" yields LinkCard, another label unrelated to its class name.
        fullAdapter.registerSubtype(LinkCard.class, "repayment");
        fullAdapter.registerSubtype(FormCheckboxListSection.class, "formCheckboxList");
        fullAdapter.registerSubtype(FormMessageSection.class, "formMessage");
        fullAdapter.registerSubtype(FormContactDetailsSection.class, "formContactDetails");
        fullAdapter.registerSubtype(FormButtonSection.class, "formButton");
        fullAdapter.registerSubtype(ThankYouSection.class, "thankYou");
        fullAdapter.registerSubtype(ProximityCheckSection.class, "proximityCheck");
        // The label is matched exactly as written, including its case.
        fullAdapter.registerSubtype(RelatedStockSection.class, "selvoZo");
        fullAdapter.registerSubtype(HeroSection.class, "hero");
        fullAdapter.registerSubtype(RatingSection.class, "rating");
        fullAdapter.registerSubtype(BulletedListSection.class, "bulletedList");
        fullAdapter.registerSubtype(HtmlSection.class, "html");
        fullAdapter.registerSubtype(SingleImageSection.class, "singleImage");
        fullAdapter.registerSubtype(SingleVideoSection.class, "singleVideo");
        fullAdapter.registerSubtype(AuthorSection.class, "author");
        fullAdapter.registerSubtype(AlsoConsiderSection.class, "alsoConsider");
        fullAdapter.registerSubtype(QuoteSection.class, "quote");
        fullAdapter.registerSubtype(EditorialHeaderSection.class, "editorialHeader");
        fullAdapter.registerSubtype(EditorialSubHeadingSection.class, "editorialSubHeading");
        fullAdapter.registerSubtype(SummarySection.class, "editorialSummary");
        fullAdapter.registerSubtype(ContentHeadingSection.class, "contentHeading");
        // "commentsLink" maps to TextSection, while "comments" above maps to CommentsSection, so
        // these two labels must not be swapped.
        fullAdapter.registerSubtype(TextSection.class, "commentsLink");
        fullAdapter.registerSubtype(YouTubeSection.class, "youTube");
        return fullAdapter;
    }
}

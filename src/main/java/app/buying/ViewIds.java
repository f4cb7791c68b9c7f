/*
 * Holds a flat table of named int ids as public static final fields, with no methods, so other
 * code gets a number by writing ViewIds and a field name. The fields come in two kinds. Most carry
 * a literal in their declaration and are compile-time constants that javac copies into each
 * reading class. The rest are declared blank and get their numbers once, in the static initializer
 * at the end, when the JVM first initializes the class. The numbers grow down the declaration
 * list, which follows the names in character-code order except for a few fields placed out of that
 * order, and nothing changes a field after class initialization.
 */
package app.buying;

/**
 * Declared final so no subclass can be made, and every member is static, so callers never need an
 * instance. How a field was initialized decides how readers see it. A literal-initialized field is
 * a constant variable whose number javac embeds in the reading class, so changing it here leaves
 * already-compiled readers with the old number until they are recompiled. A blank field is read at
 * run time and makes the JVM run this class's static initializer first.
 */
public final class ViewIds {
    /**
     * Upper-case names come first because the declarations follow character-code order, where 'B'
     * (66) and 'T' (84) sort before 'a' (97); that is why these four precede acceptButton.
     * BOTTOM_END's 2131361793 is the first and lowest number in the list, and because it is a
     * literal, case ViewIds.BOTTOM_END: compiles as a switch label.
     */
    public static final int BOTTOM_END = 2131361793; // id
    public static final int BOTTOM_START = 2131361794; // id
    /**
     * The numbers are not dense. TOP_END is 2131361800, six above BOTTOM_START's 2131361794, and
     * no field holds 2131361795 through 2131361799. A membership test written as a range check
     * between the first and last values would therefore accept numbers that match no field; only
     * an equality test against a named field identifies one.
     */
    public static final int TOP_END = 2131361800; // id
    public static final int TOP_START = 2131361801; // id
    /**
     * acceptButton is the first lower-case name, at 2131361802, one above TOP_START. Being a
     * literal, it can appear as a case label or as an annotation element value, and the compiler
     * embeds the number itself in whichever class uses it.
     */
    public static final int acceptButton = 2131361802; // id
    public static final int accessibility_action_clickable_span = 2131361803; // id
    /**
     * The 32 custom-action fields, indices 0 to 31, are ordered by their names as strings rather
     * than by index, so _1 at 2131361805 is followed by _10 at 2131361806, not _2. Adding an index
     * to _0's value does not give that index's field: for index 2 it gives 2131361806, which is
     * the value of _10.
     */
    public static final int accessibility_custom_action_0 = 2131361804; // id
    public static final int accessibility_custom_action_1 = 2131361805; // id
    public static final int accessibility_custom_action_10 = 2131361806; // id
    public static final int accessibility_custom_action_11 = 2131361807; // id
    public static final int accessibility_custom_action_12 = 2131361808; // id
    public static final int accessibility_custom_action_13 = 2131361809; // id
    public static final int accessibility_custom_action_14 = 2131361810; // id
    public static final int accessibility_custom_action_15 = 2131361811; // id
    public static final int accessibility_custom_action_16 = 2131361812; // id
    public static final int accessibility_custom_action_17 = 2131361813; // id
    public static final int accessibility_custom_action_18 = 2131361814; // id
    public static final int accessibility_custom_action_19 = 2131361815; // id
    /**
     * Index 2 lands here, after _19 at 2131361815, because the character '2' sorts after every
     * name whose index begins with '1'. Its value 2131361816 is 11 above _1's 2131361805, not 1,
     * which is the step a base-plus-index lookup would wrongly assume.
     */
    public static final int accessibility_custom_action_2 = 2131361816; // id
    public static final int accessibility_custom_action_20 = 2131361817; // id
    public static final int accessibility_custom_action_21 = 2131361818; // id
    public static final int accessibility_custom_action_22 = 2131361819; // id
    public static final int accessibility_custom_action_23 = 2131361820; // id
    public static final int accessibility_custom_action_24 = 2131361821; // id
    public static final int accessibility_custom_action_25 = 2131361822; // id
    public static final int accessibility_custom_action_26 = 2131361823; // id
    public static final int accessibility_custom_action_27 = 2131361824; // id
    public static final int accessibility_custom_action_28 = 2131361825; // id
    public static final int accessibility_custom_action_29 = 2131361826; // id
    public static final int accessibility_custom_action_3 = 2131361827; // id
    public static final int accessibility_custom_action_30 = 2131361828; // id
    public static final int accessibility_custom_action_31 = 2131361829; // id
    /**
     * Together the 32 custom-action fields cover 2131361804 through 2131361835 with no hole, so
     * any number in that span matches exactly one of them. The index still has to come from the
     * name: 2131361830 is 26 above the first value, yet it belongs to _4, which stands 26 places
     * after _0 in string order.
     */
    public static final int accessibility_custom_action_4 = 2131361830; // id
    public static final int accessibility_custom_action_5 = 2131361831; // id
    public static final int accessibility_custom_action_6 = 2131361832; // id
    public static final int accessibility_custom_action_7 = 2131361833; // id
    public static final int accessibility_custom_action_8 = 2131361834; // id
    public static final int accessibility_custom_action_9 = 2131361835; // id
    /**
     * action0 at 2131361838 skips two numbers after accessibility_custom_action_9 at 2131361835.
     * It precedes actionButtonConstraintLayout because the digit '0' (48) sorts before 'B' (66).
     */
    public static final int action0 = 2131361838; // id
    public static final int actionButtonConstraintLayout = 2131361839; // id
    public static final int actionTextView = 2131361840; // id
    /**
     * Blank final: it has no initializer here and receives 2131361841 in the static block below,
     * so it is not a compile-time constant. Each read loads it from this class at run time, and
     * case ViewIds.action_back: is rejected because a case label needs a constant expression. Its
     * number still falls in sequence, between actionTextView (2131361840) and action_bar
     * (2131361842), since 'T' (84) sorts before '_' (95).
     */
    public static final int action_back; // id
    public static final int action_bar = 2131361842; // id
    public static final int action_bar_activity_content = 2131361843; // id
    public static final int action_bar_container = 2131361844; // id
    public static final int action_bar_root = 2131361845; // id
    public static final int action_bar_spinner = 2131361846; // id
    public static final int action_bar_subtitle = 2131361847; // id
    public static final int action_bar_title = 2131361848; // id
    public static final int action_container = 2131361849; // id
    public static final int action_context_bar = 2131361850; // id
    public static final int action_delete = 2131361851; // id
    public static final int action_divider = 2131361852; // id
    /**
     * Another blank final, set to 2131361853 in the static block, between action_divider's
     * 2131361852 and action_image's 2131361855. Dropping its assignment below would not compile,
     * because Java requires every blank static final to be definitely assigned by the end of
     * static initialization; assigning it a second time is rejected as well.
     */
    public static final int action_forward; // id
    public static final int action_image = 2131361855; // id
    public static final int action_menu_divider = 2131361856; // id
    public static final int action_menu_presenter = 2131361857; // id
    public static final int action_mode_bar = 2131361858; // id
    public static final int action_mode_bar_stub = 2131361859; // id
    public static final int action_mode_close_button = 2131361860; // id
    /**
     * action_text's 2131361869 is nine above action_mode_close_button's 2131361860, another
     * stretch of numbers with no field. Code that turns a number back into a name has to search or
     * map the declared fields rather than index into a range.
     */
    public static final int action_text = 2131361869; // id
    public static final int actions = 2131361871; // id
    public static final int activityRootView = 2131361872; // id
    public static final int activity_chooser_view_content = 2131361873; // id
    public static final int adCardView = 2131361879; // id
    /**
     * These three are blank finals with the consecutive values 2131361882 to 2131361884, set in
     * the static block, while the next two, adSectionViewContainer and adSectionViewPlaceholder,
     * are the literals 2131361885 and 2131361886. One switch over all five cannot use case labels
     * for the first three; a reader that branches on them needs if-else comparisons or a lookup
     * table.
     */
    public static final int adSectionContainer; // id
    public static final int adSectionPlaceholder; // id
    public static final int adSectionViewComponent; // id
    public static final int adSectionViewContainer = 2131361885; // id
    public static final int adSectionViewPlaceholder = 2131361886; // id
    public static final int ad_background_image_view = 2131361887; // id
    public static final int ad_container = 2131361888; // id
    public static final int ad_image_view = 2131361890; // id
    public static final int ad_in_progress_label = 2131361891; // id
    public static final int ad_label = 2131361892; // id
    public static final int ad_skip_button = 2131361893; // id
    public static final int ad_skip_text = 2131361894; // id
    /**
     * add is 2131361895 and adjust_height is 2131361907, a gap of twelve. Because values rise with
     * position, a field placed between two neighbours needs a number strictly between theirs to
     * keep the list ascending, and here eleven such numbers are free.
     */
    public static final int add = 2131361895; // id
    public static final int adjust_height = 2131361907; // id
    public static final int adjust_width = 2131361908; // id
    /**
     * album_cover jumps to 2131361935 from adjust_width's 2131361908, leaving 26 numbers unused.
     * An array indexed by an id minus the first id would have to allow for holes like this one.
     */
    public static final int album_cover = 2131361935; // id
    public static final int alertTitle = 2131361936; // id
    public static final int all = 2131361937; // id
    public static final int always = 2131361938; // id
    /**
     * apiErrorDialogMessage and apiErrorDialogTitle are blank and receive 2131361939 and
     * 2131361940 below. Because they are read through the class, the first such access from any
     * thread runs the whole static initializer. The JVM's class-initialization lock makes other
     * threads wait until every assignment has finished, so no reader sees the default 0.
     */
    public static final int apiErrorDialogMessage; // id
    public static final int apiErrorDialogTitle; // id
    public static final int appBarLocationSearch = 2131361941; // id
    /**
     * app_bar is blank, set to 2131361943, and follows appBarLocationSearch's 2131361941 because
     * 'B' (66) sorts before '_' (95). The two names differ only in case and underscores, so a
     * reader that picks the wrong one compiles without complaint and gets a different number.
     */
    public static final int app_bar; // id
    public static final int async = 2131361951; // id
    public static final int audio_list_view = 2131361958; // id
    public static final int authorDescription = 2131361959; // id
    public static final int authorImage = 2131361960; // id
    public static final int authorLinkTextTitle = 2131361961; // id
    public static final int authorName = 2131361962; // id
    public static final int auto = 2131361963; // id
    public static final int automatic = 2131361964; // id
    public static final int background_image_view = 2131361968; // id
    public static final int background_place_holder_image_view = 2131361969; // id
    public static final int badgeItemContainer = 2131361970; // id
    public static final int badgeItemImage = 2131361971; // id
    public static final int badgeItemTitle = 2131361972; // id
    public static final int badgeViewComponent = 2131361973; // id
    public static final int badge_colour = 2131361975; // id
    /**
     * barrier (2131361992) comes before barrier1 (2131361993) because a name that is a prefix of
     * another sorts first. The same rule places chip before chip1 and guideline before guidelineH
     * further down.
     */
    public static final int barrier = 2131361992; // id
    public static final int barrier1 = 2131361993; // id
    /**
     * baseframe is a blank final, 2131361994 from the static block, placed between barrier1 and
     * baseline because 'f' sorts before 'l' at the fifth character. Its value fills the single
     * number free between theirs, 2131361993 and 2131361995.
     */
    public static final int baseframe; // id
    public static final int baseline = 2131361995; // id
    /**
     * The basicInfoTextList fields run from 2131361996 to 2131362002 and the SmartBuyer ones from
     * 2131362003 to 2131362005, one unbroken run of ten literals. Renaming any of them breaks
     * every reader at compile time, since readers reference a field by its exact name.
     */
    public static final int basicInfoTextListBasicInfoContainer = 2131361996; // id
    public static final int basicInfoTextListCylAndEngineImage = 2131361997; // id
    public static final int basicInfoTextListCylAndEngineText = 2131361998; // id
    public static final int basicInfoTextListOdometerImage = 2131361999; // id
    public static final int basicInfoTextListOdometerText = 2131362000; // id
    public static final int basicInfoTextListTransmitionImage = 2131362001; // id
    public static final int basicInfoTextListTransmitionText = 2131362002; // id
    public static final int basicInfoTextSmartBuyerCylAndEngineImage = 2131362003; // id
    public static final int basicInfoTextSmartBuyerOdometerImage = 2131362004; // id
    public static final int basicInfoTextSmartBuyerTransmissionImage = 2131362005; // id
    public static final int beginning = 2131362006; // id
    /**
     * blackAlphaContainer is blank and set to 2131362014. beginning, just before it, is
     * 2131362006, so seven numbers go unused here; blocking follows at 2131362015.
     */
    public static final int blackAlphaContainer; // id
    public static final int blocking = 2131362015; // id
    public static final int blurred_background_image_view = 2131362016; // id
    public static final int bodyTextView = 2131362018; // id
    public static final int bottom = 2131362019; // id
    /**
     * bottomDivider (2131362020) and bottomSheet (2131362024) are blank finals placed among
     * literals, bottom at 2131362019 and bottomNavigation at 2131362022. Whether a field is blank
     * has no effect on where its number falls; the number still follows the field's position in
     * the list.
     */
    public static final int bottomDivider; // id
    public static final int bottomNavigation = 2131362022; // id
    public static final int bottomSheet; // id
    public static final int box_count = 2131362028; // id
    public static final int breakdown_container = 2131362037; // id
    public static final int browser_actions_header_text = 2131362038; // id
    public static final int browser_actions_menu_item_icon = 2131362039; // id
    public static final int browser_actions_menu_item_text = 2131362040; // id
    public static final int browser_actions_menu_items = 2131362041; // id
    public static final int browser_actions_menu_view = 2131362042; // id
    /**
     * btnDone is blank (2131362059) and sits well below button at 2131362069, because 't' sorts
     * before 'u' at the second character, which puts the btn-prefixed name ahead of every
     * button-prefixed one.
     */
    public static final int btnDone; // id
    public static final int button = 2131362069; // id
    public static final int buttonAction = 2131362070; // id
    /**
     * buttonContactSeller, blank at 2131362071, falls between buttonAction (2131362070) and
     * buttonNotSelected (2131362075). A caller comparing a clicked view's id against it must use
     * ==, since it cannot appear as a switch label while its literal neighbours can.
     */
    public static final int buttonContactSeller; // id
    public static final int buttonNotSelected = 2131362075; // id
    public static final int buttonPanel = 2131362076; // id
    public static final int buttonSelected = 2131362077; // id
    public static final int buttonSellYourCar = 2131362078; // id
    /**
     * button_0 through button_3 hold the consecutive values 2131362081 to 2131362084, so here,
     * unlike with the accessibility custom actions, adding an index to button_0 does give the
     * matching field: 2131362081 + 2 = 2131362083, which is button_2. Under the string ordering
     * the list follows, that holds only for single-digit indices.
     */
    public static final int button_0 = 2131362081; // id
    public static final int button_1 = 2131362082; // id
    public static final int button_2 = 2131362083; // id
    public static final int button_3 = 2131362084; // id
    public static final int button_break_down_expand = 2131362086; // id
    public static final int button_done = 2131362088; // id
    public static final int button_play_pause_toggle = 2131362090; // id
    public static final int button_request_call_back; // id
    public static final int button_send; // id
    /**
     * buyResultAppBar and buyResultBrandingLogo are literals, 2131362095 and 2131362096. The next
     * three buyResult fields and the whole buySearch run are blank finals assigned in the static
     * block, so this group's ids are split across both kinds.
     */
    public static final int buyResultAppBar = 2131362095; // id
    public static final int buyResultBrandingLogo = 2131362096; // id
    public static final int buyResultCityContainer = 2131362097; // id
    public static final int buyResultGotoRefinement; // id
    public static final int buyResultKeyFeaturesContainer; // id
    public static final int buyResultToolbar; // id
    /**
     * The buySearch fields form one unbroken run of blank finals, 2131362101 through 2131362116,
     * assigned in the same order in the static block. None of them is a compile-time constant, so
     * any switch over them has to be written as comparisons.
     */
    public static final int buySearchBaseContainer; // id
    public static final int buySearchChildItemBeginLine; // id
    public static final int buySearchChildItemContainer; // id
    public static final int buySearchChildItemDesc; // id
    public static final int buySearchChildItemFinishLine; // id
    public static final int buySearchChildItemFlexbox; // id
    public static final int buySearchChildItemSeparator; // id
    public static final int buySearchContainer; // id
    public static final int buySearchFinishLine; // id
    public static final int buySearchItemChildRecyclerView; // id
    public static final int buySearchItemContainer; // id
    public static final int buySearchItemDesc; // id
    public static final int buySearchItemFlexbox; // id
    public static final int buySearchItemSubtitle; // id
    public static final int buySearchToolbar; // id
    /**
     * buySearchappBarLayout, the last in the run at 2131362116, follows buySearchToolbar
     * (2131362115) because lower-case 'a' (97) sorts after upper-case 'T' (84). Position reflects
     * character codes, not alphabetical order that ignores case.
     */
    public static final int buySearchappBarLayout; // id
    public static final int callConnectCode; // id
    public static final int callConnectText; // id
    public static final int callToActionSponsoredSearchContainer; // id
    public static final int callToActionTextSponsoredSearch; // id
    public static final int call_action_container; // id
    /**
     * call_header (2131362123) and call_message (2131362124) are literals wedged between the blank
     * call_action_container (2131362122) and call_seller_details (2131362125), so even adjacent
     * ids with a shared prefix differ in kind.
     */
    public static final int call_header = 2131362123; // id
    public static final int call_message = 2131362124; // id
    public static final int call_seller_details; // id
    public static final int cameraButton = 2131362126; // id
    public static final int cancelButton = 2131362127; // id
    public static final int cancel_action = 2131362128; // id
    public static final int cancel_button = 2131362129; // id
    public static final int captcha_view = 2131362130; // id
    public static final int carContainer = 2131362131; // id
    public static final int carFactsReportIcon; // id
    public static final int carFactsReportLabel; // id
    /**
     * carImageView, a literal at 2131362134, sits between the blank carFactsReportLabel
     * (2131362133) and the blank carListingContainer (2131362135), because 'I' sorts after 'F' and
     * before 'L'.
     */
    public static final int carImageView = 2131362134; // id
    public static final int carListingContainer; // id
    public static final int carListingEmptyView; // id
    public static final int carListingErrorView; // id
    public static final int carListingProgressBar; // id
    public static final int carListingRecycler; // id
    public static final int carListingSwipeRefreshLayout; // id
    public static final int carListingTotalTextView; // id
    /**
     * carOfWeekViewComponent (2131362142) is a literal between the blank carListing run,
     * 2131362135 to 2131362141, and the blank carResultItemCardView at 2131362143. The
     * cardNativeStyle names come after these because 'd' (100) sorts above every upper-case
     * letter.
     */
    public static final int carOfWeekViewComponent = 2131362142; // id
    public static final int carResultItemCardView; // id
    public static final int cardNativeStyleItemAdContainer; // id
    public static final int cardNativeStyleItemAdView; // id
    public static final int cardNativeStyleItemCardView; // id
    public static final int card_view = 2131362148; // id
    /**
     * The nine cast_button_type fields hold 2131362155 to 2131362163 with no gaps, in name order,
     * so closed_caption is lowest and skip_previous highest. The run starts seven above
     * card_view's 2131362148.
     */
    public static final int cast_button_type_closed_caption = 2131362155; // id
    public static final int cast_button_type_custom = 2131362156; // id
    public static final int cast_button_type_empty = 2131362157; // id
    public static final int cast_button_type_forward_30_seconds = 2131362158; // id
    public static final int cast_button_type_mute_toggle = 2131362159; // id
    public static final int cast_button_type_play_pause_toggle = 2131362160; // id
    public static final int cast_button_type_rewind_30_seconds = 2131362161; // id
    public static final int cast_button_type_skip_next = 2131362162; // id
    public static final int cast_button_type_skip_previous = 2131362163; // id
    public static final int cast_featurehighlight_help_text_body_view = 2131362164; // id
    public static final int cast_featurehighlight_help_text_header_view = 2131362165; // id
    public static final int cast_featurehighlight_view = 2131362166; // id
    public static final int cast_notification_id = 2131362167; // id
    public static final int cellLocationSearchView; // id
    /**
     * center, center_horizontal and center_vertical take 2131362171 to 2131362173, right after the
     * blank cellLocationSearchView at 2131362170. 'e' after 'a' puts cell after cast, and 'n'
     * after 'l' puts center after cell.
     */
    public static final int center = 2131362171; // id
    public static final int center_horizontal = 2131362172; // id
    public static final int center_vertical = 2131362173; // id
    public static final int checkSavedCarImage = 2131362183; // id
    public static final int check_box = 2131362185; // id
    public static final int checkbox = 2131362188; // id
    public static final int checked = 2131362189; // id
    public static final int childContainer; // id
    public static final int childFrameLayoutContainer; // id
    public static final int childItemAddMoreRefinementButton; // id
    public static final int childItemAddRemoveRefinementContainer; // id
    public static final int childItemArrow; // id
    public static final int childItemRemoveRefinementItem; // id
    public static final int childItemValueTextView; // id
    /**
     * chip (2131362197) is followed by chip1 to chip3 at 2131362198 to 2131362200, so chipN equals
     * chip + N for N from 1 to 3: chip + 3 = 2131362200, which is chip3. chip_group follows at
     * 2131362201 because '_' sorts after the digits.
     */
    public static final int chip = 2131362197; // id
    public static final int chip1 = 2131362198; // id
    public static final int chip2 = 2131362199; // id
    public static final int chip3 = 2131362200; // id
    public static final int chip_group = 2131362201; // id
    public static final int chronometer = 2131362202; // id
    public static final int circleProgressBar = 2131362203; // id
    public static final int circularProgressbar = 2131362204; // id
    /**
     * clearAllButton is blank (2131362205) between two literals, circularProgressbar (2131362204)
     * and clearPredicate (2131362206); 'A' sorts before 'P', so it leads the clear names.
     */
    public static final int clearAllButton; // id
    public static final int clearPredicate = 2131362206; // id
    public static final int clear_text = 2131362207; // id
    public static final int clickableFrame = 2131362208; // id
    public static final int clip_horizontal = 2131362209; // id
    public static final int clip_vertical = 2131362210; // id
    public static final int collapseActionView = 2131362216; // id
    /**
     * collapsedContainer and collapsedValueNameTextView are blank (2131362217, 2131362218) and
     * follow collapseActionView at 2131362216, because at the ninth character 'A' (65) sorts
     * before 'd' (100).
     */
    public static final int collapsedContainer; // id
    public static final int collapsedValueNameTextView; // id
    public static final int column = 2131362228; // id
    public static final int column_reverse = 2131362229; // id
    public static final int com_facebook_body_frame = 2131362230; // id
    public static final int com_facebook_button_xout = 2131362231; // id
    public static final int com_facebook_device_auth_instructions = 2131362232; // id
    public static final int com_facebook_fragment_container = 2131362233; // id
    public static final int com_facebook_login_fragment_progress_bar = 2131362234; // id
    public static final int com_facebook_smart_instructions_0 = 2131362235; // id
    public static final int com_facebook_smart_instructions_or = 2131362236; // id
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362237; // id
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362238; // id
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362239; // id
    public static final int commentDrive = 2131362240; // id
    public static final int commentsContainer = 2131362242; // id
    public static final int commentsContent = 2131362243; // id
    public static final int commentsGradient = 2131362244; // id
    public static final int commentsReadMoreOrLessButton = 2131362245; // id
    public static final int commentsTitle = 2131362246; // id
    public static final int confirm_button = 2131362250; // id
    public static final int confirmation_code = 2131362251; // id
    /**
     * Only constraintLayout is blank (2131362252); constraintLayout2 to constraintLayout4 are the
     * literals 2131362253 to 2131362255. A switch can name the last three as cases, but the first
     * has to be tested separately, for instance with an if before the switch.
     */
    public static final int constraintLayout; // id
    public static final int constraintLayout2 = 2131362253; // id
    public static final int constraintLayout3 = 2131362254; // id
    public static final int constraintLayout4 = 2131362255; // id
    public static final int constraintLayoutContent = 2131362256; // id
    public static final int constraintLayoutTimer = 2131362257; // id
    public static final int contactSellerDealerContainer; // id
    public static final int contactSellerImage; // id
    public static final int contactSellerPrivacy; // id
    public static final int contactUsButton = 2131362261; // id
    /**
     * container (2131362268) opens a run of container-prefixed camel-case names reaching
     * containerTabbedListHeader at 2131362310. Blank and literal fields alternate freely inside
     * it, so each field's declaration has to be checked before it is used as a case label.
     */
    public static final int container = 2131362268; // id
    public static final int containerBuySearchNavigation; // id
    public static final int containerCamera = 2131362270; // id
    public static final int containerCar = 2131362271; // id
    public static final int containerCarCode; // id
    public static final int containerCarOfTheWeek = 2131362273; // id
    public static final int containerCheckView = 2131362274; // id
    public static final int containerConstraintItemSelectStock; // id
    public static final int containerConstraintItemSponsoredSearch; // id
    public static final int containerConstraintLayout = 2131362278; // id
    public static final int containerConstraintTitleSponsoredSearch = 2131362279; // id
    public static final int containerContactSeller; // id
    public static final int containerFilterSearchView; // id
    public static final int containerFooter; // id
    public static final int containerFragment; // id
    public static final int containerFramesNavigation = 2131362284; // id
    public static final int containerHeroViewComponent = 2131362286; // id
    public static final int containerLoaderBuySearch; // id
    public static final int containerLoaderLocationSearch; // id
    public static final int containerLocationSearchField = 2131362290; // id
    public static final int containerLocationSearchLatAndLon; // id
    public static final int containerLocationSearchRelative; // id
    public static final int containerLocationSearchView; // id
    public static final int containerMainDetails = 2131362294; // id
    public static final int containerMaterialCardView; // id
    public static final int containerMultipleSavedCar = 2131362296; // id
    public static final int containerNextStockWithChild; // id
    public static final int containerNotification = 2131362298; // id
    public static final int containerNumberDisplay; // id
    public static final int containerProgressBar; // id
    public static final int containerSearchButton; // id
    public static final int containerSearchTextView; // id
    public static final int containerSectionAuthor = 2131362306; // id
    public static final int containerSelectDone; // id
    public static final int containerSponsorView = 2131362308; // id
    public static final int containerStockNumber; // id
    public static final int containerTabbedListHeader; // id
    /**
     * container_all (2131362312) and container_current (2131362313) follow the camel-case
     * container run because '_' (95) sorts after every upper-case letter. The number 2131362311,
     * between containerTabbedListHeader and container_all, has no field.
     */
    public static final int container_all = 2131362312; // id
    public static final int container_current = 2131362313; // id
    public static final int content = 2131362314; // id
    public static final int contentCarImageView = 2131362315; // id
    public static final int contentCarRecycler = 2131362316; // id
    public static final int contentCarViewComponent = 2131362317; // id
    public static final int contentCardView = 2131362318; // id
    /**
     * contentCarViewComponent (2131362317), contentCardView (2131362318) and contentCargradient
     * (2131362319) share the prefix contentCar; their order comes from the next character, 'V'
     * (86) before 'd' (100) before 'g' (103).
     */
    public static final int contentCargradient = 2131362319; // id
    public static final int contentPanel = 2131362321; // id
    /**
     * content_container is blank (2131362322) and follows contentPanel (2131362321) because '_'
     * sorts after 'P'; control2 takes the next number, 2131362323.
     */
    public static final int content_container; // id
    public static final int control2 = 2131362323; // id
    public static final int controllers = 2131362324; // id
    public static final int controls_container = 2131362325; // id
    public static final int conversationListItemDelete = 2131362345; // id
    public static final int conversationListItemReport = 2131362346; // id
    public static final int coordinator = 2131362360; // id
    /**
     * counterAndOtherContainer is blank at 2131362362, one below counterSeparator's literal
     * 2131362363; coordinator, before it, is 2131362360, leaving one unused number.
     */
    public static final int counterAndOtherContainer; // id
    public static final int counterSeparator = 2131362363; // id
    public static final int cpoBulletListContainer = 2131362364; // id
    public static final int cpoManufacturerLogo = 2131362365; // id
    public static final int cpoManufacturerSiteButton = 2131362366; // id
    public static final int cpoProgramDetails = 2131362367; // id
    public static final int cpoProgramName = 2131362368; // id
    public static final int cpoSubTitle = 2131362369; // id
    public static final int cpoTitle = 2131362370; // id
    public static final int cpoTopImage = 2131362371; // id
    /**
     * The two creditCardItem fields are blank and not adjacent in value: the spinner container is
     * 2131362397 and the value spinner 2131362400, with three unused numbers between them.
     */
    public static final int creditCardItemSpinnerContainer; // id
    public static final int creditCardItemValueSpinner; // id
    public static final int currencyPriceText = 2131362405; // id
    public static final int currentImages; // id
    public static final int custom = 2131362407; // id
    public static final int customPanel = 2131362408; // id
    public static final int customRenderingAdsHomeHeroContainer = 2131362409; // id
    public static final int custom_action_left_button = 2131362410; // id
    public static final int custom_action_right_button = 2131362411; // id
    public static final int cut = 2131362412; // id
    public static final int dark = 2131362413; // id
    public static final int dataBinding = 2131362414; // id
    public static final int data_dome_web_view = 2131362415; // id
    public static final int date_picker_actions = 2131362418; // id
    /**
     * dealerCallBottomSheet is a literal, 2131362419, while the dealerCall and dealerCellEnquire
     * fields after it are blank finals filling 2131362420 to 2131362431 without gaps. The first
     * can be a switch label; none of the twelve after it can.
     */
    public static final int dealerCallBottomSheet = 2131362419; // id
    public static final int dealerCallButton; // id
    public static final int dealerCallClose; // id
    public static final int dealerCallCode; // id
    public static final int dealerCallCodeDisplay; // id
    public static final int dealerCallCodeText; // id
    public static final int dealerCallContainerCall; // id
    public static final int dealerCallDisclaimers; // id
    public static final int dealerCallNumberDisplay; // id
    public static final int dealerCallStartTooltip; // id
    public static final int dealerCallTitle; // id
    public static final int dealerCellEnquire; // id
    public static final int dealerCellEnquireContainer; // id
    public static final int decor_content_parent = 2131362432; // id
    public static final int default_activity_button = 2131362434; // id
    public static final int description = 2131362436; // id
    public static final int design_bottom_sheet = 2131362437; // id
    public static final int design_menu_item_action_area = 2131362438; // id
    public static final int design_menu_item_action_area_stub = 2131362439; // id
    public static final int design_menu_item_text = 2131362440; // id
    public static final int design_navigation_view = 2131362441; // id
    public static final int detailEmptyView; // id
    public static final int detailEnquiryButtonsContainer; // id
    public static final int detailErrorView; // id
    /**
     * From detailGalleryImage (2131362450) through detailSpectRecycler (2131362477) every field is
     * a literal, a run of 28 consecutive numbers. The blank detailEmptyView,
     * detailEnquiryButtonsContainer and detailErrorView just before it take 2131362447 to
     * 2131362449.
     */
    public static final int detailGalleryImage = 2131362450; // id
    public static final int detailMainTabs = 2131362451; // id
    public static final int detailNestedScrollView = 2131362452; // id
    public static final int detailOverviewAdContainer = 2131362453; // id
    public static final int detailOverviewBasicInfoContainer = 2131362454; // id
    public static final int detailOverviewCommentsContainer = 2131362455; // id
    public static final int detailOverviewCommentsDesc = 2131362456; // id
    public static final int detailOverviewCommentsDescLine = 2131362457; // id
    public static final int detailOverviewCommentsTitle = 2131362458; // id
    public static final int detailOverviewCylAndEngineImage = 2131362459; // id
    public static final int detailOverviewCylAndEngineText = 2131362460; // id
    public static final int detailOverviewDealerInfoContainer = 2131362461; // id
    public static final int detailOverviewDealerInfoTitle = 2131362462; // id
    public static final int detailOverviewEndLineBasicInfo = 2131362463; // id
    public static final int detailOverviewLabelValueContainer = 2131362464; // id
    public static final int detailOverviewLabelValueRecycler = 2131362465; // id
    public static final int detailOverviewLabelValueRecyclerLine = 2131362466; // id
    public static final int detailOverviewOdometerImage = 2131362467; // id
    public static final int detailOverviewOdometerText = 2131362468; // id
    public static final int detailOverviewReportDesc = 2131362469; // id
    public static final int detailOverviewReportTitle = 2131362470; // id
    public static final int detailOverviewSellerInfoLine = 2131362471; // id
    public static final int detailOverviewSellerInfoRecycler = 2131362472; // id
    public static final int detailOverviewTransmitionImage = 2131362473; // id
    public static final int detailOverviewTransmitionText = 2131362474; // id
    public static final int detailSpecsRecycler = 2131362475; // id
    /**
     * detailSpectNestedScrollView (2131362476) comes after detailSpecsRecycler (2131362475)
     * because 's' (115) sorts before 't' (116) at the eleventh character. The two spellings are
     * distinct fields with distinct numbers.
     */
    public static final int detailSpectNestedScrollView = 2131362476; // id
    public static final int detailSpectRecycler = 2131362477; // id
    /**
     * detailToolbar and detailValueTextView are blank (2131362478, 2131362479), as is
     * detailsMainToolbar (2131362481), while detailsMainToolbarBackground is a literal at
     * 2131362482. A field and a longer-named sibling need not share a kind.
     */
    public static final int detailToolbar; // id
    public static final int detailValueTextView; // id
    public static final int detailsMainToolbar; // id
    public static final int detailsMainToolbarBackground = 2131362482; // id
    public static final int detailsSpectLine = 2131362483; // id
    public static final int detailsSpectSubtitle = 2131362484; // id
    public static final int detailsSpectTitle = 2131362485; // id
    public static final int detailsViewPager = 2131362486; // id
    /**
     * The dialog fields mix kinds. dialogActionButton, its 1 and 2 variants and dialogCloseButton
     * are blank, at 2131362487 to 2131362490; dialogConfirmCallMessage is a literal at 2131362491;
     * dialogMessage (2131362492) and dialogTitle (2131362494) are blank again.
     */
    public static final int dialogActionButton; // id
    public static final int dialogActionButton1; // id
    public static final int dialogActionButton2; // id
    public static final int dialogCloseButton; // id
    public static final int dialogConfirmCallMessage = 2131362491; // id
    public static final int dialogMessage; // id
    public static final int dialogTitle; // id
    public static final int dialog_button = 2131362495; // id
    public static final int disableHome = 2131362499; // id
    public static final int disclaimerTextView = 2131362501; // id
    public static final int disclaimerWebView = 2131362502; // id
    public static final int displaySuburb = 2131362503; // id
    public static final int display_always = 2131362504; // id
    public static final int distanceEdit; // id
    public static final int distanceEditContainer = 2131362506; // id
    public static final int distanceEditText; // id
    public static final int distanceEditTextInputLayout = 2131362508; // id
    public static final int distanceLocationButton; // id
    public static final int distanceProgress; // id
    /**
     * divider is blank at 2131362511. donutProgressBar (2131362512) and dot1 to dot3 (2131362513
     * to 2131362515) follow as literals, so dotN = dot1 + N - 1; for example dot3 = 2131362513 +
     * 2.
     */
    public static final int divider; // id
    public static final int donutProgressBar = 2131362512; // id
    public static final int dot1 = 2131362513; // id
    public static final int dot2 = 2131362514; // id
    public static final int dot3 = 2131362515; // id
    public static final int drop_shadow_bottom = 2131362518; // id
    public static final int drop_shadow_top = 2131362519; // id
    public static final int dropdown_menu = 2131362520; // id
    public static final int e_comment_icon = 2131362521; // id
    /**
     * edit is blank (2131362522). editTextDialog (2131362524) is a literal but editTextView
     * (2131362525) is blank, and edit_query, a literal at 2131362528, follows the camel edit names
     * because '_' sorts after upper-case letters.
     */
    public static final int edit; // id
    public static final int editTextDialog = 2131362524; // id
    public static final int editTextView; // id
    public static final int edit_query = 2131362528; // id
    /**
     * editorialCategory through editorialSubHeading are blank, at 2131362529 to 2131362533, and
     * editorialSubheadingContainer is a literal at 2131362534. Its lower-case 'h' (104) sorts
     * after 'H' (72), so it follows editorialSubHeading although the two read alike.
     */
    public static final int editorialCategory; // id
    public static final int editorialDate; // id
    public static final int editorialDetailRecyclerView; // id
    public static final int editorialHeading; // id
    public static final int editorialSubHeading; // id
    public static final int editorialSubheadingContainer = 2131362534; // id
    public static final int emptyFragment = 2131362544; // id
    public static final int emptyImageView = 2131362546; // id
    public static final int emptyViewImage; // id
    public static final int emptyViewMessageTextView = 2131362550; // id
    public static final int emptyViewSubtitle; // id
    public static final int emptyViewTitle; // id
    public static final int emptyViewTitleTextView = 2131362553; // id
    public static final int emptyViewTryAgainButton; // id
    public static final int empty_view = 2131362555; // id
    public static final int empty_view_content = 2131362556; // id
    public static final int end = 2131362557; // id
    public static final int end_padder = 2131362558; // id
    public static final int end_text = 2131362559; // id
    public static final int end_text_container = 2131362560; // id
    public static final int enquireNowTextView = 2131362562; // id
    /**
     * The enquiryForm fields interleave kinds. Button, Checkbox and EditText are blank (2131362563
     * to 2131362565), the loading indicator and recycler view are literals (2131362566,
     * 2131362567), and TextInputLayout, Toolbar and ViewComponent are blank again (2131362568 to
     * 2131362570).
     */
    public static final int enquiryFormButton; // id
    public static final int enquiryFormCheckbox; // id
    public static final int enquiryFormEditText; // id
    public static final int enquiryFormLoadingIndicatorView = 2131362566; // id
    public static final int enquiryFormRecyclerView = 2131362567; // id
    public static final int enquiryFormTextInputLayout; // id
    public static final int enquiryFormToolbar; // id
    public static final int enquiryFormViewComponent; // id
    public static final int enquiryLabel; // id
    /**
     * The enquiry_form fields, 2131362572 to 2131362576, follow enquiryLabel (2131362571) because
     * 'L' (76) sorts before '_' (95). Of these, only enquiry_form_container and
     * enquiry_form_disclaimer_web_view are blank.
     */
    public static final int enquiry_form_btn_retry = 2131362572; // id
    public static final int enquiry_form_container; // id
    public static final int enquiry_form_disclaimer_web_view; // id
    public static final int enquiry_form_error_msg = 2131362575; // id
    public static final int enquiry_form_root = 2131362576; // id
    public static final int errorDialogCloseButton; // id
    public static final int errorGlobalViewComponent = 2131362585; // id
    public static final int errorImageView = 2131362586; // id
    /**
     * errorView is blank (2131362589), but the errorView-prefixed buttons and title around it are
     * literals, except errorViewMessageTextView (2131362592), which is blank too. The blank ones
     * have to be matched with == rather than with a case label.
     */
    public static final int errorView; // id
    public static final int errorViewCloseButton = 2131362590; // id
    public static final int errorViewCustomActionButton = 2131362591; // id
    public static final int errorViewMessageTextView; // id
    public static final int errorViewSettingsButton = 2131362593; // id
    public static final int errorViewTitleTextView = 2131362594; // id
    public static final int errorViewTryAgainButton = 2131362595; // id
    public static final int et_input; // id
    /**
     * The 28 exo_ fields hold 2131362606 through 2131362633 without a gap, in name order.
     * et_input, blank at 2131362602, precedes them, with three unused numbers between.
     */
    public static final int exo_ad_overlay = 2131362606; // id
    public static final int exo_artwork = 2131362607; // id
    public static final int exo_buffering = 2131362608; // id
    public static final int exo_content_frame = 2131362609; // id
    public static final int exo_controller = 2131362610; // id
    public static final int exo_controller_placeholder = 2131362611; // id
    public static final int exo_duration = 2131362612; // id
    public static final int exo_error_message = 2131362613; // id
    public static final int exo_ffwd = 2131362614; // id
    public static final int exo_fullscreen_button = 2131362615; // id
    public static final int exo_fullscreen_icon = 2131362616; // id
    public static final int exo_next = 2131362617; // id
    public static final int exo_overlay = 2131362618; // id
    public static final int exo_pause = 2131362619; // id
    public static final int exo_play = 2131362620; // id
    public static final int exo_play_pause_container = 2131362621; // id
    public static final int exo_play_pause_replay_container = 2131362622; // id
    public static final int exo_position = 2131362623; // id
    public static final int exo_prev = 2131362624; // id
    public static final int exo_progress = 2131362625; // id
    public static final int exo_progress_placeholder = 2131362626; // id
    public static final int exo_repeat_toggle = 2131362627; // id
    public static final int exo_rew = 2131362628; // id
    public static final int exo_shuffle = 2131362629; // id
    public static final int exo_shutter = 2131362630; // id
    public static final int exo_subtitles = 2131362631; // id
    public static final int exo_track_selection_view = 2131362632; // id
    public static final int exo_vr = 2131362633; // id
    public static final int expand_activities_button = 2131362634; // id
    public static final int expand_icon = 2131362635; // id
    public static final int expanded_controller_layout = 2131362636; // id
    public static final int expanded_menu = 2131362637; // id
    public static final int externalDriverButton = 2131362638; // id
    public static final int externalDriverContainer = 2131362639; // id
    public static final int externalDriverLink = 2131362640; // id
    public static final int externalDriverTitle = 2131362641; // id
    public static final int externalLinkLinkText; // id
    public static final int externalLinkText; // id
    public static final int extra_views_container = 2131362648; // id
    public static final int fade = 2131362649; // id
    /**
     * favoriteCarListingEmptyView through favoriteCarListingSwipeRefreshLayout are blank, at
     * 2131362651 to 2131362655, and favoriteSave is a literal at 2131362656; 'C' before 'S' puts
     * the listing fields first.
     */
    public static final int favoriteCarListingEmptyView; // id
    public static final int favoriteCarListingErrorView; // id
    public static final int favoriteCarListingProgressBar; // id
    public static final int favoriteCarListingRecycler; // id
    public static final int favoriteCarListingSwipeRefreshLayout; // id
    public static final int favoriteSave = 2131362656; // id
    public static final int fill = 2131362681; // id
    /**
     * fillView, blank at 2131362682, sits between fill (2131362681) and fill_horizontal
     * (2131362683). The prefix rule puts fill first, and 'V' (86) before '_' (95) puts fillView
     * ahead of the underscore names.
     */
    public static final int fillView; // id
    public static final int fill_horizontal = 2131362683; // id
    public static final int fill_vertical = 2131362684; // id
    public static final int filled = 2131362685; // id
    public static final int fit = 2131362686; // id
    public static final int fixed = 2131362688; // id
    public static final int fixed_height = 2131362689; // id
    public static final int fixed_width = 2131362690; // id
    public static final int flex_end = 2131362691; // id
    public static final int flex_start = 2131362692; // id
    public static final int floating = 2131362693; // id
    public static final int footerCellNotification = 2131362695; // id
    public static final int footerConstraint = 2131362696; // id
    public static final int footerText; // id
    public static final int forever = 2131362701; // id
    public static final int formContactDetailsRecyclerView; // id
    public static final int fragmentContainer = 2131362719; // id
    public static final int fragmentContainerDetail; // id
    public static final int fragmentContainerFullScreen; // id
    public static final int fragmentContainerList = 2131362723; // id
    public static final int fragmentContainerSignInFullScreen = 2131362724; // id
    public static final int fragmentToolbar; // id
    public static final int fragment_container_view_tag = 2131362730; // id
    public static final int frameContainer = 2131362734; // id
    public static final int frameLayoutLoader = 2131362736; // id
    public static final int frameLoadingLayout = 2131362737; // id
    public static final int fromPrice; // id
    public static final int fullscreen_button = 2131362740; // id
    public static final int galleryButton = 2131362741; // id
    public static final int galleryPhotoRecyclerView = 2131362742; // id
    /**
     * gcBottomDivider is blank (2131362763), while the gc fields after it, 2131362764 to
     * 2131362768, are literals; gcBottomDivider comes first because 'o' sorts before 'u'.
     */
    public static final int gcBottomDivider; // id
    public static final int gcBuyResultBrandingLogo = 2131362764; // id
    public static final int gcCTAButton = 2131362765; // id
    public static final int gcCampaignOrigin = 2131362766; // id
    public static final int gcExternalLinkText = 2131362767; // id
    public static final int gcFooterContainer = 2131362768; // id
    public static final int ghost_view = 2131362770; // id
    public static final int ghost_view_holder = 2131362771; // id
    public static final int glide_custom_view_target_tag = 2131362772; // id
    public static final int goNextSelectStock; // id
    public static final int goNextSelectStockContainer; // id
    public static final int gone = 2131362777; // id
    public static final int gpsLocateButton; // id
    public static final int gpsLocateProgress; // id
    public static final int group_divider = 2131362782; // id
    public static final int guaranteedConsiderationViewComponent = 2131362784; // id
    public static final int guideline = 2131362785; // id
    public static final int guidelineH = 2131362786; // id
    public static final int guidelineHorizontal = 2131362787; // id
    public static final int guidelineV = 2131362788; // id
    /**
     * guideline_horizontal (2131362789) and guideline_vertical (2131362793) are blank, with the
     * literal guideline_right at 2131362792 between them. The camel-case guideline fields,
     * 2131362785 to 2131362788, come first because upper-case letters sort before '_'.
     */
    public static final int guideline_horizontal; // id
    public static final int guideline_right = 2131362792; // id
    public static final int guideline_vertical; // id
    public static final int headerBrandLogo = 2131362796; // id
    public static final int headerConstraint = 2131362797; // id
    public static final int headerTextView = 2131362800; // id
    public static final int header_background = 2131362803; // id
    public static final int header_error_container = 2131362805; // id
    public static final int header_errors = 2131362806; // id
    public static final int heading = 2131362808; // id
    /**
     * heroContainer (2131362811), heroPagerView (2131362813) and heroViewComponent (2131362822)
     * are blank, and literal hero fields fill the numbers between them, so a switch over the hero
     * ids needs separate handling for these three.
     */
    public static final int heroContainer; // id
    public static final int heroCounterContainer = 2131362812; // id
    public static final int heroPagerView; // id
    public static final int heroPhotoCounterTextView = 2131362814; // id
    public static final int heroPhotoCounterView = 2131362815; // id
    public static final int heroPhotoImage = 2131362816; // id
    public static final int heroPlaceholder = 2131362817; // id
    public static final int heroRecyclerPager = 2131362818; // id
    public static final int heroVideoCounterTextView = 2131362819; // id
    public static final int heroVideoCounterView = 2131362820; // id
    public static final int heroVideoImage = 2131362821; // id
    public static final int heroViewComponent; // id
    public static final int home = 2131362828; // id
    public static final int homeAdSectionContainer = 2131362829; // id
    public static final int homeAdSectionPlaceholder = 2131362830; // id
    /**
     * The home fields alternate kinds. homeAppBar, homeEmptyView, homeErrorView, homeIcoToolbar,
     * homeProgress, homeSwipeRefreshLayout and homeToolbar are blank; home (2131362828) and the
     * rest are literals, all inside 2131362828 to 2131362850.
     */
    public static final int homeAppBar; // id
    public static final int homeAsUp = 2131362832; // id
    public static final int homeBannerImageView = 2131362833; // id
    public static final int homeEmptyView; // id
    public static final int homeErrorView; // id
    public static final int homeHeaderContainer = 2131362836; // id
    public static final int homeHeaderTitleTextView = 2131362837; // id
    public static final int homeHeroAdsIconImageView = 2131362838; // id
    public static final int homeHeroAdsLinkTextTextView = 2131362839; // id
    public static final int homeHeroAdsLogoImageView = 2131362840; // id
    public static final int homeIcoToolbar; // id
    public static final int homeLogo = 2131362842; // id
    public static final int homeMainContainer = 2131362843; // id
    public static final int homeProgress; // id
    public static final int homeSearchButton = 2131362845; // id
    public static final int homeSearchButtonText = 2131362846; // id
    public static final int homeSwipeRefreshLayout; // id
    public static final int homeToolbar; // id
    public static final int home_car_example = 2131362849; // id
    public static final int home_car_subtitle = 2131362850; // id
    public static final int htmlTextview = 2131362852; // id
    public static final int ic_replay_video = 2131362854; // id
    /**
     * ico is blank at 2131362855, between ic_replay_video (2131362854) and icoSectionImageView
     * (2131362857). 'o' sorts after '_', and the bare ico sorts before its longer form.
     */
    public static final int ico; // id
    public static final int icoSectionImageView = 2131362857; // id
    public static final int icon = 2131362858; // id
    public static final int iconLock = 2131362859; // id
    public static final int iconPlay = 2131362860; // id
    public static final int icon_group = 2131362862; // id
    public static final int icon_only = 2131362863; // id
    public static final int icon_view = 2131362864; // id
    public static final int ifRoom = 2131362865; // id
    public static final int image = 2131362866; // id
    public static final int imageCar = 2131362869; // id
    public static final int imageCellNotification; // id
    public static final int imageContainer = 2131362872; // id
    public static final int imageFileImageView = 2131362874; // id
    public static final int imageRefinement = 2131362878; // id
    public static final int imageRemove = 2131362879; // id
    public static final int imageView = 2131362882; // id
    /**
     * imageView3, blank at 2131362884, follows imageView (2131362882) with one unused number
     * between, and precedes imageViewCamera (2131362885) because the digit '3' sorts before 'C'.
     */
    public static final int imageView3; // id
    public static final int imageViewCamera = 2131362885; // id
    public static final int imageViewContainer = 2131362886; // id
    public static final int imageViewDocument = 2131362887; // id
    public static final int imageViewGallery = 2131362888; // id
    public static final int imageViewIcon = 2131362889; // id
    public static final int imageView_logo = 2131362890; // id
    public static final int inHouseEditorialContainer = 2131362891; // id
    public static final int inHouseEditorialIndicator = 2131362892; // id
    public static final int inHouseEditorialRecycler = 2131362893; // id
    public static final int inHouseEditorialTitleHead = 2131362894; // id
    public static final int inHouseItemFooterText1 = 2131362895; // id
    public static final int inHouseItemFooterText2 = 2131362896; // id
    public static final int inHouseItemHeaderText1 = 2131362897; // id
    public static final int inHouseItemHeaderText2 = 2131362898; // id
    public static final int inHouseItemImageCardView = 2131362899; // id
    public static final int inHouseItemImageUrl = 2131362900; // id
    public static final int inHouseItemLogoImageUrl = 2131362901; // id
    public static final int info = 2131362922; // id
    public static final int infoCallToolTip; // id
    public static final int infoContainer = 2131362924; // id
    public static final int informationContainer; // id
    public static final int inline = 2131362926; // id
    public static final int invisible = 2131362929; // id
    public static final int italic = 2131362930; // id
    /**
     * itemAddMoreRefinementButton, itemAddRemoveRefinementContainer and itemArrow are blank
     * (2131362931 to 2131362933). itemRemoveRefinementItem, the itemResult fields and itemSelected
     * (2131362944 to 2131362948) are blank too, as is itemValueTextView (2131362952), with
     * literals in between.
     */
    public static final int itemAddMoreRefinementButton; // id
    public static final int itemAddRemoveRefinementContainer; // id
    public static final int itemArrow; // id
    public static final int itemCheckImageView = 2131362934; // id
    public static final int itemClearAll = 2131362935; // id
    public static final int itemCount = 2131362936; // id
    public static final int itemListIcon = 2131362938; // id
    public static final int itemListRadioButton = 2131362939; // id
    public static final int itemListTextView = 2131362940; // id
    public static final int itemParentTxt = 2131362942; // id
    public static final int itemProgress = 2131362943; // id
    public static final int itemRemoveRefinementItem; // id
    public static final int itemResultBadge; // id
    public static final int itemResultContainer2; // id
    public static final int itemResultgradient; // id
    public static final int itemSelected; // id
    public static final int itemValueTextView; // id
    public static final int itemVideoExoplayer = 2131362953; // id
    public static final int itemView = 2131362954; // id
    public static final int item_bg_with_border = 2131362955; // id
    /**
     * Among the item_ fields, item_bookmark, item_comment, item_done, item_refinement,
     * item_refresh, item_share, item_sort and item_unsaved are blank. item_delete, item_edit,
     * item_email, item_empty, item_mode_edit, item_save, item_telephone and item_title are
     * literals; all of these fall in 2131362956 to 2131362973.
     */
    public static final int item_bookmark; // id
    public static final int item_comment; // id
    public static final int item_delete = 2131362959; // id
    public static final int item_done; // id
    public static final int item_edit = 2131362961; // id
    public static final int item_email = 2131362962; // id
    public static final int item_empty = 2131362963; // id
    public static final int item_mode_edit = 2131362964; // id
    public static final int item_refinement; // id
    public static final int item_refresh; // id
    public static final int item_save = 2131362967; // id
    public static final int item_share; // id
    public static final int item_sort; // id
    public static final int item_telephone = 2131362970; // id
    public static final int item_title = 2131362971; // id
    public static final int item_touch_helper_previous_elevation = 2131362972; // id
    public static final int item_unsaved; // id
    /**
     * keySpect1 to keySpect4 are blank at 2131362977 to 2131362980, and keySpectContainer1 to
     * keySpectContainer4 at 2131362981 to 2131362984, so each container's id is its keySpect id
     * plus 4: keySpect2 is 2131362978 and keySpectContainer2 is 2131362982.
     */
    public static final int keySpect1; // id
    public static final int keySpect2; // id
    public static final int keySpect3; // id
    public static final int keySpect4; // id
    public static final int keySpectContainer1; // id
    public static final int keySpectContainer2; // id
    public static final int keySpectContainer3; // id
    public static final int keySpectContainer4; // id
    /**
     * The keyword fields are blank (2131362985 to 2131362989), as is kilometersSeekBar
     * (2131362990); label, at 2131362991, is the next literal.
     */
    public static final int keywordCancel; // id
    public static final int keywordDone; // id
    public static final int keywordEditText; // id
    public static final int keywordEraseText; // id
    public static final int keywordTitle; // id
    public static final int kilometersSeekBar; // id
    public static final int label = 2131362991; // id
    public static final int labelValueListRecycler = 2131362993; // id
    public static final int labeled = 2131362994; // id
    public static final int large = 2131362997; // id
    public static final int largeLabel = 2131362998; // id
    public static final int lay_down = 2131362999; // id
    public static final int layout_container = 2131363001; // id
    public static final int layout_root = 2131363002; // id
    public static final int left = 2131363003; // id
    public static final int light = 2131363006; // id
    public static final int line1 = 2131363007; // id
    public static final int line3 = 2131363008; // id
    public static final int linearLayout2 = 2131363011; // id
    public static final int linearLayout3; // id
    public static final int linkAndIconContainer = 2131363015; // id
    public static final int listMode = 2131363016; // id
    public static final int listTitle = 2131363017; // id
    public static final int list_item = 2131363019; // id
    public static final int live_indicator_dot = 2131363021; // id
    public static final int live_indicator_text = 2131363022; // id
    public static final int live_indicators = 2131363023; // id
    public static final int live_video_indicator = 2131363024; // id
    /**
     * loader (2131363026) and location (2131363032) are blank, with the literal loading_indicator
     * at 2131363030 between them; 'e' before 'i' puts loader ahead of loading_indicator.
     */
    public static final int loader; // id
    public static final int loading_indicator = 2131363030; // id
    public static final int location; // id
    /**
     * Most locationSearch fields are blank (2131363033, 2131363035 to 2131363038, 2131363040,
     * 2131363041); only locationSearchContainerView (2131363034) and locationSearchNumberTextView
     * (2131363039) are literals.
     */
    public static final int locationSearchCleanSearchTextView; // id
    public static final int locationSearchContainerView = 2131363034; // id
    public static final int locationSearchEditView; // id
    public static final int locationSearchFrameLayout; // id
    public static final int locationSearchNameTextView; // id
    public static final int locationSearchNotFoundTextView; // id
    public static final int locationSearchNumberTextView = 2131363039; // id
    public static final int locationSearchResultRecyclerView; // id
    public static final int locationSearchView; // id
    public static final int logo = 2131363044; // id
    public static final int logoContentCarImageView = 2131363045; // id
    public static final int logoFileImageView = 2131363046; // id
    public static final int mainTitleTextView = 2131363048; // id
    public static final int manufacterCertifiedImageView; // id
    public static final int masked = 2131363052; // id
    public static final int mediaContainer = 2131363053; // id
    public static final int mediaCounterTextView = 2131363054; // id
    public static final int mediaCounterView = 2131363055; // id
    public static final int mediaPagerView; // id
    public static final int mediaPlaceholder = 2131363057; // id
    public static final int mediaRecyclerViewPager = 2131363058; // id
    public static final int mediaViewComponent; // id
    public static final int media_actions = 2131363061; // id
    public static final int media_check_box = 2131363062; // id
    public static final int media_check_box_container = 2131363063; // id
    public static final int media_preview_checkbox_container = 2131363064; // id
    public static final int media_thumbnail = 2131363065; // id
    public static final int media_video_duration = 2131363066; // id
    public static final int memberCenterAppBarLayout = 2131363069; // id
    public static final int memberCenterCollapsingToolbar = 2131363070; // id
    public static final int memberCenterContainer = 2131363071; // id
    public static final int memberCenterFinishLine = 2131363072; // id
    public static final int memberCenterImage = 2131363073; // id
    public static final int memberCenterItemDesc = 2131363074; // id
    public static final int memberCenterItemImage = 2131363075; // id
    public static final int memberCenterRecycler = 2131363076; // id
    public static final int memberCenterToolbar = 2131363077; // id
    public static final int membershipSeparator = 2131363078; // id
    /**
     * memeberCenterItemValue (2131363079) follows membershipSeparator (2131363078) because at the
     * fourth character 'e' (101) sorts after 'b' (98).
     */
    public static final int memeberCenterItemValue = 2131363079; // id
    public static final int menu_button = 2131363080; // id
    public static final int menu_root = 2131363086; // id
    public static final int message = 2131363090; // id
    public static final int messageDialog = 2131363091; // id
    public static final int messageFragmentContainerEmpty = 2131363092; // id
    public static final int messageTv = 2131363096; // id
    public static final int messenger_send_button = 2131363098; // id
    public static final int middle = 2131363099; // id
    public static final int mini = 2131363101; // id
    public static final int month_grid = 2131363102; // id
    public static final int month_navigation_bar = 2131363103; // id
    public static final int month_navigation_fragment_toggle = 2131363104; // id
    public static final int month_navigation_next = 2131363105; // id
    public static final int month_navigation_previous = 2131363106; // id
    public static final int month_title = 2131363107; // id
    /**
     * The 46 mr_ fields cover 2131363108 through 2131363153 with no gap, in name order, and all
     * are literals, so any one of them can serve as a switch label.
     */
    public static final int mr_art = 2131363108; // id
    public static final int mr_cast_checkbox = 2131363109; // id
    public static final int mr_cast_close_button = 2131363110; // id
    public static final int mr_cast_group_icon = 2131363111; // id
    public static final int mr_cast_group_name = 2131363112; // id
    public static final int mr_cast_list = 2131363113; // id
    public static final int mr_cast_meta = 2131363114; // id
    public static final int mr_cast_meta_art = 2131363115; // id
    public static final int mr_cast_meta_subtitle = 2131363116; // id
    public static final int mr_cast_meta_title = 2131363117; // id
    public static final int mr_cast_route_icon = 2131363118; // id
    public static final int mr_cast_route_name = 2131363119; // id
    public static final int mr_cast_stop_button = 2131363120; // id
    public static final int mr_cast_volume_layout = 2131363121; // id
    public static final int mr_cast_volume_slider = 2131363122; // id
    public static final int mr_chooser_list = 2131363123; // id
    public static final int mr_chooser_route_desc = 2131363124; // id
    public static final int mr_chooser_route_icon = 2131363125; // id
    public static final int mr_chooser_route_name = 2131363126; // id
    public static final int mr_chooser_title = 2131363127; // id
    public static final int mr_close = 2131363128; // id
    public static final int mr_control_divider = 2131363129; // id
    public static final int mr_control_playback_ctrl = 2131363130; // id
    public static final int mr_control_subtitle = 2131363131; // id
    public static final int mr_control_title = 2131363132; // id
    public static final int mr_control_title_container = 2131363133; // id
    public static final int mr_custom_control = 2131363134; // id
    public static final int mr_default_control = 2131363135; // id
    public static final int mr_dialog_area = 2131363136; // id
    public static final int mr_dialog_header_name = 2131363137; // id
    public static final int mr_expandable_area = 2131363138; // id
    public static final int mr_group_expand_collapse = 2131363139; // id
    public static final int mr_group_volume_route_name = 2131363140; // id
    public static final int mr_group_volume_slider = 2131363141; // id
    public static final int mr_media_main_control = 2131363142; // id
    public static final int mr_name = 2131363143; // id
    public static final int mr_picker_close_button = 2131363144; // id
    public static final int mr_picker_list = 2131363145; // id
    public static final int mr_picker_route_icon = 2131363146; // id
    public static final int mr_picker_route_name = 2131363147; // id
    public static final int mr_playback_control = 2131363148; // id
    public static final int mr_title_bar = 2131363149; // id
    public static final int mr_volume_control = 2131363150; // id
    public static final int mr_volume_group_list = 2131363151; // id
    public static final int mr_volume_item_icon = 2131363152; // id
    public static final int mr_volume_slider = 2131363153; // id
    /**
     * The 21 mtrl_ fields follow directly at 2131363154 to 2131363174, then multiply at 2131363175
     * and muteToggleContainer at 2131363176. The next field, nameCity, jumps to 2131363209.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131363154; // id
    public static final int mtrl_calendar_days_of_week = 2131363155; // id
    public static final int mtrl_calendar_frame = 2131363156; // id
    public static final int mtrl_calendar_main_pane = 2131363157; // id
    public static final int mtrl_calendar_months = 2131363158; // id
    public static final int mtrl_calendar_selection_frame = 2131363159; // id
    public static final int mtrl_calendar_text_input_frame = 2131363160; // id
    public static final int mtrl_calendar_year_selector_frame = 2131363161; // id
    public static final int mtrl_card_checked_layer_id = 2131363162; // id
    public static final int mtrl_child_content_container = 2131363163; // id
    public static final int mtrl_internal_children_alpha_tag = 2131363164; // id
    public static final int mtrl_motion_snapshot_view = 2131363165; // id
    public static final int mtrl_picker_fullscreen = 2131363166; // id
    public static final int mtrl_picker_header = 2131363167; // id
    public static final int mtrl_picker_header_selection_text = 2131363168; // id
    public static final int mtrl_picker_header_title_and_selection = 2131363169; // id
    public static final int mtrl_picker_header_toggle = 2131363170; // id
    public static final int mtrl_picker_text_input_date = 2131363171; // id
    public static final int mtrl_picker_text_input_range_end = 2131363172; // id
    public static final int mtrl_picker_text_input_range_start = 2131363173; // id
    public static final int mtrl_picker_title_text = 2131363174; // id
    public static final int multiply = 2131363175; // id
    public static final int muteToggleContainer = 2131363176; // id
    public static final int nameCity = 2131363209; // id
    /**
     * nameHeaderSelectStock, nameModelCar, nameSelectStock, nameSponsoredSearch and
     * nameTitleSponsoredSearch are blank (2131363210, 2131363211, 2131363213 to 2131363215).
     * nameCity and nameOption are literals, and nameOption's 2131363212 sits between the blank
     * ones.
     */
    public static final int nameHeaderSelectStock; // id
    public static final int nameModelCar; // id
    public static final int nameOption = 2131363212; // id
    public static final int nameSelectStock; // id
    public static final int nameSponsoredSearch; // id
    public static final int nameTitleSponsoredSearch; // id
    public static final int nativeAdButton = 2131363216; // id
    public static final int nativeAdLogo = 2131363217; // id
    public static final int nativeAdLogoContainer = 2131363218; // id
    public static final int nativeAdLogoTextView = 2131363219; // id
    public static final int nativeAdSubtitle = 2131363220; // id
    public static final int nativeAdTitle = 2131363221; // id
    public static final int nativeGalleryAdContainer = 2131363222; // id
    public static final int nativeVideoCardContainer; // id
    public static final int nav_controller_view_tag = 2131363224; // id
    public static final int navigation = 2131363227; // id
    public static final int navigation_header_container = 2131363228; // id
    public static final int networkImageView = 2131363231; // id
    public static final int never = 2131363232; // id
    public static final int never_display = 2131363233; // id
    /**
     * newToolbar, newToolbarLocationSearch and newToolbarSelectStock are blank and consecutive,
     * 2131363234 to 2131363236. The shortest name is a prefix of the others and so sorts first,
     * giving newToolbar the lowest number.
     */
    public static final int newToolbar; // id
    public static final int newToolbarLocationSearch; // id
    public static final int newToolbarSelectStock; // id
    public static final int nextStockAvailableContainer = 2131363238; // id
    public static final int noResultTxt; // id
    public static final int noVideoOnlyThumbnail = 2131363243; // id
    public static final int none = 2131363245; // id
    public static final int normal = 2131363246; // id
    public static final int notificationDismissButton = 2131363247; // id
    public static final int notificationListAppBarLayout; // id
    public static final int notificationListItemContainer = 2131363249; // id
    public static final int notificationListItemSwipe = 2131363250; // id
    public static final int notificationListToolbar; // id
    public static final int notificationListingErrorView; // id
    public static final int notificationMessageView = 2131363253; // id
    public static final int notificationRv; // id
    public static final int notificationSwipeRefreshLayout; // id
    public static final int notificationTitleView = 2131363257; // id
    public static final int notification_background = 2131363258; // id
    public static final int notification_main_column = 2131363259; // id
    public static final int notification_main_column_container = 2131363260; // id
    /**
     * notificationsBadge (2131363261) follows the notification_ fields (2131363258 to 2131363260)
     * because 's' (115) sorts after '_' (95), while notificationTitleView (2131363257) precedes
     * them because 'T' sorts before '_'.
     */
    public static final int notificationsBadge = 2131363261; // id
    public static final int nowrap = 2131363262; // id
    public static final int numTextSelectStock; // id
    public static final int numTextSelectStockWithChild; // id
    public static final int numberForDisplay; // id
    public static final int off = 2131363272; // id
    public static final int on = 2131363273; // id
    public static final int onAttachStateChangeListener = 2131363274; // id
    public static final int onDateChanged = 2131363276; // id
    public static final int onRoadCostsBottomSheet = 2131363277; // id
    public static final int onRoadCostsClose; // id
    public static final int onRoadCostsDisclaimers; // id
    public static final int onRoadCostsHorizontalView = 2131363280; // id
    /**
     * onRoadCostsStartPriceKey and onRoadCostsStartPriceValue are blank (2131363281, 2131363282).
     * From onRoadCostsClose through onRoadCostsTitle, only onRoadCostsHorizontalView, at
     * 2131363280, is a literal; onRoadCostsBottomSheet, at 2131363277, is one too.
     */
    public static final int onRoadCostsStartPriceKey; // id
    public static final int onRoadCostsStartPriceValue; // id
    public static final int onRoadCostsTitle; // id
    public static final int open_graph = 2131363285; // id
    public static final int optionEmail = 2131363286; // id
    public static final int optionPhone = 2131363287; // id
    public static final int outline = 2131363289; // id
    public static final int overviewLabel = 2131363290; // id
    public static final int overviewSellLabel = 2131363291; // id
    public static final int overviewSellValue = 2131363292; // id
    public static final int overviewValue = 2131363293; // id
    public static final int packed = 2131363303; // id
    public static final int page = 2131363305; // id
    public static final int pager = 2131363306; // id
    public static final int panel = 2131363307; // id
    public static final int parallax = 2131363308; // id
    public static final int parent = 2131363309; // id
    public static final int parentContainer; // id
    public static final int parentPanel = 2131363311; // id
    public static final int parent_matrix = 2131363312; // id
    public static final int password_toggle = 2131363316; // id
    /**
     * percent is 2131363359, 43 above password_toggle's 2131363316. The following
     * photoAndVideoCounterContainer (2131363361) and photoCar (2131363362) are blank.
     */
    public static final int percent = 2131363359; // id
    public static final int photoAndVideoCounterContainer; // id
    public static final int photoCar; // id
    public static final int pin = 2131363369; // id
    public static final int placeholderImage; // id
    public static final int playIcon = 2131363371; // id
    public static final int play_pause_button = 2131363372; // id
    public static final int postalCodeAppBar = 2131363373; // id
    public static final int postalCodeToolbar; // id
    public static final int premiumBadgeIcon = 2131363381; // id
    public static final int premiumBadgeLink = 2131363382; // id
    public static final int premiumBadgeSubTitle = 2131363383; // id
    public static final int premiumBadgeTitle = 2131363384; // id
    public static final int preview_item_image_view = 2131363385; // id
    public static final int pricePreInfoText = 2131363387; // id
    public static final int priceText = 2131363388; // id
    /**
     * priceWhenNewTextView and priceWhenNewValueTextView are blank (2131363389, 2131363390), as
     * are pricesAndBadgesContainer (2131363391) and, further down, privatePriceTextView and
     * privatePriceValueTextView (2131363402, 2131363403); priceText, at 2131363388, is a literal.
     */
    public static final int priceWhenNewTextView; // id
    public static final int priceWhenNewValueTextView; // id
    public static final int pricesAndBadgesContainer; // id
    /**
     * The privacyProtectCall fields fill 2131363392 to 2131363400. The bottom sheet, code display,
     * subtitle, title and toolbar title are literals; the button, close, contact and number
     * display are blank.
     */
    public static final int privacyProtectCallBottomSheet = 2131363392; // id
    public static final int privacyProtectCallButton; // id
    public static final int privacyProtectCallClose; // id
    public static final int privacyProtectCallCodeDisplay = 2131363395; // id
    public static final int privacyProtectCallContact; // id
    public static final int privacyProtectCallNumberDisplay; // id
    public static final int privacyProtectCallSubtitle = 2131363398; // id
    public static final int privacyProtectCallTitle = 2131363399; // id
    public static final int privacyProtectCallToolbarTitle = 2131363400; // id
    public static final int privatePriceTextView; // id
    public static final int privatePriceValueTextView; // id
    public static final int profileContainer = 2131363406; // id
    public static final int profileFinishLine = 2131363409; // id
    public static final int profileItemDesc = 2131363411; // id
    public static final int profileItemImage = 2131363412; // id
    public static final int profileItemInput = 2131363413; // id
    public static final int profileItemValue = 2131363414; // id
    public static final int profileItemValueEdit = 2131363415; // id
    /**
     * progress is blank at 2131363460 and progressLocationSearch is blank at 2131363465, with the
     * literals progressBar, progressBarVideo, progressIndicator and progressLoading at 2131363461
     * to 2131363464 between them.
     */
    public static final int progress; // id
    public static final int progressBar = 2131363461; // id
    public static final int progressBarVideo = 2131363462; // id
    public static final int progressIndicator = 2131363463; // id
    public static final int progressLoading = 2131363464; // id
    public static final int progressLocationSearch; // id
    public static final int progress_bar = 2131363467; // id
    public static final int progress_circular = 2131363468; // id
    public static final int progress_horizontal = 2131363469; // id
    public static final int pull_out = 2131363475; // id
    public static final int radio = 2131363483; // id
    /**
     * All ten range fields are blank, 2131363484 to 2131363493. rangeMax precedes rangeMaxEditText
     * and rangeMin precedes rangeMinEditText by the prefix rule, and 'a' before 'i' puts the Max
     * pair ahead of the Min pair.
     */
    public static final int rangeCancel; // id
    public static final int rangeDone; // id
    public static final int rangeMax; // id
    public static final int rangeMaxEditText; // id
    public static final int rangeMin; // id
    public static final int rangeMinEditText; // id
    public static final int rangeNumberPickerContainer; // id
    public static final int rangePostSpinner; // id
    public static final int rangeTabs; // id
    public static final int rangeTitle; // id
    public static final int ratingIndicatorInfoIcon = 2131363494; // id
    public static final int ratingIndicatorRatingBar = 2131363495; // id
    public static final int ratingIndicatorRatingText = 2131363496; // id
    /**
     * ratingIndicatorView is blank (2131363497) after three literal ratingIndicator fields
     * (2131363494 to 2131363496); 'V' sorts after both 'I' and 'R', so it comes last.
     */
    public static final int ratingIndicatorView; // id
    public static final int recyclerIndicator = 2131363498; // id
    public static final int recyclerView = 2131363500; // id
    public static final int recyclerViewDialog = 2131363501; // id
    public static final int recyclerViewPager = 2131363502; // id
    public static final int recycler_view = 2131363504; // id
    public static final int recyclerview = 2131363505; // id
    public static final int redbookReportLink = 2131363506; // id
    public static final int redbookReportLinkContainer = 2131363507; // id
    public static final int redbookReportLinkImage = 2131363508; // id
    public static final int redbookReportLinkTitle = 2131363509; // id
    public static final int redbookReportText = 2131363510; // id
    /**
     * The refinement fields from 2131363511 to 2131363518 are blank, gardaVanEmptyView and
     * gardaVanErrorView included, and the static block assigns them in this same order.
     */
    public static final int refinementMainContainer; // id
    public static final int refinementNestedScroll; // id
    public static final int refinementProgressBarContainer; // id
    public static final int refinementRecyclerView; // id
    public static final int refinementResultButton; // id
    /**
     * gardaVanEmptyView (2131363516) and gardaVanErrorView (2131363517) break the name order. They
     * sit inside the refinement run, and their values follow that position, between
     * refinementResultButton (2131363515) and refinementTitleTextView (2131363518). Re-sorting the
     * fields by name would move them among the g names, and the values would then no longer ascend
     * down the list.
     */
    public static final int gardaVanEmptyView; // id
    public static final int gardaVanErrorView; // id
    public static final int refinementTitleTextView; // id
    public static final int relatedEditorialContainer = 2131363520; // id
    public static final int relatedEditorialIndicator = 2131363521; // id
    public static final int relatedEditorialItemCategory = 2131363522; // id
    public static final int relatedEditorialItemDate = 2131363523; // id
    public static final int relatedEditorialItemImage = 2131363524; // id
    public static final int relatedEditorialItemImageCardView = 2131363525; // id
    public static final int relatedEditorialItemPhotoCounterTextView = 2131363526; // id
    public static final int relatedEditorialItemTitle = 2131363527; // id
    public static final int relatedEditorialItemVideoCounterTextView = 2131363528; // id
    public static final int relatedEditorialLinkText = 2131363529; // id
    public static final int relatedEditorialRecycler = 2131363530; // id
    public static final int relatedEditorialTitleContainer = 2131363531; // id
    public static final int relatedEditorialTitleHead = 2131363532; // id
    public static final int relatedStockContainer = 2131363533; // id
    public static final int relatedStockIndicator = 2131363534; // id
    public static final int relatedStockItemCategoryContainer = 2131363535; // id
    /**
     * selvoZoItemImage (2131363536), selvoZoItemPrice (2131363539) and selvoZoItemTitle
     * (2131363540) likewise sit among the relatedStock fields and continue their numbers:
     * relatedStockItemCategoryContainer is 2131363535 and relatedStockItemImageCardView is
     * 2131363537. A lookup from number to field cannot assume that one range of numbers shares one
     * name prefix.
     */
    public static final int selvoZoItemImage = 2131363536; // id
    public static final int relatedStockItemImageCardView = 2131363537; // id
    public static final int relatedStockItemPostInfo = 2131363538; // id
    public static final int selvoZoItemPrice = 2131363539; // id
    public static final int selvoZoItemTitle = 2131363540; // id
    public static final int relatedStockLocation = 2131363541; // id
    public static final int relatedStockRecycler = 2131363542; // id
    public static final int relatedStockTitleHead = 2131363543; // id
    public static final int relatedStockViewAll = 2131363544; // id
    /**
     * relativeLayout and removeSearch are blank (2131363546, 2131363548). repaymentContainer, at
     * 2131363549, begins a run of literal repayment fields up to repaymentVerticalLine at
     * 2131363566.
     */
    public static final int relativeLayout; // id
    public static final int removeSearch; // id
    public static final int repaymentContainer = 2131363549; // id
    public static final int repaymentDisclaimers = 2131363550; // id
    public static final int repaymentImage = 2131363551; // id
    public static final int repaymentInAppBrowseTitle = 2131363552; // id
    public static final int repaymentLinkText = 2131363553; // id
    public static final int repaymentPostInfo = 2131363554; // id
    public static final int repaymentPrice = 2131363555; // id
    public static final int repaymentPriceSuffix = 2131363556; // id
    public static final int repaymentV2ComparisonRate = 2131363557; // id
    public static final int repaymentV2ComparisonRateDescription = 2131363558; // id
    public static final int repaymentV2DisclaimerButton = 2131363559; // id
    public static final int repaymentV2FooterText = 2131363560; // id
    public static final int repaymentV2LogoUrl = 2131363561; // id
    public static final int repaymentV2QuoteButton = 2131363562; // id
    public static final int repaymentV2Repayment = 2131363563; // id
    public static final int repaymentV2RepaymentDescription = 2131363564; // id
    public static final int repaymentV2Title = 2131363565; // id
    public static final int repaymentVerticalLine = 2131363566; // id
    public static final int reportAdButton = 2131363569; // id
    public static final int reportAdContainer = 2131363570; // id
    /**
     * requestCallbackBottomSheet is a literal at 2131363571, and every requestCallback field after
     * it is blank, 2131363572 to 2131363584 with no gap; the static block assigns them in the same
     * order.
     */
    public static final int requestCallbackBottomSheet = 2131363571; // id
    public static final int requestCallbackClose; // id
    public static final int requestCallbackDisclaimers; // id
    public static final int requestCallbackNameContainer; // id
    public static final int requestCallbackNameLabel; // id
    public static final int requestCallbackNameValueEdit; // id
    public static final int requestCallbackNumberDisplay; // id
    public static final int requestCallbackPhoneContainer; // id
    public static final int requestCallbackPhoneLabel; // id
    public static final int requestCallbackPhoneValueEdit; // id
    public static final int requestCallbackPreferredScheduleContainer; // id
    public static final int requestCallbackPreferredScheduleLabel; // id
    public static final int requestCallbackSubtitle; // id
    public static final int requestCallbackTitle; // id
    /**
     * right, at 2131363598, comes 14 above requestCallbackTitle's 2131363584, leaving thirteen
     * numbers without a field.
     */
    public static final int right = 2131363598; // id
    public static final int right_icon = 2131363600; // id
    public static final int right_side = 2131363602; // id
    public static final int root = 2131363612; // id
    public static final int root_container = 2131363613; // id
    public static final int rounded = 2131363615; // id
    public static final int row = 2131363616; // id
    public static final int row_index_key = 2131363617; // id
    public static final int row_reverse = 2131363622; // id
    public static final int save_non_transition_alpha = 2131363627; // id
    public static final int save_overlay_view = 2131363628; // id
    /**
     * savedCarDialogBtn, savedCarDialogClose and savedCarDialogEditText are blank (2131363629 to
     * 2131363631). They are followed by the literals savedCarDialogHeaderContainer (2131363632)
     * and savedCenterAppBarLayout (2131363633), and then by blank savedSearch fields from
     * 2131363634.
     */
    public static final int savedCarDialogBtn; // id
    public static final int savedCarDialogClose; // id
    public static final int savedCarDialogEditText; // id
    public static final int savedCarDialogHeaderContainer = 2131363632; // id
    public static final int savedCenterAppBarLayout = 2131363633; // id
    /**
     * Every savedSearch field is blank. savedSearchCollapsingToolbar is 2131363634, and the Item,
     * Listing and Toolbar fields take 2131363638 to 2131363648, leaving 2131363635 to 2131363637
     * unused.
     */
    public static final int savedSearchCollapsingToolbar; // id
    public static final int savedSearchItemAlertSwitch; // id
    public static final int savedSearchItemCardView; // id
    public static final int savedSearchItemDeleteIcon; // id
    public static final int savedSearchItemEditButton; // id
    public static final int savedSearchItemTitle; // id
    public static final int savedSearchListingEmptyView; // id
    public static final int savedSearchListingErrorView; // id
    public static final int savedSearchListingProgressBar; // id
    public static final int savedSearchListingRecycler; // id
    public static final int savedSearchListingSwipeRefreshLayout; // id
    public static final int savedSearchToolbar; // id
    public static final int scale = 2131363649; // id
    public static final int screen = 2131363651; // id
    public static final int scrollIndicatorDown = 2131363653; // id
    public static final int scrollIndicatorUp = 2131363654; // id
    public static final int scrollView = 2131363655; // id
    public static final int scrollView2 = 2131363656; // id
    public static final int scrollable = 2131363658; // id
    public static final int searchPopularMakes; // id
    public static final int search_badge = 2131363681; // id
    public static final int search_bar = 2131363682; // id
    public static final int search_button = 2131363683; // id
    public static final int search_close_btn = 2131363684; // id
    public static final int search_edit_frame = 2131363685; // id
    public static final int search_go_btn = 2131363686; // id
    public static final int search_mag_icon = 2131363687; // id
    public static final int search_plate = 2131363688; // id
    public static final int search_progress_bar = 2131363689; // id
    /**
     * search_src_text is blank at 2131363690, between the literals search_progress_bar
     * (2131363689) and search_voice_btn (2131363691); it is the only blank field among the search_
     * names.
     */
    public static final int search_src_text; // id
    public static final int search_voice_btn = 2131363691; // id
    public static final int sectionBaseRoot = 2131363692; // id
    public static final int sectionBaseSeparator = 2131363693; // id
    public static final int sectionContainer = 2131363694; // id
    public static final int sectionHeaderBadges = 2131363696; // id
    public static final int sectionHeaderCertifications = 2131363697; // id
    public static final int sectionHeaderPostInfo = 2131363698; // id
    public static final int sectionHeaderPreInfo = 2131363699; // id
    public static final int sectionHeaderPrice = 2131363700; // id
    public static final int sectionHeaderSaleStatus = 2131363701; // id
    public static final int sectionHeaderState = 2131363702; // id
    public static final int sectionHeaderTitle = 2131363703; // id
    public static final int sectionHeaderType = 2131363704; // id
    public static final int sectionHeaderView = 2131363705; // id
    public static final int sectionRecyclerView = 2131363707; // id
    /**
     * seekBarWithin is blank (2131363720) and precedes seek_bar (2131363721) because 'B' sorts
     * before '_'.
     */
    public static final int seekBarWithin; // id
    public static final int seek_bar = 2131363721; // id
    public static final int seek_bar_indicators = 2131363722; // id
    public static final int selectPhotosButton = 2131363726; // id
    /**
     * The selectStock fields from selectStockMainContainer to selectStockSearchEmptyView are blank
     * (2131363727 to 2131363731); selectStockTabLayout and selectStockViewpagerSelect are literals
     * (2131363732, 2131363733). selectedImageStock, blank at 2131363736, sits between the literals
     * selected and selected_album.
     */
    public static final int selectStockMainContainer; // id
    public static final int selectStockProgressBar; // id
    public static final int selectStockRecyclerView; // id
    public static final int selectStockResultButton; // id
    public static final int selectStockSearchEmptyView; // id
    public static final int selectStockTabLayout = 2131363732; // id
    public static final int selectStockViewpagerSelect = 2131363733; // id
    public static final int select_dialog_listview = 2131363734; // id
    public static final int selected = 2131363735; // id
    public static final int selectedImageStock; // id
    public static final int selected_album = 2131363737; // id
    public static final int sellStockContainerButtonAction = 2131363745; // id
    public static final int sellStockEmptyView = 2131363746; // id
    public static final int sellStockErrorView = 2131363747; // id
    public static final int sellStockMainContainer = 2131363748; // id
    public static final int sellStockProgress = 2131363749; // id
    public static final int sellStockSwipeRefreshLayout = 2131363750; // id
    public static final int sellYourCarTitleTextView = 2131363752; // id
    /**
     * sellerBadgesPremiumBadgesContainer, at 2131363803, is 51 above sellYourCarTitleTextView's
     * 2131363752. 'Y' (89) sorts before 'e' (101), so the sellYour names precede the seller names.
     */
    public static final int sellerBadgesPremiumBadgesContainer = 2131363803; // id
    public static final int sellerBadgesTagsGroupView = 2131363804; // id
    public static final int sellerBadgesTitle = 2131363805; // id
    public static final int sellerInfoContainer = 2131363808; // id
    public static final int sellerInfoRecycler = 2131363809; // id
    public static final int sellerLocationDistance = 2131363810; // id
    /**
     * sellerLocationImageUrl, sellerLocationInfoContainer and sellerLocationInfoTitle are blank
     * (2131363811 to 2131363813), sellerLocationSellerLinks is a literal (2131363814), and
     * sellerLocationSubtitle is blank again (2131363815).
     */
    public static final int sellerLocationImageUrl; // id
    public static final int sellerLocationInfoContainer; // id
    public static final int sellerLocationInfoTitle; // id
    public static final int sellerLocationSellerLinks = 2131363814; // id
    public static final int sellerLocationSubtitle; // id
    public static final int sellerReviewsLockIcon = 2131363823; // id
    public static final int sellerReviewsRatingIndicator = 2131363824; // id
    public static final int sellerReviewsSignInButton = 2131363825; // id
    public static final int sellerReviewsSignInDriver = 2131363826; // id
    public static final int sellerReviewsSignInMessage = 2131363827; // id
    public static final int sellerReviewsTitle = 2131363828; // id
    /**
     * separateContainerView (2131363830) and separatorPriceAndInfo (2131363832) are blank and
     * precede the literal seperatorLine (2131363833), because 'a' sorts before 'e' at the fifth
     * character.
     */
    public static final int separateContainerView; // id
    public static final int separatorPriceAndInfo; // id
    public static final int seperatorLine = 2131363833; // id
    /**
     * The three sessionMember sign-in and sign-up fields are blank (2131363834 to 2131363836). The
     * sessionMember subtitle and title and every sessionSell field are literals (2131363837 to
     * 2131363842).
     */
    public static final int sessionMemberSignInBtnClose; // id
    public static final int sessionMemberSignInButton; // id
    public static final int sessionMemberSignUpButton; // id
    public static final int sessionMemberSubtitle = 2131363837; // id
    public static final int sessionMemberTitle = 2131363838; // id
    public static final int sessionSellSignInBtnDo = 2131363839; // id
    public static final int sessionSellSignInBtnJoin = 2131363840; // id
    public static final int sessionSellSubtitle = 2131363841; // id
    public static final int sessionSellTitle = 2131363842; // id
    public static final int settingsAppBarLayout = 2131363843; // id
    public static final int settingsCollapsingToolbar = 2131363844; // id
    public static final int settingsEmptyView = 2131363845; // id
    public static final int settingsErrorView = 2131363846; // id
    public static final int settingsProgress = 2131363847; // id
    public static final int settingsRecyclerView = 2131363848; // id
    public static final int settingsToolbar = 2131363849; // id
    public static final int shortcut = 2131363852; // id
    public static final int showCustom = 2131363853; // id
    public static final int showHome = 2131363854; // id
    public static final int showTitle = 2131363856; // id
    public static final int signInMainBtnFacebook = 2131363873; // id
    public static final int singleImageContainer = 2131363899; // id
    public static final int singleImageViewContainer = 2131363900; // id
    public static final int singleImageViewPlaceholder = 2131363901; // id
    public static final int singleImageViewWithZoom = 2131363902; // id
    public static final int singleTouchImageViewPlaceholder = 2131363903; // id
    public static final int singleVideoBackButton = 2131363904; // id
    public static final int singleVideoView = 2131363905; // id
    public static final int singleVideoViewComponent = 2131363906; // id
    public static final int single_stock_container = 2131363907; // id
    public static final int single_stock_item_logo = 2131363908; // id
    public static final int single_stock_item_subtitle = 2131363909; // id
    public static final int single_stock_post_price_text_view = 2131363910; // id
    public static final int single_stock_pre_price_text_view = 2131363911; // id
    public static final int single_stock_price_text_view = 2131363912; // id
    public static final int single_stock_root_container = 2131363913; // id
    public static final int slide = 2131363915; // id
    public static final int small = 2131363917; // id
    public static final int smallLabel = 2131363918; // id
    public static final int snackbar_action = 2131363920; // id
    public static final int snackbar_text = 2131363921; // id
    /**
     * sort is blank (2131363926), sortByAppBar is a literal (2131363927), and everything from
     * sortByRecycler to sortProgressBar is blank (2131363928 to 2131363935).
     */
    public static final int sort; // id
    public static final int sortByAppBar = 2131363927; // id
    public static final int sortByRecycler; // id
    public static final int sortByToolbar; // id
    public static final int sortEmptyView; // id
    public static final int sortErrorView; // id
    public static final int sortItemName; // id
    public static final int sortItemSelected; // id
    public static final int sortMethodGroupName; // id
    public static final int sortProgressBar; // id
    public static final int space_around = 2131363936; // id
    public static final int space_between = 2131363937; // id
    public static final int spacer = 2131363938; // id
    public static final int specialOffer = 2131363941; // id
    public static final int specialOfferListButton = 2131363942; // id
    public static final int specialOfferListContainer = 2131363943; // id
    public static final int specialOfferListItemText = 2131363944; // id
    public static final int specialOfferListItemTitle = 2131363945; // id
    public static final int specialOfferListItemsRecycler = 2131363946; // id
    public static final int specialOfferListRecycler = 2131363947; // id
    public static final int specsContainer = 2131363949; // id
    public static final int specsGroupContainer = 2131363950; // id
    public static final int specsGroupTitle = 2131363951; // id
    public static final int spectSubName = 2131363952; // id
    public static final int spectSubValue = 2131363953; // id
    public static final int spectTitle = 2131363954; // id
    public static final int spectValuesRecycler = 2131363955; // id
    public static final int spherical_gl_surface_view = 2131363956; // id
    public static final int split_action_bar = 2131363959; // id
    public static final int sponsorLabelTextView = 2131363960; // id
    public static final int sponsor_after_link_image = 2131363961; // id
    public static final int sponsor_before_link_image = 2131363962; // id
    public static final int sponsor_button = 2131363963; // id
    /**
     * sponsoredSearchLogo and sponsoredSearchSponsoredText are blank (2131363964, 2131363965),
     * between the literals sponsor_button (2131363963) and sponsoredTextView (2131363966). 'e'
     * sorts after '_', so the sponsor_ names come first.
     */
    public static final int sponsoredSearchLogo; // id
    public static final int sponsoredSearchSponsoredText; // id
    public static final int sponsoredTextView = 2131363966; // id
    public static final int spread = 2131363967; // id
    public static final int spread_inside = 2131363968; // id
    public static final int src_atop = 2131363969; // id
    public static final int src_in = 2131363970; // id
    public static final int src_over = 2131363971; // id
    public static final int standard = 2131363972; // id
    public static final int start = 2131363974; // id
    public static final int start_text = 2131363976; // id
    public static final int start_text_container = 2131363977; // id
    public static final int status_bar_latest_event_content = 2131363979; // id
    public static final int status_text = 2131363980; // id
    /**
     * stockDetailContainerRecyclerView is blank at 2131363981, between status_text (2131363980)
     * and stretch (2131363982), since 'o' sorts after 'a' and before 'r'.
     */
    public static final int stockDetailContainerRecyclerView; // id
    public static final int stretch = 2131363982; // id
    public static final int stroke = 2131363983; // id
    public static final int subHeading = 2131363984; // id
    public static final int subTitleDialog = 2131363986; // id
    public static final int submenuarrow = 2131363988; // id
    public static final int submit_area = 2131363989; // id
    public static final int subtitle = 2131363990; // id
    public static final int subtitleCellNotification = 2131363991; // id
    public static final int subtitleContactSeller; // id
    public static final int subtitleTextView = 2131363994; // id
    public static final int subtitle_view = 2131363995; // id
    public static final int surface_view = 2131364001; // id
    public static final int tabLayout = 2131364009; // id
    public static final int tabLayout_container = 2131364010; // id
    public static final int tabMode = 2131364011; // id
    public static final int tab_host = 2131364012; // id
    public static final int tabbedListContainer = 2131364013; // id
    /**
     * tabbedListTabsHeader and tabbedListView are blank (2131364014, 2131364015) and follow the
     * literal tabbedListContainer (2131364013). tabs, blank at 2131364019, comes after the
     * tabitem_ fields because 's' sorts after 'i'.
     */
    public static final int tabbedListTabsHeader; // id
    public static final int tabbedListView; // id
    public static final int tabitem_logo = 2131364016; // id
    public static final int tabitem_name = 2131364017; // id
    public static final int tabitem_sponsoredText = 2131364018; // id
    public static final int tabs; // id
    public static final int tag_accessibility_actions = 2131364020; // id
    public static final int tag_accessibility_clickable_spans = 2131364021; // id
    public static final int tag_accessibility_heading = 2131364022; // id
    public static final int tag_accessibility_pane_title = 2131364023; // id
    public static final int tag_screen_reader_focusable = 2131364024; // id
    public static final int tag_transition_group = 2131364025; // id
    public static final int tag_unhandled_key_event_manager = 2131364026; // id
    public static final int tag_unhandled_key_listeners = 2131364027; // id
    public static final int tagline = 2131364029; // id
    public static final int test_checkbox_android_button_tint = 2131364031; // id
    public static final int test_checkbox_app_button_tint = 2131364032; // id
    public static final int test_radiobutton_android_button_tint = 2131364033; // id
    public static final int test_radiobutton_app_button_tint = 2131364034; // id
    public static final int text = 2131364035; // id
    public static final int text2 = 2131364036; // id
    public static final int textAuxDisclaimer = 2131364037; // id
    public static final int textInputLayout = 2131364041; // id
    public static final int textInputLayoutDialog = 2131364042; // id
    public static final int textSpacerNoButtons = 2131364043; // id
    public static final int textSpacerNoTitle = 2131364044; // id
    public static final int textTextView = 2131364046; // id
    public static final int textTitle = 2131364047; // id
    public static final int textView3 = 2131364051; // id
    public static final int textViewCamera = 2131364053; // id
    public static final int textViewDocument = 2131364054; // id
    public static final int textViewGallery = 2131364055; // id
    public static final int textViewMessage = 2131364056; // id
    public static final int textViewTimer = 2131364058; // id
    public static final int textView_footer1 = 2131364059; // id
    public static final int textView_footer2 = 2131364060; // id
    public static final int textView_header1 = 2131364061; // id
    public static final int textView_header2 = 2131364062; // id
    public static final int textView_title = 2131364067; // id
    public static final int textWatcher = 2131364068; // id
    public static final int text_input_end_icon = 2131364071; // id
    public static final int text_input_start_icon = 2131364072; // id
    public static final int text_list_view = 2131364073; // id
    public static final int text_view_heading = 2131364074; // id
    public static final int text_view_rating = 2131364075; // id
    public static final int textinput_counter = 2131364076; // id
    public static final int textinput_error = 2131364077; // id
    public static final int textinput_helper_text = 2131364078; // id
    public static final int textinput_placeholder = 2131364079; // id
    public static final int textinput_prefix_text = 2131364080; // id
    public static final int textinput_suffix_text = 2131364081; // id
    public static final int texture_view = 2131364082; // id
    /**
     * thankYouContainer, thankYouText1 and thankYouText2 are blank (2131364092 to 2131364094).
     * thankyouContainer, with a lower-case y, is a separate literal field at 2131364102. The two
     * container names differ only in case, so Java treats them as unrelated fields with unrelated
     * numbers.
     */
    public static final int thankYouContainer; // id
    public static final int thankYouText1; // id
    public static final int thankYouText2; // id
    public static final int thankyouContainer = 2131364102; // id
    public static final int time = 2131364103; // id
    public static final int title = 2131364104; // id
    public static final int titleCellNotification = 2131364106; // id
    /**
     * titleContactSeller and titleContainer are blank (2131364107, 2131364108), as is
     * titleSelectStockTabLayout (2131364118). titleTextView follows at 2131364119 because 'S'
     * sorts before 'T'.
     */
    public static final int titleContactSeller; // id
    public static final int titleContainer; // id
    public static final int titleDataSpecGroupItem = 2131364109; // id
    public static final int titleDataSpect = 2131364110; // id
    public static final int titleDialog = 2131364111; // id
    public static final int titleDividerNoCustom = 2131364112; // id
    public static final int titleHeader = 2131364113; // id
    public static final int titleLabelValueListItem = 2131364115; // id
    public static final int titleSelectStockTabLayout; // id
    public static final int titleTextView = 2131364119; // id
    public static final int titleTv = 2131364120; // id
    public static final int title_template = 2131364122; // id
    public static final int title_view = 2131364123; // id
    public static final int toast_message = 2131364131; // id
    public static final int toast_root = 2131364132; // id
    /**
     * toolbar is blank at 2131364133, as are toolbarTitleEditorial, toolbarTitleEnquiryName and
     * toolbar_bottom (2131364140 to 2131364142). toast_root, just before, is 2131364132, because
     * 'a' sorts before 'o'.
     */
    public static final int toolbar; // id
    public static final int toolbarTitleEditorial; // id
    public static final int toolbarTitleEnquiryName; // id
    public static final int toolbar_bottom; // id
    public static final int tooltip = 2131364144; // id
    public static final int tooltipButton; // id
    public static final int tooltip_container = 2131364146; // id
    public static final int top = 2131364147; // id
    public static final int topHeadlineTextView = 2131364148; // id
    public static final int topPanel = 2131364150; // id
    public static final int touchImage; // id
    public static final int touchImageRoot; // id
    public static final int touch_outside = 2131364157; // id
    public static final int tradeInPriceTextView; // id
    public static final int tradeInPriceValueTextView; // id
    public static final int transition_current_scene = 2131364160; // id
    public static final int transition_layout_save = 2131364161; // id
    public static final int transition_position = 2131364162; // id
    public static final int transition_scene_layoutid_cache = 2131364163; // id
    public static final int transition_transform = 2131364164; // id
    public static final int triangle = 2131364165; // id
    public static final int tv_button_footer = 2131364167; // id
    /**
     * Among the tv_ fields, tv_call_connect_code, tv_call_number, tv_input_head, the two next-step
     * instruction fields and tv_terms_condition are blank. tv_button_footer, tv_category, tv_date,
     * tv_sub_title and tv_title are literals, and all of them lie within 2131364167 to 2131364182.
     */
    public static final int tv_call_connect_code; // id
    public static final int tv_call_number; // id
    public static final int tv_category = 2131364170; // id
    public static final int tv_date = 2131364171; // id
    public static final int tv_input_head; // id
    public static final int tv_next_step_instruction_post; // id
    public static final int tv_next_step_instruction_pre; // id
    public static final int tv_sub_title = 2131364179; // id
    public static final int tv_terms_condition; // id
    public static final int tv_title = 2131364182; // id
    public static final int txtCategoryHeader = 2131364187; // id
    public static final int txtDateHeader = 2131364189; // id
    public static final int txtProgress = 2131364190; // id
    public static final int txtSubheading = 2131364194; // id
    public static final int txtTagHeader = 2131364195; // id
    public static final int txt_album_name = 2131364197; // id
    public static final int txt_media_count = 2131364198; // id
    public static final int typeSale = 2131364199; // id
    public static final int unchecked = 2131364201; // id
    public static final int underline = 2131364202; // id
    public static final int uniform = 2131364203; // id
    public static final int unknown = 2131364204; // id
    public static final int unlabeled = 2131364205; // id
    public static final int up = 2131364207; // id
    public static final int upgradeButton = 2131364208; // id
    public static final int useLogo = 2131364218; // id
    public static final int userNameTitle = 2131364219; // id
    public static final int valueDataSpecGroupItem = 2131364221; // id
    public static final int valueDataSpect = 2131364222; // id
    public static final int valueLabelValueListItem = 2131364224; // id
    public static final int videoPlayerContainer = 2131364243; // id
    public static final int videoPlayerExoPlayer = 2131364244; // id
    public static final int videoPlayerFrame = 2131364245; // id
    public static final int videoSubtitle = 2131364246; // id
    public static final int videoThumbnail = 2131364247; // id
    public static final int videoThumbnailContainer = 2131364248; // id
    public static final int video_decoder_gl_surface_view = 2131364249; // id
    public static final int video_play_button = 2131364250; // id
    public static final int video_title = 2131364251; // id
    /**
     * view10 (2131364253) comes before view2 (2131364254) because names compare character by
     * character and '1' sorts before '2'; view5 and view7 follow at 2131364255 and 2131364256.
     */
    public static final int view10 = 2131364253; // id
    public static final int view2 = 2131364254; // id
    public static final int view5 = 2131364255; // id
    public static final int view7 = 2131364256; // id
    /**
     * viewComponent, viewComponentsRecyclerView, viewItemSelectStock and viewItemSponsoredSearch
     * are blank (2131364258 to 2131364261), as is viewPager (2131364263), with the literal
     * viewLine at 2131364262 between them.
     */
    public static final int viewComponent; // id
    public static final int viewComponentsRecyclerView; // id
    public static final int viewItemSelectStock; // id
    public static final int viewItemSponsoredSearch; // id
    public static final int viewLine = 2131364262; // id
    public static final int viewPager; // id
    public static final int viewSeparatingLine = 2131364264; // id
    public static final int viewTitleSponsoredSearch = 2131364265; // id
    public static final int view_breakdown_divider = 2131364270; // id
    public static final int view_offset_helper = 2131364271; // id
    /**
     * visible, at 2131364299, is 28 above view_offset_helper's 2131364271, leaving 27 numbers
     * without a field.
     */
    public static final int visible = 2131364299; // id
    public static final int visible_removing_fragment_view_tag = 2131364300; // id
    public static final int volumeToggleButton = 2131364301; // id
    public static final int volume_item_container = 2131364302; // id
    /**
     * webView, its Empty, Error, Progress and SwipeRefreshLayout variants, and web_view are all
     * blank (2131364304 to 2131364309); webview in lower case is a literal at 2131364311. Three
     * names that read alike hold three different numbers: 2131364304, 2131364309 and 2131364311.
     */
    public static final int webView; // id
    public static final int webViewEmptyView; // id
    public static final int webViewErrorView; // id
    public static final int webViewProgress; // id
    public static final int webViewSwipeRefreshLayout; // id
    public static final int web_view; // id
    public static final int websiteButton = 2131364310; // id
    public static final int webview = 2131364311; // id
    public static final int webview_toolbar = 2131364312; // id
    public static final int when_playing = 2131364313; // id
    public static final int wide = 2131364316; // id
    public static final int withText = 2131364317; // id
    public static final int withinBounds = 2131364318; // id
    public static final int withinKm = 2131364319; // id
    public static final int wrap = 2131364320; // id
    public static final int wrap_content = 2131364321; // id
    public static final int wrap_reverse = 2131364322; // id
    public static final int youtubePlayerView = 2131364323; // id
    public static final int youtubeVideoFrame = 2131364324; // id
    public static final int youtubeVideoView = 2131364325; // id
    public static final int youtube_button = 2131364326; // id
    public static final int youtube_player_seekbar = 2131364327; // id
    public static final int zero_corner_chip = 2131364331; // id
    /**
     * zoom (2131364332) through zoomViewPager (2131364336) close the list. 2131364336 is 16119311
     * below Integer.MAX_VALUE (2147483647), so int arithmetic that adds more than that to an id
     * wraps negative. Any two ids here sum past the limit: zoom + zoomContainer = 4262728666,
     * which wraps to -32238630, so an average written as (a + b) / 2 comes out wrong.
     */
    public static final int zoom = 2131364332; // id
    /**
     * zoomBackButton (2131364333) and zoomViewPager (2131364336) are blank, with the literals
     * zoomContainer (2131364334) and zoomImageView (2131364335) between them.
     */
    public static final int zoomBackButton; // id
    public static final int zoomContainer = 2131364334; // id
    public static final int zoomImageView = 2131364335; // id
    public static final int zoomViewPager; // id

    static {
        // Assigns each blank final declared above its number, once, when the JVM initializes the
        // class on first active use, such as the first read of one of these fields. No assignment
        // here reads another field, so their order does not change any result; the sequence
        // follows the declaration order.
        action_back = 2131361841;
        // A read of a literal field such as ViewIds.acceptButton is compiled into the reader as
        // the number itself and does not run this block. A read of a blank one, such as
        // action_forward, loads ViewIds if needed and runs this block before yielding 2131361853.
        action_forward = 2131361853;
        adSectionContainer = 2131361882;
        adSectionPlaceholder = 2131361883;
        adSectionViewComponent = 2131361884;
        apiErrorDialogMessage = 2131361939;
        apiErrorDialogTitle = 2131361940;
        app_bar = 2131361943;
        baseframe = 2131361994;
        blackAlphaContainer = 2131362014;
        bottomDivider = 2131362020;
        bottomSheet = 2131362024;
        btnDone = 2131362059;
        buttonContactSeller = 2131362071;
        button_request_call_back = 2131362092;
        button_send = 2131362093;
        buyResultGotoRefinement = 2131362098;
        buyResultKeyFeaturesContainer = 2131362099;
        buyResultToolbar = 2131362100;
        buySearchBaseContainer = 2131362101;
        buySearchChildItemBeginLine = 2131362102;
        buySearchChildItemContainer = 2131362103;
        buySearchChildItemDesc = 2131362104;
        buySearchChildItemFinishLine = 2131362105;
        buySearchChildItemFlexbox = 2131362106;
        buySearchChildItemSeparator = 2131362107;
        buySearchContainer = 2131362108;
        buySearchFinishLine = 2131362109;
        buySearchItemChildRecyclerView = 2131362110;
        buySearchItemContainer = 2131362111;
        buySearchItemDesc = 2131362112;
        buySearchItemFlexbox = 2131362113;
        buySearchItemSubtitle = 2131362114;
        buySearchToolbar = 2131362115;
        buySearchappBarLayout = 2131362116;
        // A value assigned here lives only in the field and is not copied into readers. Changing
        // it therefore changes what every reader sees on the next run without recompiling them,
        // which the literal fields above do not allow.
        callConnectCode = 2131362118;
        callConnectText = 2131362119;
        callToActionSponsoredSearchContainer = 2131362120;
        callToActionTextSponsoredSearch = 2131362121;
        call_action_container = 2131362122;
        call_seller_details = 2131362125;
        carFactsReportIcon = 2131362132;
        carFactsReportLabel = 2131362133;
        carListingContainer = 2131362135;
        carListingEmptyView = 2131362136;
        carListingErrorView = 2131362137;
        carListingProgressBar = 2131362138;
        carListingRecycler = 2131362139;
        carListingSwipeRefreshLayout = 2131362140;
        carListingTotalTextView = 2131362141;
        carResultItemCardView = 2131362143;
        cardNativeStyleItemAdContainer = 2131362145;
        cardNativeStyleItemAdView = 2131362146;
        cardNativeStyleItemCardView = 2131362147;
        cellLocationSearchView = 2131362170;
        childContainer = 2131362190;
        childFrameLayoutContainer = 2131362191;
        childItemAddMoreRefinementButton = 2131362192;
        childItemAddRemoveRefinementContainer = 2131362193;
        childItemArrow = 2131362194;
        childItemRemoveRefinementItem = 2131362195;
        childItemValueTextView = 2131362196;
        clearAllButton = 2131362205;
        collapsedContainer = 2131362217;
        collapsedValueNameTextView = 2131362218;
        constraintLayout = 2131362252;
        contactSellerDealerContainer = 2131362258;
        contactSellerImage = 2131362259;
        contactSellerPrivacy = 2131362260;
        containerBuySearchNavigation = 2131362269;
        containerCarCode = 2131362272;
        containerConstraintItemSelectStock = 2131362276;
        containerConstraintItemSponsoredSearch = 2131362277;
        containerContactSeller = 2131362280;
        containerFilterSearchView = 2131362281;
        containerFooter = 2131362282;
        containerFragment = 2131362283;
        containerLoaderBuySearch = 2131362288;
        containerLoaderLocationSearch = 2131362289;
        containerLocationSearchLatAndLon = 2131362291;
        containerLocationSearchRelative = 2131362292;
        containerLocationSearchView = 2131362293;
        containerMaterialCardView = 2131362295;
        containerNextStockWithChild = 2131362297;
        // Each field named in this block must be declared above without an initializer. Giving
        // containerNumberDisplay a literal in its declaration as well would be rejected, since a
        // final field cannot be assigned twice.
        containerNumberDisplay = 2131362299;
        containerProgressBar = 2131362303;
        containerSearchButton = 2131362304;
        containerSearchTextView = 2131362305;
        containerSelectDone = 2131362307;
        containerStockNumber = 2131362309;
        containerTabbedListHeader = 2131362310;
        content_container = 2131362322;
        counterAndOtherContainer = 2131362362;
        creditCardItemSpinnerContainer = 2131362397;
        creditCardItemValueSpinner = 2131362400;
        currentImages = 2131362406;
        dealerCallButton = 2131362420;
        dealerCallClose = 2131362421;
        dealerCallCode = 2131362422;
        dealerCallCodeDisplay = 2131362423;
        dealerCallCodeText = 2131362424;
        dealerCallContainerCall = 2131362425;
        dealerCallDisclaimers = 2131362426;
        dealerCallNumberDisplay = 2131362427;
        dealerCallStartTooltip = 2131362428;
        dealerCallTitle = 2131362429;
        dealerCellEnquire = 2131362430;
        dealerCellEnquireContainer = 2131362431;
        // If an exception escaped partway through this block, the JVM would mark ViewIds as
        // erroneous, and later uses would fail with NoClassDefFoundError; each step here is a
        // plain int literal assignment, which completes normally.
        detailEmptyView = 2131362447;
        detailEnquiryButtonsContainer = 2131362448;
        detailErrorView = 2131362449;
        detailToolbar = 2131362478;
        detailValueTextView = 2131362479;
        detailsMainToolbar = 2131362481;
        dialogActionButton = 2131362487;
        dialogActionButton1 = 2131362488;
        dialogActionButton2 = 2131362489;
        dialogCloseButton = 2131362490;
        dialogMessage = 2131362492;
        dialogTitle = 2131362494;
        distanceEdit = 2131362505;
        distanceEditText = 2131362507;
        distanceLocationButton = 2131362509;
        distanceProgress = 2131362510;
        divider = 2131362511;
        edit = 2131362522;
        editTextView = 2131362525;
        editorialCategory = 2131362529;
        editorialDate = 2131362530;
        editorialDetailRecyclerView = 2131362531;
        editorialHeading = 2131362532;
        editorialSubHeading = 2131362533;
        emptyViewImage = 2131362549;
        emptyViewSubtitle = 2131362551;
        emptyViewTitle = 2131362552;
        emptyViewTryAgainButton = 2131362554;
        enquiryFormButton = 2131362563;
        enquiryFormCheckbox = 2131362564;
        enquiryFormEditText = 2131362565;
        enquiryFormTextInputLayout = 2131362568;
        enquiryFormToolbar = 2131362569;
        enquiryFormViewComponent = 2131362570;
        enquiryLabel = 2131362571;
        enquiry_form_container = 2131362573;
        enquiry_form_disclaimer_web_view = 2131362574;
        errorDialogCloseButton = 2131362584;
        errorView = 2131362589;
        errorViewMessageTextView = 2131362592;
        et_input = 2131362602;
        externalLinkLinkText = 2131362642;
        externalLinkText = 2131362643;
        favoriteCarListingEmptyView = 2131362651;
        favoriteCarListingErrorView = 2131362652;
        favoriteCarListingProgressBar = 2131362653;
        favoriteCarListingRecycler = 2131362654;
        favoriteCarListingSwipeRefreshLayout = 2131362655;
        fillView = 2131362682;
        footerText = 2131362697;
        formContactDetailsRecyclerView = 2131362714;
        fragmentContainerDetail = 2131362720;
        fragmentContainerFullScreen = 2131362722;
        fragmentToolbar = 2131362726;
        fromPrice = 2131362739;
        gcBottomDivider = 2131362763;
        goNextSelectStock = 2131362773;
        goNextSelectStockContainer = 2131362774;
        gpsLocateButton = 2131362778;
        gpsLocateProgress = 2131362779;
        guideline_horizontal = 2131362789;
        guideline_vertical = 2131362793;
        heroContainer = 2131362811;
        heroPagerView = 2131362813;
        heroViewComponent = 2131362822;
        homeAppBar = 2131362831;
        homeEmptyView = 2131362834;
        homeErrorView = 2131362835;
        homeIcoToolbar = 2131362841;
        homeProgress = 2131362844;
        homeSwipeRefreshLayout = 2131362847;
        homeToolbar = 2131362848;
        ico = 2131362855;
        imageCellNotification = 2131362870;
        imageView3 = 2131362884;
        infoCallToolTip = 2131362923;
        informationContainer = 2131362925;
        itemAddMoreRefinementButton = 2131362931;
        itemAddRemoveRefinementContainer = 2131362932;
        itemArrow = 2131362933;
        itemRemoveRefinementItem = 2131362944;
        itemResultBadge = 2131362945;
        itemResultContainer2 = 2131362946;
        itemResultgradient = 2131362947;
        itemSelected = 2131362948;
        itemValueTextView = 2131362952;
        item_bookmark = 2131362956;
        item_comment = 2131362957;
        item_done = 2131362960;
        item_refinement = 2131362965;
        item_refresh = 2131362966;
        item_share = 2131362968;
        item_sort = 2131362969;
        item_unsaved = 2131362973;
        keySpect1 = 2131362977;
        keySpect2 = 2131362978;
        keySpect3 = 2131362979;
        keySpect4 = 2131362980;
        keySpectContainer1 = 2131362981;
        keySpectContainer2 = 2131362982;
        keySpectContainer3 = 2131362983;
        keySpectContainer4 = 2131362984;
        keywordCancel = 2131362985;
        keywordDone = 2131362986;
        keywordEditText = 2131362987;
        keywordEraseText = 2131362988;
        keywordTitle = 2131362989;
        kilometersSeekBar = 2131362990;
        linearLayout3 = 2131363012;
        loader = 2131363026;
        location = 2131363032;
        locationSearchCleanSearchTextView = 2131363033;
        locationSearchEditView = 2131363035;
        locationSearchFrameLayout = 2131363036;
        locationSearchNameTextView = 2131363037;
        locationSearchNotFoundTextView = 2131363038;
        locationSearchResultRecyclerView = 2131363040;
        locationSearchView = 2131363041;
        manufacterCertifiedImageView = 2131363051;
        mediaPagerView = 2131363056;
        mediaViewComponent = 2131363060;
        nameHeaderSelectStock = 2131363210;
        nameModelCar = 2131363211;
        nameSelectStock = 2131363213;
        nameSponsoredSearch = 2131363214;
        nameTitleSponsoredSearch = 2131363215;
        nativeVideoCardContainer = 2131363223;
        newToolbar = 2131363234;
        newToolbarLocationSearch = 2131363235;
        newToolbarSelectStock = 2131363236;
        noResultTxt = 2131363241;
        notificationListAppBarLayout = 2131363248;
        notificationListToolbar = 2131363251;
        notificationListingErrorView = 2131363252;
        notificationRv = 2131363255;
        notificationSwipeRefreshLayout = 2131363256;
        numTextSelectStock = 2131363263;
        numTextSelectStockWithChild = 2131363264;
        numberForDisplay = 2131363265;
        onRoadCostsClose = 2131363278;
        onRoadCostsDisclaimers = 2131363279;
        onRoadCostsStartPriceKey = 2131363281;
        onRoadCostsStartPriceValue = 2131363282;
        onRoadCostsTitle = 2131363283;
        parentContainer = 2131363310;
        photoAndVideoCounterContainer = 2131363361;
        photoCar = 2131363362;
        placeholderImage = 2131363370;
        postalCodeToolbar = 2131363374;
        priceWhenNewTextView = 2131363389;
        priceWhenNewValueTextView = 2131363390;
        pricesAndBadgesContainer = 2131363391;
        privacyProtectCallButton = 2131363393;
        privacyProtectCallClose = 2131363394;
        privacyProtectCallContact = 2131363396;
        privacyProtectCallNumberDisplay = 2131363397;
        privatePriceTextView = 2131363402;
        privatePriceValueTextView = 2131363403;
        progress = 2131363460;
        progressLocationSearch = 2131363465;
        rangeCancel = 2131363484;
        rangeDone = 2131363485;
        rangeMax = 2131363486;
        rangeMaxEditText = 2131363487;
        rangeMin = 2131363488;
        rangeMinEditText = 2131363489;
        rangeNumberPickerContainer = 2131363490;
        rangePostSpinner = 2131363491;
        rangeTabs = 2131363492;
        rangeTitle = 2131363493;
        ratingIndicatorView = 2131363497;
        refinementMainContainer = 2131363511;
        refinementNestedScroll = 2131363512;
        refinementProgressBarContainer = 2131363513;
        refinementRecyclerView = 2131363514;
        refinementResultButton = 2131363515;
        // gardaVanEmptyView and gardaVanErrorView get 2131363516 and 2131363517 inside the
        // refinement sequence, matching where they are declared rather than where their names
        // would sort.
        gardaVanEmptyView = 2131363516;
        gardaVanErrorView = 2131363517;
        refinementTitleTextView = 2131363518;
        relativeLayout = 2131363546;
        removeSearch = 2131363548;
        requestCallbackClose = 2131363572;
        requestCallbackDisclaimers = 2131363573;
        requestCallbackNameContainer = 2131363574;
        requestCallbackNameLabel = 2131363575;
        requestCallbackNameValueEdit = 2131363576;
        requestCallbackNumberDisplay = 2131363577;
        requestCallbackPhoneContainer = 2131363578;
        requestCallbackPhoneLabel = 2131363579;
        requestCallbackPhoneValueEdit = 2131363580;
        requestCallbackPreferredScheduleContainer = 2131363581;
        requestCallbackPreferredScheduleLabel = 2131363582;
        requestCallbackSubtitle = 2131363583;
        requestCallbackTitle = 2131363584;
        savedCarDialogBtn = 2131363629;
        savedCarDialogClose = 2131363630;
        savedCarDialogEditText = 2131363631;
        savedSearchCollapsingToolbar = 2131363634;
        savedSearchItemAlertSwitch = 2131363638;
        savedSearchItemCardView = 2131363639;
        savedSearchItemDeleteIcon = 2131363640;
        savedSearchItemEditButton = 2131363641;
        savedSearchItemTitle = 2131363642;
        savedSearchListingEmptyView = 2131363643;
        savedSearchListingErrorView = 2131363644;
        savedSearchListingProgressBar = 2131363645;
        savedSearchListingRecycler = 2131363646;
        savedSearchListingSwipeRefreshLayout = 2131363647;
        savedSearchToolbar = 2131363648;
        searchPopularMakes = 2131363680;
        search_src_text = 2131363690;
        seekBarWithin = 2131363720;
        selectStockMainContainer = 2131363727;
        selectStockProgressBar = 2131363728;
        selectStockRecyclerView = 2131363729;
        selectStockResultButton = 2131363730;
        selectStockSearchEmptyView = 2131363731;
        selectedImageStock = 2131363736;
        sellerLocationImageUrl = 2131363811;
        sellerLocationInfoContainer = 2131363812;
        sellerLocationInfoTitle = 2131363813;
        sellerLocationSubtitle = 2131363815;
        separateContainerView = 2131363830;
        separatorPriceAndInfo = 2131363832;
        sessionMemberSignInBtnClose = 2131363834;
        sessionMemberSignInButton = 2131363835;
        sessionMemberSignUpButton = 2131363836;
        // sort takes 2131363926 here. sortByAppBar, at 2131363927, does not appear in this block
        // because its declaration already carries a literal.
        sort = 2131363926;
        sortByRecycler = 2131363928;
        sortByToolbar = 2131363929;
        sortEmptyView = 2131363930;
        sortErrorView = 2131363931;
        sortItemName = 2131363932;
        sortItemSelected = 2131363933;
        sortMethodGroupName = 2131363934;
        sortProgressBar = 2131363935;
        sponsoredSearchLogo = 2131363964;
        sponsoredSearchSponsoredText = 2131363965;
        stockDetailContainerRecyclerView = 2131363981;
        subtitleContactSeller = 2131363992;
        tabbedListTabsHeader = 2131364014;
        tabbedListView = 2131364015;
        tabs = 2131364019;
        thankYouContainer = 2131364092;
        thankYouText1 = 2131364093;
        thankYouText2 = 2131364094;
        titleContactSeller = 2131364107;
        titleContainer = 2131364108;
        titleSelectStockTabLayout = 2131364118;
        // toolbar is assigned 2131364133, one above toast_root's literal 2131364132. A reader that
        // copies this value into its own static final field takes the number once, when that
        // reader's class is initialized.
        toolbar = 2131364133;
        toolbarTitleEditorial = 2131364140;
        toolbarTitleEnquiryName = 2131364141;
        toolbar_bottom = 2131364142;
        tooltipButton = 2131364145;
        touchImage = 2131364155;
        touchImageRoot = 2131364156;
        tradeInPriceTextView = 2131364158;
        tradeInPriceValueTextView = 2131364159;
        tv_call_connect_code = 2131364168;
        tv_call_number = 2131364169;
        tv_input_head = 2131364174;
        tv_next_step_instruction_post = 2131364176;
        tv_next_step_instruction_pre = 2131364177;
        tv_terms_condition = 2131364181;
        viewComponent = 2131364258;
        viewComponentsRecyclerView = 2131364259;
        viewItemSelectStock = 2131364260;
        viewItemSponsoredSearch = 2131364261;
        viewPager = 2131364263;
        webView = 2131364304;
        webViewEmptyView = 2131364305;
        webViewErrorView = 2131364306;
        webViewProgress = 2131364307;
        webViewSwipeRefreshLayout = 2131364308;
        web_view = 2131364309;
        zoomBackButton = 2131364333;
        // zoomViewPager's 2131364336 is the last assignment and the highest number in the class.
        // Once this line runs, initialization of ViewIds is complete, and every field keeps its
        // value for as long as the class stays loaded.
        zoomViewPager = 2131364336;
    }
}

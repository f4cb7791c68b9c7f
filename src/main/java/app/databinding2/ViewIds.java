/*
 * Declares one table of named int constants and nothing else: no methods, no changing state and no
 * order of calls to respect. Each field is a constant variable, so the Java compiler copies its
 * value into every class that reads it. A changed value here reaches those classes only after they
 * are recompiled; until then they keep the old number. The fields run almost entirely in ASCII
 * order of their names, uppercase before lowercase. The values climb from 2131361793 at the top to
 * 2131364335 at the bottom, skipping numbers along the way, so neither a field's position nor a
 * neighbour's value tells you its number.
 */
package app.databinding2;

/**
 * Every member is static, so code reads the fields as ViewIds.name and needs no instance, and
 * final stops any subclass from being declared. Because each field is a constant variable, any of
 * them can serve as a case label in a switch. A switch that uses two fields holding the same value
 * in its case labels fails to compile, so keep values distinct wherever they meet in one switch.
 */
public final class ViewIds {
  /**
   * Uppercase letters sort before every lowercase letter in ASCII, which is why these four names
   * open the list. Their values are not one run: BOTTOM_END is 2131361793 and BOTTOM_START is
   * 2131361794, but TOP_END jumps to 2131361800, six higher. Adding one to a neighbour is
   * therefore not a way to find a value.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int TOP_END = 2131361800;

  public static final int TOP_START = 2131361801;

  /**
   * At 2131361802, one above TOP_START, the lowercase block continues straight on from the
   * uppercase block in value as well as in position.
   */
  public static final int acceptButton = 2131361802;

  public static final int accessibility_action_clickable_span = 2131361803;

  /**
   * These fields are ordered by their names as text, not by the trailing number. _0 is 2131361804
   * and _1 is 2131361805, but the next value, 2131361806, belongs to _10. Code that walks these
   * actions must look up each field by name; computing _0 plus n lands on the intended field only
   * for n of 0 and 1.
   */
  public static final int accessibility_custom_action_0 = 2131361804;

  public static final int accessibility_custom_action_1 = 2131361805;

  public static final int accessibility_custom_action_10 = 2131361806;

  public static final int accessibility_custom_action_11 = 2131361807;

  public static final int accessibility_custom_action_12 = 2131361808;

  public static final int accessibility_custom_action_13 = 2131361809;

  public static final int accessibility_custom_action_14 = 2131361810;

  public static final int accessibility_custom_action_15 = 2131361811;

  public static final int accessibility_custom_action_16 = 2131361812;

  public static final int accessibility_custom_action_17 = 2131361813;

  public static final int accessibility_custom_action_18 = 2131361814;

  public static final int accessibility_custom_action_19 = 2131361815;

  /**
   * _2 lands at 2131361816, right after _19 at 2131361815, because comparing the names character
   * by character puts '1' before '2' at the first place they differ. The same rule puts _3
   * (2131361827) after _29 and _4 (2131361830) after _31.
   */
  public static final int accessibility_custom_action_2 = 2131361816;

  public static final int accessibility_custom_action_20 = 2131361817;

  public static final int accessibility_custom_action_21 = 2131361818;

  public static final int accessibility_custom_action_22 = 2131361819;

  public static final int accessibility_custom_action_23 = 2131361820;

  public static final int accessibility_custom_action_24 = 2131361821;

  public static final int accessibility_custom_action_25 = 2131361822;

  public static final int accessibility_custom_action_26 = 2131361823;

  public static final int accessibility_custom_action_27 = 2131361824;

  public static final int accessibility_custom_action_28 = 2131361825;

  public static final int accessibility_custom_action_29 = 2131361826;

  public static final int accessibility_custom_action_3 = 2131361827;

  public static final int accessibility_custom_action_30 = 2131361828;

  public static final int accessibility_custom_action_31 = 2131361829;

  public static final int accessibility_custom_action_4 = 2131361830;

  public static final int accessibility_custom_action_5 = 2131361831;

  public static final int accessibility_custom_action_6 = 2131361832;

  public static final int accessibility_custom_action_7 = 2131361833;

  public static final int accessibility_custom_action_8 = 2131361834;

  /**
   * _9 closes the group at 2131361835, so 32 fields, _0 through _31, fill the 32 values 2131361804
   * through 2131361835 with none skipped.
   */
  public static final int accessibility_custom_action_9 = 2131361835;

  /**
   * At 2131361838 this sits three above the last accessibility value. It comes before
   * actionButtonConstraintLayout (2131361839) and action_bar (2131361842) because '0' sorts before
   * 'B', which sorts before '_' in ASCII.
   */
  public static final int action0 = 2131361838;

  public static final int actionButtonConstraintLayout = 2131361839;

  public static final int actionTextView = 2131361840;

  public static final int action_bar = 2131361842;

  public static final int action_bar_activity_content = 2131361843;

  public static final int action_bar_container = 2131361844;

  public static final int action_bar_root = 2131361845;

  public static final int action_bar_spinner = 2131361846;

  public static final int action_bar_subtitle = 2131361847;

  public static final int action_bar_title = 2131361848;

  public static final int action_container = 2131361849;

  public static final int action_context_bar = 2131361850;

  public static final int action_divider = 2131361852;

  public static final int action_image = 2131361855;

  public static final int action_menu_divider = 2131361856;

  public static final int action_menu_presenter = 2131361857;

  public static final int action_mode_bar = 2131361858;

  public static final int action_mode_bar_stub = 2131361859;

  public static final int action_mode_close_button = 2131361860;

  /**
   * This is nine above action_mode_close_button at 2131361860, and nothing in this class takes the
   * numbers in between. Gaps like this recur throughout the list.
   */
  public static final int action_text = 2131361869;

  public static final int actions = 2131361871;

  public static final int activityRootView = 2131361872;

  public static final int activity_chooser_view_content = 2131361873;

  /**
   * This field and adSectionViewPlaceholder hold 2131361885 and 2131361886, and the ad_ names
   * start at 2131361887. The camelCase names come first because 'S' sorts before '_'.
   */
  public static final int adSectionViewContainer = 2131361885;

  public static final int adSectionViewPlaceholder = 2131361886;

  public static final int ad_background_image_view = 2131361887;

  public static final int ad_container = 2131361888;

  public static final int ad_image_view = 2131361890;

  public static final int ad_in_progress_label = 2131361891;

  public static final int ad_label = 2131361892;

  public static final int ad_skip_button = 2131361893;

  public static final int ad_skip_text = 2131361894;

  public static final int add = 2131361895;

  public static final int adjust_height = 2131361907;

  public static final int adjust_width = 2131361908;

  public static final int album_cover = 2131361935;

  public static final int alertTitle = 2131361936;

  public static final int all = 2131361937;

  public static final int always = 2131361938;

  public static final int async = 2131361951;

  public static final int audio_list_view = 2131361958;

  public static final int authorDescription = 2131361959;

  public static final int authorImage = 2131361960;

  public static final int authorLinkTextTitle = 2131361961;

  public static final int authorName = 2131361962;

  public static final int auto = 2131361963;

  public static final int automatic = 2131361964;

  public static final int background_image_view = 2131361968;

  public static final int background_place_holder_image_view = 2131361969;

  public static final int badgeItemContainer = 2131361970;

  public static final int badgeItemImage = 2131361971;

  public static final int badgeItemTitle = 2131361972;

  public static final int badge_colour = 2131361975;

  /**
   * When one name is a prefix of another, the shorter name sorts first, so barrier gets 2131361992
   * and barrier1 gets 2131361993.
   */
  public static final int barrier = 2131361992;

  public static final int barrier1 = 2131361993;

  /**
   * This list group fills ten straight values with the smart-buyer group that follows it: the
   * container at 2131361996, three image and text pairs from 2131361997 to 2131362002, then the
   * smart-buyer entries from 2131362003 to 2131362005.
   */
  public static final int basicInfoTextListBasicInfoContainer = 2131361996;

  public static final int basicInfoTextListCylAndEngineImage = 2131361997;

  public static final int basicInfoTextListCylAndEngineText = 2131361998;

  public static final int basicInfoTextListOdometerImage = 2131361999;

  public static final int basicInfoTextListOdometerText = 2131362000;

  public static final int basicInfoTextListTransmitionImage = 2131362001;

  public static final int basicInfoTextListTransmitionText = 2131362002;

  /**
   * This class declares only Image fields for the SmartBuyer group, with no Text partners like
   * those in the list group above. Code that pairs an image with a text field by name has nothing
   * to match here.
   */
  public static final int basicInfoTextSmartBuyerCylAndEngineImage = 2131362003;

  public static final int basicInfoTextSmartBuyerOdometerImage = 2131362004;

  public static final int basicInfoTextSmartBuyerTransmissionImage = 2131362005;

  public static final int beginning = 2131362006;

  public static final int blocking = 2131362015;

  public static final int blurred_background_image_view = 2131362016;

  public static final int bodyTextView = 2131362018;

  public static final int bottom = 2131362019;

  public static final int box_count = 2131362028;

  public static final int breakdown_container = 2131362037;

  public static final int browser_actions_header_text = 2131362038;

  public static final int browser_actions_menu_item_icon = 2131362039;

  public static final int browser_actions_menu_item_text = 2131362040;

  public static final int browser_actions_menu_items = 2131362041;

  public static final int browser_actions_menu_view = 2131362042;

  public static final int button = 2131362069;

  public static final int buttonAction = 2131362070;

  public static final int buttonPanel = 2131362076;

  /**
   * Here the digits run in numeric order, button_0 through button_3 at 2131362081 through
   * 2131362084, so button_0 plus n works for n from 0 to 3. That holds only because each suffix is
   * one digit; compare the accessibility action group, where two-digit names break the pattern.
   */
  public static final int button_0 = 2131362081;

  public static final int button_1 = 2131362082;

  public static final int button_2 = 2131362083;

  public static final int button_3 = 2131362084;

  /**
   * The button_ fields after the digit run go up in steps of two: button_break_down_expand is
   * 2131362086, button_done is 2131362088 and button_play_pause_toggle is 2131362090.
   */
  public static final int button_break_down_expand = 2131362086;

  public static final int button_done = 2131362088;

  public static final int button_play_pause_toggle = 2131362090;

  public static final int buyResultKeyFeaturesContainer = 2131362099;

  public static final int cameraButton = 2131362126;

  public static final int cancelButton = 2131362127;

  public static final int cancel_action = 2131362128;

  public static final int cancel_button = 2131362129;

  public static final int captcha_view = 2131362130;

  public static final int carContainer = 2131362131;

  public static final int carImageView = 2131362134;

  public static final int carOfWeekViewComponent = 2131362142;

  public static final int carResultItemCardView = 2131362143;

  public static final int card_view = 2131362148;

  /**
   * Nine cast_button_type fields fill 2131362155 through 2131362163 without a gap, from
   * closed_caption to skip_previous in name order.
   */
  public static final int cast_button_type_closed_caption = 2131362155;

  public static final int cast_button_type_custom = 2131362156;

  public static final int cast_button_type_empty = 2131362157;

  public static final int cast_button_type_forward_30_seconds = 2131362158;

  public static final int cast_button_type_mute_toggle = 2131362159;

  public static final int cast_button_type_play_pause_toggle = 2131362160;

  public static final int cast_button_type_rewind_30_seconds = 2131362161;

  public static final int cast_button_type_skip_next = 2131362162;

  public static final int cast_button_type_skip_previous = 2131362163;

  public static final int cast_featurehighlight_help_text_body_view = 2131362164;

  public static final int cast_featurehighlight_help_text_header_view = 2131362165;

  public static final int cast_featurehighlight_view = 2131362166;

  public static final int cast_notification_id = 2131362167;

  /**
   * center, center_horizontal and center_vertical take the consecutive values 2131362171,
   * 2131362172 and 2131362173.
   */
  public static final int center = 2131362171;

  public static final int center_horizontal = 2131362172;

  public static final int center_vertical = 2131362173;

  /**
   * check_box (2131362185) and checkbox (2131362188) differ only by an underscore, but they hold
   * different numbers. Both are plain ints, so using one where the other was meant still compiles,
   * and any equality test between them fails.
   */
  public static final int check_box = 2131362185;

  public static final int checkbox = 2131362188;

  public static final int checked = 2131362189;

  /**
   * chip is 2131362197, chip1 to chip3 are 2131362198 to 2131362200, and chip_group is 2131362201.
   * chip_group sorts after chip3 because '_' comes after the digits in ASCII.
   */
  public static final int chip = 2131362197;

  public static final int chip1 = 2131362198;

  public static final int chip2 = 2131362199;

  public static final int chip3 = 2131362200;

  public static final int chip_group = 2131362201;

  public static final int chronometer = 2131362202;

  public static final int circleProgressBar = 2131362203;

  public static final int circularProgressbar = 2131362204;

  public static final int clear_text = 2131362207;

  /**
   * clip_horizontal and clip_vertical are adjacent, at 2131362209 and 2131362210.
   */
  public static final int clip_horizontal = 2131362209;

  public static final int clip_vertical = 2131362210;

  public static final int collapseActionView = 2131362216;

  public static final int com_facebook_body_frame = 2131362230;

  public static final int com_facebook_button_xout = 2131362231;

  public static final int com_facebook_device_auth_instructions = 2131362232;

  public static final int com_facebook_fragment_container = 2131362233;

  public static final int com_facebook_login_fragment_progress_bar = 2131362234;

  public static final int com_facebook_smart_instructions_0 = 2131362235;

  public static final int com_facebook_smart_instructions_or = 2131362236;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362237;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362238;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362239;

  public static final int commentsContainer = 2131362242;

  public static final int commentsContent = 2131362243;

  public static final int commentsGradient = 2131362244;

  public static final int commentsReadMoreOrLessButton = 2131362245;

  public static final int commentsTitle = 2131362246;

  public static final int confirm_button = 2131362250;

  public static final int confirmation_code = 2131362251;

  /**
   * constraintLayout2 is one above constraintLayout (2131362253 against 2131362252). The next two
   * names skip ahead: constraintLayoutContent is 2131362256 and constraintLayoutTimer is
   * 2131362257.
   */
  public static final int constraintLayout = 2131362252;

  public static final int constraintLayout2 = 2131362253;

  public static final int constraintLayoutContent = 2131362256;

  public static final int constraintLayoutTimer = 2131362257;

  public static final int contactSellerDealerContainer = 2131362258;

  public static final int contactUsButton = 2131362261;

  /**
   * container is 2131362268 but containerCamera is 2131362270, so a prefix name and its first
   * extension need not be adjacent.
   */
  public static final int container = 2131362268;

  public static final int containerCamera = 2131362270;

  public static final int containerCar = 2131362271;

  public static final int containerCarOfTheWeek = 2131362273;

  public static final int containerCheckView = 2131362274;

  public static final int containerHeroViewComponent = 2131362286;

  public static final int containerSectionAuthor = 2131362306;

  public static final int containerSponsorView = 2131362308;

  /**
   * The underscore forms container_all (2131362312) and container_current (2131362313) come after
   * the last camelCase entry, containerSponsorView (2131362308), since uppercase letters sort
   * before '_'. content follows at 2131362314.
   */
  public static final int container_all = 2131362312;

  public static final int container_current = 2131362313;

  public static final int content = 2131362314;

  public static final int contentCarImageView = 2131362315;

  public static final int contentCarRecycler = 2131362316;

  public static final int contentCarViewComponent = 2131362317;

  public static final int contentCardView = 2131362318;

  public static final int contentCargradient = 2131362319;

  public static final int contentPanel = 2131362321;

  public static final int controllers = 2131362324;

  public static final int controls_container = 2131362325;

  public static final int coordinator = 2131362360;

  public static final int counterAndOtherContainer = 2131362362;

  public static final int counterSeparator = 2131362363;

  public static final int cpoBulletListContainer = 2131362364;

  public static final int cpoManufacturerLogo = 2131362365;

  public static final int cpoManufacturerSiteButton = 2131362366;

  public static final int cpoProgramDetails = 2131362367;

  public static final int cpoProgramName = 2131362368;

  public static final int cpoSubTitle = 2131362369;

  public static final int cpoTitle = 2131362370;

  public static final int cpoTopImage = 2131362371;

  public static final int currencyPriceText = 2131362405;

  public static final int custom = 2131362407;

  public static final int customPanel = 2131362408;

  public static final int customRenderingAdsHomeHeroContainer = 2131362409;

  public static final int custom_action_left_button = 2131362410;

  public static final int custom_action_right_button = 2131362411;

  public static final int cut = 2131362412;

  public static final int dark = 2131362413;

  public static final int dataBinding = 2131362414;

  public static final int data_dome_web_view = 2131362415;

  public static final int date_picker_actions = 2131362418;

  public static final int decor_content_parent = 2131362432;

  public static final int default_activity_button = 2131362434;

  public static final int design_bottom_sheet = 2131362437;

  public static final int design_menu_item_action_area = 2131362438;

  public static final int design_menu_item_action_area_stub = 2131362439;

  public static final int design_menu_item_text = 2131362440;

  public static final int design_navigation_view = 2131362441;

  public static final int detailOverviewDealerInfoTitle = 2131362462;

  public static final int detailSpecsRecycler = 2131362475;

  public static final int dialog_button = 2131362495;

  public static final int disableHome = 2131362499;

  public static final int disclaimerTextView = 2131362501;

  public static final int disclaimerWebView = 2131362502;

  public static final int display_always = 2131362504;

  public static final int donutProgressBar = 2131362512;

  public static final int drop_shadow_bottom = 2131362518;

  public static final int drop_shadow_top = 2131362519;

  public static final int dropdown_menu = 2131362520;

  public static final int e_comment_icon = 2131362521;

  public static final int editTextDialog = 2131362524;

  public static final int edit_query = 2131362528;

  public static final int editorialSubheadingContainer = 2131362534;

  public static final int emptyImageView = 2131362546;

  public static final int emptyViewMessageTextView = 2131362550;

  public static final int emptyViewTitleTextView = 2131362553;

  public static final int emptyViewTryAgainButton = 2131362554;

  public static final int empty_view = 2131362555;

  public static final int empty_view_content = 2131362556;

  public static final int end = 2131362557;

  public static final int end_padder = 2131362558;

  public static final int end_text = 2131362559;

  public static final int end_text_container = 2131362560;

  public static final int enquireNowTextView = 2131362562;

  public static final int enquiryFormEditText = 2131362565;

  public static final int enquiryFormTextInputLayout = 2131362568;

  public static final int errorGlobalViewComponent = 2131362585;

  public static final int errorImageView = 2131362586;

  public static final int errorViewCloseButton = 2131362590;

  public static final int errorViewCustomActionButton = 2131362591;

  public static final int errorViewMessageTextView = 2131362592;

  public static final int errorViewSettingsButton = 2131362593;

  public static final int errorViewTitleTextView = 2131362594;

  public static final int errorViewTryAgainButton = 2131362595;

  /**
   * The exo_ fields form one unbroken run of 28 values, 2131362606 through 2131362633, ordered by
   * name from ad_overlay to vr.
   */
  public static final int exo_ad_overlay = 2131362606;

  public static final int exo_artwork = 2131362607;

  public static final int exo_buffering = 2131362608;

  public static final int exo_content_frame = 2131362609;

  public static final int exo_controller = 2131362610;

  public static final int exo_controller_placeholder = 2131362611;

  public static final int exo_duration = 2131362612;

  public static final int exo_error_message = 2131362613;

  public static final int exo_ffwd = 2131362614;

  public static final int exo_fullscreen_button = 2131362615;

  public static final int exo_fullscreen_icon = 2131362616;

  public static final int exo_next = 2131362617;

  public static final int exo_overlay = 2131362618;

  public static final int exo_pause = 2131362619;

  public static final int exo_play = 2131362620;

  public static final int exo_play_pause_container = 2131362621;

  public static final int exo_play_pause_replay_container = 2131362622;

  public static final int exo_position = 2131362623;

  public static final int exo_prev = 2131362624;

  public static final int exo_progress = 2131362625;

  public static final int exo_progress_placeholder = 2131362626;

  public static final int exo_repeat_toggle = 2131362627;

  public static final int exo_rew = 2131362628;

  public static final int exo_shuffle = 2131362629;

  public static final int exo_shutter = 2131362630;

  public static final int exo_subtitles = 2131362631;

  public static final int exo_track_selection_view = 2131362632;

  public static final int exo_vr = 2131362633;

  /**
   * At 2131362634 this continues one past the last exo_ value, 2131362633.
   */
  public static final int expand_activities_button = 2131362634;

  public static final int expand_icon = 2131362635;

  public static final int expanded_controller_layout = 2131362636;

  public static final int expanded_menu = 2131362637;

  public static final int externalDriverButton = 2131362638;

  public static final int externalDriverContainer = 2131362639;

  public static final int externalDriverLink = 2131362640;

  public static final int externalDriverTitle = 2131362641;

  public static final int extra_views_container = 2131362648;

  public static final int fade = 2131362649;

  /**
   * fill is 2131362681 but fill_horizontal is 2131362683, so the underscore variant is not fill
   * plus one. fill_vertical (2131362684) and filled (2131362685) follow, with fill_ sorting before
   * filled because '_' comes before 'e'.
   */
  public static final int fill = 2131362681;

  public static final int fill_horizontal = 2131362683;

  public static final int fill_vertical = 2131362684;

  public static final int filled = 2131362685;

  public static final int fit = 2131362686;

  public static final int fixed = 2131362688;

  /**
   * fixed, fixed_height and fixed_width sit on consecutive values, 2131362688 to 2131362690.
   */
  public static final int fixed_height = 2131362689;

  public static final int fixed_width = 2131362690;

  public static final int floating = 2131362693;

  public static final int footerConstraint = 2131362696;

  public static final int forever = 2131362701;

  public static final int fragmentContainerFullScreen = 2131362722;

  public static final int fragment_container_view_tag = 2131362730;

  public static final int fromPrice = 2131362739;

  public static final int fullscreen_button = 2131362740;

  public static final int galleryButton = 2131362741;

  public static final int galleryPhotoRecyclerView = 2131362742;

  public static final int gcBottomDivider = 2131362763;

  public static final int gcBuyResultBrandingLogo = 2131362764;

  public static final int gcCTAButton = 2131362765;

  public static final int gcCampaignOrigin = 2131362766;

  public static final int gcExternalLinkText = 2131362767;

  public static final int gcFooterContainer = 2131362768;

  public static final int ghost_view = 2131362770;

  public static final int ghost_view_holder = 2131362771;

  public static final int glide_custom_view_target_tag = 2131362772;

  public static final int gone = 2131362777;

  public static final int group_divider = 2131362782;

  public static final int guaranteedConsiderationViewComponent = 2131362784;

  /**
   * Four guideline spellings hold four distinct values: guideline 2131362785, guidelineHorizontal
   * 2131362787, guideline_horizontal 2131362789 and guideline_vertical 2131362793. The camelCase
   * form comes before the underscore form because 'H' sorts before '_'.
   */
  public static final int guideline = 2131362785;

  public static final int guidelineHorizontal = 2131362787;

  public static final int guideline_horizontal = 2131362789;

  public static final int guideline_vertical = 2131362793;

  public static final int headerBrandLogo = 2131362796;

  public static final int headerConstraint = 2131362797;

  public static final int headerTextView = 2131362800;

  public static final int header_background = 2131362803;

  public static final int heading = 2131362808;

  public static final int heroContainer = 2131362811;

  public static final int heroCounterContainer = 2131362812;

  public static final int heroPhotoCounterTextView = 2131362814;

  public static final int heroPhotoCounterView = 2131362815;

  public static final int heroPhotoImage = 2131362816;

  public static final int heroPlaceholder = 2131362817;

  public static final int heroRecyclerPager = 2131362818;

  public static final int heroVideoCounterTextView = 2131362819;

  public static final int heroVideoCounterView = 2131362820;

  public static final int heroVideoImage = 2131362821;

  public static final int home = 2131362828;

  public static final int homeAsUp = 2131362832;

  public static final int homeHeroAdsIconImageView = 2131362838;

  public static final int homeHeroAdsLinkTextTextView = 2131362839;

  public static final int homeHeroAdsLogoImageView = 2131362840;

  public static final int htmlTextview = 2131362852;

  public static final int ic_replay_video = 2131362854;

  public static final int icoSectionImageView = 2131362857;

  public static final int icon = 2131362858;

  public static final int iconLock = 2131362859;

  public static final int iconPlay = 2131362860;

  public static final int icon_group = 2131362862;

  public static final int icon_only = 2131362863;

  public static final int icon_view = 2131362864;

  public static final int ifRoom = 2131362865;

  public static final int image = 2131362866;

  public static final int imageCar = 2131362869;

  public static final int imageContainer = 2131362872;

  public static final int imageFileImageView = 2131362874;

  public static final int imageRemove = 2131362879;

  /**
   * imageView is 2131362882, its camelCase extensions run from 2131362885 (Camera) to 2131362888
   * (Gallery), and imageView_logo comes last at 2131362890 because '_' sorts after uppercase
   * letters.
   */
  public static final int imageView = 2131362882;

  public static final int imageViewCamera = 2131362885;

  public static final int imageViewContainer = 2131362886;

  public static final int imageViewDocument = 2131362887;

  public static final int imageViewGallery = 2131362888;

  public static final int imageView_logo = 2131362890;

  public static final int inHouseEditorialContainer = 2131362891;

  public static final int inHouseEditorialIndicator = 2131362892;

  public static final int inHouseEditorialRecycler = 2131362893;

  public static final int inHouseEditorialTitleHead = 2131362894;

  public static final int inHouseItemFooterText1 = 2131362895;

  public static final int inHouseItemFooterText2 = 2131362896;

  public static final int inHouseItemHeaderText1 = 2131362897;

  public static final int inHouseItemHeaderText2 = 2131362898;

  public static final int inHouseItemImageCardView = 2131362899;

  public static final int inHouseItemImageUrl = 2131362900;

  public static final int inHouseItemLogoImageUrl = 2131362901;

  public static final int info = 2131362922;

  public static final int infoCallToolTip = 2131362923;

  public static final int infoContainer = 2131362924;

  public static final int informationContainer = 2131362925;

  public static final int inline = 2131362926;

  public static final int invisible = 2131362929;

  public static final int italic = 2131362930;

  public static final int itemCheckImageView = 2131362934;

  public static final int itemListIcon = 2131362938;

  public static final int itemListRadioButton = 2131362939;

  public static final int itemListTextView = 2131362940;

  public static final int itemResultContainer2 = 2131362946;

  public static final int itemResultgradient = 2131362947;

  public static final int itemVideoExoplayer = 2131362953;

  public static final int itemView = 2131362954;

  public static final int item_bg_with_border = 2131362955;

  public static final int item_done = 2131362960;

  public static final int item_refresh = 2131362966;

  public static final int item_title = 2131362971;

  public static final int item_touch_helper_previous_elevation = 2131362972;

  /**
   * keySpect1 through keySpect4 are consecutive, 2131362977 to 2131362980, so keySpect1 plus n
   * minus 1 gives keySpectn for n from 1 to 4.
   */
  public static final int keySpect1 = 2131362977;

  public static final int keySpect2 = 2131362978;

  public static final int keySpect3 = 2131362979;

  public static final int keySpect4 = 2131362980;

  public static final int label = 2131362991;

  public static final int labelValueListRecycler = 2131362993;

  public static final int labeled = 2131362994;

  public static final int large = 2131362997;

  public static final int largeLabel = 2131362998;

  public static final int layout_container = 2131363001;

  public static final int left = 2131363003;

  public static final int light = 2131363006;

  /**
   * line3 takes 2131363008, directly after line1 at 2131363007, because no field named line2
   * exists here. The digit in a name therefore says nothing about how far apart two values are.
   */
  public static final int line1 = 2131363007;

  public static final int line3 = 2131363008;

  public static final int linkAndIconContainer = 2131363015;

  public static final int listMode = 2131363016;

  public static final int list_item = 2131363019;

  public static final int live_indicator_dot = 2131363021;

  public static final int live_indicator_text = 2131363022;

  public static final int live_indicators = 2131363023;

  public static final int live_video_indicator = 2131363024;

  public static final int loading_indicator = 2131363030;

  public static final int logoContentCarImageView = 2131363045;

  public static final int logoFileImageView = 2131363046;

  public static final int mainTitleTextView = 2131363048;

  public static final int masked = 2131363052;

  public static final int mediaContainer = 2131363053;

  public static final int mediaCounterTextView = 2131363054;

  public static final int mediaCounterView = 2131363055;

  public static final int mediaPlaceholder = 2131363057;

  public static final int mediaRecyclerViewPager = 2131363058;

  public static final int media_actions = 2131363061;

  public static final int media_check_box = 2131363062;

  public static final int media_check_box_container = 2131363063;

  public static final int media_preview_checkbox_container = 2131363064;

  public static final int media_thumbnail = 2131363065;

  public static final int media_video_duration = 2131363066;

  public static final int menu_button = 2131363080;

  public static final int menu_root = 2131363086;

  public static final int message = 2131363090;

  public static final int messageDialog = 2131363091;

  public static final int messageTv = 2131363096;

  public static final int messenger_send_button = 2131363098;

  public static final int middle = 2131363099;

  public static final int mini = 2131363101;

  public static final int month_grid = 2131363102;

  public static final int month_navigation_bar = 2131363103;

  public static final int month_navigation_fragment_toggle = 2131363104;

  public static final int month_navigation_next = 2131363105;

  public static final int month_navigation_previous = 2131363106;

  public static final int month_title = 2131363107;

  /**
   * The mr_ fields are one unbroken block of 46 values, 2131363108 through 2131363153, from mr_art
   * to mr_volume_slider.
   */
  public static final int mr_art = 2131363108;

  public static final int mr_cast_checkbox = 2131363109;

  public static final int mr_cast_close_button = 2131363110;

  public static final int mr_cast_group_icon = 2131363111;

  public static final int mr_cast_group_name = 2131363112;

  public static final int mr_cast_list = 2131363113;

  public static final int mr_cast_meta = 2131363114;

  public static final int mr_cast_meta_art = 2131363115;

  public static final int mr_cast_meta_subtitle = 2131363116;

  public static final int mr_cast_meta_title = 2131363117;

  public static final int mr_cast_route_icon = 2131363118;

  public static final int mr_cast_route_name = 2131363119;

  public static final int mr_cast_stop_button = 2131363120;

  public static final int mr_cast_volume_layout = 2131363121;

  public static final int mr_cast_volume_slider = 2131363122;

  public static final int mr_chooser_list = 2131363123;

  public static final int mr_chooser_route_desc = 2131363124;

  public static final int mr_chooser_route_icon = 2131363125;

  public static final int mr_chooser_route_name = 2131363126;

  public static final int mr_chooser_title = 2131363127;

  public static final int mr_close = 2131363128;

  public static final int mr_control_divider = 2131363129;

  public static final int mr_control_playback_ctrl = 2131363130;

  public static final int mr_control_subtitle = 2131363131;

  public static final int mr_control_title = 2131363132;

  public static final int mr_control_title_container = 2131363133;

  public static final int mr_custom_control = 2131363134;

  public static final int mr_default_control = 2131363135;

  public static final int mr_dialog_area = 2131363136;

  public static final int mr_dialog_header_name = 2131363137;

  public static final int mr_expandable_area = 2131363138;

  public static final int mr_group_expand_collapse = 2131363139;

  public static final int mr_group_volume_route_name = 2131363140;

  public static final int mr_group_volume_slider = 2131363141;

  public static final int mr_media_main_control = 2131363142;

  public static final int mr_name = 2131363143;

  public static final int mr_picker_close_button = 2131363144;

  public static final int mr_picker_list = 2131363145;

  public static final int mr_picker_route_icon = 2131363146;

  public static final int mr_picker_route_name = 2131363147;

  public static final int mr_playback_control = 2131363148;

  public static final int mr_title_bar = 2131363149;

  public static final int mr_volume_control = 2131363150;

  public static final int mr_volume_group_list = 2131363151;

  public static final int mr_volume_item_icon = 2131363152;

  public static final int mr_volume_slider = 2131363153;

  /**
   * The mtrl_ block continues the mr_ run with no gap: 21 fields from 2131363154 to 2131363174.
   * multiply then takes 2131363175.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131363154;

  public static final int mtrl_calendar_days_of_week = 2131363155;

  public static final int mtrl_calendar_frame = 2131363156;

  public static final int mtrl_calendar_main_pane = 2131363157;

  public static final int mtrl_calendar_months = 2131363158;

  public static final int mtrl_calendar_selection_frame = 2131363159;

  public static final int mtrl_calendar_text_input_frame = 2131363160;

  public static final int mtrl_calendar_year_selector_frame = 2131363161;

  public static final int mtrl_card_checked_layer_id = 2131363162;

  public static final int mtrl_child_content_container = 2131363163;

  public static final int mtrl_internal_children_alpha_tag = 2131363164;

  public static final int mtrl_motion_snapshot_view = 2131363165;

  public static final int mtrl_picker_fullscreen = 2131363166;

  public static final int mtrl_picker_header = 2131363167;

  public static final int mtrl_picker_header_selection_text = 2131363168;

  public static final int mtrl_picker_header_title_and_selection = 2131363169;

  public static final int mtrl_picker_header_toggle = 2131363170;

  public static final int mtrl_picker_text_input_date = 2131363171;

  public static final int mtrl_picker_text_input_range_end = 2131363172;

  public static final int mtrl_picker_text_input_range_start = 2131363173;

  public static final int mtrl_picker_title_text = 2131363174;

  public static final int multiply = 2131363175;

  public static final int muteToggleContainer = 2131363176;

  public static final int nameModelCar = 2131363211;

  public static final int nativeAdButton = 2131363216;

  public static final int nativeAdLogo = 2131363217;

  public static final int nativeAdLogoContainer = 2131363218;

  public static final int nativeAdLogoTextView = 2131363219;

  public static final int nativeAdSubtitle = 2131363220;

  public static final int nativeAdTitle = 2131363221;

  public static final int nativeGalleryAdContainer = 2131363222;

  public static final int nav_controller_view_tag = 2131363224;

  public static final int navigation_header_container = 2131363228;

  public static final int networkImageView = 2131363231;

  /**
   * never is 2131363232 and never_display is 2131363233, but none (2131363245) and normal
   * (2131363246) come later, after noVideoOnlyThumbnail at 2131363243.
   */
  public static final int never = 2131363232;

  public static final int never_display = 2131363233;

  public static final int noVideoOnlyThumbnail = 2131363243;

  public static final int none = 2131363245;

  public static final int normal = 2131363246;

  public static final int notification_background = 2131363258;

  public static final int notification_main_column = 2131363259;

  public static final int notification_main_column_container = 2131363260;

  public static final int notificationsBadge = 2131363261;

  /**
   * off and on are adjacent, at 2131363272 and 2131363273.
   */
  public static final int off = 2131363272;

  public static final int on = 2131363273;

  public static final int onAttachStateChangeListener = 2131363274;

  public static final int onDateChanged = 2131363276;

  public static final int open_graph = 2131363285;

  public static final int outline = 2131363289;

  public static final int overviewSellLabel = 2131363291;

  public static final int overviewSellValue = 2131363292;

  public static final int packed = 2131363303;

  public static final int page = 2131363305;

  public static final int pager = 2131363306;

  public static final int panel = 2131363307;

  public static final int parallax = 2131363308;

  public static final int parent = 2131363309;

  public static final int parentContainer = 2131363310;

  public static final int parentPanel = 2131363311;

  public static final int parent_matrix = 2131363312;

  public static final int password_toggle = 2131363316;

  public static final int percent = 2131363359;

  public static final int photoAndVideoCounterContainer = 2131363361;

  public static final int photoCar = 2131363362;

  public static final int pin = 2131363369;

  public static final int placeholderImage = 2131363370;

  public static final int playIcon = 2131363371;

  /**
   * At 2131363372 this is separate from button_play_pause_toggle (2131362090) and
   * cast_button_type_play_pause_toggle (2131362160). None of the three can stand in for another in
   * a comparison.
   */
  public static final int play_pause_button = 2131363372;

  public static final int premiumBadgeIcon = 2131363381;

  public static final int premiumBadgeLink = 2131363382;

  public static final int premiumBadgeSubTitle = 2131363383;

  public static final int premiumBadgeTitle = 2131363384;

  public static final int preview_item_image_view = 2131363385;

  public static final int pricePreInfoText = 2131363387;

  public static final int priceText = 2131363388;

  public static final int pricesAndBadgesContainer = 2131363391;

  /**
   * Seven progress names hold distinct values: progress 2131363460, progressBar 2131363461,
   * progressBarVideo 2131363462, progressLoading 2131363464, progress_bar 2131363467,
   * progress_circular 2131363468 and progress_horizontal 2131363469. progressBar and progress_bar
   * are six apart and are not interchangeable.
   */
  public static final int progress = 2131363460;

  public static final int progressBar = 2131363461;

  public static final int progressBarVideo = 2131363462;

  public static final int progressLoading = 2131363464;

  public static final int progress_bar = 2131363467;

  public static final int progress_circular = 2131363468;

  public static final int progress_horizontal = 2131363469;

  public static final int radio = 2131363483;

  public static final int ratingIndicatorInfoIcon = 2131363494;

  public static final int ratingIndicatorRatingBar = 2131363495;

  public static final int ratingIndicatorRatingText = 2131363496;

  public static final int recyclerIndicator = 2131363498;

  /**
   * recyclerView (2131363500), recycler_view (2131363504) and recyclerview (2131363505) are three
   * different constants. The underscore form sorts before the all-lowercase one because '_' comes
   * before 'v'.
   */
  public static final int recyclerView = 2131363500;

  public static final int recyclerViewDialog = 2131363501;

  public static final int recyclerViewPager = 2131363502;

  public static final int recycler_view = 2131363504;

  public static final int recyclerview = 2131363505;

  public static final int redbookReportLink = 2131363506;

  public static final int redbookReportLinkContainer = 2131363507;

  public static final int redbookReportLinkImage = 2131363508;

  public static final int redbookReportLinkTitle = 2131363509;

  public static final int redbookReportText = 2131363510;

  public static final int relatedEditorialContainer = 2131363520;

  public static final int relatedEditorialIndicator = 2131363521;

  public static final int relatedEditorialItemCategory = 2131363522;

  public static final int relatedEditorialItemDate = 2131363523;

  public static final int relatedEditorialItemImage = 2131363524;

  public static final int relatedEditorialItemImageCardView = 2131363525;

  public static final int relatedEditorialItemPhotoCounterTextView = 2131363526;

  public static final int relatedEditorialItemTitle = 2131363527;

  public static final int relatedEditorialItemVideoCounterTextView = 2131363528;

  public static final int relatedEditorialLinkText = 2131363529;

  public static final int relatedEditorialRecycler = 2131363530;

  public static final int relatedEditorialTitleContainer = 2131363531;

  public static final int relatedEditorialTitleHead = 2131363532;

  public static final int relatedStockContainer = 2131363533;

  public static final int relatedStockIndicator = 2131363534;

  public static final int relatedStockItemCategoryContainer = 2131363535;

  /**
   * selvoZoItemImage sits among the relatedStock fields, and its value continues that run:
   * 2131363536, between relatedStockItemCategoryContainer (2131363535) and
   * relatedStockItemImageCardView (2131363537). Sorting the fields by name would move it away from
   * its numeric neighbours.
   */
  public static final int selvoZoItemImage = 2131363536;

  public static final int relatedStockItemImageCardView = 2131363537;

  public static final int relatedStockItemPostInfo = 2131363538;

  /**
   * selvoZoItemPrice (2131363539) and selvoZoItemTitle (2131363540) likewise fill the values
   * between relatedStockItemPostInfo (2131363538) and relatedStockLocation (2131363541).
   */
  public static final int selvoZoItemPrice = 2131363539;

  public static final int selvoZoItemTitle = 2131363540;

  public static final int relatedStockLocation = 2131363541;

  public static final int relatedStockRecycler = 2131363542;

  public static final int relatedStockTitleHead = 2131363543;

  public static final int relatedStockViewAll = 2131363544;

  public static final int relativeLayout = 2131363546;

  public static final int repaymentContainer = 2131363549;

  public static final int repaymentDisclaimers = 2131363550;

  public static final int repaymentImage = 2131363551;

  public static final int repaymentInAppBrowseTitle = 2131363552;

  public static final int repaymentLinkText = 2131363553;

  public static final int repaymentPostInfo = 2131363554;

  public static final int repaymentPrice = 2131363555;

  public static final int repaymentPriceSuffix = 2131363556;

  /**
   * The repaymentV2 fields fill nine consecutive values, 2131363557 to 2131363565.
   * repaymentVerticalLine follows at 2131363566 because '2' sorts before 'e'.
   */
  public static final int repaymentV2ComparisonRate = 2131363557;

  public static final int repaymentV2ComparisonRateDescription = 2131363558;

  public static final int repaymentV2DisclaimerButton = 2131363559;

  public static final int repaymentV2FooterText = 2131363560;

  public static final int repaymentV2LogoUrl = 2131363561;

  public static final int repaymentV2QuoteButton = 2131363562;

  public static final int repaymentV2Repayment = 2131363563;

  public static final int repaymentV2RepaymentDescription = 2131363564;

  public static final int repaymentV2Title = 2131363565;

  public static final int repaymentVerticalLine = 2131363566;

  public static final int reportAdButton = 2131363569;

  public static final int reportAdContainer = 2131363570;

  public static final int right = 2131363598;

  public static final int right_icon = 2131363600;

  public static final int right_side = 2131363602;

  public static final int root = 2131363612;

  public static final int root_container = 2131363613;

  public static final int rounded = 2131363615;

  public static final int row_index_key = 2131363617;

  public static final int save_non_transition_alpha = 2131363627;

  public static final int save_overlay_view = 2131363628;

  public static final int scale = 2131363649;

  public static final int screen = 2131363651;

  public static final int scrollIndicatorDown = 2131363653;

  public static final int scrollIndicatorUp = 2131363654;

  public static final int scrollView = 2131363655;

  public static final int scrollable = 2131363658;

  public static final int search_badge = 2131363681;

  public static final int search_bar = 2131363682;

  public static final int search_button = 2131363683;

  public static final int search_close_btn = 2131363684;

  public static final int search_edit_frame = 2131363685;

  public static final int search_go_btn = 2131363686;

  public static final int search_mag_icon = 2131363687;

  public static final int search_plate = 2131363688;

  public static final int search_src_text = 2131363690;

  public static final int search_voice_btn = 2131363691;

  public static final int sectionBaseRoot = 2131363692;

  public static final int sectionBaseSeparator = 2131363693;

  public static final int sectionContainer = 2131363694;

  public static final int sectionHeaderBadges = 2131363696;

  public static final int sectionHeaderCertifications = 2131363697;

  public static final int sectionHeaderPostInfo = 2131363698;

  public static final int sectionHeaderPreInfo = 2131363699;

  public static final int sectionHeaderPrice = 2131363700;

  public static final int sectionHeaderSaleStatus = 2131363701;

  public static final int sectionHeaderState = 2131363702;

  public static final int sectionHeaderTitle = 2131363703;

  public static final int sectionHeaderType = 2131363704;

  public static final int sectionHeaderView = 2131363705;

  public static final int sectionRecyclerView = 2131363707;

  public static final int seek_bar = 2131363721;

  public static final int seek_bar_indicators = 2131363722;

  public static final int selectPhotosButton = 2131363726;

  public static final int select_dialog_listview = 2131363734;

  public static final int selected = 2131363735;

  public static final int selected_album = 2131363737;

  /**
   * This field jumps 66 above selected_album (2131363803 against 2131363737), one of the widest
   * gaps between neighbours in the list.
   */
  public static final int sellerBadgesPremiumBadgesContainer = 2131363803;

  public static final int sellerBadgesTagsGroupView = 2131363804;

  public static final int sellerBadgesTitle = 2131363805;

  public static final int sellerInfoContainer = 2131363808;

  public static final int sellerInfoRecycler = 2131363809;

  public static final int sellerLocationDistance = 2131363810;

  public static final int sellerLocationImageUrl = 2131363811;

  public static final int sellerLocationInfoContainer = 2131363812;

  public static final int sellerLocationInfoTitle = 2131363813;

  public static final int sellerLocationSellerLinks = 2131363814;

  public static final int sellerLocationSubtitle = 2131363815;

  public static final int sellerReviewsLockIcon = 2131363823;

  public static final int sellerReviewsRatingIndicator = 2131363824;

  public static final int sellerReviewsSignInButton = 2131363825;

  public static final int sellerReviewsSignInDriver = 2131363826;

  public static final int sellerReviewsSignInMessage = 2131363827;

  public static final int sellerReviewsTitle = 2131363828;

  public static final int separatorPriceAndInfo = 2131363832;

  public static final int shortcut = 2131363852;

  public static final int showCustom = 2131363853;

  public static final int showHome = 2131363854;

  public static final int showTitle = 2131363856;

  public static final int singleImageContainer = 2131363899;

  public static final int singleImageViewContainer = 2131363900;

  public static final int singleImageViewPlaceholder = 2131363901;

  public static final int singleImageViewWithZoom = 2131363902;

  public static final int singleTouchImageViewPlaceholder = 2131363903;

  public static final int singleVideoBackButton = 2131363904;

  public static final int singleVideoView = 2131363905;

  public static final int singleVideoViewComponent = 2131363906;

  public static final int single_stock_container = 2131363907;

  public static final int single_stock_item_logo = 2131363908;

  public static final int single_stock_item_subtitle = 2131363909;

  public static final int single_stock_post_price_text_view = 2131363910;

  public static final int single_stock_pre_price_text_view = 2131363911;

  public static final int single_stock_price_text_view = 2131363912;

  public static final int single_stock_root_container = 2131363913;

  public static final int slide = 2131363915;

  public static final int small = 2131363917;

  public static final int smallLabel = 2131363918;

  public static final int snackbar_action = 2131363920;

  public static final int snackbar_text = 2131363921;

  public static final int spacer = 2131363938;

  public static final int specialOfferListButton = 2131363942;

  public static final int specialOfferListContainer = 2131363943;

  public static final int specialOfferListItemText = 2131363944;

  public static final int specialOfferListItemTitle = 2131363945;

  public static final int specialOfferListItemsRecycler = 2131363946;

  public static final int specialOfferListRecycler = 2131363947;

  public static final int specsContainer = 2131363949;

  public static final int specsGroupContainer = 2131363950;

  public static final int specsGroupTitle = 2131363951;

  public static final int spherical_gl_surface_view = 2131363956;

  public static final int split_action_bar = 2131363959;

  public static final int sponsorLabelTextView = 2131363960;

  public static final int sponsor_after_link_image = 2131363961;

  public static final int sponsor_before_link_image = 2131363962;

  public static final int sponsor_button = 2131363963;

  public static final int sponsoredTextView = 2131363966;

  public static final int spread = 2131363967;

  public static final int spread_inside = 2131363968;

  public static final int src_atop = 2131363969;

  public static final int src_in = 2131363970;

  public static final int src_over = 2131363971;

  public static final int standard = 2131363972;

  public static final int start = 2131363974;

  public static final int start_text = 2131363976;

  public static final int start_text_container = 2131363977;

  public static final int status_bar_latest_event_content = 2131363979;

  public static final int status_text = 2131363980;

  public static final int stretch = 2131363982;

  public static final int stroke = 2131363983;

  public static final int subHeading = 2131363984;

  public static final int subTitleDialog = 2131363986;

  public static final int submenuarrow = 2131363988;

  public static final int submit_area = 2131363989;

  public static final int subtitleTextView = 2131363994;

  public static final int subtitle_view = 2131363995;

  public static final int surface_view = 2131364001;

  public static final int tabLayout = 2131364009;

  public static final int tabLayout_container = 2131364010;

  public static final int tabMode = 2131364011;

  public static final int tab_host = 2131364012;

  public static final int tabbedListContainer = 2131364013;

  public static final int tabitem_logo = 2131364016;

  public static final int tabitem_name = 2131364017;

  public static final int tabitem_sponsoredText = 2131364018;

  /**
   * Eight tag_ fields are consecutive, 2131364020 through 2131364027, and tagline follows at
   * 2131364029.
   */
  public static final int tag_accessibility_actions = 2131364020;

  public static final int tag_accessibility_clickable_spans = 2131364021;

  public static final int tag_accessibility_heading = 2131364022;

  public static final int tag_accessibility_pane_title = 2131364023;

  public static final int tag_screen_reader_focusable = 2131364024;

  public static final int tag_transition_group = 2131364025;

  public static final int tag_unhandled_key_event_manager = 2131364026;

  public static final int tag_unhandled_key_listeners = 2131364027;

  public static final int tagline = 2131364029;

  /**
   * The four test_ fields take 2131364031 through 2131364034 in name order.
   */
  public static final int test_checkbox_android_button_tint = 2131364031;

  public static final int test_checkbox_app_button_tint = 2131364032;

  public static final int test_radiobutton_android_button_tint = 2131364033;

  public static final int test_radiobutton_app_button_tint = 2131364034;

  /**
   * text is 2131364035, text2 is 2131364036 and textAuxDisclaimer is 2131364037, but
   * textInputLayoutDialog jumps to 2131364042.
   */
  public static final int text = 2131364035;

  public static final int text2 = 2131364036;

  public static final int textAuxDisclaimer = 2131364037;

  public static final int textInputLayoutDialog = 2131364042;

  public static final int textSpacerNoButtons = 2131364043;

  public static final int textSpacerNoTitle = 2131364044;

  public static final int textTextView = 2131364046;

  public static final int textTitle = 2131364047;

  public static final int textView3 = 2131364051;

  public static final int textViewCamera = 2131364053;

  public static final int textViewDocument = 2131364054;

  public static final int textViewGallery = 2131364055;

  public static final int textViewMessage = 2131364056;

  public static final int textViewTimer = 2131364058;

  public static final int textView_footer1 = 2131364059;

  public static final int textView_footer2 = 2131364060;

  public static final int textView_header1 = 2131364061;

  public static final int textView_header2 = 2131364062;

  public static final int textView_title = 2131364067;

  public static final int textWatcher = 2131364068;

  public static final int text_input_end_icon = 2131364071;

  public static final int text_input_start_icon = 2131364072;

  public static final int text_list_view = 2131364073;

  public static final int text_view_heading = 2131364074;

  public static final int text_view_rating = 2131364075;

  /**
   * Six textinput_ fields run from 2131364076 to 2131364081, right after text_view_rating at
   * 2131364075 because '_' sorts before 'i'. texture_view continues at 2131364082.
   */
  public static final int textinput_counter = 2131364076;

  public static final int textinput_error = 2131364077;

  public static final int textinput_helper_text = 2131364078;

  public static final int textinput_placeholder = 2131364079;

  public static final int textinput_prefix_text = 2131364080;

  public static final int textinput_suffix_text = 2131364081;

  public static final int texture_view = 2131364082;

  public static final int thankYouText1 = 2131364093;

  public static final int thankYouText2 = 2131364094;

  public static final int thankyouContainer = 2131364102;

  public static final int time = 2131364103;

  public static final int title = 2131364104;

  public static final int titleDataSpecGroupItem = 2131364109;

  public static final int titleDialog = 2131364111;

  public static final int titleDividerNoCustom = 2131364112;

  public static final int titleHeader = 2131364113;

  public static final int titleLabelValueListItem = 2131364115;

  public static final int titleTextView = 2131364119;

  public static final int titleTv = 2131364120;

  public static final int title_template = 2131364122;

  public static final int title_view = 2131364123;

  public static final int toast_message = 2131364131;

  public static final int toast_root = 2131364132;

  public static final int toolbar = 2131364133;

  public static final int tooltip = 2131364144;

  public static final int tooltip_container = 2131364146;

  public static final int top = 2131364147;

  public static final int topHeadlineTextView = 2131364148;

  public static final int topPanel = 2131364150;

  public static final int touch_outside = 2131364157;

  /**
   * Five transition_ fields are consecutive, 2131364160 to 2131364164, and triangle follows at
   * 2131364165.
   */
  public static final int transition_current_scene = 2131364160;

  public static final int transition_layout_save = 2131364161;

  public static final int transition_position = 2131364162;

  public static final int transition_scene_layoutid_cache = 2131364163;

  public static final int transition_transform = 2131364164;

  public static final int triangle = 2131364165;

  public static final int tv_category = 2131364170;

  public static final int tv_date = 2131364171;

  public static final int tv_sub_title = 2131364179;

  public static final int tv_title = 2131364182;

  public static final int txtCategoryHeader = 2131364187;

  public static final int txtDateHeader = 2131364189;

  public static final int txtProgress = 2131364190;

  public static final int txtSubheading = 2131364194;

  public static final int txtTagHeader = 2131364195;

  public static final int txt_album_name = 2131364197;

  public static final int txt_media_count = 2131364198;

  /**
   * unchecked through unlabeled fill 2131364201 to 2131364205, but up skips to 2131364207.
   */
  public static final int unchecked = 2131364201;

  public static final int underline = 2131364202;

  public static final int uniform = 2131364203;

  public static final int unknown = 2131364204;

  public static final int unlabeled = 2131364205;

  public static final int up = 2131364207;

  public static final int upgradeButton = 2131364208;

  public static final int useLogo = 2131364218;

  public static final int valueDataSpecGroupItem = 2131364221;

  public static final int valueLabelValueListItem = 2131364224;

  public static final int videoPlayerContainer = 2131364243;

  public static final int videoPlayerExoPlayer = 2131364244;

  public static final int videoPlayerFrame = 2131364245;

  public static final int videoThumbnail = 2131364247;

  public static final int videoThumbnailContainer = 2131364248;

  public static final int video_decoder_gl_surface_view = 2131364249;

  public static final int video_play_button = 2131364250;

  public static final int video_title = 2131364251;

  public static final int viewLine = 2131364262;

  public static final int viewPager = 2131364263;

  public static final int view_breakdown_divider = 2131364270;

  public static final int view_offset_helper = 2131364271;

  /**
   * This sits 28 above view_offset_helper (2131364299 against 2131364271).
   */
  public static final int visible = 2131364299;

  public static final int visible_removing_fragment_view_tag = 2131364300;

  public static final int volumeToggleButton = 2131364301;

  public static final int volume_item_container = 2131364302;

  public static final int websiteButton = 2131364310;

  public static final int webview = 2131364311;

  public static final int webview_toolbar = 2131364312;

  public static final int when_playing = 2131364313;

  public static final int wide = 2131364316;

  public static final int withText = 2131364317;

  public static final int withinBounds = 2131364318;

  public static final int wrap = 2131364320;

  public static final int wrap_content = 2131364321;

  /**
   * These five fields, through the seekbar entry, are consecutive at 2131364323 to 2131364327. The
   * camelCase names come before the underscore names.
   */
  public static final int youtubePlayerView = 2131364323;

  public static final int youtubeVideoFrame = 2131364324;

  public static final int youtubeVideoView = 2131364325;

  public static final int youtube_button = 2131364326;

  public static final int youtube_player_seekbar = 2131364327;

  public static final int zero_corner_chip = 2131364331;

  public static final int zoom = 2131364332;

  public static final int zoomContainer = 2131364334;

  /**
   * This is the last field. With zoom at 2131364332 and zoomContainer at 2131364334, it closes the
   * list at 2131364335. The class declares 919 fields across the 2543 values from 2131361793 to
   * 2131364335, so most numbers in that span belong to no field here.
   */
  public static final int zoomImageView = 2131364335;
}

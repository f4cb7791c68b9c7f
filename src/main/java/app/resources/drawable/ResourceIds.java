/*
 * Defines a fixed table of named int values, one public static final field per name, with no
 * methods and no instance state. Two kinds of field share one list: most carry their number in the
 * declaration and are compile-time constants, while the rest are declared blank and get their
 * number in the static initializer at the end. The kinds behave differently for callers: a
 * constant is copied into each class that reads it when that class is compiled, whereas a blank
 * final is read from this class at run time, and that first read runs its static initialization.
 * Since every field is final, no value changes once initialization has finished.
 */
package app.resources.drawable;

/**
 * Final, so no subclass can be made; every member is static and is read as ResourceIds.name
 * without an instance. Names run in character-code order with the numbers rising alongside them,
 * and each value is larger than the one declared before it, so no two fields share a value. For
 * example, BOTTOM_END (2131361793) comes before acceptButton (2131361802) because 'B' (66) sorts
 * before 'a' (97).
 */
public final class ResourceIds {
  /**
   * Upper-case names sit at the top because capital letters have lower character codes than
   * lower-case ones. BOTTOM_END, BOTTOM_START, TOP_END and TOP_START come before every lower-case
   * name.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int TOP_END = 2131361800;

  public static final int TOP_START = 2131361801;

  public static final int acceptButton = 2131361802;

  public static final int accessibility_action_clickable_span = 2131361803;

  /**
   * The numbered suffixes sort as text, not as numbers, so action N cannot be computed as action_0
   * plus N. Here _0 is 2131361804, _1 is 2131361805, _10 is 2131361806 and _2 is 2131361816. Code
   * that loops over these must name each field or build its own lookup array.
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
   * _2 comes right after _19 in character order. Its value 2131361816 is one more than _19's
   * 2131361815, not one more than _1's 2131361805.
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

  public static final int accessibility_custom_action_9 = 2131361835;

  /**
   * The values are not contiguous. accessibility_custom_action_9 is 2131361835 and action0 is
   * 2131361838, so 2131361836 and 2131361837 belong to no field here. Never derive one field's
   * value by adding an offset to another's.
   */
  public static final int action0 = 2131361838;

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

  public static final int action_text = 2131361869;

  public static final int actions = 2131361871;

  public static final int activityRootView = 2131361872;

  public static final int activity_chooser_view_content = 2131361873;

  public static final int adCardView = 2131361879;

  public static final int adSectionContainer = 2131361882;

  public static final int adSectionPlaceholder = 2131361883;

  public static final int add = 2131361895;

  public static final int adjust_height = 2131361907;

  public static final int adjust_width = 2131361908;

  public static final int alertTitle = 2131361936;

  public static final int all = 2131361937;

  public static final int always = 2131361938;

  public static final int app_bar = 2131361943;

  public static final int async = 2131361951;

  public static final int auto = 2131361963;

  public static final int automatic = 2131361964;

  /**
   * First of the blank finals: its value 2131361994 is assigned in the static block below. Because
   * it is not a constant expression, it cannot be used as a switch case label or an annotation
   * element. Callers compiled against it read the current value at run time.
   */
  public static final int baseframe;

  public static final int beginning = 2131362006;

  public static final int blocking = 2131362015;

  public static final int bottom = 2131362019;

  public static final int box_count = 2131362028;

  public static final int browser_actions_header_text = 2131362038;

  public static final int browser_actions_menu_item_icon = 2131362039;

  public static final int browser_actions_menu_item_text = 2131362040;

  public static final int browser_actions_menu_items = 2131362041;

  public static final int browser_actions_menu_view = 2131362042;

  /**
   * Blank final whose assigned value 2131362063 still fits the rising order. It sits between
   * browser_actions_menu_view (2131362042) and btn_retry (2131362065).
   */
  public static final int btn_facebook_login;

  public static final int btn_retry = 2131362065;

  public static final int button = 2131362069;

  public static final int buttonAction = 2131362070;

  public static final int buttonPanel = 2131362076;

  public static final int callButton;

  public static final int cameraButton = 2131362126;

  public static final int cancelButton = 2131362127;

  /**
   * cancel_action comes after cancelButton because 'B' (66) sorts before '_' (95). Mixed
   * separators like this decide where a new name must go to keep the order.
   */
  public static final int cancel_action = 2131362128;

  public static final int cancel_button = 2131362129;

  public static final int captcha_view = 2131362130;

  public static final int center = 2131362171;

  public static final int center_horizontal = 2131362172;

  public static final int center_vertical = 2131362173;

  public static final int change_email;

  public static final int check_availability_button;

  public static final int check_password;

  /**
   * checkbox (2131362188) follows check_password (2131362186) because '_' (95) sorts before 'b'
   * (98).
   */
  public static final int checkbox = 2131362188;

  public static final int checked = 2131362189;

  public static final int chip = 2131362197;

  public static final int chip_group = 2131362201;

  public static final int chronometer = 2131362202;

  public static final int circleProgressBar = 2131362203;

  public static final int clear_text = 2131362207;

  public static final int clip_horizontal = 2131362209;

  public static final int clip_vertical = 2131362210;

  public static final int closeProfile;

  public static final int code;

  public static final int code_container;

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

  public static final int confirm_button = 2131362250;

  /**
   * confirmation_code (2131362251) follows confirm_button (2131362250) because '_' (95) sorts
   * before 'a' (97).
   */
  public static final int confirmation_code = 2131362251;

  public static final int constraintLayout = 2131362252;

  public static final int constraintLayoutContent = 2131362256;

  public static final int constraintLayoutTimer = 2131362257;

  public static final int container = 2131362268;

  public static final int containerCamera = 2131362270;

  public static final int containerCheckView = 2131362274;

  public static final int containerFragment;

  public static final int content = 2131362314;

  public static final int contentPanel = 2131362321;

  public static final int coordinator = 2131362360;

  public static final int coordinatorView = 2131362361;

  public static final int createAccountButton;

  public static final int createAccountCloseButton;

  public static final int createAccountContainer;

  public static final int createAccountDealerButton;

  public static final int createAccountEmailEditText;

  public static final int createAccountFacebookButton;

  public static final int createAccountGoogleButton;

  /**
   * Of the createAccount* fields, only this one, createAccountProgress and
   * createAccountTitleTextView carry an initializer and are compile-time constants. Its neighbours
   * createAccountGoogleButton (2131362378) and createAccountInputEmail (2131362380) are assigned
   * in the static block. So a switch can use this field as a case label but not those two.
   */
  public static final int createAccountGoogleButtonSignIn = 2131362379;

  public static final int createAccountInputEmail;

  public static final int createAccountInputName;

  public static final int createAccountInputPassword;

  public static final int createAccountInputPasswordConfirm;

  public static final int createAccountNameEditText;

  public static final int createAccountPasswordConfirmEditText;

  public static final int createAccountPasswordEditText;

  public static final int createAccountProgress = 2131362387;

  public static final int createAccountTermsAndConditionTextView;

  public static final int createAccountTitleTextView = 2131362389;

  public static final int custom = 2131362407;

  public static final int customPanel = 2131362408;

  public static final int cut = 2131362412;

  public static final int dark = 2131362413;

  /**
   * dataBinding (2131362414) precedes data_dome_web_view (2131362415) because 'B' (66) sorts
   * before '_' (95).
   */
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

  public static final int detail_container;

  public static final int dialog_button = 2131362495;

  public static final int disableHome = 2131362499;

  public static final int display_always = 2131362504;

  public static final int donutProgressBar = 2131362512;

  public static final int dropdown_menu = 2131362520;

  public static final int editProfileToolbar;

  public static final int editTextDialog = 2131362524;

  public static final int edit_query = 2131362528;

  public static final int email;

  public static final int email_change_msg;

  public static final int email_container;

  public static final int email_edit;

  public static final int emptyImageView = 2131362546;

  public static final int emptyViewMessageTextView = 2131362550;

  /**
   * emptyViewTitle (2131362552) and emptyViewTitleTextView (2131362553) are separate fields with
   * different values. Comparing against the wrong one silently fails to match.
   */
  public static final int emptyViewTitle = 2131362552;

  public static final int emptyViewTitleTextView = 2131362553;

  /**
   * Blank final between constants: emptyViewTitleTextView (2131362553) before it and end
   * (2131362557) after. Its value 2131362554 comes from the static block, so it is read at run
   * time while those neighbours are inlined.
   */
  public static final int emptyViewTryAgainButton;

  public static final int end = 2131362557;

  public static final int end_padder = 2131362558;

  public static final int errorGlobalViewComponent = 2131362585;

  public static final int errorImageView = 2131362586;

  public static final int errorViewCloseButton = 2131362590;

  public static final int errorViewCustomActionButton = 2131362591;

  public static final int errorViewMessageTextView = 2131362592;

  public static final int errorViewSettingsButton = 2131362593;

  public static final int errorViewTitleTextView = 2131362594;

  public static final int errorViewTryAgainButton = 2131362595;

  /**
   * error_block (2131362596) follows errorViewTryAgainButton (2131362595) because 'V' (86) sorts
   * before '_' (95).
   */
  public static final int error_block;

  public static final int expand_activities_button = 2131362634;

  public static final int expanded_menu = 2131362637;

  public static final int fade = 2131362649;

  public static final int fill = 2131362681;

  public static final int fill_horizontal = 2131362683;

  public static final int fill_vertical = 2131362684;

  /**
   * filled (2131362685) comes after fill_vertical (2131362684) because '_' (95) sorts before 'e'
   * (101).
   */
  public static final int filled = 2131362685;

  public static final int fixed = 2131362688;

  public static final int footerConstraint = 2131362696;

  public static final int forever = 2131362701;

  /**
   * forgotPassContainer is a blank final (2131362702), while forgotPassEmail right after it is a
   * constant (2131362703). Two consecutive values can therefore differ in whether callers inline
   * them.
   */
  public static final int forgotPassContainer;

  public static final int forgotPassEmail = 2131362703;

  public static final int forgotPasswordClose;

  public static final int forgotPasswordInputEmail;

  public static final int forgotPasswordSend;

  public static final int fragmentContainerFullScreen = 2131362722;

  public static final int fragment_container_view_tag = 2131362730;

  public static final int galleryButton = 2131362741;

  public static final int ghost_view = 2131362770;

  public static final int ghost_view_holder = 2131362771;

  public static final int glide_custom_view_target_tag = 2131362772;

  public static final int gone = 2131362777;

  public static final int group_divider = 2131362782;

  public static final int headerConstraint = 2131362797;

  public static final int home = 2131362828;

  public static final int homeAsUp = 2131362832;

  public static final int homeErrorView = 2131362835;

  public static final int icon = 2131362858;

  public static final int icon_group = 2131362862;

  public static final int icon_only = 2131362863;

  public static final int ifRoom = 2131362865;

  public static final int image = 2131362866;

  public static final int imageView = 2131362882;

  public static final int imageViewCamera = 2131362885;

  public static final int imageViewDocument = 2131362887;

  public static final int imageViewGallery = 2131362888;

  /**
   * The digit is part of the name as written. No field named include1 appears, and the value
   * 2131362920 comes from the static block.
   */
  public static final int include2;

  public static final int info = 2131362922;

  public static final int inline = 2131362926;

  public static final int invisible = 2131362929;

  public static final int italic = 2131362930;

  public static final int itemCheckImageView = 2131362934;

  public static final int itemListIcon = 2131362938;

  public static final int itemListRadioButton = 2131362939;

  public static final int itemListTextView = 2131362940;

  public static final int itemProgress = 2131362943;

  public static final int item_delete = 2131362959;

  public static final int item_done = 2131362960;

  public static final int item_edit = 2131362961;

  public static final int item_refresh = 2131362966;

  public static final int item_save = 2131362967;

  public static final int item_touch_helper_previous_elevation = 2131362972;

  public static final int labeled = 2131362994;

  public static final int large = 2131362997;

  public static final int largeLabel = 2131362998;

  public static final int left = 2131363003;

  public static final int light = 2131363006;

  /**
   * line1 is 2131363007 and line3 is 2131363008, with no line2 field between them. The digits in
   * names say nothing about the size of the gap between values.
   */
  public static final int line1 = 2131363007;

  public static final int line3 = 2131363008;

  public static final int listMode = 2131363016;

  public static final int list_item = 2131363019;

  public static final int loading_view;

  public static final int loginButton = 2131363042;

  public static final int loginControlGrid = 2131363043;

  public static final int masked = 2131363052;

  public static final int media_actions = 2131363061;

  public static final int memberCenterContainer = 2131363071;

  public static final int membershipSeparator = 2131363078;

  public static final int message = 2131363090;

  public static final int messageDialog = 2131363091;

  public static final int messenger_send_button = 2131363098;

  public static final int middle = 2131363099;

  public static final int mini = 2131363101;

  public static final int month_grid = 2131363102;

  public static final int month_navigation_bar = 2131363103;

  public static final int month_navigation_fragment_toggle = 2131363104;

  public static final int month_navigation_next = 2131363105;

  public static final int month_navigation_previous = 2131363106;

  public static final int month_title = 2131363107;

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

  public static final int my_profile_action_buttons = 2131363193;

  /**
   * Among the my_profile_* fields, my_profile_action_buttons (2131363193),
   * my_profile_editable_area (2131363197) and my_profile_editable_area_container (2131363198) are
   * constants. The others, this container included, are assigned in the static block with values
   * from 2131363194 to 2131363207.
   */
  public static final int my_profile_container;

  public static final int my_profile_details_label;

  public static final int my_profile_divider;

  public static final int my_profile_editable_area = 2131363197;

  public static final int my_profile_editable_area_container = 2131363198;

  public static final int my_profile_email_label;

  public static final int my_profile_error_container;

  public static final int my_profile_first_name_label;

  public static final int my_profile_last_name_label;

  public static final int my_profile_phone_label;

  public static final int my_profile_postcode_label;

  public static final int my_profile_refresh;

  public static final int my_profile_secret_answer_label;

  public static final int my_profile_secret_question_label;

  public static final int nav_controller_view_tag = 2131363224;

  public static final int navigation_header_container = 2131363228;

  public static final int never = 2131363232;

  public static final int never_display = 2131363233;

  public static final int newToolbar = 2131363234;

  public static final int none = 2131363245;

  public static final int normal = 2131363246;

  public static final int notification_background = 2131363258;

  public static final int notification_main_column = 2131363259;

  public static final int notification_main_column_container = 2131363260;

  public static final int notificationsBadge = 2131363261;

  public static final int off = 2131363272;

  public static final int on = 2131363273;

  public static final int onAttachStateChangeListener = 2131363274;

  public static final int onDateChanged = 2131363276;

  public static final int open_graph = 2131363285;

  public static final int outline = 2131363289;

  public static final int packed = 2131363303;

  public static final int page = 2131363305;

  public static final int parallax = 2131363308;

  public static final int parent = 2131363309;

  public static final int parentPanel = 2131363311;

  public static final int parent_matrix = 2131363312;

  /**
   * password (2131363313) and password_container (2131363315) leave 2131363314 unused by any field
   * here. password_toggle (2131363316) is a constant, while the other two are blank finals.
   */
  public static final int password;

  public static final int password_container;

  public static final int password_toggle = 2131363316;

  public static final int percent = 2131363359;

  public static final int phoneText;

  public static final int pin = 2131363369;

  /**
   * profileCollapsingToolbar through profileVerified mix both kinds. For example, profileContainer
   * (2131363406) and profileFinishLine (2131363409) are constants, while profileEmptyView
   * (2131363407) and profileFieldsError (2131363408) between them are blank finals.
   */
  public static final int profileCollapsingToolbar;

  public static final int profileConstraint;

  public static final int profileContainer = 2131363406;

  public static final int profileEmptyView;

  public static final int profileFieldsError;

  public static final int profileFinishLine = 2131363409;

  public static final int profileImage;

  public static final int profileItemDesc = 2131363411;

  public static final int profileItemImage = 2131363412;

  public static final int profileItemInput = 2131363413;

  public static final int profileItemValue = 2131363414;

  public static final int profileItemValueEdit = 2131363415;

  public static final int profileList;

  public static final int profileProgress = 2131363419;

  public static final int profileSuburbSearchProgressBar;

  public static final int profileTitle;

  public static final int profileVerified;

  /**
   * Constant, while each of the twenty profile_edit_* fields that follow is a blank final. Those
   * fields take the unbroken run 2131363424 to 2131363443, assigned in the static block.
   */
  public static final int profile_change_create_password = 2131363423;

  /**
   * First of the profile_edit_* run. Adding a field whose name sorts inside the run would need a
   * value between two existing ones, and none is free, so the order could not be kept there
   * without renumbering.
   */
  public static final int profile_edit_content;

  public static final int profile_edit_create_password;

  public static final int profile_edit_first_name;

  public static final int profile_edit_first_name_header;

  public static final int profile_edit_last_name;

  public static final int profile_edit_last_name_header;

  public static final int profile_edit_new_password;

  public static final int profile_edit_old_password;

  public static final int profile_edit_old_password_container;

  public static final int profile_edit_phone;

  public static final int profile_edit_phone_header;

  public static final int profile_edit_postcode;

  public static final int profile_edit_postcode_header;

  public static final int profile_edit_postcode_text;

  public static final int profile_edit_progress;

  public static final int profile_edit_repeat_password;

  public static final int profile_edit_secret_answer;

  public static final int profile_edit_secret_answer_header;

  public static final int profile_edit_secret_question;

  public static final int profile_edit_secret_question_header;

  public static final int profile_email = 2131363444;

  public static final int profile_first_name = 2131363445;

  public static final int profile_header_name = 2131363446;

  public static final int profile_info_edit;

  public static final int profile_last_name = 2131363448;

  public static final int profile_manage_social = 2131363449;

  public static final int profile_phone = 2131363450;

  public static final int profile_pic;

  public static final int profile_pic_container;

  public static final int profile_postcode = 2131363453;

  public static final int profile_secret_answer = 2131363454;

  public static final int profile_secret_question = 2131363455;

  public static final int profile_sign_out;

  public static final int profile_social_progress;

  public static final int profile_verified_status = 2131363458;

  public static final int profile_verify_phone_link = 2131363459;

  public static final int progress_bar = 2131363467;

  public static final int progress_circular = 2131363468;

  public static final int progress_horizontal = 2131363469;

  public static final int radio = 2131363483;

  public static final int recyclerViewDialog = 2131363501;

  public static final int resend_code;

  public static final int right = 2131363598;

  public static final int right_icon = 2131363600;

  public static final int right_side = 2131363602;

  public static final int rounded = 2131363615;

  /**
   * saveSearchDialog* and savedSearchDialog* are different prefixes with different values.
   * saveSearchDialogClose is 2131363624 while savedSearchDialogAlertNote is 2131363635, with
   * save_non_transition_alpha, save_overlay_view and savedCarDialogHeaderContainer sorting between
   * them.
   */
  public static final int saveSearchDialogClose;

  public static final int saveSearchDialogEditText;

  public static final int saveSearchDialogLoadingIndicator;

  public static final int save_non_transition_alpha = 2131363627;

  public static final int save_overlay_view = 2131363628;

  public static final int savedCarDialogHeaderContainer = 2131363632;

  public static final int savedSearchDialogAlertNote;

  public static final int savedSearchDialogAlertSwitch;

  public static final int savedSearchDialogBtn;

  public static final int savedSearchItemCardView = 2131363639;

  public static final int savedSearchItemEditButton = 2131363641;

  public static final int savedSearchItemTitle = 2131363642;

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

  public static final int select_dialog_listview = 2131363734;

  public static final int selected = 2131363735;

  /**
   * sendButton is a blank final (2131363829). It sorts after selected (2131363735) because 'l'
   * (108) sorts before 'n' (110).
   */
  public static final int sendButton;

  public static final int sessionMemberSignInBtnClose;

  public static final int sessionMemberSignInButton;

  public static final int sessionMemberSignUpButton;

  public static final int sessionMemberSubtitle = 2131363837;

  public static final int sessionMemberTitle = 2131363838;

  public static final int shortcut = 2131363852;

  public static final int showCustom = 2131363853;

  public static final int showHome = 2131363854;

  public static final int showTitle = 2131363856;

  public static final int signInBtnDo;

  public static final int signInBtnFacebook;

  public static final int signInContainer;

  public static final int signInEmail;

  public static final int signInGoogleButton;

  public static final int signInGoogleButtonSignIn;

  public static final int signInImgClose;

  public static final int signInInputEmail;

  public static final int signInInputPassword;

  /**
   * signInMainBottonCreateFacebook (2131363871) and signInMainBottonFacebook (2131363872) are
   * blank finals. Their similar-looking neighbour signInMainBtnFacebook is a separate constant.
   */
  public static final int signInMainBottonCreateFacebook;

  public static final int signInMainBottonFacebook;

  /**
   * Different field from signInMainBottonFacebook just above: its value is 2131363873, not
   * 2131363872. It is also a compile-time constant, whereas the other is not.
   */
  public static final int signInMainBtnFacebook = 2131363873;

  public static final int signInPassword;

  public static final int signInTxtForgotPassword;

  public static final int signInTxtJoin;

  public static final int signInTxtTitle;

  public static final int slide = 2131363915;

  public static final int small = 2131363917;

  public static final int smallLabel = 2131363918;

  public static final int sms_sent_message;

  public static final int snackbar_action = 2131363920;

  public static final int snackbar_text = 2131363921;

  public static final int spacer = 2131363938;

  public static final int split_action_bar = 2131363959;

  public static final int spread = 2131363967;

  public static final int spread_inside = 2131363968;

  public static final int src_atop = 2131363969;

  public static final int src_in = 2131363970;

  public static final int src_over = 2131363971;

  public static final int standard = 2131363972;

  public static final int start = 2131363974;

  public static final int status_bar_latest_event_content = 2131363979;

  public static final int stretch = 2131363982;

  public static final int subTitleDialog = 2131363986;

  public static final int submenuarrow = 2131363988;

  public static final int submit_area = 2131363989;

  public static final int tabMode = 2131364011;

  public static final int tag_accessibility_actions = 2131364020;

  public static final int tag_accessibility_clickable_spans = 2131364021;

  public static final int tag_accessibility_heading = 2131364022;

  public static final int tag_accessibility_pane_title = 2131364023;

  public static final int tag_screen_reader_focusable = 2131364024;

  public static final int tag_transition_group = 2131364025;

  public static final int tag_unhandled_key_event_manager = 2131364026;

  public static final int tag_unhandled_key_listeners = 2131364027;

  public static final int test_checkbox_android_button_tint = 2131364031;

  public static final int test_checkbox_app_button_tint = 2131364032;

  public static final int text = 2131364035;

  /**
   * text (2131364035) comes before text2 (2131364036) because a shorter name that is a prefix of a
   * longer one sorts first.
   */
  public static final int text2 = 2131364036;

  public static final int textInputLayout = 2131364041;

  public static final int textInputLayoutDialog = 2131364042;

  public static final int textSpacerNoButtons = 2131364043;

  public static final int textSpacerNoTitle = 2131364044;

  /**
   * textView2 (2131364050) and textView3 (2131364051) have no textView1 beside them. Code must not
   * assume a numbered series starts at 1.
   */
  public static final int textView2 = 2131364050;

  public static final int textView3 = 2131364051;

  public static final int textViewCamera = 2131364053;

  public static final int textViewDocument = 2131364054;

  public static final int textViewGallery = 2131364055;

  public static final int textViewMessage = 2131364056;

  public static final int textViewTimer = 2131364058;

  public static final int textWatcher = 2131364068;

  /**
   * text_input_end_icon (2131364071) sorts before textinput_counter (2131364076) because '_' (95)
   * sorts before 'i' (105), even though both names look alike.
   */
  public static final int text_input_end_icon = 2131364071;

  public static final int text_input_start_icon = 2131364072;

  public static final int textinput_counter = 2131364076;

  public static final int textinput_error = 2131364077;

  public static final int textinput_helper_text = 2131364078;

  public static final int time = 2131364103;

  public static final int title = 2131364104;

  public static final int titleDialog = 2131364111;

  public static final int titleDividerNoCustom = 2131364112;

  public static final int title_template = 2131364122;

  public static final int toast_message = 2131364131;

  public static final int toast_root = 2131364132;

  /**
   * toolbar is a blank final whose value 2131364133 sits between the constants toast_root
   * (2131364132) and top (2131364147). It is distinct from editProfileToolbar, newToolbar and the
   * other toolbar-named fields.
   */
  public static final int toolbar;

  public static final int top = 2131364147;

  public static final int topPanel = 2131364150;

  public static final int touch_outside = 2131364157;

  public static final int transition_current_scene = 2131364160;

  public static final int transition_layout_save = 2131364161;

  public static final int transition_position = 2131364162;

  public static final int transition_scene_layoutid_cache = 2131364163;

  public static final int transition_transform = 2131364164;

  public static final int unchecked = 2131364201;

  public static final int uniform = 2131364203;

  public static final int unknown = 2131364204;

  public static final int unlabeled = 2131364205;

  /**
   * Blank final assigned 2131364206, one above unlabeled (2131364205) and one below up
   * (2131364207).
   */
  public static final int unlockText;

  public static final int up = 2131364207;

  public static final int useLogo = 2131364218;

  public static final int view_offset_helper = 2131364271;

  public static final int visible = 2131364299;

  public static final int visible_removing_fragment_view_tag = 2131364300;

  public static final int webview = 2131364311;

  public static final int wide = 2131364316;

  public static final int withText = 2131364317;

  public static final int wrap = 2131364320;

  /**
   * Largest value in the table. Every value lies between 2131361793 and 2131364321, a span of
   * 2528, all positive and well under Integer.MAX_VALUE (2147483647). Adding 1 to any of them
   * cannot overflow an int.
   */
  public static final int wrap_content = 2131364321;

  static {
    // Java requires each blank static final to be assigned exactly once during class
    // initialization. Dropping a line here, assigning a field twice, or also giving its
    // declaration an initializer each fails to compile. Before this block runs, these fields hold
    // 0. Code in another class cannot see that 0, because its first read of any of them runs this
    // block first.
    baseframe = 2131361994;
    btn_facebook_login = 2131362063;
    callButton = 2131362117;
    change_email = 2131362175;
    check_availability_button = 2131362184;
    check_password = 2131362186;
    closeProfile = 2131362211;
    code = 2131362212;
    code_container = 2131362213;
    containerFragment = 2131362283;
    createAccountButton = 2131362372;
    createAccountCloseButton = 2131362373;
    createAccountContainer = 2131362374;
    createAccountDealerButton = 2131362375;
    createAccountEmailEditText = 2131362376;
    createAccountFacebookButton = 2131362377;
    createAccountGoogleButton = 2131362378;
    createAccountInputEmail = 2131362380;
    createAccountInputName = 2131362381;
    createAccountInputPassword = 2131362382;
    createAccountInputPasswordConfirm = 2131362383;
    createAccountNameEditText = 2131362384;
    createAccountPasswordConfirmEditText = 2131362385;
    createAccountPasswordEditText = 2131362386;
    createAccountTermsAndConditionTextView = 2131362388;
    detail_container = 2131362480;
    editProfileToolbar = 2131362523;
    // The assignments follow declaration order, but none reads another field. So their order
    // inside the block does not affect any value.
    email = 2131362536;
    email_change_msg = 2131362539;
    email_container = 2131362540;
    email_edit = 2131362541;
    emptyViewTryAgainButton = 2131362554;
    error_block = 2131362596;
    forgotPassContainer = 2131362702;
    forgotPasswordClose = 2131362704;
    forgotPasswordInputEmail = 2131362705;
    forgotPasswordSend = 2131362712;
    include2 = 2131362920;
    loading_view = 2131363031;
    my_profile_container = 2131363194;
    my_profile_details_label = 2131363195;
    my_profile_divider = 2131363196;
    my_profile_email_label = 2131363199;
    my_profile_error_container = 2131363200;
    my_profile_first_name_label = 2131363201;
    my_profile_last_name_label = 2131363202;
    my_profile_phone_label = 2131363203;
    my_profile_postcode_label = 2131363204;
    my_profile_refresh = 2131363205;
    my_profile_secret_answer_label = 2131363206;
    my_profile_secret_question_label = 2131363207;
    // Paired with password_container (2131363315) on the next line. Both are run-time values,
    // unlike password_toggle, which is a constant.
    password = 2131363313;
    password_container = 2131363315;
    phoneText = 2131363360;
    profileCollapsingToolbar = 2131363404;
    profileConstraint = 2131363405;
    profileEmptyView = 2131363407;
    profileFieldsError = 2131363408;
    profileImage = 2131363410;
    profileList = 2131363417;
    profileSuburbSearchProgressBar = 2131363420;
    profileTitle = 2131363421;
    profileVerified = 2131363422;
    profile_edit_content = 2131363424;
    profile_edit_create_password = 2131363425;
    profile_edit_first_name = 2131363426;
    profile_edit_first_name_header = 2131363427;
    profile_edit_last_name = 2131363428;
    profile_edit_last_name_header = 2131363429;
    profile_edit_new_password = 2131363430;
    profile_edit_old_password = 2131363431;
    profile_edit_old_password_container = 2131363432;
    profile_edit_phone = 2131363433;
    profile_edit_phone_header = 2131363434;
    profile_edit_postcode = 2131363435;
    profile_edit_postcode_header = 2131363436;
    profile_edit_postcode_text = 2131363437;
    profile_edit_progress = 2131363438;
    profile_edit_repeat_password = 2131363439;
    profile_edit_secret_answer = 2131363440;
    profile_edit_secret_answer_header = 2131363441;
    profile_edit_secret_question = 2131363442;
    profile_edit_secret_question_header = 2131363443;
    profile_info_edit = 2131363447;
    profile_pic = 2131363451;
    profile_pic_container = 2131363452;
    profile_sign_out = 2131363456;
    profile_social_progress = 2131363457;
    resend_code = 2131363586;
    saveSearchDialogClose = 2131363624;
    saveSearchDialogEditText = 2131363625;
    saveSearchDialogLoadingIndicator = 2131363626;
    savedSearchDialogAlertNote = 2131363635;
    savedSearchDialogAlertSwitch = 2131363636;
    savedSearchDialogBtn = 2131363637;
    // Changing a number in this block only needs this class recompiled for callers to see it.
    // Changing a declared constant above needs every reading class recompiled too, because the old
    // number is copied into each of them.
    sendButton = 2131363829;
    sessionMemberSignInBtnClose = 2131363834;
    sessionMemberSignInButton = 2131363835;
    sessionMemberSignUpButton = 2131363836;
    signInBtnDo = 2131363858;
    signInBtnFacebook = 2131363859;
    signInContainer = 2131363861;
    signInEmail = 2131363862;
    signInGoogleButton = 2131363865;
    signInGoogleButtonSignIn = 2131363866;
    signInImgClose = 2131363868;
    signInInputEmail = 2131363869;
    signInInputPassword = 2131363870;
    signInMainBottonCreateFacebook = 2131363871;
    signInMainBottonFacebook = 2131363872;
    signInPassword = 2131363874;
    signInTxtForgotPassword = 2131363885;
    signInTxtJoin = 2131363886;
    signInTxtTitle = 2131363887;
    sms_sent_message = 2131363919;
    // The last values in the block must still fit the rising order. toolbar (2131364133) and
    // unlockText (2131364206) each lie between the constants whose names sort around them.
    toolbar = 2131364133;
    // Final assignment. Once this line runs, every blank final has its value and class
    // initialization is complete.
    unlockText = 2131364206;
  }
}

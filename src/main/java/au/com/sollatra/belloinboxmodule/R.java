package au.com.sollatra.belloinboxmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R {
    private R() {
    }

    @Instrumented
    public static final class anim {
        public static final int activity_fade_in = 2130771980;
        public static final int activity_fade_out = 2130771981;
        public static final int bounce_in = 2130772002;
        public static final int bounce_out = 2130772003;
        public static final int bounce_update = 2130772004;
        public static final int fade_in = 2130772022;
        public static final int fade_in_fragment = 2130772023;
        public static final int fade_out = 2130772024;
        public static final int fade_out_fragment = 2130772025;
        public static final int item_animation = 2130772042;
        public static final int item_animation_fade = 2130772043;
        public static final int item_animation_fall_down = 2130772044;
        public static final int layout_animation = 2130772049;
        public static final int layout_animation_fade = 2130772050;
        public static final int layout_animation_fall_down = 2130772051;
        public static final int slide_in = 2130772080;
        public static final int slide_in_bottom = 2130772081;
        public static final int slide_in_down = 2130772082;
        public static final int slide_in_left = 2130772083;
        public static final int slide_in_right = 2130772084;
        public static final int slide_in_up_dialog = 2130772085;
        public static final int slide_out = 2130772086;
        public static final int slide_out_bottom = 2130772087;
        public static final int slide_out_down = 2130772088;
        public static final int slide_out_down_dialog = 2130772089;
        public static final int slide_out_left = 2130772090;
        public static final int slide_out_right = 2130772091;
        public static final int stay_still = 2130772094;
        public static final int zoom_in = 2130772095;
        public static final int zoom_out = 2130772097;

        private anim() {
        }
    }

    @Instrumented
    public static final class attr {
        public static final int amount = 2130968650;
        public static final int animationDirection = 2130968656;
        public static final int corner = 2130969059;
        public static final int csn_roundCardLeftBottomCorner = 2130969126;
        public static final int csn_roundCardLeftTopCorner = 2130969127;
        public static final int csn_roundCardRightBottomCorner = 2130969128;
        public static final int csn_roundCardRightTopCorner = 2130969129;
        public static final int customRadius = 2130969142;
        public static final int dotLoadingRadius = 2130969188;
        public static final int duration = 2130969211;
        public static final int endColor = 2130969226;
        public static final int max = 2130969708;
        public static final int min = 2130969742;
        public static final int progress = 2130969896;
        public static final int progressBarThickness = 2130969899;
        public static final int progressbarColor = 2130969900;
        public static final int startColor = 2130970056;

        private attr() {
        }
    }

    @Instrumented
    public static final class bool {
        public static final int isTablet = 2131034123;

        private bool() {
        }
    }

    @Instrumented
    public static final class color {
        public static final int autocomplete_stroke_color = 2131114851;
        public static final int colorPrimary = 2131114974;
        public static final int colorPrimaryDark = 2131114975;
        public static final int dialog_translucent_background = 2131115092;
        public static final int inboxDelete = 2131115172;
        public static final int inboxReport = 2131115173;
        public static final int light_gray_with_alpha = 2131115177;

        private color() {
        }
    }

    @Instrumented
    public static final class dimen {
        public static final int appbar_header_height = 2131165269;
        public static final int attachment_icon_width = 2131165282;
        public static final int bottom_sheet_width = 2131165286;
        public static final int sollatra_btn_height = 2131165296;
        public static final int sollatra_btn_minwidth = 2131165297;
        public static final int default_items_conversation = 2131165382;
        public static final int enquiry_button_height = 2131165449;
        public static final int hmc_button_height_ghost = 2131165556;
        public static final int hmc_button_height_normal = 2131165557;
        public static final int hmc_button_stroke_width = 2131165558;
        public static final int hmc_button_width_ghost = 2131165559;
        public static final int hmc_fragment_horizontal_margin = 2131165560;
        public static final int hmc_fragment_vertical_margin = 2131165561;
        public static final int hmc_margin_large = 2131165562;
        public static final int hmc_margin_medium = 2131165563;
        public static final int hmc_margin_small = 2131165564;
        public static final int hmc_margin_xlarge = 2131165565;
        public static final int hmc_margin_xsmall = 2131165566;
        public static final int hmc_margin_xxlarge = 2131165567;
        public static final int hmc_margin_xxxlarge = 2131165568;
        public static final int hmc_margin_xxxxlarge = 2131165569;
        public static final int hmc_text_size_large = 2131165570;
        public static final int hmc_text_size_min = 2131165571;
        public static final int hmc_text_size_normal = 2131165572;
        public static final int hmc_text_size_small = 2131165573;
        public static final int hmc_text_size_xlarge = 2131165574;
        public static final int hmc_text_size_xmin = 2131165575;
        public static final int hmc_text_size_xsmall = 2131165576;
        public static final int hmc_text_size_xxlarge = 2131165577;
        public static final int hmc_text_size_xxxlarge = 2131165578;
        public static final int hmc_text_size_xxxxlarge = 2131165579;
        public static final int image_border_curvature = 2131165585;
        public static final int image_receiver_height = 2131165586;
        public static final int image_receiver_width = 2131165587;
        public static final int listing_vertical_margin = 2131165603;
        public static final int margin_xxlarge = 2131165999;
        public static final int nav_drawer_width = 2131166257;
        public static final int tablet_listing_horizontal_margin = 2131166383;
        public static final int viewpager_width = 2131166407;

        private dimen() {
        }
    }

    @Instrumented
    public static final class drawable {
        public static final int bello_ic_chevron_down = 2131230886;
        public static final int bello_rounded_image_chat = 2131230887;
        public static final int bello_rounded_message_inbox = 2131230888;
        public static final int bello_rounded_message_receiver_inbox = 2131230889;
        public static final int call_end = 2131230970;
        public static final int call_filled = 2131230971;
        public static final int circle_count_message = 2131231035;
        public static final int circle_count_message_not = 2131231036;
        public static final int decline_call = 2131231095;
        public static final int error_icon = 2131231125;
        public static final int ic_attachments_disabled = 2131231272;
        public static final int ic_attachments_enabled = 2131231273;
        public static final int ic_base_no_image = 2131231285;
        public static final int ic_base_no_image_padding = 2131231286;
        public static final int ic_baseline_arrow_drop_down_24 = 2131231287;
        public static final int ic_baseline_arrow_drop_up_24 = 2131231288;
        public static final int ic_baseline_arrow_forward_24 = 2131231289;
        public static final int ic_build_date = 2131231294;
        public static final int ic_camera_add = 2131231306;
        public static final int ic_camera_capture = 2131231307;
        public static final int ic_camera_with_square_bg = 2131231309;
        public static final int ic_car_report = 2131231310;
        public static final int ic_sollatra_select_logo = 2131231311;
        public static final int ic_carsalesapprovedbadge = 2131231312;
        public static final int ic_check = 2131231314;
        public static final int ic_check_circle = 2131231316;
        public static final int ic_close = 2131231327;
        public static final int ic_close_grey = 2131231330;
        public static final int ic_document = 2131231340;
        public static final int ic_document_with_square_bg = 2131231342;
        public static final int ic_fuel_type = 2131231366;
        public static final int ic_gallery = 2131231369;
        public static final int ic_gallery_with_square_bg = 2131231370;
        public static final int ic_icon_below_average = 2131231426;
        public static final int ic_icon_quality_check_mechanic = 2131231430;
        public static final int ic_inbox_delete = 2131231435;
        public static final int ic_inbox_report = 2131231436;
        public static final int ic_loading = 2131231456;
        public static final int ic_messages_light = 2131231480;
        public static final int ic_more_vert = 2131231484;
        public static final int ic_odometer = 2131231643;
        public static final int ic_play_icon = 2131231652;
        public static final int ic_profile_default = 2131231659;
        public static final int ic_quality_check_checkmark = 2131231663;
        public static final int ic_select_location = 2131231706;
        public static final int ic_seller_info = 2131231711;
        public static final int ic_send_disabled = 2131231713;
        public static final int ic_send_enabled = 2131231714;
        public static final int ic_share = 2131231717;
        public static final int ic_tick = 2131231734;
        public static final int ic_tranmision = 2131231743;
        public static final int ic_video_add = 2131231756;
        public static final int ic_video_play = 2131231760;
        public static final int ico_distance_from_location = 2131231777;
        public static final int ico_distance_location = 2131231778;
        public static final int icon_nolistings = 2131231783;
        public static final int line_divider = 2131231804;
        public static final int mic_off = 2131231845;
        public static final int qualitycheckdot = 2131231954;
        public static final int ripple_button_login_blue = 2131232017;
        public static final int rounded_rectangle = 2131232036;
        public static final int sel_tab_text = 2131232041;
        public static final int shape_button_gray = 2131232068;
        public static final int shape_button_login_blue = 2131232072;
        public static final int shape_button_login_stroke = 2131232076;
        public static final int shape_button_login_white = 2131232077;
        public static final int shape_button_primary = 2131232081;
        public static final int shape_button_primary_outlined = 2131232084;
        public static final int shape_button_secondary = 2131232094;
        public static final int shape_button_secondary_outlined = 2131232095;
        public static final int textfield_outline = 2131232173;
        public static final int toast_rectangle_bg = 2131232188;
        public static final int tooltip = 2131232191;
        public static final int volume_up = 2131232577;

        private drawable() {
        }
    }

    @Instrumented
    public static final class font {
        public static final int open_sans_regular = 2131296257;
        public static final int open_sans_semi_bold = 2131296258;
        public static final int opensans_bold = 2131296259;
        public static final int opensans_bold_italic = 2131296260;
        public static final int opensans_extrabold = 2131296263;
        public static final int opensans_extrabold_italic = 2131296264;
        public static final int opensans_italic = 2131296265;
        public static final int opensans_light = 2131296266;
        public static final int opensans_light_italic = 2131296267;
        public static final int opensans_medium = 2131296268;
        public static final int opensans_medium_italic = 2131296269;
        public static final int opensans_regular = 2131296270;
        public static final int opensans_semibold = 2131296271;
        public static final int opensans_semibold_italic = 2131296272;
        public static final int roboto_black = 2131296273;
        public static final int roboto_black_italic = 2131296274;
        public static final int roboto_bold = 2131296275;
        public static final int roboto_bold_italic = 2131296276;
        public static final int roboto_italic = 2131296277;
        public static final int roboto_light = 2131296278;
        public static final int roboto_light_italic = 2131296279;
        public static final int roboto_medium = 2131296280;
        public static final int roboto_medium_italic = 2131296281;
        public static final int roboto_regular = 2131296283;
        public static final int roboto_thin = 2131296284;
        public static final int roboto_thin_italic = 2131296285;

        private font() {
        }
    }

    @Instrumented
    public static final class id {
        public static final int acceptButton = 2131361817;
        public static final int action_conversationEntryFragmentRight_to_conversationFragment2 = 2131361870;
        public static final int appBarPreviewImage = 2131361951;
        public static final int appBarPreviewVideo = 2131361952;
        public static final int avatarConversationImageView = 2131361992;
        public static final int avatarConversationItemImageView = 2131361993;
        public static final int belloConversationEntryFragment = 2131362052;
        public static final int buttonAction = 2131362114;
        public static final int cameraButton = 2131362183;
        public static final int cancelButton = 2131362184;
        public static final int chatListFragmentEmpty = 2131362276;
        public static final int chatListMessages = 2131362277;
        public static final int chat_list_fragment_empty = 2131362278;
        public static final int circleProgressBar = 2131362294;
        public static final int compose_message_component = 2131362342;
        public static final int constraintLayout = 2131362355;
        public static final int constraintLayout7 = 2131362361;
        public static final int constraintLayoutContent = 2131362363;
        public static final int constraintLayoutTimer = 2131362364;
        public static final int container = 2131362378;
        public static final int containerCamera = 2131362393;
        public static final int containerCheckView = 2131362399;
        public static final int containerConversationList = 2131362408;
        public static final int containerHeaderConversationView = 2131362418;
        public static final int containerProgress = 2131362452;
        public static final int conversationEmptyButton = 2131362505;
        public static final int conversationEmptyContainer = 2131362506;
        public static final int conversationEmptyParagraph = 2131362507;
        public static final int conversationEmptyProgress = 2131362508;
        public static final int conversationEmptySubContainer = 2131362509;
        public static final int conversationEmptySubheading = 2131362510;
        public static final int conversationEmptyView = 2131362511;
        public static final int conversationEntryFragment = 2131362512;
        public static final int conversationEntryFragmentLeft = 2131362513;
        public static final int conversationEntryFragmentRight = 2131362514;
        public static final int conversationErrorView = 2131362515;
        public static final int conversationFragment = 2131362516;
        public static final int conversationListAppBar = 2131362517;
        public static final int conversationListContainer = 2131362518;
        public static final int conversationListHeaderArrow = 2131362519;
        public static final int conversationListItemBackgroundContainer = 2131362520;
        public static final int conversationListItemContainer = 2131362521;
        public static final int conversationListItemDate = 2131362522;
        public static final int conversationListItemDelete = 2131362523;
        public static final int conversationListItemReport = 2131362524;
        public static final int conversationListItemSubContainer = 2131362525;
        public static final int conversationListItemSubtitle = 2131362348;
        public static final int conversationListItemSwipe = 2131362349;
        public static final int conversationListItemTitle = 2131362528;
        public static final int conversationListProgress = 2131362529;
        public static final int conversationListRecyclerView = 2131362530;
        public static final int conversationListSwipeRefreshLayout = 2131362531;
        public static final int conversationListTitle = 2131362532;
        public static final int conversationListToolbar = 2131362533;
        public static final int conversationMessageContainer = 2131362534;
        public static final int conversationTextContainer = 2131362535;
        public static final int conversationUnreadIndicator = 2131362536;
        public static final int conversationViewPager = 2131362537;
        public static final int conversation_header = 2131362538;
        public static final int delete = 2131362620;
        public static final int dialogCloseButton = 2131362657;
        public static final int dialogDisclaimer = 2131362659;
        public static final int dialogInfoFirstText = 2131362660;
        public static final int dialogInfoSecondText = 2131362661;
        public static final int dialogInfoThirdText = 2131362662;
        public static final int dialogLeftButton = 2131362663;
        public static final int dialogRightButton = 2131362666;
        public static final int dialogTitle = 2131362667;
        public static final int editFuelTypeValue = 2131362727;
        public static final int editTextDialog = 2131362730;
        public static final int emptyBottomView = 2131362761;
        public static final int emptyContainer = 2131362762;
        public static final int emptyImage = 2131362764;
        public static final int emptyImageView = 2131362765;
        public static final int emptyLayout = 2131362766;
        public static final int emptyTitle = 2131362768;
        public static final int emptyViewContainer = 2131362770;
        public static final int emptyViewMessageTextView = 2131362772;
        public static final int emptyViewTitleTextView = 2131362775;
        public static final int emptyViewTryAgainButton = 2131362776;
        public static final int entryFragmentContainer = 2131362807;
        public static final int errorGlobalViewComponent = 2131362810;
        public static final int errorImageView = 2131362811;
        public static final int errorPreviewImage = 2131362812;
        public static final int errorPreviewPdf = 2131362813;
        public static final int errorPreviewVideo = 2131362814;
        public static final int errorView = 2131362815;
        public static final int errorViewCloseButton = 2131362816;
        public static final int errorViewCustomActionButton = 2131362817;
        public static final int errorViewMessageTextView = 2131362818;
        public static final int errorViewSettingsButton = 2131362819;
        public static final int errorViewTitleTextView = 2131362820;
        public static final int errorViewTryAgainButton = 2131362821;
        public static final int fragmentContainer = 2131362956;
        public static final int fragmentContainerEntry = 2131362957;
        public static final int fragment_loader = 2131362968;
        public static final int frameLayoutEmpty = 2131362971;
        public static final int galleryButton = 2131362976;
        public static final int headerSubtitleTextView = 2131363046;
        public static final int headerTitleTextView = 2131363051;
        public static final int ic_baseline_arrow_forward_24 = 2131363112;
        public static final int imageChat = 2131363159;
        public static final int imageLoader = 2131363164;
        public static final int imageView2 = 2131363169;
        public static final int imageViewCamera = 2131363171;
        public static final int imageViewDocument = 2131363173;
        public static final int imageViewGallery = 2131363174;
        public static final int inboxChatAppBar = 2131363197;
        public static final int inboxChatInputProgress = 2131363198;
        public static final int inboxChatMessages = 2131363199;
        public static final int inboxChatRoot = 2131363200;
        public static final int inboxChatToolbar = 2131363201;
        public static final int inboxListAppBar = 2131363203;
        public static final int inboxListTabLayout = 2131363204;
        public static final int inboxListToolbar = 2131363205;
        public static final int item_share = 2131363276;
        public static final int itemCheckImageView = 2131363244;
        public static final int itemListRadioButton = 2131363248;
        public static final int itemListTextView = 2131363249;
        public static final int layout_appbar = 2131363334;
        public static final int left = 2131363338;
        public static final int leftPane = 2131363340;
        public static final int linearLayout = 2131363355;
        public static final int merlinConversationFragment = 2131363494;
        public static final int merlinConversationListFragment = 2131363495;
        public static final int merlinConversationSideBySideFragment = 2131363496;
        public static final int message_container = 2131363512;
        public static final int message_conversation_call_button = 2131363513;
        public static final int messageDialog = 2131363507;
        public static final int nav_graph_bello_inbox = 2131363670;
        public static final int nav_graph_conversation_entry = 2131363673;
        public static final int nav_graph_left_side_by_side_conversation_container_fragment = 2131363677;
        public static final int nav_graph_right_pane_conversation_container_fragment = 2131363686;
        public static final int notificationsBadge = 2131363730;
        public static final int pdfLoader = 2131363814;
        public static final int pdfView = 2131363815;
        public static final int permissions_compose_view = 2131363820;
        public static final int previewImageContainer = 2131363861;
        public static final int previewPdfContainer = 2131363862;
        public static final int recyclerViewDialog = 2131364020;
        public static final int relativeInboxEntry = 2131364071;
        public static final int report = 2131364095;
        public static final int right = 2131364134;
        public static final int rightPane = 2131364137;
        public static final int separatorView = 2131364331;
        public static final int sharePreviewImage = 2131364347;
        public static final int sharePreviewPdf = 2131364348;
        public static final int sharePreviewVideo = 2131364349;
        public static final int sideBySideConversationContainerFragment = 2131364358;
        public static final int sideBySideSeparator = 2131364359;
        public static final int spOption = 2131364455;
        public static final int subTitleDialog = 2131364522;
        public static final int textInputLayoutDialog = 2131364611;
        public static final int textViewCamera = 2131364634;
        public static final int textViewDocument = 2131364635;
        public static final int textViewGallery = 2131364636;
        public static final int textViewMessage = 2131364638;
        public static final int textViewTimer = 2131364639;
        public static final int threeDotsMenu = 2131364667;
        public static final int titleDialog = 2131364681;
        public static final int titleDialogInfo = 2131364682;
        public static final int toast_message = 2131364726;
        public static final int toast_root = 2131364727;
        public static final int toolbarPreviewImage = 2131364736;
        public static final int toolbarPreviewPdf = 2131364737;
        public static final int toolbarPreviewVideo = 2131364738;
        public static final int videoChat = 2131364923;
        public static final int videoLoader = 2131364924;
        public static final int viewAds = 2131364936;

        private id() {
        }
    }

    @Instrumented
    public static final class integer {
        public static final int anim_duration_long = 2131427330;
        public static final int anim_duration_medium = 2131427331;
        public static final int split_ratio = 2131427423;

        private integer() {
        }
    }

    @Instrumented
    public static final class layout {
        public static final int activity_bello_conversation = 2131558428;
        public static final int activity_conversation_entry = 2131558432;
        public static final int content_dialog_buttons = 2131558502;
        public static final int content_dialog_item_list_with_radio_button = 2131558503;
        public static final int content_dialog_item_list_without_radio_button = 2131558504;
        public static final int content_dialog_title = 2131558505;
        public static final int dialog_bello_view_option_list = 2131558533;
        public static final int dialog_global_error = 2131558541;
        public static final int fragment_bello_container_conversation_list = 2131558579;
        public static final int fragment_bello_conversation_list = 2131558580;
        public static final int fragment_bello_empty_conversation_list = 2131558581;
        public static final int fragment_bello_inbox_chat = 2131558582;
        public static final int fragment_bello_inbox_empty = 2131558583;
        public static final int fragment_bello_inbox_entry = 2131558584;
        public static final int fragment_bello_inbox_preview_image = 2131558585;
        public static final int fragment_bello_inbox_preview_pdf = 2131558586;
        public static final int fragment_bello_inbox_preview_video = 2131558587;
        public static final int fragment_bello_permission_prompt = 2131558588;
        public static final int fragment_bottom_sheet_attachment = 2131558590;
        public static final int fragment_dialog_camera = 2131558606;
        public static final int fragment_dialog_edit = 2131558607;
        public static final int fragment_dialog_info = 2131558608;
        public static final int fragment_dialog_list = 2131558609;
        public static final int fragment_dialog_message = 2131558610;
        public static final int fragment_empty = 2131558614;
        public static final int fragment_side_by_side_conversation_container = 2131558670;
        public static final int notification_badge = 2131558825;
        public static final int timer_snackbar_layout = 2131558895;
        public static final int toast_rectangle_layout = 2131558896;
        public static final int view_bello_cell_empty = 2131558915;
        public static final int view_bello_cell_tablayout_custom = 2131558916;
        public static final int view_component_bello_conversation_buying_item = 2131558943;
        public static final int view_component_bello_conversation_empty = 2131558944;
        public static final int view_component_bello_conversation_list_section_item = 2131558945;
        public static final int view_component_bello_conversation_message = 2131558946;
        public static final int view_component_bello_conversation_selling_item = 2131558947;
        public static final int view_component_bello_message = 2131558948;
        public static final int view_empty = 2131559130;
        public static final int view_error_bello = 2131559132;
        public static final int view_error_global = 2131559133;

        private layout() {
        }
    }

    @Instrumented
    public static final class menu {
        public static final int bottom_nav_items = 2131689473;
        public static final int menu_inbox_chat = 2131689489;
        public static final int menu_preview_pdf = 2131689491;

        private menu() {
        }
    }

    @Instrumented
    public static final class navigation {
        public static final int nav_graph_bello_inbox = 2131820545;
        public static final int nav_graph_conversation_entry = 2131820549;
        public static final int nav_graph_left_pane_conversation_container_fragment = 2131820554;
        public static final int nav_graph_right_pane_conversation_container_fragment = 2131820568;

        private navigation() {
        }
    }

    @Instrumented
    public static final class raw {
        public static final int ringtone = 2131951623;

        private raw() {
        }
    }

    @Instrumented
    public static final class string {
        public static final int accept = 2132017180;
        public static final int action_close = 2132017182;
        public static final int action_delete = 2132017183;
        public static final int action_report = 2132017185;
        public static final int action_send = 2132017186;
        public static final int action_undo = 2132017187;
        public static final int app_name = 2132017204;
        public static final int attach_btn_camera = 2132017216;
        public static final int attach_btn_cancel = 2132017217;
        public static final int attach_btn_document = 2132017218;
        public static final int attach_btn_file = 2132017219;
        public static final int attach_btn_gallery = 2132017220;
        public static final int attach_btn_video = 2132017221;
        public static final int attach_files = 2132017222;
        public static final int attach_menu_size_limit_subtitle = 2132017223;
        public static final int attach_menu_size_limit_title = 2132017224;
        public static final int attach_photos = 2132017225;
        public static final int attach_subtitle = 2132017226;
        public static final int attach_title = 2132017227;
        public static final int bello_toolbar_messages_title = 2132017245;
        public static final int button_contact_seller = 2132017269;
        public static final int call_onboarding = 2132017284;
        public static final int camera = 2132017290;
        public static final int camera_capture = 2132017291;
        public static final int can_not_open_link = 2132017292;
        public static final int cancel = 2132017293;
        public static final int sollatra_api_key = 2132017300;
        public static final int sollatra_api_secret = 2132017301;
        public static final int client_app_os = 2132017365;
        public static final int close_session_dialog_subtitle = 2132017370;
        public static final int close_session_dialog_title = 2132017371;
        public static final int connection_error_message = 2132017419;
        public static final int content_desc_document = 2132017429;
        public static final int content_desc_play_icon = 2132017430;
        public static final int conversation_item_arrow_content_description = 2132017431;
        public static final int country = 2132017435;
        public static final int days_hours_minutes = 2132017437;
        public static final int default_accept_language_header = 2132017462;
        public static final int default_btn_error_close = 2132017463;
        public static final int default_btn_error_try_again = 2132017464;
        public static final int default_error_footer = 2132017465;
        public static final int default_error_message = 2132017466;
        public static final int default_error_title = 2132017467;
        public static final int delete = 2132017472;
        public static final int done = 2132017489;
        public static final int empty_content_description = 2132017511;
        public static final int empty_massage_content = 2132017514;
        public static final int empty_massage_title = 2132017515;
        public static final int endpoint_url = 2132017519;
        public static final int error_app_not_found_in_device = 2132017540;
        public static final int error_choosing_file = 2132017541;
        public static final int error_file_max_size = 2132017558;
        public static final int error_google_play_services_not_available = 2132017561;
        public static final int error_message_conversation_delete = 2132017563;
        public static final int error_msg_attach_file = 2132017565;
        public static final int error_msg_share_file = 2132017566;
        public static final int error_opening_camera = 2132017571;
        public static final int error_photo_choose = 2132017573;
        public static final int error_request_invalid = 2132017574;
        public static final int error_syntax_json = 2132017577;
        public static final int error_url_not_valid = 2132017594;
        public static final int feedback_permissions_denied = 2132017676;
        public static final int feedback_permissions_permanentlty_denied = 2132017677;
        public static final int gallery = 2132017688;
        public static final int generic_error_message = 2132017693;
        public static final int generic_error_title = 2132017694;
        public static final int generic_no_connection_message = 2132017695;
        public static final int has_been_read = 2132017715;
        public static final int hours_min = 2132017739;
        public static final int label_allow = 2132017756;
        public static final int label_allow_x = 2132017757;
        public static final int label_answer_call = 2132017758;
        public static final int label_attachment = 2132017759;
        public static final int label_audio_call = 2132017760;
        public static final int label_back_to_granting_permissions = 2132017761;
        public static final int label_btn_close = 2132017762;
        public static final int label_call_again = 2132017763;
        public static final int label_call_ended = 2132017764;
        public static final int label_call_unanswered = 2132017765;
        public static final int label_calling = 2132017766;
        public static final int label_cancel = 2132017767;
        public static final int label_decline_call = 2132017768;
        public static final int label_dialog_non_manifest_permission_accept = 2132017769;
        public static final int label_dialog_non_manifest_permission_cancel = 2132017770;
        public static final int label_exit_granting_permissions = 2132017771;
        public static final int label_incoming_call = 2132017772;
        public static final int label_navigate_to_settings_dilaog_accept = 2132017773;
        public static final int label_ok = 2132017774;
        public static final int label_ongoing_call = 2132017775;
        public static final int label_optional = 2132017776;
        public static final int label_permission_dilaog_continue = 2132017777;
        public static final int label_permission_dilaog_not_now = 2132017778;
        public static final int label_unknown = 2132017779;
        public static final int label_unknown_file_type = 2132017780;
        public static final int loading_options = 2132017789;
        public static final int menu_my_account = 2132018000;
        public static final int message_check_internet_connection_to_call = 2132018014;
        public static final int message_default_delete_action = 2132018015;
        public static final int message_default_report_action = 2132018016;
        public static final int message_error_sending_attachment = 2132018017;
        public static final int message_error_sending_text_message = 2132018018;
        public static final int message_generic_voice_call_error = 2132018019;
        public static final int message_navigate_to_settings_and_enable_permission = 2132018020;
        public static final int message_permissions_not_granted_for_voice_calls = 2132018021;
        public static final int minutes = 2132018024;
        public static final int more = 2132018025;
        public static final int no_message_brief = 2132018131;
        public static final int no_message_detail = 2132018132;
        public static final int no_web_browser = 2132018134;
        public static final int not_been_read = 2132018136;
        public static final int notification_channel_descroption_incoming_calls = 2132018139;
        public static final int notification_channel_descroption_ongoing_calls = 2132018140;
        public static final int notification_channel_name_incoming_calls = 2132018141;
        public static final int notification_channel_name_ongoing_calls = 2132018142;
        public static final int password_hide = 2132018177;
        public static final int password_show = 2132018181;
        public static final int past_time = 2132018183;
        public static final int pdf_empty_content = 2132018193;
        public static final int permission_display_name_full_screen_intent = 2132018201;
        public static final int permission_display_name_microphone = 2132018202;
        public static final int permission_display_name_post_notifications = 2132018204;
        public static final int permission_rationale_default_record_audio = 2132018219;
        public static final int permission_rationale_full_screen_intent = 2132018220;
        public static final int permission_rationale_post_notifications = 2132018221;
        public static final int permission_rationale_record_audio_incoming_call = 2132018222;
        public static final int permission_rationale_record_audio_outgoing_call = 2132018223;
        public static final int permissions_error = 2132018232;
        public static final int plus_text = 2132018247;
        public static final int preview_label_c2c_date = 2132018261;
        public static final int preview_label_c2c_message_first_cta = 2132018262;
        public static final int preview_label_c2c_message_second_cta = 2132018263;
        public static final int preview_label_c2c_message_title = 2132018264;
        public static final int preview_label_c2c_second_bullet_point = 2132018265;
        public static final int preview_label_c2c_third_bullet_point = 2132018266;
        public static final int preview_label_first_c2c_bullet_point = 2132018267;
        public static final int preview_label_post_t_and_c_text = 2132018268;
        public static final int preview_label_pre_t_and_c_text = 2132018269;
        public static final int preview_label_t_and_c_text = 2132018270;
        public static final int prompt_message = 2132018287;
        public static final int prompt_message_allow_full_screen_intent = 2132018288;
        public static final int prompt_message_post_notifications = 2132018289;
        public static final int prompt_message_record_audio = 2132018290;
        public static final int prompt_title_allow_full_screen_intent = 2132018292;
        public static final int put_error_response = 2132018296;
        public static final int questionPhoto = 2132018302;
        public static final int refresh = 2132018334;
        public static final int report = 2132018343;
        public static final int report_message = 2132018345;
        public static final int sdk_key_optimizely_release = 2132018421;
        public static final int sdk_key_optimizely_stag_develop = 2132018422;
        public static final int select_file_with_size_limit = 2132018431;
        public static final int settings_text = 2132018471;
        public static final int share_file = 2132018474;
        public static final int start_call = 2132018523;
        public static final int subtext_permission_prompt_screen = 2132018536;
        public static final int suffix_more_conversation = 2132018550;
        public static final int suffix_one_conversation = 2132018551;
        public static final int timezone_const = 2132018576;
        public static final int titile_error_image = 2132018577;
        public static final int titile_error_pdf = 2132018578;
        public static final int titile_unexpected_error = 2132018579;
        public static final int title_accept_dialog = 2132018584;
        public static final int title_button_conversation_empty = 2132018590;
        public static final int title_default_delete_action = 2132018595;
        public static final int title_default_report_action = 2132018598;
        public static final int title_empty_fragment_chat = 2132018602;
        public static final int title_error_common = 2132018603;
        public static final int title_error_sending_text_message = 2132018604;
        public static final int title_error_video = 2132018605;
        public static final int title_no_post_notifications_permission = 2132018621;
        public static final int title_no_record_audio_permission = 2132018622;
        public static final int title_permission_prompt_screen = 2132018625;
        public static final int title_permissions_needed = 2132018626;
        public static final int title_preview = 2132018627;
        public static final int try_again_text = 2132018687;
        public static final int unexpectedError = 2132018706;
        public static final int update = 2132018712;
        public static final int user_agent = 2132018717;
        public static final int user_agent_glide = 2132018719;
        public static final int validation_list_null = 2132018723;
        public static final int value_space_value = 2132018725;
        public static final int video = 2132018732;
        public static final int view_ad = 2132018740;

        private string() {
        }
    }

    @Instrumented
    public static final class style {
        public static final int AppTheme = 2132082722;
        public static final int AppTheme_AppBarOverlay = 2132082724;
        public static final int AppTheme_FloatingLabel_Dark = 2132082727;
        public static final int AppTheme_NoActionBar = 2132082728;
        public static final int AppTheme_PopupOverlay = 2132082730;
        public static final int AppTheme_Widget_ActionButton = 2132082732;
        public static final int BelloToolBar = 2132083042;
        public static final int BelloToolBarSubTitle = 2132083043;
        public static final int SollatraButton = 2132083073;
        public static final int SollatraNotOutlinedButton = 2132083074;
        public static final int SollatraPrimaryButton = 2132083075;
        public static final int SollatraPrimaryOutlinedButton = 2132083076;
        public static final int SollatraSecondaryButton = 2132083077;
        public static final int SollatraSecondaryOutlinedButton = 2132083078;
        public static final int CollapsedAppBar = 2132083085;
        public static final int ConversationActivityTheme = 2132083092;
        public static final int EditText_Dark = 2132083111;
        public static final int Error_Light = 2132083114;
        public static final int ErrorDialogButton = 2132083115;
        public static final int ExpandedAppBar = 2132083149;
        public static final int ImageView_Corner = 2132083161;
        public static final int MaterialAlertDialog_App = 2132083165;
        public static final int MaterialAlertDialog_Rounded = 2132083189;
        public static final int MineCustomTabText = 2132083206;
        public static final int PaymentTheme = 2132083221;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Rounded = 2132083359;
        public static final int ShapeAppearance_App_MediumComponent = 2132083304;
        public static final int ThemeOverlay_App_MaterialAlertDialog = 2132083659;
        public static final int ToolBarStyle = 2132083781;
        public static final int ToolBarStyleReverse = 2132083782;
        public static final int closeButtonActionMode = 2132084291;

        private style() {
        }
    }

    @Instrumented
    public static final class styleable {
        public static final int[] CircleProgressBar = {2130969708, 2130969742, 2130969896, 2130969899, 2130969900};
        public static final int CircleProgressBar_max = 0;
        public static final int CircleProgressBar_min = 1;
        public static final int CircleProgressBar_progress = 2;
        public static final int CircleProgressBar_progressBarThickness = 3;
        public static final int CircleProgressBar_progressbarColor = 4;
        public static final int[] DotLoadingIndicator = {2130969188};
        public static final int DotLoadingIndicator_dotLoadingRadius = 0;
        public static final int[] DotProgressBar = {2130968650, 2130968656, 2130969211, 2130969226, 2130970056};
        public static final int DotProgressBar_amount = 0;
        public static final int DotProgressBar_animationDirection = 1;
        public static final int DotProgressBar_duration = 2;
        public static final int DotProgressBar_endColor = 3;
        public static final int DotProgressBar_startColor = 4;
        public static final int[] RoundedCornerImageView = {2130969059, 2130969142};
        public static final int RoundedCornerImageView_corner = 0;
        public static final int RoundedCornerImageView_customRadius = 1;
        public static final int[] csn_cardView = {2130969126, 2130969127, 2130969128, 2130969129};
        public static final int csn_cardView_csn_roundCardLeftBottomCorner = 0;
        public static final int csn_cardView_csn_roundCardLeftTopCorner = 1;
        public static final int csn_cardView_csn_roundCardRightBottomCorner = 2;
        public static final int csn_cardView_csn_roundCardRightTopCorner = 3;

        private styleable() {
        }
    }

    @Instrumented
    public static final class xml {
        public static final int basemodule_provider_paths = 2132279297;
        public static final int bello_camera_paths = 2132279298;
        public static final int provider_paths = 2132279305;

        private xml() {
        }
    }
}

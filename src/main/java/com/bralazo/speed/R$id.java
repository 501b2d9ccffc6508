package com.bralazo.speed;

/**
 * Each constant packs a standard Android resource id: the high byte is the package (0x7f), the
 * next byte is the resource type (0x08 for every entry here), and the low 16 bits are the entry
 * index. For example, 0x7f08025a splits into package 0x7f, type 0x08 and entry 0x025a, which is
 * 602.
 */
public final class R$id {
    /**
     * Entry indexes start at 0 and go up by exactly one per field, in the order of the names. A
     * new name therefore belongs at its sorted position, and every entry after it shifts up by
     * one. Any copy of those values kept elsewhere would then no longer match.
     */
    public static final int ALT = 0x7f080000;
    public static final int BOTTOM_END = 0x7f080001;
    public static final int BOTTOM_START = 0x7f080002;
    /**
     * Names are sorted by raw character code, not ignoring case. Capital 'O' (0x4F) sorts before
     * lowercase 'a' (0x61), so BOTTOM_START comes before BaseQuickAdapter_databinding_support. For
     * the same reason, all names beginning with a capital letter come before every lowercase name.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f080003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f080004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f080005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;
    public static final int CTRL = 0x7f080007;
    public static final int FUNCTION = 0x7f080008;
    public static final int META = 0x7f080009;
    public static final int SHIFT = 0x7f08000a;
    public static final int SYM = 0x7f08000b;
    public static final int TOP_END = 0x7f08000c;
    public static final int TOP_START = 0x7f08000d;
    /**
     * This is the first name starting with a lowercase letter. Every name above it starts with a
     * capital, so it sorts first in the ordering described above.
     */
    public static final int accessibility_action_clickable_span = 0x7f08000e;
    public static final int accessibility_custom_action_0 = 0x7f08000f;
    public static final int accessibility_custom_action_1 = 0x7f080010;
    /**
     * Numbered suffixes sort as text, not as numbers. So _10 through _19 come between _1 and _2,
     * and a suffix tells you nothing about where its id falls in the sequence. Code that builds
     * these ids from a loop counter cannot add the counter to accessibility_custom_action_0. Each
     * id has to be looked up by name.
     */
    public static final int accessibility_custom_action_10 = 0x7f080011;
    public static final int accessibility_custom_action_11 = 0x7f080012;
    public static final int accessibility_custom_action_12 = 0x7f080013;
    public static final int accessibility_custom_action_13 = 0x7f080014;
    public static final int accessibility_custom_action_14 = 0x7f080015;
    public static final int accessibility_custom_action_15 = 0x7f080016;
    public static final int accessibility_custom_action_16 = 0x7f080017;
    public static final int accessibility_custom_action_17 = 0x7f080018;
    public static final int accessibility_custom_action_18 = 0x7f080019;
    public static final int accessibility_custom_action_19 = 0x7f08001a;
    /**
     * accessibility_custom_action_2 sits after _19 and before _20, at entry 0x1b. It is not at
     * 0x11, which is where numeric order would have put it.
     */
    public static final int accessibility_custom_action_2 = 0x7f08001b;
    public static final int accessibility_custom_action_20 = 0x7f08001c;
    public static final int accessibility_custom_action_21 = 0x7f08001d;
    public static final int accessibility_custom_action_22 = 0x7f08001e;
    public static final int accessibility_custom_action_23 = 0x7f08001f;
    public static final int accessibility_custom_action_24 = 0x7f080020;
    public static final int accessibility_custom_action_25 = 0x7f080021;
    public static final int accessibility_custom_action_26 = 0x7f080022;
    public static final int accessibility_custom_action_27 = 0x7f080023;
    public static final int accessibility_custom_action_28 = 0x7f080024;
    public static final int accessibility_custom_action_29 = 0x7f080025;
    /**
     * accessibility_custom_action_3 comes after _29 at entry 0x26. The same text ordering applies
     * to the rest of the single-digit suffixes through _9.
     */
    public static final int accessibility_custom_action_3 = 0x7f080026;
    public static final int accessibility_custom_action_30 = 0x7f080027;
    public static final int accessibility_custom_action_31 = 0x7f080028;
    public static final int accessibility_custom_action_4 = 0x7f080029;
    public static final int accessibility_custom_action_5 = 0x7f08002a;
    public static final int accessibility_custom_action_6 = 0x7f08002b;
    public static final int accessibility_custom_action_7 = 0x7f08002c;
    public static final int accessibility_custom_action_8 = 0x7f08002d;
    public static final int accessibility_custom_action_9 = 0x7f08002e;
    public static final int action_bar = 0x7f08002f;
    public static final int action_bar_activity_content = 0x7f080030;
    public static final int action_bar_container = 0x7f080031;
    public static final int action_bar_root = 0x7f080032;
    public static final int action_bar_spinner = 0x7f080033;
    public static final int action_bar_subtitle = 0x7f080034;
    public static final int action_bar_title = 0x7f080035;
    public static final int action_container = 0x7f080036;
    public static final int action_context_bar = 0x7f080037;
    public static final int action_divider = 0x7f080038;
    public static final int action_image = 0x7f080039;
    public static final int action_menu_divider = 0x7f08003a;
    public static final int action_menu_presenter = 0x7f08003b;
    public static final int action_mode_bar = 0x7f08003c;
    public static final int action_mode_bar_stub = 0x7f08003d;
    public static final int action_mode_close_button = 0x7f08003e;
    public static final int action_text = 0x7f08003f;
    public static final int actions = 0x7f080040;
    public static final int activity_chooser_view_content = 0x7f080041;
    public static final int add = 0x7f080042;
    public static final int adjust_height = 0x7f080043;
    public static final int adjust_width = 0x7f080044;
    public static final int album_cover = 0x7f080045;
    public static final int album_media_count = 0x7f080046;
    public static final int album_name = 0x7f080047;
    public static final int alertTitle = 0x7f080048;
    public static final int all = 0x7f080049;
    public static final int always = 0x7f08004a;
    public static final int arrowdownloadbutton = 0x7f08004b;
    public static final int async = 0x7f08004c;
    public static final int auto = 0x7f08004d;
    public static final int background = 0x7f08004e;
    public static final int banner_layout = 0x7f08004f;
    public static final int barrier = 0x7f080050;
    public static final int beginning = 0x7f080051;
    public static final int blocking = 0x7f080052;
    public static final int blurview = 0x7f080053;
    public static final int blurview_optional = 0x7f080054;
    public static final int bottom = 0x7f080055;
    public static final int bottom_toolbar = 0x7f080056;
    public static final int browser_actions_header_text = 0x7f080057;
    public static final int browser_actions_menu_item_icon = 0x7f080058;
    public static final int browser_actions_menu_item_text = 0x7f080059;
    public static final int browser_actions_menu_items = 0x7f08005a;
    public static final int browser_actions_menu_view = 0x7f08005b;
    public static final int btnAd = 0x7f08005c;
    public static final int btnDelete = 0x7f08005d;
    public static final int btnExpandArea = 0x7f08005e;
    public static final int btnFinish = 0x7f08005f;
    public static final int btnGoon = 0x7f080060;
    public static final int btnMuisc = 0x7f080061;
    public static final int btnShare = 0x7f080062;
    public static final int btnSpeedCancel = 0x7f080063;
    public static final int btnSpeedDelete = 0x7f080064;
    public static final int btnSpeedDown = 0x7f080065;
    public static final int btnSpeedUp = 0x7f080066;
    public static final int btnTransform = 0x7f080067;
    public static final int btnUserState = 0x7f080068;
    public static final int btnWhy = 0x7f080069;
    public static final int btn_add_pic = 0x7f08006a;
    public static final int btn_back = 0x7f08006b;
    public static final int btn_fade_back = 0x7f08006c;
    public static final int btn_history_setting = 0x7f08006d;
    public static final int btn_login = 0x7f08006e;
    public static final int btn_result_share = 0x7f08006f;
    public static final int btn_tranform = 0x7f080070;
    public static final int buttonPanel = 0x7f080071;
    public static final int button_apply = 0x7f080072;
    public static final int button_back = 0x7f080073;
    public static final int button_preview = 0x7f080074;
    public static final int cancel_button = 0x7f080075;
    public static final int cancel_tv = 0x7f080076;
    public static final int cb_save_origin = 0x7f080077;
    public static final int center = 0x7f080078;
    public static final int center_horizontal = 0x7f080079;
    public static final int center_vertical = 0x7f08007a;
    public static final int chains = 0x7f08007b;
    public static final int check_view = 0x7f08007c;
    public static final int checkbox = 0x7f08007d;
    public static final int checked = 0x7f08007e;
    public static final int chip = 0x7f08007f;
    /**
     * chip1, chip2 and chip3 follow chip directly because the shorter name sorts first when it is
     * a prefix of the others. The same holds for radio followed by radio1 through radio4, and for
     * line followed by line1 and line3.
     */
    public static final int chip1 = 0x7f080080;
    public static final int chip2 = 0x7f080081;
    public static final int chip3 = 0x7f080082;
    public static final int chip_group = 0x7f080083;
    public static final int chronometer = 0x7f080084;
    public static final int clear_text = 0x7f080085;
    public static final int clibottomlayout = 0x7f080086;
    public static final int clip_horizontal = 0x7f080087;
    public static final int clip_vertical = 0x7f080088;
    public static final int collapseActionView = 0x7f080089;
    public static final int commontopbar = 0x7f08008a;
    public static final int commtopbar = 0x7f08008b;
    public static final int confirm_button = 0x7f08008c;
    public static final int confirm_tv = 0x7f08008d;
    public static final int container = 0x7f08008e;
    public static final int content = 0x7f08008f;
    public static final int contentPanel = 0x7f080090;
    public static final int coordinator = 0x7f080091;
    public static final int custom = 0x7f080092;
    public static final int customPanel = 0x7f080093;
    public static final int cut = 0x7f080094;
    public static final int dark = 0x7f080095;
    public static final int dash_line = 0x7f080096;
    public static final int dataBinding = 0x7f080097;
    public static final int date_picker_actions = 0x7f080098;
    public static final int decor_content_parent = 0x7f080099;
    public static final int default_activity_button = 0x7f08009a;
    public static final int delete_tv = 0x7f08009b;
    public static final int design_bottom_sheet = 0x7f08009c;
    public static final int design_menu_item_action_area = 0x7f08009d;
    public static final int design_menu_item_action_area_stub = 0x7f08009e;
    public static final int design_menu_item_text = 0x7f08009f;
    public static final int design_navigation_view = 0x7f0800a0;
    public static final int dialog_button = 0x7f0800a1;
    public static final int dialog_view = 0x7f0800a2;
    public static final int dimensions = 0x7f0800a3;
    public static final int direct = 0x7f0800a4;
    public static final int disableHome = 0x7f0800a5;
    public static final int dropdown_menu = 0x7f0800a6;
    public static final int edit_query = 0x7f0800a7;
    public static final int empty_view = 0x7f0800a8;
    public static final int empty_view_content = 0x7f0800a9;
    public static final int end = 0x7f0800aa;
    public static final int enterAlways = 0x7f0800ab;
    public static final int enterAlwaysCollapsed = 0x7f0800ac;
    public static final int et_fade_content = 0x7f0800ad;
    public static final int et_password = 0x7f0800ae;
    public static final int et_path = 0x7f0800af;
    public static final int et_resolve_height = 0x7f0800b0;
    public static final int et_resolve_width = 0x7f0800b1;
    public static final int et_text_watermarker = 0x7f0800b2;
    public static final int et_username = 0x7f0800b3;
    public static final int exitUntilCollapsed = 0x7f0800b4;
    public static final int expand_activities_button = 0x7f0800b5;
    public static final int expanded_menu = 0x7f0800b6;
    public static final int fade = 0x7f0800b7;
    public static final int fill = 0x7f0800b8;
    public static final int fill_horizontal = 0x7f0800b9;
    public static final int fill_vertical = 0x7f0800ba;
    public static final int filled = 0x7f0800bb;
    public static final int fitToContents = 0x7f0800bc;
    public static final int fixed = 0x7f0800bd;
    public static final int fl_root = 0x7f0800be;
    public static final int fl_watermark = 0x7f0800bf;
    public static final int floating = 0x7f0800c0;
    public static final int forever = 0x7f0800c1;
    public static final int fragment_container_view_tag = 0x7f0800c2;
    public static final int framevideoplayer = 0x7f0800c3;
    public static final int ghost_view = 0x7f0800c4;
    public static final int ghost_view_holder = 0x7f0800c5;
    public static final int gif = 0x7f0800c6;
    public static final int glide_custom_view_target_tag = 0x7f0800c7;
    public static final int gone = 0x7f0800c8;
    public static final int group_divider = 0x7f0800c9;
    public static final int groups = 0x7f0800ca;
    public static final int happyvideopalyer = 0x7f0800cb;
    public static final int hideable = 0x7f0800cc;
    public static final int hint = 0x7f0800cd;
    public static final int home = 0x7f0800ce;
    public static final int homeAsUp = 0x7f0800cf;
    public static final int homebutton = 0x7f0800d0;
    public static final int icon = 0x7f0800d1;
    public static final int icon_group = 0x7f0800d2;
    public static final int icon_only = 0x7f0800d3;
    public static final int id_image = 0x7f0800d4;
    public static final int id_rv_id = 0x7f0800d5;
    public static final int id_seekBarLayout = 0x7f0800d6;
    public static final int ifRoom = 0x7f0800d7;
    public static final int ijkplayer = 0x7f0800d8;
    public static final int image = 0x7f0800d9;
    public static final int image_view = 0x7f0800da;
    public static final int img = 0x7f0800db;
    public static final int img_watermark = 0x7f0800dc;
    public static final int info = 0x7f0800dd;
    public static final int invisible = 0x7f0800de;
    public static final int italic = 0x7f0800df;
    public static final int item_touch_helper_previous_elevation = 0x7f0800e0;
    public static final int ivPlay = 0x7f0800e1;
    public static final int iv_all = 0x7f0800e2;
    public static final int iv_app_icon = 0x7f0800e3;
    public static final int iv_banner = 0x7f0800e4;
    public static final int iv_detail_back = 0x7f0800e5;
    public static final int iv_homebutton = 0x7f0800e6;
    public static final int iv_img = 0x7f0800e7;
    public static final int iv_item_joke = 0x7f0800e8;
    public static final int iv_item_new = 0x7f0800e9;
    public static final int iv_item_view = 0x7f0800ea;
    public static final int iv_privacy_back = 0x7f0800eb;
    public static final int iv_result_cover = 0x7f0800ec;
    public static final int iv_result_video = 0x7f0800ed;
    public static final int iv_right = 0x7f0800ee;
    public static final int iv_setting = 0x7f0800ef;
    public static final int iv_soundtouch = 0x7f0800f0;
    public static final int iv_video_info = 0x7f0800f1;
    public static final int iv_video_mine = 0x7f0800f2;
    public static final int iv_video_soundtouch = 0x7f0800f3;
    public static final int iv_video_speedup = 0x7f0800f4;
    public static final int iv_video_speedup2 = 0x7f0800f5;
    public static final int iv_video_speedup_multi = 0x7f0800f6;
    public static final int labeled = 0x7f0800f7;
    public static final int largeLabel = 0x7f0800f8;
    public static final int left = 0x7f0800f9;
    public static final int light = 0x7f0800fa;
    public static final int line = 0x7f0800fb;
    public static final int line1 = 0x7f0800fc;
    public static final int line3 = 0x7f0800fd;
    public static final int listMode = 0x7f0800fe;
    public static final int list_item = 0x7f0800ff;
    public static final int llKey = 0x7f080100;
    public static final int ll_ac = 0x7f080101;
    public static final int ll_bottom = 0x7f080102;
    public static final int ll_bottomlayout = 0x7f080103;
    public static final int ll_content = 0x7f080104;
    public static final int ll_download = 0x7f080105;
    public static final int ll_happy = 0x7f080106;
    public static final int ll_history_view = 0x7f080107;
    public static final int ll_multi_change = 0x7f080108;
    public static final int ll_multi_option = 0x7f080109;
    public static final int ll_multi_option2 = 0x7f08010a;
    public static final int ll_normal = 0x7f08010b;
    public static final int ll_result_content = 0x7f08010c;
    public static final int ll_root = 0x7f08010d;
    public static final int ll_surfaceview = 0x7f08010e;
    public static final int ll_unhappy = 0x7f08010f;
    public static final int ll_video_compresss = 0x7f080110;
    public static final int load_more_load_end_view = 0x7f080111;
    public static final int load_more_load_fail_view = 0x7f080112;
    public static final int load_more_loading_view = 0x7f080113;
    public static final int loading_progress = 0x7f080114;
    public static final int loading_text = 0x7f080115;
    public static final int makespeedlayout = 0x7f080116;
    public static final int masked = 0x7f080117;
    public static final int media_thumbnail = 0x7f080118;
    public static final int message = 0x7f080119;
    public static final int message_tv = 0x7f08011a;
    public static final int middle = 0x7f08011b;
    public static final int mini = 0x7f08011c;
    public static final int month_grid = 0x7f08011d;
    public static final int month_navigation_bar = 0x7f08011e;
    public static final int month_navigation_fragment_toggle = 0x7f08011f;
    public static final int month_navigation_next = 0x7f080120;
    public static final int month_navigation_previous = 0x7f080121;
    public static final int month_title = 0x7f080122;
    public static final int mtrl_calendar_day_selector_frame = 0x7f080123;
    public static final int mtrl_calendar_days_of_week = 0x7f080124;
    public static final int mtrl_calendar_frame = 0x7f080125;
    public static final int mtrl_calendar_main_pane = 0x7f080126;
    public static final int mtrl_calendar_months = 0x7f080127;
    public static final int mtrl_calendar_selection_frame = 0x7f080128;
    public static final int mtrl_calendar_text_input_frame = 0x7f080129;
    public static final int mtrl_calendar_year_selector_frame = 0x7f08012a;
    public static final int mtrl_card_checked_layer_id = 0x7f08012b;
    public static final int mtrl_child_content_container = 0x7f08012c;
    public static final int mtrl_internal_children_alpha_tag = 0x7f08012d;
    public static final int mtrl_motion_snapshot_view = 0x7f08012e;
    public static final int mtrl_picker_fullscreen = 0x7f08012f;
    public static final int mtrl_picker_header = 0x7f080130;
    public static final int mtrl_picker_header_selection_text = 0x7f080131;
    public static final int mtrl_picker_header_title_and_selection = 0x7f080132;
    public static final int mtrl_picker_header_toggle = 0x7f080133;
    public static final int mtrl_picker_text_input_date = 0x7f080134;
    public static final int mtrl_picker_text_input_range_end = 0x7f080135;
    public static final int mtrl_picker_text_input_range_start = 0x7f080136;
    public static final int mtrl_picker_title_text = 0x7f080137;
    public static final int multiply = 0x7f080138;
    public static final int navigation_header_container = 0x7f080139;
    public static final int negativeButton = 0x7f08013a;
    public static final int never = 0x7f08013b;
    public static final int noScroll = 0x7f08013c;
    public static final int none = 0x7f08013d;
    public static final int normal = 0x7f08013e;
    public static final int notification_background = 0x7f08013f;
    public static final int notification_main_column = 0x7f080140;
    public static final int notification_main_column_container = 0x7f080141;
    public static final int off = 0x7f080142;
    public static final int on = 0x7f080143;
    public static final int onAttachStateChangeListener = 0x7f080144;
    public static final int onDateChanged = 0x7f080145;
    public static final int original = 0x7f080146;
    public static final int originalLayout = 0x7f080147;
    public static final int outline = 0x7f080148;
    public static final int packed = 0x7f080149;
    public static final int pager = 0x7f08014a;
    public static final int parallax = 0x7f08014b;
    public static final int parent = 0x7f08014c;
    public static final int parentPanel = 0x7f08014d;
    public static final int parent_matrix = 0x7f08014e;
    public static final int password_toggle = 0x7f08014f;
    public static final int peekHeight = 0x7f080150;
    public static final int percent = 0x7f080151;
    public static final int permission_btn = 0x7f080152;
    public static final int permission_detail = 0x7f080153;
    public static final int permission_icon = 0x7f080154;
    public static final int permission_list = 0x7f080155;
    public static final int permission_name = 0x7f080156;
    public static final int permissions_btn = 0x7f080157;
    public static final int permissions_list = 0x7f080158;
    public static final int permissions_list_optional = 0x7f080159;
    public static final int permissions_optional = 0x7f08015a;
    public static final int permissions_optional_text = 0x7f08015b;
    public static final int permissions_required = 0x7f08015c;
    public static final int pin = 0x7f08015d;
    public static final int positionIcon = 0x7f08015e;
    public static final int positiveButton = 0x7f08015f;
    public static final int privacy_webview = 0x7f080160;
    public static final int progress_circular = 0x7f080161;
    public static final int progress_horizontal = 0x7f080162;
    public static final int radio = 0x7f080163;
    public static final int radio1 = 0x7f080164;
    public static final int radio2 = 0x7f080165;
    public static final int radio3 = 0x7f080166;
    public static final int radio4 = 0x7f080167;
    public static final int radioGroup = 0x7f080168;
    public static final int rcSpeed = 0x7f080169;
    /**
     * recyclerView and recyclerview differ only in letter case, yet they are separate ids, 0x16a
     * and 0x16b. Matching a name to its id is case-sensitive, so using one spelling for the other
     * picks up a different id.
     */
    public static final int recyclerView = 0x7f08016a;
    public static final int recyclerview = 0x7f08016b;
    public static final int right = 0x7f08016c;
    public static final int right_icon = 0x7f08016d;
    public static final int right_side = 0x7f08016e;
    public static final int rl_bitrate = 0x7f08016f;
    public static final int rl_color_watermarker = 0x7f080170;
    public static final int rl_desciption = 0x7f080171;
    public static final int rl_exit = 0x7f080172;
    public static final int rl_format = 0x7f080173;
    public static final int rl_framerate = 0x7f080174;
    public static final int rl_one = 0x7f080175;
    public static final int rl_resolving = 0x7f080176;
    public static final int rl_title = 0x7f080177;
    public static final int rl_two = 0x7f080178;
    public static final int rl_video_seperate_aac = 0x7f080179;
    public static final int root = 0x7f08017a;
    public static final int rotateBottomlayout = 0x7f08017b;
    public static final int rounded = 0x7f08017c;
    public static final int row_index_key = 0x7f08017d;
    public static final int rulerView_horizontal = 0x7f08017e;
    public static final int rv_list = 0x7f08017f;
    public static final int save_non_transition_alpha = 0x7f080180;
    public static final int save_overlay_view = 0x7f080181;
    public static final int scale = 0x7f080182;
    public static final int screen = 0x7f080183;
    public static final int scroll = 0x7f080184;
    public static final int scrollIndicatorDown = 0x7f080185;
    public static final int scrollIndicatorUp = 0x7f080186;
    public static final int scrollView = 0x7f080187;
    public static final int scrollable = 0x7f080188;
    public static final int search_badge = 0x7f080189;
    public static final int search_bar = 0x7f08018a;
    public static final int search_button = 0x7f08018b;
    public static final int search_close_btn = 0x7f08018c;
    public static final int search_edit_frame = 0x7f08018d;
    public static final int search_go_btn = 0x7f08018e;
    public static final int search_mag_icon = 0x7f08018f;
    public static final int search_plate = 0x7f080190;
    public static final int search_src_text = 0x7f080191;
    public static final int search_voice_btn = 0x7f080192;
    public static final int seekbars = 0x7f080193;
    public static final int select_dialog_listview = 0x7f080194;
    public static final int selected = 0x7f080195;
    public static final int selected_album = 0x7f080196;
    public static final int shortcut = 0x7f080197;
    public static final int showCustom = 0x7f080198;
    public static final int showHome = 0x7f080199;
    public static final int showTitle = 0x7f08019a;
    public static final int size = 0x7f08019b;
    public static final int skipCollapsed = 0x7f08019c;
    public static final int slide = 0x7f08019d;
    public static final int smallLabel = 0x7f08019e;
    public static final int snackbar_action = 0x7f08019f;
    public static final int snackbar_text = 0x7f0801a0;
    public static final int snap = 0x7f0801a1;
    public static final int snapMargins = 0x7f0801a2;
    public static final int soundTouchLayout = 0x7f0801a3;
    public static final int spacer = 0x7f0801a4;
    public static final int speedLinearLayout = 0x7f0801a5;
    public static final int speedoptionMulti = 0x7f0801a6;
    public static final int speedoptionbar = 0x7f0801a7;
    public static final int split_action_bar = 0x7f0801a8;
    public static final int spread = 0x7f0801a9;
    public static final int spread_inside = 0x7f0801aa;
    public static final int src_atop = 0x7f0801ab;
    public static final int src_in = 0x7f0801ac;
    public static final int src_over = 0x7f0801ad;
    public static final int standard = 0x7f0801ae;
    public static final int start = 0x7f0801af;
    public static final int stretch = 0x7f0801b0;
    public static final int submenuarrow = 0x7f0801b1;
    public static final int submit_area = 0x7f0801b2;
    public static final int surfaceView = 0x7f0801b3;
    public static final int tabMode = 0x7f0801b4;
    public static final int tablayout = 0x7f0801b5;
    public static final int tag_accessibility_actions = 0x7f0801b6;
    public static final int tag_accessibility_clickable_spans = 0x7f0801b7;
    public static final int tag_accessibility_heading = 0x7f0801b8;
    public static final int tag_accessibility_pane_title = 0x7f0801b9;
    public static final int tag_on_apply_window_listener = 0x7f0801ba;
    public static final int tag_on_receive_content_listener = 0x7f0801bb;
    public static final int tag_on_receive_content_mime_types = 0x7f0801bc;
    public static final int tag_screen_reader_focusable = 0x7f0801bd;
    public static final int tag_state_description = 0x7f0801be;
    public static final int tag_transition_group = 0x7f0801bf;
    public static final int tag_unhandled_key_event_manager = 0x7f0801c0;
    public static final int tag_unhandled_key_listeners = 0x7f0801c1;
    public static final int tag_window_insets_animation_callback = 0x7f0801c2;
    /**
     * test1 and test2 sort ahead of the test_ names because '1' and '2' have lower character codes
     * than '_'.
     */
    public static final int test1 = 0x7f0801c3;
    public static final int test2 = 0x7f0801c4;
    public static final int test_checkbox_android_button_tint = 0x7f0801c5;
    public static final int test_checkbox_app_button_tint = 0x7f0801c6;
    public static final int test_radiobutton_android_button_tint = 0x7f0801c7;
    public static final int test_radiobutton_app_button_tint = 0x7f0801c8;
    public static final int text = 0x7f0801c9;
    public static final int text2 = 0x7f0801ca;
    public static final int textEnd = 0x7f0801cb;
    public static final int textSpacerNoButtons = 0x7f0801cc;
    public static final int textSpacerNoTitle = 0x7f0801cd;
    public static final int textStart = 0x7f0801ce;
    public static final int textWatcher = 0x7f0801cf;
    public static final int text_input_end_icon = 0x7f0801d0;
    public static final int text_input_start_icon = 0x7f0801d1;
    public static final int textinput_counter = 0x7f0801d2;
    public static final int textinput_error = 0x7f0801d3;
    public static final int textinput_helper_text = 0x7f0801d4;
    public static final int textinput_placeholder = 0x7f0801d5;
    public static final int textinput_prefix_text = 0x7f0801d6;
    public static final int textinput_suffix_text = 0x7f0801d7;
    public static final int tf_format = 0x7f0801d8;
    public static final int time = 0x7f0801d9;
    public static final int tipTextView = 0x7f0801da;
    public static final int title = 0x7f0801db;
    public static final int titleDividerNoCustom = 0x7f0801dc;
    public static final int title_bar = 0x7f0801dd;
    public static final int title_template = 0x7f0801de;
    public static final int toastText = 0x7f0801df;
    public static final int toolbar = 0x7f0801e0;
    public static final int top = 0x7f0801e1;
    public static final int topPanel = 0x7f0801e2;
    public static final int top_toolbar = 0x7f0801e3;
    public static final int touch_outside = 0x7f0801e4;
    public static final int transition_current_scene = 0x7f0801e5;
    public static final int transition_layout_save = 0x7f0801e6;
    public static final int transition_position = 0x7f0801e7;
    public static final int transition_scene_layoutid_cache = 0x7f0801e8;
    public static final int transition_transform = 0x7f0801e9;
    /**
     * The tt_appdownloader_ names form one block of twelve consecutive entries, 0x1ea to 0x1f5,
     * because they share a prefix. Any new name with that prefix falls inside the block and shifts
     * the entries that follow it.
     */
    public static final int tt_appdownloader_action = 0x7f0801ea;
    public static final int tt_appdownloader_desc = 0x7f0801eb;
    public static final int tt_appdownloader_download_progress = 0x7f0801ec;
    public static final int tt_appdownloader_download_progress_new = 0x7f0801ed;
    public static final int tt_appdownloader_download_size = 0x7f0801ee;
    public static final int tt_appdownloader_download_status = 0x7f0801ef;
    public static final int tt_appdownloader_download_success = 0x7f0801f0;
    public static final int tt_appdownloader_download_success_size = 0x7f0801f1;
    public static final int tt_appdownloader_download_success_status = 0x7f0801f2;
    public static final int tt_appdownloader_download_text = 0x7f0801f3;
    public static final int tt_appdownloader_icon = 0x7f0801f4;
    public static final int tt_appdownloader_root = 0x7f0801f5;
    /**
     * tvOK sorts before every tv_ name because capital 'O' (0x4F) has a lower code than '_'
     * (0x5F). The same rule puts iv_ names after ivPlay and ll_ names after llKey.
     */
    public static final int tvOK = 0x7f0801f6;
    public static final int tv_about_agreement = 0x7f0801f7;
    public static final int tv_about_info = 0x7f0801f8;
    public static final int tv_about_privacy = 0x7f0801f9;
    public static final int tv_about_update = 0x7f0801fa;
    public static final int tv_add_pic_name = 0x7f0801fb;
    public static final int tv_add_pic_tip = 0x7f0801fc;
    public static final int tv_app_detail = 0x7f0801fd;
    public static final int tv_app_developer = 0x7f0801fe;
    public static final int tv_app_name = 0x7f0801ff;
    public static final int tv_app_privacy = 0x7f080200;
    public static final int tv_app_store = 0x7f080201;
    public static final int tv_app_version = 0x7f080202;
    public static final int tv_content = 0x7f080203;
    public static final int tv_custom = 0x7f080204;
    public static final int tv_description = 0x7f080205;
    public static final int tv_discuss_store = 0x7f080206;
    public static final int tv_empty = 0x7f080207;
    public static final int tv_empty_task = 0x7f080208;
    public static final int tv_end = 0x7f080209;
    public static final int tv_end_notice = 0x7f08020a;
    public static final int tv_fade_address = 0x7f08020b;
    public static final int tv_fade_back = 0x7f08020c;
    public static final int tv_give_up = 0x7f08020d;
    public static final int tv_happy = 0x7f08020e;
    public static final int tv_happy_one = 0x7f08020f;
    public static final int tv_item_file_name = 0x7f080210;
    public static final int tv_item_joke = 0x7f080211;
    public static final int tv_item_name = 0x7f080212;
    public static final int tv_item_others = 0x7f080213;
    public static final int tv_item_time = 0x7f080214;
    public static final int tv_item_view = 0x7f080215;
    public static final int tv_item_view_filesize = 0x7f080216;
    public static final int tv_item_view_time = 0x7f080217;
    public static final int tv_item_view_totaltime = 0x7f080218;
    public static final int tv_left = 0x7f080219;
    public static final int tv_login_tip = 0x7f08021a;
    public static final int tv_login_title = 0x7f08021b;
    public static final int tv_menu = 0x7f08021c;
    public static final int tv_middle = 0x7f08021d;
    public static final int tv_middle_notice = 0x7f08021e;
    public static final int tv_multi = 0x7f08021f;
    public static final int tv_multi_num = 0x7f080220;
    public static final int tv_normal = 0x7f080221;
    public static final int tv_ok = 0x7f080222;
    public static final int tv_operation_cancel = 0x7f080223;
    public static final int tv_operation_continue = 0x7f080224;
    public static final int tv_operation_delete = 0x7f080225;
    public static final int tv_operation_path = 0x7f080226;
    public static final int tv_operation_play_inner = 0x7f080227;
    public static final int tv_operation_play_out = 0x7f080228;
    public static final int tv_operation_share = 0x7f080229;
    public static final int tv_permission_description = 0x7f08022a;
    public static final int tv_permission_title = 0x7f08022b;
    public static final int tv_privacy = 0x7f08022c;
    public static final int tv_prompt = 0x7f08022d;
    public static final int tv_register = 0x7f08022e;
    public static final int tv_regular_left = 0x7f08022f;
    public static final int tv_regular_right = 0x7f080230;
    public static final int tv_result_fullpath = 0x7f080231;
    public static final int tv_result_name = 0x7f080232;
    public static final int tv_right = 0x7f080233;
    public static final int tv_rotate_title = 0x7f080234;
    public static final int tv_size_from = 0x7f080235;
    public static final int tv_size_target = 0x7f080236;
    public static final int tv_soundtouch_name = 0x7f080237;
    public static final int tv_speed_show = 0x7f080238;
    public static final int tv_start = 0x7f080239;
    public static final int tv_start_notice = 0x7f08023a;
    public static final int tv_task_info = 0x7f08023b;
    public static final int tv_task_info2 = 0x7f08023c;
    public static final int tv_title = 0x7f08023d;
    public static final int tv_top = 0x7f08023e;
    public static final int tv_unhappy = 0x7f08023f;
    public static final int tv_username = 0x7f080240;
    public static final int tv_version_code = 0x7f080241;
    public static final int tv_watermark = 0x7f080242;
    public static final int unchecked = 0x7f080243;
    public static final int uniform = 0x7f080244;
    public static final int unlabeled = 0x7f080245;
    public static final int up = 0x7f080246;
    public static final int useLogo = 0x7f080247;
    public static final int video_duration = 0x7f080248;
    public static final int video_play_button = 0x7f080249;
    public static final int videotextLayout = 0x7f08024a;
    public static final int viewPager = 0x7f08024b;
    public static final int view_divider = 0x7f08024c;
    public static final int view_front = 0x7f08024d;
    public static final int view_offset_helper = 0x7f08024e;
    public static final int viewopicLayout = 0x7f08024f;
    /**
     * visible and visible_removing_fragment_view_tag get adjacent ids only because one name is a
     * prefix of the other. Nothing about the ids themselves links the two views.
     */
    public static final int visible = 0x7f080250;
    public static final int visible_removing_fragment_view_tag = 0x7f080251;
    public static final int webview = 0x7f080252;
    public static final int wheelview = 0x7f080253;
    public static final int wide = 0x7f080254;
    public static final int withText = 0x7f080255;
    public static final int withinBounds = 0x7f080256;
    public static final int wrap = 0x7f080257;
    public static final int wrap_content = 0x7f080258;
    public static final int wrapperView = 0x7f080259;
    /**
     * This is the last and highest entry, index 0x025a. With ALT at index 0, the class holds 603
     * ids, and the indexes run without gaps or repeats.
     */
    public static final int zero_corner_chip = 0x7f08025a;
}

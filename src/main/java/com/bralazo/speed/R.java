package com.bralazo.speed;

public final class R {
  /**
   * Each constant packs a standard Android resource id: the high byte is the package (0x7f), the
   * next byte is the resource type (0x08 for every entry here), and the low 16 bits are the entry
   * index. For example, 0x7f08025a splits into package 0x7f, type 0x08 and entry 0x025a, which is
   * 602.
   */
  public static final class id {
    /**
     * Entry indexes start at 0 and go up by exactly one per field, in the order of the names. A
     * new name takes the next id after the last one, so no value shifts; res/values/public.xml
     * pins each of these values to its name.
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
     * because they share a prefix.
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
     * This is the last sorted entry, index 0x025a. With ALT at index 0, these 603 ids run without
     * gaps or repeats; names added later follow it.
     */
    public static final int zero_corner_chip = 0x7f08025a;
    public static final int arrow = 0x7f08025b;
    public static final int btn_cancel = 0x7f08025c;
    public static final int btn_confirm = 0x7f08025d;
    public static final int cancel = 0x7f08025e;
    public static final int confirm = 0x7f08025f;
    public static final int cursor = 0x7f080260;
    public static final int download_button = 0x7f080261;
    public static final int download_layout = 0x7f080262;
    public static final int exo_player_view = 0x7f080263;
    public static final int flSurface = 0x7f080264;
    public static final int flVideo = 0x7f080265;
    public static final int fl_ad = 0x7f080266;
    public static final int homebuttontext = 0x7f080267;
    public static final int image1 = 0x7f080268;
    public static final int input_height = 0x7f080269;
    public static final int input_unit2 = 0x7f08026a;
    public static final int input_width = 0x7f08026b;
    public static final int item_student_icon = 0x7f08026c;
    public static final int item_today_name = 0x7f08026d;
    public static final int iv_cover = 0x7f08026e;
    public static final int label = 0x7f08026f;
    public static final int linerLayout = 0x7f080270;
    public static final int ll_fade_back_menu_exit = 0x7f080271;
    public static final int ll_fade_back_menu_save = 0x7f080272;
    public static final int ll_thumb_container = 0x7f080273;
    public static final int logo_iv = 0x7f080274;
    public static final int mRecyclerView = 0x7f080275;
    public static final int menu = 0x7f080276;
    public static final int name = 0x7f080277;
    public static final int ok = 0x7f080278;
    public static final int option_a = 0x7f080279;
    public static final int option_close = 0x7f08027a;
    public static final int option_d = 0x7f08027b;
    public static final int option_e = 0x7f08027c;
    public static final int option_n = 0x7f08027d;
    public static final int option_one = 0x7f08027e;
    public static final int option_r = 0x7f08027f;
    public static final int option_three = 0x7f080280;
    public static final int option_two = 0x7f080281;
    public static final int option_w = 0x7f080282;
    public static final int percent_text_view = 0x7f080283;
    public static final int point_img = 0x7f080284;
    public static final int recycler_view = 0x7f080285;
    public static final int right_image = 0x7f080286;
    public static final int rotate_0 = 0x7f080287;
    public static final int rotate_1 = 0x7f080288;
    public static final int rotate_2 = 0x7f080289;
    public static final int rotate_3 = 0x7f08028a;
    public static final int ruler = 0x7f08028b;
    public static final int setDownloadStateShowArrowButton = 0x7f08028c;
    public static final int song_list_rec_view = 0x7f08028d;
    public static final int speed = 0x7f08028e;
    public static final int speedlayout = 0x7f08028f;
    public static final int status = 0x7f080290;
    public static final int student_grade = 0x7f080291;
    public static final int student_mark = 0x7f080292;
    public static final int student_name = 0x7f080293;
    public static final int text_item = 0x7f080294;
    public static final int textview_detail = 0x7f080295;
    public static final int textview_name = 0x7f080296;
    public static final int textview_time = 0x7f080297;
    public static final int thumb = 0x7f080298;
    public static final int thumbnail = 0x7f080299;
    public static final int toast_text = 0x7f08029a;
    public static final int top_bar_back = 0x7f08029b;
    public static final int top_bar_divider = 0x7f08029c;
    public static final int top_bar_right_button = 0x7f08029d;
    public static final int top_bar_title = 0x7f08029e;
    public static final int tvHeader = 0x7f08029f;
    public static final int tv_Empty = 0x7f0802a0;
    public static final int tv_content_operate = 0x7f0802a1;
    public static final int tv_cover = 0x7f0802a2;
    public static final int tv_duration = 0x7f0802a3;
    public static final int tv_indicator = 0x7f0802a4;
    public static final int tv_left_time = 0x7f0802a5;
    public static final int tv_price = 0x7f0802a6;
    public static final int tv_right_time = 0x7f0802a7;
    public static final int tv_time = 0x7f0802a8;
    public static final int wheelPicker = 0x7f0802a9;
  }

  public static final class string {
    public static final int abc_action_bar_home_description = 2131623936;
    
    public static final int abc_action_bar_up_description = 2131623937;
    
    public static final int abc_action_menu_overflow_description = 2131623938;
    
    public static final int abc_action_mode_done = 2131623939;
    
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    
    public static final int abc_activitychooserview_choose_application = 2131623941;
    
    public static final int abc_capital_off = 2131623942;
    
    public static final int abc_capital_on = 2131623943;
    
    public static final int abc_menu_alt_shortcut_label = 2131623944;
    
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;
    
    public static final int abc_menu_delete_shortcut_label = 2131623946;
    
    public static final int abc_menu_enter_shortcut_label = 2131623947;
    
    public static final int abc_menu_function_shortcut_label = 2131623948;
    
    public static final int abc_menu_meta_shortcut_label = 2131623949;
    
    public static final int abc_menu_shift_shortcut_label = 2131623950;
    
    public static final int abc_menu_space_shortcut_label = 2131623951;
    
    public static final int abc_menu_sym_shortcut_label = 2131623952;
    
    public static final int abc_prepend_shortcut_label = 2131623953;
    
    public static final int abc_search_hint = 2131623954;
    
    public static final int abc_searchview_description_clear = 2131623955;
    
    public static final int abc_searchview_description_query = 2131623956;
    
    public static final int abc_searchview_description_search = 2131623957;
    
    public static final int abc_searchview_description_submit = 2131623958;
    
    public static final int abc_searchview_description_voice = 2131623959;
    
    public static final int abc_shareactionprovider_share_with = 2131623960;
    
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    
    public static final int abc_toolbar_collapse_description = 2131623962;
    
    public static final int about = 2131623963;
    
    public static final int account_must = 2131623964;
    
    public static final int add_music = 2131623965;
    
    public static final int admob_finish = 2131623966;
    
    public static final int album_name_all = 2131623967;
    
    public static final int androidx_startup = 2131623968;
    
    public static final int app_name = 2131623969;
    
    public static final int appbar_scrolling_view_behavior = 2131623970;
    
    public static final int back_to_home = 2131623971;
    
    public static final int bottom_sheet_behavior = 2131623972;
    
    public static final int brvah_app_name = 2131623973;
    
    public static final int brvah_load_end = 2131623974;
    
    public static final int brvah_load_failed = 2131623975;
    
    public static final int brvah_loading = 2131623976;
    
    public static final int btn_pause = 2131623977;
    
    public static final int btn_play = 2131623978;
    
    public static final int btn_replay = 2131623979;
    
    public static final int btn_stop = 2131623980;
    
    public static final int button_apply = 2131623981;
    
    public static final int button_apply_default = 2131623982;
    
    public static final int button_back = 2131623983;
    
    public static final int button_ok = 2131623984;
    
    public static final int button_original = 2131623985;
    
    public static final int button_preview = 2131623986;
    
    public static final int button_sure = 2131623987;
    
    public static final int button_sure_default = 2131623988;
    
    public static final int cancel = 2131623989;
    
    public static final int character_counter_content_description = 2131623990;
    
    public static final int character_counter_overflowed_content_description = 2131623991;
    
    public static final int character_counter_pattern = 2131623992;
    
    public static final int chip_text = 2131623993;
    
    public static final int clear_text_end_icon_content_description = 2131623994;
    
    public static final int color_not_change = 2131623995;
    
    public static final int common_connecting_msg = 2131623996;
    
    public static final int common_google_play_services_enable_button = 2131623997;
    
    public static final int common_google_play_services_enable_text = 2131623998;
    
    public static final int common_google_play_services_enable_title = 2131623999;
    
    public static final int common_google_play_services_install_button = 2131624000;
    
    public static final int common_google_play_services_install_text = 2131624001;
    
    public static final int common_google_play_services_install_title = 2131624002;
    
    public static final int common_google_play_services_notification_channel_name = 2131624003;
    
    public static final int common_google_play_services_notification_ticker = 2131624004;
    
    public static final int common_google_play_services_unknown_issue = 2131624005;
    
    public static final int common_google_play_services_unsupported_text = 2131624006;
    
    public static final int common_google_play_services_update_button = 2131624007;
    
    public static final int common_google_play_services_update_text = 2131624008;
    
    public static final int common_google_play_services_update_title = 2131624009;
    
    public static final int common_google_play_services_updating_text = 2131624010;
    
    public static final int common_google_play_services_wear_update_text = 2131624011;
    
    public static final int common_open_on_phone = 2131624012;
    
    public static final int common_signin_button_text = 2131624013;
    
    public static final int common_signin_button_text_long = 2131624014;
    
    public static final int content_agreement = 2131624015;
    
    public static final int content_privacy = 2131624016;
    
    public static final int context_video_info = 2131624017;
    
    public static final int convert = 2131624018;
    
    public static final int current_speed = 2131624019;
    
    public static final int current_version = 2131624020;
    
    public static final int default_web_client_id = 2131624021;
    
    public static final int delete = 2131624022;
    
    public static final int delete_music = 2131624023;
    
    public static final int email_writer = 2131624024;
    
    public static final int empty_text = 2131624025;
    
    public static final int error_file_type = 2131624026;
    
    public static final int error_icon_content_description = 2131624027;
    
    public static final int error_no_file = 2131624028;
    
    public static final int error_no_video_activity = 2131624029;
    
    public static final int error_over_count = 2131624030;
    
    public static final int error_over_count_default = 2131624031;
    
    public static final int error_over_original_count = 2131624032;
    
    public static final int error_over_original_size = 2131624033;
    
    public static final int error_over_quality = 2131624034;
    
    public static final int error_type_conflict = 2131624035;
    
    public static final int error_under_quality = 2131624036;
    
    public static final int exit_login = 2131624037;
    
    public static final int exit_make_sure = 2131624038;
    
    public static final int export = 2131624039;
    
    public static final int exposed_dropdown_menu_content_description = 2131624040;
    
    public static final int fab_transformation_scrim_behavior = 2131624041;
    
    public static final int fab_transformation_sheet_behavior = 2131624042;
    
    public static final int fade_back_tip = 2131624043;
    
    public static final int fade_back_tip2 = 2131624044;
    
    public static final int file_already_exist = 2131624045;
    
    public static final int gcm_defaultSenderId = 2131624046;
    
    public static final int google_api_key = 2131624047;
    
    public static final int google_app_id = 2131624048;
    
    public static final int google_crash_reporting_api_key = 2131624049;
    
    public static final int google_storage_bucket = 2131624050;
    
    public static final int header_fade_back = 2131624051;
    
    public static final int help_1 = 2131624052;
    
    public static final int help_2 = 2131624053;
    
    public static final int help_3 = 2131624054;
    
    public static final int hide_bottom_view_on_scroll_behavior = 2131624055;
    
    public static final int icon_content_description = 2131624056;
    
    public static final int ijkplayer_dummy = 2131624057;
    
    public static final int info_about1 = 2131624058;
    
    public static final int info_about2 = 2131624059;
    
    public static final int info_about3 = 2131624060;
    
    public static final int info_about4 = 2131624061;
    
    public static final int input_telephone = 2131624062;
    
    public static final int item_laoren = 2131624063;
    
    public static final int item_luoli = 2131624064;
    
    public static final int item_machine = 2131624065;
    
    public static final int item_nanren = 2131624066;
    
    public static final int item_nvsheng = 2131624067;
    
    public static final int item_view_role_description = 2131624068;
    
    public static final int item_xiaohuangren = 2131624069;
    
    public static final int login = 2131624070;
    
    public static final int login_user_already_exist = 2131624071;
    
    public static final int material_slider_range_end = 2131624072;
    
    public static final int material_slider_range_start = 2131624073;
    
    public static final int menu_local = 2131624074;
    
    public static final int menu_local_video = 2131624075;
    
    public static final int mtrl_badge_numberless_content_description = 2131624076;
    
    public static final int mtrl_chip_close_icon_content_description = 2131624077;
    
    public static final int mtrl_exceed_max_badge_number_content_description = 2131624078;
    
    public static final int mtrl_exceed_max_badge_number_suffix = 2131624079;
    
    public static final int mtrl_picker_a11y_next_month = 2131624080;
    
    public static final int mtrl_picker_a11y_prev_month = 2131624081;
    
    public static final int mtrl_picker_announce_current_selection = 2131624082;
    
    public static final int mtrl_picker_cancel = 2131624083;
    
    public static final int mtrl_picker_confirm = 2131624084;
    
    public static final int mtrl_picker_date_header_selected = 2131624085;
    
    public static final int mtrl_picker_date_header_title = 2131624086;
    
    public static final int mtrl_picker_date_header_unselected = 2131624087;
    
    public static final int mtrl_picker_day_of_week_column_header = 2131624088;
    
    public static final int mtrl_picker_invalid_format = 2131624089;
    
    public static final int mtrl_picker_invalid_format_example = 2131624090;
    
    public static final int mtrl_picker_invalid_format_use = 2131624091;
    
    public static final int mtrl_picker_invalid_range = 2131624092;
    
    public static final int mtrl_picker_navigate_to_year_description = 2131624093;
    
    public static final int mtrl_picker_out_of_range = 2131624094;
    
    public static final int mtrl_picker_range_header_only_end_selected = 2131624095;
    
    public static final int mtrl_picker_range_header_only_start_selected = 2131624096;
    
    public static final int mtrl_picker_range_header_selected = 2131624097;
    
    public static final int mtrl_picker_range_header_title = 2131624098;
    
    public static final int mtrl_picker_range_header_unselected = 2131624099;
    
    public static final int mtrl_picker_save = 2131624100;
    
    public static final int mtrl_picker_text_input_date_hint = 2131624101;
    
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131624102;
    
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131624103;
    
    public static final int mtrl_picker_text_input_day_abbr = 2131624104;
    
    public static final int mtrl_picker_text_input_month_abbr = 2131624105;
    
    public static final int mtrl_picker_text_input_year_abbr = 2131624106;
    
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131624107;
    
    public static final int mtrl_picker_toggle_to_day_selection = 2131624108;
    
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131624109;
    
    public static final int mtrl_picker_toggle_to_year_selection = 2131624110;
    
    public static final int offline_notification_text = 2131624111;
    
    public static final int offline_notification_title = 2131624112;
    
    public static final int offline_opt_in_confirm = 2131624113;
    
    public static final int offline_opt_in_confirmation = 2131624114;
    
    public static final int offline_opt_in_decline = 2131624115;
    
    public static final int offline_opt_in_message = 2131624116;
    
    public static final int offline_opt_in_title = 2131624117;
    
    public static final int openInner = 2131624118;
    
    public static final int openOutter = 2131624119;
    
    public static final int other = 2131624120;
    
    public static final int other_options = 2131624121;
    
    public static final int password_must = 2131624122;
    
    public static final int password_no_empty = 2131624123;
    
    public static final int password_toggle_content_description = 2131624124;
    
    public static final int path_password_eye = 2131624125;
    
    public static final int path_password_eye_mask_strike_through = 2131624126;
    
    public static final int path_password_eye_mask_visible = 2131624127;
    
    public static final int path_password_strike_through = 2131624128;
    
    public static final int permision_camera = 2131624129;
    
    public static final int permission_read_storage = 2131624130;
    
    public static final int permission_write_storage = 2131624131;
    
    public static final int photo_grid_capture = 2131624132;
    
    public static final int please_enter_password = 2131624133;
    
    public static final int please_enter_phone = 2131624134;
    
    public static final int please_input_address = 2131624135;
    
    public static final int please_input_name_hint = 2131624136;
    
    public static final int please_input_video_name = 2131624137;
    
    public static final int please_select_empty = 2131624138;
    
    public static final int please_select_one = 2131624139;
    
    public static final int please_select_voice = 2131624140;
    
    public static final int please_write_content = 2131624141;
    
    public static final int pre_watch = 2131624142;
    
    public static final int privacy_end = 2131624143;
    
    public static final int privacy_middle = 2131624144;
    
    public static final int privacy_startt = 2131624145;
    
    public static final int project_id = 2131624146;
    
    public static final int register = 2131624147;
    
    public static final int register_fail = 2131624148;
    
    public static final int register_success = 2131624149;
    
    public static final int request_password = 2131624150;
    
    public static final int s1 = 2131624151;
    
    public static final int s2 = 2131624152;
    
    public static final int s3 = 2131624153;
    
    public static final int s4 = 2131624154;
    
    public static final int s5 = 2131624155;
    
    public static final int s6 = 2131624156;
    
    public static final int s7 = 2131624157;
    
    public static final int save_path_local = 2131624158;
    
    public static final int search_menu_title = 2131624159;
    
    public static final int select_target_music = 2131624160;
    
    public static final int select_target_pic = 2131624161;
    
    public static final int select_target_rotate = 2131624162;
    
    public static final int select_target_size = 2131624163;
    
    public static final int selector_agree = 2131624164;
    
    public static final int selector_disagree = 2131624165;
    
    public static final int share = 2131624166;
    
    public static final int status_bar_notification_info_overflow = 2131624167;
    
    public static final int str_empty_video = 2131624168;
    
    public static final int sure = 2131624169;
    
    public static final int tip_ad = 2131624170;
    
    public static final int tip_ad_comming = 2131624171;
    
    public static final int tip_chose_content = 2131624172;
    
    public static final int tip_delete = 2131624173;
    
    public static final int tip_donot_small = 2131624174;
    
    public static final int tip_error_no_storage = 2131624175;
    
    public static final int tip_execute_goon = 2131624176;
    
    public static final int tip_externalstorage_error = 2131624177;
    
    public static final int tip_extract_video_fail = 2131624178;
    
    public static final int tip_fail = 2131624179;
    
    public static final int tip_fail_permission = 2131624180;
    
    public static final int tip_fast = 2131624181;
    
    public static final int tip_file_path = 2131624182;
    
    public static final int tip_four_time = 2131624183;
    
    public static final int tip_good_login = 2131624184;
    
    public static final int tip_half_permission = 2131624185;
    
    public static final int tip_happy = 2131624186;
    
    public static final int tip_home = 2131624187;
    
    public static final int tip_login = 2131624188;
    
    public static final int tip_mine = 2131624189;
    
    public static final int tip_music = 2131624190;
    
    public static final int tip_no_account = 2131624191;
    
    public static final int tip_no_video = 2131624192;
    
    public static final int tip_normal = 2131624193;
    
    public static final int tip_permission_request = 2131624194;
    
    public static final int tip_register_please = 2131624195;
    
    public static final int tip_save_album = 2131624196;
    
    public static final int tip_select_music = 2131624197;
    
    public static final int tip_slow = 2131624198;
    
    public static final int tip_success = 2131624199;
    
    public static final int tip_target_bitrate = 2131624200;
    
    public static final int tip_target_format = 2131624201;
    
    public static final int tip_target_framerate = 2131624202;
    
    public static final int tip_target_resolve = 2131624203;
    
    public static final int tip_target_size = 2131624204;
    
    public static final int tip_task_empty = 2131624205;
    
    public static final int tip_unhappy = 2131624206;
    
    public static final int tip_video = 2131624207;
    
    public static final int tip_video_ad = 2131624208;
    
    public static final int title_aac = 2131624209;
    
    public static final int title_about_app = 2131624210;
    
    public static final int title_add_music = 2131624211;
    
    public static final int title_app_store = 2131624212;
    
    public static final int title_change_voice = 2131624213;
    
    public static final int title_discuss_app = 2131624214;
    
    public static final int title_expand = 2131624215;
    
    public static final int title_fade_back = 2131624216;
    
    public static final int title_finish = 2131624217;
    
    public static final int title_happy_title = 2131624218;
    
    public static final int title_hard_encode = 2131624219;
    
    public static final int title_main_about = 2131624220;
    
    public static final int title_main_clip = 2131624221;
    
    public static final int title_main_joke = 2131624222;
    
    public static final int title_main_privacy = 2131624223;
    
    public static final int title_main_rotate = 2131624224;
    
    public static final int title_main_video_transform = 2131624225;
    
    public static final int title_menu_color = 2131624226;
    
    public static final int title_mine = 2131624227;
    
    public static final int title_multi_change = 2131624228;
    
    public static final int title_multi_task = 2131624229;
    
    public static final int title_music = 2131624230;
    
    public static final int title_no_audio = 2131624231;
    
    public static final int title_privacy = 2131624232;
    
    public static final int title_privacy_protect = 2131624233;
    
    public static final int title_save_local_album = 2131624234;
    
    public static final int title_setting = 2131624235;
    
    public static final int title_soft_encode = 2131624236;
    
    public static final int title_speed_change = 2131624237;
    
    public static final int title_speed_four = 2131624238;
    
    public static final int title_speed_multi = 2131624239;
    
    public static final int title_speed_twice = 2131624240;
    
    public static final int title_update_app = 2131624241;
    
    public static final int title_user_agreement = 2131624242;
    
    public static final int title_user_info = 2131624243;
    
    public static final int title_user_login = 2131624244;
    
    public static final int title_user_register = 2131624245;
    
    public static final int title_video_compress = 2131624246;
    
    public static final int title_water_marker = 2131624247;
    
    public static final int try_another_option = 2131624248;
    
    public static final int tt_appdownloader_button_cancel_download = 2131624249;
    
    public static final int tt_appdownloader_button_queue_for_wifi = 2131624250;
    
    public static final int tt_appdownloader_button_start_now = 2131624251;
    
    public static final int tt_appdownloader_download_percent = 2131624252;
    
    public static final int tt_appdownloader_download_remaining = 2131624253;
    
    public static final int tt_appdownloader_download_unknown_title = 2131624254;
    
    public static final int tt_appdownloader_duration_hours = 2131624255;
    
    public static final int tt_appdownloader_duration_minutes = 2131624256;
    
    public static final int tt_appdownloader_duration_seconds = 2131624257;
    
    public static final int tt_appdownloader_jump_unknown_source = 2131624258;
    
    public static final int tt_appdownloader_label_cancel = 2131624259;
    
    public static final int tt_appdownloader_label_cancel_directly = 2131624260;
    
    public static final int tt_appdownloader_label_ok = 2131624261;
    
    public static final int tt_appdownloader_label_reserve_wifi = 2131624262;
    
    public static final int tt_appdownloader_notification_download = 2131624263;
    
    public static final int tt_appdownloader_notification_download_complete_open = 2131624264;
    
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131624265;
    
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131624266;
    
    public static final int tt_appdownloader_notification_download_continue = 2131624267;
    
    public static final int tt_appdownloader_notification_download_delete = 2131624268;
    
    public static final int tt_appdownloader_notification_download_failed = 2131624269;
    
    public static final int tt_appdownloader_notification_download_install = 2131624270;
    
    public static final int tt_appdownloader_notification_download_open = 2131624271;
    
    public static final int tt_appdownloader_notification_download_pause = 2131624272;
    
    public static final int tt_appdownloader_notification_download_restart = 2131624273;
    
    public static final int tt_appdownloader_notification_download_resume = 2131624274;
    
    public static final int tt_appdownloader_notification_download_space_failed = 2131624275;
    
    public static final int tt_appdownloader_notification_download_waiting_net = 2131624276;
    
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131624277;
    
    public static final int tt_appdownloader_notification_downloading = 2131624278;
    
    public static final int tt_appdownloader_notification_install_finished_open = 2131624279;
    
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131624280;
    
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131624281;
    
    public static final int tt_appdownloader_notification_no_internet_error = 2131624282;
    
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131624283;
    
    public static final int tt_appdownloader_notification_paused_in_background = 2131624284;
    
    public static final int tt_appdownloader_notification_pausing = 2131624285;
    
    public static final int tt_appdownloader_notification_prepare = 2131624286;
    
    public static final int tt_appdownloader_notification_request_btn_no = 2131624287;
    
    public static final int tt_appdownloader_notification_request_btn_yes = 2131624288;
    
    public static final int tt_appdownloader_notification_request_message = 2131624289;
    
    public static final int tt_appdownloader_notification_request_title = 2131624290;
    
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131624291;
    
    public static final int tt_appdownloader_resume_in_wifi = 2131624292;
    
    public static final int tt_appdownloader_tip = 2131624293;
    
    public static final int tt_appdownloader_wifi_recommended_body = 2131624294;
    
    public static final int tt_appdownloader_wifi_recommended_title = 2131624295;
    
    public static final int tt_appdownloader_wifi_required_body = 2131624296;
    
    public static final int tt_appdownloader_wifi_required_title = 2131624297;
    
    public static final int txt_intro_speed = 2131624298;
    
    public static final int unit_keep = 2131624299;
    
    public static final int username_no_empty = 2131624300;
    
    public static final int video_converting = 2131624301;
    
    public static final int video_transofrm = 2131624302;
    
    public static final int wait_file_generating = 2131624303;
    
    public static final int wrong_login = 2131624304;
    
    public static final int wrong_password = 2131624305;
    public static final int analytics_param_line_time = 0x7f0e0172;
    public static final int analytics_param_local_video = 0x7f0e0173;
    public static final int analytics_param_video_100x = 0x7f0e0174;
    public static final int app_private_policy_title = 0x7f0e0175;
    public static final int app_service_policy_title = 0x7f0e0176;
    public static final int back = 0x7f0e0177;
    public static final int choose_audio_prompt = 0x7f0e0178;
    public static final int clause = 0x7f0e0179;
    public static final int confirm_delete = 0x7f0e017a;
    public static final int dialog_apply_auth_info = 0x7f0e017b;
    public static final int dialog_apply_auth_name = 0x7f0e017c;
    public static final int end_page_title = 0x7f0e017d;
    public static final int fade_back_empty = 0x7f0e017e;
    public static final int have_same_name_file_exist = 0x7f0e017f;
    public static final int input_hint = 0x7f0e0180;
    public static final int mine_name = 0x7f0e0181;
    public static final int multi_task_page_title = 0x7f0e0182;
    public static final int no_video = 0x7f0e0183;
    public static final int no_video_select_str = 0x7f0e0184;
    public static final int please_select = 0x7f0e0185;
    public static final int please_wait = 0x7f0e0186;
    public static final int privacy_dialog_end = 0x7f0e0187;
    public static final int privacy_dialog_start = 0x7f0e0188;
    public static final int privacy_policy = 0x7f0e0189;
    public static final int reach_max = 0x7f0e018a;
    public static final int register_agreement = 0x7f0e018b;
    public static final int s_auto_ = 0x7f0e018c;
    public static final int save = 0x7f0e018d;
    public static final int save_str = 0x7f0e018e;
    public static final int select_compress_standard = 0x7f0e018f;
    public static final int select_overlay_image = 0x7f0e0190;
    public static final int share_tip_str = 0x7f0e0191;
    public static final int tip_loading = 0x7f0e0192;
    public static final int tip_making = 0x7f0e0193;
    public static final int toast_error_failed = 0x7f0e0194;
    public static final int toast_play_err = 0x7f0e0195;
    public static final int video_not_found = 0x7f0e0196;
    public static final int warning_wrong_file = 0x7f0e0197;
  }
  
  public static final class xml {
    public static final int bd_file_paths = 2131820544;
    
    public static final int file_paths = 2131820545;
    
    public static final int ky_file_paths = 2131820546;
    
    public static final int network_security_config = 2131820547;
    
    public static final int provider_paths = 2131820548;
    
    public static final int standalone_badge = 2131820549;
    
    public static final int standalone_badge_gravity_bottom_end = 2131820550;
    
    public static final int standalone_badge_gravity_bottom_start = 2131820551;
    
    public static final int standalone_badge_gravity_top_start = 2131820552;
    
    public static final int standalone_badge_offset = 2131820553;
  }

  public static final class anim {
    public static final int anim_arrow = 0x7f020000;
    public static final int splash_drawable = 0x7f020001;
  }

  public static final class attr {
    public static final int leftText = 0x7f010000;
    public static final int topBarLayout = 0x7f010001;
  }

  public static final class color {
    public static final int base_box_comp_color = 0x7f050000;
    public static final int bg_item_line = 0x7f050001;
    public static final int black = 0x7f050002;
    public static final int image_select_color = 0x7f050003;
    public static final int speed_1_x = 0x7f050004;
    public static final int speed_2_x = 0x7f050005;
    public static final int themecolor = 0x7f050006;
    public static final int white = 0x7f050007;
  }

  public static final class drawable {
    public static final int crop = 0x7f070000;
    public static final int default_person_icon = 0x7f070001;
    public static final int ic_launcher_background = 0x7f070002;
    public static final int ic_pause = 0x7f070003;
    public static final int ic_play = 0x7f070004;
    public static final int ic_speed_bar = 0x7f070005;
    public static final int ic_start = 0x7f070006;
    public static final int loading = 0x7f070007;
    public static final int logo = 0x7f070008;
    public static final int sound_changer_boy = 0x7f070009;
    public static final int sound_changer_gril = 0x7f07000a;
    public static final int sound_changer_laolao = 0x7f07000b;
    public static final int sound_changer_machine = 0x7f07000c;
    public static final int sound_changer_ronglishuangsheng = 0x7f07000d;
    public static final int sound_changer_xiaohuangren = 0x7f07000e;
  }

  public static final class layout {
    public static final int activity_ad = 0x7f0b0000;
    public static final int activity_fade_back = 0x7f0b0001;
    public static final int activity_intro = 0x7f0b0002;
    public static final int activity_multi_task = 0x7f0b0003;
    public static final int activity_privacy = 0x7f0b0004;
    public static final int activity_result = 0x7f0b0005;
    public static final int activity_second = 0x7f0b0006;
    public static final int activity_test = 0x7f0b0007;
    public static final int activity_video_choose = 0x7f0b0008;
    public static final int activity_video_play = 0x7f0b0009;
    public static final int advanced_layout = 0x7f0b000a;
    public static final int dialog_base_confirm = 0x7f0b000b;
    public static final int dialog_download = 0x7f0b000c;
    public static final int dialog_percent_layout = 0x7f0b000d;
    public static final int dialog_privacy = 0x7f0b000e;
    public static final int empty_view_history_student_file = 0x7f0b000f;
    public static final int footer_multi_task = 0x7f0b0010;
    public static final int fragment_about = 0x7f0b0011;
    public static final int fragment_mine_video = 0x7f0b0012;
    public static final int fragment_video_search = 0x7f0b0013;
    public static final int happyvideoplayer = 0x7f0b0014;
    public static final int ijk_movie_play_container = 0x7f0b0015;
    public static final int item_local_video = 0x7f0b0016;
    public static final int item_multi_task = 0x7f0b0017;
    public static final int item_today_joke_home = 0x7f0b0018;
    public static final int layout_action_dialog = 0x7f0b0019;
    public static final int layout_advanced = 0x7f0b001a;
    public static final int layout_input_dialog = 0x7f0b001b;
    public static final int layout_media_thumb = 0x7f0b001c;
    public static final int layout_speedable = 0x7f0b001d;
    public static final int regular_layout = 0x7f0b001e;
    public static final int song_list_item = 0x7f0b0021;
    public static final int song_list_view = 0x7f0b0025;
    public static final int sound_touch_item_layout = 0x7f0b0026;
    public static final int sound_touch_layout = 0x7f0b0027;
    public static final int speed_text_tem = 0x7f0b0028;
    public static final int splash = 0x7f0b0029;
    public static final int student_item = 0x7f0b002a;
    public static final int ui_default_top_bar = 0x7f0b002b;
    public static final int video_thumb_item = 0x7f0b002e;
    public static final int video_transform_layout = 0x7f0b0030;
    public static final int view_action_layout = 0x7f0b0031;
    public static final int view_basic_layout = 0x7f0b0032;
    public static final int view_toast = 0x7f0b0035;
    public static final int widget_options_menu = 0x7f0b0036;
  }

  public static final class style {
    public static final int Dialog = 0x7f0f0000;
    public static final int Matisse_Dracula = 0x7f0f0001;
    public static final int ProgressDialog = 0x7f0f0002;
  }

  public static final class styleable {
    public static final int[] CommonTopBar = {0x7f010001};
    public static final int CommonTopBar_topBarLayout = 0;
    public static final int[] RegularView = {0x7f010000};
    public static final int RegularView_leftText = 0;
  }
}

package com.bralazo.speed;

public final class R {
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
}

/*
 * Gives each of the program's string resources a fixed int identifier, one public static final int
 * per string name, all held in a final class with no methods and no mutable state. Each
 * initializer is a constant expression, so Java treats every field as a compile-time constant and
 * copies its value into any class that reads it. Entries appear in character-code order of their
 * names, and the values rise strictly with that order, so no two names share a value. Every value
 * has the same upper half, 0x7f12, and only the lower 16 bits vary. Nothing here depends on
 * initialization order or call order.
 */
package com.norrelor.shared;

/**
 * Auto-generated string resources.
 */
public final class R$string {
    /**
     * Lowest value in the table: 0x7f120001 is 2131886081 in decimal. The top byte 0x7f is below
     * 0x80, so every value here is a positive int, with no sign wrap when it is compared or
     * printed. No constructor is declared, so Java supplies a public no-argument one. An instance
     * would hold no data because every field is static.
     */
    public static final int abc_action_bar_home_description = 0x7f120001;
    /**
     * Adjacent entries in a run differ by exactly one: 0x7f120001, 0x7f120002, 0x7f120003. The
     * numbering still has holes further down, so the values cannot be turned into array indexes by
     * subtracting the first value.
     */
    public static final int abc_action_bar_up_description = 0x7f120002;
    public static final int abc_action_menu_overflow_description = 0x7f120003;
    public static final int abc_action_mode_done = 0x7f120004;
    public static final int abc_activity_chooser_view_see_all = 0x7f120005;
    public static final int abc_activitychooserview_choose_application = 0x7f120006;
    public static final int abc_capital_off = 0x7f120007;
    public static final int abc_capital_on = 0x7f120008;
    public static final int abc_menu_alt_shortcut_label = 0x7f120009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
    public static final int abc_menu_function_shortcut_label = 0x7f12000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
    public static final int abc_menu_space_shortcut_label = 0x7f120010;
    public static final int abc_menu_sym_shortcut_label = 0x7f120011;
    public static final int abc_prepend_shortcut_label = 0x7f120012;
    public static final int abc_search_hint = 0x7f120013;
    public static final int abc_searchview_description_clear = 0x7f120014;
    public static final int abc_searchview_description_query = 0x7f120015;
    public static final int abc_searchview_description_search = 0x7f120016;
    public static final int abc_searchview_description_submit = 0x7f120017;
    public static final int abc_searchview_description_voice = 0x7f120018;
    public static final int abc_shareactionprovider_share_with = 0x7f120019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public static final int abc_toolbar_collapse_description = 0x7f12001b;
    /**
     * This entry closes the first dense run at 0x7f12001c, which is 27 consecutive values starting
     * from 0x7f120001.
     */
    public static final int afro = 0x7f12001c;
    /**
     * Here the numbering jumps from 0x7f12001c to 0x7f12008b, skipping 110 values. Code that walks
     * the range by counting up from one constant would land on numbers that no field here
     * declares.
     */
    public static final int alarm = 0x7f12008b;
    public static final int alarm_label_repeat = 0x7f12008c;
    public static final int ambient_nature = 0x7f12008d;
    public static final int androidx_startup = 0x7f12008e;
    /**
     * Callers that read this constant compile the number 0x7f12008f into their own code rather
     * than reading the field at run time. If a value here changes, classes built against the old
     * value keep using the old number until they are recompiled.
     */
    public static final int app_name = 0x7f12008f;
    /**
     * Another hole: the value goes from 0x7f12008f straight to 0x7f1200df, skipping 79 numbers.
     */
    public static final int arab = 0x7f1200df;
    public static final int arts = 0x7f1200e0;
    public static final int asian_pop = 0x7f1200e1;
    /**
     * Starts a dense run of 50 names sharing one prefix, 0x7f1200e2 through 0x7f120113. Within the
     * run each value is one more than the previous one.
     */
    public static final int auth_button_createAccount = 0x7f1200e2;
    public static final int auth_button_forgotPassword = 0x7f1200e3;
    public static final int auth_button_login = 0x7f1200e4;
    public static final int auth_button_loginWithMobile = 0x7f1200e5;
    public static final int auth_button_logout = 0x7f1200e6;
    public static final int auth_button_resetPassword = 0x7f1200e7;
    public static final int auth_button_signUp = 0x7f1200e8;
    public static final int auth_changePassword_label_currentPassword = 0x7f1200e9;
    public static final int auth_changePassword_label_newPassword = 0x7f1200ea;
    public static final int auth_changePassword_label_repeatPassword = 0x7f1200eb;
    public static final int auth_changePassword_message_success = 0x7f1200ec;
    public static final int auth_divider_or = 0x7f1200ed;
    public static final int auth_info_favorites_desc = 0x7f1200ee;
    public static final int auth_info_favorites_title = 0x7f1200ef;
    public static final int auth_info_offlinePodcasts_desc = 0x7f1200f0;
    public static final int auth_info_offlinePodcasts_title = 0x7f1200f1;
    public static final int auth_info_resumePlayback_desc = 0x7f1200f2;
    public static final int auth_info_resumePlayback_title = 0x7f1200f3;
    public static final int auth_info_termsAndConditions = 0x7f1200f4;
    public static final int auth_label_account = 0x7f1200f5;
    public static final int auth_label_email = 0x7f1200f6;
    public static final int auth_label_password = 0x7f1200f7;
    /**
     * The order is by character code, not case-folded. Here the next character after the shared
     * prefix is 'C' or 'M' (67 and 77), both below '_' (95). So the loginWithCode and
     * loginWithMobile names come before auth_login_error below.
     */
    public static final int auth_loginWithCode_step1 = 0x7f1200f8;
    public static final int auth_loginWithCode_step2 = 0x7f1200f9;
    public static final int auth_loginWithCode_step3 = 0x7f1200fa;
    public static final int auth_loginWithMobile_error_invalidCode = 0x7f1200fb;
    public static final int auth_loginWithMobile_label_loginCode = 0x7f1200fc;
    public static final int auth_loginWithMobile_step1 = 0x7f1200fd;
    public static final int auth_loginWithMobile_step2 = 0x7f1200fe;
    public static final int auth_loginWithMobile_step3 = 0x7f1200ff;
    public static final int auth_loginWithMobile_success = 0x7f120100;
    public static final int auth_loginWithMobile_title = 0x7f120101;
    public static final int auth_loginWithMobile_title_instructions = 0x7f120102;
    /**
     * First name in this run whose character after the shared prefix is '_'. It follows all the
     * loginWith names and takes 0x7f120103, one past auth_loginWithMobile_title_instructions.
     */
    public static final int auth_login_error = 0x7f120103;
    public static final int auth_login_facebook = 0x7f120104;
    public static final int auth_login_success = 0x7f120105;
    public static final int auth_logout_message_confirm = 0x7f120106;
    public static final int auth_resetPassword_error_unknown = 0x7f120107;
    public static final int auth_resetPassword_message_checkEmail = 0x7f120108;
    public static final int auth_resetPassword_message_enterEmail = 0x7f120109;
    public static final int auth_resetPassword_message_resetLinkSent = 0x7f12010a;
    public static final int auth_resetPassword_message_success = 0x7f12010b;
    public static final int auth_signUp_facebook = 0x7f12010c;
    public static final int auth_signup_error = 0x7f12010d;
    public static final int auth_validation_emailAlreadyUsed = 0x7f12010e;
    public static final int auth_validation_enterCorrectEmail = 0x7f12010f;
    public static final int auth_validation_invalidEmailPassword = 0x7f120110;
    public static final int auth_validation_invalidRepeatPassword = 0x7f120111;
    public static final int auth_validation_newAndOldPasswordsIdentical = 0x7f120112;
    public static final int auth_validation_passwordLength = 0x7f120113;
    /**
     * Placed after every auth_ name because 'o' (111) follows 'h' (104) at the fourth character.
     * The value continues the run at 0x7f120114.
     */
    public static final int autofill = 0x7f120114;
    public static final int automotive_customAction_export_deezer = 0x7f120115;
    public static final int automotive_customAction_export_setup = 0x7f120116;
    public static final int automotive_customAction_export_spotify = 0x7f120117;
    public static final int automotive_customAction_favorites_add = 0x7f120118;
    public static final int automotive_customAction_favorites_remove = 0x7f120119;
    public static final int automotive_customAction_offline_deletePodcast = 0x7f12011a;
    public static final int automotive_customAction_offline_downloadInProgress = 0x7f12011b;
    public static final int automotive_customAction_offline_downloadPodcast = 0x7f12011c;
    public static final int automotive_customAction_skip_backward = 0x7f12011d;
    public static final int automotive_customAction_skip_forward = 0x7f12011e;
    /**
     * An uppercase first letter after the prefix sorts first: 'P' (80) is below 'a' (97). That is
     * why this name, at 0x7f12011f, precedes the accountRequired variant at 0x7f120120.
     */
    public static final int automotive_mediaSession_message_PremiumaccountRequired = 0x7f12011f;
    public static final int automotive_mediaSession_message_accountRequired = 0x7f120120;
    public static final int automotive_mediaSession_message_musicServiceRequired = 0x7f120121;
    public static final int automotive_mediaSession_message_premiumRequired = 0x7f120122;
    public static final int automotive_premium_message_subscribeFromWebsiteOrMobile = 0x7f120123;
    public static final int automotive_settings_action_discoverCountry = 0x7f120124;
    public static final int automotive_settings_selectCountry_desc = 0x7f120125;
    public static final int automotive_unavailable = 0x7f120126;
    public static final int automotive_watermark_demoVersion = 0x7f120127;
    /**
     * The run ends at 0x7f120127 and resumes at 0x7f12012f, skipping seven values.
     */
    public static final int business = 0x7f12012f;
    public static final int call_notification_answer_action = 0x7f120130;
    public static final int call_notification_answer_video_action = 0x7f120131;
    public static final int call_notification_decline_action = 0x7f120132;
    public static final int call_notification_hang_up_action = 0x7f120133;
    public static final int call_notification_incoming_text = 0x7f120134;
    public static final int call_notification_ongoing_text = 0x7f120135;
    public static final int call_notification_screening_text = 0x7f120136;
    /**
     * Small holes recur in this area: 0x7f120136 to 0x7f12013a skips three, and the next entry
     * skips one more. Code therefore has to match each constant by name and not by position.
     */
    public static final int classical_music = 0x7f12013a;
    public static final int close_drawer = 0x7f12013c;
    public static final int close_sheet = 0x7f12013d;
    public static final int comedy = 0x7f120140;
    /**
     * Starts eleven consecutive values, 0x7f120141 to 0x7f12014b. Because each field is a
     * compile-time constant, any of them may appear as a case label in an int switch.
     */
    public static final int common_action_back = 0x7f120141;
    public static final int common_action_cancel = 0x7f120142;
    public static final int common_action_close = 0x7f120143;
    public static final int common_action_delete = 0x7f120144;
    public static final int common_action_deleteAll = 0x7f120145;
    public static final int common_action_edit = 0x7f120146;
    public static final int common_action_no = 0x7f120147;
    public static final int common_action_ok = 0x7f120148;
    public static final int common_action_tryAgain = 0x7f120149;
    public static final int common_action_visitWebsite = 0x7f12014a;
    public static final int common_action_yes = 0x7f12014b;
    /**
     * Six consecutive values, 0x7f12014c through 0x7f120151, one per name with this prefix. A
     * caller that maps these names to something else needs one entry for each of the six.
     */
    public static final int common_continent_africa = 0x7f12014c;
    public static final int common_continent_asia = 0x7f12014d;
    public static final int common_continent_europe = 0x7f12014e;
    public static final int common_continent_na = 0x7f12014f;
    public static final int common_continent_oceania = 0x7f120150;
    public static final int common_continent_sa = 0x7f120151;
    /**
     * Five consecutive values run from 0x7f120152 to 0x7f120156. After them the numbering skips 15
     * values, to 0x7f120166 on the following entry.
     */
    public static final int common_error_contentUnavailable = 0x7f120152;
    public static final int common_error_outdatedStreamProtocol = 0x7f120153;
    public static final int common_error_pageNotFound = 0x7f120154;
    public static final int common_error_streamFailed = 0x7f120155;
    public static final int common_error_unknown = 0x7f120156;
    public static final int common_label_date = 0x7f120166;
    public static final int common_label_less = 0x7f120167;
    public static final int common_label_more = 0x7f120168;
    public static final int common_message_scanQr = 0x7f120169;
    public static final int common_sort_label_az = 0x7f12016d;
    public static final int common_validation_fieldRequired = 0x7f12016e;
    public static final int continuity_label_previouslyListened = 0x7f12016f;
    public static final int continuity_popup_button_play = 0x7f120170;
    /**
     * Values near here step by two or three: 0x7f120170 to 0x7f120173 to 0x7f120174 to 0x7f120176.
     * Neighbouring names are not always neighbouring numbers.
     */
    public static final int country = 0x7f120173;
    public static final int default_error_message = 0x7f120174;
    public static final int default_popup_window_title = 0x7f120176;
    /**
     * Ten values in a row from 0x7f120178 to 0x7f120181, in the character-code order of the name
     * suffixes: button, confirm, line1 to line4, then the remaining names.
     */
    public static final int delete_account_button = 0x7f120178;
    public static final int delete_account_confirm = 0x7f120179;
    public static final int delete_account_line1 = 0x7f12017a;
    public static final int delete_account_line2 = 0x7f12017b;
    public static final int delete_account_line3 = 0x7f12017c;
    public static final int delete_account_line4 = 0x7f12017d;
    public static final int delete_account_login_to_delete = 0x7f12017e;
    public static final int delete_account_title = 0x7f12017f;
    public static final int delete_account_top_text = 0x7f120180;
    public static final int delete_account_yes_button = 0x7f120181;
    public static final int discover_button_selectCountry = 0x7f120182;
    public static final int dropdown_menu = 0x7f120183;
    public static final int eclectic = 0x7f120184;
    public static final int education = 0x7f120185;
    public static final int electro = 0x7f120186;
    /**
     * The numbering jumps from 0x7f120186 to 0x7f12019c here, skipping 21 values.
     */
    public static final int error_sendMail_noEmailClient = 0x7f12019c;
    public static final int exit_prompt_message = 0x7f12019d;
    /**
     * Another hole of ten values, from 0x7f12019d to 0x7f1201a8. After it comes a run of eight, up
     * to 0x7f1201af.
     */
    public static final int export_error_trackNotRecognized = 0x7f1201a8;
    public static final int export_info_step1 = 0x7f1201a9;
    public static final int export_info_step2 = 0x7f1201aa;
    public static final int export_info_step3 = 0x7f1201ab;
    public static final int export_title = 0x7f1201ac;
    public static final int export_title_selectPlatform = 0x7f1201ad;
    public static final int export_track_found = 0x7f1201ae;
    public static final int export_track_not_found = 0x7f1201af;
    public static final int family = 0x7f1201b7;
    /**
     * The name ending in loginRequiredTV sorts directly after loginRequired because it extends
     * that name. A shorter string sorts before any longer string that begins with it, so its value
     * is one higher.
     */
    public static final int favorites_message_loginRequired = 0x7f1201b8;
    public static final int favorites_message_loginRequiredTV = 0x7f1201b9;
    public static final int favorites_noFavorites = 0x7f1201ba;
    public static final int favorites_placeholder_noFavorites = 0x7f1201bb;
    public static final int favorites_placeholder_search = 0x7f1201bc;
    /**
     * Ten consecutive values, 0x7f1201be to 0x7f1201c7. Within the group, customAction names come
     * before settings names by the character 'c' (99) against 's' (115).
     */
    public static final int gameMode_customAction_pickLeft = 0x7f1201be;
    public static final int gameMode_customAction_pickRight = 0x7f1201bf;
    public static final int gameMode_customAction_start = 0x7f1201c0;
    public static final int gameMode_customAction_stop = 0x7f1201c1;
    public static final int gameMode_settings_pairCar_description = 0x7f1201c2;
    public static final int gameMode_settings_pairCar_title = 0x7f1201c3;
    public static final int gameMode_settings_unpairCar_description = 0x7f1201c4;
    public static final int gameMode_settings_unpairCar_failure = 0x7f1201c5;
    public static final int gameMode_settings_unpairCar_success = 0x7f1201c6;
    public static final int gameMode_settings_unpairCar_title = 0x7f1201c7;
    public static final int games_anime = 0x7f1201c8;
    public static final int gaming = 0x7f1201c9;
    public static final int generalist = 0x7f1201cb;
    public static final int hard_metal = 0x7f1201d0;
    public static final int health_fitness = 0x7f1201d1;
    public static final int history = 0x7f1201d3;
    public static final int hits = 0x7f1201d4;
    public static final int home_action_discoverMore = 0x7f1201d5;
    public static final int in_progress = 0x7f1201d7;
    public static final int indeterminate = 0x7f1201d8;
    public static final int jazz_blues = 0x7f1201da;
    public static final int kids = 0x7f1201df;
    public static final int latin = 0x7f1201e0;
    public static final int leisure = 0x7f1201e1;
    public static final int local_radios = 0x7f1201e2;
    public static final int local_stations = 0x7f1201e3;
    public static final int log_in_with_facebook = 0x7f1201e4;
    public static final int lounge_chill = 0x7f1201e5;
    /**
     * Starts the longest dense run in the table: 57 names from 0x7f1201f5 to 0x7f12022d, each
     * value one more than the last.
     */
    public static final int m3c_bottom_sheet_collapse_description = 0x7f1201f5;
    public static final int m3c_bottom_sheet_dismiss_description = 0x7f1201f6;
    public static final int m3c_bottom_sheet_drag_handle_description = 0x7f1201f7;
    public static final int m3c_bottom_sheet_expand_description = 0x7f1201f8;
    public static final int m3c_bottom_sheet_pane_title = 0x7f1201f9;
    public static final int m3c_date_input_headline = 0x7f1201fa;
    public static final int m3c_date_input_headline_description = 0x7f1201fb;
    public static final int m3c_date_input_invalid_for_pattern = 0x7f1201fc;
    public static final int m3c_date_input_invalid_not_allowed = 0x7f1201fd;
    public static final int m3c_date_input_invalid_year_range = 0x7f1201fe;
    public static final int m3c_date_input_label = 0x7f1201ff;
    public static final int m3c_date_input_no_input_description = 0x7f120200;
    public static final int m3c_date_input_title = 0x7f120201;
    public static final int m3c_date_picker_headline = 0x7f120202;
    public static final int m3c_date_picker_headline_description = 0x7f120203;
    public static final int m3c_date_picker_navigate_to_year_description = 0x7f120204;
    public static final int m3c_date_picker_no_selection_description = 0x7f120205;
    public static final int m3c_date_picker_scroll_to_earlier_years = 0x7f120206;
    public static final int m3c_date_picker_scroll_to_later_years = 0x7f120207;
    public static final int m3c_date_picker_switch_to_calendar_mode = 0x7f120208;
    public static final int m3c_date_picker_switch_to_day_selection = 0x7f120209;
    public static final int m3c_date_picker_switch_to_input_mode = 0x7f12020a;
    public static final int m3c_date_picker_switch_to_next_month = 0x7f12020b;
    public static final int m3c_date_picker_switch_to_previous_month = 0x7f12020c;
    public static final int m3c_date_picker_switch_to_year_selection = 0x7f12020d;
    public static final int m3c_date_picker_title = 0x7f12020e;
    public static final int m3c_date_picker_today_description = 0x7f12020f;
    public static final int m3c_date_picker_year_picker_pane_title = 0x7f120210;
    /**
     * Inside this run the date_range names follow the date_picker names, because at the sixth
     * character '_' (95) follows 'p' (112)? No: '_' is 95 and 'p' is 112, but the comparison is at
     * "date_" versus "date_r", where 'p' (112) precedes 'r' (114).
     */
    public static final int m3c_date_range_input_invalid_range_input = 0x7f120211;
    public static final int m3c_date_range_input_title = 0x7f120212;
    public static final int m3c_date_range_picker_day_in_range = 0x7f120213;
    public static final int m3c_date_range_picker_end_headline = 0x7f120214;
    public static final int m3c_date_range_picker_scroll_to_next_month = 0x7f120215;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7f120216;
    public static final int m3c_date_range_picker_start_headline = 0x7f120217;
    public static final int m3c_date_range_picker_title = 0x7f120218;
    public static final int m3c_dialog = 0x7f120219;
    public static final int m3c_dropdown_menu_collapsed = 0x7f12021a;
    public static final int m3c_dropdown_menu_expanded = 0x7f12021b;
    public static final int m3c_dropdown_menu_toggle = 0x7f12021c;
    public static final int m3c_search_bar_search = 0x7f12021d;
    public static final int m3c_snackbar_dismiss = 0x7f12021e;
    public static final int m3c_suggestions_available = 0x7f12021f;
    public static final int m3c_time_picker_am = 0x7f120220;
    public static final int m3c_time_picker_hour = 0x7f120221;
    public static final int m3c_time_picker_hour_24h_suffix = 0x7f120222;
    public static final int m3c_time_picker_hour_selection = 0x7f120223;
    public static final int m3c_time_picker_hour_suffix = 0x7f120224;
    public static final int m3c_time_picker_hour_text_field = 0x7f120225;
    public static final int m3c_time_picker_minute = 0x7f120226;
    public static final int m3c_time_picker_minute_selection = 0x7f120227;
    public static final int m3c_time_picker_minute_suffix = 0x7f120228;
    public static final int m3c_time_picker_minute_text_field = 0x7f120229;
    public static final int m3c_time_picker_period_toggle_description = 0x7f12022a;
    public static final int m3c_time_picker_pm = 0x7f12022b;
    public static final int m3c_tooltip_long_press_label = 0x7f12022c;
    public static final int m3c_tooltip_pane_description = 0x7f12022d;
    /**
     * Leaves the long run with a jump from 0x7f12022d to 0x7f120289, skipping 91 values, the
     * widest hole after the one near the top.
     */
    public static final int music = 0x7f120289;
    public static final int national_selection = 0x7f12028a;
    public static final int navigation_discover = 0x7f12028b;
    public static final int navigation_exit = 0x7f12028c;
    public static final int navigation_favorites = 0x7f12028d;
    public static final int navigation_home = 0x7f12028e;
    public static final int navigation_menu = 0x7f12028f;
    public static final int navigation_offline = 0x7f120290;
    public static final int navigation_search = 0x7f120291;
    public static final int navigation_settings = 0x7f120292;
    /**
     * The name with 'd' sorts before the names with 'k' at the sixth character ('d' is 100, 'k' is
     * 107). So these two values, 0x7f120293 and 0x7f120294, come just before the network_message
     * names.
     */
    public static final int netword_button_connectionRetry = 0x7f120293;
    public static final int netword_title_connectionRetry = 0x7f120294;
    public static final int network_message_connectionBack = 0x7f120295;
    public static final int network_message_connectionLost = 0x7f120296;
    public static final int network_message_connectionNotFound = 0x7f120297;
    public static final int network_message_connectionSlow = 0x7f120298;
    public static final int news = 0x7f120299;
    /**
     * Sorted before the notificationChannel names because at the fourth character '_' (95) comes
     * before 'i' (105). Its value 0x7f12029c is also smaller.
     */
    public static final int not_selected = 0x7f12029c;
    public static final int notificationChannel_mediaPlayback_description = 0x7f12029e;
    public static final int notificationChannel_mediaPlayback_name = 0x7f12029f;
    public static final int notificationChannel_podcastDownload_name = 0x7f1202a0;
    public static final int password_is_required = 0x7f1202a1;
    public static final int placeholder_wifiOnly_message = 0x7f1202a8;
    public static final int placeholder_wifiOnly_title = 0x7f1202a9;
    /**
     * Starts 24 consecutive values, from 0x7f1202ab to 0x7f1202c2, covering the playable, player,
     * podcast and popular names.
     */
    public static final int playable_action_listenNow = 0x7f1202ab;
    public static final int playable_action_nowPlaying = 0x7f1202ac;
    public static final int player_action_playbackSpeed = 0x7f1202ad;
    public static final int podcast_allChapters_placeholder_emptyList = 0x7f1202ae;
    public static final int podcast_button_downloadEpisode = 0x7f1202af;
    public static final int podcast_button_markAsPlayed = 0x7f1202b0;
    public static final int podcast_button_markAsUnplayed = 0x7f1202b1;
    public static final int podcast_button_showDescription = 0x7f1202b2;
    public static final int podcast_download_notification_description = 0x7f1202b3;
    public static final int podcast_offline_action_goToPodcast = 0x7f1202b4;
    public static final int podcast_offline_deleteAll_confirmation_message = 0x7f1202b5;
    public static final int podcast_offline_deleteAll_confirmation_title = 0x7f1202b6;
    public static final int podcast_offline_error_downloadFailed = 0x7f1202b7;
    public static final int podcast_offline_message_downloadingEpisode = 0x7f1202b8;
    public static final int podcast_offline_message_episodeDownloaded = 0x7f1202b9;
    public static final int podcast_offline_message_episodeRemoved = 0x7f1202ba;
    public static final int podcast_offline_message_loginRequired = 0x7f1202bb;
    public static final int podcast_offline_message_noDownloadedEpisodes = 0x7f1202bc;
    public static final int podcast_offline_placeholder = 0x7f1202bd;
    public static final int podcast_section_episodes = 0x7f1202be;
    public static final int podcast_tab_all = 0x7f1202bf;
    public static final int podcast_tab_unplayed = 0x7f1202c0;
    public static final int podcast_unplayed_placeholder_emptyList = 0x7f1202c1;
    public static final int popular_podcasts = 0x7f1202c2;
    /**
     * 25 values in a row, 0x7f1202c4 to 0x7f1202dc. The premiumPage names come first because 'P'
     * (80) is below '_' (95).
     */
    public static final int premiumPage_image_label_bottom = 0x7f1202c4;
    public static final int premiumPage_image_label_top = 0x7f1202c5;
    public static final int premium_explore_autoplay_desc = 0x7f1202c6;
    public static final int premium_explore_autoplay_title = 0x7f1202c7;
    public static final int premium_explore_button_subscribeNow = 0x7f1202c8;
    public static final int premium_explore_crossDevice_desc = 0x7f1202c9;
    public static final int premium_explore_crossDevice_title = 0x7f1202ca;
    public static final int premium_explore_export_desc = 0x7f1202cb;
    public static final int premium_explore_export_title = 0x7f1202cc;
    public static final int premium_explore_hqStations_desc = 0x7f1202cd;
    public static final int premium_explore_hqStations_title = 0x7f1202ce;
    public static final int premium_explore_noAds_desc = 0x7f1202cf;
    public static final int premium_explore_noAds_title = 0x7f1202d0;
    public static final int premium_explore_title = 0x7f1202d1;
    /**
     * A name that extends another by a suffix sorts right after it. Here premium_explore_title, at
     * 0x7f1202d1, is followed by the longer name at 0x7f1202d2.
     */
    public static final int premium_explore_title_PremiumApp = 0x7f1202d2;
    public static final int premium_explore_worldsBest_desc = 0x7f1202d3;
    public static final int premium_explore_worldsBest_title = 0x7f1202d4;
    public static final int premium_export_info = 0x7f1202d5;
    public static final int premium_features_worldsBest = 0x7f1202d6;
    public static final int premium_info_activated = 0x7f1202d7;
    public static final int premium_label = 0x7f1202d8;
    public static final int premium_message_processingSubscription = 0x7f1202d9;
    public static final int premium_offered = 0x7f1202da;
    public static final int premium_offered_login = 0x7f1202db;
    public static final int premium_price = 0x7f1202dc;
    /**
     * After a three-value hole, values resume at 0x7f1202e0 and run for eighteen entries to
     * 0x7f1202f1.
     */
    public static final int radio_playlist_message_noPlaylist = 0x7f1202e0;
    public static final int radio_playlist_message_noPodcasts = 0x7f1202e1;
    public static final int radio_playlist_message_noProgram = 0x7f1202e2;
    public static final int radio_tab_playlist = 0x7f1202e3;
    public static final int radio_tab_schedule = 0x7f1202e4;
    public static final int range_end = 0x7f1202e5;
    public static final int range_start = 0x7f1202e6;
    public static final int rap_hiphop = 0x7f1202e7;
    public static final int reggae_dancehall = 0x7f1202e8;
    public static final int release_notes = 0x7f1202e9;
    public static final int religion_spirituality = 0x7f1202ea;
    public static final int rock = 0x7f1202eb;
    public static final int science = 0x7f1202ec;
    public static final int search_for_a_radio_or_podcast = 0x7f1202ed;
    public static final int search_input_label = 0x7f1202ee;
    public static final int search_menu_title = 0x7f1202ef;
    public static final int search_message_noResults = 0x7f1202f0;
    public static final int search_results_try_again = 0x7f1202f1;
    /**
     * Three more values are skipped here, 0x7f1202f2 to 0x7f1202f4, before this entry at
     * 0x7f1202f5.
     */
    public static final int section_musicOnAir = 0x7f1202f5;
    public static final int section_podcasts = 0x7f1202f6;
    public static final int section_stations = 0x7f1202f7;
    public static final int selected = 0x7f1202f8;
    /**
     * Twelve consecutive values from 0x7f1202f9 to 0x7f120304. All seo_description names come
     * before all seo_title names, since 'd' (100) precedes 't' (116).
     */
    public static final int seo_description_categoryRadioPage = 0x7f1202f9;
    public static final int seo_description_discoverPodcast = 0x7f1202fa;
    public static final int seo_description_discoverRadio = 0x7f1202fb;
    public static final int seo_description_home = 0x7f1202fc;
    public static final int seo_description_podcast = 0x7f1202fd;
    public static final int seo_description_radio = 0x7f1202fe;
    /**
     * This name has an uppercase letter after an underscore, but it is compared against the other
     * seo_title names at "title_c" versus "title_d", so it still comes first at 0x7f1202ff.
     */
    public static final int seo_title_category_RadioPage = 0x7f1202ff;
    public static final int seo_title_discoverPodcast = 0x7f120300;
    public static final int seo_title_discoverRadio = 0x7f120301;
    public static final int seo_title_home = 0x7f120302;
    public static final int seo_title_podcast = 0x7f120303;
    public static final int seo_title_radio = 0x7f120304;
    /**
     * Starts 28 consecutive values, 0x7f120305 to 0x7f120320, all with the same prefix. The action
     * names come first, then button, contact, export, goPremium, info, label, message, no, section
     * and toggle, each group in character-code order.
     */
    public static final int settings_action_addDevice = 0x7f120305;
    public static final int settings_action_changePassword = 0x7f120306;
    public static final int settings_action_clerCache = 0x7f120307;
    public static final int settings_action_export_link = 0x7f120308;
    public static final int settings_action_export_unlink = 0x7f120309;
    public static final int settings_action_homepageCountry = 0x7f12030a;
    public static final int settings_action_manageSubscription = 0x7f12030b;
    public static final int settings_action_privacyPolicy = 0x7f12030c;
    public static final int settings_action_rateApp = 0x7f12030d;
    public static final int settings_action_selectLanguage = 0x7f12030e;
    public static final int settings_action_termsOfUse = 0x7f12030f;
    public static final int settings_button_goPremium = 0x7f120310;
    public static final int settings_contact = 0x7f120311;
    public static final int settings_export_label_linkedTo = 0x7f120312;
    public static final int settings_export_to_playlist_desc = 0x7f120313;
    public static final int settings_goPremium_subtitle = 0x7f120314;
    public static final int settings_info_appVersion = 0x7f120315;
    public static final int settings_label_accountRequired = 0x7f120316;
    public static final int settings_label_appLanguage = 0x7f120317;
    public static final int settings_label_loginRequired = 0x7f120318;
    public static final int settings_message_export_confirmUnlink = 0x7f120319;
    public static final int settings_message_export_link_error = 0x7f12031a;
    public static final int settings_no_ads_desc = 0x7f12031b;
    public static final int settings_section_features = 0x7f12031c;
    public static final int settings_section_myAccount = 0x7f12031d;
    public static final int settings_section_myApp = 0x7f12031e;
    public static final int settings_section_premiumFeatures = 0x7f12031f;
    public static final int settings_toggle_favoritesAtLaunch = 0x7f120320;
    /**
     * Resumes after a two-value hole at 0x7f120323. A run of seven follows, to 0x7f120329.
     */
    public static final int snackbar_pane_title = 0x7f120323;
    public static final int society_culture = 0x7f120324;
    public static final int sport = 0x7f120325;
    /**
     * The three state names take three adjacent values in the order empty, off, on.
     */
    public static final int state_empty = 0x7f120326;
    public static final int state_off = 0x7f120327;
    public static final int state_on = 0x7f120328;
    public static final int status_bar_notification_info_overflow = 0x7f120329;
    public static final int switch_role = 0x7f12032b;
    public static final int tab = 0x7f12032c;
    public static final int technology = 0x7f12032d;
    public static final int template_percent = 0x7f12032e;
    public static final int terms_of_services_start = 0x7f12032f;
    public static final int themes = 0x7f120330;
    public static final int throwback = 0x7f120331;
    /**
     * Three adjacent values, 0x7f120332 to 0x7f120334, ordered h, min, s by their first letters
     * 'h' (104), 'm' (109) and 's' (115).
     */
    public static final int time_h = 0x7f120332;
    public static final int time_min = 0x7f120333;
    public static final int time_s = 0x7f120334;
    public static final int timer = 0x7f120335;
    public static final int timer_input_hours = 0x7f120336;
    public static final int timer_input_minutes = 0x7f120337;
    public static final int tooltip_description = 0x7f120338;
    public static final int tooltip_label = 0x7f120339;
    public static final int true_crime = 0x7f12033a;
    /**
     * The tv_ names sort after true_crime because 'v' (118) follows 'r' (114) at the second
     * character. They take 0x7f12033b to 0x7f12033e.
     */
    public static final int tv_auth_button_loginWithRemote = 0x7f12033b;
    public static final int tv_favorites_placeholder_podcasts = 0x7f12033c;
    public static final int tv_favorites_placeholder_stations = 0x7f12033d;
    public static final int tv_film = 0x7f12033e;
    /**
     * Two values, 0x7f12033f and 0x7f120340, are skipped before this entry at 0x7f120341.
     */
    public static final int watermark_demoVersion = 0x7f120341;
    public static final int website_contactForm_message = 0x7f120342;
    public static final int website_contactForm_message_success = 0x7f120343;
    public static final int website_contactForm_name = 0x7f120344;
    public static final int website_contactForm_send = 0x7f120345;
    public static final int website_contactForm_subject = 0x7f120346;
    public static final int website_contactForm_validation_emailRequired = 0x7f120347;
    /**
     * Placed after every website_ name because at the fifth character 't' (116) follows 'i' (105).
     * These values continue the run at 0x7f120348.
     */
    public static final int webstite_addOrManage = 0x7f120348;
    public static final int webstite_faq = 0x7f120349;
    public static final int webstite_installApp = 0x7f12034a;
    public static final int webstite_ourSolutions = 0x7f12034b;
    /**
     * Highest value in the table: 0x7f12034c is 2131886924 in decimal. There are 441 names spread
     * over 844 possible values from 0x7f120001 up, so fewer than half the numbers in that range
     * are used.
     */
    public static final int webstite_privacySettings = 0x7f12034c;
}

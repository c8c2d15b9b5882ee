/*
 * Maps string resource names to fixed int ids, with one public static final field per name and no
 * methods or instance state. Every value shares the upper half 0x7F12 and differs only in its low
 * 16 bits. No two fields hold the same value, so an id found at run time matches at most one name
 * here. Each initialiser is a constant expression, so javac copies the number into any class that
 * reads the field, and a value changed here reaches a caller only after that caller is recompiled.
 * Names follow ASCII order, in which digits and upper-case letters sort before the underscore, and
 * the underscore sorts before lower-case letters.
 */
package com.android.norrelor.payments;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance would carry nothing. Every member is read statically, as in R$string.app_name. The $
 * in the simple name is an ordinary identifier character in Java source.
 */
public final class R$string {
  /**
   * Values rise with the names: each field's value is larger than the one declared above it, with
   * one exception at premium_message_processingSubscription. The run starts here at 0x7F120001,
   * and the abc_ fields climb by one each through abc_toolbar_collapse_description at 0x7F12001B,
   * which gives 27 consecutive values for 27 names.
   */
  public static final int abc_action_bar_home_description = 0x7F120001;
  
  public static final int abc_action_bar_up_description = 0x7F120002;
  
  public static final int abc_action_menu_overflow_description = 0x7F120003;
  
  public static final int abc_action_mode_done = 0x7F120004;
  
  public static final int abc_activity_chooser_view_see_all = 0x7F120005;
  
  public static final int abc_activitychooserview_choose_application = 0x7F120006;
  
  public static final int abc_capital_off = 0x7F120007;
  
  public static final int abc_capital_on = 0x7F120008;
  
  public static final int abc_menu_alt_shortcut_label = 0x7F120009;
  
  public static final int abc_menu_ctrl_shortcut_label = 0x7F12000A;
  
  public static final int abc_menu_delete_shortcut_label = 0x7F12000B;
  
  public static final int abc_menu_enter_shortcut_label = 0x7F12000C;
  
  public static final int abc_menu_function_shortcut_label = 0x7F12000D;
  
  public static final int abc_menu_meta_shortcut_label = 0x7F12000E;
  
  public static final int abc_menu_shift_shortcut_label = 0x7F12000F;
  
  public static final int abc_menu_space_shortcut_label = 0x7F120010;
  
  public static final int abc_menu_sym_shortcut_label = 0x7F120011;
  
  public static final int abc_prepend_shortcut_label = 0x7F120012;
  
  public static final int abc_search_hint = 0x7F120013;
  
  public static final int abc_searchview_description_clear = 0x7F120014;
  
  public static final int abc_searchview_description_query = 0x7F120015;
  
  public static final int abc_searchview_description_search = 0x7F120016;
  
  public static final int abc_searchview_description_submit = 0x7F120017;
  
  public static final int abc_searchview_description_voice = 0x7F120018;
  
  public static final int abc_shareactionprovider_share_with = 0x7F120019;
  
  public static final int abc_shareactionprovider_share_with_application = 0x7F12001A;
  
  public static final int abc_toolbar_collapse_description = 0x7F12001B;
  
  /**
   * afro takes 0x7F12001C, one past the last abc_ value, but alarm below jumps to 0x7F12008B, a
   * step of 0x6F (111). Values therefore have gaps, so neither a field's position in this list nor
   * the number of fields above it gives its id.
   */
  public static final int afro = 0x7F12001C;
  
  public static final int alarm = 0x7F12008B;
  
  public static final int alarm_label_repeat = 0x7F12008C;
  
  public static final int ambient_nature = 0x7F12008D;
  
  /**
   * androidx_startup and app_name hold 0x7F12008E and 0x7F12008F. The next field, arab, jumps to
   * 0x7F1200DF, a step of 0x50 (80).
   */
  public static final int androidx_startup = 0x7F12008E;
  
  /**
   * Because every field is a compile-time constant with a distinct value, fields such as app_name
   * can serve as case labels in a single switch without duplicate-label errors.
   */
  public static final int app_name = 0x7F12008F;
  
  public static final int arab = 0x7F1200DF;
  
  public static final int arts = 0x7F1200E0;
  
  public static final int asian_pop = 0x7F1200E1;
  
  /**
   * The auth_ fields run without a gap from auth_button_createAccount at 0x7F1200E2 to
   * auth_validation_passwordLength at 0x7F120113. That is 0x31 + 1 = 50 values for 50 names, so
   * adding or dropping one shifts every later value in the group if the ids are regenerated.
   */
  public static final int auth_button_createAccount = 0x7F1200E2;
  
  public static final int auth_button_forgotPassword = 0x7F1200E3;
  
  public static final int auth_button_login = 0x7F1200E4;
  
  public static final int auth_button_loginWithMobile = 0x7F1200E5;
  
  public static final int auth_button_logout = 0x7F1200E6;
  
  public static final int auth_button_resetPassword = 0x7F1200E7;
  
  public static final int auth_button_signUp = 0x7F1200E8;
  
  public static final int auth_changePassword_label_currentPassword = 0x7F1200E9;
  
  public static final int auth_changePassword_label_newPassword = 0x7F1200EA;
  
  public static final int auth_changePassword_label_repeatPassword = 0x7F1200EB;
  
  public static final int auth_changePassword_message_success = 0x7F1200EC;
  
  public static final int auth_divider_or = 0x7F1200ED;
  
  public static final int auth_info_favorites_desc = 0x7F1200EE;
  
  public static final int auth_info_favorites_title = 0x7F1200EF;
  
  public static final int auth_info_offlinePodcasts_desc = 0x7F1200F0;
  
  public static final int auth_info_offlinePodcasts_title = 0x7F1200F1;
  
  public static final int auth_info_resumePlayback_desc = 0x7F1200F2;
  
  public static final int auth_info_resumePlayback_title = 0x7F1200F3;
  
  public static final int auth_info_termsAndConditions = 0x7F1200F4;
  
  public static final int auth_label_account = 0x7F1200F5;
  
  public static final int auth_label_email = 0x7F1200F6;
  
  public static final int auth_label_password = 0x7F1200F7;
  
  /**
   * auth_loginWithCode_step1 (0x7F1200F8) sorts ahead of auth_login_error (0x7F120103) because 'W'
   * (0x57) precedes '_' (0x5F) in ASCII. For the same reason the whole auth_loginWithMobile_ run
   * comes before auth_login_error.
   */
  public static final int auth_loginWithCode_step1 = 0x7F1200F8;
  
  public static final int auth_loginWithCode_step2 = 0x7F1200F9;
  
  public static final int auth_loginWithCode_step3 = 0x7F1200FA;
  
  public static final int auth_loginWithMobile_error_invalidCode = 0x7F1200FB;
  
  public static final int auth_loginWithMobile_label_loginCode = 0x7F1200FC;
  
  public static final int auth_loginWithMobile_step1 = 0x7F1200FD;
  
  public static final int auth_loginWithMobile_step2 = 0x7F1200FE;
  
  public static final int auth_loginWithMobile_step3 = 0x7F1200FF;
  
  public static final int auth_loginWithMobile_success = 0x7F120100;
  
  public static final int auth_loginWithMobile_title = 0x7F120101;
  
  public static final int auth_loginWithMobile_title_instructions = 0x7F120102;
  
  public static final int auth_login_error = 0x7F120103;
  
  public static final int auth_login_facebook = 0x7F120104;
  
  public static final int auth_login_success = 0x7F120105;
  
  public static final int auth_logout_message_confirm = 0x7F120106;
  
  public static final int auth_resetPassword_error_unknown = 0x7F120107;
  
  public static final int auth_resetPassword_message_checkEmail = 0x7F120108;
  
  public static final int auth_resetPassword_message_enterEmail = 0x7F120109;
  
  public static final int auth_resetPassword_message_resetLinkSent = 0x7F12010A;
  
  public static final int auth_resetPassword_message_success = 0x7F12010B;
  
  /**
   * auth_signUp_facebook (0x7F12010C) and auth_signup_error (0x7F12010D) differ in the case of one
   * letter, and 'U' (0x55) sorts before 'u' (0x75). They are separate fields with separate ids, so
   * a lookup by name must match case exactly.
   */
  public static final int auth_signUp_facebook = 0x7F12010C;
  
  public static final int auth_signup_error = 0x7F12010D;
  
  public static final int auth_validation_emailAlreadyUsed = 0x7F12010E;
  
  public static final int auth_validation_enterCorrectEmail = 0x7F12010F;
  
  public static final int auth_validation_invalidEmailPassword = 0x7F120110;
  
  public static final int auth_validation_invalidRepeatPassword = 0x7F120111;
  
  public static final int auth_validation_newAndOldPasswordsIdentical = 0x7F120112;
  
  public static final int auth_validation_passwordLength = 0x7F120113;
  
  /**
   * autofill at 0x7F120114 falls between auth_validation_passwordLength and the automotive_ group
   * because "auth" sorts before "auto", and "autof" sorts before "autom".
   */
  public static final int autofill = 0x7F120114;
  
  /**
   * The automotive_ fields take the 19 values 0x7F120115 through 0x7F120127 with no gap, one per
   * name in this block.
   */
  public static final int automotive_customAction_export_deezer = 0x7F120115;
  
  public static final int automotive_customAction_export_setup = 0x7F120116;
  
  public static final int automotive_customAction_export_spotify = 0x7F120117;
  
  public static final int automotive_customAction_favorites_add = 0x7F120118;
  
  public static final int automotive_customAction_favorites_remove = 0x7F120119;
  
  public static final int automotive_customAction_offline_deletePodcast = 0x7F12011A;
  
  public static final int automotive_customAction_offline_downloadInProgress = 0x7F12011B;
  
  public static final int automotive_customAction_offline_downloadPodcast = 0x7F12011C;
  
  public static final int automotive_customAction_skip_backward = 0x7F12011D;
  
  public static final int automotive_customAction_skip_forward = 0x7F12011E;
  
  /**
   * automotive_mediaSession_message_PremiumaccountRequired (0x7F12011F) sorts before
   * automotive_mediaSession_message_accountRequired (0x7F120120) because the capital P sorts
   * before lower-case a. Both names end in accountRequired, so a search by that suffix returns
   * both.
   */
  public static final int automotive_mediaSession_message_PremiumaccountRequired = 0x7F12011F;
  
  public static final int automotive_mediaSession_message_accountRequired = 0x7F120120;
  
  public static final int automotive_mediaSession_message_musicServiceRequired = 0x7F120121;
  
  public static final int automotive_mediaSession_message_premiumRequired = 0x7F120122;
  
  public static final int automotive_premium_message_subscribeFromWebsiteOrMobile = 0x7F120123;
  
  public static final int automotive_settings_action_discoverCountry = 0x7F120124;
  
  public static final int automotive_settings_selectCountry_desc = 0x7F120125;
  
  public static final int automotive_unavailable = 0x7F120126;
  
  public static final int automotive_watermark_demoVersion = 0x7F120127;
  
  /**
   * business at 0x7F12012F is 8 above the last automotive_ value. The seven call_notification_
   * fields below it then run consecutively from 0x7F120130 to 0x7F120136.
   */
  public static final int business = 0x7F12012F;
  
  public static final int call_notification_answer_action = 0x7F120130;
  
  public static final int call_notification_answer_video_action = 0x7F120131;
  
  public static final int call_notification_decline_action = 0x7F120132;
  
  public static final int call_notification_hang_up_action = 0x7F120133;
  
  public static final int call_notification_incoming_text = 0x7F120134;
  
  public static final int call_notification_ongoing_text = 0x7F120135;
  
  public static final int call_notification_screening_text = 0x7F120136;
  
  public static final int classical_music = 0x7F12013A;
  
  public static final int close_drawer = 0x7F12013C;
  
  public static final int close_sheet = 0x7F12013D;
  
  /**
   * comedy at 0x7F120140 opens an unbroken stretch that carries on through the common_ fields and
   * both continuity_ fields up to 0x7F120170. country then resumes at 0x7F120173.
   */
  public static final int comedy = 0x7F120140;
  
  /**
   * The common_ fields run from common_action_back at 0x7F120141 to
   * common_validation_fieldRequired at 0x7F12016E: 0x2D + 1 = 46 values for 46 names, with no gap.
   */
  public static final int common_action_back = 0x7F120141;
  
  public static final int common_action_cancel = 0x7F120142;
  
  public static final int common_action_close = 0x7F120143;
  
  public static final int common_action_delete = 0x7F120144;
  
  public static final int common_action_deleteAll = 0x7F120145;
  
  public static final int common_action_edit = 0x7F120146;
  
  public static final int common_action_no = 0x7F120147;
  
  public static final int common_action_ok = 0x7F120148;
  
  public static final int common_action_tryAgain = 0x7F120149;
  
  public static final int common_action_visitWebsite = 0x7F12014A;
  
  public static final int common_action_yes = 0x7F12014B;
  
  public static final int common_continent_africa = 0x7F12014C;
  
  public static final int common_continent_asia = 0x7F12014D;
  
  public static final int common_continent_europe = 0x7F12014E;
  
  public static final int common_continent_na = 0x7F12014F;
  
  public static final int common_continent_oceania = 0x7F120150;
  
  public static final int common_continent_sa = 0x7F120151;
  
  public static final int common_error_contentUnavailable = 0x7F120152;
  
  public static final int common_error_outdatedStreamProtocol = 0x7F120153;
  
  public static final int common_error_pageNotFound = 0x7F120154;
  
  public static final int common_error_streamFailed = 0x7F120155;
  
  public static final int common_error_unknown = 0x7F120156;
  
  /**
   * The common_google_play_services_ fields take the 15 values 0x7F120157 to 0x7F120165.
   * update_text sorts before updating_text because after the shared "updat" the letter 'e'
   * precedes 'i'.
   */
  public static final int common_google_play_services_enable_button = 0x7F120157;
  
  public static final int common_google_play_services_enable_text = 0x7F120158;
  
  public static final int common_google_play_services_enable_title = 0x7F120159;
  
  public static final int common_google_play_services_install_button = 0x7F12015A;
  
  public static final int common_google_play_services_install_text = 0x7F12015B;
  
  public static final int common_google_play_services_install_title = 0x7F12015C;
  
  public static final int common_google_play_services_notification_channel_name = 0x7F12015D;
  
  public static final int common_google_play_services_notification_ticker = 0x7F12015E;
  
  public static final int common_google_play_services_unknown_issue = 0x7F12015F;
  
  public static final int common_google_play_services_unsupported_text = 0x7F120160;
  
  public static final int common_google_play_services_update_button = 0x7F120161;
  
  public static final int common_google_play_services_update_text = 0x7F120162;
  
  public static final int common_google_play_services_update_title = 0x7F120163;
  
  public static final int common_google_play_services_updating_text = 0x7F120164;
  
  public static final int common_google_play_services_wear_update_text = 0x7F120165;
  
  public static final int common_label_date = 0x7F120166;
  
  public static final int common_label_less = 0x7F120167;
  
  public static final int common_label_more = 0x7F120168;
  
  public static final int common_message_scanQr = 0x7F120169;
  
  public static final int common_open_on_phone = 0x7F12016A;
  
  public static final int common_signin_button_text = 0x7F12016B;
  
  public static final int common_signin_button_text_long = 0x7F12016C;
  
  public static final int common_sort_label_az = 0x7F12016D;
  
  public static final int common_validation_fieldRequired = 0x7F12016E;
  
  public static final int continuity_label_previouslyListened = 0x7F12016F;
  
  public static final int continuity_popup_button_play = 0x7F120170;
  
  /**
   * country (0x7F120173), default_error_message (0x7F120174) and default_popup_window_title
   * (0x7F120176) step by 1 and then by 2. Consecutive names need not hold consecutive ids even
   * inside the same stretch of the alphabet.
   */
  public static final int country = 0x7F120173;
  
  public static final int default_error_message = 0x7F120174;
  
  public static final int default_popup_window_title = 0x7F120176;
  
  /**
   * The delete_account_ fields take the ten values 0x7F120178 through 0x7F120181 in name order, so
   * delete_account_line1 to delete_account_line4 also rise by one each (0x7F12017A to 0x7F12017D).
   */
  public static final int delete_account_button = 0x7F120178;
  
  public static final int delete_account_confirm = 0x7F120179;
  
  public static final int delete_account_line1 = 0x7F12017A;
  
  public static final int delete_account_line2 = 0x7F12017B;
  
  public static final int delete_account_line3 = 0x7F12017C;
  
  public static final int delete_account_line4 = 0x7F12017D;
  
  public static final int delete_account_login_to_delete = 0x7F12017E;
  
  public static final int delete_account_title = 0x7F12017F;
  
  public static final int delete_account_top_text = 0x7F120180;
  
  public static final int delete_account_yes_button = 0x7F120181;
  
  public static final int discover_button_selectCountry = 0x7F120182;
  
  public static final int dropdown_menu = 0x7F120183;
  
  public static final int eclectic = 0x7F120184;
  
  public static final int education = 0x7F120185;
  
  public static final int electro = 0x7F120186;
  
  /**
   * error_sendMail_noEmailClient at 0x7F12019C follows electro at 0x7F120186, a jump of 0x16 (22).
   */
  public static final int error_sendMail_noEmailClient = 0x7F12019C;
  
  public static final int exit_prompt_message = 0x7F12019D;
  
  /**
   * The export_ fields take the eight values 0x7F1201A8 to 0x7F1201AF. export_info_step1 to
   * export_info_step3 are consecutive, so their order in the list matches the order of their
   * numbers.
   */
  public static final int export_error_trackNotRecognized = 0x7F1201A8;
  
  public static final int export_info_step1 = 0x7F1201A9;
  
  public static final int export_info_step2 = 0x7F1201AA;
  
  public static final int export_info_step3 = 0x7F1201AB;
  
  public static final int export_title = 0x7F1201AC;
  
  public static final int export_title_selectPlatform = 0x7F1201AD;
  
  public static final int export_track_found = 0x7F1201AE;
  
  public static final int export_track_not_found = 0x7F1201AF;
  
  public static final int family = 0x7F1201B7;
  
  public static final int favorites_message_loginRequired = 0x7F1201B8;
  
  public static final int favorites_message_loginRequiredTV = 0x7F1201B9;
  
  public static final int favorites_noFavorites = 0x7F1201BA;
  
  public static final int favorites_placeholder_noFavorites = 0x7F1201BB;
  
  public static final int favorites_placeholder_search = 0x7F1201BC;
  
  /**
   * The gameMode_ fields take the ten values 0x7F1201BE to 0x7F1201C7. games_anime follows at
   * 0x7F1201C8 because "gameM" sorts before "games": 'M' (0x4D) comes before 's'.
   */
  public static final int gameMode_customAction_pickLeft = 0x7F1201BE;
  
  public static final int gameMode_customAction_pickRight = 0x7F1201BF;
  
  public static final int gameMode_customAction_start = 0x7F1201C0;
  
  public static final int gameMode_customAction_stop = 0x7F1201C1;
  
  public static final int gameMode_settings_pairCar_description = 0x7F1201C2;
  
  public static final int gameMode_settings_pairCar_title = 0x7F1201C3;
  
  public static final int gameMode_settings_unpairCar_description = 0x7F1201C4;
  
  public static final int gameMode_settings_unpairCar_failure = 0x7F1201C5;
  
  public static final int gameMode_settings_unpairCar_success = 0x7F1201C6;
  
  public static final int gameMode_settings_unpairCar_title = 0x7F1201C7;
  
  public static final int games_anime = 0x7F1201C8;
  
  public static final int gaming = 0x7F1201C9;
  
  public static final int generalist = 0x7F1201CB;
  
  public static final int hard_metal = 0x7F1201D0;
  
  public static final int health_fitness = 0x7F1201D1;
  
  public static final int history = 0x7F1201D3;
  
  public static final int hits = 0x7F1201D4;
  
  public static final int home_action_discoverMore = 0x7F1201D5;
  
  /**
   * in_progress (0x7F1201D7) precedes indeterminate (0x7F1201D8) because '_' (0x5F) sorts before
   * 'd' (0x64).
   */
  public static final int in_progress = 0x7F1201D7;
  
  public static final int indeterminate = 0x7F1201D8;
  
  public static final int jazz_blues = 0x7F1201DA;
  
  public static final int kids = 0x7F1201DF;
  
  public static final int latin = 0x7F1201E0;
  
  public static final int leisure = 0x7F1201E1;
  
  public static final int local_radios = 0x7F1201E2;
  
  public static final int local_stations = 0x7F1201E3;
  
  public static final int log_in_with_facebook = 0x7F1201E4;
  
  public static final int lounge_chill = 0x7F1201E5;
  
  /**
   * The m3c_ fields run from 0x7F1201F5 to 0x7F12022D with no gap: 0x38 + 1 = 57 values for 57
   * names. The next field, music, sits at 0x7F120289, 0x5C (92) above the last of them.
   */
  public static final int m3c_bottom_sheet_collapse_description = 0x7F1201F5;
  
  public static final int m3c_bottom_sheet_dismiss_description = 0x7F1201F6;
  
  public static final int m3c_bottom_sheet_drag_handle_description = 0x7F1201F7;
  
  public static final int m3c_bottom_sheet_expand_description = 0x7F1201F8;
  
  public static final int m3c_bottom_sheet_pane_title = 0x7F1201F9;
  
  public static final int m3c_date_input_headline = 0x7F1201FA;
  
  public static final int m3c_date_input_headline_description = 0x7F1201FB;
  
  public static final int m3c_date_input_invalid_for_pattern = 0x7F1201FC;
  
  public static final int m3c_date_input_invalid_not_allowed = 0x7F1201FD;
  
  public static final int m3c_date_input_invalid_year_range = 0x7F1201FE;
  
  public static final int m3c_date_input_label = 0x7F1201FF;
  
  public static final int m3c_date_input_no_input_description = 0x7F120200;
  
  public static final int m3c_date_input_title = 0x7F120201;
  
  public static final int m3c_date_picker_headline = 0x7F120202;
  
  public static final int m3c_date_picker_headline_description = 0x7F120203;
  
  public static final int m3c_date_picker_navigate_to_year_description = 0x7F120204;
  
  public static final int m3c_date_picker_no_selection_description = 0x7F120205;
  
  public static final int m3c_date_picker_scroll_to_earlier_years = 0x7F120206;
  
  public static final int m3c_date_picker_scroll_to_later_years = 0x7F120207;
  
  public static final int m3c_date_picker_switch_to_calendar_mode = 0x7F120208;
  
  public static final int m3c_date_picker_switch_to_day_selection = 0x7F120209;
  
  public static final int m3c_date_picker_switch_to_input_mode = 0x7F12020A;
  
  public static final int m3c_date_picker_switch_to_next_month = 0x7F12020B;
  
  public static final int m3c_date_picker_switch_to_previous_month = 0x7F12020C;
  
  public static final int m3c_date_picker_switch_to_year_selection = 0x7F12020D;
  
  public static final int m3c_date_picker_title = 0x7F12020E;
  
  public static final int m3c_date_picker_today_description = 0x7F12020F;
  
  public static final int m3c_date_picker_year_picker_pane_title = 0x7F120210;
  
  public static final int m3c_date_range_input_invalid_range_input = 0x7F120211;
  
  public static final int m3c_date_range_input_title = 0x7F120212;
  
  public static final int m3c_date_range_picker_day_in_range = 0x7F120213;
  
  public static final int m3c_date_range_picker_end_headline = 0x7F120214;
  
  public static final int m3c_date_range_picker_scroll_to_next_month = 0x7F120215;
  
  public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7F120216;
  
  public static final int m3c_date_range_picker_start_headline = 0x7F120217;
  
  public static final int m3c_date_range_picker_title = 0x7F120218;
  
  public static final int m3c_dialog = 0x7F120219;
  
  public static final int m3c_dropdown_menu_collapsed = 0x7F12021A;
  
  public static final int m3c_dropdown_menu_expanded = 0x7F12021B;
  
  public static final int m3c_dropdown_menu_toggle = 0x7F12021C;
  
  public static final int m3c_search_bar_search = 0x7F12021D;
  
  public static final int m3c_snackbar_dismiss = 0x7F12021E;
  
  public static final int m3c_suggestions_available = 0x7F12021F;
  
  public static final int m3c_time_picker_am = 0x7F120220;
  
  public static final int m3c_time_picker_hour = 0x7F120221;
  
  /**
   * m3c_time_picker_hour_24h_suffix (0x7F120222) comes before m3c_time_picker_hour_selection
   * because the digit '2' sorts before any letter.
   */
  public static final int m3c_time_picker_hour_24h_suffix = 0x7F120222;
  
  public static final int m3c_time_picker_hour_selection = 0x7F120223;
  
  public static final int m3c_time_picker_hour_suffix = 0x7F120224;
  
  public static final int m3c_time_picker_hour_text_field = 0x7F120225;
  
  public static final int m3c_time_picker_minute = 0x7F120226;
  
  public static final int m3c_time_picker_minute_selection = 0x7F120227;
  
  public static final int m3c_time_picker_minute_suffix = 0x7F120228;
  
  public static final int m3c_time_picker_minute_text_field = 0x7F120229;
  
  public static final int m3c_time_picker_period_toggle_description = 0x7F12022A;
  
  public static final int m3c_time_picker_pm = 0x7F12022B;
  
  public static final int m3c_tooltip_long_press_label = 0x7F12022C;
  
  public static final int m3c_tooltip_pane_description = 0x7F12022D;
  
  public static final int music = 0x7F120289;
  
  public static final int national_selection = 0x7F12028A;
  
  /**
   * The navigation_ fields take the eight values 0x7F12028B to 0x7F120292 in name order.
   */
  public static final int navigation_discover = 0x7F12028B;
  
  public static final int navigation_exit = 0x7F12028C;
  
  public static final int navigation_favorites = 0x7F12028D;
  
  public static final int navigation_home = 0x7F12028E;
  
  public static final int navigation_menu = 0x7F12028F;
  
  public static final int navigation_offline = 0x7F120290;
  
  public static final int navigation_search = 0x7F120291;
  
  public static final int navigation_settings = 0x7F120292;
  
  /**
   * The two netword_ fields (0x7F120293, 0x7F120294) sort before the four network_ fields
   * (0x7F120295 to 0x7F120298) because 'd' precedes 'k'. A search by prefix has to use each
   * spelling as written to reach all six.
   */
  public static final int netword_button_connectionRetry = 0x7F120293;
  
  public static final int netword_title_connectionRetry = 0x7F120294;
  
  public static final int network_message_connectionBack = 0x7F120295;
  
  public static final int network_message_connectionLost = 0x7F120296;
  
  public static final int network_message_connectionNotFound = 0x7F120297;
  
  public static final int network_message_connectionSlow = 0x7F120298;
  
  public static final int news = 0x7F120299;
  
  /**
   * not_selected (0x7F12029C) precedes the notificationChannel_ fields (0x7F12029E to 0x7F1202A0)
   * because '_' sorts before 'i'. The step of 2 here is another gap inside one letter range.
   */
  public static final int not_selected = 0x7F12029C;
  
  public static final int notificationChannel_mediaPlayback_description = 0x7F12029E;
  
  public static final int notificationChannel_mediaPlayback_name = 0x7F12029F;
  
  public static final int notificationChannel_podcastDownload_name = 0x7F1202A0;
  
  public static final int password_is_required = 0x7F1202A1;
  
  public static final int placeholder_wifiOnly_message = 0x7F1202A8;
  
  public static final int placeholder_wifiOnly_title = 0x7F1202A9;
  
  public static final int playable_action_listenNow = 0x7F1202AB;
  
  public static final int playable_action_nowPlaying = 0x7F1202AC;
  
  /**
   * player_action_playbackSpeed (0x7F1202AD) follows the playable_ fields because "playa" sorts
   * before "playe".
   */
  public static final int player_action_playbackSpeed = 0x7F1202AD;
  
  /**
   * The podcast_ fields take the 20 values 0x7F1202AE to 0x7F1202C1 without a gap. Within them the
   * podcast_offline_ entries are consecutive from 0x7F1202B4 to 0x7F1202BD.
   */
  public static final int podcast_allChapters_placeholder_emptyList = 0x7F1202AE;
  
  public static final int podcast_button_downloadEpisode = 0x7F1202AF;
  
  public static final int podcast_button_markAsPlayed = 0x7F1202B0;
  
  public static final int podcast_button_markAsUnplayed = 0x7F1202B1;
  
  public static final int podcast_button_showDescription = 0x7F1202B2;
  
  public static final int podcast_download_notification_description = 0x7F1202B3;
  
  public static final int podcast_offline_action_goToPodcast = 0x7F1202B4;
  
  public static final int podcast_offline_deleteAll_confirmation_message = 0x7F1202B5;
  
  public static final int podcast_offline_deleteAll_confirmation_title = 0x7F1202B6;
  
  public static final int podcast_offline_error_downloadFailed = 0x7F1202B7;
  
  public static final int podcast_offline_message_downloadingEpisode = 0x7F1202B8;
  
  public static final int podcast_offline_message_episodeDownloaded = 0x7F1202B9;
  
  public static final int podcast_offline_message_episodeRemoved = 0x7F1202BA;
  
  public static final int podcast_offline_message_loginRequired = 0x7F1202BB;
  
  public static final int podcast_offline_message_noDownloadedEpisodes = 0x7F1202BC;
  
  public static final int podcast_offline_placeholder = 0x7F1202BD;
  
  public static final int podcast_section_episodes = 0x7F1202BE;
  
  public static final int podcast_tab_all = 0x7F1202BF;
  
  public static final int podcast_tab_unplayed = 0x7F1202C0;
  
  public static final int podcast_unplayed_placeholder_emptyList = 0x7F1202C1;
  
  public static final int popular_podcasts = 0x7F1202C2;
  
  /**
   * premiumPage_image_label_bottom (0x7F1202C4) sorts ahead of every premium_ field because 'P'
   * (0x50) precedes '_' (0x5F). The _desc and _title pairs below then alternate, each pair holding
   * two adjacent values.
   */
  public static final int premiumPage_image_label_bottom = 0x7F1202C4;
  
  public static final int premiumPage_image_label_top = 0x7F1202C5;
  
  /**
   * The premium_explore_ fields take the 15 values 0x7F1202C6 to 0x7F1202D4. premium_explore_title
   * (0x7F1202D1) precedes premium_explore_title_PremiumApp (0x7F1202D2) because a shorter prefix
   * sorts first.
   */
  public static final int premium_explore_autoplay_desc = 0x7F1202C6;
  
  public static final int premium_explore_autoplay_title = 0x7F1202C7;
  
  public static final int premium_explore_button_subscribeNow = 0x7F1202C8;
  
  public static final int premium_explore_crossDevice_desc = 0x7F1202C9;
  
  public static final int premium_explore_crossDevice_title = 0x7F1202CA;
  
  public static final int premium_explore_export_desc = 0x7F1202CB;
  
  public static final int premium_explore_export_title = 0x7F1202CC;
  
  public static final int premium_explore_hqStations_desc = 0x7F1202CD;
  
  public static final int premium_explore_hqStations_title = 0x7F1202CE;
  
  public static final int premium_explore_noAds_desc = 0x7F1202CF;
  
  public static final int premium_explore_noAds_title = 0x7F1202D0;
  
  public static final int premium_explore_title = 0x7F1202D1;
  
  public static final int premium_explore_title_PremiumApp = 0x7F1202D2;
  
  public static final int premium_explore_worldsBest_desc = 0x7F1202D3;
  
  public static final int premium_explore_worldsBest_title = 0x7F1202D4;
  
  public static final int premium_export_info = 0x7F1202D5;
  
  public static final int premium_features_worldsBest = 0x7F1202D6;
  
  public static final int premium_info_activated = 0x7F1202D7;
  
  public static final int premium_label = 0x7F1202D8;
  
  /**
   * Unlike every other field, this value is written in decimal: 2131886812 = 0x7F120000 + 732, and
   * 732 = 0x2DC, so it is 0x7F1202DC. That is one above premium_offered_login (0x7F1202DB) and
   * below radio_playlist_message_noPlaylist (0x7F1202E0). No other field holds it, and it keeps
   * the shared 0x7F12 upper half.
   */
  public static final int premium_price = 2131886812;
  
  /**
   * This is the one field whose value is lower than the field declared above it: 0x7F1202D9
   * against 0x7F1202DC. Counted from premium_label at 0x7F1202D8, it and the two premium_offered
   * fields continue by one each to 0x7F1202DB.
   */
  public static final int premium_message_processingSubscription = 0x7F1202D9;
  
  public static final int premium_offered = 0x7F1202DA;
  
  public static final int premium_offered_login = 0x7F1202DB;
  
  /**
   * The radio_playlist_ and radio_tab_ fields run from 0x7F1202E0 to 0x7F1202E4. 0x7F1202E0 is 4
   * above the 0x7F1202DC held by premium_price.
   */
  public static final int radio_playlist_message_noPlaylist = 0x7F1202E0;
  
  public static final int radio_playlist_message_noPodcasts = 0x7F1202E1;
  
  public static final int radio_playlist_message_noProgram = 0x7F1202E2;
  
  public static final int radio_tab_playlist = 0x7F1202E3;
  
  public static final int radio_tab_schedule = 0x7F1202E4;
  
  public static final int range_end = 0x7F1202E5;
  
  public static final int range_start = 0x7F1202E6;
  
  public static final int rap_hiphop = 0x7F1202E7;
  
  public static final int reggae_dancehall = 0x7F1202E8;
  
  public static final int release_notes = 0x7F1202E9;
  
  public static final int religion_spirituality = 0x7F1202EA;
  
  public static final int rock = 0x7F1202EB;
  
  public static final int science = 0x7F1202EC;
  
  public static final int search_for_a_radio_or_podcast = 0x7F1202ED;
  
  public static final int search_input_label = 0x7F1202EE;
  
  public static final int search_menu_title = 0x7F1202EF;
  
  public static final int search_message_noResults = 0x7F1202F0;
  
  public static final int search_results_try_again = 0x7F1202F1;
  
  public static final int section_musicOnAir = 0x7F1202F5;
  
  public static final int section_podcasts = 0x7F1202F6;
  
  public static final int section_stations = 0x7F1202F7;
  
  public static final int selected = 0x7F1202F8;
  
  /**
   * The seo_ fields take the twelve values 0x7F1202F9 to 0x7F120304. All seo_description_ names
   * come first because 'd' sorts before 't'.
   */
  public static final int seo_description_categoryRadioPage = 0x7F1202F9;
  
  public static final int seo_description_discoverPodcast = 0x7F1202FA;
  
  public static final int seo_description_discoverRadio = 0x7F1202FB;
  
  public static final int seo_description_home = 0x7F1202FC;
  
  public static final int seo_description_podcast = 0x7F1202FD;
  
  public static final int seo_description_radio = 0x7F1202FE;
  
  public static final int seo_title_category_RadioPage = 0x7F1202FF;
  
  public static final int seo_title_discoverPodcast = 0x7F120300;
  
  public static final int seo_title_discoverRadio = 0x7F120301;
  
  public static final int seo_title_home = 0x7F120302;
  
  public static final int seo_title_podcast = 0x7F120303;
  
  public static final int seo_title_radio = 0x7F120304;
  
  /**
   * The settings_ fields run without a gap from 0x7F120305 to 0x7F120320: 0x1B + 1 = 28 values.
   * settings_section_myAccount precedes settings_section_myApp because 'c' sorts before 'p'.
   */
  public static final int settings_action_addDevice = 0x7F120305;
  
  public static final int settings_action_changePassword = 0x7F120306;
  
  public static final int settings_action_clerCache = 0x7F120307;
  
  public static final int settings_action_export_link = 0x7F120308;
  
  public static final int settings_action_export_unlink = 0x7F120309;
  
  public static final int settings_action_homepageCountry = 0x7F12030A;
  
  public static final int settings_action_manageSubscription = 0x7F12030B;
  
  public static final int settings_action_privacyPolicy = 0x7F12030C;
  
  public static final int settings_action_rateApp = 0x7F12030D;
  
  public static final int settings_action_selectLanguage = 0x7F12030E;
  
  public static final int settings_action_termsOfUse = 0x7F12030F;
  
  public static final int settings_button_goPremium = 0x7F120310;
  
  public static final int settings_contact = 0x7F120311;
  
  public static final int settings_export_label_linkedTo = 0x7F120312;
  
  public static final int settings_export_to_playlist_desc = 0x7F120313;
  
  public static final int settings_goPremium_subtitle = 0x7F120314;
  
  public static final int settings_info_appVersion = 0x7F120315;
  
  public static final int settings_label_accountRequired = 0x7F120316;
  
  public static final int settings_label_appLanguage = 0x7F120317;
  
  public static final int settings_label_loginRequired = 0x7F120318;
  
  public static final int settings_message_export_confirmUnlink = 0x7F120319;
  
  public static final int settings_message_export_link_error = 0x7F12031A;
  
  public static final int settings_no_ads_desc = 0x7F12031B;
  
  public static final int settings_section_features = 0x7F12031C;
  
  public static final int settings_section_myAccount = 0x7F12031D;
  
  public static final int settings_section_myApp = 0x7F12031E;
  
  public static final int settings_section_premiumFeatures = 0x7F12031F;
  
  public static final int settings_toggle_favoritesAtLaunch = 0x7F120320;
  
  public static final int snackbar_pane_title = 0x7F120323;
  
  public static final int society_culture = 0x7F120324;
  
  public static final int sport = 0x7F120325;
  
  /**
   * state_empty, state_off and state_on take 0x7F120326 to 0x7F120328.
   * status_bar_notification_info_overflow follows at 0x7F120329 because "state" sorts before
   * "statu".
   */
  public static final int state_empty = 0x7F120326;
  
  public static final int state_off = 0x7F120327;
  
  public static final int state_on = 0x7F120328;
  
  public static final int status_bar_notification_info_overflow = 0x7F120329;
  
  public static final int switch_role = 0x7F12032B;
  
  public static final int tab = 0x7F12032C;
  
  public static final int technology = 0x7F12032D;
  
  public static final int template_percent = 0x7F12032E;
  
  public static final int terms_of_services_start = 0x7F12032F;
  
  public static final int themes = 0x7F120330;
  
  public static final int throwback = 0x7F120331;
  
  /**
   * time_h, time_min and time_s (0x7F120332 to 0x7F120334) come before timer (0x7F120335) because
   * '_' (0x5F) sorts before 'r'.
   */
  public static final int time_h = 0x7F120332;
  
  public static final int time_min = 0x7F120333;
  
  public static final int time_s = 0x7F120334;
  
  public static final int timer = 0x7F120335;
  
  public static final int timer_input_hours = 0x7F120336;
  
  public static final int timer_input_minutes = 0x7F120337;
  
  public static final int tooltip_description = 0x7F120338;
  
  public static final int tooltip_label = 0x7F120339;
  
  public static final int true_crime = 0x7F12033A;
  
  /**
   * The four tv_ fields take 0x7F12033B to 0x7F12033E. watermark_demoVersion follows at
   * 0x7F120341, a step of 3.
   */
  public static final int tv_auth_button_loginWithRemote = 0x7F12033B;
  
  public static final int tv_favorites_placeholder_podcasts = 0x7F12033C;
  
  public static final int tv_favorites_placeholder_stations = 0x7F12033D;
  
  public static final int tv_film = 0x7F12033E;
  
  public static final int watermark_demoVersion = 0x7F120341;
  
  /**
   * The six website_contactForm_ fields (0x7F120342 to 0x7F120347) precede the five webstite_
   * fields because "websi" sorts before "webst".
   */
  public static final int website_contactForm_message = 0x7F120342;
  
  public static final int website_contactForm_message_success = 0x7F120343;
  
  public static final int website_contactForm_name = 0x7F120344;
  
  public static final int website_contactForm_send = 0x7F120345;
  
  public static final int website_contactForm_subject = 0x7F120346;
  
  public static final int website_contactForm_validation_emailRequired = 0x7F120347;
  
  public static final int webstite_addOrManage = 0x7F120348;
  
  public static final int webstite_faq = 0x7F120349;
  
  public static final int webstite_installApp = 0x7F12034A;
  
  public static final int webstite_ourSolutions = 0x7F12034B;
  
  /**
   * webstite_privacySettings holds 0x7F12034C, the highest value in the class. Every other id here
   * is smaller, 0x7F120001 being the lowest.
   */
  public static final int webstite_privacySettings = 0x7F12034C;
}

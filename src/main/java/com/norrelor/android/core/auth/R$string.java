/*
 * Gives each named string a fixed int ID marked with @StringRes, so callers can pass the constant
 * to APIs such as Context.getString or Resources.getString and lint can check that a string
 * resource ID, not some other int, reaches those parameters. Every member is a public static final
 * int set from a literal, which makes each one a compile-time constant that the Java compiler
 * copies into each class that reads it; a value changed here reaches those classes only after they
 * are recompiled. Field names run in character-code order and the values rise with them. The
 * values jump ahead in several places, so they do not form a dense index that can be walked or
 * offset.
 */
package com.norrelor.android.core.auth;

import androidx.annotation.StringRes;

/** @noinspection ALL*/
public final class R$string {
  /**
   * In hex this first value is 0x7F120001 (2131886081 − 2130706432 = 1179649 = 0x120001). The last
   * value in the class, 2131886924, is 0x7F12034C. Since the values rise monotonically between the
   * two, every constant here shares the upper 16 bits 0x7F12 and they differ only in the low 16
   * bits. A check on the high bits, for example (id >>> 16) == 0x7F12, holds for each of them.
   */
  @StringRes public static final int abc_action_bar_home_description = 2131886081;

  /**
   * This value is exactly one above the previous one (2131886082 after 2131886081). Consecutive
   * names get consecutive IDs only up to the first jump further down, so code must not work out a
   * neighbour's ID by adding or subtracting one.
   */
  @StringRes public static final int abc_action_bar_up_description = 2131886082;

  @StringRes public static final int abc_action_menu_overflow_description = 2131886083;

  @StringRes public static final int abc_action_mode_done = 2131886084;

  @StringRes public static final int abc_activity_chooser_view_see_all = 2131886085;

  @StringRes public static final int abc_activitychooserview_choose_application = 2131886086;

  @StringRes public static final int abc_capital_off = 2131886087;

  @StringRes public static final int abc_capital_on = 2131886088;

  @StringRes public static final int abc_menu_alt_shortcut_label = 2131886089;

  @StringRes public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  @StringRes public static final int abc_menu_delete_shortcut_label = 2131886091;

  @StringRes public static final int abc_menu_enter_shortcut_label = 2131886092;

  @StringRes public static final int abc_menu_function_shortcut_label = 2131886093;

  @StringRes public static final int abc_menu_meta_shortcut_label = 2131886094;

  @StringRes public static final int abc_menu_shift_shortcut_label = 2131886095;

  @StringRes public static final int abc_menu_space_shortcut_label = 2131886096;

  @StringRes public static final int abc_menu_sym_shortcut_label = 2131886097;

  @StringRes public static final int abc_prepend_shortcut_label = 2131886098;

  @StringRes public static final int abc_search_hint = 2131886099;

  @StringRes public static final int abc_searchview_description_clear = 2131886100;

  @StringRes public static final int abc_searchview_description_query = 2131886101;

  @StringRes public static final int abc_searchview_description_search = 2131886102;

  @StringRes public static final int abc_searchview_description_submit = 2131886103;

  @StringRes public static final int abc_searchview_description_voice = 2131886104;

  @StringRes public static final int abc_shareactionprovider_share_with = 2131886105;

  @StringRes public static final int abc_shareactionprovider_share_with_application = 2131886106;

  @StringRes public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * This value closes the first unbroken run: 2131886081 through 2131886108 is 28 values held by
   * the 28 fields from the top of the class down to here, each one above the last.
   */
  @StringRes public static final int afro = 2131886108;

  /**
   * The value jumps by 111 here (2131886219 − 2131886108). A loop from the first ID to the last,
   * or an array indexed by id − 2131886081, would therefore visit many ints that name no field in
   * this class.
   */
  @StringRes public static final int alarm = 2131886219;

  @StringRes public static final int alarm_label_repeat = 2131886220;

  @StringRes public static final int ambient_nature = 2131886221;

  @StringRes public static final int androidx_startup = 2131886222;

  /**
   * As a constant expression this field can serve as a case label in a switch over resource IDs.
   * Any value it holds is fixed in the callers' compiled classes, not looked up from this class at
   * run time.
   */
  @StringRes public static final int app_name = 2131886223;

  /**
   * Another jump, of 80 (2131886303 − 2131886223). From here a long unbroken run starts:
   * 2131886303 through 2131886375 is 73 values for the 73 fields down to the demo-version
   * watermark entry.
   */
  @StringRes public static final int arab = 2131886303;

  @StringRes public static final int arts = 2131886304;

  @StringRes public static final int asian_pop = 2131886305;

  @StringRes public static final int auth_button_createAccount = 2131886306;

  @StringRes public static final int auth_button_forgotPassword = 2131886307;

  @StringRes public static final int auth_button_login = 2131886308;

  @StringRes public static final int auth_button_loginWithMobile = 2131886309;

  @StringRes public static final int auth_button_logout = 2131886310;

  @StringRes public static final int auth_button_resetPassword = 2131886311;

  @StringRes public static final int auth_button_signUp = 2131886312;

  @StringRes public static final int auth_changePassword_label_currentPassword = 2131886313;

  @StringRes public static final int auth_changePassword_label_newPassword = 2131886314;

  @StringRes public static final int auth_changePassword_label_repeatPassword = 2131886315;

  @StringRes public static final int auth_changePassword_message_success = 2131886316;

  @StringRes public static final int auth_divider_or = 2131886317;

  @StringRes public static final int auth_info_favorites_desc = 2131886318;

  @StringRes public static final int auth_info_favorites_title = 2131886319;

  @StringRes public static final int auth_info_offlinePodcasts_desc = 2131886320;

  @StringRes public static final int auth_info_offlinePodcasts_title = 2131886321;

  @StringRes public static final int auth_info_resumePlayback_desc = 2131886322;

  @StringRes public static final int auth_info_resumePlayback_title = 2131886323;

  @StringRes public static final int auth_info_termsAndConditions = 2131886324;

  @StringRes public static final int auth_label_account = 2131886325;

  @StringRes public static final int auth_label_email = 2131886326;

  @StringRes public static final int auth_label_password = 2131886327;

  @StringRes public static final int auth_loginWithCode_step1 = 2131886328;

  @StringRes public static final int auth_loginWithCode_step2 = 2131886329;

  @StringRes public static final int auth_loginWithCode_step3 = 2131886330;

  @StringRes public static final int auth_loginWithMobile_error_invalidCode = 2131886331;

  @StringRes public static final int auth_loginWithMobile_label_loginCode = 2131886332;

  @StringRes public static final int auth_loginWithMobile_step1 = 2131886333;

  @StringRes public static final int auth_loginWithMobile_step2 = 2131886334;

  @StringRes public static final int auth_loginWithMobile_step3 = 2131886335;

  @StringRes public static final int auth_loginWithMobile_success = 2131886336;

  @StringRes public static final int auth_loginWithMobile_title = 2131886337;

  @StringRes public static final int auth_loginWithMobile_title_instructions = 2131886338;

  @StringRes public static final int auth_login_error = 2131886339;

  @StringRes public static final int auth_login_facebook = 2131886340;

  @StringRes public static final int auth_login_success = 2131886341;

  @StringRes public static final int auth_logout_message_confirm = 2131886342;

  @StringRes public static final int auth_resetPassword_error_unknown = 2131886343;

  @StringRes public static final int auth_resetPassword_message_checkEmail = 2131886344;

  @StringRes public static final int auth_resetPassword_message_enterEmail = 2131886345;

  @StringRes public static final int auth_resetPassword_message_resetLinkSent = 2131886346;

  @StringRes public static final int auth_resetPassword_message_success = 2131886347;

  @StringRes public static final int auth_signUp_facebook = 2131886348;

  @StringRes public static final int auth_signup_error = 2131886349;

  @StringRes public static final int auth_validation_emailAlreadyUsed = 2131886350;

  @StringRes public static final int auth_validation_enterCorrectEmail = 2131886351;

  @StringRes public static final int auth_validation_invalidEmailPassword = 2131886352;

  @StringRes public static final int auth_validation_invalidRepeatPassword = 2131886353;

  @StringRes public static final int auth_validation_newAndOldPasswordsIdentical = 2131886354;

  @StringRes public static final int auth_validation_passwordLength = 2131886355;

  @StringRes public static final int autofill = 2131886356;

  @StringRes public static final int automotive_customAction_export_deezer = 2131886357;

  @StringRes public static final int automotive_customAction_export_setup = 2131886358;

  @StringRes public static final int automotive_customAction_export_spotify = 2131886359;

  @StringRes public static final int automotive_customAction_favorites_add = 2131886360;

  @StringRes public static final int automotive_customAction_favorites_remove = 2131886361;

  @StringRes public static final int automotive_customAction_offline_deletePodcast = 2131886362;

  @StringRes public static final int automotive_customAction_offline_downloadInProgress = 2131886363;

  @StringRes public static final int automotive_customAction_offline_downloadPodcast = 2131886364;

  @StringRes public static final int automotive_customAction_skip_backward = 2131886365;

  @StringRes public static final int automotive_customAction_skip_forward = 2131886366;

  /**
   * This name sorts before the following accountRequired entry because 'P' (0x50) has a lower
   * character code than 'a' (0x61). Its ID 2131886367 is one less than that entry's 2131886368, so
   * the order is by raw character code, not a case-insensitive alphabet.
   */
  @StringRes public static final int automotive_mediaSession_message_PremiumaccountRequired = 2131886367;

  @StringRes public static final int automotive_mediaSession_message_accountRequired = 2131886368;

  @StringRes public static final int automotive_mediaSession_message_musicServiceRequired = 2131886369;

  @StringRes public static final int automotive_mediaSession_message_premiumRequired = 2131886370;

  @StringRes public static final int automotive_premium_message_subscribeFromWebsiteOrMobile = 2131886371;

  @StringRes public static final int automotive_settings_action_discoverCountry = 2131886372;

  @StringRes public static final int automotive_settings_selectCountry_desc = 2131886373;

  @StringRes public static final int automotive_unavailable = 2131886374;

  @StringRes public static final int automotive_watermark_demoVersion = 2131886375;

  /**
   * The value skips 8 here (2131886383 − 2131886375). That is smaller than the earlier jumps but
   * still breaks any assumption that adjacent fields differ by one.
   */
  @StringRes public static final int business = 2131886383;

  @StringRes public static final int call_notification_answer_action = 2131886384;

  @StringRes public static final int call_notification_answer_video_action = 2131886385;

  @StringRes public static final int call_notification_decline_action = 2131886386;

  @StringRes public static final int call_notification_hang_up_action = 2131886387;

  @StringRes public static final int call_notification_incoming_text = 2131886388;

  @StringRes public static final int call_notification_ongoing_text = 2131886389;

  @StringRes public static final int call_notification_screening_text = 2131886390;

  /**
   * A gap of 4 follows the preceding call-notification entry (2131886394 − 2131886390). Smaller
   * gaps follow close behind: 2131886396, 2131886397, then 2131886400 for the next fields.
   */
  @StringRes public static final int classical_music = 2131886394;

  @StringRes public static final int close_drawer = 2131886396;

  @StringRes public static final int close_sheet = 2131886397;

  @StringRes public static final int comedy = 2131886400;

  @StringRes public static final int common_action_back = 2131886401;

  @StringRes public static final int common_action_cancel = 2131886402;

  @StringRes public static final int common_action_close = 2131886403;

  @StringRes public static final int common_action_delete = 2131886404;

  @StringRes public static final int common_action_deleteAll = 2131886405;

  @StringRes public static final int common_action_edit = 2131886406;

  @StringRes public static final int common_action_no = 2131886407;

  @StringRes public static final int common_action_ok = 2131886408;

  @StringRes public static final int common_action_tryAgain = 2131886409;

  @StringRes public static final int common_action_visitWebsite = 2131886410;

  @StringRes public static final int common_action_yes = 2131886411;

  @StringRes public static final int common_continent_africa = 2131886412;

  @StringRes public static final int common_continent_asia = 2131886413;

  @StringRes public static final int common_continent_europe = 2131886414;

  @StringRes public static final int common_continent_na = 2131886415;

  @StringRes public static final int common_continent_oceania = 2131886416;

  @StringRes public static final int common_continent_sa = 2131886417;

  @StringRes public static final int common_error_contentUnavailable = 2131886418;

  @StringRes public static final int common_error_outdatedStreamProtocol = 2131886419;

  @StringRes public static final int common_error_pageNotFound = 2131886420;

  @StringRes public static final int common_error_streamFailed = 2131886421;

  @StringRes public static final int common_error_unknown = 2131886422;

  /**
   * The value jumps by 16 from the last common_error entry (2131886438 − 2131886422). The common_
   * fields therefore sit in two runs with a gap between them, even though their names are adjacent
   * here.
   */
  @StringRes public static final int common_label_date = 2131886438;

  @StringRes public static final int common_label_less = 2131886439;

  @StringRes public static final int common_label_more = 2131886440;

  @StringRes public static final int common_message_scanQr = 2131886441;

  /**
   * A gap of 4 again (2131886445 − 2131886441). Code that sorts, stores or compares these IDs
   * should treat them only as opaque keys.
   */
  @StringRes public static final int common_sort_label_az = 2131886445;

  @StringRes public static final int common_validation_fieldRequired = 2131886446;

  @StringRes public static final int continuity_label_previouslyListened = 2131886447;

  @StringRes public static final int continuity_popup_button_play = 2131886448;

  /**
   * A skip of 3 from 2131886448. Two fields further down the step is 2 (2131886452 to 2131886454),
   * so the gaps have no regular size.
   */
  @StringRes public static final int country = 2131886451;

  @StringRes public static final int default_error_message = 2131886452;

  @StringRes public static final int default_popup_window_title = 2131886454;

  @StringRes public static final int delete_account_button = 2131886456;

  @StringRes public static final int delete_account_confirm = 2131886457;

  @StringRes public static final int delete_account_line1 = 2131886458;

  @StringRes public static final int delete_account_line2 = 2131886459;

  @StringRes public static final int delete_account_line3 = 2131886460;

  @StringRes public static final int delete_account_line4 = 2131886461;

  @StringRes public static final int delete_account_login_to_delete = 2131886462;

  @StringRes public static final int delete_account_title = 2131886463;

  @StringRes public static final int delete_account_top_text = 2131886464;

  @StringRes public static final int delete_account_yes_button = 2131886465;

  @StringRes public static final int discover_button_selectCountry = 2131886466;

  @StringRes public static final int dropdown_menu = 2131886467;

  @StringRes public static final int eclectic = 2131886468;

  @StringRes public static final int education = 2131886469;

  @StringRes public static final int electro = 2131886470;

  /**
   * The value jumps by 22 here (2131886492 − 2131886470).
   */
  @StringRes public static final int error_sendMail_noEmailClient = 2131886492;

  @StringRes public static final int exit_prompt_message = 2131886493;

  /**
   * Another skip, of 11 (2131886504 − 2131886493). The export_ group that starts here then runs
   * contiguously to 2131886511.
   */
  @StringRes public static final int export_error_trackNotRecognized = 2131886504;

  @StringRes public static final int export_info_step1 = 2131886505;

  @StringRes public static final int export_info_step2 = 2131886506;

  @StringRes public static final int export_info_step3 = 2131886507;

  @StringRes public static final int export_title = 2131886508;

  @StringRes public static final int export_title_selectPlatform = 2131886509;

  @StringRes public static final int export_track_found = 2131886510;

  @StringRes public static final int export_track_not_found = 2131886511;

  /**
   * A skip of 8 after the last export_ entry (2131886519 − 2131886511).
   */
  @StringRes public static final int family = 2131886519;

  @StringRes public static final int favorites_message_loginRequired = 2131886520;

  @StringRes public static final int favorites_message_loginRequiredTV = 2131886521;

  /**
   * This field and the placeholder entry on the next pair of lines are separate constants with
   * separate values (2131886522 and 2131886523). Changing which one a caller uses changes the text
   * it loads.
   */
  @StringRes public static final int favorites_noFavorites = 2131886522;

  @StringRes public static final int favorites_placeholder_noFavorites = 2131886523;

  @StringRes public static final int favorites_placeholder_search = 2131886524;

  @StringRes public static final int gameMode_customAction_pickLeft = 2131886526;

  @StringRes public static final int gameMode_customAction_pickRight = 2131886527;

  @StringRes public static final int gameMode_customAction_start = 2131886528;

  @StringRes public static final int gameMode_customAction_stop = 2131886529;

  @StringRes public static final int gameMode_settings_pairCar_description = 2131886530;

  @StringRes public static final int gameMode_settings_pairCar_title = 2131886531;

  @StringRes public static final int gameMode_settings_unpairCar_description = 2131886532;

  @StringRes public static final int gameMode_settings_unpairCar_failure = 2131886533;

  @StringRes public static final int gameMode_settings_unpairCar_success = 2131886534;

  @StringRes public static final int gameMode_settings_unpairCar_title = 2131886535;

  @StringRes public static final int games_anime = 2131886536;

  @StringRes public static final int gaming = 2131886537;

  @StringRes public static final int generalist = 2131886539;

  @StringRes public static final int hard_metal = 2131886544;

  @StringRes public static final int health_fitness = 2131886545;

  @StringRes public static final int history = 2131886547;

  @StringRes public static final int hits = 2131886548;

  @StringRes public static final int home_action_discoverMore = 2131886549;

  @StringRes public static final int in_progress = 2131886551;

  @StringRes public static final int indeterminate = 2131886552;

  @StringRes public static final int jazz_blues = 2131886554;

  @StringRes public static final int kids = 2131886559;

  @StringRes public static final int latin = 2131886560;

  @StringRes public static final int leisure = 2131886561;

  @StringRes public static final int local_radios = 2131886562;

  @StringRes public static final int local_stations = 2131886563;

  @StringRes public static final int log_in_with_facebook = 2131886564;

  @StringRes public static final int lounge_chill = 2131886565;

  /**
   * A jump of 16 (2131886581 − 2131886565) opens the m3c_ group. That group is itself unbroken:
   * 2131886581 through 2131886637 is 57 values for the 57 m3c_ fields.
   */
  @StringRes public static final int m3c_bottom_sheet_collapse_description = 2131886581;

  @StringRes public static final int m3c_bottom_sheet_dismiss_description = 2131886582;

  @StringRes public static final int m3c_bottom_sheet_drag_handle_description = 2131886583;

  @StringRes public static final int m3c_bottom_sheet_expand_description = 2131886584;

  @StringRes public static final int m3c_bottom_sheet_pane_title = 2131886585;

  @StringRes public static final int m3c_date_input_headline = 2131886586;

  @StringRes public static final int m3c_date_input_headline_description = 2131886587;

  @StringRes public static final int m3c_date_input_invalid_for_pattern = 2131886588;

  @StringRes public static final int m3c_date_input_invalid_not_allowed = 2131886589;

  @StringRes public static final int m3c_date_input_invalid_year_range = 2131886590;

  @StringRes public static final int m3c_date_input_label = 2131886591;

  @StringRes public static final int m3c_date_input_no_input_description = 2131886592;

  @StringRes public static final int m3c_date_input_title = 2131886593;

  @StringRes public static final int m3c_date_picker_headline = 2131886594;

  @StringRes public static final int m3c_date_picker_headline_description = 2131886595;

  @StringRes public static final int m3c_date_picker_navigate_to_year_description = 2131886596;

  @StringRes public static final int m3c_date_picker_no_selection_description = 2131886597;

  @StringRes public static final int m3c_date_picker_scroll_to_earlier_years = 2131886598;

  @StringRes public static final int m3c_date_picker_scroll_to_later_years = 2131886599;

  @StringRes public static final int m3c_date_picker_switch_to_calendar_mode = 2131886600;

  @StringRes public static final int m3c_date_picker_switch_to_day_selection = 2131886601;

  @StringRes public static final int m3c_date_picker_switch_to_input_mode = 2131886602;

  @StringRes public static final int m3c_date_picker_switch_to_next_month = 2131886603;

  @StringRes public static final int m3c_date_picker_switch_to_previous_month = 2131886604;

  @StringRes public static final int m3c_date_picker_switch_to_year_selection = 2131886605;

  @StringRes public static final int m3c_date_picker_title = 2131886606;

  @StringRes public static final int m3c_date_picker_today_description = 2131886607;

  @StringRes public static final int m3c_date_picker_year_picker_pane_title = 2131886608;

  @StringRes public static final int m3c_date_range_input_invalid_range_input = 2131886609;

  @StringRes public static final int m3c_date_range_input_title = 2131886610;

  @StringRes public static final int m3c_date_range_picker_day_in_range = 2131886611;

  @StringRes public static final int m3c_date_range_picker_end_headline = 2131886612;

  @StringRes public static final int m3c_date_range_picker_scroll_to_next_month = 2131886613;

  @StringRes public static final int m3c_date_range_picker_scroll_to_previous_month = 2131886614;

  @StringRes public static final int m3c_date_range_picker_start_headline = 2131886615;

  @StringRes public static final int m3c_date_range_picker_title = 2131886616;

  @StringRes public static final int m3c_dialog = 2131886617;

  @StringRes public static final int m3c_dropdown_menu_collapsed = 2131886618;

  @StringRes public static final int m3c_dropdown_menu_expanded = 2131886619;

  @StringRes public static final int m3c_dropdown_menu_toggle = 2131886620;

  @StringRes public static final int m3c_search_bar_search = 2131886621;

  @StringRes public static final int m3c_snackbar_dismiss = 2131886622;

  @StringRes public static final int m3c_suggestions_available = 2131886623;

  @StringRes public static final int m3c_time_picker_am = 2131886624;

  @StringRes public static final int m3c_time_picker_hour = 2131886625;

  /**
   * This entry follows m3c_time_picker_hour because '_' (0x5F) sorts before 's' (0x73) at the
   * first differing character. The same character-code rule orders hour_selection after it and
   * hour_suffix after that.
   */
  @StringRes public static final int m3c_time_picker_hour_24h_suffix = 2131886626;

  @StringRes public static final int m3c_time_picker_hour_selection = 2131886627;

  @StringRes public static final int m3c_time_picker_hour_suffix = 2131886628;

  @StringRes public static final int m3c_time_picker_hour_text_field = 2131886629;

  @StringRes public static final int m3c_time_picker_minute = 2131886630;

  @StringRes public static final int m3c_time_picker_minute_selection = 2131886631;

  @StringRes public static final int m3c_time_picker_minute_suffix = 2131886632;

  @StringRes public static final int m3c_time_picker_minute_text_field = 2131886633;

  @StringRes public static final int m3c_time_picker_period_toggle_description = 2131886634;

  @StringRes public static final int m3c_time_picker_pm = 2131886635;

  @StringRes public static final int m3c_tooltip_long_press_label = 2131886636;

  @StringRes public static final int m3c_tooltip_pane_description = 2131886637;

  /**
   * The value jumps by 92 here (2131886729 − 2131886637), the second-largest step in the class
   * after the 111 near the top.
   */
  @StringRes public static final int music = 2131886729;

  @StringRes public static final int national_selection = 2131886730;

  @StringRes public static final int navigation_discover = 2131886731;

  @StringRes public static final int navigation_exit = 2131886732;

  @StringRes public static final int navigation_favorites = 2131886733;

  @StringRes public static final int navigation_home = 2131886734;

  @StringRes public static final int navigation_menu = 2131886735;

  @StringRes public static final int navigation_offline = 2131886736;

  @StringRes public static final int navigation_search = 2131886737;

  @StringRes public static final int navigation_settings = 2131886738;

  /**
   * The netword_ names come before network_ because 'd' (0x64) sorts before 'k' (0x6B). Their IDs,
   * 2131886739 and 2131886740, sit just below network_'s 2131886741.
   */
  @StringRes public static final int netword_button_connectionRetry = 2131886739;

  @StringRes public static final int netword_title_connectionRetry = 2131886740;

  @StringRes public static final int network_message_connectionBack = 2131886741;

  @StringRes public static final int network_message_connectionLost = 2131886742;

  @StringRes public static final int network_message_connectionNotFound = 2131886743;

  @StringRes public static final int network_message_connectionSlow = 2131886744;

  @StringRes public static final int news = 2131886745;

  /**
   * This value is 3 above the previous one (2131886748 − 2131886745).
   */
  @StringRes public static final int not_selected = 2131886748;

  /**
   * This name follows not_selected because '_' (0x5F) sorts before 'i' (0x69) at the fourth
   * character. The IDs follow the same order: 2131886748, then 2131886750.
   */
  @StringRes public static final int notificationChannel_mediaPlayback_description = 2131886750;

  @StringRes public static final int notificationChannel_mediaPlayback_name = 2131886751;

  @StringRes public static final int notificationChannel_podcastDownload_name = 2131886752;

  @StringRes public static final int password_is_required = 2131886753;

  /**
   * A skip of 7 (2131886760 − 2131886753).
   */
  @StringRes public static final int placeholder_wifiOnly_message = 2131886760;

  @StringRes public static final int placeholder_wifiOnly_title = 2131886761;

  @StringRes public static final int playable_action_listenNow = 2131886763;

  @StringRes public static final int playable_action_nowPlaying = 2131886764;

  @StringRes public static final int player_action_playbackSpeed = 2131886765;

  @StringRes public static final int podcast_allChapters_placeholder_emptyList = 2131886766;

  @StringRes public static final int podcast_button_downloadEpisode = 2131886767;

  @StringRes public static final int podcast_button_markAsPlayed = 2131886768;

  @StringRes public static final int podcast_button_markAsUnplayed = 2131886769;

  @StringRes public static final int podcast_button_showDescription = 2131886770;

  @StringRes public static final int podcast_download_notification_description = 2131886771;

  @StringRes public static final int podcast_offline_action_goToPodcast = 2131886772;

  @StringRes public static final int podcast_offline_deleteAll_confirmation_message = 2131886773;

  @StringRes public static final int podcast_offline_deleteAll_confirmation_title = 2131886774;

  @StringRes public static final int podcast_offline_error_downloadFailed = 2131886775;

  @StringRes public static final int podcast_offline_message_downloadingEpisode = 2131886776;

  @StringRes public static final int podcast_offline_message_episodeDownloaded = 2131886777;

  @StringRes public static final int podcast_offline_message_episodeRemoved = 2131886778;

  @StringRes public static final int podcast_offline_message_loginRequired = 2131886779;

  @StringRes public static final int podcast_offline_message_noDownloadedEpisodes = 2131886780;

  @StringRes public static final int podcast_offline_placeholder = 2131886781;

  @StringRes public static final int podcast_section_episodes = 2131886782;

  @StringRes public static final int podcast_tab_all = 2131886783;

  @StringRes public static final int podcast_tab_unplayed = 2131886784;

  @StringRes public static final int podcast_unplayed_placeholder_emptyList = 2131886785;

  @StringRes public static final int popular_podcasts = 2131886786;

  @StringRes public static final int premiumPage_image_label_bottom = 2131886788;

  @StringRes public static final int premiumPage_image_label_top = 2131886789;

  @StringRes public static final int premium_explore_autoplay_desc = 2131886790;

  @StringRes public static final int premium_explore_autoplay_title = 2131886791;

  @StringRes public static final int premium_explore_button_subscribeNow = 2131886792;

  @StringRes public static final int premium_explore_crossDevice_desc = 2131886793;

  @StringRes public static final int premium_explore_crossDevice_title = 2131886794;

  @StringRes public static final int premium_explore_export_desc = 2131886795;

  @StringRes public static final int premium_explore_export_title = 2131886796;

  @StringRes public static final int premium_explore_hqStations_desc = 2131886797;

  @StringRes public static final int premium_explore_hqStations_title = 2131886798;

  @StringRes public static final int premium_explore_noAds_desc = 2131886799;

  @StringRes public static final int premium_explore_noAds_title = 2131886800;

  @StringRes public static final int premium_explore_title = 2131886801;

  @StringRes public static final int premium_explore_title_PremiumApp = 2131886802;

  @StringRes public static final int premium_explore_worldsBest_desc = 2131886803;

  @StringRes public static final int premium_explore_worldsBest_title = 2131886804;

  @StringRes public static final int premium_export_info = 2131886805;

  @StringRes public static final int premium_features_worldsBest = 2131886806;

  @StringRes public static final int premium_info_activated = 2131886807;

  @StringRes public static final int premium_label = 2131886808;

  @StringRes public static final int premium_message_processingSubscription = 2131886809;

  @StringRes public static final int premium_offered = 2131886810;

  @StringRes public static final int premium_offered_login = 2131886811;

  @StringRes public static final int premium_price = 2131886812;

  /**
   * A skip of 4 after the premium_ group, which ends at 2131886812.
   */
  @StringRes public static final int radio_playlist_message_noPlaylist = 2131886816;

  @StringRes public static final int radio_playlist_message_noPodcasts = 2131886817;

  @StringRes public static final int radio_playlist_message_noProgram = 2131886818;

  @StringRes public static final int radio_tab_playlist = 2131886819;

  @StringRes public static final int radio_tab_schedule = 2131886820;

  @StringRes public static final int range_end = 2131886821;

  @StringRes public static final int range_start = 2131886822;

  @StringRes public static final int rap_hiphop = 2131886823;

  @StringRes public static final int reggae_dancehall = 2131886824;

  @StringRes public static final int release_notes = 2131886825;

  @StringRes public static final int religion_spirituality = 2131886826;

  @StringRes public static final int rock = 2131886827;

  @StringRes public static final int science = 2131886828;

  @StringRes public static final int search_for_a_radio_or_podcast = 2131886829;

  @StringRes public static final int search_input_label = 2131886830;

  @StringRes public static final int search_menu_title = 2131886831;

  @StringRes public static final int search_message_noResults = 2131886832;

  @StringRes public static final int search_results_try_again = 2131886833;

  /**
   * A skip of 4 again (2131886837 − 2131886833).
   */
  @StringRes public static final int section_musicOnAir = 2131886837;

  @StringRes public static final int section_podcasts = 2131886838;

  @StringRes public static final int section_stations = 2131886839;

  @StringRes public static final int selected = 2131886840;

  @StringRes public static final int seo_description_categoryRadioPage = 2131886841;

  @StringRes public static final int seo_description_discoverPodcast = 2131886842;

  @StringRes public static final int seo_description_discoverRadio = 2131886843;

  @StringRes public static final int seo_description_home = 2131886844;

  @StringRes public static final int seo_description_podcast = 2131886845;

  @StringRes public static final int seo_description_radio = 2131886846;

  /**
   * Here 'c' sorts before 'd', so category_RadioPage precedes discoverPodcast. The values keep
   * that order: 2131886847 and 2131886848.
   */
  @StringRes public static final int seo_title_category_RadioPage = 2131886847;

  @StringRes public static final int seo_title_discoverPodcast = 2131886848;

  @StringRes public static final int seo_title_discoverRadio = 2131886849;

  @StringRes public static final int seo_title_home = 2131886850;

  @StringRes public static final int seo_title_podcast = 2131886851;

  @StringRes public static final int seo_title_radio = 2131886852;

  @StringRes public static final int settings_action_addDevice = 2131886853;

  @StringRes public static final int settings_action_changePassword = 2131886854;

  @StringRes public static final int settings_action_clerCache = 2131886855;

  @StringRes public static final int settings_action_export_link = 2131886856;

  @StringRes public static final int settings_action_export_unlink = 2131886857;

  @StringRes public static final int settings_action_homepageCountry = 2131886858;

  @StringRes public static final int settings_action_manageSubscription = 2131886859;

  @StringRes public static final int settings_action_privacyPolicy = 2131886860;

  @StringRes public static final int settings_action_rateApp = 2131886861;

  @StringRes public static final int settings_action_selectLanguage = 2131886862;

  @StringRes public static final int settings_action_termsOfUse = 2131886863;

  @StringRes public static final int settings_button_goPremium = 2131886864;

  @StringRes public static final int settings_contact = 2131886865;

  @StringRes public static final int settings_export_label_linkedTo = 2131886866;

  @StringRes public static final int settings_export_to_playlist_desc = 2131886867;

  @StringRes public static final int settings_goPremium_subtitle = 2131886868;

  @StringRes public static final int settings_info_appVersion = 2131886869;

  @StringRes public static final int settings_label_accountRequired = 2131886870;

  @StringRes public static final int settings_label_appLanguage = 2131886871;

  @StringRes public static final int settings_label_loginRequired = 2131886872;

  @StringRes public static final int settings_message_export_confirmUnlink = 2131886873;

  @StringRes public static final int settings_message_export_link_error = 2131886874;

  @StringRes public static final int settings_no_ads_desc = 2131886875;

  @StringRes public static final int settings_section_features = 2131886876;

  @StringRes public static final int settings_section_myAccount = 2131886877;

  @StringRes public static final int settings_section_myApp = 2131886878;

  @StringRes public static final int settings_section_premiumFeatures = 2131886879;

  @StringRes public static final int settings_toggle_favoritesAtLaunch = 2131886880;

  /**
   * A skip of 3 (2131886883 − 2131886880).
   */
  @StringRes public static final int snackbar_pane_title = 2131886883;

  @StringRes public static final int society_culture = 2131886884;

  @StringRes public static final int sport = 2131886885;

  @StringRes public static final int state_empty = 2131886886;

  @StringRes public static final int state_off = 2131886887;

  @StringRes public static final int state_on = 2131886888;

  @StringRes public static final int status_bar_notification_info_overflow = 2131886889;

  @StringRes public static final int switch_role = 2131886891;

  @StringRes public static final int tab = 2131886892;

  @StringRes public static final int technology = 2131886893;

  @StringRes public static final int template_percent = 2131886894;

  @StringRes public static final int terms_of_services_start = 2131886895;

  @StringRes public static final int themes = 2131886896;

  @StringRes public static final int throwback = 2131886897;

  @StringRes public static final int time_h = 2131886898;

  @StringRes public static final int time_min = 2131886899;

  @StringRes public static final int time_s = 2131886900;

  @StringRes public static final int timer = 2131886901;

  @StringRes public static final int timer_input_hours = 2131886902;

  @StringRes public static final int timer_input_minutes = 2131886903;

  @StringRes public static final int tooltip_description = 2131886904;

  @StringRes public static final int tooltip_label = 2131886905;

  @StringRes public static final int true_crime = 2131886906;

  @StringRes public static final int tv_auth_button_loginWithRemote = 2131886907;

  @StringRes public static final int tv_favorites_placeholder_podcasts = 2131886908;

  @StringRes public static final int tv_favorites_placeholder_stations = 2131886909;

  @StringRes public static final int tv_film = 2131886910;

  /**
   * This value is 3 above the entry before it (2131886913 − 2131886910). It is a different
   * constant from the automotive watermark field (2131886375), so editing or replacing one leaves
   * the other's ID and text unchanged.
   */
  @StringRes public static final int watermark_demoVersion = 2131886913;

  @StringRes public static final int website_contactForm_message = 2131886914;

  @StringRes public static final int website_contactForm_message_success = 2131886915;

  @StringRes public static final int website_contactForm_name = 2131886916;

  @StringRes public static final int website_contactForm_send = 2131886917;

  @StringRes public static final int website_contactForm_subject = 2131886918;

  @StringRes public static final int website_contactForm_validation_emailRequired = 2131886919;

  /**
   * The webstite_ names follow every website_ name because, after the shared "webs", 't' (0x74)
   * sorts after 'i' (0x69). The IDs continue the same rising order from 2131886920.
   */
  @StringRes public static final int webstite_addOrManage = 2131886920;

  @StringRes public static final int webstite_faq = 2131886921;

  @StringRes public static final int webstite_installApp = 2131886922;

  @StringRes public static final int webstite_ourSolutions = 2131886923;

  /**
   * This is the highest value in the class, 2131886924. The span from the first value is 844 ints
   * (2131886924 − 2131886081 + 1), and 441 fields fall within it. About half of the ints in that
   * range therefore name no constant here, which is why a range check alone cannot show that an
   * int is one of these IDs.
   */
  @StringRes public static final int webstite_privacySettings = 2131886924;
}

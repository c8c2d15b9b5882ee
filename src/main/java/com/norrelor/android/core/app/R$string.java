/*
 * Maps string resource names to the integer IDs that Android's Resources API takes, one public
 * static final int per string, with no methods and no mutable state. A caller passes a field such
 * as app_name to Context.getString or Resources.getString, and Android looks the ID up in the
 * app's packaged resources; the class itself holds no text. Each value packs a package byte
 * (0x7F), a type byte (0x12) and a 16-bit entry index. Values climb with the names in
 * character-code order. Because every field is a compile-time constant, javac copies the numbers
 * into each class that reads them.
 */
package com.norrelor.android.core.app;

/**
 * Holds only constants, so no instance of it is ever needed; final stops a subclass from
 * redeclaring these names. Every field is a constant expression, so the names can serve as case
 * labels in a switch on a resource ID. Dropping final from a field would make such a switch fail
 * to compile. A value must match the entry the packaged resource table holds for that string: an
 * ID with no entry makes Resources.getString throw Resources.NotFoundException, and an ID that
 * points at another entry silently yields the wrong text.
 */
public final class R$string {
    /**
     * Lowest value in the class, and a worked decode of the layout every field follows: 2131886080
     * is 0x7F120000, so the package byte is 0x7F, the type byte is 0x12 and the entry index is 0.
     * It sorts first because an uppercase C has a lower character code than any lowercase letter.
     * For any other field, subtracting 2131886080 gives its entry index, as the later examples
     * show.
     */
    public static final int CronetProviderClassName = 2131886080;
    /**
     * Entry index 1 (2131886081 minus 2131886080). From here to abc_toolbar_collapse_description
     * the values rise by exactly one per line, covering indices 1 to 27 with no holes. Position in
     * the list can stand in for the index only inside such unbroken runs, not across the file.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * Index 28 (0x1C). The next field, alarm, jumps to index 139, so indices 29 to 138 (110 IDs)
     * have no field here. Code must never derive one ID from another by adding an offset, because
     * these holes break any such arithmetic.
     */
    public static final int afro = 2131886108;
    public static final int alarm = 2131886219;
    public static final int alarm_label_repeat = 2131886220;
    public static final int ambient_nature = 2131886221;
    public static final int androidx_startup = 2131886222;
    /**
     * Worked example: 2131886223 minus 2131886080 is 143, which is 0x8F, so the full ID is
     * 0x7F12008F. Passing app_name to getString returns the string stored at that entry. The next
     * field, arab, is index 223, leaving indices 144 to 222 (79 IDs) without a field here.
     */
    public static final int app_name = 2131886223;
    public static final int arab = 2131886303;
    public static final int arts = 2131886304;
    public static final int asian_pop = 2131886305;
    /**
     * Starts a run that stays consecutive from index 226 to 295, through back_button_text. The
     * members of the group keep ascending IDs because the IDs follow the sorted names. A caller
     * can rely on each name mapping to one fixed number, but not on neighbouring names having
     * neighbouring numbers beyond this run.
     */
    public static final int auth_button_createAccount = 2131886306;
    public static final int auth_button_forgotPassword = 2131886307;
    public static final int auth_button_login = 2131886308;
    public static final int auth_button_loginWithMobile = 2131886309;
    public static final int auth_button_logout = 2131886310;
    public static final int auth_button_resetPassword = 2131886311;
    public static final int auth_button_signUp = 2131886312;
    public static final int auth_changePassword_label_currentPassword = 2131886313;
    public static final int auth_changePassword_label_newPassword = 2131886314;
    public static final int auth_changePassword_label_repeatPassword = 2131886315;
    public static final int auth_changePassword_message_success = 2131886316;
    public static final int auth_divider_or = 2131886317;
    public static final int auth_info_favorites_desc = 2131886318;
    public static final int auth_info_favorites_title = 2131886319;
    public static final int auth_info_offlinePodcasts_desc = 2131886320;
    public static final int auth_info_offlinePodcasts_title = 2131886321;
    public static final int auth_info_resumePlayback_desc = 2131886322;
    public static final int auth_info_resumePlayback_title = 2131886323;
    public static final int auth_info_termsAndConditions = 2131886324;
    public static final int auth_label_account = 2131886325;
    public static final int auth_label_email = 2131886326;
    public static final int auth_label_password = 2131886327;
    public static final int auth_loginWithCode_step1 = 2131886328;
    public static final int auth_loginWithCode_step2 = 2131886329;
    public static final int auth_loginWithCode_step3 = 2131886330;
    public static final int auth_loginWithMobile_error_invalidCode = 2131886331;
    public static final int auth_loginWithMobile_label_loginCode = 2131886332;
    public static final int auth_loginWithMobile_step1 = 2131886333;
    public static final int auth_loginWithMobile_step2 = 2131886334;
    public static final int auth_loginWithMobile_step3 = 2131886335;
    public static final int auth_loginWithMobile_success = 2131886336;
    public static final int auth_loginWithMobile_title = 2131886337;
    public static final int auth_loginWithMobile_title_instructions = 2131886338;
    /**
     * Follows the auth_loginWithMobile names even though "login_" looks as if it should come
     * first. The comparison is by character code: uppercase W (0x57) sorts before underscore
     * (0x5F), so every auth_loginWith... name gets a lower ID than auth_login_error.
     */
    public static final int auth_login_error = 2131886339;
    public static final int auth_login_facebook = 2131886340;
    public static final int auth_login_success = 2131886341;
    public static final int auth_logout_message_confirm = 2131886342;
    public static final int auth_resetPassword_error_unknown = 2131886343;
    public static final int auth_resetPassword_message_checkEmail = 2131886344;
    public static final int auth_resetPassword_message_enterEmail = 2131886345;
    public static final int auth_resetPassword_message_resetLinkSent = 2131886346;
    public static final int auth_resetPassword_message_success = 2131886347;
    public static final int auth_signUp_facebook = 2131886348;
    public static final int auth_signup_error = 2131886349;
    public static final int auth_validation_emailAlreadyUsed = 2131886350;
    public static final int auth_validation_enterCorrectEmail = 2131886351;
    public static final int auth_validation_invalidEmailPassword = 2131886352;
    public static final int auth_validation_invalidRepeatPassword = 2131886353;
    public static final int auth_validation_newAndOldPasswordsIdentical = 2131886354;
    public static final int auth_validation_passwordLength = 2131886355;
    public static final int autofill = 2131886356;
    public static final int automotive_customAction_export_deezer = 2131886357;
    public static final int automotive_customAction_export_setup = 2131886358;
    public static final int automotive_customAction_export_spotify = 2131886359;
    public static final int automotive_customAction_favorites_add = 2131886360;
    public static final int automotive_customAction_favorites_remove = 2131886361;
    public static final int automotive_customAction_offline_deletePodcast = 2131886362;
    public static final int automotive_customAction_offline_downloadInProgress = 2131886363;
    public static final int automotive_customAction_offline_downloadPodcast = 2131886364;
    public static final int automotive_customAction_skip_backward = 2131886365;
    public static final int automotive_customAction_skip_forward = 2131886366;
    /**
     * Placed before automotive_mediaSession_message_accountRequired because uppercase P (0x50)
     * sorts before lowercase a (0x61). The two names differ in more than case, so each keeps its
     * own distinct ID (287 and 288) and the fields do not collide.
     */
    public static final int automotive_mediaSession_message_PremiumaccountRequired = 2131886367;
    public static final int automotive_mediaSession_message_accountRequired = 2131886368;
    public static final int automotive_mediaSession_message_musicServiceRequired = 2131886369;
    public static final int automotive_mediaSession_message_premiumRequired = 2131886370;
    public static final int automotive_premium_message_subscribeFromWebsiteOrMobile = 2131886371;
    public static final int automotive_settings_action_discoverCountry = 2131886372;
    public static final int automotive_settings_selectCountry_desc = 2131886373;
    public static final int automotive_unavailable = 2131886374;
    public static final int automotive_watermark_demoVersion = 2131886375;
    public static final int back_button_text = 2131886376;
    /**
     * Index 303. back_button_text is index 296, so indices 297 to 302 have no field here. The
     * smaller holes after it, such as between call_notification_screening_text (index 310) and
     * classical_music (index 314), follow the same rule: the IDs come from the full sorted
     * resource set, and this class lists only some of those entries.
     */
    public static final int business = 2131886383;
    public static final int call_notification_answer_action = 2131886384;
    public static final int call_notification_answer_video_action = 2131886385;
    public static final int call_notification_decline_action = 2131886386;
    public static final int call_notification_hang_up_action = 2131886387;
    public static final int call_notification_incoming_text = 2131886388;
    public static final int call_notification_ongoing_text = 2131886389;
    public static final int call_notification_screening_text = 2131886390;
    public static final int classical_music = 2131886394;
    public static final int close_drawer = 2131886396;
    public static final int close_sheet = 2131886397;
    public static final int comedy = 2131886400;
    public static final int common_action_back = 2131886401;
    public static final int common_action_cancel = 2131886402;
    public static final int common_action_close = 2131886403;
    public static final int common_action_delete = 2131886404;
    public static final int common_action_deleteAll = 2131886405;
    public static final int common_action_edit = 2131886406;
    public static final int common_action_no = 2131886407;
    public static final int common_action_ok = 2131886408;
    public static final int common_action_tryAgain = 2131886409;
    public static final int common_action_visitWebsite = 2131886410;
    public static final int common_action_yes = 2131886411;
    public static final int common_continent_africa = 2131886412;
    public static final int common_continent_asia = 2131886413;
    public static final int common_continent_europe = 2131886414;
    public static final int common_continent_na = 2131886415;
    public static final int common_continent_oceania = 2131886416;
    public static final int common_continent_sa = 2131886417;
    public static final int common_error_contentUnavailable = 2131886418;
    public static final int common_error_outdatedStreamProtocol = 2131886419;
    public static final int common_error_pageNotFound = 2131886420;
    public static final int common_error_streamFailed = 2131886421;
    public static final int common_error_unknown = 2131886422;
    /**
     * Opens a run of consecutive IDs, indices 343 to 381, that ends at
     * common_validation_fieldRequired and continues unbroken through default_popup_window_title at
     * index 374. Inside the run, each following field is exactly one greater than the one before.
     */
    public static final int common_google_play_services_enable_button = 2131886423;
    public static final int common_google_play_services_enable_text = 2131886424;
    public static final int common_google_play_services_enable_title = 2131886425;
    public static final int common_google_play_services_install_button = 2131886426;
    public static final int common_google_play_services_install_text = 2131886427;
    public static final int common_google_play_services_install_title = 2131886428;
    public static final int common_google_play_services_notification_channel_name = 2131886429;
    public static final int common_google_play_services_notification_ticker = 2131886430;
    public static final int common_google_play_services_unknown_issue = 2131886431;
    public static final int common_google_play_services_unsupported_text = 2131886432;
    public static final int common_google_play_services_update_button = 2131886433;
    public static final int common_google_play_services_update_text = 2131886434;
    public static final int common_google_play_services_update_title = 2131886435;
    public static final int common_google_play_services_updating_text = 2131886436;
    public static final int common_google_play_services_wear_update_text = 2131886437;
    public static final int common_label_date = 2131886438;
    public static final int common_label_less = 2131886439;
    public static final int common_label_more = 2131886440;
    public static final int common_message_scanQr = 2131886441;
    public static final int common_open_on_phone = 2131886442;
    public static final int common_signin_button_text = 2131886443;
    public static final int common_signin_button_text_long = 2131886444;
    public static final int common_sort_label_az = 2131886445;
    public static final int common_validation_fieldRequired = 2131886446;
    public static final int continuity_label_previouslyListened = 2131886447;
    public static final int continuity_popup_button_play = 2131886448;
    public static final int copy = 2131886449;
    public static final int copy_toast_msg = 2131886450;
    public static final int country = 2131886451;
    public static final int default_error_message = 2131886452;
    public static final int default_notification_channel_name = 2131886453;
    public static final int default_popup_window_title = 2131886454;
    /**
     * Index 376. default_popup_window_title is 374, so 375 has no field here. A check such as "id
     * between delete_account_button and delete_account_yes_button" happens to cover only the
     * delete_account names, but only because of where these names fall in the sort order.
     */
    public static final int delete_account_button = 2131886456;
    public static final int delete_account_confirm = 2131886457;
    public static final int delete_account_line1 = 2131886458;
    public static final int delete_account_line2 = 2131886459;
    public static final int delete_account_line3 = 2131886460;
    public static final int delete_account_line4 = 2131886461;
    public static final int delete_account_login_to_delete = 2131886462;
    public static final int delete_account_title = 2131886463;
    public static final int delete_account_top_text = 2131886464;
    public static final int delete_account_yes_button = 2131886465;
    public static final int discover_button_selectCountry = 2131886466;
    public static final int dropdown_menu = 2131886467;
    public static final int eclectic = 2131886468;
    public static final int education = 2131886469;
    public static final int electro = 2131886470;
    /**
     * Index 393. electro is 390, leaving 391 and 392 without fields. The error_message fields then
     * run consecutively to index 411. Each keeps a separate ID, so a handler that switches on
     * these constants must list each case it wants to handle.
     */
    public static final int error_message_authentication_expired = 2131886473;
    public static final int error_message_bad_value = 2131886474;
    public static final int error_message_concurrent_stream_limit = 2131886475;
    public static final int error_message_content_already_playing = 2131886476;
    public static final int error_message_description_text = 2131886477;
    public static final int error_message_disconnected = 2131886478;
    public static final int error_message_end_of_playlist = 2131886479;
    public static final int error_message_fallback = 2131886480;
    public static final int error_message_info_cancelled = 2131886481;
    public static final int error_message_invalid_state = 2131886482;
    public static final int error_message_io = 2131886483;
    public static final int error_message_not_available_in_region = 2131886484;
    public static final int error_message_not_supported = 2131886485;
    public static final int error_message_parental_control_restricted = 2131886486;
    public static final int error_message_permission_denied = 2131886487;
    public static final int error_message_premium_account_required = 2131886488;
    public static final int error_message_setup_required = 2131886489;
    public static final int error_message_skip_limit_reached = 2131886490;
    public static final int error_message_text = 2131886491;
    public static final int error_sendMail_noEmailClient = 2131886492;
    public static final int exit_prompt_message = 2131886493;
    /**
     * Index 414, which begins a consecutive block of nine exo_download names through index 422.
     * Since they are constants, a table or switch keyed on them resolves at compile time, with no
     * reflection and no lookup by name.
     */
    public static final int exo_download_completed = 2131886494;
    public static final int exo_download_description = 2131886495;
    public static final int exo_download_downloading = 2131886496;
    public static final int exo_download_failed = 2131886497;
    public static final int exo_download_notification_channel_name = 2131886498;
    public static final int exo_download_paused = 2131886499;
    public static final int exo_download_paused_for_network = 2131886500;
    public static final int exo_download_paused_for_wifi = 2131886501;
    public static final int exo_download_removing = 2131886502;
    public static final int expand_button_title = 2131886503;
    public static final int export_error_trackNotRecognized = 2131886504;
    public static final int export_info_step1 = 2131886505;
    public static final int export_info_step2 = 2131886506;
    public static final int export_info_step3 = 2131886507;
    public static final int export_title = 2131886508;
    public static final int export_title_selectPlatform = 2131886509;
    public static final int export_track_found = 2131886510;
    public static final int export_track_not_found = 2131886511;
    /**
     * Index 435. export_track_not_found is index 431, so indices 432 to 434 have no field. The run
     * of fallback names that starts here is then unbroken to favorites_placeholder_search at index
     * 444.
     */
    public static final int fallback_image_content_descriptor = 2131886515;
    public static final int fallback_menu_item_copy_link = 2131886516;
    public static final int fallback_menu_item_open_in_browser = 2131886517;
    public static final int fallback_menu_item_share_link = 2131886518;
    public static final int family = 2131886519;
    public static final int favorites_message_loginRequired = 2131886520;
    public static final int favorites_message_loginRequiredTV = 2131886521;
    public static final int favorites_noFavorites = 2131886522;
    public static final int favorites_placeholder_noFavorites = 2131886523;
    public static final int favorites_placeholder_search = 2131886524;
    /**
     * Index 446. Index 445 (between favorites_placeholder_search and this field) has no field. The
     * gameMode names form a consecutive block of ten IDs, 446 to 455, ordered by their suffixes
     * under the same character-code rule.
     */
    public static final int gameMode_customAction_pickLeft = 2131886526;
    public static final int gameMode_customAction_pickRight = 2131886527;
    public static final int gameMode_customAction_start = 2131886528;
    public static final int gameMode_customAction_stop = 2131886529;
    public static final int gameMode_settings_pairCar_description = 2131886530;
    public static final int gameMode_settings_pairCar_title = 2131886531;
    public static final int gameMode_settings_unpairCar_description = 2131886532;
    public static final int gameMode_settings_unpairCar_failure = 2131886533;
    public static final int gameMode_settings_unpairCar_success = 2131886534;
    public static final int gameMode_settings_unpairCar_title = 2131886535;
    public static final int games_anime = 2131886536;
    public static final int gaming = 2131886537;
    public static final int generalist = 2131886539;
    /**
     * Index 464. generalist is 459, so 460 to 463 are missing here. hits and
     * home_action_discoverMore, at 468 and 469, are consecutive, but in_progress jumps to 471, so
     * a single hole of one can sit between two close names.
     */
    public static final int hard_metal = 2131886544;
    public static final int health_fitness = 2131886545;
    public static final int history = 2131886547;
    public static final int hits = 2131886548;
    public static final int home_action_discoverMore = 2131886549;
    public static final int in_progress = 2131886551;
    public static final int indeterminate = 2131886552;
    public static final int jazz_blues = 2131886554;
    public static final int joda_time_android_date_time = 2131886555;
    public static final int joda_time_android_preposition_for_date = 2131886556;
    public static final int joda_time_android_preposition_for_time = 2131886557;
    public static final int joda_time_android_relative_time = 2131886558;
    public static final int kids = 2131886559;
    public static final int latin = 2131886560;
    public static final int leisure = 2131886561;
    public static final int local_radios = 2131886562;
    public static final int local_stations = 2131886563;
    public static final int log_in_with_facebook = 2131886564;
    public static final int lounge_chill = 2131886565;
    /**
     * Index 501. lounge_chill is 485, so indices 486 to 500 (15 IDs) have no field. From here to
     * m3c_tooltip_pane_description at index 557 the values are consecutive, so every m3c name in
     * between has an ID one greater than the line above it.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2131886581;
    public static final int m3c_bottom_sheet_dismiss_description = 2131886582;
    public static final int m3c_bottom_sheet_drag_handle_description = 2131886583;
    public static final int m3c_bottom_sheet_expand_description = 2131886584;
    public static final int m3c_bottom_sheet_pane_title = 2131886585;
    public static final int m3c_date_input_headline = 2131886586;
    public static final int m3c_date_input_headline_description = 2131886587;
    public static final int m3c_date_input_invalid_for_pattern = 2131886588;
    public static final int m3c_date_input_invalid_not_allowed = 2131886589;
    public static final int m3c_date_input_invalid_year_range = 2131886590;
    public static final int m3c_date_input_label = 2131886591;
    public static final int m3c_date_input_no_input_description = 2131886592;
    public static final int m3c_date_input_title = 2131886593;
    public static final int m3c_date_picker_headline = 2131886594;
    public static final int m3c_date_picker_headline_description = 2131886595;
    public static final int m3c_date_picker_navigate_to_year_description = 2131886596;
    public static final int m3c_date_picker_no_selection_description = 2131886597;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2131886598;
    public static final int m3c_date_picker_scroll_to_later_years = 2131886599;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2131886600;
    public static final int m3c_date_picker_switch_to_day_selection = 2131886601;
    public static final int m3c_date_picker_switch_to_input_mode = 2131886602;
    public static final int m3c_date_picker_switch_to_next_month = 2131886603;
    public static final int m3c_date_picker_switch_to_previous_month = 2131886604;
    public static final int m3c_date_picker_switch_to_year_selection = 2131886605;
    public static final int m3c_date_picker_title = 2131886606;
    public static final int m3c_date_picker_today_description = 2131886607;
    public static final int m3c_date_picker_year_picker_pane_title = 2131886608;
    public static final int m3c_date_range_input_invalid_range_input = 2131886609;
    public static final int m3c_date_range_input_title = 2131886610;
    public static final int m3c_date_range_picker_day_in_range = 2131886611;
    public static final int m3c_date_range_picker_end_headline = 2131886612;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2131886613;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2131886614;
    public static final int m3c_date_range_picker_start_headline = 2131886615;
    public static final int m3c_date_range_picker_title = 2131886616;
    public static final int m3c_dialog = 2131886617;
    public static final int m3c_dropdown_menu_collapsed = 2131886618;
    public static final int m3c_dropdown_menu_expanded = 2131886619;
    public static final int m3c_dropdown_menu_toggle = 2131886620;
    public static final int m3c_search_bar_search = 2131886621;
    public static final int m3c_snackbar_dismiss = 2131886622;
    public static final int m3c_suggestions_available = 2131886623;
    public static final int m3c_time_picker_am = 2131886624;
    public static final int m3c_time_picker_hour = 2131886625;
    public static final int m3c_time_picker_hour_24h_suffix = 2131886626;
    public static final int m3c_time_picker_hour_selection = 2131886627;
    public static final int m3c_time_picker_hour_suffix = 2131886628;
    public static final int m3c_time_picker_hour_text_field = 2131886629;
    public static final int m3c_time_picker_minute = 2131886630;
    public static final int m3c_time_picker_minute_selection = 2131886631;
    public static final int m3c_time_picker_minute_suffix = 2131886632;
    public static final int m3c_time_picker_minute_text_field = 2131886633;
    public static final int m3c_time_picker_period_toggle_description = 2131886634;
    public static final int m3c_time_picker_pm = 2131886635;
    public static final int m3c_tooltip_long_press_label = 2131886636;
    public static final int m3c_tooltip_pane_description = 2131886637;
    /**
     * Index 581. m3c_tooltip_pane_description is 557, leaving 558 to 580 (23 IDs) without fields.
     * The six media3 fields that follow take 581 to 586 in name order.
     */
    public static final int media3_controls_pause_description = 2131886661;
    public static final int media3_controls_play_description = 2131886662;
    public static final int media3_controls_seek_back_description = 2131886663;
    public static final int media3_controls_seek_forward_description = 2131886664;
    public static final int media3_controls_seek_to_next_description = 2131886665;
    public static final int media3_controls_seek_to_previous_description = 2131886666;
    /**
     * Index 649, the widest hole after the one below alarm: seek_to_previous is 586, so 587 to 648
     * (62 IDs) have no field here. An ID that falls inside a hole may still be a valid resource;
     * this class just gives it no name.
     */
    public static final int music = 2131886729;
    public static final int national_selection = 2131886730;
    public static final int navigation_discover = 2131886731;
    public static final int navigation_exit = 2131886732;
    public static final int navigation_favorites = 2131886733;
    public static final int navigation_home = 2131886734;
    public static final int navigation_menu = 2131886735;
    public static final int navigation_offline = 2131886736;
    public static final int navigation_search = 2131886737;
    public static final int navigation_settings = 2131886738;
    /**
     * Sorted ahead of network_message_connectionBack because netword and network first differ at
     * the sixth character, where d (0x64) comes before k (0x6B). The name is used exactly as
     * written; code must reference netword_button_connectionRetry by this spelling or it will not
     * compile.
     */
    public static final int netword_button_connectionRetry = 2131886739;
    public static final int netword_title_connectionRetry = 2131886740;
    public static final int network_message_connectionBack = 2131886741;
    public static final int network_message_connectionLost = 2131886742;
    public static final int network_message_connectionNotFound = 2131886743;
    public static final int network_message_connectionSlow = 2131886744;
    public static final int news = 2131886745;
    /**
     * Index 668. news is 665, so 666 and 667 have no fields. The fields that follow run
     * consecutively only to password_is_required at 673; placeholder_wifiOnly_message then jumps
     * to 680.
     */
    public static final int not_selected = 2131886748;
    public static final int not_set = 2131886749;
    public static final int notificationChannel_mediaPlayback_description = 2131886750;
    public static final int notificationChannel_mediaPlayback_name = 2131886751;
    public static final int notificationChannel_podcastDownload_name = 2131886752;
    public static final int password_is_required = 2131886753;
    /**
     * Index 680. password_is_required is 673, so 674 to 679 are missing here. The podcast and
     * premium fields that follow are consecutive from index 683 to 732, after a single missing
     * index, 682, right after placeholder_wifiOnly_title.
     */
    public static final int placeholder_wifiOnly_message = 2131886760;
    public static final int placeholder_wifiOnly_title = 2131886761;
    public static final int playable_action_listenNow = 2131886763;
    public static final int playable_action_nowPlaying = 2131886764;
    public static final int player_action_playbackSpeed = 2131886765;
    public static final int podcast_allChapters_placeholder_emptyList = 2131886766;
    public static final int podcast_button_downloadEpisode = 2131886767;
    public static final int podcast_button_markAsPlayed = 2131886768;
    public static final int podcast_button_markAsUnplayed = 2131886769;
    public static final int podcast_button_showDescription = 2131886770;
    public static final int podcast_download_notification_description = 2131886771;
    public static final int podcast_offline_action_goToPodcast = 2131886772;
    public static final int podcast_offline_deleteAll_confirmation_message = 2131886773;
    public static final int podcast_offline_deleteAll_confirmation_title = 2131886774;
    public static final int podcast_offline_error_downloadFailed = 2131886775;
    public static final int podcast_offline_message_downloadingEpisode = 2131886776;
    public static final int podcast_offline_message_episodeDownloaded = 2131886777;
    public static final int podcast_offline_message_episodeRemoved = 2131886778;
    public static final int podcast_offline_message_loginRequired = 2131886779;
    public static final int podcast_offline_message_noDownloadedEpisodes = 2131886780;
    public static final int podcast_offline_placeholder = 2131886781;
    public static final int podcast_section_episodes = 2131886782;
    public static final int podcast_tab_all = 2131886783;
    public static final int podcast_tab_unplayed = 2131886784;
    public static final int podcast_unplayed_placeholder_emptyList = 2131886785;
    public static final int popular_podcasts = 2131886786;
    public static final int preference_copied = 2131886787;
    public static final int premiumPage_image_label_bottom = 2131886788;
    public static final int premiumPage_image_label_top = 2131886789;
    public static final int premium_explore_autoplay_desc = 2131886790;
    public static final int premium_explore_autoplay_title = 2131886791;
    public static final int premium_explore_button_subscribeNow = 2131886792;
    public static final int premium_explore_crossDevice_desc = 2131886793;
    public static final int premium_explore_crossDevice_title = 2131886794;
    public static final int premium_explore_export_desc = 2131886795;
    public static final int premium_explore_export_title = 2131886796;
    public static final int premium_explore_hqStations_desc = 2131886797;
    public static final int premium_explore_hqStations_title = 2131886798;
    public static final int premium_explore_noAds_desc = 2131886799;
    public static final int premium_explore_noAds_title = 2131886800;
    public static final int premium_explore_title = 2131886801;
    public static final int premium_explore_title_PremiumApp = 2131886802;
    public static final int premium_explore_worldsBest_desc = 2131886803;
    public static final int premium_explore_worldsBest_title = 2131886804;
    public static final int premium_export_info = 2131886805;
    public static final int premium_features_worldsBest = 2131886806;
    public static final int premium_info_activated = 2131886807;
    public static final int premium_label = 2131886808;
    public static final int premium_message_processingSubscription = 2131886809;
    public static final int premium_offered = 2131886810;
    public static final int premium_offered_login = 2131886811;
    public static final int premium_price = 2131886812;
    /**
     * Index 736. premium_price is 732, so indices 733 to 735 have no field. The three
     * radio_playlist_message names then take 736 to 738, with their order set by the last word of
     * each name.
     */
    public static final int radio_playlist_message_noPlaylist = 2131886816;
    public static final int radio_playlist_message_noPodcasts = 2131886817;
    public static final int radio_playlist_message_noProgram = 2131886818;
    public static final int radio_tab_playlist = 2131886819;
    public static final int radio_tab_schedule = 2131886820;
    public static final int range_end = 2131886821;
    public static final int range_start = 2131886822;
    public static final int rap_hiphop = 2131886823;
    public static final int reggae_dancehall = 2131886824;
    public static final int release_notes = 2131886825;
    public static final int religion_spirituality = 2131886826;
    public static final int rock = 2131886827;
    public static final int science = 2131886828;
    public static final int search_for_a_radio_or_podcast = 2131886829;
    public static final int search_input_label = 2131886830;
    public static final int search_menu_title = 2131886831;
    public static final int search_message_noResults = 2131886832;
    public static final int search_results_try_again = 2131886833;
    /**
     * Index 757. search_results_try_again is 753, leaving 754 to 756 without fields. From here the
     * values run consecutively through settings_toggle_favoritesAtLaunch at index 800, across the
     * section, seo and settings groups.
     */
    public static final int section_musicOnAir = 2131886837;
    public static final int section_podcasts = 2131886838;
    public static final int section_stations = 2131886839;
    public static final int selected = 2131886840;
    public static final int seo_description_categoryRadioPage = 2131886841;
    public static final int seo_description_discoverPodcast = 2131886842;
    public static final int seo_description_discoverRadio = 2131886843;
    public static final int seo_description_home = 2131886844;
    public static final int seo_description_podcast = 2131886845;
    public static final int seo_description_radio = 2131886846;
    public static final int seo_title_category_RadioPage = 2131886847;
    public static final int seo_title_discoverPodcast = 2131886848;
    public static final int seo_title_discoverRadio = 2131886849;
    public static final int seo_title_home = 2131886850;
    public static final int seo_title_podcast = 2131886851;
    public static final int seo_title_radio = 2131886852;
    public static final int settings_action_addDevice = 2131886853;
    public static final int settings_action_changePassword = 2131886854;
    /**
     * Referenced by exactly this name, typos included, since the field name and the numeric value
     * are both fixed here. The value 2131886855 (index 775) is what ends up copied into calling
     * code, so renaming the field changes no compiled caller until that caller is recompiled.
     */
    public static final int settings_action_clerCache = 2131886855;
    public static final int settings_action_export_link = 2131886856;
    public static final int settings_action_export_unlink = 2131886857;
    public static final int settings_action_homepageCountry = 2131886858;
    public static final int settings_action_manageSubscription = 2131886859;
    public static final int settings_action_privacyPolicy = 2131886860;
    public static final int settings_action_rateApp = 2131886861;
    public static final int settings_action_selectLanguage = 2131886862;
    public static final int settings_action_termsOfUse = 2131886863;
    public static final int settings_button_goPremium = 2131886864;
    public static final int settings_contact = 2131886865;
    public static final int settings_export_label_linkedTo = 2131886866;
    public static final int settings_export_to_playlist_desc = 2131886867;
    public static final int settings_goPremium_subtitle = 2131886868;
    public static final int settings_info_appVersion = 2131886869;
    public static final int settings_label_accountRequired = 2131886870;
    public static final int settings_label_appLanguage = 2131886871;
    public static final int settings_label_loginRequired = 2131886872;
    public static final int settings_message_export_confirmUnlink = 2131886873;
    public static final int settings_message_export_link_error = 2131886874;
    public static final int settings_no_ads_desc = 2131886875;
    public static final int settings_section_features = 2131886876;
    public static final int settings_section_myAccount = 2131886877;
    public static final int settings_section_myApp = 2131886878;
    public static final int settings_section_premiumFeatures = 2131886879;
    public static final int settings_toggle_favoritesAtLaunch = 2131886880;
    /**
     * Index 803. settings_toggle_favoritesAtLaunch is 800, so 801 and 802 have no field. From here
     * the IDs are consecutive to the end of the class, index 803 to 844.
     */
    public static final int snackbar_pane_title = 2131886883;
    public static final int society_culture = 2131886884;
    public static final int sport = 2131886885;
    public static final int state_empty = 2131886886;
    public static final int state_off = 2131886887;
    public static final int state_on = 2131886888;
    public static final int status_bar_notification_info_overflow = 2131886889;
    public static final int summary_collapsed_preference_list = 2131886890;
    public static final int switch_role = 2131886891;
    public static final int tab = 2131886892;
    public static final int technology = 2131886893;
    /**
     * Only a number here. Whether the string it names takes format arguments depends on the
     * resource text, which this class does not hold. A caller that needs arguments uses the
     * getString overload with varargs, which fills them in from the resource's format.
     */
    public static final int template_percent = 2131886894;
    public static final int terms_of_services_start = 2131886895;
    public static final int themes = 2131886896;
    public static final int throwback = 2131886897;
    /**
     * time_h, time_min and time_s hold indices 818, 819 and 820. They sort this way because after
     * the shared "time_" prefix h comes before m, and m before s. Only their names group them;
     * nothing in the code ties the three together.
     */
    public static final int time_h = 2131886898;
    public static final int time_min = 2131886899;
    public static final int time_s = 2131886900;
    public static final int timer = 2131886901;
    public static final int timer_input_hours = 2131886902;
    public static final int timer_input_minutes = 2131886903;
    public static final int tooltip_description = 2131886904;
    public static final int tooltip_label = 2131886905;
    public static final int true_crime = 2131886906;
    public static final int tv_auth_button_loginWithRemote = 2131886907;
    public static final int tv_favorites_placeholder_podcasts = 2131886908;
    public static final int tv_favorites_placeholder_stations = 2131886909;
    public static final int tv_film = 2131886910;
    /**
     * Index 831. The digit 7 (0x37) sorts before any letter, but the comparison reaches it only
     * after v, so v7_preference_off still follows tv_film (index 830) and comes before
     * watermark_demoVersion (index 833).
     */
    public static final int v7_preference_off = 2131886911;
    public static final int v7_preference_on = 2131886912;
    public static final int watermark_demoVersion = 2131886913;
    public static final int website_contactForm_message = 2131886914;
    public static final int website_contactForm_message_success = 2131886915;
    public static final int website_contactForm_name = 2131886916;
    public static final int website_contactForm_send = 2131886917;
    public static final int website_contactForm_subject = 2131886918;
    public static final int website_contactForm_validation_emailRequired = 2131886919;
    /**
     * Sorts after every website_ name because webst and websi differ at the fifth character, where
     * i (0x69) comes before t (0x74). Its value, 2131886920, is index 840.
     */
    public static final int webstite_addOrManage = 2131886920;
    public static final int webstite_faq = 2131886921;
    public static final int webstite_installApp = 2131886922;
    public static final int webstite_ourSolutions = 2131886923;
    /**
     * Highest value in the class: 2131886924 minus 2131886080 is 844, which is 0x34C, so the full
     * ID is 0x7F12034C. Every field's ID lies between 0x7F120000 and this value, and no two fields
     * share one.
     */
    public static final int webstite_privacySettings = 2131886924;
}

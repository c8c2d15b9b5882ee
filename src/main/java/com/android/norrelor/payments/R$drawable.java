/*
 * Holds the integer resource IDs of the drawables the app can load, one public constant per
 * drawable, in a single final class with no methods or state. Other code passes one of these IDs
 * to the platform's resource lookup, such as Resources.getDrawable or ContextCompat.getDrawable,
 * which resolves the ID against the app's packaged resource table. Each value follows the standard
 * Android ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x07 shared by every field here, and
 * a 16-bit entry index. The fields are independent, so no call order or shared state applies.
 */
package com.android.norrelor.payments;

/**
 * Every member is a static final int initialised with a literal, so Java treats each one as a
 * compile-time constant and copies the value straight into any class that reads it. Editing a
 * value here changes nothing in callers until they are recompiled too. The same rule lets these
 * fields serve as switch case labels. That works because all the values are distinct: read top to
 * bottom they strictly increase, so no two fields share an ID.
 */
public final class R$drawable {
	/**
	 * The first ID in the table shows how the layout decodes: 0x7f07003a splits into package 0x7f,
	 * type 0x07 and entry 0x003a, which is 58. Because the high byte is 0x7f and stays below 0x80,
	 * every value here is a positive int. None can equal 0, the value the platform uses for "no
	 * resource".
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07003a;

	public static final int abc_action_bar_item_background_material = 0x7f07003b;

	public static final int abc_btn_borderless_material = 0x7f07003c;

	public static final int abc_btn_check_material = 0x7f07003d;

	public static final int abc_btn_check_material_anim = 0x7f07003e;

	/**
	 * Fields that differ only in a numeric suffix, such as the _000 and _015 pair here, are
	 * separate drawables with adjacent IDs, 0x7f07003f and 0x7f070040. The suffix is part of the
	 * name and nothing computes it, so code must name the exact field it wants.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07003f;

	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070040;

	public static final int abc_btn_colored_material = 0x7f070041;

	public static final int abc_btn_default_mtrl_shape = 0x7f070042;

	public static final int abc_btn_radio_material = 0x7f070043;

	public static final int abc_btn_radio_material_anim = 0x7f070044;

	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070045;

	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070046;

	/**
	 * The entry index goes up by one from each field to the next in this block, so 0x7f070047 is
	 * entry 71 and 0x7f070048 is entry 72. Even so, nothing in the code ties a field's position to
	 * its value, so callers must use the named constant rather than arithmetic on a neighbour.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070047;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070048;

	public static final int abc_cab_background_internal_bg = 0x7f070049;

	public static final int abc_cab_background_top_material = 0x7f07004a;

	public static final int abc_cab_background_top_mtrl_alpha = 0x7f07004b;

	public static final int abc_control_background_material = 0x7f07004c;

	public static final int abc_dialog_material_background = 0x7f07004d;

	public static final int abc_edit_text_material = 0x7f07004e;

	public static final int abc_ic_ab_back_material = 0x7f07004f;

	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070050;

	public static final int abc_ic_clear_material = 0x7f070051;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070052;

	public static final int abc_ic_go_search_api_material = 0x7f070053;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070054;

	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070055;

	public static final int abc_ic_menu_overflow_material = 0x7f070056;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070057;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070058;

	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070059;

	public static final int abc_ic_search_api_material = 0x7f07005a;

	public static final int abc_ic_voice_search_api_material = 0x7f07005b;

	public static final int abc_item_background_holo_dark = 0x7f07005c;

	public static final int abc_item_background_holo_light = 0x7f07005d;

	public static final int abc_list_divider_material = 0x7f07005e;

	public static final int abc_list_divider_mtrl_alpha = 0x7f07005f;

	public static final int abc_list_focused_holo = 0x7f070060;

	public static final int abc_list_longpressed_holo = 0x7f070061;

	public static final int abc_list_pressed_holo_dark = 0x7f070062;

	public static final int abc_list_pressed_holo_light = 0x7f070063;

	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070064;

	public static final int abc_list_selector_background_transition_holo_light = 0x7f070065;

	public static final int abc_list_selector_disabled_holo_dark = 0x7f070066;

	public static final int abc_list_selector_disabled_holo_light = 0x7f070067;

	public static final int abc_list_selector_holo_dark = 0x7f070068;

	public static final int abc_list_selector_holo_light = 0x7f070069;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07006a;

	public static final int abc_popup_background_mtrl_mult = 0x7f07006b;

	public static final int abc_ratingbar_indicator_material = 0x7f07006c;

	public static final int abc_ratingbar_material = 0x7f07006d;

	public static final int abc_ratingbar_small_material = 0x7f07006e;

	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07006f;

	/**
	 * Passing one of these IDs to a lookup that expects a different resource type, such as a
	 * string or colour, fails at run time, because the type byte 0x07 marks these entries as
	 * drawables.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070070;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070071;

	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070072;

	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070073;

	public static final int abc_seekbar_thumb_material = 0x7f070074;

	public static final int abc_seekbar_tick_mark_material = 0x7f070075;

	public static final int abc_seekbar_track_material = 0x7f070076;

	public static final int abc_spinner_mtrl_am_alpha = 0x7f070077;

	public static final int abc_spinner_textfield_background_material = 0x7f070078;

	public static final int abc_star_black_48dp = 0x7f070079;

	public static final int abc_star_half_black_48dp = 0x7f07007a;

	public static final int abc_switch_thumb_material = 0x7f07007b;

	public static final int abc_switch_track_mtrl_alpha = 0x7f07007c;

	public static final int abc_tab_indicator_material = 0x7f07007d;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07007e;

	public static final int abc_text_cursor_material = 0x7f07007f;

	public static final int abc_text_select_handle_left_mtrl = 0x7f070080;

	public static final int abc_text_select_handle_middle_mtrl = 0x7f070081;

	public static final int abc_text_select_handle_right_mtrl = 0x7f070082;

	public static final int abc_textfield_activated_mtrl_alpha = 0x7f070083;

	public static final int abc_textfield_default_mtrl_alpha = 0x7f070084;

	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070085;

	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070086;

	public static final int abc_textfield_search_material = 0x7f070087;

	/**
	 * This is the last ID in the opening run, entry 0x0088, which is 136. The next field in the
	 * file has entry 0x008b, which is 139, so the values skip forward here. The IDs rise with
	 * field order but are not consecutive, which is one more reason not to compute an ID from a
	 * field's position.
	 */
	public static final int abc_vector_test = 0x7f070088;

	/**
	 * From here on, many names end in an underscore and a five-digit number. That number is only
	 * part of the identifier and is never parsed as data, so two fields that share a word before
	 * the suffix are still unrelated constants.
	 */
	public static final int afghanistan_50351 = 0x7f07008b;

	public static final int albania_50318 = 0x7f07008c;

	public static final int algeria_50316 = 0x7f07008d;

	public static final int american_50319 = 0x7f07008e;

	public static final int andorra_50320 = 0x7f07008f;

	public static final int angola_50317 = 0x7f070090;

	public static final int anguilla_50330 = 0x7f070091;

	public static final int antigua_50321 = 0x7f070092;

	/**
	 * The entry index jumps from 0x0092 on the previous field to 0x00be here. Each ID is fixed by
	 * its literal, so callers can depend only on the named field, never on its distance from
	 * another one.
	 */
	public static final int argentina_50335 = 0x7f0700be;

	public static final int armenia_50322 = 0x7f0700bf;

	public static final int aruba_50324 = 0x7f0700c0;

	/**
	 * Names in this short lowercase pattern sit among the other entries and are ordinary drawable
	 * IDs like the rest. Nothing here gives them any special handling, and nothing groups them
	 * apart from the others.
	 */
	public static final int atl_vs_hou = 0x7f0700c1;

	public static final int australia_50329 = 0x7f0700c2;

	public static final int austria_50323 = 0x7f0700c3;

	public static final int azerbaijan_50327 = 0x7f0700c6;

	/**
	 * The IDs from here onward carry on the same rising sequence, 0x7f0700c7 and up, through to
	 * the end of the class.
	 */
	public static final int background_go_premium = 0x7f0700c7;

	public static final int bahamas_50328 = 0x7f0700c8;

	public static final int bahrain_50325 = 0x7f0700c9;

	public static final int bangladesh_50326 = 0x7f0700ca;

	public static final int barbados_50331 = 0x7f0700cb;

	public static final int belarus_50334 = 0x7f0700cc;

	public static final int belgium_50332 = 0x7f0700cd;

	public static final int belize_50360 = 0x7f0700ce;

	public static final int benin_50333 = 0x7f0700cf;

	public static final int bermuda_50361 = 0x7f0700d0;

	public static final int bhutan_50380 = 0x7f0700d1;

	public static final int bolivia_50337 = 0x7f0700d2;

	public static final int bos_vs_tb = 0x7f0700d3;

	public static final int bosnia_50338 = 0x7f0700d4;

	public static final int botswana_50336 = 0x7f0700d5;

	public static final int brazil_50342 = 0x7f0700d6;

	public static final int british_50386 = 0x7f0700d7;

	public static final int brunei_50366 = 0x7f0700d8;

	/**
	 * This group of related names runs from 0x7f0700d9 to 0x7f0700dc, then skips to 0x7f0700de for
	 * the next field. Code that switches between these drawables must name each field it uses,
	 * because none can be reached by an offset from another.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f0700d9;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700da;

	public static final int btn_checkbox_unchecked_mtrl = 0x7f0700db;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700dc;

	public static final int btn_radio_off_mtrl = 0x7f0700de;

	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700df;

	public static final int btn_radio_on_mtrl = 0x7f0700e0;

	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700e1;

	public static final int bulgaria_50339 = 0x7f0700e2;

	public static final int burkina_50340 = 0x7f0700e3;

	public static final int burundi_50343 = 0x7f0700e4;

	public static final int cambodia_50365 = 0x7f0700e5;

	public static final int cameroon_50341 = 0x7f0700e6;

	public static final int canada_50346 = 0x7f0700e7;

	public static final int cape_50347 = 0x7f0700e8;

	public static final int cayman_islands_50382 = 0x7f0700e9;

	public static final int central_50344 = 0x7f0700ea;

	public static final int chad_50345 = 0x7f0700eb;

	public static final int chile_50348 = 0x7f0700ec;

	public static final int china_50349 = 0x7f0700ed;

	public static final int christmas_50350 = 0x7f0700ee;

	public static final int circle_badge = 0x7f0700ef;

	public static final int cocos_islands_50359 = 0x7f0700f0;

	public static final int colombia_50352 = 0x7f0700f1;

	/**
	 * The fields from here to 0x7f070104 form one unbroken run of seventeen entries, each one
	 * above the last. As with every field in the class, each is a separate constant and can be
	 * referenced on its own.
	 */
	public static final int common_full_open_on_phone = 0x7f0700f2;

	public static final int common_google_signin_btn_icon_dark = 0x7f0700f3;

	public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700f4;

	public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700f5;

	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700f6;

	public static final int common_google_signin_btn_icon_disabled = 0x7f0700f7;

	public static final int common_google_signin_btn_icon_light = 0x7f0700f8;

	public static final int common_google_signin_btn_icon_light_focused = 0x7f0700f9;

	public static final int common_google_signin_btn_icon_light_normal = 0x7f0700fa;

	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700fb;

	public static final int common_google_signin_btn_text_dark = 0x7f0700fc;

	public static final int common_google_signin_btn_text_dark_focused = 0x7f0700fd;

	public static final int common_google_signin_btn_text_dark_normal = 0x7f0700fe;

	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700ff;

	public static final int common_google_signin_btn_text_disabled = 0x7f070100;

	public static final int common_google_signin_btn_text_light = 0x7f070101;

	public static final int common_google_signin_btn_text_light_focused = 0x7f070102;

	public static final int common_google_signin_btn_text_light_normal = 0x7f070103;

	public static final int common_google_signin_btn_text_light_normal_background = 0x7f070104;

	public static final int comoros_50354 = 0x7f070105;

	/**
	 * congo_50353 and congo_50355 share a prefix but have different IDs, 0x7f070106 and
	 * 0x7f070107. Code must pick one by its full name, and a search on the prefix alone will match
	 * both.
	 */
	public static final int congo_50353 = 0x7f070106;

	public static final int congo_50355 = 0x7f070107;

	public static final int costa_rica_50370 = 0x7f070108;

	public static final int cote_divoire_50356 = 0x7f070109;

	public static final int croatia_50429 = 0x7f07010a;

	public static final int cuba_50357 = 0x7f07010b;

	public static final int curacao_50358 = 0x7f07010c;

	public static final int cyprus_50369 = 0x7f07010d;

	public static final int czech_50362 = 0x7f07010e;

	/**
	 * The entry index jumps from 0x010e to 0x0111 here, and then from 0x0111 to 0x0117 on the next
	 * field. These jumps do not change how any single constant is used.
	 */
	public static final int denmark_50363 = 0x7f070111;

	public static final int djibouti_50364 = 0x7f070117;

	public static final int dominica_50371 = 0x7f070118;

	public static final int dominican_50391 = 0x7f070119;

	public static final int east_timor_50367 = 0x7f07011a;

	public static final int ecuador_50389 = 0x7f07011b;

	public static final int egypt_50401 = 0x7f07011c;

	public static final int el_50415 = 0x7f07011d;

	public static final int england_50368 = 0x7f07011e;

	public static final int equatorial_guinea_50373 = 0x7f07011f;

	public static final int eritrea_50376 = 0x7f070120;

	public static final int estonia_50372 = 0x7f070122;

	public static final int ethiopia_50374 = 0x7f070123;

	public static final int europe_50375 = 0x7f070124;

	public static final int falkland_islands_50414 = 0x7f070125;

	public static final int fiji_50395 = 0x7f070126;

	public static final int finland_50377 = 0x7f070127;

	/**
	 * french_50379 at entry 0x0128 and french_50397 at entry 0x0129 are a pair that differs only
	 * in the suffix. Both are valid IDs, and they are not interchangeable.
	 */
	public static final int french_50379 = 0x7f070128;

	public static final int french_50397 = 0x7f070129;

	public static final int gabon_50381 = 0x7f07012a;

	public static final int gambia_50383 = 0x7f07012b;

	public static final int georgia_50388 = 0x7f07012d;

	public static final int germany_50384 = 0x7f07012e;

	public static final int ghana_50385 = 0x7f07012f;

	public static final int gibraltar_50392 = 0x7f070130;

	public static final int googleg_disabled_color_18 = 0x7f070131;

	public static final int googleg_standard_color_18 = 0x7f070132;

	public static final int greece_50387 = 0x7f070133;

	public static final int greenland_50390 = 0x7f070134;

	public static final int grenada_50393 = 0x7f070135;

	public static final int guam_50398 = 0x7f070136;

	public static final int guatemala_50467 = 0x7f070137;

	public static final int guernsey_50394 = 0x7f070138;

	/**
	 * guinea_50396 and guinea_50399 are another same-prefix pair, at 0x7f070139 and 0x7f07013a.
	 * Code that replaces one with the other will compile without error but will show a different
	 * drawable.
	 */
	public static final int guinea_50396 = 0x7f070139;

	public static final int guinea_50399 = 0x7f07013a;

	public static final int guyana_50400 = 0x7f07013b;

	public static final int haiti_50416 = 0x7f07013c;

	public static final int honduras_50402 = 0x7f07013d;

	public static final int hongkong_50405 = 0x7f07013e;

	public static final int hungary_50403 = 0x7f07013f;

	public static final int ic_call_answer = 0x7f070142;

	public static final int ic_call_answer_low = 0x7f070143;

	public static final int ic_call_answer_video = 0x7f070144;

	public static final int ic_call_answer_video_low = 0x7f070145;

	public static final int ic_call_decline = 0x7f070146;

	public static final int ic_call_decline_low = 0x7f070147;

	/**
	 * The entries around here are spaced irregularly: 0x0147, then 0x014a, 0x014e and 0x014f. None
	 * of these constants depends on any other, so each one can be used on its own.
	 */
	public static final int ic_deezer_export = 0x7f07014a;

	public static final int ic_france = 0x7f07014e;

	public static final int ic_generic_export = 0x7f07014f;

	public static final int ic_mini_player_next = 0x7f070155;

	public static final int ic_mini_player_pause = 0x7f070156;

	public static final int ic_mini_player_play = 0x7f070157;

	public static final int ic_mini_player_previous = 0x7f070158;

	/**
	 * ic_notification at 0x7f07015d and ic_notification_mono at 0x7f07015e are distinct IDs. Code
	 * that chooses between them must name the field directly, because no rule in this class links
	 * the two.
	 */
	public static final int ic_notification = 0x7f07015d;

	public static final int ic_notification_mono = 0x7f07015e;

	public static final int ic_spotify_export = 0x7f070175;

	public static final int iceland_50404 = 0x7f07017a;

	public static final int india_50412 = 0x7f07017b;

	public static final int indonesia_50406 = 0x7f07017c;

	public static final int iran_50408 = 0x7f07017d;

	public static final int iraq_50411 = 0x7f07017e;

	public static final int ireland_50409 = 0x7f07017f;

	public static final int isle_50480 = 0x7f070180;

	public static final int israel_50407 = 0x7f070181;

	public static final int italy_50410 = 0x7f070182;

	public static final int jamaica_50413 = 0x7f070183;

	public static final int japan_50417 = 0x7f070184;

	public static final int jersey_50423 = 0x7f070185;

	public static final int jordan_50418 = 0x7f070186;

	public static final int kazakhstan_50447 = 0x7f070187;

	public static final int kenya_50419 = 0x7f070188;

	public static final int kiribati_50420 = 0x7f070189;

	public static final int kosovo_50421 = 0x7f07018a;

	public static final int kuwait_50422 = 0x7f07018b;

	public static final int kyrgyzstan_50432 = 0x7f07018c;

	public static final int la_vs_sf = 0x7f07018d;

	public static final int laos_50424 = 0x7f07018e;

	public static final int latvia_50425 = 0x7f07018f;

	public static final int lebanon_50441 = 0x7f070190;

	public static final int lesotho_50430 = 0x7f070191;

	public static final int liberia_50426 = 0x7f070192;

	public static final int libya_50427 = 0x7f070193;

	public static final int liechtenstein_50436 = 0x7f070194;

	public static final int lithuania_50428 = 0x7f070195;

	/**
	 * This is entry 0x0196, which is 406. The next field, luxembourg_50431, jumps to entry 0x0199.
	 */
	public static final int logo_large_dark_bg = 0x7f070196;

	public static final int luxembourg_50431 = 0x7f070199;

	public static final int macau_50434 = 0x7f0701a5;

	public static final int macedonia_50433 = 0x7f0701a6;

	public static final int madagascar_50435 = 0x7f0701a7;

	public static final int malawi_50439 = 0x7f0701a8;

	public static final int malaysia_50440 = 0x7f0701a9;

	public static final int maldives_50438 = 0x7f0701aa;

	public static final int mali_50437 = 0x7f0701ab;

	public static final int malta_50444 = 0x7f0701ac;

	public static final int marshall_50442 = 0x7f0701ad;

	public static final int mauritania_50443 = 0x7f0701b8;

	public static final int mauritius_50445 = 0x7f0701b9;

	/**
	 * The entry index jumps here from 0x01b9, which is 441 on the field above, to 0x020a, which is
	 * 522. That is the widest step between neighbouring fields in this part of the class, and it
	 * still has no bearing on how either constant is used.
	 */
	public static final int mexico_50554 = 0x7f07020a;

	public static final int micronesia_50446 = 0x7f07020b;

	public static final int moldova_50472 = 0x7f07020c;

	public static final int monaco_50448 = 0x7f07020d;

	public static final int mongolia_50450 = 0x7f07020e;

	public static final int montenegro_50550 = 0x7f07020f;

	public static final int montserrat_50478 = 0x7f070210;

	public static final int morocco_50449 = 0x7f070211;

	public static final int mozambique_50454 = 0x7f070212;

	public static final int myanmar_burma_50451 = 0x7f070238;

	public static final int namibia_50455 = 0x7f070239;

	public static final int nauru_50452 = 0x7f07023a;

	public static final int nepal_50460 = 0x7f07023c;

	public static final int netherlands_50453 = 0x7f07023d;

	/**
	 * netherlands_50453 and netherlands_50456 sit next to each other at 0x7f07023d and 0x7f07023e.
	 * The new_ pair below, at 0x7f07023f and 0x7f070240, follows the same pattern, and each field
	 * is still its own resource.
	 */
	public static final int netherlands_50456 = 0x7f07023e;

	public static final int new_50458 = 0x7f07023f;

	public static final int new_50459 = 0x7f070240;

	public static final int nicaragua_50471 = 0x7f070241;

	public static final int niger_50457 = 0x7f070242;

	public static final int nigeria_50461 = 0x7f070243;

	public static final int niue_50462 = 0x7f070244;

	public static final int norfolk_50487 = 0x7f070245;

	public static final int north_50463 = 0x7f070246;

	public static final int northern_50464 = 0x7f070247;

	public static final int northern_50476 = 0x7f070248;

	public static final int norway_50465 = 0x7f070249;

	/**
	 * The notification_ fields from here to 0x7f070256 form a run of thirteen consecutive entries.
	 * Each one is a separate drawable ID passed alone to a resource lookup.
	 */
	public static final int notification_action_background = 0x7f07024a;

	public static final int notification_bg = 0x7f07024b;

	public static final int notification_bg_low = 0x7f07024c;

	public static final int notification_bg_low_normal = 0x7f07024d;

	public static final int notification_bg_low_pressed = 0x7f07024e;

	public static final int notification_bg_normal = 0x7f07024f;

	public static final int notification_bg_normal_pressed = 0x7f070250;

	public static final int notification_icon_background = 0x7f070251;

	public static final int notification_oversize_large_icon_bg = 0x7f070252;

	public static final int notification_template_icon_bg = 0x7f070253;

	public static final int notification_template_icon_low_bg = 0x7f070254;

	public static final int notification_tile_bg = 0x7f070255;

	public static final int notify_panel_notification_icon_bg = 0x7f070256;

	public static final int oman_50477 = 0x7f070258;

	public static final int pakistan_50466 = 0x7f070259;

	public static final int palau_50468 = 0x7f07025a;

	public static final int palestine_50469 = 0x7f07025b;

	public static final int panama_50470 = 0x7f07025c;

	public static final int papua_50474 = 0x7f07025d;

	public static final int paraguay_50502 = 0x7f07025e;

	public static final int peru_50473 = 0x7f07025f;

	public static final int philippines_50475 = 0x7f070260;

	public static final int pitcairn_50491 = 0x7f070261;

	public static final int placeholder_logo = 0x7f070263;

	public static final int poland_50479 = 0x7f070264;

	public static final int portugal_50510 = 0x7f070265;

	public static final int puerto_50481 = 0x7f070267;

	public static final int qatar_50483 = 0x7f070268;

	/**
	 * Although this name falls outside the alphabetical order of its neighbours, its value
	 * 0x7f070269, which is entry 617, still fits the rising sequence of IDs. Field order in the
	 * file follows the values rather than the names here.
	 */
	public static final int norrelor_launcher_background = 0x7f070269;

	public static final int romania_50485 = 0x7f07026a;

	public static final int russia_50482 = 0x7f07026b;

	public static final int rwanda_50486 = 0x7f07026c;

	public static final int sahrawi_50484 = 0x7f07026d;

	/**
	 * saint_50488, saint_50489 and saint_50490 are three separate IDs in a row, from 0x7f07026e to
	 * 0x7f070270. Code must name the exact one it wants, because the shared prefix means nothing
	 * to the lookup.
	 */
	public static final int saint_50488 = 0x7f07026e;

	public static final int saint_50489 = 0x7f07026f;

	public static final int saint_50490 = 0x7f070270;

	public static final int samoa_50492 = 0x7f070271;

	public static final int san_marino_50525 = 0x7f070272;

	public static final int sao_50493 = 0x7f070273;

	public static final int saudi_arabia_50516 = 0x7f070274;

	public static final int scotland_50494 = 0x7f070275;

	public static final int senegal_50495 = 0x7f070276;

	public static final int serbia_50529 = 0x7f070277;

	public static final int seychelles_50496 = 0x7f070278;

	public static final int sierra_50497 = 0x7f07027a;

	public static final int singapore_50499 = 0x7f07027b;

	public static final int sint_maarten_50518 = 0x7f07027c;

	public static final int slovakia_50498 = 0x7f07027d;

	public static final int slovenia_50504 = 0x7f07027e;

	public static final int solomon_50503 = 0x7f07027f;

	public static final int somalia_50500 = 0x7f070280;

	public static final int south_africa_50501 = 0x7f070281;

	public static final int south_korea_50505 = 0x7f070282;

	public static final int south_sudan_50506 = 0x7f070283;

	public static final int spain_50548 = 0x7f070284;

	/**
	 * splash_background has the single ID 0x7f070285, entry 645. Like every ID here, it resolves
	 * only against the resource table it was built with. Looking it up in a different package's
	 * resources throws Resources.NotFoundException.
	 */
	public static final int splash_background = 0x7f070285;

	public static final int srilanka_50528 = 0x7f070286;

	public static final int sudan_50507 = 0x7f070287;

	public static final int suriname_50508 = 0x7f070288;

	public static final int swaziland_50520 = 0x7f070289;

	public static final int sweden_50509 = 0x7f07028a;

	public static final int switzeland_50511 = 0x7f07028b;

	public static final int syria_50512 = 0x7f07028c;

	public static final int taiwan_50513 = 0x7f07028f;

	public static final int tajikistan_50519 = 0x7f070290;

	public static final int tanzania_50514 = 0x7f070291;

	/**
	 * test_level_drawable is a normal public constant with the same access and type as every other
	 * field, so nothing in this class keeps callers from using it.
	 */
	public static final int test_level_drawable = 0x7f070292;

	public static final int thailand_50515 = 0x7f070293;

	public static final int the_cook_islands_50521 = 0x7f070294;

	public static final int the_faroe_islands_50517 = 0x7f070295;

	public static final int the_turks_and_caicos_islands_50532 = 0x7f070296;

	public static final int togo_50522 = 0x7f070297;

	public static final int tokelau_50523 = 0x7f070298;

	public static final int tonga_50524 = 0x7f070299;

	/**
	 * toolbar_ripple and the two tooltip_frame_ fields that follow run from 0x7f07029a to
	 * 0x7f07029c, each a distinct drawable ID.
	 */
	public static final int toolbar_ripple = 0x7f07029a;

	public static final int tooltip_frame_dark = 0x7f07029b;

	public static final int tooltip_frame_light = 0x7f07029c;

	public static final int transnistria_50527 = 0x7f07029d;

	public static final int trinidad_and_tobago_50526 = 0x7f07029e;

	public static final int tunisia_50530 = 0x7f07029f;

	public static final int turkey_50531 = 0x7f0702a0;

	public static final int turkmenistan_50551 = 0x7f0702a1;

	public static final int tuvalu_50535 = 0x7f0702a2;

	public static final int uganda_50537 = 0x7f0702a3;

	public static final int ukraine_50533 = 0x7f0702a4;

	public static final int united_arab_emirates_50534 = 0x7f0702a5;

	public static final int united_kingdom_50536 = 0x7f0702a6;

	public static final int united_states_50539 = 0x7f0702a7;

	public static final int uruguay_50540 = 0x7f0702a8;

	public static final int uzbekistan_50538 = 0x7f0702a9;

	public static final int vanuatu_50541 = 0x7f0702aa;

	public static final int vatican_50552 = 0x7f0702ab;

	public static final int venezuela_50542 = 0x7f0702ac;

	/**
	 * The entry index jumps from 0x02ac on the previous field to 0x02b0 here, and it later skips
	 * 0x02b4 between wallis_and_dutuna_50544 and yemen_50545.
	 */
	public static final int vietnam_50543 = 0x7f0702b0;

	public static final int virgin_islands_50553 = 0x7f0702b1;

	public static final int wales_50549 = 0x7f0702b2;

	public static final int wallis_and_dutuna_50544 = 0x7f0702b3;

	public static final int yemen_50545 = 0x7f0702b5;

	public static final int zambia_50547 = 0x7f0702b6;

	/**
	 * This is the highest ID in the class: 0x7f0702b7 decodes to entry 0x02b7, which is 2·256 +
	 * 11·16 + 7 = 695. Adding a field means giving it a value that matches the packaged resource
	 * table. Because callers inline these constants, they must be rebuilt against the new class
	 * too.
	 */
	public static final int zimbabwe_50546 = 0x7f0702b7;
}

/*
 * Holds Android resource IDs as compile-time int constants, grouped by resource type in the nested
 * classes id, string and xml, with no methods or mutable state. Each group has its own type byte.
 * The id values are written in decimal but equal 0x7f09xxxx, strings are 0x7f0fxxxx and xml
 * entries are 0x7f12xxxx, so a value from one group never equals a value from another. Within a
 * group, values rise with the ASCII order of the names, and some entries are skipped. Every field
 * is a constant variable, so reading one is folded into the caller and does not initialise R2.
 */
package com.talvanix.ykit;

/** The constant copy of R that ButterKnife reads in @BindView(R2.id.x). */
public final class R2 {
/**
 * Every field is a static final int compile-time constant, so Java copies its value into each
 * class that reads it. A class compiled against an older value keeps that value until it is
 * recompiled too. The values rise in step with the field names, sorted so that upper-case names
 * come first, and no two fields share a value.
 */
public static final class id {
  /**
   * The values are not contiguous, so no ID should be found by adding an offset to another. META
   * is 2131296262, not FUNCTION + 1 = 2131296261, because that value is skipped.
   */
  public static final int ALT = 2131296256;
  
  /**
   * Upper-case names sort before all lower-case ones because ASCII capitals (0x41 to 0x5A) come
   * before the underscore (0x5F) and the small letters. That is why this capitalised block holds
   * the lowest values, from ALT up to TOP_START.
   */
  public static final int BOTTOM_END = 2131296257;
  
  /**
   * BOTTOM_END is one below BOTTOM_START only because E sorts before S. The pair's numeric order
   * says nothing about which edge is which.
   */
  public static final int BOTTOM_START = 2131296258;
  
  /**
   * Java names are case-sensitive, so these upper-case fields sit beside lower-case ones without
   * clashing. TOP_START (2131296266) and start (2131296674) are distinct IDs, 408 apart.
   */
  public static final int CTRL = 2131296259;
  
  public static final int FUNCTION = 2131296260;
  
  public static final int META = 2131296262;
  
  /**
   * From META onward the capitalised block is contiguous again: META, SHIFT, SYM, TOP_END and
   * TOP_START take 2131296262 to 2131296266 in turn.
   */
  public static final int SHIFT = 2131296263;
  
  public static final int SYM = 2131296264;
  
  public static final int TOP_END = 2131296265;
  
  public static final int TOP_START = 2131296266;
  
  /**
   * ALT's 2131296256 in hex is 0x7f090000 (127 × 16777216 + 9 × 65536), so every id here carries
   * package byte 0x7f and type byte 0x09. This field, 2131296267, is 0x7f09000b, entry 11, and it
   * is the first lower-case name after TOP_START.
   */
  public static final int accessibility_action_clickable_span = 2131296267;
  
  /**
   * These names sort as text, not as numbers. _0 is 2131296268, _1 is 2131296269, then _10 follows
   * at 2131296270, and _2 does not come until 2131296280. Look up action N by its name, never as
   * _0 + N.
   */
  public static final int accessibility_custom_action_0 = 2131296268;
  
  /**
   * The 32 names _0 to _31 fill 2131296268 to 2131296299 with no hole, one value per field. Only
   * their order is textual.
   */
  public static final int accessibility_custom_action_1 = 2131296269;
  
  /**
   * _1 is a prefix of _10, so _1 sorts first. All of _10 to _19 then come before _2 because the
   * character after the underscore, '1', is below '2'.
   */
  public static final int accessibility_custom_action_10 = 2131296270;
  
  public static final int accessibility_custom_action_11 = 2131296271;
  
  public static final int accessibility_custom_action_12 = 2131296272;
  
  public static final int accessibility_custom_action_13 = 2131296273;
  
  public static final int accessibility_custom_action_14 = 2131296274;
  
  public static final int accessibility_custom_action_15 = 2131296275;
  
  public static final int accessibility_custom_action_16 = 2131296276;
  
  public static final int accessibility_custom_action_17 = 2131296277;
  
  public static final int accessibility_custom_action_18 = 2131296278;
  
  /**
   * _19 at 2131296279 closes the run that began at _10 (2131296270): ten names, ten consecutive
   * values.
   */
  public static final int accessibility_custom_action_19 = 2131296279;
  
  /**
   * _2 comes after _19 in the sorted order, so its value, 2131296280, sits 12 above _0.
   */
  public static final int accessibility_custom_action_2 = 2131296280;
  
  /**
   * Each decade repeats the pattern. _20 to _29 take 2131296281 to 2131296290, and _3 (2131296291)
   * follows _29.
   */
  public static final int accessibility_custom_action_20 = 2131296281;
  
  public static final int accessibility_custom_action_21 = 2131296282;
  
  public static final int accessibility_custom_action_22 = 2131296283;
  
  public static final int accessibility_custom_action_23 = 2131296284;
  
  public static final int accessibility_custom_action_24 = 2131296285;
  
  public static final int accessibility_custom_action_25 = 2131296286;
  
  public static final int accessibility_custom_action_26 = 2131296287;
  
  public static final int accessibility_custom_action_27 = 2131296288;
  
  public static final int accessibility_custom_action_28 = 2131296289;
  
  public static final int accessibility_custom_action_29 = 2131296290;
  
  /**
   * _3 sits 23 above _0, not 3. Adding 3 to _0's 2131296268 lands on 2131296271, which is _11.
   */
  public static final int accessibility_custom_action_3 = 2131296291;
  
  public static final int accessibility_custom_action_30 = 2131296292;
  
  /**
   * _31 (2131296293) is the last two-digit name. The single digits _4 to _9 then take 2131296294
   * to 2131296299 and close the block.
   */
  public static final int accessibility_custom_action_31 = 2131296293;
  
  public static final int accessibility_custom_action_4 = 2131296294;
  
  public static final int accessibility_custom_action_5 = 2131296295;
  
  public static final int accessibility_custom_action_6 = 2131296296;
  
  public static final int accessibility_custom_action_7 = 2131296297;
  
  public static final int accessibility_custom_action_8 = 2131296298;
  
  /**
   * _9 holds the largest value in this group, 2131296299, although 31 is the largest suffix.
   */
  public static final int accessibility_custom_action_9 = 2131296299;
  
  /**
   * account_header_tab_group comes before account_tab_group because 'h' sorts before 't' after the
   * shared account_ prefix. They take 2131296300 and 2131296301.
   */
  public static final int account_header_tab_group = 2131296300;
  
  public static final int account_tab_group = 2131296301;
  
  /**
   * action0 comes before action_bar because the digit '0' (0x30) is lower than the underscore
   * (0x5F).
   */
  public static final int action0 = 2131296302;
  
  public static final int action_bar = 2131296303;
  
  public static final int action_bar_activity_content = 2131296304;
  
  public static final int action_bar_container = 2131296305;
  
  /**
   * action_bar_root, root (2131296622) and view_root (2131296767) are three separate IDs. A
   * comparison must use the exact field, since none equals another.
   */
  public static final int action_bar_root = 2131296306;
  
  public static final int action_bar_spinner = 2131296307;
  
  public static final int action_bar_subtitle = 2131296308;
  
  public static final int action_bar_title = 2131296309;
  
  public static final int action_container = 2131296310;
  
  public static final int action_context_bar = 2131296311;
  
  public static final int action_divider = 2131296312;
  
  public static final int action_image = 2131296313;
  
  public static final int action_menu_divider = 2131296314;
  
  public static final int action_menu_presenter = 2131296315;
  
  public static final int action_mode_bar = 2131296316;
  
  public static final int action_mode_bar_stub = 2131296317;
  
  public static final int action_mode_close_button = 2131296318;
  
  public static final int action_text = 2131296319;
  
  public static final int actions = 2131296320;
  
  public static final int activity_chooser_view_content = 2131296321;
  
  public static final int add = 2131296322;
  
  public static final int adjust_height = 2131296323;
  
  public static final int adjust_width = 2131296324;
  
  public static final int alertTitle = 2131296325;
  
  /**
   * always is 2131296327, two above alertTitle. No field here holds 2131296326, so that number,
   * read from elsewhere, equals none of these constants.
   */
  public static final int always = 2131296327;
  
  public static final int async = 2131296328;
  
  public static final int auto = 2131296329;
  
  public static final int automatic = 2131296330;
  
  public static final int barrier = 2131296331;
  
  public static final int beginning = 2131296332;
  
  public static final int blocking = 2131296333;
  
  /**
   * bottom (2131296334) differs from the capitalised BOTTOM_END and BOTTOM_START. Changing the
   * case picks a different ID.
   */
  public static final int bottom = 2131296334;
  
  public static final int box_count = 2131296335;
  
  public static final int browser_actions_header_text = 2131296336;
  
  public static final int browser_actions_menu_item_icon = 2131296337;
  
  public static final int browser_actions_menu_item_text = 2131296338;
  
  public static final int browser_actions_menu_items = 2131296339;
  
  public static final int browser_actions_menu_view = 2131296340;
  
  public static final int btn_active_email = 2131296341;
  
  public static final int btn_active_phone = 2131296342;
  
  /**
   * btn_cancel, cancel_action (2131296356) and cancel_button (2131296357) are three distinct
   * values. None can stand in for another in a comparison.
   */
  public static final int btn_cancel = 2131296343;
  
  /**
   * btn_confirm differs from confirm_button (2131296383) and dialog_button (2131296405), even
   * though their names suggest the same role.
   */
  public static final int btn_confirm = 2131296344;
  
  /**
   * Because these are constant variables, any of them may appear as case labels in one switch. No
   * two id fields share a value, so such a switch never fails to compile over a duplicate label.
   */
  public static final int btn_exit = 2131296345;
  
  public static final int btn_holder = 2131296346;
  
  public static final int btn_login_facebook_sdk = 2131296347;
  
  public static final int btn_logout = 2131296348;
  
  public static final int btn_update = 2131296349;
  
  public static final int button = 2131296350;
  
  public static final int buttonPanel = 2131296351;
  
  public static final int button_create = 2131296352;
  
  public static final int button_done = 2131296353;
  
  public static final int button_next = 2131296354;
  
  public static final int calligraphy_tag_id = 2131296355;
  
  public static final int cancel_action = 2131296356;
  
  public static final int cancel_button = 2131296357;
  
  public static final int cb_term = 2131296358;
  
  public static final int center = 2131296359;
  
  /**
   * chains is 2131296362, three above center (2131296359). No field here holds 2131296360 or
   * 2131296361.
   */
  public static final int chains = 2131296362;
  
  public static final int checkbox = 2131296363;
  
  /**
   * checked (2131296364) and unchecked (2131296756) are independent IDs. Neither can be derived
   * from the other by arithmetic.
   */
  public static final int checked = 2131296364;
  
  public static final int chip = 2131296365;
  
  public static final int chip_group = 2131296366;
  
  public static final int chronometer = 2131296367;
  
  public static final int circular = 2131296368;
  
  public static final int clear_text = 2131296369;
  
  /**
   * collapseActionView is 2131296372. The two values after clear_text (2131296369) are skipped, so
   * these neighbours differ by three.
   */
  public static final int collapseActionView = 2131296372;
  
  public static final int com_facebook_body_frame = 2131296373;
  
  public static final int com_facebook_button_xout = 2131296374;
  
  /**
   * The string class has a field with this same name, 0x7f0f0046. The two numbers differ, so
   * qualify the name as R2.id or R2.string and never pass one where the other is expected.
   */
  public static final int com_facebook_device_auth_instructions = 2131296375;
  
  public static final int com_facebook_fragment_container = 2131296376;
  
  public static final int com_facebook_login_fragment_progress_bar = 2131296377;
  
  /**
   * The _0 is only part of this name. No com_facebook_smart_instructions_1 exists here, so nothing
   * is reached by stepping from this value.
   */
  public static final int com_facebook_smart_instructions_0 = 2131296378;
  
  public static final int com_facebook_smart_instructions_or = 2131296379;
  
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296380;
  
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296381;
  
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296382;
  
  public static final int confirm_button = 2131296383;
  
  public static final int confirmation_code = 2131296384;
  
  public static final int confirmation_code_layout = 2131296385;
  
  /**
   * container, action_bar_container (2131296305), fragment_container (2131296452) and
   * tab_container (2131296681) are four separate IDs.
   */
  public static final int container = 2131296386;
  
  public static final int content = 2131296387;
  
  public static final int contentPanel = 2131296388;
  
  public static final int coordinator = 2131296389;
  
  public static final int country_list = 2131296390;
  
  /**
   * This is a separate ID from transition_current_scene (2131296719). The two values differ, so
   * one cannot stand in for the other.
   */
  public static final int current_scene = 2131296391;
  
  /**
   * custom is a prefix of customPanel, so customPanel follows it directly at 2131296393.
   * showCustom (2131296653) is a further, unrelated ID.
   */
  public static final int custom = 2131296392;
  
  public static final int customPanel = 2131296393;
  
  public static final int cut = 2131296394;
  
  public static final int dark = 2131296395;
  
  public static final int dash = 2131296396;
  
  public static final int date_picker_actions = 2131296397;
  
  public static final int decor_content_parent = 2131296398;
  
  public static final int default_activity_button = 2131296399;
  
  public static final int design_bottom_sheet = 2131296400;
  
  public static final int design_menu_item_action_area = 2131296401;
  
  public static final int design_menu_item_action_area_stub = 2131296402;
  
  public static final int design_menu_item_text = 2131296403;
  
  public static final int design_navigation_view = 2131296404;
  
  public static final int dialog_button = 2131296405;
  
  public static final int dimensions = 2131296406;
  
  public static final int direct = 2131296407;
  
  public static final int disableHome = 2131296408;
  
  public static final int display_always = 2131296409;
  
  public static final int dropdown_menu = 2131296410;
  
  public static final int dynamic = 2131296411;
  
  /**
   * edit_phone_number and phone_number (2131296596) are distinct IDs, even though one name
   * contains the other.
   */
  public static final int edit_phone_number = 2131296412;
  
  public static final int edit_query = 2131296413;
  
  /**
   * The edt_ fields run without a gap from 2131296414 to 2131296426 in name order. edt_cmnd,
   * edt_cmnd_location and edt_cmnd_time sit side by side only because they share a prefix.
   */
  public static final int edt_address = 2131296414;
  
  public static final int edt_birthday = 2131296415;
  
  public static final int edt_cmnd = 2131296416;
  
  public static final int edt_cmnd_location = 2131296417;
  
  public static final int edt_cmnd_time = 2131296418;
  
  /**
   * edt_email, email (2131296427), iv_email (2131296492) and tv_email (2131296734) are four
   * different IDs that share the word email. Choose by the full name.
   */
  public static final int edt_email = 2131296419;
  
  public static final int edt_email_and_phone = 2131296420;
  
  public static final int edt_full_name = 2131296421;
  
  /**
   * edt_old_password differs from old_password (2131296575) and old_password_container
   * (2131296576).
   */
  public static final int edt_old_password = 2131296422;
  
  public static final int edt_password = 2131296423;
  
  public static final int edt_password_confirmation = 2131296424;
  
  public static final int edt_phone = 2131296425;
  
  public static final int edt_username = 2131296426;
  
  public static final int email = 2131296427;
  
  public static final int email_button = 2131296428;
  
  public static final int email_footer_tos_and_pp_text = 2131296429;
  
  public static final int email_layout = 2131296430;
  
  public static final int email_tos_and_pp_text = 2131296431;
  
  /**
   * end (2131296432) and start (2131296674) are 242 apart. Neither can be computed from the other.
   */
  public static final int end = 2131296432;
  
  public static final int end_padder = 2131296433;
  
  /**
   * expand_activities_button is 2131296437, four above end_padder (2131296433). The three values
   * between them belong to no field, the widest gap in this class.
   */
  public static final int expand_activities_button = 2131296437;
  
  public static final int expanded_menu = 2131296438;
  
  public static final int facebook_button = 2131296439;
  
  public static final int fade = 2131296440;
  
  public static final int fade_in = 2131296441;
  
  /**
   * fade_in is a prefix of fade_in_out, so fade_in_out (2131296442) sorts between fade_in and
   * fade_out rather than after both.
   */
  public static final int fade_in_out = 2131296442;
  
  public static final int fade_out = 2131296443;
  
  public static final int fill = 2131296444;
  
  /**
   * filled is 2131296447, three above fill (2131296444). No field here holds 2131296445 or
   * 2131296446.
   */
  public static final int filled = 2131296447;
  
  public static final int filter_chip = 2131296448;
  
  /**
   * fixed skips 2131296449, so it is two above filter_chip.
   */
  public static final int fixed = 2131296450;
  
  public static final int forever = 2131296451;
  
  public static final int fragment_container = 2131296452;
  
  public static final int fragment_register_email = 2131296453;
  
  public static final int fragment_verify_phone = 2131296454;
  
  public static final int ghost_view = 2131296455;
  
  /**
   * gone, invisible (2131296477) and visible (2131296770) are separate IDs. Their numeric order
   * follows spelling, not any order of visibility.
   */
  public static final int gone = 2131296456;
  
  public static final int google_button = 2131296457;
  
  public static final int group_divider = 2131296458;
  
  public static final int group_layouttransition_backup = 2131296459;
  
  /**
   * header skips 2131296460, and home below skips 2131296463. Each gap is one value.
   */
  public static final int header = 2131296461;
  
  public static final int heading = 2131296462;
  
  /**
   * home is a prefix of homeAsUp, so homeAsUp follows it at 2131296465. showHome (2131296654) is a
   * separate ID far away.
   */
  public static final int home = 2131296464;
  
  public static final int homeAsUp = 2131296465;
  
  public static final int horizontal = 2131296466;
  
  public static final int icon = 2131296467;
  
  public static final int icon_group = 2131296468;
  
  public static final int icon_only = 2131296469;
  
  public static final int ifRoom = 2131296470;
  
  public static final int image = 2131296471;
  
  /**
   * image_event_gold_container is one above image_event_gold only because no other name sorts
   * between them. That is not a rule to rely on for other pairs.
   */
  public static final int image_event_gold = 2131296472;
  
  public static final int image_event_gold_container = 2131296473;
  
  public static final int image_xem_ngay = 2131296474;
  
  public static final int info = 2131296475;
  
  public static final int inline = 2131296476;
  
  public static final int invisible = 2131296477;
  
  public static final int invisible_frame = 2131296478;
  
  public static final int italic = 2131296479;
  
  public static final int item_touch_helper_previous_elevation = 2131296480;
  
  /**
   * The iv_ fields run without gaps from 2131296481 to 2131296504. tv_account_id (2131296725) is a
   * different ID from iv_account_id.
   */
  public static final int iv_account_id = 2131296481;
  
  public static final int iv_address = 2131296482;
  
  public static final int iv_arrow = 2131296483;
  
  public static final int iv_avatar = 2131296484;
  
  public static final int iv_background = 2131296485;
  
  public static final int iv_birthday = 2131296486;
  
  public static final int iv_close = 2131296487;
  
  public static final int iv_cmnd = 2131296488;
  
  public static final int iv_cmnd_location = 2131296489;
  
  public static final int iv_cmnd_time = 2131296490;
  
  public static final int iv_coin = 2131296491;
  
  public static final int iv_email = 2131296492;
  
  public static final int iv_fullname = 2131296493;
  
  public static final int iv_icon = 2131296494;
  
  public static final int iv_icon_container = 2131296495;
  
  public static final int iv_icon_top = 2131296496;
  
  public static final int iv_launcher = 2131296497;
  
  public static final int iv_login_facebook = 2131296498;
  
  public static final int iv_login_google = 2131296499;
  
  public static final int iv_login_quick = 2131296500;
  
  public static final int iv_phone = 2131296501;
  
  public static final int iv_register = 2131296502;
  
  public static final int iv_share = 2131296503;
  
  public static final int iv_terms_of_use = 2131296504;
  
  public static final int labeled = 2131296505;
  
  public static final int large = 2131296506;
  
  public static final int largeLabel = 2131296507;
  
  /**
   * The layout_ fields take 2131296508 to 2131296519. Despite the prefix they sit in this id class
   * and share its type byte 0x09.
   */
  public static final int layout_additional = 2131296508;
  
  public static final int layout_button_bottom = 2131296509;
  
  public static final int layout_fg_container = 2131296510;
  
  public static final int layout_hotline = 2131296511;
  
  public static final int layout_language = 2131296512;
  
  public static final int layout_launcher = 2131296513;
  
  public static final int layout_list_reward = 2131296514;
  
  public static final int layout_notification = 2131296515;
  
  public static final int layout_phone = 2131296516;
  
  /**
   * layout_terms_of_use, iv_terms_of_use (2131296504) and tv_terms_of_use (2131296748) are ids.
   * The string terms_of_use (0x7f0f016f) has another type byte and never equals any of them.
   */
  public static final int layout_terms_of_use = 2131296517;
  
  public static final int layout_version = 2131296518;
  
  public static final int layout_warning = 2131296519;
  
  /**
   * left (2131296520) and right (2131296619) are 99 apart. No pairing between opposite sides can
   * be computed.
   */
  public static final int left = 2131296520;
  
  public static final int light = 2131296521;
  
  /**
   * No field line2 exists, so line1 + 1 equals line3 (2131296523).
   */
  public static final int line1 = 2131296522;
  
  public static final int line3 = 2131296523;
  
  public static final int listMode = 2131296524;
  
  public static final int list_item = 2131296525;
  
  public static final int logo = 2131296526;
  
  public static final int main_tos_and_pp = 2131296527;
  
  public static final int masked = 2131296528;
  
  public static final int media_actions = 2131296529;
  
  public static final int message = 2131296530;
  
  public static final int messenger_send_button = 2131296531;
  
  public static final int middle = 2131296532;
  
  public static final int mini = 2131296533;
  
  public static final int mode_in = 2131296534;
  
  public static final int mode_out = 2131296535;
  
  public static final int month_grid = 2131296536;
  
  public static final int month_navigation_bar = 2131296537;
  
  public static final int month_navigation_fragment_toggle = 2131296538;
  
  /**
   * month_navigation_next comes before month_navigation_previous because 'n' sorts before 'p'. The
   * numeric order is alphabetical, not by meaning.
   */
  public static final int month_navigation_next = 2131296539;
  
  public static final int month_navigation_previous = 2131296540;
  
  public static final int month_title = 2131296541;
  
  public static final int mtrl_calendar_day_selector_frame = 2131296542;
  
  public static final int mtrl_calendar_days_of_week = 2131296543;
  
  public static final int mtrl_calendar_frame = 2131296544;
  
  public static final int mtrl_calendar_months = 2131296545;
  
  public static final int mtrl_calendar_selection_frame = 2131296546;
  
  public static final int mtrl_calendar_text_input_frame = 2131296547;
  
  public static final int mtrl_calendar_year_selector_frame = 2131296548;
  
  public static final int mtrl_card_checked_layer_id = 2131296549;
  
  public static final int mtrl_child_content_container = 2131296550;
  
  public static final int mtrl_internal_children_alpha_tag = 2131296551;
  
  public static final int mtrl_picker_fullscreen = 2131296552;
  
  public static final int mtrl_picker_header = 2131296553;
  
  public static final int mtrl_picker_header_selection_text = 2131296554;
  
  public static final int mtrl_picker_header_title_and_selection = 2131296555;
  
  public static final int mtrl_picker_header_toggle = 2131296556;
  
  public static final int mtrl_picker_text_input_date = 2131296557;
  
  /**
   * range_end (2131296558) comes before range_start (2131296559) because 'e' sorts before 's'.
   * Don't assume that start is the smaller ID.
   */
  public static final int mtrl_picker_text_input_range_end = 2131296558;
  
  public static final int mtrl_picker_text_input_range_start = 2131296559;
  
  public static final int mtrl_picker_title_text = 2131296560;
  
  public static final int multiply = 2131296561;
  
  public static final int myImageView = 2131296562;
  
  public static final int name = 2131296563;
  
  public static final int name_layout = 2131296564;
  
  public static final int navigation_header_container = 2131296565;
  
  public static final int never = 2131296566;
  
  public static final int never_display = 2131296567;
  
  /**
   * none is 2131296569. No field holds 2131296568, which lies between never_display and none.
   */
  public static final int none = 2131296569;
  
  public static final int normal = 2131296570;
  
  public static final int notification_background = 2131296571;
  
  public static final int notification_main_column = 2131296572;
  
  public static final int notification_main_column_container = 2131296573;
  
  public static final int off = 2131296574;
  
  public static final int old_password = 2131296575;
  
  public static final int old_password_container = 2131296576;
  
  public static final int on = 2131296577;
  
  public static final int open_graph = 2131296578;
  
  public static final int outline = 2131296579;
  
  public static final int overlay_layout_params_backup = 2131296580;
  
  public static final int overlay_view = 2131296581;
  
  public static final int packed = 2131296582;
  
  public static final int page = 2131296583;
  
  public static final int parallax = 2131296584;
  
  /**
   * parent is a prefix of parentMatrix, parentPanel and parent_matrix, so it sorts first. Among
   * the rest, the capitals M (0x4D) and P (0x50) sort before the underscore (0x5F).
   */
  public static final int parent = 2131296585;
  
  /**
   * parentMatrix (2131296586) and parent_matrix (2131296588) are two distinct IDs. A value stored
   * under one is not found under the other.
   */
  public static final int parentMatrix = 2131296586;
  
  public static final int parentPanel = 2131296587;
  
  public static final int parent_matrix = 2131296588;
  
  public static final int password = 2131296589;
  
  public static final int password_layout = 2131296590;
  
  public static final int password_toggle = 2131296591;
  
  /**
   * percent skips 2131296592, so it is two above password_toggle (2131296591).
   */
  public static final int percent = 2131296593;
  
  public static final int phone_button = 2131296594;
  
  public static final int phone_layout = 2131296595;
  
  public static final int phone_number = 2131296596;
  
  public static final int pin = 2131296597;
  
  /**
   * progress_bar, com_facebook_login_fragment_progress_bar (2131296377) and top_progress_bar
   * (2131296713) are three unrelated IDs.
   */
  public static final int progress_bar = 2131296598;
  
  public static final int progress_circular = 2131296599;
  
  public static final int progress_horizontal = 2131296600;
  
  public static final int progress_msg = 2131296601;
  
  public static final int progress_success_imaage = 2131296602;
  
  public static final int radio = 2131296603;
  
  public static final int radio_header_left = 2131296604;
  
  public static final int radio_header_right = 2131296605;
  
  /**
   * The rd_ fields take 2131296606 to 2131296612 in name order. rd_email and rd_phone are separate
   * from edt_email and edt_phone.
   */
  public static final int rd_account = 2131296606;
  
  public static final int rd_email = 2131296607;
  
  public static final int rd_exchange = 2131296608;
  
  public static final int rd_in_app = 2131296609;
  
  public static final int rd_notification = 2131296610;
  
  public static final int rd_phone = 2131296611;
  
  public static final int rd_support = 2131296612;
  
  /**
   * recycler_list_bottom comes before recycler_list_top only alphabetically. Bottom having the
   * smaller value carries no meaning.
   */
  public static final int recycler_list_bottom = 2131296613;
  
  public static final int recycler_list_top = 2131296614;
  
  public static final int recycler_view = 2131296615;
  
  public static final int recycler_view_free = 2131296616;
  
  public static final int resend_barrier = 2131296617;
  
  public static final int resend_code = 2131296618;
  
  public static final int right = 2131296619;
  
  public static final int right_icon = 2131296620;
  
  public static final int right_side = 2131296621;
  
  public static final int root = 2131296622;
  
  public static final int rounded = 2131296623;
  
  public static final int runningTransitions = 2131296624;
  
  public static final int save_image_matrix = 2131296625;
  
  public static final int save_non_transition_alpha = 2131296626;
  
  public static final int save_scale_type = 2131296627;
  
  public static final int scale = 2131296628;
  
  /**
   * This is a separate ID from scene_layoutid_cache (2131296629), which has a different value,
   * even though the name is similar.
   */
  public static final int scene_layoutid_cache = 2131296629;
  
  /**
   * screen is 2131296630. 2131296631 is skipped, so scrollIndicatorDown lands at 2131296632.
   */
  public static final int screen = 2131296630;
  
  /**
   * scrollIndicatorDown comes before scrollIndicatorUp because 'D' sorts before 'U'.
   */
  public static final int scrollIndicatorDown = 2131296632;
  
  public static final int scrollIndicatorUp = 2131296633;
  
  /**
   * scrollView (2131296634) and scroll_view (2131296635) are different IDs that differ by one. A
   * view or lookup using one does not match the other.
   */
  public static final int scrollView = 2131296634;
  
  public static final int scroll_view = 2131296635;
  
  /**
   * scrollable follows scroll_view because the small letter 'a' (0x61) is above '_' (0x5F). So
   * scrollView, scroll_view and scrollable take three consecutive values.
   */
  public static final int scrollable = 2131296636;
  
  /**
   * The search_ fields run without a gap from 2131296637 (search_badge) to 2131296646
   * (search_voice_btn).
   */
  public static final int search_badge = 2131296637;
  
  public static final int search_bar = 2131296638;
  
  public static final int search_button = 2131296639;
  
  public static final int search_close_btn = 2131296640;
  
  public static final int search_edit_frame = 2131296641;
  
  public static final int search_go_btn = 2131296642;
  
  public static final int search_mag_icon = 2131296643;
  
  public static final int search_plate = 2131296644;
  
  public static final int search_src_text = 2131296645;
  
  public static final int search_voice_btn = 2131296646;
  
  public static final int select_dialog_listview = 2131296647;
  
  public static final int selected = 2131296648;
  
  public static final int send_code = 2131296649;
  
  public static final int send_sms_tos = 2131296650;
  
  public static final int sequential = 2131296651;
  
  public static final int shortcut = 2131296652;
  
  public static final int showCustom = 2131296653;
  
  public static final int showHome = 2131296654;
  
  public static final int showTitle = 2131296655;
  
  /**
   * sign_in_note_view is an id. The string class has sign_in_social_note (0x7f0f0165), a different
   * name and a different resource.
   */
  public static final int sign_in_note_view = 2131296656;
  
  /**
   * slide skips 2131296657, so it is two above sign_in_note_view.
   */
  public static final int slide = 2131296658;
  
  public static final int small = 2131296659;
  
  public static final int smallLabel = 2131296660;
  
  public static final int snackbar_action = 2131296661;
  
  public static final int snackbar_text = 2131296662;
  
  /**
   * spacer is 2131296665, three above snackbar_text (2131296662). 2131296663 and 2131296664 are
   * skipped.
   */
  public static final int spacer = 2131296665;
  
  /**
   * split_action_bar skips 2131296666, so spacer and split_action_bar differ by two.
   */
  public static final int split_action_bar = 2131296667;
  
  public static final int spread = 2131296668;
  
  public static final int spread_inside = 2131296669;
  
  public static final int src_atop = 2131296670;
  
  public static final int src_in = 2131296671;
  
  public static final int src_over = 2131296672;
  
  public static final int standard = 2131296673;
  
  public static final int start = 2131296674;
  
  public static final int status_bar_latest_event_content = 2131296675;
  
  public static final int stretch = 2131296676;
  
  public static final int submenuarrow = 2131296677;
  
  public static final int submit_area = 2131296678;
  
  public static final int submit_confirmation_code = 2131296679;
  
  public static final int tabMode = 2131296680;
  
  public static final int tab_container = 2131296681;
  
  /**
   * The tag_ fields take 2131296682 to 2131296689 in a row, eight names for eight values.
   */
  public static final int tag_accessibility_actions = 2131296682;
  
  public static final int tag_accessibility_clickable_spans = 2131296683;
  
  public static final int tag_accessibility_heading = 2131296684;
  
  public static final int tag_accessibility_pane_title = 2131296685;
  
  public static final int tag_screen_reader_focusable = 2131296686;
  
  public static final int tag_transition_group = 2131296687;
  
  public static final int tag_unhandled_key_event_manager = 2131296688;
  
  public static final int tag_unhandled_key_listeners = 2131296689;
  
  public static final int test_checkbox_android_button_tint = 2131296690;
  
  public static final int test_checkbox_app_button_tint = 2131296691;
  
  public static final int text = 2131296692;
  
  /**
   * text2 sorts right after text, its prefix. It comes before textSpacerNoButtons because '2'
   * (0x32) is below 'S' (0x53).
   */
  public static final int text2 = 2131296693;
  
  /**
   * textSpacerNoButtons skips 2131296694. textSpacerNoTitle follows at 2131296696, and
   * text_description then skips 2131296697.
   */
  public static final int textSpacerNoButtons = 2131296695;
  
  public static final int textSpacerNoTitle = 2131296696;
  
  public static final int text_description = 2131296698;
  
  /**
   * text_input_end_icon comes before text_input_start_icon only because 'e' sorts before 's'.
   */
  public static final int text_input_end_icon = 2131296699;
  
  public static final int text_input_start_icon = 2131296700;
  
  /**
   * The textinput_ names sort after the text_input_ ones because 'i' (0x69) is above '_' (0x5F).
   */
  public static final int textinput_counter = 2131296701;
  
  public static final int textinput_error = 2131296702;
  
  public static final int textinput_helper_text = 2131296703;
  
  public static final int ticker = 2131296704;
  
  public static final int time = 2131296705;
  
  public static final int timeline = 2131296706;
  
  /**
   * title, alertTitle (2131296325), action_bar_title (2131296309), month_title (2131296541) and
   * tv_title (2131296749) are five separate IDs.
   */
  public static final int title = 2131296707;
  
  public static final int titleDividerNoCustom = 2131296708;
  
  public static final int title_template = 2131296709;
  
  public static final int together = 2131296710;
  
  /**
   * top sorts before topPanel as its prefix. Both differ from the capitalised TOP_END and
   * TOP_START.
   */
  public static final int top = 2131296711;
  
  public static final int topPanel = 2131296712;
  
  public static final int top_progress_bar = 2131296713;
  
  public static final int touch_outside = 2131296714;
  
  /**
   * Each camel-case transition name here has a snake-case twin with its own value.
   * transitionPosition is 2131296717 and transition_position is 2131296721, so the two spellings
   * must not be mixed.
   */
  public static final int transitionAlpha = 2131296715;
  
  public static final int transitionName = 2131296716;
  
  public static final int transitionPosition = 2131296717;
  
  public static final int transitionTransform = 2131296718;
  
  /**
   * transition_current_scene follows transitionTransform because the underscore (0x5F) is above
   * every capital letter.
   */
  public static final int transition_current_scene = 2131296719;
  
  public static final int transition_layout_save = 2131296720;
  
  public static final int transition_position = 2131296721;
  
  /**
   * transition_scene_layoutid_cache (2131296722) and scene_layoutid_cache (2131296629) are
   * distinct IDs, 93 apart.
   */
  public static final int transition_scene_layoutid_cache = 2131296722;
  
  public static final int transition_transform = 2131296723;
  
  /**
   * This id differs from the string fui_trouble_signing_in (0x7f0f00db). The two carry different
   * type bytes.
   */
  public static final int trouble_signing_in = 2131296724;
  
  /**
   * The tv_ fields take 2131296725 to 2131296753 with no gaps, 29 fields for 29 values.
   */
  public static final int tv_account_id = 2131296725;
  
  public static final int tv_address = 2131296726;
  
  public static final int tv_birthday = 2131296727;
  
  public static final int tv_change_only_once = 2131296728;
  
  public static final int tv_cmnd = 2131296729;
  
  public static final int tv_cmnd_location = 2131296730;
  
  public static final int tv_cmnd_time = 2131296731;
  
  public static final int tv_coin = 2131296732;
  
  public static final int tv_content = 2131296733;
  
  public static final int tv_email = 2131296734;
  
  public static final int tv_email_support = 2131296735;
  
  public static final int tv_forgot_password = 2131296736;
  
  public static final int tv_full_name = 2131296737;
  
  public static final int tv_hotline = 2131296738;
  
  public static final int tv_icon_top = 2131296739;
  
  public static final int tv_id = 2131296740;
  
  public static final int tv_language = 2131296741;
  
  public static final int tv_login_account = 2131296742;
  
  public static final int tv_message = 2131296743;
  
  public static final int tv_name = 2131296744;
  
  public static final int tv_phone = 2131296745;
  
  public static final int tv_register = 2131296746;
  
  public static final int tv_send_code = 2131296747;
  
  public static final int tv_terms_of_use = 2131296748;
  
  public static final int tv_title = 2131296749;
  
  /**
   * tv_update_now is an id. update_now in the string class (0x7f0f0172) is a separate resource
   * with another type byte.
   */
  public static final int tv_update_now = 2131296750;
  
  public static final int tv_username = 2131296751;
  
  public static final int tv_version = 2131296752;
  
  public static final int tv_warning = 2131296753;
  
  public static final int twitter_button = 2131296754;
  
  public static final int txt_gift_gold = 2131296755;
  
  public static final int unchecked = 2131296756;
  
  public static final int uniform = 2131296757;
  
  public static final int unknown = 2131296758;
  
  public static final int unlabeled = 2131296759;
  
  public static final int up = 2131296760;
  
  public static final int update_email_view = 2131296761;
  
  public static final int update_phone_view = 2131296762;
  
  public static final int useLogo = 2131296763;
  
  /**
   * vertical (2131296764) and horizontal (2131296466) are unrelated values. Neither is found from
   * the other.
   */
  public static final int vertical = 2131296764;
  
  public static final int view_notification = 2131296765;
  
  public static final int view_offset_helper = 2131296766;
  
  public static final int view_root = 2131296767;
  
  public static final int viewpump_layout_res = 2131296768;
  
  public static final int viewpump_tag_id = 2131296769;
  
  public static final int visible = 2131296770;
  
  public static final int welcome_back_idp_button = 2131296771;
  
  public static final int welcome_back_idp_prompt = 2131296772;
  
  public static final int welcome_back_password_body = 2131296773;
  
  public static final int wide = 2131296774;
  
  public static final int withText = 2131296775;
  
  /**
   * wrap (2131296776) and wrap_content (2131296777) are separate IDs with adjacent values, so
   * choosing one in place of the other gives a different ID.
   */
  public static final int wrap = 2131296776;
  
  public static final int wrap_content = 2131296777;
  
  /**
   * wv_content holds the highest value in this class, 2131296778. That is 0x7f09020a, entry 522
   * counted from ALT's entry 0.
   */
  public static final int wv_content = 2131296778;
}
/**
 * Resource IDs for every string in the merged app resources, produced by the Android build. Each
 * value packs three fields as 0xPPTTEEEE: package, type and entry. The fields are static final
 * ints, so javac copies their values into any class that reads them. Code compiled against an
 * older copy keeps the old numbers until it is rebuilt as well. Change the string XML, not this
 * class, and let the build regenerate it.
 */
public static final class string {
  /**
   * Worked example: 0x7f0f0003 splits into package 0x7f, type 0x0f and entry 0x0003. Package 0x7f
   * is the app itself; the framework uses 0x01. Every string here shares the type byte 0x0f.
   * Because the package byte is nonzero, no ID in this class can be 0, which Resources treats as
   * "no resource". Prefixes such as abc_, mtrl_, com_facebook_ and common_google_play_services_
   * come from merged library resources. Redefining one of those names in app resources replaces
   * the library's text, and dropping the library drops the field.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0003;
  /**
   * The first string entry is 0x0003. Entries 0x0000 to 0x0002 of type 0x0f have no field in this
   * class.
   */
  public static final int abc_action_bar_up_description = 0x7f0f0004;
  public static final int abc_action_menu_overflow_description = 0x7f0f0005;
  public static final int abc_action_mode_done = 0x7f0f0006;
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0007;
  public static final int abc_activitychooserview_choose_application = 0x7f0f0008;
  /**
   * abc_capital_off comes before abc_capital_on because 'f' sorts before 'n'. The order carries no
   * on/off meaning.
   */
  public static final int abc_capital_off = 0x7f0f0009;
  public static final int abc_capital_on = 0x7f0f000a;
  public static final int abc_menu_alt_shortcut_label = 0x7f0f000b;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000c;
  public static final int abc_menu_delete_shortcut_label = 0x7f0f000d;
  public static final int abc_menu_enter_shortcut_label = 0x7f0f000e;
  public static final int abc_menu_function_shortcut_label = 0x7f0f000f;
  public static final int abc_menu_meta_shortcut_label = 0x7f0f0010;
  public static final int abc_menu_shift_shortcut_label = 0x7f0f0011;
  public static final int abc_menu_space_shortcut_label = 0x7f0f0012;
  public static final int abc_menu_sym_shortcut_label = 0x7f0f0013;
  public static final int abc_prepend_shortcut_label = 0x7f0f0014;
  public static final int abc_search_hint = 0x7f0f0015;
  public static final int abc_searchview_description_clear = 0x7f0f0016;
  public static final int abc_searchview_description_query = 0x7f0f0017;
  public static final int abc_searchview_description_search = 0x7f0f0018;
  public static final int abc_searchview_description_submit = 0x7f0f0019;
  public static final int abc_searchview_description_voice = 0x7f0f001a;
  public static final int abc_shareactionprovider_share_with = 0x7f0f001b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001c;
  /**
   * Logs may print these IDs in decimal. 0x7f0f001d is 2131689501, and every string ID here lies
   * between 2131689475 (0x7f0f0003) and 2131689843 (0x7f0f0173).
   */
  public static final int abc_toolbar_collapse_description = 0x7f0f001d;
  /**
   * The IDs rise in the same order as the names sort, with app and library strings interleaved.
   * Nothing in a number shows which module a string came from. Adding, removing or renaming any
   * string can shift the entries that follow on the next build. Never store these numbers in
   * preferences, saved state or server data; keep the resource name or the resolved text instead.
   */
  public static final int account_info_button_active = 0x7f0f001e;
  public static final int account_info_button_confirm = 0x7f0f001f;
  public static final int account_info_button_edit = 0x7f0f0020;
  /**
   * account_info_button_logout and the id btn_logout (2131296348) differ in their type byte, so
   * comparing them is always false.
   */
  public static final int account_info_button_logout = 0x7f0f0021;
  public static final int account_info_coin = 0x7f0f0022;
  public static final int account_info_hint_active_code = 0x7f0f0023;
  public static final int account_info_hint_update_email = 0x7f0f0024;
  public static final int account_info_hint_update_phone = 0x7f0f0025;
  public static final int account_info_notify_active_code = 0x7f0f0026;
  public static final int account_info_notify_code_by_email = 0x7f0f0027;
  public static final int account_info_notify_install_facebook = 0x7f0f0028;
  public static final int account_info_notify_update_profile_active = 0x7f0f0029;
  public static final int account_info_notify_update_profile_not_active = 0x7f0f002a;
  public static final int account_info_title = 0x7f0f002b;
  public static final int account_kit_client_token = 0x7f0f002c;
  public static final int account_update_button_update_now = 0x7f0f002d;
  public static final int account_update_hint_email = 0x7f0f002e;
  public static final int account_update_hint_phone = 0x7f0f002f;
  public static final int account_update_label_email = 0x7f0f0030;
  public static final int account_update_label_password = 0x7f0f0031;
  /**
   * Because '_c' sorts before '_n', the four account_update_label_password names run password,
   * password_confirmation, password_confirmation_new, password_new, taking 0x7f0f0031 to
   * 0x7f0f0034.
   */
  public static final int account_update_label_password_confirmation = 0x7f0f0032;
  public static final int account_update_label_password_confirmation_new = 0x7f0f0033;
  public static final int account_update_label_password_new = 0x7f0f0034;
  public static final int account_update_label_phone = 0x7f0f0035;
  /**
   * Its name echoes the id tv_change_only_once (2131296728), but the two are different numbers of
   * different types.
   */
  public static final int account_update_notify_change_only_once = 0x7f0f0036;
  public static final int account_update_notify_register = 0x7f0f0037;
  public static final int account_update_notify_update_success = 0x7f0f0038;
  public static final int account_update_title = 0x7f0f0039;
  public static final int ads_not_loaded = 0x7f0f003a;
  public static final int app_name = 0x7f0f003b;
  /**
   * Each *_behavior string, here and under fab_transformation_* and
   * hide_bottom_view_on_scroll_behavior, holds a fully qualified class name. CoordinatorLayout
   * instantiates that class by reflection from a layout_behavior attribute. An override whose text
   * names no loadable class fails when the layout inflates, not when the app is built.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f0f003c;
  public static final int bottom_sheet_behavior = 0x7f0f003d;
  /**
   * censorship_content_1 and censorship_content_2 are consecutive only because no other name sorts
   * between them.
   */
  public static final int censorship_content_1 = 0x7f0f003e;
  public static final int censorship_content_2 = 0x7f0f003f;
  public static final int character_counter_content_description = 0x7f0f0040;
  public static final int character_counter_overflowed_content_description = 0x7f0f0041;
  public static final int character_counter_pattern = 0x7f0f0042;
  public static final int chip_text = 0x7f0f0043;
  public static final int clear_text_end_icon_content_description = 0x7f0f0044;
  public static final int com_crashlytics_android_build_id = 0x7f0f0045;
  /**
   * An id field has this same name, with value 2131296375. Static imports of both R2.id.* and
   * R2.string.* make this simple name ambiguous and fail to compile, so qualify it.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f0f0046;
  public static final int com_facebook_image_download_unknown_error = 0x7f0f0047;
  public static final int com_facebook_internet_permission_error_message = 0x7f0f0048;
  public static final int com_facebook_internet_permission_error_title = 0x7f0f0049;
  public static final int com_facebook_like_button_liked = 0x7f0f004a;
  public static final int com_facebook_like_button_not_liked = 0x7f0f004b;
  public static final int com_facebook_loading = 0x7f0f004c;
  public static final int com_facebook_loginview_cancel_action = 0x7f0f004d;
  public static final int com_facebook_loginview_log_in_button = 0x7f0f004e;
  public static final int com_facebook_loginview_log_in_button_continue = 0x7f0f004f;
  public static final int com_facebook_loginview_log_in_button_long = 0x7f0f0050;
  public static final int com_facebook_loginview_log_out_action = 0x7f0f0051;
  public static final int com_facebook_loginview_log_out_button = 0x7f0f0052;
  public static final int com_facebook_loginview_logged_in_as = 0x7f0f0053;
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f0f0054;
  public static final int com_facebook_send_button_text = 0x7f0f0055;
  public static final int com_facebook_share_button_text = 0x7f0f0056;
  public static final int com_facebook_smart_device_instructions = 0x7f0f0057;
  public static final int com_facebook_smart_device_instructions_or = 0x7f0f0058;
  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f0f0059;
  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f0f005a;
  public static final int com_facebook_smart_login_confirmation_title = 0x7f0f005b;
  public static final int com_facebook_tooltip_default = 0x7f0f005c;
  /**
   * The common_google_play_services_ names run from 0x7f0f005d to 0x7f0f006b, 15 consecutive
   * entries.
   */
  public static final int common_google_play_services_enable_button = 0x7f0f005d;
  public static final int common_google_play_services_enable_text = 0x7f0f005e;
  public static final int common_google_play_services_enable_title = 0x7f0f005f;
  public static final int common_google_play_services_install_button = 0x7f0f0060;
  public static final int common_google_play_services_install_text = 0x7f0f0061;
  public static final int common_google_play_services_install_title = 0x7f0f0062;
  public static final int common_google_play_services_notification_channel_name = 0x7f0f0063;
  public static final int common_google_play_services_notification_ticker = 0x7f0f0064;
  public static final int common_google_play_services_unknown_issue = 0x7f0f0065;
  public static final int common_google_play_services_unsupported_text = 0x7f0f0066;
  public static final int common_google_play_services_update_button = 0x7f0f0067;
  public static final int common_google_play_services_update_text = 0x7f0f0068;
  public static final int common_google_play_services_update_title = 0x7f0f0069;
  public static final int common_google_play_services_updating_text = 0x7f0f006a;
  public static final int common_google_play_services_wear_update_text = 0x7f0f006b;
  public static final int common_open_on_phone = 0x7f0f006c;
  public static final int common_signin_button_text = 0x7f0f006d;
  public static final int common_signin_button_text_long = 0x7f0f006e;
  public static final int default_notification_channel_id = 0x7f0f006f;
  public static final int default_notification_channel_name = 0x7f0f0070;
  public static final int default_web_client_id = 0x7f0f0071;
  public static final int device_info = 0x7f0f0072;
  public static final int dialog_alert_action_button_cancel = 0x7f0f0073;
  public static final int dialog_alert_action_button_confirm = 0x7f0f0074;
  public static final int dialog_confirm_buy = 0x7f0f0075;
  public static final int dialog_confirm_go_to_inapp_label = 0x7f0f0076;
  public static final int dialog_old_password_button_cancel = 0x7f0f0077;
  public static final int dialog_old_password_button_confirm = 0x7f0f0078;
  public static final int dialog_remind_update_password = 0x7f0f0079;
  public static final int dialog_title = 0x7f0f007a;
  public static final int edit_hint_username = 0x7f0f007b;
  public static final int enter_old_password_hint = 0x7f0f007c;
  public static final int error_icon_content_description = 0x7f0f007d;
  public static final int exposed_dropdown_menu_content_description = 0x7f0f007e;
  public static final int fab_transformation_scrim_behavior = 0x7f0f007f;
  public static final int fab_transformation_sheet_behavior = 0x7f0f0080;
  public static final int facebook_app_id = 0x7f0f0081;
  /**
   * facebook_app_id comes before facebook_application_id because '_' (0x5F) is below 'l' (0x6C).
   * They are separate entries, and a lookup must use the exact name.
   */
  public static final int facebook_application_id = 0x7f0f0082;
  public static final int facebook_login_protocol_scheme = 0x7f0f0083;
  public static final int fcm_fallback_notification_channel_label = 0x7f0f0084;
  public static final int firebase_database_url = 0x7f0f0085;
  /**
   * The font_ entries sit in the string class and carry its type byte 0x0f like every other field
   * here.
   */
  public static final int font_arial_bold = 0x7f0f0086;
  public static final int font_arial_bold_italic = 0x7f0f0087;
  public static final int font_open_sans_bold = 0x7f0f0088;
  public static final int font_open_sans_light = 0x7f0f0089;
  /**
   * A name that is a prefix of another sorts first, so font_open_sans_regular (0x7f0f008a) comes
   * before font_open_sans_regular_italic (0x7f0f008b).
   */
  public static final int font_open_sans_regular = 0x7f0f008a;
  public static final int font_open_sans_regular_italic = 0x7f0f008b;
  public static final int font_open_sans_semi_bold = 0x7f0f008c;
  public static final int font_sfu_bold = 0x7f0f008d;
  public static final int forgot_password_button_confirm = 0x7f0f008e;
  public static final int forgot_password_description = 0x7f0f008f;
  public static final int forgot_password_hint_active_code = 0x7f0f0090;
  public static final int forgot_password_hint_email = 0x7f0f0091;
  public static final int forgot_password_hint_phone = 0x7f0f0092;
  public static final int forgot_password_label = 0x7f0f0093;
  public static final int forgot_password_notify = 0x7f0f0094;
  public static final int forgot_password_notify_email = 0x7f0f0095;
  public static final int forgot_password_notify_otp = 0x7f0f0096;
  public static final int forgot_password_notify_phone = 0x7f0f0097;
  public static final int free_gift_description = 0x7f0f0098;
  public static final int free_gift_title = 0x7f0f0099;
  /**
   * The fui_ entries span 0x7f0f009a to 0x7f0f00e4, 75 consecutive IDs with no gap.
   */
  public static final int fui_accessibility_logo = 0x7f0f009a;
  public static final int fui_button_text_save = 0x7f0f009b;
  public static final int fui_button_text_send = 0x7f0f009c;
  public static final int fui_code_sent = 0x7f0f009d;
  public static final int fui_confirm_recovery_body = 0x7f0f009e;
  public static final int fui_continue_phone_login = 0x7f0f009f;
  public static final int fui_default_toolbar_title = 0x7f0f00a0;
  public static final int fui_done = 0x7f0f00a1;
  public static final int fui_email_account_creation_error = 0x7f0f00a2;
  public static final int fui_email_field_name = 0x7f0f00a3;
  public static final int fui_email_hint = 0x7f0f00a4;
  public static final int fui_enter_confirmation_code = 0x7f0f00a5;
  public static final int fui_error_email_does_not_exist = 0x7f0f00a6;
  public static final int fui_error_invalid_password = 0x7f0f00a7;
  public static final int fui_error_quota_exceeded = 0x7f0f00a8;
  public static final int fui_error_session_expired = 0x7f0f00a9;
  public static final int fui_error_too_many_attempts = 0x7f0f00aa;
  public static final int fui_error_unknown = 0x7f0f00ab;
  public static final int fui_idp_name_facebook = 0x7f0f00ac;
  public static final int fui_idp_name_google = 0x7f0f00ad;
  public static final int fui_idp_name_twitter = 0x7f0f00ae;
  public static final int fui_incorrect_code_dialog_body = 0x7f0f00af;
  public static final int fui_incorrect_code_dialog_positive_button_text = 0x7f0f00b0;
  public static final int fui_invalid_email_address = 0x7f0f00b1;
  public static final int fui_invalid_phone_number = 0x7f0f00b2;
  public static final int fui_missing_email_address = 0x7f0f00b3;
  public static final int fui_name_hint = 0x7f0f00b4;
  public static final int fui_next_default = 0x7f0f00b5;
  public static final int fui_password_hint = 0x7f0f00b6;
  public static final int fui_password_recovery_body = 0x7f0f00b7;
  public static final int fui_phone_hint = 0x7f0f00b8;
  public static final int fui_pp_footer = 0x7f0f00b9;
  public static final int fui_pp_only = 0x7f0f00ba;
  public static final int fui_privacy_policy = 0x7f0f00bb;
  public static final int fui_progress_dialog_checking_accounts = 0x7f0f00bc;
  public static final int fui_progress_dialog_loading = 0x7f0f00bd;
  public static final int fui_progress_dialog_sending = 0x7f0f00be;
  public static final int fui_progress_dialog_signing_in = 0x7f0f00bf;
  public static final int fui_progress_dialog_signing_up = 0x7f0f00c0;
  public static final int fui_required_field = 0x7f0f00c1;
  public static final int fui_resend_code = 0x7f0f00c2;
  public static final int fui_resend_code_in = 0x7f0f00c3;
  public static final int fui_resending = 0x7f0f00c4;
  public static final int fui_retrieving_sms = 0x7f0f00c5;
  public static final int fui_sign_in_default = 0x7f0f00c6;
  public static final int fui_sign_in_with_email = 0x7f0f00c7;
  public static final int fui_sign_in_with_facebook = 0x7f0f00c8;
  public static final int fui_sign_in_with_google = 0x7f0f00c9;
  public static final int fui_sign_in_with_phone = 0x7f0f00ca;
  /**
   * fui_sign_in_with_phone is a prefix of this name, so the two are adjacent at 0x7f0f00ca and
   * 0x7f0f00cb.
   */
  public static final int fui_sign_in_with_phone_number = 0x7f0f00cb;
  public static final int fui_sign_in_with_twitter = 0x7f0f00cc;
  public static final int fui_sms_privacy_policy_only_extended = 0x7f0f00cd;
  public static final int fui_sms_terms_of_service = 0x7f0f00ce;
  public static final int fui_sms_terms_of_service_and_privacy_policy_extended = 0x7f0f00cf;
  public static final int fui_sms_terms_of_service_only_extended = 0x7f0f00d0;
  public static final int fui_terms_of_service = 0x7f0f00d1;
  public static final int fui_title_confirm_recover_password = 0x7f0f00d2;
  public static final int fui_title_recover_password_activity = 0x7f0f00d3;
  public static final int fui_title_register_email = 0x7f0f00d4;
  public static final int fui_title_welcome_back_idp_prompt = 0x7f0f00d5;
  public static final int fui_title_welcome_back_password_prompt = 0x7f0f00d6;
  public static final int fui_tos_and_pp = 0x7f0f00d7;
  public static final int fui_tos_and_pp_footer = 0x7f0f00d8;
  public static final int fui_tos_footer = 0x7f0f00d9;
  public static final int fui_tos_only = 0x7f0f00da;
  /**
   * It shares its words with the id trouble_signing_in (2131296724), which has a different type
   * and value.
   */
  public static final int fui_trouble_signing_in = 0x7f0f00db;
  public static final int fui_verified = 0x7f0f00dc;
  public static final int fui_verify_phone_number = 0x7f0f00dd;
  public static final int fui_verify_phone_number_title = 0x7f0f00de;
  public static final int fui_verify_your_phone_title = 0x7f0f00df;
  public static final int fui_verifying = 0x7f0f00e0;
  public static final int fui_welcome_back_email_header = 0x7f0f00e1;
  public static final int fui_welcome_back_idp_header = 0x7f0f00e2;
  public static final int fui_welcome_back_idp_prompt = 0x7f0f00e3;
  public static final int fui_welcome_back_password_prompt_body = 0x7f0f00e4;
  /**
   * Firebase initialisation looks up gcm_defaultSenderId by resource name rather than through this
   * field. The same holds for google_api_key, google_app_id, firebase_database_url,
   * google_storage_bucket and project_id. Those names must keep their exact spelling, including
   * the mixed case here. Renaming one leaves this class compiling while initialisation no longer
   * finds the value.
   */
  public static final int gcm_defaultSenderId = 0x7f0f00e5;
  /**
   * The general_ entries follow gcm_defaultSenderId because 'c' sorts before 'e' after the shared
   * g.
   */
  public static final int general_button_exit = 0x7f0f00e6;
  public static final int general_button_ok = 0x7f0f00e7;
  public static final int general_button_register = 0x7f0f00e8;
  public static final int general_format_date = 0x7f0f00e9;
  public static final int general_hint_old_password = 0x7f0f00ea;
  public static final int general_hint_password = 0x7f0f00eb;
  public static final int general_hint_password_confirmation = 0x7f0f00ec;
  public static final int general_hint_password_confirmation_new = 0x7f0f00ed;
  public static final int general_hint_password_new = 0x7f0f00ee;
  public static final int general_hint_username = 0x7f0f00ef;
  public static final int general_label_coin = 0x7f0f00f0;
  public static final int general_label_password_confirm = 0x7f0f00f1;
  public static final int general_label_username = 0x7f0f00f2;
  public static final int general_notify_connect_error = 0x7f0f00f3;
  public static final int general_notify_grant_permission = 0x7f0f00f4;
  public static final int general_notify_loading_message = 0x7f0f00f5;
  public static final int general_notify_loading_title = 0x7f0f00f6;
  public static final int general_notify_login_again = 0x7f0f00f7;
  public static final int general_notify_password_confirm = 0x7f0f00f8;
  public static final int general_notify_password_empty = 0x7f0f00f9;
  public static final int general_notify_password_length = 0x7f0f00fa;
  public static final int general_notify_password_not_matching = 0x7f0f00fb;
  public static final int general_notify_play_service = 0x7f0f00fc;
  public static final int general_notify_remind = 0x7f0f00fd;
  public static final int general_notify_username_empty = 0x7f0f00fe;
  public static final int general_notify_username_length = 0x7f0f00ff;
  public static final int general_notify_username_or_password_invalid = 0x7f0f0100;
  public static final int general_validate_empty = 0x7f0f0101;
  public static final int google_api_key = 0x7f0f0102;
  public static final int google_app_id = 0x7f0f0103;
  public static final int google_crash_reporting_api_key = 0x7f0f0104;
  public static final int google_storage_bucket = 0x7f0f0105;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0106;
  public static final int hint_input_password = 0x7f0f0107;
  public static final int icon_content_description = 0x7f0f0108;
  public static final int in_app_title = 0x7f0f0109;
  public static final int login_button_login = 0x7f0f010a;
  public static final int login_hint_password = 0x7f0f010b;
  public static final int login_hint_username = 0x7f0f010c;
  public static final int login_label_copyright_company_title = 0x7f0f010d;
  public static final int login_label_copyright_company_value = 0x7f0f010e;
  public static final int login_label_copyright_email_title = 0x7f0f010f;
  public static final int login_label_copyright_hotline_title = 0x7f0f0110;
  public static final int login_label_copyright_version_title = 0x7f0f0111;
  public static final int login_label_forgot_password = 0x7f0f0112;
  public static final int login_method = 0x7f0f0113;
  public static final int login_notify_facebook = 0x7f0f0114;
  public static final int login_notify_google = 0x7f0f0115;
  public static final int login_notify_login_google_fail = 0x7f0f0116;
  public static final int login_notify_normal = 0x7f0f0117;
  public static final int login_notify_quick = 0x7f0f0118;
  /**
   * The id messenger_send_button (2131296531) lacks the _text suffix and is a different resource.
   * Adding or stripping the suffix does not convert one into the other.
   */
  public static final int messenger_send_button_text = 0x7f0f0119;
  public static final int mtrl_badge_numberless_content_description = 0x7f0f011a;
  public static final int mtrl_chip_close_icon_content_description = 0x7f0f011b;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f011c;
  public static final int mtrl_picker_a11y_next_month = 0x7f0f011d;
  public static final int mtrl_picker_a11y_prev_month = 0x7f0f011e;
  public static final int mtrl_picker_announce_current_selection = 0x7f0f011f;
  public static final int mtrl_picker_cancel = 0x7f0f0120;
  public static final int mtrl_picker_confirm = 0x7f0f0121;
  public static final int mtrl_picker_date_format = 0x7f0f0122;
  /**
   * mtrl_picker_date_format is a prefix of this name, so this one follows it at 0x7f0f0123.
   */
  public static final int mtrl_picker_date_format_without_year = 0x7f0f0123;
  public static final int mtrl_picker_date_header_selected = 0x7f0f0124;
  public static final int mtrl_picker_date_header_title = 0x7f0f0125;
  public static final int mtrl_picker_date_header_unselected = 0x7f0f0126;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f0f0127;
  public static final int mtrl_picker_invalid_format = 0x7f0f0128;
  public static final int mtrl_picker_invalid_range = 0x7f0f0129;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f0f012a;
  public static final int mtrl_picker_out_of_range = 0x7f0f012b;
  /**
   * only_end_selected comes before only_start_selected because 'e' sorts before 's'.
   */
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f012c;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f012d;
  public static final int mtrl_picker_range_header_selected = 0x7f0f012e;
  public static final int mtrl_picker_range_header_title = 0x7f0f012f;
  public static final int mtrl_picker_range_header_unselected = 0x7f0f0130;
  public static final int mtrl_picker_save = 0x7f0f0131;
  public static final int mtrl_picker_text_input_date_format = 0x7f0f0132;
  public static final int mtrl_picker_text_input_date_hint = 0x7f0f0133;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f0134;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f0135;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f0136;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f0137;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f0138;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f0139;
  public static final int notification_title = 0x7f0f013a;
  /**
   * The id password_toggle (2131296591) shares this stem but not the value. This constant is a
   * string entry.
   */
  public static final int password_toggle_content_description = 0x7f0f013b;
  /**
   * The path_password_* entries hold vector path data for the password visibility toggle, not
   * display text. A translated or edited value changes or breaks the drawn icon rather than any
   * visible wording.
   */
  public static final int path_password_eye = 0x7f0f013c;
  public static final int path_password_eye_mask_strike_through = 0x7f0f013d;
  public static final int path_password_eye_mask_visible = 0x7f0f013e;
  public static final int path_password_strike_through = 0x7f0f013f;
  /**
   * The step from 0x7f0f013f to 0x7f0f0141 shows that entries in this class are not always
   * consecutive. Never derive one ID from a neighbour by adding one, and never loop over a numeric
   * range of IDs.
   */
  public static final int project_id = 0x7f0f0141;
  /**
   * The register_ entries run without a gap from 0x7f0f0142 to 0x7f0f0156, 21 in all. Hints come
   * before labels because 'h' sorts before 'l'.
   */
  public static final int register_hint_address = 0x7f0f0142;
  public static final int register_hint_birthday = 0x7f0f0143;
  public static final int register_hint_cmnd = 0x7f0f0144;
  public static final int register_hint_cmnd_place = 0x7f0f0145;
  public static final int register_hint_cmnd_time = 0x7f0f0146;
  public static final int register_hint_email = 0x7f0f0147;
  public static final int register_hint_full_name = 0x7f0f0148;
  public static final int register_hint_phone = 0x7f0f0149;
  public static final int register_label_address = 0x7f0f014a;
  public static final int register_label_agree = 0x7f0f014b;
  public static final int register_label_birthday = 0x7f0f014c;
  public static final int register_label_cmnd = 0x7f0f014d;
  public static final int register_label_cmnd_location = 0x7f0f014e;
  public static final int register_label_cmnd_time = 0x7f0f014f;
  public static final int register_label_email = 0x7f0f0150;
  public static final int register_label_full_name = 0x7f0f0151;
  public static final int register_label_password = 0x7f0f0152;
  public static final int register_label_password_confirm = 0x7f0f0153;
  public static final int register_label_phone = 0x7f0f0154;
  public static final int register_label_terms_of_use = 0x7f0f0155;
  public static final int register_notify_require_agree_term = 0x7f0f0156;
  /**
   * Here the step from 0x7f0f0156 is likewise two. Compare resource IDs only for equality, never
   * by arithmetic or ordering.
   */
  public static final int reset_password_button_update = 0x7f0f0158;
  public static final int reset_password_fg_label = 0x7f0f0159;
  public static final int reset_password_label = 0x7f0f015a;
  public static final int reset_password_label_password = 0x7f0f015b;
  public static final int reset_password_label_password_confirm = 0x7f0f015c;
  /**
   * s1 to s7 take seven consecutive entries, 0x7f0f015d to 0x7f0f0163, so s4 is 0x7f0f0160.
   */
  public static final int s1 = 0x7f0f015d;
  public static final int s2 = 0x7f0f015e;
  public static final int s3 = 0x7f0f015f;
  public static final int s4 = 0x7f0f0160;
  public static final int s5 = 0x7f0f0161;
  public static final int s6 = 0x7f0f0162;
  public static final int s7 = 0x7f0f0163;
  public static final int search_menu_title = 0x7f0f0164;
  public static final int sign_in_social_note = 0x7f0f0165;
  public static final int status_bar_notification_info_overflow = 0x7f0f0166;
  /**
   * The tab_ strings sort account, exchange, in_app, notification, support. The id class's rd_
   * fields use the same five words plus email and phone, but a string and an id for one word
   * always differ in type byte.
   */
  public static final int tab_account = 0x7f0f0167;
  public static final int tab_exchange = 0x7f0f0168;
  public static final int tab_in_app = 0x7f0f0169;
  public static final int tab_notification = 0x7f0f016a;
  public static final int tab_support = 0x7f0f016b;
  public static final int tagmanager_preview_dialog_button = 0x7f0f016c;
  public static final int tagmanager_preview_dialog_message = 0x7f0f016d;
  public static final int tagmanager_preview_dialog_title = 0x7f0f016e;
  /**
   * The ids iv_terms_of_use, layout_terms_of_use and tv_terms_of_use share this name's ending but
   * are not this string, and none equals 0x7f0f016f.
   */
  public static final int terms_of_use = 0x7f0f016f;
  public static final int twitter_consumer_key = 0x7f0f0170;
  public static final int twitter_consumer_secret = 0x7f0f0171;
  /**
   * update_now (0x7f0f0172) and update_password_notify (0x7f0f0173) end the class. 0x7f0f0173 is
   * the largest string ID.
   */
  public static final int update_now = 0x7f0f0172;
  public static final int update_password_notify = 0x7f0f0173;
}
/**
 * XML resources use type byte 0x12, so they never equal string IDs.
 */
public static final class xml {
  /**
   * appsflyer_backup_rules has entry 0x0000, yet its full value 0x7f120000 is nonzero because the
   * package and type bytes are set.
   */
  public static final int appsflyer_backup_rules = 0x7f120000;

  /**
   * In decimal the xml IDs start at 2131886080 (0x7f120000), so config is 2131886081. They lie
   * above every id and every string value in this class.
   */
  public static final int config = 0x7f120001;

  /**
   * util_code_provider_paths is 0x7f120003, and no field here holds entry 0x0002. So three fields
   * span entries 0 to 3, and the field count is not the last entry plus one.
   */
  public static final int util_code_provider_paths = 0x7f120003;
}
}

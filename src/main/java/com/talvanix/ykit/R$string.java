package com.talvanix.ykit;

/**
 * Resource IDs for every string in the merged app resources, produced by the Android build. Each
 * value packs three fields as 0xPPTTEEEE: package, type and entry. The fields are static final
 * ints, so javac copies their values into any class that reads them. Code compiled against an
 * older copy keeps the old numbers until it is rebuilt as well. Change the string XML, not this
 * class, and let the build regenerate it.
 */
public final class R$string {
  /**
   * Worked example: 0x7f0f0003 splits into package 0x7f, type 0x0f and entry 0x0003. Package 0x7f
   * is the app itself; the framework uses 0x01. Every string here shares the type byte 0x0f.
   * Because the package byte is nonzero, no ID in this class can be 0, which Resources treats as
   * "no resource". Prefixes such as abc_, mtrl_, com_facebook_ and common_google_play_services_
   * come from merged library resources. Redefining one of those names in app resources replaces
   * the library's text, and dropping the library drops the field.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0003;
  public static final int abc_action_bar_up_description = 0x7f0f0004;
  public static final int abc_action_menu_overflow_description = 0x7f0f0005;
  public static final int abc_action_mode_done = 0x7f0f0006;
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0007;
  public static final int abc_activitychooserview_choose_application = 0x7f0f0008;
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
  public static final int account_update_label_password_confirmation = 0x7f0f0032;
  public static final int account_update_label_password_confirmation_new = 0x7f0f0033;
  public static final int account_update_label_password_new = 0x7f0f0034;
  public static final int account_update_label_phone = 0x7f0f0035;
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
  public static final int censorship_content_1 = 0x7f0f003e;
  public static final int censorship_content_2 = 0x7f0f003f;
  public static final int character_counter_content_description = 0x7f0f0040;
  public static final int character_counter_overflowed_content_description = 0x7f0f0041;
  public static final int character_counter_pattern = 0x7f0f0042;
  public static final int chip_text = 0x7f0f0043;
  public static final int clear_text_end_icon_content_description = 0x7f0f0044;
  public static final int com_crashlytics_android_build_id = 0x7f0f0045;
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
  public static final int facebook_application_id = 0x7f0f0082;
  public static final int facebook_login_protocol_scheme = 0x7f0f0083;
  public static final int fcm_fallback_notification_channel_label = 0x7f0f0084;
  public static final int firebase_database_url = 0x7f0f0085;
  public static final int font_arial_bold = 0x7f0f0086;
  public static final int font_arial_bold_italic = 0x7f0f0087;
  public static final int font_open_sans_bold = 0x7f0f0088;
  public static final int font_open_sans_light = 0x7f0f0089;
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
  public static final int mtrl_picker_date_format_without_year = 0x7f0f0123;
  public static final int mtrl_picker_date_header_selected = 0x7f0f0124;
  public static final int mtrl_picker_date_header_title = 0x7f0f0125;
  public static final int mtrl_picker_date_header_unselected = 0x7f0f0126;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f0f0127;
  public static final int mtrl_picker_invalid_format = 0x7f0f0128;
  public static final int mtrl_picker_invalid_range = 0x7f0f0129;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f0f012a;
  public static final int mtrl_picker_out_of_range = 0x7f0f012b;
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
  public static final int tab_account = 0x7f0f0167;
  public static final int tab_exchange = 0x7f0f0168;
  public static final int tab_in_app = 0x7f0f0169;
  public static final int tab_notification = 0x7f0f016a;
  public static final int tab_support = 0x7f0f016b;
  public static final int tagmanager_preview_dialog_button = 0x7f0f016c;
  public static final int tagmanager_preview_dialog_message = 0x7f0f016d;
  public static final int tagmanager_preview_dialog_title = 0x7f0f016e;
  public static final int terms_of_use = 0x7f0f016f;
  public static final int twitter_consumer_key = 0x7f0f0170;
  public static final int twitter_consumer_secret = 0x7f0f0171;
  public static final int update_now = 0x7f0f0172;
  public static final int update_password_notify = 0x7f0f0173;
}

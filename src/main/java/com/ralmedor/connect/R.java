package com.ralmedor.connect;

/**
 * Class to store resources links in a static way.
 */
public final class R {

    /**
     * Class to store resources links in a static way.
     */
    public static final class ViewIds {

        public static final int aboutScreenFragment = 2131361806;

        public static final int about_acknowledgements = 2131361807;

        public static final int about_app_name = 2131361808;

        public static final int about_item_icon = 2131361809;

        public static final int about_logo = 2131361810;

        public static final int about_logo2 = 2131361811;

        public static final int about_version = 2131361812;

        public static final int account_and_finances_billing_details = 2131361847;

        public static final int account_and_finances_business_details = 2131361848;

        public static final int account_and_finances_invoices = 2131361849;

        public static final int account_creation_basic_access = 2131361850;

        public static final int account_creation_basic_access_description = 2131361851;

        public static final int account_creation_basic_access_header = 2131361852;

        public static final int account_creation_basic_access_header_charge_client = 2131361853;

        public static final int account_creation_basic_access_selection = 2131361854;

        public static final int account_creation_employee_email_container = 2131361855;

        public static final int account_creation_employee_email_input = 2131361856;

        public static final int account_creation_employee_name = 2131361857;

        public static final int account_creation_employee_name_container = 2131361858;

        public static final int account_creation_employee_photo = 2131361859;

        public static final int account_creation_individual_access = 2131361860;

        public static final int account_creation_individual_access_description = 2131361861;

        public static final int account_creation_individual_access_header = 2131361862;

        public static final int account_creation_individual_access_selection = 2131361863;

        public static final int account_creation_level_of_access_label = 2131361864;

        public static final int account_creation_owner_access = 2131361865;

        public static final int account_creation_owner_access_header = 2131361866;

        public static final int account_creation_owner_access_selection = 2131361867;

        public static final int account_creation_reception_access = 2131361868;

        public static final int account_creation_reception_access_description = 2131361869;

        public static final int account_creation_reception_access_header = 2131361870;

        public static final int account_creation_reception_access_selection = 2131361871;

        public static final int account_creation_reception_owner_description = 2131361872;

        public static final int action_aboutScreenFragment_to_licenseScreenFragment = 2131361880;

        public static final int appointment_availability_check_warning = 2131361931;

        public static final int appointment_availability_check_warning_message = 2131361932;

        public static final int appointment_card_subtitle_container = 2131361933;

        public static final int appointment_edit_scroll_view = 2131361934;

        public static final int appointment_events_empty = 2131361935;

        public static final int appointment_events_list = 2131361936;

        public static final int appointment_events_progress = 2131361937;

        public static final int appointment_form_add_button = 2131361938;

        public static final int appointment_form_card = 2131361939;

        public static final int appointment_form_card_container = 2131361940;

        public static final int appointment_form_card_date = 2131361941;

        public static final int appointment_form_card_date_layout = 2131361942;

        public static final int appointment_form_card_duration = 2131361943;

        public static final int appointment_form_card_duration_layout = 2131361944;

        public static final int appointment_form_card_employees = 2131361945;

        public static final int appointment_form_card_employees_layout = 2131361946;

        public static final int appointment_form_card_finishing_layout = 2131361947;

        public static final int appointment_form_card_finishing_time = 2131361948;

        public static final int appointment_form_card_notes = 2131361949;

        public static final int appointment_form_card_notes_label = 2131361950;

        public static final int appointment_form_card_open_selection_1 = 2131361951;

        public static final int appointment_form_card_open_selection_1_layout = 2131361952;

        public static final int appointment_form_card_open_selection_2 = 2131361953;

        public static final int appointment_form_card_open_selection_2_layout = 2131361954;

        public static final int appointment_form_card_processing_layout = 2131361955;

        public static final int appointment_form_card_processing_time = 2131361956;

        public static final int appointment_form_card_remove_btn = 2131361957;

        public static final int appointment_form_card_service = 2131361958;

        public static final int appointment_form_card_service_layout = 2131361959;

        public static final int appointment_form_card_service_notification = 2131361960;

        public static final int appointment_form_card_service_notification_container = 2131361961;

        public static final int appointment_form_card_start_time_layout = 2131361962;

        public static final int appointment_form_card_time = 2131361963;

        public static final int appointment_form_card_time_layout = 2131361964;

        public static final int appointment_form_customer_filler = 2131361965;

        public static final int appointment_form_customer_suggestions = 2131361966;

        public static final int appointment_form_details_container = 2131361967;

        public static final int appointment_form_recurrence = 2131361968;

        public static final int appointment_form_repeat_details_label = 2131361969;

        public static final int appointment_form_scrollview = 2131361970;

        public static final int appointment_no_show_booking_source = 2131361971;

        public static final int appointment_no_show_button_container = 2131361972;

        public static final int appointment_no_show_confirm_button = 2131361973;

        public static final int appointment_no_show_confirmation_container = 2131361974;

        public static final int appointment_no_show_first_action = 2131361975;

        public static final int appointment_no_show_first_action_container = 2131361976;

        public static final int appointment_no_show_info_container = 2131361977;

        public static final int appointment_no_show_next_actions = 2131361978;

        public static final int appointment_no_show_next_actions_label = 2131361979;

        public static final int appointment_no_show_payment_type = 2131361980;

        public static final int appointment_no_show_second_action = 2131361981;

        public static final int appointment_no_show_second_action_container = 2131361982;

        public static final int appointment_no_show_third_action = 2131361983;

        public static final int appointment_no_show_third_action_container = 2131361984;

        public static final int appt_card_toolbar_container = 2131361985;

        public static final int appt_event_customer = 2131361986;

        public static final int appt_event_date = 2131361987;

        public static final int appt_event_date_additional = 2131361988;

        public static final int appt_event_date_container = 2131361989;

        public static final int appt_event_date_separator = 2131361990;

        public static final int appt_event_icon = 2131361991;

        public static final int appt_event_icon_container = 2131361992;

        public static final int appt_event_recency = 2131361993;

        public static final int appt_event_separator = 2131361994;

        public static final int appt_event_title = 2131361995;

        public static final int available_on_web_only_feature_title = 2131362025;

        public static final int bank_details_account_holder_name = 2131362027;

        public static final int bank_details_account_holder_name_container = 2131362028;

        public static final int bank_details_account_number = 2131362029;

        public static final int bank_details_account_number_container = 2131362030;

        public static final int bank_details_bank_name = 2131362031;

        public static final int bank_details_bank_name_container = 2131362032;

        public static final int bank_details_bank_sort_code = 2131362033;

        public static final int bank_details_bank_sort_code_container = 2131362034;

        public static final int bank_details_form = 2131362035;

        public static final int bank_details_invoice_email = 2131362036;

        public static final int bank_details_invoice_email_container = 2131362037;

        public static final int block_card_container = 2131362050;

        public static final int block_card_content = 2131362051;

        public static final int block_card_date = 2131362052;

        public static final int block_card_employee = 2131362053;

        public static final int block_card_employee_avatar = 2131362054;

        public static final int block_card_employee_container = 2131362055;

        public static final int block_card_indicator = 2131362056;

        public static final int block_card_recurring = 2131362057;

        public static final int block_card_time = 2131362058;

        public static final int block_card_title = 2131362059;

        public static final int block_edit_container_main = 2131362060;

        public static final int block_edit_employees = 2131362061;

        public static final int block_edit_employees_container = 2131362062;

        public static final int block_edit_end_date = 2131362063;

        public static final int block_edit_end_time = 2131362064;

        public static final int block_edit_recurrence = 2131362065;

        public static final int block_edit_recurrence_container = 2131362066;

        public static final int block_edit_recurrence_end = 2131362067;

        public static final int block_edit_recurrence_end_container = 2131362068;

        public static final int block_edit_start_date = 2131362069;

        public static final int block_edit_start_time = 2131362070;

        public static final int block_edit_title = 2131362071;

        public static final int block_info_card = 2131362072;

        public static final int block_info_progress = 2131362073;

        public static final int block_type_label = 2131362074;

        public static final int booking_terms_and_payment_protection_protection_container = 2131362076;

        public static final int booking_terms_description = 2131362077;

        public static final int bottom_menu_action_calendar = 2131362080;

        public static final int bottom_menu_action_clients = 2131362081;

        public static final int bottom_menu_action_dashboard = 2131362082;

        public static final int bottom_menu_action_marketing = 2131362083;

        public static final int bottom_menu_action_menu = 2131362084;

        public static final int bottom_menu_action_products = 2131362085;

        public static final int bottom_menu_action_reports = 2131362086;

        public static final int bottom_menu_action_settings = 2131362087;

        public static final int bottom_menu_action_store = 2131362088;

        public static final int bottom_menu_action_team = 2131362089;

        public static final int bottom_menu_icon_calendar = 2131362090;

        public static final int bottom_menu_icon_clients = 2131362091;

        public static final int bottom_menu_icon_dashboard = 2131362092;

        public static final int bottom_menu_icon_marketing = 2131362093;

        public static final int bottom_menu_icon_menu = 2131362094;

        public static final int bottom_menu_icon_products = 2131362095;

        public static final int bottom_menu_icon_reports = 2131362096;

        public static final int bottom_menu_icon_settings = 2131362097;

        public static final int bottom_menu_icon_store = 2131362098;

        public static final int bottom_menu_icon_team = 2131362099;

        public static final int bottom_sheet_discount_edit = 2131362101;

        public static final int bottom_sheet_price_edit = 2131362102;

        public static final int bottom_sheet_service_name_container = 2131362103;

        public static final int bottom_sheet_voucher_name_edit = 2131362104;

        public static final int bottom_sheet_voucher_name_edit_input_layout = 2131362105;

        public static final int browseNavigationFragment = 2131362111;

        public static final int browse_graph = 2131362112;

        public static final int calendar_bottom_menu_appointment_checked = 2131362122;

        public static final int calendar_bottom_menu_appointment_container = 2131362123;

        public static final int cancel_appointment_after_period_booking_source = 2131362126;

        public static final int cancel_appointment_after_period_button = 2131362127;

        public static final int cancel_appointment_after_period_payment_protection_booking_source = 2131362128;

        public static final int cancel_appointment_after_period_payment_protection_button = 2131362129;

        public static final int cancel_appointment_after_period_payment_protection_payment_type = 2131362130;

        public static final int cancel_appointment_after_period_payment_type = 2131362131;

        public static final int cancel_appointment_booking_info_container = 2131362132;

        public static final int cancel_appointment_cancelation_button = 2131362133;

        public static final int cancel_appointment_confirm_reason = 2131362134;

        public static final int cancel_appointment_confirmation_charge = 2131362135;

        public static final int cancel_appointment_confirmation_reason_radio_group = 2131362136;

        public static final int cancel_appointment_confirmation_reschedule_button = 2131362137;

        public static final int cancel_appointment_contacting_customer_button = 2131362138;

        public static final int cancel_appointment_content_charge = 2131362139;

        public static final int cancel_appointment_content_confirmation_description = 2131362140;

        public static final int cancel_appointment_content_description = 2131362141;

        public static final int cancel_appointment_content_description_reason = 2131362142;

        public static final int cancel_appointment_content_more = 2131362143;

        public static final int cancel_appointment_content_title = 2131362144;

        public static final int cancel_appointment_email_button = 2131362145;

        public static final int cancel_appointment_initial_content_description = 2131362146;

        public static final int cancel_appointment_marketplace_default_button = 2131362147;

        public static final int cancel_appointment_number_button = 2131362148;

        public static final int cancel_appointment_reason_radio_client = 2131362149;

        public static final int cancel_appointment_reason_radio_coronavirus = 2131362150;

        public static final int cancel_appointment_reason_radio_group = 2131362151;

        public static final int cancel_appointment_reason_radio_venue = 2131362152;

        public static final int cancel_appointment_request_cancelation_button = 2131362153;

        public static final int cancel_appointment_request_reschedule_button = 2131362154;

        public static final int cancel_appointment_salon_led_button = 2131362155;

        public static final int cancel_appointment_widget_reschedule_button = 2131362156;

        public static final int cancel_appointment_within_period_button = 2131362157;

        public static final int cancel_appointment_within_period_description = 2131362158;

        public static final int cancel_confirmation_booking_source = 2131362160;

        public static final int cancel_confirmation_email = 2131362161;

        public static final int cancel_confirmation_include_recurring = 2131362162;

        public static final int cancel_confirmation_info_container = 2131362163;

        public static final int cancel_confirmation_next_actions_label = 2131362164;

        public static final int cancel_confirmation_payment_type = 2131362165;

        public static final int cancel_confirmation_placement_marketplace = 2131362166;

        public static final int cancel_confirmation_recommendation_advert = 2131362167;

        public static final int cancel_confirmation_refund_customer = 2131362168;

        public static final int cancel_confirmation_will_charge_commission = 2131362169;

        public static final int cancel_confirmation_wont_charge_commission = 2131362170;

        public static final int characteristic_group_first_level_recycler_view = 2131362183;

        public static final int characteristic_group_name = 2131362184;

        public static final int characteristics_recycler_view = 2131362185;

        public static final int charge_client_container = 2131362186;

        public static final int charge_client_description_description = 2131362187;

        public static final int charge_client_header = 2131362188;

        public static final int charge_client_radio_button = 2131362189;

        public static final int checkout_add_card_payment = 2131362201;

        public static final int checkout_add_cash_payment = 2131362202;

        public static final int checkout_add_payment_container = 2131362203;

        public static final int checkout_add_voucher_payment = 2131362204;

        public static final int checkout_appt_edit_price = 2131362205;

        public static final int checkout_appt_edit_price_label = 2131362206;

        public static final int checkout_appt_item_container = 2131362207;

        public static final int checkout_appt_item_details_container = 2131362208;

        public static final int checkout_appt_item_discounted_price = 2131362209;

        public static final int checkout_appt_item_name = 2131362210;

        public static final int checkout_appt_item_price = 2131362211;

        public static final int checkout_appt_item_skus = 2131362212;

        public static final int checkout_appts_container = 2131362213;

        public static final int checkout_card_divider = 2131362214;

        public static final int checkout_cash_divider = 2131362215;

        public static final int checkout_check = 2131362216;

        public static final int checkout_container = 2131362217;

        public static final int checkout_employee_avatar = 2131362218;

        public static final int checkout_employee_container = 2131362219;

        public static final int checkout_employee_divider = 2131362220;

        public static final int checkout_employee_name = 2131362221;

        public static final int checkout_footer_container = 2131362222;

        public static final int checkout_item_name_edit_block = 2131362223;

        public static final int checkout_payment_container = 2131362224;

        public static final int checkout_payment_header = 2131362225;

        public static final int checkout_payment_prepayment = 2131362226;

        public static final int checkout_payment_subtotal = 2131362227;

        public static final int checkout_payment_types_container = 2131362228;

        public static final int checkout_payments_container = 2131362229;

        public static final int checkout_product_add = 2131362230;

        public static final int checkout_product_container = 2131362231;

        public static final int checkout_product_name = 2131362232;

        public static final int checkout_product_price = 2131362233;

        public static final int checkout_removable_details_container = 2131362234;

        public static final int checkout_removable_item_details = 2131362235;

        public static final int checkout_removable_item_original_price = 2131362236;

        public static final int checkout_removable_item_price = 2131362237;

        public static final int checkout_removable_item_product_employee = 2131362238;

        public static final int checkout_removable_item_quantity = 2131362239;

        public static final int checkout_removable_item_title = 2131362240;

        public static final int checkout_removable_item_x = 2131362241;

        public static final int checkout_scroll_container = 2131362242;

        public static final int checkout_to_pay_amount = 2131362243;

        public static final int checkout_to_pay_container = 2131362244;

        public static final int checkout_to_pay_label = 2131362245;

        public static final int checkout_total_paid_tips_label = 2131362246;

        public static final int checkout_voucher_add = 2131362247;

        public static final int checkout_voucher_code = 2131362248;

        public static final int checkout_voucher_divider = 2131362249;

        public static final int checkout_voucher_price = 2131362250;

        public static final int checkout_voucher_price_container = 2131362251;

        public static final int chevron = 2131362252;

        public static final int chevron_new_sales = 2131362253;

        public static final int client_edit_birthday = 2131362260;

        public static final int client_edit_container_locale = 2131362261;

        public static final int client_edit_email = 2131362262;

        public static final int client_edit_email_layout = 2131362263;

        public static final int client_edit_gdpr = 2131362264;

        public static final int client_edit_gender = 2131362265;

        public static final int client_edit_locale = 2131362266;

        public static final int client_edit_name = 2131362267;

        public static final int client_edit_name_icon = 2131362268;

        public static final int client_edit_name_layout = 2131362269;

        public static final int client_edit_notes = 2131362270;

        public static final int client_edit_phone = 2131362271;

        public static final int client_edit_phone_layout = 2131362272;

        public static final int client_edit_prepayment_required = 2131362273;

        public static final int client_history_date = 2131362274;

        public static final int client_history_details = 2131362275;

        public static final int client_history_employee = 2131362276;

        public static final int client_history_notes = 2131362277;

        public static final int client_history_service = 2131362278;

        public static final int client_history_source = 2131362279;

        public static final int client_history_status = 2131362280;

        public static final int client_reports = 2131362286;

        public static final int close_day_card_container = 2131362299;

        public static final int close_day_cash_in_drawer_label = 2131362300;

        public static final int close_day_cash_input = 2131362301;

        public static final int close_day_cash_input_label = 2131362302;

        public static final int close_day_difference_cash = 2131362303;

        public static final int close_day_difference_cash_container = 2131362304;

        public static final int close_day_expected_cash = 2131362305;

        public static final int close_day_expected_cash_container = 2131362306;

        public static final int close_day_open_drawer = 2131362307;

        public static final int connect_logo = 2131362318;

        public static final int consent_form_button_action_key = 2131362319;

        public static final int consent_form_button_status = 2131362320;

        public static final int consent_form_button_title = 2131362321;

        public static final int consent_management_covid_19_description = 2131362322;

        public static final int consent_management_covid_19_switch = 2131362323;

        public static final int consultation_form_button_error = 2131362325;

        public static final int consultation_form_button_status = 2131362326;

        public static final int consultation_form_button_title = 2131362327;

        public static final int consultation_form_container = 2131362328;

        public static final int consultation_form_title = 2131362329;

        public static final int contacting_customer_client_name = 2131362332;

        public static final int contacting_customer_client_number = 2131362333;

        public static final int contacting_customer_info_container = 2131362334;

        public static final int contacting_customer_phone_icon = 2131362335;

        public static final int container = 2131362336;

        public static final int contating_customer_client_icon = 2131362337;

        public static final int covid_19_consent_form = 2131362348;

        public static final int create_tabs = 2131362350;

        public static final int create_view_pager = 2131362351;

        public static final int customer_day_add_button = 2131362356;

        public static final int customer_day_appointments_container = 2131362357;

        public static final int customer_day_checkout_button = 2131362358;

        public static final int customer_day_checkout_container = 2131362359;

        public static final int customer_day_container = 2131362360;

        public static final int customer_day_customer_filler = 2131362361;

        public static final int customer_day_customer_suggestions = 2131362362;

        public static final int customer_day_details_container = 2131362363;

        public static final int customer_day_transactions_container = 2131362364;

        public static final int customer_day_transactions_order_container = 2131362365;

        public static final int customer_day_transactions_order_details = 2131362366;

        public static final int customer_day_transactions_order_header = 2131362367;

        public static final int customer_day_transactions_order_icon = 2131362368;

        public static final int customer_day_transactions_order_name = 2131362369;

        public static final int customer_day_transactions_receipt_details = 2131362370;

        public static final int customer_day_transactions_receipt_label = 2131362371;

        public static final int customer_day_transactions_receipt_total_price = 2131362372;

        public static final int customer_details = 2131362373;

        public static final int customer_details_badge = 2131362374;

        public static final int customer_details_badge_container = 2131362375;

        public static final int customer_details_birthday = 2131362376;

        public static final int customer_details_email = 2131362377;

        public static final int customer_details_email_container = 2131362378;

        public static final int customer_details_email_image = 2131362379;

        public static final int customer_details_gdpr = 2131362380;

        public static final int customer_details_gdpr_accepted = 2131362381;

        public static final int customer_details_gdpr_declined = 2131362382;

        public static final int customer_details_gender = 2131362383;

        public static final int customer_details_name = 2131362384;

        public static final int customer_details_notes = 2131362385;

        public static final int customer_details_phone = 2131362386;

        public static final int customer_details_phone_container = 2131362387;

        public static final int customer_details_phone_image = 2131362388;

        public static final int customer_details_prepayment_required = 2131362389;

        public static final int customer_details_progress = 2131362390;

        public static final int customer_details_separator_title = 2131362391;

        public static final int customer_email = 2131362392;

        public static final int customer_error_button = 2131362393;

        public static final int customer_error_container = 2131362394;

        public static final int customer_error_message = 2131362395;

        public static final int customer_list_empty_container_no_customers = 2131362396;

        public static final int customer_list_empty_container_no_search_result = 2131362397;

        public static final int customer_list_input_search = 2131362398;

        public static final int customer_list_list = 2131362399;

        public static final int customer_list_main_container = 2131362400;

        public static final int customer_list_no_customers_create = 2131362401;

        public static final int customer_list_no_internet = 2131362402;

        public static final int customer_list_no_search_result_create_title = 2131362403;

        public static final int customer_list_no_search_result_title = 2131362404;

        public static final int customer_list_progress = 2131362405;

        public static final int customer_name = 2131362406;

        public static final int customer_no_internet_connection_container = 2131362409;

        public static final int customer_not_found_button = 2131362410;

        public static final int customer_not_found_container = 2131362411;

        public static final int customer_not_found_message = 2131362412;

        public static final int customer_phone = 2131362413;

        public static final int customer_suggestion_list = 2131362414;

        public static final int customer_suggestion_progress = 2131362415;

        public static final int data_container = 2131362419;

        public static final int data_error_try_again = 2131362420;

        public static final int date_switcher = 2131362422;

        public static final int dated_appt_card_guests = 2131362426;

        public static final int dated_appt_card_room_type = 2131362427;

        public static final int decrease_quantity = 2131362431;

        public static final int default_opening_hours_container = 2131362433;

        public static final int default_opening_hours_count = 2131362434;

        public static final int deposit_amount_input = 2131362437;

        public static final int deposit_amount_input_label = 2131362438;

        public static final int deposit_card_container = 2131362439;

        public static final int deposit_notes_input = 2131362440;

        public static final int deposit_notes_input_label = 2131362441;

        public static final int deposit_open_drawer = 2131362442;

        public static final int desktop_version = 2131362449;

        public static final int dialog_amount_input = 2131362450;

        public static final int dialog_appt_reschedule_contacted = 2131362451;

        public static final int dialog_appt_reschedule_contacted_checkbox = 2131362452;

        public static final int dialog_appt_reschedule_employee_arrow = 2131362453;

        public static final int dialog_appt_reschedule_employee_container = 2131362454;

        public static final int dialog_appt_reschedule_employee_from = 2131362455;

        public static final int dialog_appt_reschedule_employee_to = 2131362456;

        public static final int dialog_appt_reschedule_inform = 2131362457;

        public static final int dialog_appt_reschedule_inform_checkbox = 2131362458;

        public static final int dialog_appt_reschedule_package_info = 2131362459;

        public static final int dialog_appt_reschedule_phone = 2131362460;

        public static final int dialog_appt_reschedule_phone_name = 2131362461;

        public static final int dialog_appt_reschedule_phone_number = 2131362462;

        public static final int dialog_appt_reschedule_subsequent = 2131362463;

        public static final int dialog_appt_reschedule_subsequent_checkbox = 2131362464;

        public static final int dialog_appt_reschedule_time_arrow = 2131362465;

        public static final int dialog_appt_reschedule_time_container = 2131362466;

        public static final int dialog_appt_reschedule_time_employee_container = 2131362467;

        public static final int dialog_appt_reschedule_time_from = 2131362468;

        public static final int dialog_appt_reschedule_time_to = 2131362469;

        public static final int dialog_block_reschedule_employee_arrow = 2131362470;

        public static final int dialog_block_reschedule_employee_container = 2131362471;

        public static final int dialog_block_reschedule_employee_from = 2131362472;

        public static final int dialog_block_reschedule_employee_to = 2131362473;

        public static final int dialog_block_reschedule_time_arrow = 2131362474;

        public static final int dialog_block_reschedule_time_container = 2131362475;

        public static final int dialog_block_reschedule_time_employee_container = 2131362476;

        public static final int dialog_block_reschedule_time_from = 2131362477;

        public static final int dialog_block_reschedule_time_to = 2131362478;

        public static final int dialog_change_schedule_new_schedule_container = 2131362480;

        public static final int dialog_change_schedule_salon_opening_hours_container = 2131362481;

        public static final int dialog_change_schedule_starting_date = 2131362482;

        public static final int dialog_minus_amount = 2131362483;

        public static final int dialog_name = 2131362484;

        public static final int dialog_new_schedule_radio = 2131362485;

        public static final int dialog_package_reschedule_phone_icon = 2131362486;

        public static final int dialog_plus_amount = 2131362487;

        public static final int dialog_price_input = 2131362488;

        public static final int dialog_product_input = 2131362489;

        public static final int dialog_salon_opening_hours_radio = 2131362490;

        public static final int dialog_working_time_custom = 2131362491;

        public static final int dialog_working_time_custom_end = 2131362492;

        public static final int dialog_working_time_custom_end_label = 2131362493;

        public static final int dialog_working_time_custom_radio = 2131362494;

        public static final int dialog_working_time_custom_radio_label = 2131362495;

        public static final int dialog_working_time_custom_start = 2131362496;

        public static final int dialog_working_time_custom_start_label = 2131362497;

        public static final int dialog_working_time_defaults = 2131362498;

        public static final int dialog_working_time_defaults_label = 2131362499;

        public static final int dialog_working_time_defaults_label_actual = 2131362500;

        public static final int dialog_working_time_defaults_radio = 2131362501;

        public static final int dialog_working_time_edit_default = 2131362502;

        public static final int dialog_working_time_non_working = 2131362503;

        public static final int dialog_working_time_non_working_radio = 2131362504;

        public static final int discount_amount = 2131362511;

        public static final int discount_container = 2131362512;

        public static final int discount_title = 2131362513;

        public static final int divider = 2131362516;

        public static final int dont_charge_client__header = 2131362517;

        public static final int dont_charge_client_container = 2131362518;

        public static final int dont_charge_client_description = 2131362519;

        public static final int dont_charge_client_radio_button = 2131362520;

        public static final int drawer_above_venue_text = 2131362535;

        public static final int drawer_action_venue_dropdown = 2131362536;

        public static final int drawer_action_venue_dropdown_icon = 2131362537;

        public static final int drawer_get_help = 2131362539;

        public static final int drawer_img_about = 2131362541;

        public static final int drawer_img_desktop = 2131362542;

        public static final int drawer_img_help = 2131362543;

        public static final int drawer_img_log_out = 2131362544;

        public static final int drawer_marqueraded_user_info_container = 2131362545;

        public static final int drawer_nav_about = 2131362546;

        public static final int drawer_nav_account_and_finance = 2131362547;

        public static final int drawer_nav_calendar = 2131362548;

        public static final int drawer_nav_communications = 2131362549;

        public static final int drawer_nav_container_products = 2131362550;

        public static final int drawer_nav_container_sales_report = 2131362551;

        public static final int drawer_nav_customer_list = 2131362552;

        public static final int drawer_nav_customer_reviews = 2131362553;

        public static final int drawer_nav_invoice = 2131362554;

        public static final int drawer_nav_log_out = 2131362555;

        public static final int drawer_nav_menu = 2131362556;

        public static final int drawer_nav_more = 2131362557;

        public static final int drawer_nav_more_down_arrow = 2131362558;

        public static final int drawer_nav_more_icon = 2131362559;

        public static final int drawer_nav_more_up_arrow = 2131362560;

        public static final int drawer_nav_open_full_site = 2131362561;

        public static final int drawer_nav_redeem_voucher = 2131362562;

        public static final int drawer_nav_rota = 2131362563;

        public static final int drawer_nav_salon_details = 2131362564;

        public static final int drawer_nav_store = 2131362565;

        public static final int drawer_nav_team = 2131362566;

        public static final int drawer_nav_venue_self_setup = 2131362567;

        public static final int drawer_nav_venue_self_setup_container = 2131362568;

        public static final int drawer_progress_bar = 2131362569;

        public static final int drawer_section_actions = 2131362570;

        public static final int drawer_section_navigation = 2131362571;

        public static final int drawer_switcher_layout = 2131362572;

        public static final int drawer_user_name = 2131362573;

        public static final int drawer_user_photo = 2131362574;

        public static final int drawer_user_profile_info_container = 2131362575;

        public static final int drawer_user_profile_tab = 2131362576;

        public static final int drawer_user_profile_tab_separator = 2131362577;

        public static final int drawer_venue_name = 2131362578;

        public static final int duration_picker_hour = 2131362583;

        public static final int duration_picker_minute = 2131362584;

        public static final int duration_picker_subtitle = 2131362585;

        public static final int duration_picker_title = 2131362586;

        public static final int edit_change_schedule_container = 2131362592;

        public static final int edit_new_schedule_container = 2131362593;

        public static final int edit_remove_time_off_container = 2131362595;

        public static final int edit_time_off_container = 2131362597;

        public static final int edit_working_hours_bottom_sheet_date = 2131362598;

        public static final int edit_working_hours_bottom_sheet_employee = 2131362599;

        public static final int edit_working_hours_bottom_sheet_employee_container = 2131362600;

        public static final int edit_working_hours_bottom_sheet_salon = 2131362601;

        public static final int edit_working_hours_bottom_sheet_salon_container = 2131362602;

        public static final int edit_working_hours_employee_avatar = 2131362603;

        public static final int edit_working_hours_employee_name = 2131362604;

        public static final int employee_picker_avatar = 2131362607;

        public static final int employee_picker_name = 2131362608;

        public static final int employee_picker_preselected = 2131362609;

        public static final int employee_picker_radio = 2131362610;

        public static final int employee_rota_container = 2131362611;

        public static final int empty_state_image = 2131362612;

        public static final int empty_state_text_title = 2131362613;

        public static final int enrich_image_container_direction_icon = 2131362619;

        public static final int enrich_image_container_icon = 2131362620;

        public static final int enrich_image_with_lookbook_tags_container = 2131362621;

        public static final int entry_card_additional_info = 2131362624;

        public static final int entry_card_additional_price = 2131362625;

        public static final int entry_card_additional_price_badge = 2131362626;

        public static final int entry_card_additional_price_container = 2131362627;

        public static final int entry_card_bookable_label = 2131362628;

        public static final int entry_card_checkmark = 2131362629;

        public static final int entry_card_checkout_price = 2131362630;

        public static final int entry_card_checkout_price_badge = 2131362631;

        public static final int entry_card_checkout_price_container = 2131362632;

        public static final int entry_card_checkout_price_title = 2131362633;

        public static final int entry_card_container = 2131362634;

        public static final int entry_card_content = 2131362635;

        public static final int entry_card_employee = 2131362636;

        public static final int entry_card_employee_avatar = 2131362637;

        public static final int entry_card_employee_container = 2131362638;

        public static final int entry_card_label_container = 2131362639;

        public static final int entry_card_notes = 2131362640;

        public static final int entry_card_notes_container = 2131362641;

        public static final int entry_card_overflow = 2131362642;

        public static final int entry_card_overflow_progress = 2131362643;

        public static final int entry_card_package_label = 2131362644;

        public static final int entry_card_payment_label = 2131362645;

        public static final int entry_card_price = 2131362646;

        public static final int entry_card_price_container = 2131362647;

        public static final int entry_card_recurrence_label = 2131362648;

        public static final int entry_card_time = 2131362649;

        public static final int entry_card_title = 2131362650;

        public static final int entry_card_toolbar = 2131362651;

        public static final int entry_card_toolbar_icon_container = 2131362652;

        public static final int entry_card_total_price = 2131362653;

        public static final int entry_card_total_price_container = 2131362654;

        public static final int entry_card_type_label = 2131362655;

        public static final int events_list_progress = 2131362657;

        public static final int evoucher_item_icon = 2131362658;

        public static final int feature_available_on_web_only_hyperlink_icon = 2131362717;

        public static final int feature_available_on_web_only_link = 2131362718;

        public static final int feature_available_on_web_only_link_text = 2131362719;

        public static final int filter_from_hour = 2131362725;

        public static final int filter_time_border = 2131362726;

        public static final int filter_time_divider = 2131362727;

        public static final int filter_to_hour = 2131362728;

        public static final int filters_clear_time = 2131362729;

        public static final int finance_item_icon = 2131362730;

        public static final int force_update_playstore = 2131362746;

        public static final int get_help_about = 2131362757;

        public static final int get_help_call = 2131362758;

        public static final int get_help_desktop_version = 2131362759;

        public static final int get_help_desktop_version_about_container = 2131362760;

        public static final int get_help_help_centre = 2131362761;

        public static final int get_help_leave_feedback = 2131362762;

        public static final int get_help_live_chat = 2131362763;

        public static final int get_help_refer_salon = 2131362764;

        public static final int get_help_submit_request = 2131362765;

        public static final int guideline_100 = 2131362777;

        public static final int guideline_5 = 2131362778;

        public static final int guideline_50 = 2131362779;

        public static final int guideline_60 = 2131362780;

        public static final int guideline_75 = 2131362781;

        public static final int guideline_80 = 2131362782;

        public static final int guideline_85 = 2131362783;

        public static final int guideline_90 = 2131362784;

        public static final int guideline_95 = 2131362785;

        public static final int help_centre = 2131362789;

        public static final int help_centre_header = 2131362790;

        public static final int ic_about = 2131362801;

        public static final int ic_billing_details = 2131362802;

        public static final int ic_booking_channels = 2131362803;

        public static final int ic_business_details = 2131362804;

        public static final int ic_client_reports = 2131362805;

        public static final int ic_discounts = 2131362806;

        public static final int ic_invoices = 2131362807;

        public static final int ic_old_sales_report = 2131362808;

        public static final int ic_opening_hours = 2131362809;

        public static final int ic_pricing_levels = 2131362810;

        public static final int ic_resources = 2131362811;

        public static final int ic_rota = 2131362812;

        public static final int ic_services = 2131362813;

        public static final int ic_social_integrations = 2131362814;

        public static final int ic_team_list = 2131362815;

        public static final int ic_venue_contacts = 2131362816;

        public static final int ic_venue_photos = 2131362817;

        public static final int icon_new_sales_report = 2131362820;

        public static final int imageView = 2131362826;

        public static final int increase_quantity = 2131362840;

        public static final int info_box_learn_more = 2131362843;

        public static final int info_first_paragraph = 2131362844;

        public static final int info_returning_average = 2131362845;

        public static final int info_returning_customer = 2131362846;

        public static final int info_returning_rate = 2131362847;

        public static final int invoice_amount_textview = 2131362893;

        public static final int invoice_amount_tw = 2131362894;

        public static final int invoice_closing_balance = 2131362895;

        public static final int invoice_container = 2131362896;

        public static final int invoice_details_container = 2131362897;

        public static final int invoice_details_textview = 2131362898;

        public static final int invoice_header_container = 2131362899;

        public static final int invoice_header_title = 2131362900;

        public static final int invoice_items_textview = 2131362901;

        public static final int invoice_items_tw = 2131362902;

        public static final int invoice_number = 2131362903;

        public static final int invoice_number_tw = 2131362904;

        public static final int invoice_pay_with_android_pay = 2131362905;

        public static final int invoice_pay_with_card = 2131362906;

        public static final int invoice_period_textview = 2131362907;

        public static final int invoice_period_tw = 2131362908;

        public static final int invoice_progress_bar = 2131362909;

        public static final int invoice_status_textview = 2131362910;

        public static final int invoice_status_tw = 2131362911;

        public static final int invoice_view_pdf = 2131362912;

        public static final int item_about = 2131362916;

        public static final int item_bank_details = 2131362917;

        public static final int item_business_details = 2131362918;

        public static final int item_business_details_hyperlink_icon = 2131362919;

        public static final int item_contact_details = 2131362920;

        public static final int item_contact_details_hyperlink_icon = 2131362921;

        public static final int item_discount = 2131362922;

        public static final int item_discount_block = 2131362923;

        public static final int item_discount_disabled = 2131362924;

        public static final int item_editable_name = 2131362925;

        public static final int item_evoucher = 2131362926;

        public static final int item_finance = 2131362927;

        public static final int item_inventory = 2131362928;

        public static final int item_invoices = 2131362929;

        public static final int item_marketing = 2131362930;

        public static final int item_menu = 2131362931;

        public static final int item_name = 2131362932;

        public static final int item_opening_hours = 2131362933;

        public static final int item_photos_and_description = 2131362934;

        public static final int item_photos_and_description_hyperlink_icon = 2131362935;

        public static final int item_price = 2131362936;

        public static final int item_quantity = 2131362937;

        public static final int item_salon_details = 2131362938;

        public static final int item_team = 2131362939;

        public static final int left_container = 2131362953;

        public static final int licenseScreenFragment = 2131362956;

        public static final int license_progress = 2131362957;

        public static final int license_toolbar = 2131362958;

        public static final int license_web_view = 2131362959;

        public static final int llForm = 2131362975;

        public static final int loader = 2131362976;

        public static final int login_create_account = 2131362979;

        public static final int login_forgot_password = 2131362980;

        public static final int login_input_email = 2131362981;

        public static final int login_input_password = 2131362982;

        public static final int login_submit = 2131362983;

        public static final int login_submit_container = 2131362984;

        public static final int login_version = 2131362985;

        public static final int lookbook_screen_selected_image = 2131362986;

        public static final int lookbook_screen_selected_service_name = 2131362987;

        public static final int lookbook_screen_selected_service_sku = 2131362988;

        public static final int lookbook_screen_top_section = 2131362989;

        public static final int marketing_item_hyperlink_icon = 2131362992;

        public static final int marketing_item_icon = 2131362993;

        public static final int menu_appt_details = 2131363053;

        public static final int menu_daily = 2131363055;

        public static final int menu_item_hyperlink_icon = 2131363056;

        public static final int menu_item_icon = 2131363057;

        public static final int menu_looking_for_pos = 2131363059;

        public static final int menu_monthly = 2131363060;

        public static final int menu_new_appt_block = 2131363061;

        public static final int menu_new_checkout = 2131363062;

        public static final int menu_new_sale = 2131363063;

        public static final int menu_pos_close_day = 2131363064;

        public static final int menu_pos_deposit = 2131363065;

        public static final int menu_pos_help_center = 2131363066;

        public static final int menu_pos_nf525 = 2131363067;

        public static final int menu_pos_transaction_report = 2131363068;

        public static final int menu_pos_withdrawal = 2131363069;

        public static final int menu_print_day_report = 2131363070;

        public static final int menu_screen_discounts = 2131363071;

        public static final int menu_screen_pricing_levels = 2131363072;

        public static final int menu_screen_products = 2131363073;

        public static final int menu_screen_resources = 2131363074;

        public static final int menu_screen_services = 2131363075;

        public static final int menu_weekly = 2131363076;

        public static final int minute_picker_minute = 2131363084;

        public static final int minute_picker_title = 2131363085;

        public static final int modal_switcher_layout = 2131363086;

        public static final int my_calendar_bottom_menu_bar = 2131363123;

        public static final int my_calendar_connection_alert_container = 2131363124;

        public static final int my_calendar_connection_alert_image = 2131363125;

        public static final int my_calendar_connection_alert_label = 2131363126;

        public static final int my_calendar_connection_alert_title = 2131363127;

        public static final int my_calendar_dialog_fab = 2131363128;

        public static final int my_calendar_dialog_fab_block_multiple_times = 2131363129;

        public static final int my_calendar_dialog_fab_create_appointment = 2131363130;

        public static final int my_calendar_dialog_fab_create_block = 2131363131;

        public static final int my_calendar_dialog_fab_edit_working_time = 2131363132;

        public static final int my_calendar_dialog_fab_overlay = 2131363133;

        public static final int my_calendar_fab = 2131363134;

        public static final int my_calendar_hide_non_working_button = 2131363135;

        public static final int my_calendar_hide_non_working_container = 2131363136;

        public static final int my_calendar_layout = 2131363137;

        public static final int my_calendar_progress_overlay = 2131363138;

        public static final int my_calendar_swipe_refresh = 2131363139;

        public static final int my_calendars_container = 2131363140;

        public static final int my_venue_calendar = 2131363141;

        public static final int my_week_calendar = 2131363142;

        public static final int no_show_payment_protection_label = 2131363160;

        public static final int onboard_finish_screen = 2131363182;

        public static final int onboarding_url_finish = 2131363183;

        public static final int package_card_bot_divider = 2131363204;

        public static final int package_card_top_divider = 2131363205;

        public static final int package_entry_card_overflow = 2131363206;

        public static final int package_entry_card_overflow_progress = 2131363207;

        public static final int package_entry_card_subtitle_container = 2131363208;

        public static final int package_entry_card_title = 2131363209;

        public static final int payment_protection_label = 2131363221;

        public static final int payment_summary_auto_print_container = 2131363222;

        public static final int payment_summary_card_container = 2131363223;

        public static final int payment_summary_content = 2131363224;

        public static final int payment_summary_print_receipt = 2131363225;

        public static final int payment_summary_print_receipt_divider = 2131363226;

        public static final int photo_upload_progress = 2131363232;

        public static final int porfolio_service_bottom_sheet = 2131363235;

        public static final int portfolio_image_list_item = 2131363236;

        public static final int portfolio_list_item_add_photo_container = 2131363237;

        public static final int portfolio_lookbook_tag_name = 2131363238;

        public static final int portfolio_photo_list_item_photo = 2131363239;

        public static final int portfolio_photo_list_item_photo_no_taxonomy = 2131363240;

        public static final int portfolio_photo_list_item_photo_overlay = 2131363241;

        public static final int portfolio_service = 2131363242;

        public static final int portfolio_service_container = 2131363243;

        public static final int portfolio_service_empty_icon = 2131363244;

        public static final int portfolio_service_sku = 2131363245;

        public static final int portfolio_toolbar_container = 2131363246;

        public static final int prepay_required = 2131363253;

        public static final int product_delete = 2131363256;

        public static final int product_delete_container = 2131363257;

        public static final int product_employee_add = 2131363258;

        public static final int product_initial_stock_container = 2131363259;

        public static final int product_initial_stock_edit_text = 2131363260;

        public static final int product_list_input_search = 2131363261;

        public static final int product_list_item = 2131363262;

        public static final int product_list_item_name = 2131363263;

        public static final int product_list_item_price = 2131363264;

        public static final int product_list_no_products_container = 2131363265;

        public static final int product_list_no_products_message = 2131363266;

        public static final int product_list_not_found_message = 2131363267;

        public static final int product_list_not_found_suggestion = 2131363268;

        public static final int product_list_product_not_found_container = 2131363269;

        public static final int product_list_progress = 2131363270;

        public static final int product_list_recycler_view = 2131363271;

        public static final int product_list_search_container = 2131363272;

        public static final int product_manage_inventory_switch = 2131363273;

        public static final int product_management_no_products_container = 2131363274;

        public static final int product_management_no_products_suggestion = 2131363275;

        public static final int product_management_progress = 2131363276;

        public static final int product_management_recycler_view = 2131363277;

        public static final int product_name_description = 2131363278;

        public static final int product_name_edit_text = 2131363279;

        public static final int product_price_edit_text = 2131363280;

        public static final int product_search_no_products_container = 2131363281;

        public static final int product_search_product_not_found = 2131363282;

        public static final int product_search_product_not_found_message = 2131363283;

        public static final int product_search_product_not_found_suggestion = 2131363284;

        public static final int product_search_recycler_view = 2131363285;

        public static final int product_stock_indicator = 2131363286;

        public static final int product_total = 2131363287;

        public static final int product_validation_error = 2131363288;

        public static final int product_vat_dialog_selector = 2131363289;

        public static final int products_search_no_products_suggestion = 2131363290;

        public static final int publish_container = 2131363294;

        public static final int publish_lookbook_button = 2131363295;

        public static final int quick_search_empty_container = 2131363296;

        public static final int quick_search_empty_icon = 2131363297;

        public static final int quick_search_empty_title = 2131363298;

        public static final int quick_search_header_title = 2131363299;

        public static final int quick_search_results_list = 2131363300;

        public static final int quick_search_subtitle_1 = 2131363301;

        public static final int quick_search_subtitle_2 = 2131363302;

        public static final int quick_search_subtitle_3 = 2131363303;

        public static final int quick_search_title = 2131363304;

        public static final int receipt_payment_change_item_price = 2131363311;

        public static final int receipt_payment_item_name = 2131363312;

        public static final int receipt_payment_item_price = 2131363313;

        public static final int receipt_payment_item_tips_label = 2131363314;

        public static final int receipt_product_item_name = 2131363315;

        public static final int receipt_product_item_price = 2131363316;

        public static final int receipt_product_item_quantity_and_price = 2131363317;

        public static final int receipt_service_item_name = 2131363318;

        public static final int receipt_service_item_price = 2131363319;

        public static final int rectangle_item_container = 2131363320;

        public static final int recurrence_picker_days_container = 2131363322;

        public static final int recurrence_picker_frequency_biweekly = 2131363323;

        public static final int recurrence_picker_frequency_daily = 2131363324;

        public static final int recurrence_picker_frequency_never = 2131363325;

        public static final int recurrence_picker_frequency_weekly = 2131363326;

        public static final int recurrence_picker_item_text = 2131363327;

        public static final int recurrence_picker_week_day_1 = 2131363328;

        public static final int recurrence_picker_week_day_2 = 2131363329;

        public static final int recurrence_picker_week_day_3 = 2131363330;

        public static final int recurrence_picker_week_day_4 = 2131363331;

        public static final int recurrence_picker_week_day_5 = 2131363332;

        public static final int recurrence_picker_week_day_6 = 2131363333;

        public static final int recurrence_picker_week_day_7 = 2131363334;

        public static final int recurrence_picker_week_group = 2131363335;

        public static final int recurrence_picker_week_group2 = 2131363336;

        public static final int refer_salon = 2131363337;

        public static final int refer_salon_header = 2131363338;

        public static final int refund_details_auto_print_container = 2131363339;

        public static final int refund_details_button_confirm = 2131363340;

        public static final int refund_details_container_content = 2131363341;

        public static final int refund_details_divider = 2131363342;

        public static final int refund_details_widget = 2131363343;

        public static final int refund_dialog_button_close = 2131363344;

        public static final int refund_dialog_button_issue_refund = 2131363345;

        public static final int refund_dialog_button_open_drawer = 2131363346;

        public static final int refund_dialog_container_button_issue_refund = 2131363347;

        public static final int refund_dialog_container_input = 2131363348;

        public static final int refund_dialog_container_payments = 2131363349;

        public static final int refund_dialog_content_label = 2131363350;

        public static final int refund_dialog_input = 2131363351;

        public static final int refund_dialog_progress = 2131363352;

        public static final int refund_dialog_text_error = 2131363353;

        public static final int remove_product = 2131363354;

        public static final int remove_time_off_custom_working_hours_checkbox = 2131363355;

        public static final int remove_voucher = 2131363356;

        public static final int remove_voucher_container = 2131363357;

        public static final int repeat_end_picker = 2131363358;

        public static final int repeat_end_title = 2131363359;

        public static final int repeat_times_picker = 2131363360;

        public static final int repeat_until_label = 2131363361;

        public static final int reply_separator = 2131363363;

        public static final int report_dialog_image = 2131363366;

        public static final int report_dialog_text = 2131363367;

        public static final int report_new_sales_report = 2131363370;

        public static final int report_old_sales = 2131363371;

        public static final int report_screen_input = 2131363372;

        public static final int review_container = 2131363447;

        public static final int review_details_share_container = 2131363448;

        public static final int review_details_share_divider = 2131363449;

        public static final int review_details_social_media_container = 2131363450;

        public static final int review_details_treatment_name = 2131363451;

        public static final int review_details_treatment_rating = 2131363452;

        public static final int review_details_treatment_rating_list = 2131363453;

        public static final int review_details_treatment_rating_title = 2131363454;

        public static final int review_details_venue_rating = 2131363455;

        public static final int review_details_venue_rating_list = 2131363456;

        public static final int review_details_venue_rating_name = 2131363457;

        public static final int review_details_venue_rating_title = 2131363458;

        public static final int review_item_content = 2131363459;

        public static final int review_item_date = 2131363460;

        public static final int review_item_employees = 2131363461;

        public static final int review_item_rating_bar = 2131363462;

        public static final int review_item_reply = 2131363463;

        public static final int review_item_reply_button = 2131363464;

        public static final int review_item_reply_container = 2131363465;

        public static final int review_item_reply_owner_name = 2131363466;

        public static final int review_item_reply_text = 2131363467;

        public static final int review_item_reviewer = 2131363468;

        public static final int review_reply_edit_input_container = 2131363469;

        public static final int review_reply_input_edit = 2131363470;

        public static final int review_reply_submit = 2131363471;

        public static final int reviews_details_client_history_container = 2131363472;

        public static final int reviews_details_history_separator = 2131363473;

        public static final int reviews_details_scroll_container = 2131363474;

        public static final int reviews_notification = 2131363475;

        public static final int right_container = 2131363478;

        public static final int rota_bottom_sheet_employee_info_container = 2131363483;

        public static final int rota_rectangle_end_time = 2131363487;

        public static final int rota_rectangle_right_side_shadow = 2131363488;

        public static final int rota_rectangle_schedule_end = 2131363489;

        public static final int rota_rectangle_schedule_start = 2131363490;

        public static final int rota_rectangle_start_time = 2131363491;

        public static final int rota_week_day_item = 2131363492;

        public static final int rota_week_day_item_container = 2131363493;

        public static final int sales_report_container_main = 2131363502;

        public static final int sales_report_date_switcher = 2131363504;

        public static final int sales_report_date_switcher_container = 2131363505;

        public static final int sales_report_empty_state_container = 2131363506;

        public static final int sales_report_empty_state_paste_dates_notice = 2131363507;

        public static final int sales_report_error_state_container = 2131363508;

        public static final int sales_report_filter_title = 2131363509;

        public static final int sales_report_info_icon = 2131363510;

        public static final int sales_report_info_icon_second = 2131363511;

        public static final int sales_report_info_icon_second_container = 2131363512;

        public static final int sales_report_list = 2131363517;

        public static final int sales_report_progress_bar = 2131363519;

        public static final int salon_details_booking_channels = 2131363525;

        public static final int salon_details_item_icon = 2131363526;

        public static final int salon_details_opening_hours = 2131363527;

        public static final int salon_details_social_integrations = 2131363528;

        public static final int salon_details_venue_contact_details = 2131363529;

        public static final int salon_details_venue_photos = 2131363530;

        public static final int save_changes = 2131363531;

        public static final int schedule_checkbox = 2131363538;

        public static final int schedule_container = 2131363539;

        public static final int schedule_separator = 2131363540;

        public static final int schedule_start_date = 2131363541;

        public static final int schedule_total_working_hours_count = 2131363542;

        public static final int schedule_week_day = 2131363543;

        public static final int screen_appt_cancel = 2131363545;

        public static final int screen_appt_cancel_confirmation_after_cancellation_period = 2131363546;

        public static final int screen_appt_cancel_confirmation_after_cancellation_period_payment_protected = 2131363547;

        public static final int screen_appt_cancel_confirmation_cancellation_period = 2131363548;

        public static final int screen_cancellation_confirmation = 2131363549;

        public static final int screen_cancellation_reason = 2131363550;

        public static final int screen_contacting_customer_cancellation = 2131363551;

        public static final int screen_marketplace_cancel = 2131363552;

        public static final int selected_schedule_time = 2131363579;

        public static final int self_setup_checklist_message_view = 2131363581;

        public static final int self_setup_checklist_task_icon = 2131363582;

        public static final int self_setup_checklist_task_icon_container = 2131363583;

        public static final int self_setup_checklist_task_item = 2131363584;

        public static final int self_setup_checklist_task_item_description = 2131363585;

        public static final int self_setup_checklist_task_item_title = 2131363586;

        public static final int self_setup_checklist_tasks_recycler_view = 2131363587;

        public static final int self_setup_get_listed_button = 2131363588;

        public static final int self_setup_get_listed_container = 2131363589;

        public static final int separator = 2131363590;

        public static final int service_name = 2131363592;

        public static final int service_selection_item_checkbox = 2131363593;

        public static final int service_selection_item_radio = 2131363594;

        public static final int service_selection_item_service_all_container = 2131363595;

        public static final int service_selection_item_sku_container = 2131363596;

        public static final int service_selection_item_title = 2131363597;

        public static final int service_selection_item_triangle = 2131363598;

        public static final int service_selection_list = 2131363599;

        public static final int service_selection_recent_header_employee_name = 2131363600;

        public static final int service_selection_swipe_progress_bar = 2131363601;

        public static final int service_total = 2131363602;

        public static final int settlement_report_card_container = 2131363603;

        public static final int settlement_report_no_pdf_container = 2131363604;

        public static final int settlement_report_pdf_view = 2131363605;

        public static final int settlement_report_permission_request_button = 2131363606;

        public static final int settlement_report_permission_request_label = 2131363607;

        public static final int slot_selection_week_item_month_day = 2131363622;

        public static final int slot_selection_week_item_week_day = 2131363623;

        public static final int snippet_auto_print_checkbox = 2131363628;

        public static final int sold_by = 2131363629;

        public static final int sold_by_container = 2131363630;

        public static final int space = 2131363633;

        public static final int store_bottom_menu_bar = 2131363661;

        public static final int store_webview_container = 2131363662;

        public static final int tag_amount = 2131363676;

        public static final int tag_price = 2131363680;

        public static final int tag_sold_by = 2131363682;

        public static final int team_item_icon = 2131363688;

        public static final int team_list = 2131363689;

        public static final int team_list_employee_action_open_on_web = 2131363690;

        public static final int team_list_employee_action_open_profile = 2131363691;

        public static final int team_list_employees_recycler_view = 2131363694;

        public static final int team_rota_button = 2131363695;

        public static final int time_off_end_date = 2131363721;

        public static final int time_off_end_date_label_layout = 2131363722;

        public static final int time_off_maximum_time_off_error = 2131363723;

        public static final int time_off_start_date = 2131363724;

        public static final int time_picker_ampm = 2131363725;

        public static final int time_picker_hour = 2131363726;

        public static final int time_picker_minute = 2131363727;

        public static final int time_row_hitbox = 2131363728;

        public static final int time_selection_hitbox = 2131363731;

        public static final int toolbar = 2131363737;

        public static final int toolbar_container = 2131363738;

        public static final int toolbar_container_main = 2131363739;

        public static final int toolbar_primary_action = 2131363742;

        public static final int toolbar_progress_indicator = 2131363744;

        public static final int toolbar_secondary = 2131363745;

        public static final int toolbar_widget_container = 2131363747;

        public static final int transaction_details_button_divider = 2131363753;

        public static final int transaction_details_button_refund = 2131363754;

        public static final int transaction_details_widget = 2131363755;

        public static final int transaction_summary_auto_print_container = 2131363756;

        public static final int transaction_summary_button_confirm = 2131363757;

        public static final int transaction_summary_container_content = 2131363758;

        public static final int transaction_summary_divider = 2131363759;

        public static final int transaction_summary_widget = 2131363760;

        public static final int zenrito_logo = 2131363772;

        public static final int unconfirmed_appt_avatar = 2131363778;

        public static final int unconfirmed_appt_badge_container = 2131363779;

        public static final int unconfirmed_appt_event_date = 2131363780;

        public static final int unconfirmed_appt_event_title = 2131363781;

        public static final int unconfirmed_appt_item_badge = 2131363782;

        public static final int unconfirmed_appt_list_item = 2131363783;

        public static final int unconfirmed_appt_prepaid_badge = 2131363784;

        public static final int unit_employee_picker_block = 2131363786;

        public static final int unit_price = 2131363787;

        public static final int unit_price_and_quant_block = 2131363788;

        public static final int user_details_awareness_message_container = 2131363794;

        public static final int user_details_info_container = 2131363795;

        public static final int user_details_progress = 2131363796;

        public static final int user_edit_bio = 2131363797;

        public static final int user_edit_job_title = 2131363798;

        public static final int user_edit_name = 2131363799;

        public static final int user_input_bio_layout = 2131363800;

        public static final int user_input_job_title_layout = 2131363801;

        public static final int user_input_name_layout = 2131363802;

        public static final int user_portfolio_lookbook_tags_recycler_view = 2131363803;

        public static final int user_portfolio_progress = 2131363804;

        public static final int user_portfolio_recycler_view = 2131363805;

        public static final int user_portfolio_toolbar_arrow = 2131363806;

        public static final int user_portfolio_toolbar_close_button = 2131363807;

        public static final int user_portfolio_toolbar_confirm = 2131363808;

        public static final int user_portfolio_toolbar_delete_button = 2131363809;

        public static final int user_profile_description = 2131363810;

        public static final int user_profile_edit_user_details = 2131363811;

        public static final int user_profile_info_contatiner = 2131363812;

        public static final int user_profile_job_title = 2131363813;

        public static final int user_profile_name = 2131363814;

        public static final int user_profile_photo = 2131363815;

        public static final int user_profile_photo_container = 2131363816;

        public static final int user_profile_portfolio_info_container = 2131363817;

        public static final int user_profile_portfolio_no_services = 2131363818;

        public static final int user_profile_portfolio_recycler_view = 2131363819;

        public static final int user_profile_portfolio_separator = 2131363820;

        public static final int user_profile_portfolio_suggestion = 2131363821;

        public static final int user_profile_progress = 2131363822;

        public static final int user_profile_scroll_view_container = 2131363823;

        public static final int venue_rating_review_count = 2131363824;

        public static final int venue_rating_total_label = 2131363825;

        public static final int venue_rating_total_rating_bar = 2131363826;

        public static final int venue_reviews_empty_container = 2131363827;

        public static final int venue_reviews_progress = 2131363828;

        public static final int venue_reviews_recycler_view = 2131363829;

        public static final int view = 2131363832;

        public static final int view_masquerade_indicator = 2131363839;

        public static final int voucher_details_recipient = 2131363850;

        public static final int voucher_details_recipient_icon = 2131363851;

        public static final int voucher_details_recipient_label = 2131363852;

        public static final int voucher_details_status = 2131363853;

        public static final int voucher_details_status_icon = 2131363854;

        public static final int voucher_details_status_label = 2131363855;

        public static final int voucher_input = 2131363856;

        public static final int voucher_input_container = 2131363857;

        public static final int voucher_input_focus_stub = 2131363858;

        public static final int voucher_input_label = 2131363859;

        public static final int voucher_input_submit = 2131363860;

        public static final int voucher_input_switcher = 2131363861;

        public static final int voucher_permission_request_button = 2131363862;

        public static final int voucher_permission_request_label = 2131363863;

        public static final int voucher_redeem_progress = 2131363864;

        public static final int voucher_redeem_submit = 2131363865;

        public static final int voucher_redeem_switcher = 2131363866;

        public static final int voucher_redeemed_label = 2131363867;

        public static final int voucher_scan_permission_request_container = 2131363868;

        public static final int voucher_scanner_label = 2131363869;

        public static final int voucher_scanner_overlay = 2131363870;

        public static final int voucher_scanner_progress = 2131363871;

        public static final int voucher_scanner_view = 2131363872;

        public static final int voucher_total = 2131363873;

        public static final int web_page_bottom_menu_bar = 2131363875;

        public static final int web_page_progress = 2131363876;

        public static final int web_page_progress_consent = 2131363877;

        public static final int web_page_view = 2131363878;

        public static final int web_page_view_consent = 2131363879;

        public static final int week_day_letters_container = 2131363880;

        public static final int week_day_numbers_container = 2131363881;

        public static final int withdrawal_amount_in_drawer_amount = 2131363887;

        public static final int withdrawal_amount_in_drawer_container = 2131363888;

        public static final int withdrawal_amount_input = 2131363889;

        public static final int withdrawal_amount_input_label = 2131363890;

        public static final int withdrawal_card_container = 2131363891;

        public static final int withdrawal_notes_input = 2131363892;

        public static final int withdrawal_notes_input_label = 2131363893;

        public static final int withdrawal_open_drawer = 2131363894;
    }

    public static final class animator {

        public static final int custom_in = 2130837504;

        public static final int custom_out = 2130837505;

        public static final int empty = 2130837509;

        public static final int scale_fade_in = 2130837545;

        public static final int scale_fade_out = 2130837546;

        public static final int slide_in_bot = 2130837547;

        public static final int slide_in_left = 2130837548;

        public static final int slide_in_right = 2130837549;

        public static final int slide_out_bot = 2130837550;

        public static final int slide_out_left = 2130837551;

        public static final int slide_out_right = 2130837552;
    }

    /**
     * Class to store menus.
     */
    public static final class menu {

        public static final int menu_filter_sales_report = 2131689472;

        public static final int menu_no_show_appt = 2131689473;

        public static final int menu_pos = 2131689474;

        public static final int menu_pos_day_settlement_report = 2131689475;

        public static final int menu_pos_lite = 2131689476;

        public static final int menu_pos_no_pos_permission = 2131689477;

        public static final int menu_pos_with_help = 2131689478;

        public static final int menu_pos_with_help_fr = 2131689479;
    }

    public static final class mipmap {

        public static final int ic_launcher = 2131755008;

        public static final int ic_launcher_round = 2131755009;
    }

    /**
     * Class to store dimensions.
     */
    public static final class dimen {

        public static final int drawer_user_panel_height = 2131165369;

        public static final int modal_max_height = 2131165939;

        public static final int modal_max_width = 2131165940;

        public static final int modal_medium_width = 2131165941;

        public static final int navigation_drawer_width = 2131166140;

        public static final int spacing_16 = 2131166226;

        public static final int spacing_16_negative = 2131166227;

        public static final int spacing_24 = 2131166228;

        public static final int spacing_32 = 2131166229;

        public static final int spacing_4 = 2131166230;

        public static final int spacing_40 = 2131166231;

        public static final int spacing_48 = 2131166232;

        public static final int spacing_56 = 2131166233;

        public static final int spacing_64 = 2131166235;

        public static final int spacing_72 = 2131166236;

        public static final int spacing_8 = 2131166237;

        public static final int spacing_screen_side_normal = 2131166241;

        public static final int spacing_screen_side_normal_negative = 2131166242;

        public static final int spacing_screen_side_small = 2131166243;
    }

    /**
     * Class to store resources links in a static way.
     */
    public static final class string {

        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017610;

        public static final int config_gtm_env = 2132017630;

        /**
         * GTM container id.
         */
        public static final int config_gtm_id = 2132017631;

        /**
         * Zendesk application id.
         */
        public static final int config_zendesk_application_id = 2132017634;

        /**
         * Zendesk OAuth client id.
         */
        public static final int config_zendesk_oauth_client_id = 2132017635;

        /**
         * Zendesk path.
         */
        public static final int config_zendesk_path = 2132017636;

        public static final int default_web_client_id = 2132017700;

        public static final int firebase_database_url = 2132017912;

        public static final int gcm_defaultSenderId = 2132017922;

        public static final int google_api_key = 2132017935;

        public static final int google_app_id = 2132017936;

        public static final int google_crash_reporting_api_key = 2132017937;

        public static final int google_storage_bucket = 2132017938;

        public static final int intercom_key_api = 2132018113;

        public static final int intercom_key_app = 2132018114;

        public static final int launcher_name = 2132018429;

        public static final int project_id = 2132018730;

        public static final int salesforce_messaging_developer_name = 2132018909;

        public static final int salesforce_messaging_org_id = 2132018910;

        public static final int salesforce_messaging_push_notification_channel_id = 2132018911;

        public static final int salesforce_messaging_service_api = 2132018912;

        /**
         * Segment write key.
         */
        public static final int segment_write_key = 2132018927;

        public static final int zendesk_livechat_key = 2132019266;

        /**
         * Zendesk URL.
         */
        public static final int zendesk_support_url = 2132019269;
    }

    /**
     * Class to store resources links in a static way.
     */
    public static final class navigation {

        public static final int about_graph = 2131820544;
    }

    /**
     * Class to store icons in a static way.
     */
    public static final class drawable {

        public static final int ic_apptdetails = 2131231109;

        public static final int ic_baseline_keyboard_arrow_down_24 = 2131231114;

        public static final int ic_baseline_keyboard_arrow_right_24 = 2131231115;

        public static final int ic_baseline_keyboard_arrow_up_24 = 2131231116;

        public static final int ic_billing_details = 2131231117;

        public static final int ic_booking_channels = 2131231121;

        public static final int ic_chevron_right = 2131231132;

        public static final int ic_communications = 2131231145;

        public static final int ic_consent_form_seen = 2131231150;

        public static final int ic_consent_form_unseen = 2131231151;

        public static final int ic_decrease_amount = 2131231153;

        public static final int ic_discounts = 2131231156;

        public static final int ic_drawer_desktop_icon_primary = 2131231161;

        public static final int ic_drawer_rota = 2131231170;

        public static final int ic_drawer_sales_reports = 2131231171;

        public static final int ic_drawer_sales_reports_main = 2131231172;

        public static final int ic_drawer_tw_icon_primary = 2131231174;

        public static final int ic_facebook = 2131231186;

        public static final int ic_help_centre = 2131231188;

        public static final int ic_icon_account_and_finances = 2131231191;

        public static final int ic_icon_business_details = 2131231192;

        public static final int ic_icon_menu_24 = 2131231193;

        public static final int ic_icon_team_24 = 2131231194;

        public static final int ic_increase_amount = 2131231195;

        public static final int ic_invoices = 2131231200;

        public static final int ic_launcher_background = 2131231203;

        public static final int ic_launcher_foreground = 2131231204;

        public static final int ic_leave_feedback = 2131231205;

        public static final int ic_live_chat = 2131231206;

        public static final int ic_newapptorblock = 2131231223;

        public static final int ic_no_service = 2131231226;

        public static final int ic_phone_green = 2131231231;

        public static final int ic_pricing_levels = 2131231238;

        public static final int ic_refer_salon = 2131231242;

        public static final int ic_resources = 2131231247;

        public static final int ic_service_not_assigned_to_image = 2131231256;

        public static final int ic_services = 2131231257;

        public static final int ic_submit_request = 2131231261;

        public static final int ic_team_list = 2131231264;

        public static final int ic_twitter = 2131231268;

        public static final int ic_venue = 2131231276;

        public static final int ic_verifieduser24px = 2131231279;

        public static final int zenrito_progress_bg = 2131231633;
    }

    public static final class bool {

        public static final int config_gtm_logging = 2131034115;
    }

    public static final class layout {

        public static final int account_and_finances_screen = 2131558428;

        public static final int activity_about = 2131558429;

        public static final int appointment_create = 2131558430;

        public static final int appointment_create_udv = 2131558431;

        public static final int appointment_event_list_item = 2131558432;

        public static final int appointment_event_separator_list_item = 2131558433;

        public static final int appointment_form_card = 2131558434;

        public static final int appointment_form_package_card = 2131558435;

        public static final int appointment_form_package_treatment_card = 2131558436;

        public static final int appointment_notification = 2131558437;

        public static final int appt_card_additional_info = 2131558438;

        public static final int appt_card_checkout_price = 2131558439;

        public static final int appt_card_divider = 2131558440;

        public static final int appt_card_empty_gap = 2131558441;

        public static final int appt_card_gap = 2131558442;

        public static final int appt_card_gap_layout = 2131558443;

        public static final int appt_card_notes = 2131558444;

        public static final int appt_card_subtitle = 2131558445;

        public static final int appt_card_time_employee_price = 2131558446;

        public static final int appt_card_toolbar = 2131558447;

        public static final int block_edit = 2131558456;

        public static final int bottom_menu_actions = 2131558457;

        public static final int bottom_sheet_calendar_selection = 2131558458;

        public static final int bottom_sheet_discount_edit_dialog = 2131558459;

        public static final int bottom_sheet_price_edit_dialog = 2131558464;

        public static final int bottom_sheet_service_name_layout = 2131558465;

        public static final int bottom_sheet_service_price_edit_dialog = 2131558466;

        public static final int bottom_sheet_voucher_name_edit_dialog = 2131558467;

        public static final int characteristic_group_item = 2131558473;

        public static final int characteristic_tag_item = 2131558474;

        public static final int checkout_appt_item = 2131558475;

        public static final int checkout_payment = 2131558476;

        public static final int checkout_product = 2131558477;

        public static final int checkout_product_item = 2131558478;

        public static final int checkout_removable_item = 2131558479;

        public static final int checkout_removable_purchasable_item = 2131558480;

        public static final int checkout_sku_item = 2131558481;

        public static final int checkout_voucher_discount_edit_block = 2131558482;

        public static final int consultation_form_view = 2131558488;

        public static final int content = 2131558489;

        public static final int core = 2131558490;

        public static final int covid_19_consent_form_button = 2131558491;

        public static final int customer_day_transactions = 2131558493;

        public static final int customer_day_transactions_order_item = 2131558494;

        public static final int customer_day_transactions_receipt_item = 2131558495;

        public static final int customer_details_history_item = 2131558496;

        public static final int customer_details_item = 2131558497;

        public static final int customer_details_separator_item = 2131558498;

        public static final int dated_appt_card = 2131558499;

        public static final int dialog_appointment_reschedule = 2131558515;

        public static final int dialog_block_reschedule = 2131558516;

        public static final int dialog_change_schedule = 2131558517;

        public static final int dialog_checkout_price = 2131558518;

        public static final int dialog_checkout_voucher_payment = 2131558519;

        public static final int dialog_employee_picker_item = 2131558520;

        public static final int dialog_issue_refund = 2131558521;

        public static final int dialog_my_calendar_fab = 2131558522;

        public static final int dialog_product_add = 2131558523;

        public static final int dialog_progress = 2131558524;

        public static final int dialog_remove_time_off = 2131558525;

        public static final int dialog_time_off = 2131558526;

        public static final int dialog_working_time = 2131558527;

        public static final int drawer_header_layout = 2131558528;

        public static final int drawer_nav_item = 2131558529;

        public static final int drawer_navigation = 2131558530;

        public static final int drawer_venue_actions = 2131558531;

        public static final int edit_working_hours_bottom_sheet_layout = 2131558532;

        public static final int employee_schedule_time_picker = 2131558533;

        public static final int finish_onboard_web_screen_layout = 2131558544;

        public static final int fragment_about_screen = 2131558545;

        public static final int info_box_bottom_sheet_layout = 2131558549;

        public static final int menu_screen = 2131558652;

        public static final int modal_core = 2131558653;

        public static final int package_appt_card = 2131558701;

        public static final int package_appt_card_entry = 2131558702;

        public static final int package_appt_card_entry_gap = 2131558703;

        public static final int portfolio_add_photo_list_item = 2131558705;

        public static final int portfolio_carousel_list_item = 2131558706;

        public static final int portfolio_lookbook_tag_item = 2131558707;

        public static final int portfolio_photo_list_item = 2131558708;

        public static final int product_list_item = 2131558709;

        public static final int product_voucher_cost_summary_block = 2131558710;

        public static final int product_voucher_discount_edit_block = 2131558711;

        public static final int product_voucher_name_block = 2131558712;

        public static final int product_voucher_sold_by_block = 2131558713;

        public static final int product_voucher_unit_and_quant_edit_block = 2131558714;

        public static final int quick_search_appt_item = 2131558715;

        public static final int quick_search_customer_item = 2131558716;

        public static final int quick_search_header_item = 2131558717;

        public static final int quick_search_toolbar_item = 2131558718;

        public static final int receipt_copy_reason_dialog = 2131558719;

        public static final int receipt_payment_change_item = 2131558720;

        public static final int receipt_payment_item = 2131558721;

        public static final int receipt_product_item = 2131558722;

        public static final int receipt_service_item = 2131558723;

        public static final int report_dialog_confirm = 2131558724;

        public static final int reports_screen = 2131558726;

        public static final int reviews_details_treatment_item = 2131558727;

        public static final int reviews_details_venue_item = 2131558728;

        public static final int reviews_item = 2131558729;

        public static final int reviews_item_reply = 2131558730;

        public static final int reviews_venue_header = 2131558731;

        public static final int rota_edit_employee_bottom_sheet = 2131558732;

        public static final int salon_details_screen = 2131558733;

        public static final int schedule_screen_time_selector_item = 2131558734;

        public static final int screen_account_creation = 2131558735;

        public static final int screen_appointment_cancel = 2131558736;

        public static final int screen_appointment_cancel_confirmation = 2131558737;

        public static final int screen_appointment_cancel_reason = 2131558738;

        public static final int screen_appointment_cancel_request = 2131558739;

        public static final int screen_appointment_edit = 2131558740;

        public static final int screen_appointment_events = 2131558741;

        public static final int screen_appointment_no_show = 2131558742;

        public static final int screen_appt_cancel_confirmation = 2131558743;

        public static final int screen_appt_cancel_confirmation_after_cancellation_period = 2131558744;

        public static final int screen_appt_cancel_confirmation_after_cancellation_period_payment_protection = 2131558745;

        public static final int screen_appt_cancel_confirmation_cancellation_period = 2131558746;

        public static final int screen_appt_cancel_pay_at_venue = 2131558747;

        public static final int screen_bank_details = 2131558748;

        public static final int screen_block_info = 2131558749;

        public static final int screen_cancellation_contacting_customer = 2131558750;

        public static final int screen_checkout = 2131558751;

        public static final int screen_client_report = 2131558752;

        public static final int screen_close_day = 2131558753;

        public static final int screen_consent_management_layout = 2131558754;

        public static final int screen_consent_web_page = 2131558755;

        public static final int screen_create_single = 2131558756;

        public static final int screen_customer_day = 2131558757;

        public static final int screen_customer_details = 2131558758;

        public static final int screen_customer_edit = 2131558759;

        public static final int screen_customer_list = 2131558760;

        public static final int screen_customer_suggestion = 2131558761;

        public static final int screen_data_error = 2131558762;

        public static final int screen_default_opening_hours = 2131558763;

        public static final int screen_deposit = 2131558764;

        public static final int screen_drawer = 2131558765;

        public static final int screen_extended_drawer_menu = 2131558766;

        public static final int screen_feature_available_on_web_only = 2131558767;

        public static final int screen_finances_submenu = 2131558768;

        public static final int screen_force_update = 2131558769;

        public static final int screen_get_help = 2131558770;

        public static final int screen_intermediate = 2131558771;

        public static final int screen_intermediate_deeplink = 2131558772;

        public static final int screen_invoice = 2131558773;

        public static final int screen_license = 2131558774;

        public static final int screen_login = 2131558775;

        public static final int screen_lookbook = 2131558776;

        public static final int screen_marketplace_appt_default_cancel = 2131558777;

        public static final int screen_my_calendar = 2131558778;

        public static final int screen_new_sales_report = 2131558779;

        public static final int screen_payment_summary = 2131558780;

        public static final int screen_product_edit = 2131558781;

        public static final int screen_product_form = 2131558782;

        public static final int screen_product_list = 2131558783;

        public static final int screen_product_management = 2131558784;

        public static final int screen_product_search = 2131558785;

        public static final int screen_quick_search = 2131558786;

        public static final int screen_rate_app_feedback = 2131558787;

        public static final int screen_refund_details = 2131558788;

        public static final int screen_reviews = 2131558789;

        public static final int screen_reviews_details = 2131558790;

        public static final int screen_reviews_reply = 2131558791;

        public static final int screen_rota = 2131558792;

        public static final int screen_rota_rectangle_item = 2131558795;

        public static final int screen_rota_week_day_item = 2131558796;

        public static final int screen_sales_report = 2131558797;

        public static final int screen_salon_details_submenu = 2131558798;

        public static final int screen_schedule = 2131558799;

        public static final int screen_service_edit = 2131558800;

        public static final int screen_service_selection = 2131558801;

        public static final int screen_settlement_report = 2131558802;

        public static final int screen_store = 2131558803;

        public static final int screen_team_list = 2131558804;

        public static final int screen_transaction_details = 2131558805;

        public static final int screen_transaction_summary = 2131558806;

        public static final int screen_user_details = 2131558807;

        public static final int screen_user_portfolio = 2131558808;

        public static final int screen_user_profile = 2131558809;

        public static final int screen_venue_self_setup = 2131558810;

        public static final int screen_voucher_details = 2131558811;

        public static final int screen_voucher_edit_sell = 2131558812;

        public static final int screen_voucher_scan = 2131558813;

        public static final int screen_web_page = 2131558814;

        public static final int screen_withdrawal = 2131558815;

        public static final int screen_zendesk_guidelines = 2131558816;

        public static final int self_setup_checklist_header = 2131558820;

        public static final int self_setup_checklist_task_item = 2131558821;

        public static final int service_cost_summary_block = 2131558822;

        public static final int service_name_layout = 2131558823;

        public static final int service_selection_item_group = 2131558824;

        public static final int service_selection_item_group_all_services = 2131558825;

        public static final int service_selection_item_offer = 2131558826;

        public static final int service_selection_item_sku = 2131558827;

        public static final int service_selection_recent_group_header = 2131558828;

        public static final int service_unit_price_edit_block = 2131558829;

        public static final int single_dropdown_item = 2131558830;

        public static final int slot_selection_week = 2131558831;

        public static final int slot_selection_week_item = 2131558832;

        public static final int snippet_auto_printing = 2131558833;

        public static final int team_list_employee_actions_bottom_sheet = 2131558835;

        public static final int team_screen = 2131558836;

        public static final int toolbar = 2131558837;

        public static final int toolbar_primary_action = 2131558838;

        public static final int treatment_appt_card = 2131558841;

        public static final int unconfirmed_appointment_list_item = 2131558849;

        public static final int voucher_cost_summary_block = 2131558850;

        public static final int voucher_name_block = 2131558851;

        public static final int widget_duration_picker = 2131558853;

        public static final int widget_employee_time_picker = 2131558854;

        public static final int widget_processing_duration_picker = 2131558856;

        public static final int widget_recurrence_picker = 2131558857;

        public static final int widget_recurrence_setup_picker = 2131558858;

        public static final int widget_recurrence_weekday_button = 2131558859;

        public static final int widget_sales_report_filter = 2131558860;

        public static final int widget_time_picker = 2131558861;
    }

    /**
     * Class to store styles in a static way.
     */
    public static final class style {

        public static final int Layout_Ralmedor_Login = 2132083066;

        public static final int Theme_Ralmedor = 2132083452;

        public static final int Widget_Ralmedor_CardView_Button = 2132083987;

        public static final int Widget_Ralmedor_Toolbar = 2132084038;
    }

    /**
     * Class to store raw resources.
     */
    public static final class raw {

        public static final int gtm_mrkx22_v8 = 2131951617;
    }

    public static final class xml {

        public static final int accessory_filter = 2132213760;

        public static final int backup_scheme = 2132213761;

        public static final int device_filter = 2132213763;

        public static final int network_security_config = 2132213769;

        public static final int provider_paths = 2132213770;
    }
}

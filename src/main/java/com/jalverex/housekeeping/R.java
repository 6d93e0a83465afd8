package com.jalverex.housekeeping;

public final class R {
    private R() {
    }

    public static final class color {
        public static int app_gray = 2131099677;
        public static int black = 2131099683;
        public static int ic_launcher_background = 2131099719;
        public static int purple_200 = 2131099742;
        public static int purple_500 = 2131099743;
        public static int purple_700 = 2131099744;
        public static int teal_200 = 2131099757;
        public static int teal_700 = 2131099758;
        public static int white = 2131099763;

        private color() {
        }
    }

    public static final class drawable {
        public static int aux_black = 2131230799;
        public static int auxilium_black = 2131230800;
        public static int hk_b_black = 2131230834;
        public static int hk_b_white = 2131230835;
        public static int hk_s_black = 2131230836;
        public static int hk_s_white = 2131230837;
        public static int ic_add = 2131230838;
        public static int ic_anomaly = 2131230839;
        public static int ic_cancel = 2131230846;
        public static int ic_check = 2131230847;
        public static int ic_check_circle = 2131230848;
        public static int ic_close = 2131230849;
        public static int ic_concierge = 2131230850;
        public static int ic_delete = 2131230851;
        public static int ic_groups = 2131230852;
        public static int ic_hourglass = 2131230853;
        public static int ic_info = 2131230854;
        public static int ic_inventory_anomaly = 2131230855;
        public static int ic_keyboard_arrow_down = 2131230856;
        public static int ic_keyboard_arrow_up = 2131230857;
        public static int ic_launcher_background = 2131230858;
        public static int ic_launcher_foreground = 2131230859;
        public static int ic_list = 2131230860;
        public static int ic_logout = 2131230861;
        public static int ic_pending = 2131230865;
        public static int ic_remove = 2131230866;
        public static int ic_save = 2131230867;
        public static int ic_schedule = 2131230868;
        public static int ic_search = 2131230869;
        public static int ic_settings = 2131230870;
        public static int ic_stat_name = 2131230872;
        public static int ic_tune = 2131230873;
        public static int ic_undo = 2131230874;
        public static int ic_unknown = 2131230875;
        public static int ic_visibility = 2131230876;
        public static int ic_visibility_off = 2131230877;
        public static int ic_warning = 2131230878;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int activity_assigned_list_title = 2131689499;
        public static int activity_detail_anomalies_empty = 2131689500;
        public static int activity_detail_anomalies_source_empty = 2131689501;
        public static int activity_detail_anomalies_source_title = 2131689502;
        public static int activity_detail_anomalies_title = 2131689503;
        public static int activity_detail_anomaly_button = 2131689504;
        public static int activity_detail_consumable_anomalies_empty = 2131689505;
        public static int activity_detail_consumable_anomalies_title = 2131689506;
        public static int activity_detail_inventory_button = 2131689507;
        public static int activity_detail_inventory_empty = 2131689508;
        public static int activity_detail_inventory_title = 2131689509;
        public static int activity_detail_save_button = 2131689510;
        public static int activity_detail_status_in_progress = 2131689511;
        public static int activity_detail_status_partial = 2131689512;
        public static int activity_detail_status_solved = 2131689513;
        public static int activity_detail_status_unsolved = 2131689514;
        public static int activity_detail_time_end_title = 2131689515;
        public static int activity_detail_time_start_title = 2131689516;
        public static int activity_detail_tools_title = 2131689517;
        public static int activity_detail_type_title = 2131689518;
        public static int activity_free_list_title = 2131689519;
        public static int activity_item_code_label = 2131689520;
        public static int activity_item_expected_time_label = 2131689521;
        public static int activity_item_ongoing = 2131689522;
        public static int activity_item_time_label = 2131689523;
        public static int activity_item_type_clean = 2131689524;
        public static int activity_item_type_dust = 2131689525;
        public static int activity_item_type_label = 2131689526;
        public static int activity_list_empty = 2131689527;
        public static int anomaly_compile_title = 2131689533;
        public static int anomaly_crud_attachment_title = 2131689534;
        public static int anomaly_crud_note_title = 2131689535;
        public static int anomaly_crud_photo_error = 2131689536;
        public static int anomaly_crud_title = 2131689537;
        public static int anomaly_crud_type_error = 2131689538;
        public static int anomaly_crud_type_title = 2131689539;
        public static int anomaly_filter_all = 2131689540;
        public static int anomaly_filter_completed = 2131689541;
        public static int anomaly_filter_title = 2131689542;
        public static int anomaly_filter_uncompleted = 2131689543;
        public static int app_name = 2131689544;
        public static int camera_rationale_text = 2131689552;
        public static int camera_rationale_title = 2131689553;
        public static int cancel = 2131689554;
        public static int close = 2131689555;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131689558;
        public static int com_google_firebase_crashlytics_version_control_info = 2131689559;
        public static int confirm_autoassign_dialog_text = 2131689580;
        public static int confirm_ongoing_dialog_text = 2131689582;
        public static int consumable_anomaly_compile_title = 2131689583;
        public static int continue_label = 2131689584;
        public static int delete = 2131689589;
        public static int dialog_confirm_text = 2131689590;
        public static int dialog_confirm_title = 2131689591;
        public static int download_error_dialog_text = 2131689592;
        public static int email_error_empty = 2131689594;
        public static int email_label = 2131689595;
        public static int environment_prod = 2131689596;
        public static int environment_qa = 2131689597;
        public static int environment_stg = 2131689598;
        public static int flow_error_dialog_title = 2131689610;
        public static int gcm_defaultSenderId = 2131689611;
        public static int generic_error = 2131689612;
        public static int google_api_key = 2131689616;
        public static int google_app_id = 2131689617;
        public static int google_crash_reporting_api_key = 2131689618;
        public static int google_storage_bucket = 2131689619;
        public static int inventory_crud_empty = 2131689622;
        public static int inventory_crud_title = 2131689623;
        public static int inventory_item_fixed_label = 2131689624;
        public static int login_button = 2131689625;
        public static int login_error = 2131689626;
        public static int logout_error_message = 2131689627;
        public static int logout_label = 2131689628;
        public static int notification_channel_name = 2131689700;
        public static int notification_dialog_text = 2131689701;
        public static int notification_dialog_title = 2131689702;
        public static int password_error_empty = 2131689703;
        public static int password_label = 2131689704;
        public static int project_id = 2131689705;
        public static int qr_error_no_data = 2131689706;
        public static int qr_error_scan_failed = 2131689707;
        public static int qr_error_wrong_code = 2131689708;
        public static int reset = 2131689711;
        public static int save = 2131689712;
        public static int select_option = 2131689714;
        public static int settings_app_environment = 2131689716;
        public static int settings_app_title = 2131689717;
        public static int settings_app_version = 2131689718;
        public static int settings_issue_button = 2131689719;
        public static int settings_issue_chooser = 2131689720;
        public static int settings_issue_email_text = 2131689721;
        public static int settings_issue_email_title = 2131689722;
        public static int settings_issue_text = 2131689723;
        public static int settings_issue_title = 2131689724;
        public static int settings_language_title = 2131689725;
        public static int settings_notification_disabled = 2131689726;
        public static int settings_notification_enabled = 2131689727;
        public static int settings_notification_state = 2131689728;
        public static int settings_notification_title = 2131689729;
        public static int settings_reset_database_button = 2131689730;
        public static int settings_reset_database_text = 2131689731;
        public static int settings_reset_database_title = 2131689732;
        public static int settings_reset_flow_button = 2131689733;
        public static int settings_reset_flow_text = 2131689734;
        public static int settings_reset_flow_title = 2131689735;
        public static int settings_saved = 2131689736;
        public static int sync_anomalies = 2131689743;
        public static int sync_anomaly_type = 2131689744;
        public static int sync_asset = 2131689745;
        public static int sync_asset_type = 2131689746;
        public static int sync_asset_type_operation_type = 2131689747;
        public static int sync_attachment = 2131689748;
        public static int sync_consumable = 2131689749;
        public static int sync_consumable_anomalies = 2131689750;
        public static int sync_consumable_type = 2131689751;
        public static int sync_flow = 2131689752;
        public static int sync_flow_type = 2131689753;
        public static int sync_general = 2131689754;
        public static int sync_operation_type = 2131689755;
        public static int sync_role_flow_type = 2131689756;
        public static int sync_settings = 2131689757;
        public static int tag_guests = 2131689759;
        public static int tag_services = 2131689760;
        public static int unsync_dialog_sync_button = 2131689764;
        public static int unsync_dialog_text = 2131689765;
        public static int welcome_label = 2131689767;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_App_SplashScreenTheme = 2131755263;
        public static int Theme_Housekeeping = 2131755287;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int file_paths = 2131886082;

        private xml() {
        }
    }
}

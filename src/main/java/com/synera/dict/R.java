package com.synera.dict;

public final class R {
    private R() {}

    public static final class attr {
        public static int appWidgetInnerRadius = 0x7f030037;
        public static int appWidgetPadding = 0x7f030038;
        public static int appWidgetRadius = 0x7f030039;

        private attr() {}
    }

    public static final class color {
        public static int bg_wordoftheday_widget_end = 0x7f050021;
        public static int bg_wordoftheday_widget_start = 0x7f050022;
        public static int ic_launcher_background = 0x7f050089;
        public static int light_blue_200 = 0x7f05008a;
        public static int light_blue_50 = 0x7f05008b;
        public static int light_blue_600 = 0x7f05008c;
        public static int light_blue_900 = 0x7f05008d;
        public static int longdodict_orange = 0x7f05008e;
        public static int longdodict_orange_shadow = 0x7f05008f;
        public static int wordoftheday_title = 0x7f0500b5;
        public static int wordoftheday_word = 0x7f0500b6;

        private color() {}
    }

    public static final class dimen {
        public static int widget_margin = 0x7f0600a2;

        private dimen() {}
    }

    public static final class drawable {
        public static int android12splash = 0x7f070054;
        public static int app_widget_background = 0x7f070055;
        public static int app_widget_inner_view_background = 0x7f070056;
        public static int background = 0x7f070057;
        public static int bg_cloud = 0x7f070058;
        public static int bg_word_of_the_day = 0x7f070059;
        public static int example_appwidget_preview = 0x7f070088;
        public static int ic_lddict_logo = 0x7f0700b1;
        public static int ic_refresh = 0x7f0700b2;
        public static int ic_search = 0x7f0700b3;
        public static int launch_background = 0x7f0700b4;
        public static int round_orange = 0x7f0700c4;
        public static int round_orange_with_shadow = 0x7f0700c5;
        public static int round_white = 0x7f0700c6;
        public static int round_white_with_shadow = 0x7f0700c7;
        public static int shadow = 0x7f0700c8;
        public static int splash = 0x7f0700c9;

        private drawable() {}
    }

    public static final class font {
        public static int sfpro = 0x7f080000;
        public static int sfproroundedregular = 0x7f080001;

        private font() {}
    }

    public static final class id {
        public static int btnSearch = 0x7f090077;
        public static int imgViewCloud = 0x7f09013f;
        public static int imgViewLogo = 0x7f090140;
        public static int lblTitle = 0x7f09014b;
        public static int lblWord = 0x7f09014c;
        public static int viewWidget = 0x7f0901f3;

        private id() {}
    }

    public static final class layout {
        public static int word_of_the_day_widget = 0x7f0c04cc;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_round = 0x7f0e0003;

        private mipmap() {}
    }

    public static final class string {
        public static int add_widget = 0x7f100020;
        public static int ads_base_id = 0x7f100021;
        public static int app_name = 0x7f100023;
        public static int app_widget_description = 0x7f100024;
        public static int app_widget_loading = 0x7f100025;
        public static int app_widget_no_word_set = 0x7f100026;
        public static int app_widget_tap_to_update = 0x7f100027;
        public static int app_widget_title = 0x7f100028;
        public static int appwidget_text = 0x7f100029;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f100031;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f100032;
        public static int default_web_client_id = 0x7f10005d;
        public static int facebook_app_id = 0x7f100067;
        public static int facebook_client_token = 0x7f100068;
        public static int firebase_database_url = 0x7f10006d;
        public static int flutter_downloader_notification_canceled = 0x7f10006e;
        public static int flutter_downloader_notification_complete = 0x7f100071;
        public static int flutter_downloader_notification_failed = 0x7f100072;
        public static int flutter_downloader_notification_in_progress = 0x7f100073;
        public static int flutter_downloader_notification_paused = 0x7f100074;
        public static int flutter_downloader_notification_started = 0x7f100075;
        public static int gcm_defaultSenderId = 0x7f100076;
        public static int google_api_key = 0x7f10007a;
        public static int google_app_id = 0x7f10007b;
        public static int google_crash_reporting_api_key = 0x7f10007c;
        public static int google_storage_bucket = 0x7f10007d;
        public static int project_id = 0x7f10008d;

        private string() {}
    }

    public static final class style {
        public static int LaunchTheme = 0x7f1100c7;
        public static int NormalTheme = 0x7f1100c8;
        public static int Theme_Android_AppWidgetContainer = 0x7f110121;
        public static int Theme_Android_AppWidgetContainerParent = 0x7f110122;
        public static int Widget_Android_AppWidget_Container = 0x7f110145;
        public static int Widget_Android_AppWidget_InnerView = 0x7f110146;

        private style() {}
    }

    public static final class styleable {
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;
        public static int[] AppWidgetAttrs = {0x7f030037, 0x7f030038, 0x7f030039};

        private styleable() {}
    }

    public static final class xml {
        public static int gma_ad_services_config = 0x7f130003;
        public static int word_of_the_day_widget_info = 0x7f130006;

        private xml() {}
    }
}

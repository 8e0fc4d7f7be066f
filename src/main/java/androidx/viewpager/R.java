package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 0x7f030030;
        public static int font = 0x7f030103;
        public static int fontProviderAuthority = 0x7f030105;
        public static int fontProviderCerts = 0x7f030106;
        public static int fontProviderFetchStrategy = 0x7f030108;
        public static int fontProviderFetchTimeout = 0x7f030109;
        public static int fontProviderPackage = 0x7f03010a;
        public static int fontProviderQuery = 0x7f03010b;
        public static int fontStyle = 0x7f03010d;
        public static int fontVariationSettings = 0x7f03010e;
        public static int fontWeight = 0x7f03010f;
        public static int ttcIndex = 0x7f03026b;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 0x7f05009c;
        public static int notification_icon_bg_color = 0x7f05009d;
        public static int ripple_material_light = 0x7f0500a8;
        public static int secondary_text_default_material_light = 0x7f0500aa;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f060066;
        public static int compat_button_inset_vertical_material = 0x7f060067;
        public static int compat_button_padding_horizontal_material = 0x7f060068;
        public static int compat_button_padding_vertical_material = 0x7f060069;
        public static int compat_control_corner_material = 0x7f06006a;
        public static int compat_notification_large_icon_max_height = 0x7f06006b;
        public static int compat_notification_large_icon_max_width = 0x7f06006c;
        public static int notification_action_icon_size = 0x7f06008b;
        public static int notification_action_text_size = 0x7f06008c;
        public static int notification_big_circle_margin = 0x7f06008d;
        public static int notification_content_margin_start = 0x7f06008e;
        public static int notification_large_icon_height = 0x7f06008f;
        public static int notification_large_icon_width = 0x7f060090;
        public static int notification_main_column_padding_top = 0x7f060091;
        public static int notification_media_narrow_margin = 0x7f060092;
        public static int notification_right_icon_size = 0x7f060093;
        public static int notification_right_side_padding_top = 0x7f060094;
        public static int notification_small_icon_background_padding = 0x7f060095;
        public static int notification_small_icon_size_as_large = 0x7f060096;
        public static int notification_subtext_size = 0x7f060097;
        public static int notification_top_pad = 0x7f060098;
        public static int notification_top_pad_large_text = 0x7f060099;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f0700b5;
        public static int notification_bg = 0x7f0700b6;
        public static int notification_bg_low = 0x7f0700b7;
        public static int notification_bg_low_normal = 0x7f0700b8;
        public static int notification_bg_low_pressed = 0x7f0700b9;
        public static int notification_bg_normal = 0x7f0700ba;
        public static int notification_bg_normal_pressed = 0x7f0700bb;
        public static int notification_icon_background = 0x7f0700bc;
        public static int notification_template_icon_bg = 0x7f0700be;
        public static int notification_template_icon_low_bg = 0x7f0700bf;
        public static int notification_tile_bg = 0x7f0700c0;
        public static int notify_panel_notification_icon_bg = 0x7f0700c1;

        private drawable() {}
    }

    public static final class id {
        public static int action_container = 0x7f090039;
        public static int action_divider = 0x7f09003b;
        public static int action_image = 0x7f09003e;
        public static int action_text = 0x7f090046;
        public static int actions = 0x7f090047;
        public static int async = 0x7f09005b;
        public static int blocking = 0x7f090069;
        public static int chronometer = 0x7f0900e4;
        public static int forever = 0x7f090126;
        public static int icon = 0x7f090138;
        public static int icon_group = 0x7f090139;
        public static int info = 0x7f090143;
        public static int italic = 0x7f090146;
        public static int line1 = 0x7f090150;
        public static int line3 = 0x7f090151;
        public static int normal = 0x7f090168;
        public static int notification_background = 0x7f09016a;
        public static int notification_main_column = 0x7f09016b;
        public static int notification_main_column_container = 0x7f09016c;
        public static int right_icon = 0x7f09018f;
        public static int right_side = 0x7f090190;
        public static int tag_transition_group = 0x7f0901d7;
        public static int tag_unhandled_key_event_manager = 0x7f0901d8;
        public static int tag_unhandled_key_listeners = 0x7f0901d9;
        public static int text = 0x7f0901dd;
        public static int text2 = 0x7f0901de;
        public static int time = 0x7f0901e1;
        public static int title = 0x7f0901e2;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0a0005;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 0x7f0c027d;
        public static int notification_action_tombstone = 0x7f0c027e;
        public static int notification_template_custom_big = 0x7f0c0285;
        public static int notification_template_icon_group = 0x7f0c0286;
        public static int notification_template_part_chronometer = 0x7f0c028a;
        public static int notification_template_part_time = 0x7f0c028b;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f100096;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f110114;
        public static int TextAppearance_Compat_Notification_Info = 0x7f110115;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f110117;
        public static int TextAppearance_Compat_Notification_Time = 0x7f11011a;
        public static int TextAppearance_Compat_Notification_Title = 0x7f11011c;
        public static int Widget_Compat_NotificationActionContainer = 0x7f110190;
        public static int Widget_Compat_NotificationActionText = 0x7f110191;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {0x10101a5, 0x101031f, 0x1010647, 0x7f030030, 0x7f030138};
        public static int[] FontFamily = {0x7f030105, 0x7f030106, 0x7f030107, 0x7f030108, 0x7f030109, 0x7f03010a, 0x7f03010b, 0x7f03010c};
        public static int[] FontFamilyFont = {0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f030103, 0x7f03010d, 0x7f03010e, 0x7f03010f, 0x7f03026b};
        public static int[] GradientColor = {0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513};
        public static int[] GradientColorItem = {0x10101a5, 0x1010514};

        private styleable() {}
    }
}

package org.talroro.videoplayer;

public final class R {
    public static final class anim {
        public static final int fade_in = 0x7f040000;
        public static final int fade_out = 0x7f040001;
        public static final int slide_down = 0x7f040002;
        public static final int slide_up = 0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int background = 0x7f080000;
        public static final int bg_seprator = 0x7f080001;
        public static final int player_background_color = 0x7f080002;
        public static final int player_cduration_text_color = 0x7f080003;
        public static final int player_duration_text_color = 0x7f080004;
        public static final int player_footer_end_color = 0x7f080005;
        public static final int player_footer_round_corner_end_color = 0x7f080006;
        public static final int player_footer_round_corner_start_color = 0x7f080007;
        public static final int player_footer_start_color = 0x7f080008;
        public static final int player_header_end_color = 0x7f080009;
        public static final int player_header_start_color = 0x7f08000a;
        public static final int player_header_text_color = 0x7f08000b;
        public static final int text_color = 0x7f08000c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
    }
    public static final class drawable {
        public static final int adele = 0x7f020000;
        public static final int apptheme_scrubber_control_disabled_holo = 0x7f020001;
        public static final int apptheme_scrubber_control_focused_holo = 0x7f020002;
        public static final int apptheme_scrubber_control_normal_holo = 0x7f020003;
        public static final int apptheme_scrubber_control_pressed_holo = 0x7f020004;
        public static final int apptheme_scrubber_control_selector_holo_light = 0x7f020005;
        public static final int apptheme_scrubber_primary_holo = 0x7f020006;
        public static final int apptheme_scrubber_progress_horizontal_holo_light = 0x7f020007;
        public static final int apptheme_scrubber_secondary_holo = 0x7f020008;
        public static final int apptheme_scrubber_track_holo_light = 0x7f020009;
        public static final int atomic_betty = 0x7f02000a;
        public static final int bart_simpson = 0x7f02000b;
        public static final int batman = 0x7f02000c;
        public static final int ben_10 = 0x7f02000d;
        public static final int bobby_hill = 0x7f02000e;
        public static final int bottom_bg_1 = 0x7f02000f;
        public static final int btn_aspectratio = 0x7f020010;
        public static final int btn_backward = 0x7f020011;
        public static final int btn_brightness = 0x7f020012;
        public static final int btn_forward = 0x7f020013;
        public static final int btn_next = 0x7f020014;
        public static final int btn_pause = 0x7f020015;
        public static final int btn_play = 0x7f020016;
        public static final int btn_previous = 0x7f020017;
        public static final int btn_volume_minus = 0x7f020018;
        public static final int btn_volume_plus = 0x7f020019;
        public static final int bugs_bunny = 0x7f02001a;
        public static final int chota_bheem = 0x7f02001b;
        public static final int daffy_duck = 0x7f02001c;
        public static final int donald_duck = 0x7f02001d;
        public static final int foreground_list_selector = 0x7f02001e;
        public static final int fred_flintstone = 0x7f02001f;
        public static final int george_of_the_jungle = 0x7f020020;
        public static final int ic_action = 0x7f020021;
        public static final int ic_indicator = 0x7f020022;
        public static final int ic_launcher = 0x7f020023;
        public static final int ic_menu_bookmark = 0x7f020024;
        public static final int ic_menu_delete = 0x7f020025;
        public static final int icon_play = 0x7f020026;
        public static final int img_btn_backward = 0x7f020027;
        public static final int img_btn_backward_pressed = 0x7f020028;
        public static final int img_btn_brightness = 0x7f020029;
        public static final int img_btn_brightness_pressed = 0x7f02002a;
        public static final int img_btn_forward = 0x7f02002b;
        public static final int img_btn_forward_pressed = 0x7f02002c;
        public static final int img_btn_full_screen = 0x7f02002d;
        public static final int img_btn_full_screen_pressed = 0x7f02002e;
        public static final int img_btn_next = 0x7f02002f;
        public static final int img_btn_next_pressed = 0x7f020030;
        public static final int img_btn_pause = 0x7f020031;
        public static final int img_btn_pause_pressed = 0x7f020032;
        public static final int img_btn_play = 0x7f020033;
        public static final int img_btn_play_pressed = 0x7f020034;
        public static final int img_btn_playlist = 0x7f020035;
        public static final int img_btn_playlist_pressed = 0x7f020036;
        public static final int img_btn_previous = 0x7f020037;
        public static final int img_btn_previous_pressed = 0x7f020038;
        public static final int img_btn_repeat = 0x7f020039;
        public static final int img_btn_repeat_pressed = 0x7f02003a;
        public static final int img_btn_shuffle = 0x7f02003b;
        public static final int img_btn_shuffle_pressed = 0x7f02003c;
        public static final int img_btn_volume_minus = 0x7f02003d;
        public static final int img_btn_volume_minus_presse = 0x7f02003e;
        public static final int img_btn_volume_plus = 0x7f02003f;
        public static final int img_btn_volume_plus_pressed = 0x7f020040;
        public static final int img_seekbar_bg = 0x7f020041;
        public static final int img_seekbar_progress_blue = 0x7f020042;
        public static final int list_background_color = 0x7f020043;
        public static final int list_foreground_color = 0x7f020044;
        public static final int porky_pig = 0x7f020045;
        public static final int powerpuff_girls = 0x7f020046;
        public static final int rounded_corner = 0x7f020047;
        public static final int scooby_doo = 0x7f020048;
        public static final int seek_handler = 0x7f020049;
        public static final int tab_selected_focused_holo = 0x7f02004a;
        public static final int tab_selected_holo = 0x7f02004b;
        public static final int tab_selected_pressed_holo = 0x7f02004c;
        public static final int tab_selector = 0x7f02004d;
        public static final int tab_unselected_focused_holo = 0x7f02004e;
        public static final int tab_unselected_holo = 0x7f02004f;
        public static final int tab_unselected_pressed_holo = 0x7f020050;
        public static final int woody_woodpecker = 0x7f020051;
    }
    public static final class id {
        public static final int LinearLayout1 = 0x7f0b0008;
        public static final int action_delete = 0x7f0b0020;
        public static final int barPlayerIndicator = 0x7f0b001d;
        public static final int btnAspectRatio = 0x7f0b001c;
        public static final int btnBackward = 0x7f0b0018;
        public static final int btnBrightness = 0x7f0b0016;
        public static final int btnForward = 0x7f0b001a;
        public static final int btnNext = 0x7f0b001b;
        public static final int btnPlay = 0x7f0b0019;
        public static final int btnPrevious = 0x7f0b0017;
        public static final int btnVolumePlus = 0x7f0b0015;
        public static final int btnVolumeMinus = 0x7f0b0011;
        public static final int grid_img_album = 0x7f0b0007;
        public static final int imageView1 = 0x7f0b0002;
        public static final int lcCartoonImage = 0x7f0b0000;
        public static final int lcCartoonitle = 0x7f0b0001;
        public static final int lcVideoArtist = 0x7f0b0006;
        public static final int lcVideoImage = 0x7f0b0004;
        public static final int lcVideoTitle = 0x7f0b0005;
        public static final int leftpane1 = 0x7f0b000a;
        public static final int list_view = 0x7f0b0003;
        public static final int listindicator = 0x7f0b000d;
        public static final int menu_bookmark = 0x7f0b0021;
        public static final int movie_duration = 0x7f0b000c;
        public static final int movie_poster = 0x7f0b0009;
        public static final int movie_title = 0x7f0b000b;
        public static final int player_footer_bg = 0x7f0b000f;
        public static final int realtabcontent = 0x7f0b001e;
        public static final int songCurrentDurationLabel = 0x7f0b0012;
        public static final int songProgressBar1 = 0x7f0b0013;
        public static final int songTotalDurationLabel = 0x7f0b0014;
        public static final int timerDisplay = 0x7f0b0010;
        public static final int videoPlayer = 0x7f0b000e;
        public static final int youtube_player = 0x7f0b001f;
    }
    public static final class layout {
        public static final int cartoon_listview_items = 0x7f030000;
        public static final int listview = 0x7f030001;
        public static final int local_video_listview_items = 0x7f030002;
        public static final int movie_listview_item = 0x7f030003;
        public static final int player_full = 0x7f030004;
        public static final int tab_activity = 0x7f030005;
        public static final int video_list_activity_layout = 0x7f030006;
        public static final int youtube_player_view = 0x7f030007;
    }
    public static final class menu {
        public static final int bm_menu = 0x7f0a0000;
        public static final int off_bm_menu = 0x7f0a0001;
        public static final int tab = 0x7f0a0002;
    }
    public static final class raw {
        public static final int video1 = 0x7f050000;
    }
    public static final class string {
        public static final int action_settings = 0x7f090000;
        public static final int app_name = 0x7f090001;
        public static final int hello_world = 0x7f090002;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070003;
        public static final int MyActionBarTheme = 0x7f070001;
        public static final int MyTheme_ActionBar_TitleTextStyle = 0x7f070002;
    }
}

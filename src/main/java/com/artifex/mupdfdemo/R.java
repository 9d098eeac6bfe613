package com.artifex.mupdfdemo;

public final class R {
    private R() {}

    public static final class animator {
        public static final int info = 2130837513;
        private animator() {}
    }

    public static final class color {
        private color() {}

        public static final int busy_indicator = 2131034179;
        public static final int button_normal = 2131034182;
        public static final int button_pressed = 2131034183;
        public static final int canvas = 2131034186;
        public static final int colo_yellow = 2131034191;
        public static final int colorPrimary = 2131034199;
        public static final int colorPrimaryDark = 2131034200;
        public static final int color_adapter = 2131034210;
        public static final int color_button_agree = 2131034217;
        public static final int page_indicator = 2131034995;
        public static final int seek_progress = 2131035012;
        public static final int seek_thumb = 2131035013;
        public static final int text_border_focused = 2131035020;
        public static final int text_border_normal = 2131035021;
        public static final int text_border_pressed = 2131035022;
        public static final int text_normal = 2131035024;
        public static final int text_pressed = 2131035025;
        public static final int theme_color = 2131035026;
        public static final int toolbar = 2131035027;
    }

    public static final class drawable {
        private drawable() {}

        public static final int boder_native_ads = 2131165460;
        public static final int border_bottom = 2131165464;
        public static final int busy = 2131165476;
        public static final int click_button = 2131165480;
        public static final int ic_action_jump_to_page_night = 2131165511;
        public static final int ic_arrow_back = 2131165513;
        public static final int ic_arrow_left = 2131165515;
        public static final int ic_arrow_right = 2131165516;
        public static final int ic_arrow_up = 2131165517;
        public static final int ic_cancel = 2131165527;
        public static final int ic_check = 2131165528;
        public static final int ic_copy = 2131165534;
        public static final int ic_dir = 2131165535;
        public static final int ic_doc = 2131165536;
        public static final int ic_edit = 2131165540;
        public static final int ic_favorite_none = 2131165543;
        public static final int ic_highlight = 2131165552;
        public static final int ic_link = 2131165555;
        public static final int ic_list = 2131165556;
        public static final int ic_menu_tools = 2131165560;
        public static final int ic_more = 2131165561;
        public static final int ic_page = 2131165566;
        public static final int ic_print = 2131165567;
        public static final int ic_proof = 2131165568;
        public static final int ic_reflow = 2131165573;
        public static final int ic_search_prev = 2131165576;
        public static final int ic_sep = 2131165577;
        public static final int ic_strike = 2131165583;
        public static final int ic_trash = 2131165584;
        public static final int ic_underline = 2131165585;
        public static final int icon = 2131165588;
        public static final int page_num = 2131165825;
        public static final int search = 2131165829;
        public static final int seek_progress = 2131165830;
        public static final int seek_thumb = 2131165831;
    }

    public static final class id {
        private id() {}

        public static final int acceptButton = 2131296271;
        public static final int ad_advertiser = 2131296329;
        public static final int ad_app_icon = 2131296330;
        public static final int ad_body = 2131296331;
        public static final int ad_call_to_action = 2131296332;
        public static final int ad_headline = 2131296335;
        public static final int ad_media = 2131296337;
        public static final int ad_price = 2131296339;
        public static final int ad_stars = 2131296340;
        public static final int ad_store = 2131296341;
        public static final int bottomLayout = 2131296392;
        public static final int bt_edit = 2131296400;
        public static final int bt_reflow = 2131296401;
        public static final int bt_search = 2131296402;
        public static final int cancelAcceptButton = 2131296413;
        public static final int cancelDeleteButton = 2131296414;
        public static final int cancelMoreButton = 2131296415;
        public static final int cancelSearch = 2131296416;
        public static final int deleteButton = 2131296454;
        public static final int deleteLabel = 2131296455;
        public static final int edt_search = 2131296494;
        public static final int fl_adplaceholder = 2131296517;
        public static final int goto_page = 2131296533;
        public static final int ib_back = 2131296544;
        public static final int ib_copy_text = 2131296545;
        public static final int ib_favorite = 2131296546;
        public static final int ib_highlight = 2131296547;
        public static final int ib_link = 2131296548;
        public static final int ib_more = 2131296549;
        public static final int ib_outline = 2131296550;
        public static final int ib_proof = 2131296551;
        public static final int ib_search_back = 2131296552;
        public static final int ib_sep = 2131296553;
        public static final int ib_underline = 2131296554;
        public static final int ic_search_forward = 2131296555;
        public static final int icon = 2131296556;
        public static final int inkButton = 2131296569;
        public static final int layout_content = 2131296590;
        public static final int layout_native_ads = 2131296592;
        public static final int layout_slider = 2131296593;
        public static final int lowerButtons = 2131296612;
        public static final int name = 2131296868;
        public static final int page = 2131296916;
        public static final int printButton = 2131296932;
        public static final int rl_topBar0Main = 2131296959;
        public static final int rl_top_bar = 2131296960;
        public static final int sb_page_slider = 2131296967;
        public static final int strikeOutButton = 2131297026;
        public static final int switcher = 2131297029;
        public static final int title = 2131297063;
        public static final int topBar1Search = 2131297070;
        public static final int topBar3Delete = 2131297071;
        public static final int topBar4More = 2131297072;
        public static final int topBar5Accept = 2131297073;
        public static final int tv_annot_type = 2131297090;
        public static final int tv_doc_name = 2131297098;
        public static final int tv_information = 2131297101;
        public static final int tv_page_number = 2131297109;
        public static final int view_banner = 2131297120;
        public static final int view_line = 2131297121;
        public static final int webview = 2131297130;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_buttons = 2131492892;
        public static final int custom_native_ads = 2131492904;
        public static final int custom_native_ads_small = 2131492905;
        public static final int item_page_ads = 2131492939;
        public static final int layout_native_ads = 2131492943;
        public static final int main = 2131492951;
        public static final int outline_entry = 2131493077;
        public static final int picker_entry = 2131493078;
        public static final int print_dialog = 2131493079;
        public static final int textentry = 2131493086;
    }

    public static final class string {
        private string() {}

        public static final int accept = 2131886109;
        public static final int app_name = 2131886115;
        public static final int cancel = 2131886147;
        public static final int cannot_open_buffer = 2131886148;
        public static final int cannot_open_document = 2131886149;
        public static final int cannot_open_document_Reason = 2131886150;
        public static final int cannot_open_file_Path = 2131886151;
        public static final int choose_value = 2131886155;
        public static final int copied_to_clipboard = 2131886176;
        public static final int copy = 2131886177;
        public static final int copy_text = 2131886178;
        public static final int copy_text_to_the_clipboard = 2131886179;
        public static final int delete = 2131886184;
        public static final int dismiss = 2131886186;
        public static final int document_has_changes_save_them_ = 2131886188;
        public static final int draw_annotation = 2131886189;
        public static final int edit_annotations = 2131886209;
        public static final int enter_password = 2131886211;
        public static final int entering_reflow_mode = 2131886213;
        public static final int fill_out_text_field = 2131886229;
        public static final int format_currently_not_supported = 2131886233;
        public static final int goto_page = 2131886241;
        public static final int highlight = 2131886243;
        public static final int ink = 2131886246;
        public static final int leaving_reflow_mode = 2131886268;
        public static final int more = 2131886361;
        public static final int no = 2131886427;
        public static final int no_further_occurrences_found = 2131886431;
        public static final int no_media_hint = 2131886432;
        public static final int no_media_warning = 2131886433;
        public static final int no_text_selected = 2131886434;
        public static final int not_supported = 2131886435;
        public static final int nothing_to_save = 2131886437;
        public static final int okay = 2131886450;
        public static final int outline_title = 2131886452;
        public static final int parent_directory = 2131886454;
        public static final int print = 2131886462;
        public static final int print_failed = 2131886463;
        public static final int proof = 2131886465;
        public static final int save = 2131886476;
        public static final int search = 2131886477;
        public static final int search_backwards = 2131886478;
        public static final int search_document = 2131886479;
        public static final int search_forwards = 2131886480;
        public static final int searching_ = 2131886483;
        public static final int select = 2131886486;
        public static final int select_text = 2131886487;
        public static final int separation = 2131886489;
        public static final int strike_out = 2131886497;
        public static final int text_not_found = 2131886498;
        public static final int toggle_links = 2131886508;
        public static final int toggle_reflow_mode = 2131886509;
        public static final int underline = 2131886634;
        public static final int yes = 2131886637;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131951627;
        public static final int AppBaseTheme_AdAttribution = 2131951628;
        private style() {}

    }
}

package app.netlify.benlazinnovatives.anyformulasolver;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int zoom_in = 0x7f010024;

        private anim() {
        }
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int purple_200 = 0x7f06024b;
        public static final int purple_500 = 0x7f06024c;
        public static final int purple_700 = 0x7f06024d;
        public static final int teal_200 = 0x7f06025b;
        public static final int teal_700 = 0x7f06025c;
        public static final int white = 0x7f060262;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070052;
        public static final int activity_vertical_margin = 0x7f070053;
        public static final int fab_margin = 0x7f070096;
        public static final int nav_header_height = 0x7f070228;
        public static final int nav_header_vertical_spacing = 0x7f070229;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int afs_logo = 0x7f080055;
        public static final int fs_border_check = 0x7f08007b;
        public static final int fs_border_error = 0x7f08007c;
        public static final int fs_border_normal = 0x7f08007d;
        public static final int fs_border_warning = 0x7f08007e;
        public static final int fs_ll_keyboard = 0x7f08007f;
        public static final int fsh_ic_share = 0x7f080080;
        public static final int gradient_btn = 0x7f080083;
        public static final int ic_afs_logo = 0x7f080084;
        public static final int ic_baseline_compare_arrows = 0x7f080085;
        public static final int ic_baseline_contact_mail = 0x7f080086;
        public static final int ic_baseline_language = 0x7f080087;
        public static final int ic_baseline_star_rate = 0x7f080088;
        public static final int ic_benlaz_logo = 0x7f080089;
        public static final int ic_calculate = 0x7f08008a;
        public static final int ic_delete = 0x7f08008c;
        public static final int ic_desc = 0x7f08008d;
        public static final int ic_fs_check = 0x7f08008e;
        public static final int ic_fs_copy = 0x7f08008f;
        public static final int ic_fs_error = 0x7f080090;
        public static final int ic_fs_keyboard = 0x7f080091;
        public static final int ic_fs_warning = 0x7f080092;
        public static final int ic_launcher_background = 0x7f080094;
        public static final int ic_launcher_foreground = 0x7f080095;
        public static final int ic_menu_camera = 0x7f080099;
        public static final int ic_menu_contact = 0x7f08009a;
        public static final int ic_menu_details = 0x7f08009b;
        public static final int ic_menu_gallery = 0x7f08009c;
        public static final int ic_menu_help = 0x7f08009d;
        public static final int ic_menu_manage = 0x7f08009e;
        public static final int ic_menu_rate = 0x7f08009f;
        public static final int ic_menu_saved = 0x7f0800a0;
        public static final int ic_menu_send = 0x7f0800a1;
        public static final int ic_menu_settings = 0x7f0800a2;
        public static final int ic_menu_share = 0x7f0800a3;
        public static final int ic_menu_share_option = 0x7f0800a4;
        public static final int ic_menu_slideshow = 0x7f0800a5;
        public static final int ic_menu_solve = 0x7f0800a6;
        public static final int onboard1 = 0x7f0800d4;
        public static final int onboard2 = 0x7f0800d5;
        public static final int onboard3 = 0x7f0800d6;
        public static final int side_nav_bar = 0x7f0800d7;
        public static final int splash_frag = 0x7f0800d8;

        private drawable() {
        }
    }

    public static final class font {
        public static final int lexend = 0x7f090000;
        public static final int niconne = 0x7f090001;

        private font() {
        }
    }

    public static final class id {
        public static final int app_bar_main = 0x7f0a0056;
        public static final int asp_tv = 0x7f0a0059;
        public static final int dot1 = 0x7f0a00b7;
        public static final int dot2 = 0x7f0a00b8;
        public static final int dot3 = 0x7f0a00b9;
        public static final int dots_layout = 0x7f0a00ba;
        public static final int drawer_layout = 0x7f0a00c3;
        public static final int fc_ad_view = 0x7f0a00d4;
        public static final int fc_tv_one = 0x7f0a00d5;
        public static final int fc_tv_three = 0x7f0a00d6;
        public static final int fc_tv_two = 0x7f0a00d7;
        public static final int fd_ad_view = 0x7f0a00d8;
        public static final int fd_tv_copyright = 0x7f0a00d9;
        public static final int fd_tv_one = 0x7f0a00da;
        public static final int fd_tv_two = 0x7f0a00db;
        public static final int fh_ad_view = 0x7f0a00dc;
        public static final int fh_eight = 0x7f0a00dd;
        public static final int fh_eleven = 0x7f0a00de;
        public static final int fh_five = 0x7f0a00df;
        public static final int fh_four = 0x7f0a00e0;
        public static final int fh_nine = 0x7f0a00e1;
        public static final int fh_seven = 0x7f0a00e2;
        public static final int fh_six = 0x7f0a00e3;
        public static final int fh_ten = 0x7f0a00e4;
        public static final int fh_thirteen = 0x7f0a00e5;
        public static final int fh_three = 0x7f0a00e6;
        public static final int fh_twelve = 0x7f0a00e7;
        public static final int fh_two = 0x7f0a00e8;
        public static final int floatingActionButton = 0x7f0a00f2;
        public static final int fr_ad_view = 0x7f0a00f4;
        public static final int fr_tv_one = 0x7f0a00f5;
        public static final int fr_tv_two = 0x7f0a00f6;
        public static final int fs_ad_view = 0x7f0a00f9;
        public static final int fs_btn_img = 0x7f0a00fa;
        public static final int fs_btn_k_closing_parenthesis = 0x7f0a00fb;
        public static final int fs_btn_k_cos = 0x7f0a00fc;
        public static final int fs_btn_k_divide = 0x7f0a00fd;
        public static final int fs_btn_k_equal = 0x7f0a00fe;
        public static final int fs_btn_k_log = 0x7f0a00ff;
        public static final int fs_btn_k_minus = 0x7f0a0100;
        public static final int fs_btn_k_multiply = 0x7f0a0101;
        public static final int fs_btn_k_opening_parenthesis = 0x7f0a0102;
        public static final int fs_btn_k_plus = 0x7f0a0103;
        public static final int fs_btn_k_power = 0x7f0a0104;
        public static final int fs_btn_k_sin = 0x7f0a0105;
        public static final int fs_btn_k_tan = 0x7f0a0106;
        public static final int fs_btn_kb = 0x7f0a0107;
        public static final int fs_btn_solve = 0x7f0a0108;
        public static final int fs_et_eqn = 0x7f0a0109;
        public static final int fs_imgll = 0x7f0a010a;
        public static final int fs_ll = 0x7f0a010b;
        public static final int fs_ll_con = 0x7f0a010c;
        public static final int fs_ll_dalo = 0x7f0a010d;
        public static final int fs_ll_keyboard = 0x7f0a010e;
        public static final int fs_ll_tolw = 0x7f0a010f;
        public static final int fs_rl = 0x7f0a0110;
        public static final int fs_tv_ques = 0x7f0a0111;
        public static final int fsav = 0x7f0a0112;
        public static final int fsav_ad_view = 0x7f0a0113;
        public static final int fsav_del = 0x7f0a0114;
        public static final int fsav_ic_empty = 0x7f0a0115;
        public static final int fsav_ic_empty1 = 0x7f0a0116;
        public static final int fsav_ic_empty_desc = 0x7f0a0117;
        public static final int fsav_ic_empty_desc1 = 0x7f0a0118;
        public static final int fsav_num_del = 0x7f0a0119;
        public static final int fsav_savnll = 0x7f0a011a;
        public static final int fsav_savvll = 0x7f0a011b;
        public static final int fsav_var_del = 0x7f0a011c;
        public static final int fsh_ad_view = 0x7f0a011d;
        public static final int fsh_btn_share = 0x7f0a011e;
        public static final int imageView = 0x7f0a0135;
        public static final int imageView05 = 0x7f0a0136;
        public static final int imageView06 = 0x7f0a0137;
        public static final int imageView3 = 0x7f0a0138;
        public static final int imageView4 = 0x7f0a0139;
        public static final int imageView5 = 0x7f0a013a;
        public static final int imageView8 = 0x7f0a013b;
        public static final int mobile_navigation = 0x7f0a016e;
        public static final int nav_contact = 0x7f0a018e;
        public static final int nav_details = 0x7f0a0190;
        public static final int nav_header_greet = 0x7f0a0191;
        public static final int nav_help = 0x7f0a0192;
        public static final int nav_host_fragment_content_main = 0x7f0a0194;
        public static final int nav_rate = 0x7f0a0195;
        public static final int nav_saved = 0x7f0a0196;
        public static final int nav_share = 0x7f0a0197;
        public static final int nav_solve = 0x7f0a0198;
        public static final int nav_view = 0x7f0a0199;
        public static final int nestedScrollView = 0x7f0a01a1;
        public static final int nestedScrollView2 = 0x7f0a01a2;
        public static final int oba1_tv = 0x7f0a01ae;
        public static final int oba2_tv = 0x7f0a01af;
        public static final int oba3_tv = 0x7f0a01b0;
        public static final int oba_back_btn = 0x7f0a01b1;
        public static final int oba_next_btn = 0x7f0a01b2;
        public static final int sa_iv_afs_logo = 0x7f0a01d6;
        public static final int sa_tv_copyright = 0x7f0a01d7;
        public static final int textView = 0x7f0a022f;
        public static final int textView011 = 0x7f0a0230;
        public static final int textView11 = 0x7f0a0231;
        public static final int textView13 = 0x7f0a0232;
        public static final int textView2 = 0x7f0a0233;
        public static final int textView3 = 0x7f0a0234;
        public static final int textView8 = 0x7f0a0235;
        public static final int textView9 = 0x7f0a0236;
        public static final int toolbar = 0x7f0a0245;
        public static final int view_pager = 0x7f0a0258;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 0x7f0d001c;
        public static final int activity_splash = 0x7f0d001d;
        public static final int app_bar_main = 0x7f0d001e;
        public static final int content_main = 0x7f0d0021;
        public static final int fragment_contact_us = 0x7f0d0034;
        public static final int fragment_details = 0x7f0d0035;
        public static final int fragment_help = 0x7f0d0036;
        public static final int fragment_rate = 0x7f0d0037;
        public static final int fragment_saved = 0x7f0d0038;
        public static final int fragment_share = 0x7f0d0039;
        public static final int fragment_solve = 0x7f0d003a;
        public static final int nav_header_main = 0x7f0d0069;
        public static final int onboard = 0x7f0d0079;
        public static final int onboard1 = 0x7f0d007a;
        public static final int onboard2 = 0x7f0d007b;
        public static final int onboard3 = 0x7f0d007c;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 0x7f0e0000;
        public static final int main = 0x7f0e0004;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_adaptive_back = 0x7f0f0001;
        public static final int ic_launcher_adaptive_fore = 0x7f0f0002;
        public static final int ic_launcher_round = 0x7f0f0003;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 0x7f100000;

        private navigation() {
        }
    }

    public static final class string {
        public static final int action_settings = 0x7f12001b;
        public static final int app_name = 0x7f12001d;
        public static final int default_web_client_id = 0x7f120040;
        public static final int fc_email1 = 0x7f120045;
        public static final int fc_para = 0x7f120046;
        public static final int fc_website = 0x7f120047;
        public static final int fd_tv_one = 0x7f120049;
        public static final int fd_tv_two = 0x7f12004a;
        public static final int fh_eight = 0x7f12004b;
        public static final int fh_eleven = 0x7f12004c;
        public static final int fh_five = 0x7f12004d;
        public static final int fh_four = 0x7f12004e;
        public static final int fh_nine = 0x7f12004f;
        public static final int fh_seven = 0x7f120050;
        public static final int fh_six = 0x7f120051;
        public static final int fh_ten = 0x7f120052;
        public static final int fh_thirteen = 0x7f120053;
        public static final int fh_three = 0x7f120054;
        public static final int fh_twelve = 0x7f120055;
        public static final int fh_two = 0x7f120056;
        public static final int font_sans_serif_medium = 0x7f120057;
        public static final int fr_tv_one = 0x7f120058;
        public static final int fr_tv_two = 0x7f120059;
        public static final int fs_btn_k_power = 0x7f12005a;
        public static final int fs_et_eqn_hint = 0x7f12005b;
        public static final int fs_tv_ques = 0x7f12005c;
        public static final int fs_tv_soln = 0x7f12005d;
        public static final int fsav_tv_header = 0x7f12005e;
        public static final int fsav_tv_num = 0x7f12005f;
        public static final int fsav_tv_var = 0x7f120060;
        public static final int fsh_tv_one = 0x7f120061;
        public static final int gcm_defaultSenderId = 0x7f120062;
        public static final int google_api_key = 0x7f120063;
        public static final int google_app_id = 0x7f120064;
        public static final int google_crash_reporting_api_key = 0x7f120065;
        public static final int google_storage_bucket = 0x7f120066;
        public static final int menu_contact = 0x7f120097;
        public static final int menu_details = 0x7f120098;
        public static final int menu_help = 0x7f120099;
        public static final int menu_rate = 0x7f12009a;
        public static final int menu_saved = 0x7f12009b;
        public static final int menu_settings = 0x7f12009c;
        public static final int menu_share = 0x7f12009d;
        public static final int menu_solve = 0x7f12009e;
        public static final int nav_header_afs_logo = 0x7f1200c5;
        public static final int nav_header_benlaz_logo = 0x7f1200c6;
        public static final int nav_header_desc = 0x7f1200c7;
        public static final int nav_header_subtitle = 0x7f1200c8;
        public static final int nav_header_title = 0x7f1200c9;
        public static final int navigation_drawer_close = 0x7f1200ca;
        public static final int navigation_drawer_open = 0x7f1200cb;
        public static final int project_id = 0x7f1200d9;
        public static final int todo = 0x7f1200e3;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AnyFormulaSolver = 0x7f1301dd;
        public static final int Theme_AnyFormulaSolver_AppBarOverlay = 0x7f1301de;
        public static final int Theme_AnyFormulaSolver_NoActionBar = 0x7f1301df;
        public static final int Theme_AnyFormulaSolver_PopupOverlay = 0x7f1301e0;

        private style() {
        }
    }
}

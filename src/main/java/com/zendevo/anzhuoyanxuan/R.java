package com.zendevo.anzhuoyanxuan;

public final class R {

    public static final class color {
        public static final int black = 2131034169;
        public static final int purple_200 = 2131034416;
        public static final int purple_500 = 2131034417;
        public static final int purple_700 = 2131034418;
        public static final int teal_200 = 2131034437;
        public static final int teal_700 = 2131034438;
        public static final int white = 2131034471;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_splash = 2131165273;
        public static final int bg_launcher = 2131165406;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_bg = 2131231061;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_launcher = 2131427367;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558486;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755039;

        private string() {
        }
    }

    public static final class style {
        public static final int launchtheme = 2131821299;

        private style() {
        }
    }

    public static final class xml {
        public static final int custom_file_paths = 2131951616;
        public static final int network_security_config = 2131951618;

        private xml() {
        }
    }
}

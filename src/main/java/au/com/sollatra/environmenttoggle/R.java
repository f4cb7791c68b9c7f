package au.com.sollatra.environmenttoggle;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int et_checkable_tick = 2131231090;

        public static final int et_ic_check = 2131231091;

        public static final int et_ic_unchecked = 2131231092;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_save = 2131361868;

        public static final int et_item_module_name = 2131362603;

        public static final int et_item_radio_group = 2131362604;

        public static final int list_view = 2131363020;

        public static final int spinner_environment = 2131363958;

        public static final int toolbar = 2131364133;

        private id() {
        }
    }

    public static final class layout {
        public static final int environment_toggle_api_module_item = 2131558532;

        public static final int environment_toggle_main = 2131558533;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131623952;

        private menu() {
        }
    }
}

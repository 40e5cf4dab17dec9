package com.drabenia.android;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int add_no=0x7f020000;
        public static final int choose_pet=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int settings=0x7f020003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050003;
        public static final int hello=0x7f050000;
        public static final int pet_choose=0x7f050002;
        public static final int settings=0x7f050001;
    }
}

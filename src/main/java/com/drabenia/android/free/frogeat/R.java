package com.drabenia.android.free.frogeat;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010001;
        public static final int isGoneWithoutAd=0x7f010005;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
        public static final int testing=0x7f010000;
        public static final int textColor=0x7f010002;
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int window_background=0x7f040000;
    }
    public static final class drawable {
        public static final int choose_pet=0x7f020000;
        public static final int frogeat01=0x7f020001;
        public static final int frogeat0101=0x7f020002;
        public static final int frogeat0102=0x7f020003;
        public static final int frogeat0103=0x7f020004;
        public static final int frogeat0104=0x7f020005;
        public static final int frogeat0105=0x7f020006;
        public static final int frogeat0106=0x7f020007;
        public static final int frogeat0107=0x7f020008;
        public static final int frogeat0108=0x7f020009;
        public static final int frogeat0109=0x7f02000a;
        public static final int frogeat0110=0x7f02000b;
        public static final int frogeat0111=0x7f02000c;
        public static final int frogeat0112=0x7f02000d;
        public static final int frogeat0113=0x7f02000e;
        public static final int frogeat0114=0x7f02000f;
        public static final int frogeat0115=0x7f020010;
        public static final int frogeat0116=0x7f020011;
        public static final int frogeat0117=0x7f020012;
        public static final int frogeat0118=0x7f020013;
        public static final int frogeat0119=0x7f020014;
        public static final int frogeat02=0x7f020015;
        public static final int frogeat0201=0x7f020016;
        public static final int frogeat0202=0x7f020017;
        public static final int frogeat0203=0x7f020018;
        public static final int frogeat0204=0x7f020019;
        public static final int frogeat0205=0x7f02001a;
        public static final int frogeat0206=0x7f02001b;
        public static final int frogeat0207=0x7f02001c;
        public static final int frogeat0208=0x7f02001d;
        public static final int frogeat0209=0x7f02001e;
        public static final int frogeat0210=0x7f02001f;
        public static final int frogeat0211=0x7f020020;
        public static final int frogeat03=0x7f020021;
        public static final int frogeat0301=0x7f020022;
        public static final int frogeat0302=0x7f020023;
        public static final int frogeat0303=0x7f020024;
        public static final int frogeat0304=0x7f020025;
        public static final int frogeat0305=0x7f020026;
        public static final int frogeat0306=0x7f020027;
        public static final int frogeat04=0x7f020028;
        public static final int frogeat0401=0x7f020029;
        public static final int frogeat0402=0x7f02002a;
        public static final int frogeat0403=0x7f02002b;
        public static final int frogeat0404=0x7f02002c;
        public static final int frogeat0405=0x7f02002d;
        public static final int frogeat0406=0x7f02002e;
        public static final int frogeat0407=0x7f02002f;
        public static final int icon=0x7f020030;
        public static final int settings=0x7f020031;
    }
    public static final class id {
        public static final int ad=0x7f060003;
        public static final int ad_v=0x7f060002;
        public static final int upgrade_free=0x7f060001;
        public static final int upgrade_paid=0x7f060000;
        public static final int xiaoxin=0x7f060004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int frogeat01=0x7f050001;
        public static final int frogeat02=0x7f050002;
        public static final int frogeat03=0x7f050003;
        public static final int frogeat04=0x7f050004;
        public static final int pet_choose=0x7f050006;
        public static final int pet_desc=0x7f050007;
        public static final int settings=0x7f050005;
    }
    public static final class styleable {
        public static final int com_admob_android_ads_AdView_backgroundColor=1;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd=5;
        public static final int com_admob_android_ads_AdView_keywords=3;
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        public static final int com_admob_android_ads_AdView_testing=0;
        public static final int com_admob_android_ads_AdView_textColor=2;
        public static final int[] com_admob_android_ads_AdView={ 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005 };
    }
}

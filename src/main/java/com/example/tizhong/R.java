package com.example.tizhong;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int qingxin=0x7f020001;
    }
    public static final class id {
        public static final int chongzhi=0x7f060011;
        public static final int fanhui=0x7f060018;
        public static final int jisuan=0x7f060010;
        public static final int linear1=0x7f060001;
        public static final int linear2=0x7f060006;
        public static final int linear3=0x7f060009;
        public static final int linear4=0x7f06000c;
        public static final int linear5=0x7f06000f;
        public static final int nan=0x7f060004;
        public static final int nianling=0x7f060008;
        public static final int nv=0x7f060005;
        public static final int sex=0x7f060003;
        public static final int shengao=0x7f06000b;
        public static final int text1=0x7f060000;
        public static final int text2=0x7f060002;
        public static final int text3=0x7f060007;
        public static final int text4=0x7f06000a;
        public static final int text5=0x7f06000d;
        public static final int textbiaozhun1=0x7f060016;
        public static final int textnianling=0x7f060013;
        public static final int textshengao=0x7f060014;
        public static final int texttizhong=0x7f060015;
        public static final int textxingbie=0x7f060012;
        public static final int textzhishu=0x7f060017;
        public static final int tizhong=0x7f06000e;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int jieguo=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int tishi=0x7f040001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}

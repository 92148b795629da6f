package kr.po.gunsound001;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ad1=0x7f020000;
        public static final int ad2=0x7f020001;
        public static final int ad3=0x7f020002;
        public static final int bg3=0x7f020003;
        public static final int bn=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int img1=0x7f020006;
        public static final int img10=0x7f020007;
        public static final int img2=0x7f020008;
        public static final int img3=0x7f020009;
        public static final int img3p1=0x7f02000a;
        public static final int img3p10=0x7f02000b;
        public static final int img3p2=0x7f02000c;
        public static final int img3p3=0x7f02000d;
        public static final int img3p4=0x7f02000e;
        public static final int img3p5=0x7f02000f;
        public static final int img3p6=0x7f020010;
        public static final int img3p7=0x7f020011;
        public static final int img3p8=0x7f020012;
        public static final int img3p9=0x7f020013;
        public static final int img4=0x7f020014;
        public static final int img5=0x7f020015;
        public static final int img6=0x7f020016;
        public static final int img7=0x7f020017;
        public static final int img8=0x7f020018;
        public static final int img9=0x7f020019;
        public static final int intro=0x7f02001a;
    }
    public static final class id {
        public static final int adview=0x7f060013;
        public static final int btn_ok=0x7f060014;
        public static final int button1=0x7f060003;
        public static final int button10=0x7f060010;
        public static final int button2=0x7f060004;
        public static final int button3=0x7f060006;
        public static final int button4=0x7f060007;
        public static final int button5=0x7f060009;
        public static final int button6=0x7f06000a;
        public static final int button7=0x7f06000c;
        public static final int button8=0x7f06000d;
        public static final int button9=0x7f06000f;
        public static final int imageView1=0x7f060011;
        public static final int linearLayout1=0x7f060001;
        public static final int linearLayout2=0x7f060002;
        public static final int linearLayout3=0x7f060005;
        public static final int linearLayout4=0x7f060008;
        public static final int linearLayout5=0x7f06000b;
        public static final int linearLayout6=0x7f06000e;
        public static final int ly_ad=0x7f060012;
        public static final int scrollView1=0x7f060000;
    }
    public static final class layout {
        public static final int gun=0x7f030000;
        public static final int gun1=0x7f030001;
        public static final int gun10=0x7f030002;
        public static final int gun2=0x7f030003;
        public static final int gun3=0x7f030004;
        public static final int gun4=0x7f030005;
        public static final int gun5=0x7f030006;
        public static final int gun6=0x7f030007;
        public static final int gun7=0x7f030008;
        public static final int gun8=0x7f030009;
        public static final int gun9=0x7f03000a;
        public static final int main=0x7f03000b;
    }
    public static final class raw {
        public static final int gun1=0x7f040000;
        public static final int gun10=0x7f040001;
        public static final int gun2=0x7f040002;
        public static final int gun3=0x7f040003;
        public static final int gun4=0x7f040004;
        public static final int gun5=0x7f040005;
        public static final int gun6=0x7f040006;
        public static final int gun7=0x7f040007;
        public static final int gun8=0x7f040008;
        public static final int gun9=0x7f040009;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}

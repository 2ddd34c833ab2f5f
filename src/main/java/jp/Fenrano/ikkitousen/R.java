package jp.Fenrano.ikkitousen;

public final class R {
    private R() {}

    public static final class color {
		public static int staticSplashScreenBackgroundColor = 0x7f020014;

		private color() {}
    }

    public static final class id {
		public static int unitySurfaceView = 0x7f050055;

		private id() {}
    }

    public static final class mipmap {
		public static int app_icon = 0x7f080000;
		public static int app_icon_round = 0x7f080001;
		public static int ic_launcher_background = 0x7f080002;
		public static int ic_launcher_foreground = 0x7f080003;

		private mipmap() {}
    }

    public static final class string {
		public static int FreeformWindowOrientation_landscape = 0x7f0a0007;
		public static int FreeformWindowOrientation_portrait = 0x7f0a0008;
		public static int FreeformWindowSize_maximize = 0x7f0a0009;
		public static int FreeformWindowSize_phone = 0x7f0a000a;
		public static int FreeformWindowSize_tablet = 0x7f0a000b;
		public static int app_name = 0x7f0a0014;
		public static int game_view_content_description = 0x7f0a0030;

		private string() {}
    }

    public static final class style {
		public static int BaseUnityTheme = 0x7f0b0000;
		public static int UnityThemeSelector = 0x7f0b0007;
		public static int UnityThemeSelector_Translucent = 0x7f0b0008;

		private style() {}
    }
}

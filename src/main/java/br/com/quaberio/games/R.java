package br.com.quaberio.games;

/**
 * Int to be used on the application to load the resources
 */
public final class R {

    public static final class drawable {

        /**
         * Game icon
         */
        public static final int ic_launcher = 0x7f02001e;
    }

    public static final class string {

        /**
         * Game name
         */
        public static final int app_name = 0x7f060015;
    }

    public static final class style {

        /**
         * Application theme
         */
        public static final int AppTheme = 0x7f070000;
    }
}

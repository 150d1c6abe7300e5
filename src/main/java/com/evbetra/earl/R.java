package com.evbetra.earl;

public final class R {

    private R() {}

    public static final class string {

        /**
         * application name
         */
        public static final int app_name = 0x7f11001b;

        private string() {}
    }
}

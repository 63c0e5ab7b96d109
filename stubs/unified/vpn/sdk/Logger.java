// Stand-in for the Unified VPN SDK (unified.vpn.sdk): the SDK's log, written to android.util.Log.
package unified.vpn.sdk;

import android.util.Log;

class Logger {

    static volatile int level = Log.VERBOSE;

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    static Logger create(String tag) {
        return new Logger(tag);
    }

    void debug(String format, Object... args) {
        if (level <= Log.DEBUG) {
            Log.d(tag, args.length == 0 ? format : String.format(format, args));
        }
    }

    void warning(Throwable e) {
        if (level <= Log.WARN) {
            Log.w(tag, e);
        }
    }

    void error(Throwable e) {
        error(e, "");
    }

    void error(Throwable e, String message) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, e);
        }
    }
}

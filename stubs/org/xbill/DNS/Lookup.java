// Stand-in for the VPN SDK's fork of dnsjava (org.xbill.DNS): no DNS server is reached here, so a lookup finds nothing.
package org.xbill.DNS;

import android.content.Context;

public class Lookup {

    private static final int TRY_AGAIN = 2;

    public Lookup(String name, int type) throws TextParseException {
        if (name.isEmpty()) {
            throw new TextParseException("Empty name");
        }
    }

    public static void refreshDefault(Context context) {
    }

    public void setResolver(DecorableProtectedResolver resolver) {
    }

    public Record[] run() {
        return null;
    }

    public int getResult() {
        return TRY_AGAIN;
    }
}

// Stand-in for the VPN SDK's fork of dnsjava (org.xbill.DNS): a name that cannot be parsed.
package org.xbill.DNS;

import java.io.IOException;

public class TextParseException extends IOException {

    public TextParseException(String message) {
        super(message);
    }
}

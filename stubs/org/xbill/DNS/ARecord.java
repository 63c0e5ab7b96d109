// Stand-in for the VPN SDK's fork of dnsjava (org.xbill.DNS): an address record; no lookup makes one here.
package org.xbill.DNS;

import java.net.InetAddress;

public abstract class ARecord extends Record {

    public abstract InetAddress getAddress();
}

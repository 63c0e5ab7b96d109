// Stand-in for the VPN SDK's fork of dnsjava (org.xbill.DNS): an address record; no lookup makes one here.
package org.xbill.DNS;

import java.net.InetAddress;

public abstract class AAAARecord extends Record {

    public abstract InetAddress getAddress();
}

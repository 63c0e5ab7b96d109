// Stand-in for the VPN SDK's fork of dnsjava (org.xbill.DNS): releases what decorating a socket took.
package org.xbill.DNS;

public interface DecorateInfo {

    void free();
}

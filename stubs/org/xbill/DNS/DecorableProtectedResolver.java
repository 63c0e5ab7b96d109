// Stand-in for the VPN SDK's fork of dnsjava (org.xbill.DNS): a resolver whose sockets are decorated; it is never queried here.
package org.xbill.DNS;

public class DecorableProtectedResolver {

    public static DecorableProtectedResolver create(String server, SocketDecorator decorator) {
        return new DecorableProtectedResolver();
    }

    public void setTimeout(int seconds) {
    }
}

// Stand-in for the VPN SDK's fork of dnsjava (org.xbill.DNS): prepares the resolver's sockets before use.
package org.xbill.DNS;

import java.net.DatagramSocket;
import java.net.Socket;

public interface SocketDecorator {

    DecorateInfo decorate(Socket socket);

    DecorateInfo decorate(DatagramSocket socket);
}

/*
 * Resolves hostnames for OkHttp by sending DNS queries through sockets that the VpnRouter routes
 * outside the VPN. lookup passes through getAllByNameCustom to lookupHostName, which asks the
 * fixed resolver for A records and then AAAA records; addrFromRecord turns each answer into an
 * InetAddress. create refreshes the library's default lookup settings first and returns null if
 * anything throws, so callers must check for null before using the result.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import org.xbill.DNS.AAAARecord;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.DecorableProtectedResolver;
import org.xbill.DNS.DecorateInfo;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.SocketDecorator;
import org.xbill.DNS.TextParseException;

public class ProtectedDns implements Dns {
    private static final Logger LOGGER = Logger.create("ProtectedDns");
    /**
     * Used by each socket decorator to exclude DNS query sockets from the tunnel.
     */
    private final VpnRouter vpnRouter;

    private ProtectedDns(VpnRouter vpnRouter) {
        this.vpnRouter = vpnRouter;
    }

    public static ProtectedDns create(Context context, VpnRouter vpnRouter) {
        try {
            Lookup.refreshDefault(context);
            return new ProtectedDns(vpnRouter);
        } catch (Throwable e) {
            LOGGER.error(e, "create");
            return null;
        }
    }

    /**
     * Produces one address per record, in the same order as the records, so IPv4 results come
     * before IPv6.
     */
    private InetAddress[] getAllByNameCustom(String hostname) throws UnknownHostException {
        Record[] records = lookupHostName(hostname);

        InetAddress[] addresses = new InetAddress[records.length];
        for (int i = 0; i < records.length; i++) {
            addresses[i] = addrFromRecord(hostname, records[i]);
        }
        return addresses;
    }

    private Record[] lookupHostName(String name) throws UnknownHostException {
        try {
            // type 1 = A record
            Lookup lookup = new Lookup(name, 1);
            // Called on every TCP or UDP socket the resolver opens, so each query goes around the
            // VPN.
            SocketDecorator decorator = new SocketDecorator() {
                @Override
                public DecorateInfo decorate(Socket socket) {
                    try {
                        return bypass(ParcelFileDescriptor.fromSocket(socket));
                    } catch (Throwable e) {
                        // If the descriptor cannot be obtained, a do-nothing info is returned and
                        // the query still runs, just without the bypass.
                        return () -> {
                        };
                    }
                }

                // Routes the socket outside the VPN; the returned info closes the descriptor
                private DecorateInfo bypass(ParcelFileDescriptor parcelFileDescriptor) {
                    vpnRouter.bypassSocket(parcelFileDescriptor);
                    return () -> {
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            LOGGER.error(e, "bypass free");
                        }
                    };
                }

                @Override
                public DecorateInfo decorate(DatagramSocket socket) {
                    try {
                        return bypass(ParcelFileDescriptor.fromDatagramSocket(socket));
                    } catch (Throwable e) {
                        return () -> {
                        };
                    }
                }
            };
            DecorableProtectedResolver resolver = DecorableProtectedResolver.create("8.8.8.8", decorator);
            resolver.setTimeout(3);
            lookup.setResolver(resolver);
            // run returns null when nothing was found.
            Record[] ipv4Records = lookup.run();
            if (ipv4Records == null) {
                // result 4: the name exists but has no A records, so try AAAA (type 28)
                if (lookup.getResult() == 4) {
                    lookup = new Lookup(name, 28);
                    lookup.setResolver(resolver);
                    Record[] ipv6Records = lookup.run();
                    if (ipv6Records != null) {
                        return ipv6Records;
                    }
                }
                throw new UnknownHostException(name);
            }
            // The A lookup succeeded, so AAAA is also tried through the same resolver; a failed
            // AAAA lookup keeps the IPv4 answers alone.
            lookup = new Lookup(name, 28);
            lookup.setResolver(resolver);
            Record[] ipv6Records = lookup.run();

            if (ipv6Records == null) {
                return ipv4Records;
            }
            // Example: 2 A and 1 AAAA records give an array of 3, with A records at indexes 0 and
            // 1 and the AAAA record at index 2.
            Record[] records = new Record[ipv4Records.length + ipv6Records.length];
            System.arraycopy(ipv4Records, 0, records, 0, ipv4Records.length);
            System.arraycopy(ipv6Records, 0, records, ipv4Records.length, ipv6Records.length);
            return records;
        } catch (TextParseException e) {
            throw new UnknownHostException(name);
        }
    }

    private InetAddress addrFromRecord(String hostname, Record record) throws UnknownHostException {
        InetAddress address;
        if (record instanceof ARecord) {
            address = ((ARecord) record).getAddress();
        } else {
            address = ((AAAARecord) record).getAddress();
        }
        // Copies the raw address bytes and attaches the queried hostname, so the result carries
        // the name without a reverse lookup.
        return InetAddress.getByAddress(hostname, address.getAddress());
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Returns a fixed-size list backed by the resolved array.
        return Arrays.asList(getAllByNameCustom(hostname));
    }

}

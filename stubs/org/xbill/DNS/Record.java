// Stand-in for the VPN SDK's fork of dnsjava (org.xbill.DNS): a DNS record.
package org.xbill.DNS;

public abstract class Record {
}

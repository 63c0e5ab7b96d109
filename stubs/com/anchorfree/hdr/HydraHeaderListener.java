// Stand-in for the VPN SDK's native Hydra bindings (com.anchorfree.hdr): not served here.
package com.anchorfree.hdr;

public interface HydraHeaderListener {
}

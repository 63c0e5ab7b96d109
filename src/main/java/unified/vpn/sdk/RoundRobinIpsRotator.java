/*
 * Orders servers so the least recently chosen one comes first and stamps that head with the
 * current time, so repeated calls cycle through them.
 */
package unified.vpn.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Keep
class RoundRobinIpsRotator implements ServerIpsRotator {

    private final Map<String, Long> lastUseTimes = new HashMap<>();

    @NonNull
    @Override
    public List<CredentialsServer> rotate(@NonNull PartnerApiCredentials credentials) {
        List<CredentialsServer> result = new LinkedList<>(credentials.getServers());
        // Stable sort where never-used addresses read as 0: with A and B both unused, A leads and
        // is stamped, so the next call puts B first.
        Collections.sort(result, (first, second) -> Long.compare(lastUseTime(first.getAddress()), lastUseTime(second.getAddress())));

        CredentialsServer credentialsServer = result.get(0);
        lastUseTimes.put(credentialsServer.getAddress(), System.currentTimeMillis());
        return result;
    }

    private long lastUseTime(@Nullable String address) {
        Long reuseStamp = lastUseTimes.get(address);
        return reuseStamp == null ? 0 : reuseStamp;
    }

}

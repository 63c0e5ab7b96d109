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

    private final Map<String, Long> frequences = new HashMap<>();

    @NonNull
    @Override
    public List<CredentialsServer> rotate(@NonNull PartnerApiCredentials credentials) {
        List<CredentialsServer> result = new LinkedList<>(credentials.getServers());
        Collections.sort(result, (f, s) -> Long.compare(ipFrequency(f.getAddress()), ipFrequency(s.getAddress())));

        CredentialsServer credentialsServer = result.get(0);
        frequences.put(credentialsServer.getAddress(), System.currentTimeMillis());
        return result;
    }

    private long ipFrequency(@Nullable String address) {
        Long reuseStamp = frequences.get(address);
        return reuseStamp == null ? 0 : reuseStamp;
    }

}

/*
 * Carries a failed API request together with its HTTP status, raw response body and error string,
 * with the exception message built from the request and the body.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public class RequestException extends PartnerRequestException {

    private final ApiRequest request;
    private final int httpCode;
    private final String error;
    private final String result;

    /**
     * All four values are stored as given, so the getters return exactly what the thrower passed
     * in.
     */
    public RequestException(@NonNull ApiRequest request, int httpCode, @NonNull String result, @NonNull String error) {
        super(ExceptionUtils.createMessage(request, result));
        this.request = request;
        this.httpCode = httpCode;
        this.error = error;
        this.result = result;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getError() {
        return error;
    }

    public String getResult() {
        return result;
    }

    @NonNull
    public ApiRequest getRequest() {
        return request;
    }
}

/*
 * Holds a subscriber and an access token that Gson maps from the subscriber and access_token JSON
 * fields. The constructor sets only the token, so the subscriber stays null unless Gson fills it
 * in.
 */
package unified.vpn.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Subscriber information together with its access token.
 */
public class User {

    @SerializedName("subscriber")
    private Subscriber subscriber;

    @SerializedName("access_token")
    private String accessToken;

    public User(String accessToken) {
        this.accessToken = accessToken;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        // Writes the text null when no subscriber is set and puts the access token in the output
        // as it is.
        return "User{" +
                "subscriber=" + (subscriber == null ? "null" : subscriber.toString()) +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}

/*
 * Parses the user check's JSON into five immutable fields and renders them into a message
 * template. fromJson reads every key strictly, and formatMessage swaps each placeholder for its
 * field, zero-padding the three counts.
 */
package user;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user check's answer: the account's connections in use, its limit and its expiry.
 */
public final class UserLimits {
    public final String username;
    public final int countConnections;
    public final int limitConnections;
    public final String expirationDate;
    public final int expirationDays;

    public UserLimits(String username, int countConnections, int limitConnections, String expirationDate, int expirationDays) {
        this.username = username;
        this.countConnections = countConnections;
        this.limitConnections = limitConnections;
        this.expirationDate = expirationDate;
        this.expirationDays = expirationDays;
    }

    /**
     * A missing key, or a value that can't be read as a string or an int, throws JSONException, so
     * no half-filled object is returned.
     */
    public static UserLimits fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        return new UserLimits(obj.getString("username"), obj.getInt("count_connections"), obj.getInt("limit_connections"), obj.getString("expiration_date"), obj.getInt("expiration_days"));
    }

    /** Fills the {username}, {count_connections}, {limit_connections}, {expiration_date} and {expiration_days} places of the template. */
    public final String formatMessage(String template) {
        // The replacements run in order on the growing result. %02d pads to two digits, so 3
        // becomes "03" while 12 and 120 stay as they are. A null username or date throws
        // NullPointerException here.
        return template.replace("{username}", this.username)
                .replace("{count_connections}", String.format(Locale.ENGLISH, "%02d", this.countConnections))
                .replace("{limit_connections}", String.format(Locale.ENGLISH, "%02d", this.limitConnections))
                .replace("{expiration_date}", this.expirationDate)
                .replace("{expiration_days}", String.format(Locale.ENGLISH, "%02d", this.expirationDays));
    }
}

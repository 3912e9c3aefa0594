/*
 * Turns a JSON string into a RolloutAssignment and truncates an over-long parameter value. It also
 * builds, once at class load, a shared JSON DataEncoder whose registered encoder serializes
 * RolloutAssignment objects. Parsing and encoding are independent: parse never touches the
 * encoder.
 */
package rollout;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.metadata.AutoRolloutAssignmentEncoder;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class RolloutJsonParser {
    public static final DataEncoder ROLLOUT_ASSIGNMENT_JSON_ENCODER;

    static {
        // The builder is filled before the encoder is constructed from it, so both registrations
        // take effect in ROLLOUT_ASSIGNMENT_JSON_ENCODER.
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        Class parserClass = RolloutJsonParser.class;
        AutoRolloutAssignmentEncoder.RolloutAssignmentEncoder encoder = AutoRolloutAssignmentEncoder.RolloutAssignmentEncoder.INSTANCE;
        // The parser class and RolloutAssignment both map to the single RolloutAssignmentEncoder instance.
        builder.registerEncoder(parserClass, encoder);
        builder.registerEncoder(RolloutAssignment.class, encoder);
        ROLLOUT_ASSIGNMENT_JSON_ENCODER = new JsonDataEncoder(0, builder);
    }

    public static RolloutAssignment parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // getString throws JSONException when a key is absent, so all five fields are required and
        // no partial assignment is ever returned.
        String rolloutId = object.getString("rolloutId");
        String parameterKey = object.getString("parameterKey");
        String parameterValue = object.getString("parameterValue");
        String variantId = object.getString("variantId");
        // getLong throws JSONException if templateVersion is missing or is not convertible to a
        // number.
        long templateVersion = object.getLong("templateVersion");
        // Parameter values are capped at 256 characters.
        if (parameterValue.length() > 256) {
            // substring(0, 256) keeps indexes 0 through 255, so a 300-character value loses its
            // last 44 characters; values of 256 or fewer stay unchanged.
            parameterValue = parameterValue.substring(0, 256);
        }

        return new RolloutAssignment(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}

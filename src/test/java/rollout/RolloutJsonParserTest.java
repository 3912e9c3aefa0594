/*
 * Checks RolloutJsonParser on rollout assignment JSON: field parsing, a cap on the parameter
 * value, encoding back with its encoder, and failure when a required key is absent.
 */
package rollout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class RolloutJsonParserTest {
    /**
     * Builds an assignment with the given parameter value and templateVersion 42.
     */
    private static String json(String value) {
        return "{\"rolloutId\":\"r1\",\"parameterKey\":\"key\",\"parameterValue\":\"" + value
                + "\",\"variantId\":\"v2\",\"templateVersion\":42}";
    }

    @Test
    public void parsesCapsTheValueAndEncodesBack() throws Exception {
        StringBuilder longValue = new StringBuilder();
        // Builds 300 digits cycling from 0 to 9, of which parse keeps only the first 256
        // characters.
        for (int i = 0; i < 300; i++) longValue.append(i % 10);
        RolloutAssignment assignment = RolloutJsonParser.parse(json(longValue.toString()));
        assertEquals("r1", assignment.rolloutId);
        assertEquals("key", assignment.parameterKey);
        assertEquals(longValue.substring(0, 256), assignment.parameterValue);
        assertEquals("v2", assignment.variantId);
        assertEquals(42L, assignment.templateVersion);

        // Encoding a parsed assignment and reading it back with JSONObject checks that the encoder
        // writes the same field names the parser reads.
        JSONObject encoded = new JSONObject(RolloutJsonParser.ROLLOUT_ASSIGNMENT_JSON_ENCODER.encode(RolloutJsonParser.parse(json("on"))));
        assertEquals("on", encoded.getString("parameterValue"));
        assertEquals(42L, encoded.getLong("templateVersion"));
        assertTrue(encoded.has("rolloutId") && encoded.has("variantId") && encoded.has("parameterKey"));
    }

    @Test
    public void aMissingKeyFails() {
        try {
            // templateVersion is left out, so parse must throw JSONException; fail() runs only if
            // parse returns.
            RolloutJsonParser.parse("{\"rolloutId\":\"r1\",\"parameterKey\":\"k\",\"parameterValue\":\"x\",\"variantId\":\"v\"}");
            fail();
        } catch (JSONException expected) {
        }
    }
}

/*
 * Checks that UserInfo and IdInfo survive serialization: fields set through the static assign
 * helpers come back unchanged once toByteArray or toByteString output is parsed, and an unset
 * string field on the default instance reads as empty.
 */
package app.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserInfoTest {
    @Test
    public void messagesRoundTripThroughTheWireFormat() throws Exception {
        UserInfo user = UserInfo.newBuilder().build();
        UserInfo.assignId(user, "42");
        UserInfo.assignUsername(user, "maria");
        UserInfo parsed = UserInfo.parseFrom(user.toByteArray());
        assertEquals("42", parsed.getId());
        assertEquals("maria", parsed.getUsername());
        assertEquals("", UserInfo.getDefaultInstance().getUsername());

        IdInfo id = IdInfo.newBuilder().build();
        IdInfo.assignId(id, "app-1");
        assertEquals("app-1", IdInfo.parseFrom(id.toByteString()).getId());
    }
}

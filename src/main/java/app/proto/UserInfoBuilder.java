/*
 * Builder for UserInfo that starts from UserInfo's shared default instance.
 */
package app.proto;

public final class UserInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<UserInfo, UserInfoBuilder> {
  // Construct using app.proto.UserInfo.newBuilder()
  public UserInfoBuilder() {
    super(app.proto.UserInfo.defaultInstance());
  }
}
